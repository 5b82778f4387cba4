/*
 * Binds the company_info_fragment layout to typed references: a NestedScrollView root with
 * fourteen required children. These are twelve FTextView fields (businessCategory, introduce, and
 * first and second sets of name, job, telephone, wechat and email), the businessCategoryView
 * LinearLayout and the verifyStatus ImageView. Both inflate overloads build the view tree and pass
 * it to bind. bind finds every child by ID and throws if any is absent, so a constructed binding
 * never holds a null field. Every field is final, so each binding keeps the same views for its
 * lifetime.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

/**
 * Instances exist only through bind, because the constructor is private and every public field is
 * final.
 */
public final class CompanyInfoFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot swap the root after binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FTextView businessCategory;

  @NonNull
  public final LinearLayout businessCategoryView;

  @NonNull
  public final FTextView firstEmail;

  @NonNull
  public final FTextView firstJob;

  @NonNull
  public final FTextView firstName;

  @NonNull
  public final FTextView firstTelephone;

  @NonNull
  public final FTextView firstWechat;

  @NonNull
  public final FTextView introduce;

  @NonNull
  public final FTextView secondEmail;

  @NonNull
  public final FTextView secondJob;

  @NonNull
  public final FTextView secondName;

  @NonNull
  public final FTextView secondTelephone;

  @NonNull
  public final FTextView secondWechat;

  @NonNull
  public final ImageView verifyStatus;

  /**
   * Only bind calls this, and it has already checked each argument for null before passing it in.
   */
  private CompanyInfoFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FTextView businessCategory, @NonNull LinearLayout businessCategoryView,
      @NonNull FTextView firstEmail, @NonNull FTextView firstJob, @NonNull FTextView firstName,
      @NonNull FTextView firstTelephone, @NonNull FTextView firstWechat,
      @NonNull FTextView introduce, @NonNull FTextView secondEmail, @NonNull FTextView secondJob,
      @NonNull FTextView secondName, @NonNull FTextView secondTelephone,
      @NonNull FTextView secondWechat, @NonNull ImageView verifyStatus) {
    this.rootView = rootView;
    this.businessCategory = businessCategory;
    this.businessCategoryView = businessCategoryView;
    this.firstEmail = firstEmail;
    this.firstJob = firstJob;
    this.firstName = firstName;
    this.firstTelephone = firstTelephone;
    this.firstWechat = firstWechat;
    this.introduce = introduce;
    this.secondEmail = secondEmail;
    this.secondJob = secondJob;
    this.secondName = secondName;
    this.secondTelephone = secondTelephone;
    this.secondWechat = secondWechat;
    this.verifyStatus = verifyStatus;
  }

  /**
   * Covariant override: it returns NestedScrollView rather than View, so callers get scroll-view
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no layout params from a container and is
   * never attached.
   */
  @NonNull
  public static CompanyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static CompanyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root, not the parent, while still
    // letting a non-null parent supply layout params; attaching then happens by hand.
    View root = inflater.inflate(R.layout.company_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInfoFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the ID that failed. If
    // firstEmail and verifyStatus are both absent, firstEmail is reported because it is checked
    // earlier.
    missingId: {
      id = R.id.businessCategory;
      // findChildViewById searches the root's descendants and yields null, rather than throwing,
      // when no view has the ID.
      FTextView businessCategory = ViewBindings.findChildViewById(rootView, id);
      if (businessCategory == null) {
        break missingId;
      }

      id = R.id.businessCategoryView;
      LinearLayout businessCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (businessCategoryView == null) {
        break missingId;
      }

      id = R.id.firstEmail;
      FTextView firstEmail = ViewBindings.findChildViewById(rootView, id);
      if (firstEmail == null) {
        break missingId;
      }

      id = R.id.firstJob;
      FTextView firstJob = ViewBindings.findChildViewById(rootView, id);
      if (firstJob == null) {
        break missingId;
      }

      id = R.id.firstName;
      FTextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstTelephone;
      FTextView firstTelephone = ViewBindings.findChildViewById(rootView, id);
      if (firstTelephone == null) {
        break missingId;
      }

      id = R.id.firstWechat;
      FTextView firstWechat = ViewBindings.findChildViewById(rootView, id);
      if (firstWechat == null) {
        break missingId;
      }

      id = R.id.introduce;
      FTextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.secondEmail;
      FTextView secondEmail = ViewBindings.findChildViewById(rootView, id);
      if (secondEmail == null) {
        break missingId;
      }

      id = R.id.secondJob;
      FTextView secondJob = ViewBindings.findChildViewById(rootView, id);
      if (secondJob == null) {
        break missingId;
      }

      id = R.id.secondName;
      FTextView secondName = ViewBindings.findChildViewById(rootView, id);
      if (secondName == null) {
        break missingId;
      }

      id = R.id.secondTelephone;
      FTextView secondTelephone = ViewBindings.findChildViewById(rootView, id);
      if (secondTelephone == null) {
        break missingId;
      }

      id = R.id.secondWechat;
      FTextView secondWechat = ViewBindings.findChildViewById(rootView, id);
      if (secondWechat == null) {
        break missingId;
      }

      id = R.id.verifyStatus;
      ImageView verifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (verifyStatus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a NestedScrollView.
      return new CompanyInfoFragmentBinding((NestedScrollView) rootView, businessCategory,
          businessCategoryView, firstEmail, firstJob, firstName, firstTelephone, firstWechat,
          introduce, secondEmail, secondJob, secondName, secondTelephone, secondWechat,
          verifyStatus);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/introduce rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The concatenation never sees null, because getResourceName throws
    // Resources.NotFoundException instead of returning null for an unknown ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

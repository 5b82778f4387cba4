/*
 * Inflates the company_info_edit_fragment layout, whose root is a NestedScrollView, and binds nine
 * descendant views: a text view, an image and a LinearLayout for businessCategory, plus six
 * FEditText fields. inflate always routes through bind, which finds the nine views by id in a
 * fixed order. bind stops at the first missing view and throws with its resource name; otherwise
 * it passes all nine to the private constructor. Callers therefore receive either a complete
 * binding or an exception, never a binding with gaps.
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

import com.telrelin.base.view.widget.fview.FEditText;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class CompanyInfoEditFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FTextView businessCategory;

  @NonNull
  public final ImageView businessCategoryArrow;

  @NonNull
  public final LinearLayout businessCategoryView;

  @NonNull
  public final FEditText introduce;

  @NonNull
  public final FEditText secondEmail;

  @NonNull
  public final FEditText secondJob;

  @NonNull
  public final FEditText secondName;

  @NonNull
  public final FEditText secondTelephone;

  @NonNull
  public final FEditText secondWechat;

  /**
   * Takes views that bind has already checked; it does no checks of its own.
   */
  private CompanyInfoEditFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FTextView businessCategory, @NonNull ImageView businessCategoryArrow,
      @NonNull LinearLayout businessCategoryView, @NonNull FEditText introduce,
      @NonNull FEditText secondEmail, @NonNull FEditText secondJob, @NonNull FEditText secondName,
      @NonNull FEditText secondTelephone, @NonNull FEditText secondWechat) {
    this.rootView = rootView;
    this.businessCategory = businessCategory;
    this.businessCategoryArrow = businessCategoryArrow;
    this.businessCategoryView = businessCategoryView;
    this.introduce = introduce;
    this.secondEmail = secondEmail;
    this.secondJob = secondJob;
    this.secondName = secondName;
    this.secondTelephone = secondTelephone;
    this.secondWechat = secondWechat;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyInfoEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for inflating without a parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInfoEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but never attaches the root; the manual
    // addView below decides attachment.
    View root = inflater.inflate(R.layout.company_info_edit_fragment, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInfoEditFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The six FEditText lookups come after the three businessCategory views. A layout missing only
    // secondTelephone passes seven checks, fails the eighth and leaves secondWechat unchecked.
    missingId: {
      id = R.id.businessCategory;
      FTextView businessCategory = ViewBindings.findChildViewById(rootView, id);
      if (businessCategory == null) {
        break missingId;
      }

      id = R.id.businessCategoryArrow;
      ImageView businessCategoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (businessCategoryArrow == null) {
        break missingId;
      }

      id = R.id.businessCategoryView;
      LinearLayout businessCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (businessCategoryView == null) {
        break missingId;
      }

      id = R.id.introduce;
      FEditText introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.secondEmail;
      FEditText secondEmail = ViewBindings.findChildViewById(rootView, id);
      if (secondEmail == null) {
        break missingId;
      }

      id = R.id.secondJob;
      FEditText secondJob = ViewBindings.findChildViewById(rootView, id);
      if (secondJob == null) {
        break missingId;
      }

      id = R.id.secondName;
      FEditText secondName = ViewBindings.findChildViewById(rootView, id);
      if (secondName == null) {
        break missingId;
      }

      id = R.id.secondTelephone;
      FEditText secondTelephone = ViewBindings.findChildViewById(rootView, id);
      if (secondTelephone == null) {
        break missingId;
      }

      id = R.id.secondWechat;
      FEditText secondWechat = ViewBindings.findChildViewById(rootView, id);
      if (secondWechat == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast throws ClassCastException if
      // the root is not a NestedScrollView.
      return new CompanyInfoEditFragmentBinding((NestedScrollView) rootView, businessCategory,
          businessCategoryArrow, businessCategoryView, introduce, secondEmail, secondJob,
          secondName, secondTelephone, secondWechat);
    }
    // id still holds the failed lookup's id, such as R.id.secondTelephone, and its resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

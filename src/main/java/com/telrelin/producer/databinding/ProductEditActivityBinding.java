/*
 * Binds the product edit screen's layout: a LinearLayout root with a back image, a MagicIndicator,
 * an FViewPager and three FTextViews named saveDraft, submit and title. inflate turns the layout
 * into views and passes its root to bind. bind finds the six children by ID in a fixed order and
 * calls the private constructor only when none is missing. The first absent ID is reported through
 * a NullPointerException, so a returned binding has no null fields.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.base.view.widget.fview.FViewPager;
import com.telrelin.producer.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ProductEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FTextView saveDraft;

  @NonNull
  public final FTextView submit;

  @NonNull
  public final FTextView title;

  /**
   * The pager is the FViewPager type, not ViewPager2, so code that uses it must follow that
   * class's API.
   */
  @NonNull
  public final FViewPager viewPager;

  private ProductEditActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull MagicIndicator magicIndicator, @NonNull FTextView saveDraft,
      @NonNull FTextView submit, @NonNull FTextView title, @NonNull FViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.magicIndicator = magicIndicator;
    this.saveDraft = saveDraft;
    this.submit = submit;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, so the root can be used as one without a cast.
    return rootView;
  }

  @NonNull
  public static ProductEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so inflate returns the layout root that bind
    // searches rather than parent.
    View root = inflater.inflate(R.layout.product_edit_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first missing view. For example, if saveDraft is
    // absent, back and magicIndicator are found, id is set to R.id.saveDraft, and the break
    // carries that ID to the throw.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.saveDraft;
      FTextView saveDraft = ViewBindings.findChildViewById(rootView, id);
      if (saveDraft == null) {
        break missingId;
      }

      id = R.id.submit;
      FTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      FTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast needs the root to be a LinearLayout, or ClassCastException is thrown.
      return new ProductEditActivityBinding((LinearLayout) rootView, back, magicIndicator,
          saveDraft, submit, title, viewPager);
    }
    // id holds the failed lookup's ID, which getResourceName expands to package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

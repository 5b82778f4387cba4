/*
 * Gathers the views of the product_apply_objects_activity layout, whose root is a LinearLayout: a
 * back image, a MagicIndicator and a ViewPager2. Both inflate methods inflate the layout and pass
 * its root to bind. bind looks up the three children in order and returns the binding, or throws
 * naming the first missing ID. The binding holds the views without configuring them.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telrelin.base.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ProductApplyObjectsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the MagicIndicator library class, so the view under this ID must be that class or the
   * lookup's implicit cast fails.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private ProductApplyObjectsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductApplyObjectsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductApplyObjectsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; the view is attached to it
    // below only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.product_apply_objects_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductApplyObjectsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go back, magicIndicator, viewPager; id is set before each, so a break leaves the
    // first absent one in id for the exception message.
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ProductApplyObjectsActivityBinding((LinearLayout) rootView, back, magicIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

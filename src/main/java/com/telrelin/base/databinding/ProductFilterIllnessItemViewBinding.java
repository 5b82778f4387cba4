/*
 * Binds the product_filter_illness_item_view layout, whose root is itself the FTextView exposed as
 * illnessName, so getRoot and illnessName return the same object. inflate creates the view and
 * passes it to bind, which does no child lookup and only casts the root.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class ProductFilterIllnessItemViewBinding implements ViewBinding {
  @NonNull
  private final FTextView rootView;

  @NonNull
  public final FTextView illnessName;

  private ProductFilterIllnessItemViewBinding(@NonNull FTextView rootView,
      @NonNull FTextView illnessName) {
    this.rootView = rootView;
    this.illnessName = illnessName;
  }

  @Override
  @NonNull
  public FTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterIllnessItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterIllnessItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_filter_illness_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterIllnessItemViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a message naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an FTextView makes this cast throw ClassCastException.
    FTextView illnessName = (FTextView) rootView;

    return new ProductFilterIllnessItemViewBinding((FTextView) rootView, illnessName);
  }
}

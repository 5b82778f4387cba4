/*
 * Binds the product_filter_illness_second_classify_item_view layout, whose root view is the
 * FTextView itself, so classifyName and getRoot refer to one object. Both inflate overloads build
 * the view and end in bind, which needs no id lookup and just checks for null and casts.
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

public final class ProductFilterIllnessSecondClassifyItemViewBinding implements ViewBinding {
  @NonNull
  private final FTextView rootView;

  @NonNull
  public final FTextView classifyName;

  private ProductFilterIllnessSecondClassifyItemViewBinding(@NonNull FTextView rootView,
      @NonNull FTextView classifyName) {
    this.rootView = rootView;
    this.classifyName = classifyName;
  }

  @Override
  @NonNull
  public FTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterIllnessSecondClassifyItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterIllnessSecondClassifyItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here. Attaching happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_filter_illness_second_classify_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterIllnessSecondClassifyItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FTextView classifyName = (FTextView) rootView;

    return new ProductFilterIllnessSecondClassifyItemViewBinding((FTextView) rootView,
        classifyName);
  }
}

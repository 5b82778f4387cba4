/*
 * Binds product_filter_crops_item_view, whose root is a single FTextView with no children to find.
 * bind null-checks and casts the root, then stores it twice: once as the root and once as
 * cropsName.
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

public final class ProductFilterCropsItemViewBinding implements ViewBinding {
  @NonNull
  private final FTextView rootView;

  /**
   * Holds the same object as getRoot(), so setting text on either changes the same view.
   */
  @NonNull
  public final FTextView cropsName;

  private ProductFilterCropsItemViewBinding(@NonNull FTextView rootView,
      @NonNull FTextView cropsName) {
    this.rootView = rootView;
    this.cropsName = cropsName;
  }

  @Override
  @NonNull
  public FTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterCropsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterCropsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.product_filter_crops_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterCropsItemViewBinding bind(@NonNull View rootView) {
    // Guard needed because no lookup touches rootView; without it a null would cast silently and
    // be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the layout root is not an FTextView.
    FTextView view = (FTextView) rootView;
    return new ProductFilterCropsItemViewBinding((FTextView) rootView, view);
  }
}

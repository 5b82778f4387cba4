/*
 * Wraps a size-item layout that is a single FTextView with no children to look up, so the binding
 * holds only its root. Both inflate overloads end in bind, which checks the root for null and
 * casts it.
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

public final class ProductSizeItemViewBinding implements ViewBinding {
  @NonNull
  private final FTextView rootView;

  private ProductSizeItemViewBinding(@NonNull FTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSizeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSizeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.product_size_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSizeItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an FTextView makes this cast throw ClassCastException.
    return new ProductSizeItemViewBinding((FTextView) rootView);
  }
}

/*
 * Binds the product_filter_process_item_view layout, in which the root view is the FTextView
 * exposed as processName, so the field and getRoot hold the same reference. inflate passes the new
 * view to bind, which skips id lookup entirely.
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

public final class ProductFilterProcessItemViewBinding implements ViewBinding {
  @NonNull
  private final FTextView rootView;

  @NonNull
  public final FTextView processName;

  private ProductFilterProcessItemViewBinding(@NonNull FTextView rootView,
      @NonNull FTextView processName) {
    this.rootView = rootView;
    this.processName = processName;
  }

  @Override
  @NonNull
  public FTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterProcessItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterProcessItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_filter_process_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterProcessItemViewBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, so this explicit check throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    FTextView processName = (FTextView) rootView;

    return new ProductFilterProcessItemViewBinding((FTextView) rootView, processName);
  }
}

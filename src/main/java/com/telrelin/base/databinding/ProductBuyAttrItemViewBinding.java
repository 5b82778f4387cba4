/*
 * Binds product_buy_attr_item_view, whose root is itself an FTextView and has no child views to
 * look up. inflate creates the view detached and attaches it on request. bind only null-checks and
 * casts the root.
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

public final class ProductBuyAttrItemViewBinding implements ViewBinding {
  @NonNull
  private final FTextView rootView;

  private ProductBuyAttrItemViewBinding(@NonNull FTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBuyAttrItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBuyAttrItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.product_buy_attr_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBuyAttrItemViewBinding bind(@NonNull View rootView) {
    // Without this guard, a null would cast without error and be stored as the root, so null fails
    // here with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the layout root is any type other than FTextView.
    return new ProductBuyAttrItemViewBinding((FTextView) rootView);
  }
}

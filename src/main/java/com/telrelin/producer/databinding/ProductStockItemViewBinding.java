/*
 * Binds product_stock_item_view, a LinearLayout row with three FTextViews: attrName, stock and
 * wholesalePrice. inflate produces the row and calls bind, which finds each text view by id in
 * that order. It throws a NullPointerException naming the first one absent, or otherwise returns
 * an instance holding all three.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class ProductStockItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView attrName;

  @NonNull
  public final FTextView stock;

  @NonNull
  public final FTextView wholesalePrice;

  private ProductStockItemViewBinding(@NonNull LinearLayout rootView, @NonNull FTextView attrName,
      @NonNull FTextView stock, @NonNull FTextView wholesalePrice) {
    this.rootView = rootView;
    this.attrName = attrName;
    this.stock = stock;
    this.wholesalePrice = wholesalePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStockItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row's root layout_ attributes are not applied. Rows placed in a
    // container generally use the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStockItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so its return value is the row root. Manual attaching
    // follows only for attachToParent true, where parent must be non-null.
    View root = inflater.inflate(R.layout.product_stock_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductStockItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.attrName;
      FTextView attrName = ViewBindings.findChildViewById(rootView, id);
      if (attrName == null) {
        break missingId;
      }

      // The stock id is searched only under this row's root, so layouts elsewhere that reuse the
      // same id do not interfere.
      id = R.id.stock;
      FTextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.wholesalePrice;
      FTextView wholesalePrice = ViewBindings.findChildViewById(rootView, id);
      if (wholesalePrice == null) {
        break missingId;
      }

      return new ProductStockItemViewBinding((LinearLayout) rootView, attrName, stock,
          wholesalePrice);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message shows,
    // for example, the stock entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

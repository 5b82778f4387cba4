/*
 * Binds product_stock_retailer_item_view, a LinearLayout row holding retailerName and stock text
 * views. inflate creates the row and defers to bind. bind resolves both children by id and throws
 * a NullPointerException naming whichever is absent first, so retailerName is reported when both
 * are gone.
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

public final class ProductStockRetailerItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView retailerName;

  @NonNull
  public final FTextView stock;

  private ProductStockRetailerItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView retailerName, @NonNull FTextView stock) {
    this.rootView = rootView;
    this.retailerName = retailerName;
    this.stock = stock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStockRetailerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStockRetailerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the row root as the result. When attachToParent is true, the root
    // is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.product_stock_retailer_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductStockRetailerItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.retailerName;
      FTextView retailerName = ViewBindings.findChildViewById(rootView, id);
      if (retailerName == null) {
        break missingId;
      }

      // This layout reuses the same stock id as the stock item row. The lookup is limited to this
      // root's children, so each layout resolves its own view.
      id = R.id.stock;
      FTextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found. A different root type
      // therefore fails here with ClassCastException, not with the missing-view exception.
      return new ProductStockRetailerItemViewBinding((LinearLayout) rootView, retailerName, stock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

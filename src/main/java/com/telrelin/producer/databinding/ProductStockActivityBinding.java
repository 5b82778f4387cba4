/*
 * Binds product_stock_activity, a NestedScrollView root, to six children: two RecyclerViews, two
 * FTextViews, an ImageView and a LinearLayout. inflate creates the tree and hands its root to
 * bind, the single place where children are resolved. bind stops at the first id it cannot find
 * and reports that id in a NullPointerException. Either way, a returned binding has every field
 * set and never changes afterwards.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class ProductStockActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView productAttrRv;

  @NonNull
  public final FTextView productName;

  @NonNull
  public final RecyclerView supplierSaleRv;

  @NonNull
  public final FTextView year;

  @NonNull
  public final ImageView yearArrow;

  @NonNull
  public final LinearLayout yearView;

  private ProductStockActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView productAttrRv, @NonNull FTextView productName,
      @NonNull RecyclerView supplierSaleRv, @NonNull FTextView year, @NonNull ImageView yearArrow,
      @NonNull LinearLayout yearView) {
    this.rootView = rootView;
    this.productAttrRv = productAttrRv;
    this.productName = productName;
    this.supplierSaleRv = supplierSaleRv;
    this.year = year;
    this.yearArrow = yearArrow;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root keeps no layout parameters from a
    // container until it is later added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation so that this method always returns the inflated
    // root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.product_stock_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductStockActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // Example trace: if year and yearView are both missing, productAttrRv, productName and
    // supplierSaleRv are found. The block is then left at year with id set to R.id.year, and
    // yearView is never checked.
    missingId: {
      id = R.id.productAttrRv;
      RecyclerView productAttrRv = ViewBindings.findChildViewById(rootView, id);
      if (productAttrRv == null) {
        break missingId;
      }

      id = R.id.productName;
      FTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.supplierSaleRv;
      RecyclerView supplierSaleRv = ViewBindings.findChildViewById(rootView, id);
      if (supplierSaleRv == null) {
        break missingId;
      }

      id = R.id.year;
      FTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.yearArrow;
      ImageView yearArrow = ViewBindings.findChildViewById(rootView, id);
      if (yearArrow == null) {
        break missingId;
      }

      id = R.id.yearView;
      // yearView is looked up like any child, unlike a root-level container, so it must sit below
      // the root in the layout.
      LinearLayout yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      // This point is reached only after all six lookups returned non-null, so every field the
      // constructor stores is present.
      return new ProductStockActivityBinding((NestedScrollView) rootView, productAttrRv,
          productName, supplierSaleRv, year, yearArrow, yearView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

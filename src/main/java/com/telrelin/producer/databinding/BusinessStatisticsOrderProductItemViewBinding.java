/*
 * Inflates the business_statistics_order_product_item_view layout and binds four text views from
 * it. Callers reach it through inflate, or call bind directly on a view inflated elsewhere. bind
 * checks the ids in order and builds the binding only when all four are present; otherwise it
 * throws with the name of the first missing id.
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

/**
 * Holds one reference for each required child plus the root; each field is final and set once by
 * the constructor.
 */
public final class BusinessStatisticsOrderProductItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView amount;

  @NonNull
  public final FTextView count;

  @NonNull
  public final FTextView price;

  @NonNull
  public final FTextView productName;

  private BusinessStatisticsOrderProductItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView amount, @NonNull FTextView count, @NonNull FTextView price,
      @NonNull FTextView productName) {
    this.rootView = rootView;
    this.amount = amount;
    this.count = count;
    this.price = price;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessStatisticsOrderProductItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessStatisticsOrderProductItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the inflated layout root as the view that gets
    // bound, whatever attachToParent says.
    View root = inflater.inflate(R.layout.business_statistics_order_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessStatisticsOrderProductItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run amount, count, price, productName. Only the first absent one is reported, so if
    // both price and productName are missing the error names price.
    missingId: {
      id = R.id.amount;
      FTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.count;
      FTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.price;
      FTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productName;
      FTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; bind given any other root type
      // throws ClassCastException after the lookups.
      return new BusinessStatisticsOrderProductItemViewBinding((LinearLayout) rootView, amount,
          count, price, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

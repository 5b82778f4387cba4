/*
 * Inflates the business_statistics_order_item_view layout and keeps typed references to eight of
 * its descendant views. Both inflate overloads end in bind. bind looks the views up by id in a
 * fixed order and calls the private constructor only after every lookup succeeds, so any instance
 * has all its fields set. A layout that lacks one of the ids makes bind throw instead.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class BusinessStatisticsOrderItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView amount;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FTextView date;

  @NonNull
  public final FTextView number;

  @NonNull
  public final RecyclerView orderProductRv;

  @NonNull
  public final LinearLayout orderView;

  @NonNull
  public final LinearLayout productView;

  @NonNull
  public final FTextView type;

  private BusinessStatisticsOrderItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView amount, @NonNull ImageView arrow, @NonNull FTextView date,
      @NonNull FTextView number, @NonNull RecyclerView orderProductRv,
      @NonNull LinearLayout orderView, @NonNull LinearLayout productView,
      @NonNull FTextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.arrow = arrow;
    this.date = date;
    this.number = number;
    this.orderProductRv = orderProductRv;
    this.orderView = orderView;
    this.productView = productView;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessStatisticsOrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessStatisticsOrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // left false here and done by hand below, so the value returned is always the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.business_statistics_order_item_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessStatisticsOrderItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup leaves the block with id still set to the view that failed. If amount and
    // arrow are found but date is not, id is R.id.date here.
    missingId: {
      id = R.id.amount;
      FTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.date;
      FTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.number;
      FTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.orderProductRv;
      RecyclerView orderProductRv = ViewBindings.findChildViewById(rootView, id);
      if (orderProductRv == null) {
        break missingId;
      }

      id = R.id.orderView;
      LinearLayout orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.productView;
      LinearLayout productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      id = R.id.type;
      FTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new BusinessStatisticsOrderItemViewBinding((LinearLayout) rootView, amount, arrow,
          date, number, orderProductRv, orderView, productView, type);
    }
    // getResourceName turns the numeric id into a package:id/entry name, so that case reports
    // "Missing required view with ID: <package>:id/date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

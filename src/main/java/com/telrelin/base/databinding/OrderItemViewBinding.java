/*
 * Gathers the views of the order_item_view layout, whose root is a RelativeLayout, into one
 * object: the date, orderCount, orderMoney and status text views and the giftOrder image. The
 * inflate methods create the view tree and pass the root to bind. Code that already has an
 * inflated root can call bind directly. bind looks each child up once, in a fixed order, and
 * either returns the binding or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class OrderItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FTextView date;

  @NonNull
  public final ImageView giftOrder;

  @NonNull
  public final FTextView orderCount;

  @NonNull
  public final FTextView orderMoney;

  @NonNull
  public final FTextView status;

  private OrderItemViewBinding(@NonNull RelativeLayout rootView, @NonNull FTextView date,
      @NonNull ImageView giftOrder, @NonNull FTextView orderCount, @NonNull FTextView orderMoney,
      @NonNull FTextView status) {
    this.rootView = rootView;
    this.date = date;
    this.giftOrder = giftOrder;
    this.orderCount = orderCount;
    this.orderMoney = orderMoney;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater only uses the parent
    // for layout params; adding the view is left to the attachToParent check.
    View root = inflater.inflate(R.layout.order_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is date, giftOrder, orderCount, orderMoney, status; because id is set just
    // before each lookup, a break leaves the earliest missing one in id, e.g. with only status
    // absent the message names status.
    missingId: {
      id = R.id.date;
      FTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.giftOrder;
      ImageView giftOrder = ViewBindings.findChildViewById(rootView, id);
      if (giftOrder == null) {
        break missingId;
      }

      id = R.id.orderCount;
      FTextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.orderMoney;
      FTextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.status;
      FTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new OrderItemViewBinding((RelativeLayout) rootView, date, giftOrder, orderCount,
          orderMoney, status);
    }
    // Resolving the integer ID through the root's resources gives a readable name such as the
    // qualified form of R.id.status for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

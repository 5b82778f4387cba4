/*
 * Gathers the payment and payMoney text views of the order_detail_payment_item_view layout, whose
 * root is a TableRow, into one holder. Both inflate methods inflate that layout and pass its root
 * to bind. bind finds both children and builds the holder, or throws naming the missing ID.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class OrderDetailPaymentItemViewBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final FTextView payMoney;

  @NonNull
  public final FTextView payment;

  private OrderDetailPaymentItemViewBinding(@NonNull TableRow rootView,
      @NonNull FTextView payMoney, @NonNull FTextView payment) {
    this.rootView = rootView;
    this.payMoney = payMoney;
    this.payment = payment;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailPaymentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailPaymentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the row is added to it on the next line, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_payment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailPaymentItemViewBinding bind(@NonNull View rootView) {
    int id;
    // payMoney is looked up before payment, so if both are absent the exception names payMoney.
    missingId: {
      id = R.id.payMoney;
      FTextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.payment;
      FTextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      // A root that is not a TableRow fails this cast with ClassCastException.
      return new OrderDetailPaymentItemViewBinding((TableRow) rootView, payMoney, payment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

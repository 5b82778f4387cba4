/*
 * Gives typed access to a LinearLayout-rooted layout, return_order_detail_activity. It holds
 * eleven FTextViews, a RecyclerView orderProductRv, a TableLayout, and the send-date and
 * receive-date LinearLayout rows with their two plain divider views. The inflate overloads build
 * the tree and hand it to bind, which resolves all seventeen children in a fixed order and only
 * then calls the private constructor. Callers read the public final fields directly; each is set
 * once and never reassigned.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class ReturnOrderDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView amount;

  @NonNull
  public final FTextView copy;

  @NonNull
  public final FTextView createDate;

  @NonNull
  public final FTextView customerService;

  @NonNull
  public final FTextView number;

  @NonNull
  public final RecyclerView orderProductRv;

  @NonNull
  public final FTextView orderStatus;

  @NonNull
  public final FTextView receive;

  @NonNull
  public final FTextView receiveDate;

  @NonNull
  public final View receiveDateLine;

  @NonNull
  public final LinearLayout receiveDateView;

  @NonNull
  public final FTextView remark;

  @NonNull
  public final FTextView returnAmount;

  @NonNull
  public final View sendDateLine;

  @NonNull
  public final LinearLayout sendDateView;

  @NonNull
  public final FTextView symbol;

  @NonNull
  public final TableLayout tableLayout;

  private ReturnOrderDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView amount, @NonNull FTextView copy, @NonNull FTextView createDate,
      @NonNull FTextView customerService, @NonNull FTextView number,
      @NonNull RecyclerView orderProductRv, @NonNull FTextView orderStatus,
      @NonNull FTextView receive, @NonNull FTextView receiveDate, @NonNull View receiveDateLine,
      @NonNull LinearLayout receiveDateView, @NonNull FTextView remark,
      @NonNull FTextView returnAmount, @NonNull View sendDateLine,
      @NonNull LinearLayout sendDateView, @NonNull FTextView symbol,
      @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.amount = amount;
    this.copy = copy;
    this.createDate = createDate;
    this.customerService = customerService;
    this.number = number;
    this.orderProductRv = orderProductRv;
    this.orderStatus = orderStatus;
    this.receive = receive;
    this.receiveDate = receiveDate;
    this.receiveDateLine = receiveDateLine;
    this.receiveDateView = receiveDateView;
    this.remark = remark;
    this.returnAmount = returnAmount;
    this.sendDateLine = sendDateLine;
    this.sendDateView = sendDateView;
    this.symbol = symbol;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params for the root.
    // The explicit addView below does the attaching, and with attachToParent true a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.return_order_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ReturnOrderDetailActivityBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // ID that failed. Reaching the return means all seventeen views were found.
    missingId: {
      // Lookups run in this order. When several views are missing, the one named in the exception
      // is whichever comes earliest here, for example amount before tableLayout.
      id = R.id.amount;
      // The generic lookup result is cast at this assignment, so a view of another class under
      // this ID throws ClassCastException instead of reaching the missing-view message.
      FTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.copy;
      FTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.createDate;
      FTextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.customerService;
      FTextView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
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

      id = R.id.orderStatus;
      FTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.receive;
      FTextView receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.receiveDate;
      FTextView receiveDate = ViewBindings.findChildViewById(rootView, id);
      if (receiveDate == null) {
        break missingId;
      }

      // This variable is typed as plain View, so only the view's presence is checked and any view
      // class with this ID is accepted; the same holds for sendDateLine.
      id = R.id.receiveDateLine;
      View receiveDateLine = ViewBindings.findChildViewById(rootView, id);
      if (receiveDateLine == null) {
        break missingId;
      }

      id = R.id.receiveDateView;
      LinearLayout receiveDateView = ViewBindings.findChildViewById(rootView, id);
      if (receiveDateView == null) {
        break missingId;
      }

      id = R.id.remark;
      FTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.returnAmount;
      FTextView returnAmount = ViewBindings.findChildViewById(rootView, id);
      if (returnAmount == null) {
        break missingId;
      }

      id = R.id.sendDateLine;
      View sendDateLine = ViewBindings.findChildViewById(rootView, id);
      if (sendDateLine == null) {
        break missingId;
      }

      id = R.id.sendDateView;
      LinearLayout sendDateView = ViewBindings.findChildViewById(rootView, id);
      if (sendDateView == null) {
        break missingId;
      }

      id = R.id.symbol;
      FTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, or it throws
      // ClassCastException.
      return new ReturnOrderDetailActivityBinding((LinearLayout) rootView, amount, copy, createDate,
          customerService, number, orderProductRv, orderStatus, receive, receiveDate, receiveDateLine,
          receiveDateView, remark, returnAmount, sendDateLine, sendDateView, symbol, tableLayout);
    }
    // The resource name is in package:type/entry form, so a missing amount view yields a name
    // ending in :id/amount, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

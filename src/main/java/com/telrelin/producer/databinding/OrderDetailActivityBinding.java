/*
 * Binds the order_detail_activity layout to final, typed fields so callers reach its views without
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind, and
 * bind can also be called on a view inflated elsewhere. bind looks up the view for every field by
 * id in a fixed order and only then calls the private constructor, so an instance never holds a
 * null view. When an id is absent under the root, bind throws a NullPointerException naming the
 * first missing id instead of returning a partial binding.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

/**
 * Instances come only from bind, because the constructor is private; after construction the
 * references never change, and the class adds no behaviour beyond exposing them.
 */
public final class OrderDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts its argument to LinearLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView amount;

  @NonNull
  public final FTextView appendixTitle;

  @NonNull
  public final FTextView applyDate;

  /**
   * Typed as plain View, so a view of any class under this id passes the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View applyDateLine;

  @NonNull
  public final LinearLayout applyDateView;

  @NonNull
  public final LinearLayout completeInfoView;

  /**
   * Nothing in this class sets an adapter or layout manager on this or the other RecyclerView
   * fields; the code using the binding has to attach them.
   */
  @NonNull
  public final RecyclerView contractImageRv;

  @NonNull
  public final LinearLayout contractImageTitleView;

  @NonNull
  public final FTextView copy;

  @NonNull
  public final FTextView count;

  @NonNull
  public final FTextView createDate;

  @NonNull
  public final View createDateLine;

  @NonNull
  public final LinearLayout createDateView;

  @NonNull
  public final FTextView customerService;

  @NonNull
  public final FTextView delete;

  @NonNull
  public final RecyclerView deliveryImageRv;

  @NonNull
  public final LinearLayout deliveryImageTitleView;

  @NonNull
  public final FTextView destroy;

  @NonNull
  public final FTextView giftOrder;

  @NonNull
  public final RecyclerView invoiceImageRv;

  @NonNull
  public final LinearLayout invoiceImageTitleView;

  @NonNull
  public final FTextView orderNumber;

  @NonNull
  public final LinearLayout orderNumberView;

  @NonNull
  public final RecyclerView orderProductRv;

  @NonNull
  public final FTextView orderStatus;

  @NonNull
  public final FTextView orderSymbol;

  @NonNull
  public final FTextView realAmount1;

  @NonNull
  public final FTextView realAmount2;

  @NonNull
  public final FTextView receiveDate;

  /**
   * Typed TableRow: if the view with this id is some other class, bind fails with
   * ClassCastException at the assignment, not with the missing-view message.
   */
  @NonNull
  public final TableRow receiveDateView;

  @NonNull
  public final FTextView refuseDate;

  @NonNull
  public final FTextView refuseReason;

  @NonNull
  public final FTextView remark;

  @NonNull
  public final View remarkLine;

  @NonNull
  public final LinearLayout remarkView;

  @NonNull
  public final RecyclerView remittanceImageRv;

  @NonNull
  public final LinearLayout remittanceImageTitleView;

  @NonNull
  public final RecyclerView reportImageRv;

  @NonNull
  public final LinearLayout reportImageTitleView;

  @NonNull
  public final FTextView send;

  /**
   * As with receiveDateView, the TableLayout type is enforced by the typed local in bind.
   */
  @NonNull
  public final TableLayout sendInfoView;

  @NonNull
  public final FTextView sendOperator;

  @NonNull
  public final FTextView sendTime;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final FTextView symbol;

  @NonNull
  public final View warehouseLine;

  /**
   * Also the last lookup in bind, so its id is reported only when every earlier view was found.
   */
  @NonNull
  public final RecyclerView warehouseRv;

  /**
   * Only stores references and checks nothing; bind must have found every view first. All
   * arguments are positional and many share a type, so swapping two of them in the call in bind
   * would still compile and bind the wrong views.
   */
  private OrderDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull FTextView amount,
      @NonNull FTextView appendixTitle, @NonNull FTextView applyDate, @NonNull View applyDateLine,
      @NonNull LinearLayout applyDateView, @NonNull LinearLayout completeInfoView,
      @NonNull RecyclerView contractImageRv, @NonNull LinearLayout contractImageTitleView,
      @NonNull FTextView copy, @NonNull FTextView count, @NonNull FTextView createDate,
      @NonNull View createDateLine, @NonNull LinearLayout createDateView,
      @NonNull FTextView customerService, @NonNull FTextView delete,
      @NonNull RecyclerView deliveryImageRv, @NonNull LinearLayout deliveryImageTitleView,
      @NonNull FTextView destroy, @NonNull FTextView giftOrder,
      @NonNull RecyclerView invoiceImageRv, @NonNull LinearLayout invoiceImageTitleView,
      @NonNull FTextView orderNumber, @NonNull LinearLayout orderNumberView,
      @NonNull RecyclerView orderProductRv, @NonNull FTextView orderStatus,
      @NonNull FTextView orderSymbol, @NonNull FTextView realAmount1,
      @NonNull FTextView realAmount2, @NonNull FTextView receiveDate,
      @NonNull TableRow receiveDateView, @NonNull FTextView refuseDate,
      @NonNull FTextView refuseReason, @NonNull FTextView remark, @NonNull View remarkLine,
      @NonNull LinearLayout remarkView, @NonNull RecyclerView remittanceImageRv,
      @NonNull LinearLayout remittanceImageTitleView, @NonNull RecyclerView reportImageRv,
      @NonNull LinearLayout reportImageTitleView, @NonNull FTextView send,
      @NonNull TableLayout sendInfoView, @NonNull FTextView sendOperator,
      @NonNull FTextView sendTime, @NonNull LinearLayout statusView, @NonNull FTextView symbol,
      @NonNull View warehouseLine, @NonNull RecyclerView warehouseRv) {
    // Each field is assigned exactly once, here, from an argument that bind has already
    // null-checked.
    this.rootView = rootView;
    this.amount = amount;
    this.appendixTitle = appendixTitle;
    this.applyDate = applyDate;
    this.applyDateLine = applyDateLine;
    this.applyDateView = applyDateView;
    this.completeInfoView = completeInfoView;
    this.contractImageRv = contractImageRv;
    this.contractImageTitleView = contractImageTitleView;
    this.copy = copy;
    this.count = count;
    this.createDate = createDate;
    this.createDateLine = createDateLine;
    this.createDateView = createDateView;
    this.customerService = customerService;
    this.delete = delete;
    this.deliveryImageRv = deliveryImageRv;
    this.deliveryImageTitleView = deliveryImageTitleView;
    this.destroy = destroy;
    this.giftOrder = giftOrder;
    this.invoiceImageRv = invoiceImageRv;
    this.invoiceImageTitleView = invoiceImageTitleView;
    this.orderNumber = orderNumber;
    this.orderNumberView = orderNumberView;
    this.orderProductRv = orderProductRv;
    this.orderStatus = orderStatus;
    this.orderSymbol = orderSymbol;
    this.realAmount1 = realAmount1;
    this.realAmount2 = realAmount2;
    this.receiveDate = receiveDate;
    this.receiveDateView = receiveDateView;
    this.refuseDate = refuseDate;
    this.refuseReason = refuseReason;
    this.remark = remark;
    this.remarkLine = remarkLine;
    this.remarkView = remarkView;
    this.remittanceImageRv = remittanceImageRv;
    this.remittanceImageTitleView = remittanceImageTitleView;
    this.reportImageRv = reportImageRv;
    this.reportImageTitleView = reportImageTitleView;
    this.send = send;
    this.sendInfoView = sendInfoView;
    this.sendOperator = sendOperator;
    this.sendTime = sendTime;
    this.statusView = statusView;
    this.symbol = symbol;
    this.warehouseLine = warehouseLine;
    this.warehouseRv = warehouseRv;
  }

  /**
   * Returns the view given to bind, with the return type narrowed from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // No lookup happens here; the root was fixed when bind built the instance.
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout params from the root's layout_ attributes, and
   * the root stays detached.
   */
  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so that both overloads share one inflate-then-bind path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root; with true
    // it would return parent, and bind would then search and cast the wrong view. parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.order_detail_activity, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      // The root already carries layout params built against parent during inflation, so addView
      // needs none passed separately.
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Requires the layout's root itself. findChildViewById searches the descendants of rootView but
   * not rootView, and it returns null for every id when rootView is not a ViewGroup, which ends in
   * the missing-view exception for the first id. Assigning each result to a typed local makes a
   * wrong view class fail with ClassCastException.
   */
  @NonNull
  public static OrderDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labelled block: each step writes id before its lookup, so whichever break is taken, id names
    // the view that was not found. The block's last statement returns, so control reaches the code
    // after it only through a break.
    missingId: {
      // Example: if amount is found but appendixTitle is not, id already holds R.id.appendixTitle
      // when the break runs, the later lookups are skipped, and the message names appendixTitle.
      id = R.id.amount;
      // Searches beneath rootView only; a view with this id elsewhere in the window is not found.
      FTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.appendixTitle;
      FTextView appendixTitle = ViewBindings.findChildViewById(rootView, id);
      if (appendixTitle == null) {
        break missingId;
      }

      id = R.id.applyDate;
      FTextView applyDate = ViewBindings.findChildViewById(rootView, id);
      if (applyDate == null) {
        break missingId;
      }

      id = R.id.applyDateLine;
      View applyDateLine = ViewBindings.findChildViewById(rootView, id);
      if (applyDateLine == null) {
        break missingId;
      }

      id = R.id.applyDateView;
      LinearLayout applyDateView = ViewBindings.findChildViewById(rootView, id);
      if (applyDateView == null) {
        break missingId;
      }

      id = R.id.completeInfoView;
      LinearLayout completeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (completeInfoView == null) {
        break missingId;
      }

      id = R.id.contractImageRv;
      RecyclerView contractImageRv = ViewBindings.findChildViewById(rootView, id);
      if (contractImageRv == null) {
        break missingId;
      }

      id = R.id.contractImageTitleView;
      LinearLayout contractImageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (contractImageTitleView == null) {
        break missingId;
      }

      // R.id.copy is one int shared with OrderDetailWarehouseItemViewBinding, since ids live in a
      // single R class; this search is limited to this root's descendants.
      id = R.id.copy;
      FTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.count;
      FTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.createDate;
      FTextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.createDateLine;
      View createDateLine = ViewBindings.findChildViewById(rootView, id);
      if (createDateLine == null) {
        break missingId;
      }

      id = R.id.createDateView;
      LinearLayout createDateView = ViewBindings.findChildViewById(rootView, id);
      if (createDateView == null) {
        break missingId;
      }

      id = R.id.customerService;
      FTextView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.delete;
      FTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deliveryImageRv;
      RecyclerView deliveryImageRv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryImageRv == null) {
        break missingId;
      }

      id = R.id.deliveryImageTitleView;
      LinearLayout deliveryImageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryImageTitleView == null) {
        break missingId;
      }

      id = R.id.destroy;
      FTextView destroy = ViewBindings.findChildViewById(rootView, id);
      if (destroy == null) {
        break missingId;
      }

      id = R.id.giftOrder;
      FTextView giftOrder = ViewBindings.findChildViewById(rootView, id);
      if (giftOrder == null) {
        break missingId;
      }

      id = R.id.invoiceImageRv;
      RecyclerView invoiceImageRv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceImageRv == null) {
        break missingId;
      }

      id = R.id.invoiceImageTitleView;
      LinearLayout invoiceImageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceImageTitleView == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      FTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderNumberView;
      LinearLayout orderNumberView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberView == null) {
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

      id = R.id.orderSymbol;
      FTextView orderSymbol = ViewBindings.findChildViewById(rootView, id);
      if (orderSymbol == null) {
        break missingId;
      }

      id = R.id.realAmount1;
      FTextView realAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (realAmount1 == null) {
        break missingId;
      }

      // realAmount1 and realAmount2 share a type, so only their ids keep them apart; both are
      // required.
      id = R.id.realAmount2;
      FTextView realAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (realAmount2 == null) {
        break missingId;
      }

      id = R.id.receiveDate;
      FTextView receiveDate = ViewBindings.findChildViewById(rootView, id);
      if (receiveDate == null) {
        break missingId;
      }

      id = R.id.receiveDateView;
      TableRow receiveDateView = ViewBindings.findChildViewById(rootView, id);
      if (receiveDateView == null) {
        break missingId;
      }

      id = R.id.refuseDate;
      FTextView refuseDate = ViewBindings.findChildViewById(rootView, id);
      if (refuseDate == null) {
        break missingId;
      }

      id = R.id.refuseReason;
      FTextView refuseReason = ViewBindings.findChildViewById(rootView, id);
      if (refuseReason == null) {
        break missingId;
      }

      id = R.id.remark;
      FTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkLine;
      View remarkLine = ViewBindings.findChildViewById(rootView, id);
      if (remarkLine == null) {
        break missingId;
      }

      id = R.id.remarkView;
      LinearLayout remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.remittanceImageRv;
      RecyclerView remittanceImageRv = ViewBindings.findChildViewById(rootView, id);
      if (remittanceImageRv == null) {
        break missingId;
      }

      id = R.id.remittanceImageTitleView;
      LinearLayout remittanceImageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (remittanceImageTitleView == null) {
        break missingId;
      }

      id = R.id.reportImageRv;
      RecyclerView reportImageRv = ViewBindings.findChildViewById(rootView, id);
      if (reportImageRv == null) {
        break missingId;
      }

      id = R.id.reportImageTitleView;
      LinearLayout reportImageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (reportImageTitleView == null) {
        break missingId;
      }

      // send, sendInfoView, sendOperator and sendTime are separate lookups; finding the
      // TableLayout does not imply that its rows are present, because each id is checked on its
      // own.
      id = R.id.send;
      FTextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sendInfoView;
      TableLayout sendInfoView = ViewBindings.findChildViewById(rootView, id);
      if (sendInfoView == null) {
        break missingId;
      }

      id = R.id.sendOperator;
      FTextView sendOperator = ViewBindings.findChildViewById(rootView, id);
      if (sendOperator == null) {
        break missingId;
      }

      id = R.id.sendTime;
      FTextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.statusView;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.symbol;
      FTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.warehouseLine;
      View warehouseLine = ViewBindings.findChildViewById(rootView, id);
      if (warehouseLine == null) {
        break missingId;
      }

      // Last lookup; getting past it means every field has a non-null view.
      id = R.id.warehouseRv;
      RecyclerView warehouseRv = ViewBindings.findChildViewById(rootView, id);
      if (warehouseRv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The LinearLayout cast is the check on the root's
      // type, and this argument list must follow the constructor's parameter order.
      return new OrderDetailActivityBinding((LinearLayout) rootView, amount, appendixTitle,
          applyDate, applyDateLine, applyDateView, completeInfoView, contractImageRv,
          contractImageTitleView, copy, count, createDate, createDateLine, createDateView,
          customerService, delete, deliveryImageRv, deliveryImageTitleView, destroy, giftOrder,
          invoiceImageRv, invoiceImageTitleView, orderNumber, orderNumberView, orderProductRv,
          orderStatus, orderSymbol, realAmount1, realAmount2, receiveDate, receiveDateView,
          refuseDate, refuseReason, remark, remarkLine, remarkView, remittanceImageRv,
          remittanceImageTitleView, reportImageRv, reportImageTitleView, send, sendInfoView,
          sendOperator, sendTime, statusView, symbol, warehouseLine, warehouseRv);
    }
    // Reached only through a break; getResourceName gives the id in package:type/entry form, and
    // it throws Resources.NotFoundException itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

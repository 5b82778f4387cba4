/*
 * Wraps the order_send_activity layout: a LinearLayout root holding a confirm FTextView and five
 * RecyclerViews, each exposed as a non-null field. Callers either inflate the layout, which then
 * passes the new root to bind, or call bind on a view already inflated from that layout. bind
 * resolves the children in a fixed order and stops at the first one it cannot find, so a binding
 * object exists only when all six are present.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class OrderSendActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final RecyclerView contractImageRv;

  @NonNull
  public final RecyclerView deliveryImageRv;

  @NonNull
  public final RecyclerView invoiceImageView;

  @NonNull
  public final RecyclerView remittanceImageRv;

  @NonNull
  public final RecyclerView reportImageRv;

  /**
   * Private, so bind is the only caller; it passes only views it has already checked, which keeps
   * every field non-null.
   */
  private OrderSendActivityBinding(@NonNull LinearLayout rootView, @NonNull FTextView confirm,
      @NonNull RecyclerView contractImageRv, @NonNull RecyclerView deliveryImageRv,
      @NonNull RecyclerView invoiceImageView, @NonNull RecyclerView remittanceImageRv,
      @NonNull RecyclerView reportImageRv) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.contractImageRv = contractImageRv;
    this.deliveryImageRv = deliveryImageRv;
    this.invoiceImageView = invoiceImageView;
    this.remittanceImageRv = remittanceImageRv;
    this.reportImageRv = reportImageRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach set to false, so its layout params apply to
   * the root while attaching is left to addView; attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static OrderSendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_send_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSendActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a failed check breaks out of this block with id
    // naming that view. Lookups run from confirm to reportImageRv; if both deliveryImageRv and
    // reportImageRv are absent, the error names deliveryImageRv, because the third lookup fails
    // before the sixth is tried.
    missingId: {
      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.contractImageRv;
      RecyclerView contractImageRv = ViewBindings.findChildViewById(rootView, id);
      if (contractImageRv == null) {
        break missingId;
      }

      id = R.id.deliveryImageRv;
      RecyclerView deliveryImageRv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryImageRv == null) {
        break missingId;
      }

      // The result is cast to RecyclerView on assignment, so the layout's view with this id must
      // be a RecyclerView, whatever its name suggests.
      id = R.id.invoiceImageView;
      RecyclerView invoiceImageView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceImageView == null) {
        break missingId;
      }

      id = R.id.remittanceImageRv;
      RecyclerView remittanceImageRv = ViewBindings.findChildViewById(rootView, id);
      if (remittanceImageRv == null) {
        break missingId;
      }

      id = R.id.reportImageRv;
      RecyclerView reportImageRv = ViewBindings.findChildViewById(rootView, id);
      if (reportImageRv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example a view from
      // another layout.
      return new OrderSendActivityBinding((LinearLayout) rootView, confirm, contractImageRv,
          deliveryImageRv, invoiceImageView, remittanceImageRv, reportImageRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

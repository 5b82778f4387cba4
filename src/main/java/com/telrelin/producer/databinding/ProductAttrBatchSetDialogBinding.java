/*
 * Binds the product_attr_batch_set_dialog layout: a CardView root holding two FTextViews, a plain
 * View, a MoneyEditText and an FEditText. The instance comes from inflate or from bind on an
 * existing tree. bind checks the five IDs in a fixed order and builds the object only when all are
 * found, so callers can use every field without null checks. A missing ID throws a
 * NullPointerException naming it.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FEditText;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.base.view.widget.fview.MoneyEditText;
import com.telrelin.producer.R;

public final class ProductAttrBatchSetDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FTextView cancel;

  @NonNull
  public final FTextView confirm;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View middleVerticalLine;

  @NonNull
  public final MoneyEditText price;

  @NonNull
  public final FEditText stock;

  private ProductAttrBatchSetDialogBinding(@NonNull CardView rootView, @NonNull FTextView cancel,
      @NonNull FTextView confirm, @NonNull View middleVerticalLine, @NonNull MoneyEditText price,
      @NonNull FEditText stock) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.middleVerticalLine = middleVerticalLine;
    this.price = price;
    this.stock = stock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAttrBatchSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the CardView root; its size comes
    // from whatever container later holds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAttrBatchSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_attr_batch_set_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAttrBatchSetDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.cancel;
      FTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.middleVerticalLine;
      // Since View is the declared type, the implicit cast cannot fail here; the null check is the
      // only failure path for this ID.
      View middleVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (middleVerticalLine == null) {
        break missingId;
      }

      id = R.id.price;
      // Unlike middleVerticalLine, this lookup fails with ClassCastException if the view with this
      // ID is not a MoneyEditText.
      MoneyEditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.stock;
      FEditText stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      return new ProductAttrBatchSetDialogBinding((CardView) rootView, cancel, confirm,
          middleVerticalLine, price, stock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

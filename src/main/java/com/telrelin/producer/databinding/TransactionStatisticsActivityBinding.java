/*
 * Binds the transaction_statistics_activity layout, a ScrollView root holding five FTextViews:
 * amount, realAmount, symbol, totalAmount and transactionRecord. The inflate methods create the
 * view tree and hand it to bind, which looks up each id in turn. bind returns a holder only when
 * all five views are found, and otherwise throws with the name of the first missing one. The
 * holder's fields are final and public, so callers read them directly and cannot replace them.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class TransactionStatisticsActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FTextView amount;

  @NonNull
  public final FTextView realAmount;

  @NonNull
  public final FTextView symbol;

  @NonNull
  public final FTextView totalAmount;

  @NonNull
  public final FTextView transactionRecord;

  /**
   * Private, so every holder comes from bind with its five views already checked for null.
   */
  private TransactionStatisticsActivityBinding(@NonNull ScrollView rootView,
      @NonNull FTextView amount, @NonNull FTextView realAmount, @NonNull FTextView symbol,
      @NonNull FTextView totalAmount, @NonNull FTextView transactionRecord) {
    this.rootView = rootView;
    this.amount = amount;
    this.realAmount = realAmount;
    this.symbol = symbol;
    this.totalAmount = totalAmount;
    this.transactionRecord = transactionRecord;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false. The caller must add the returned
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the addView call
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_statistics_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionStatisticsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Lookups stop at the first miss. If amount and symbol are both absent, only amount is named
      // in the exception.
      id = R.id.amount;
      FTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.realAmount;
      FTextView realAmount = ViewBindings.findChildViewById(rootView, id);
      if (realAmount == null) {
        break missingId;
      }

      id = R.id.symbol;
      FTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      FTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.transactionRecord;
      FTextView transactionRecord = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecord == null) {
        break missingId;
      }

      // Reached when all five views are present. A root of any class other than ScrollView throws
      // ClassCastException here.
      return new TransactionStatisticsActivityBinding((ScrollView) rootView, amount, realAmount,
          symbol, totalAmount, transactionRecord);
    }
    // The id left over from the failed lookup is turned into a readable name such as
    // package:id/symbol for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

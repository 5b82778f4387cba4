/*
 * Wraps the transaction_record_item_view layout: a LinearLayout root with four FTextViews, amount,
 * balance, date and type. Both inflate methods end in bind, which checks the four ids in order and
 * builds the holder only when all are present. If any is absent, bind throws and names the first
 * one it could not find.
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

public final class TransactionRecordItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView amount;

  @NonNull
  public final FTextView balance;

  @NonNull
  public final FTextView date;

  @NonNull
  public final FTextView type;

  private TransactionRecordItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView amount, @NonNull FTextView balance, @NonNull FTextView date,
      @NonNull FTextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.balance = balance;
    this.date = date;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root takes the parent's layout parameters but is
    // returned unattached, so the caller decides when to add it.
    View root = inflater.inflate(R.layout.transaction_record_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The order amount, balance, date, type decides which id is reported: if balance and type
      // are both absent, balance is named.
      id = R.id.amount;
      FTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.balance;
      FTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.date;
      FTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.type;
      FTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a LinearLayout.
      return new TransactionRecordItemViewBinding((LinearLayout) rootView, amount, balance, date,
          type);
    }
    // getResourceName gives the package:id/name form, for example package:id/type, for the failing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

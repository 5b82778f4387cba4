/*
 * Binds the transaction_record_detail_activity layout, whose root is a ScrollView, exposing six
 * FTextViews and one LinearLayout, numberView. The inflate methods create the view tree and pass
 * it to bind. bind resolves the seven ids in alphabetical order and throws on the first one that
 * is absent, so a holder always comes with all views present. Fields are final and set once by the
 * private constructor.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class TransactionRecordDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FTextView amount;

  @NonNull
  public final FTextView balance;

  @NonNull
  public final FTextView date;

  @NonNull
  public final FTextView number;

  /**
   * Unlike the other fields, this one is a LinearLayout. The view with this id must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout numberView;

  @NonNull
  public final FTextView remark;

  @NonNull
  public final FTextView type;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private TransactionRecordDetailActivityBinding(@NonNull ScrollView rootView,
      @NonNull FTextView amount, @NonNull FTextView balance, @NonNull FTextView date,
      @NonNull FTextView number, @NonNull LinearLayout numberView, @NonNull FTextView remark,
      @NonNull FTextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.balance = balance;
    this.date = date;
    this.number = number;
    this.numberView = numberView;
    this.remark = remark;
    this.type = type;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached and with default layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves layout parameters against parent, if one is given. The explicit addView below is
    // the only place the root is attached.
    View root = inflater.inflate(R.layout.transaction_record_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Checks run amount, balance, date, number, numberView, remark, type. If, say, date and type
      // are both missing, date is the one reported.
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

      id = R.id.number;
      FTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberView;
      LinearLayout numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.remark;
      FTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.type;
      FTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Requires the inflated root to be a ScrollView; any other root class makes this cast throw.
      return new TransactionRecordDetailActivityBinding((ScrollView) rootView, amount, balance,
          date, number, numberView, remark, type);
    }
    // Turns the failing id into a readable name such as package:id/numberView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fourteen views of the transaction_record_activity layout, under a
 * LinearLayout root: six FTextViews, four ImageViews, three nested LinearLayouts and one
 * RecyclerView. Both inflate methods funnel into bind, which resolves each id in a fixed
 * alphabetical order and throws on the first one it cannot find. Only after every lookup succeeds
 * does bind call the private constructor, so every field of a returned holder is non-null and
 * final. The holder only holds references; bind attaches no listeners, adapters or other
 * behaviour.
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

public final class TransactionRecordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView billRight;

  @NonNull
  public final FTextView billWrong;

  @NonNull
  public final ImageView dateDown;

  @NonNull
  public final ImageView dateUp;

  /**
   * Typed as LinearLayout, so the layout entry with this id must be a LinearLayout or a subclass,
   * or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout dateView;

  @NonNull
  public final ImageView filterArrow;

  @NonNull
  public final FTextView filterTypeName;

  @NonNull
  public final LinearLayout filterView;

  @NonNull
  public final FTextView paidIn;

  @NonNull
  public final FTextView payable;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; the caller must supply both.
   */
  @NonNull
  public final RecyclerView transactionRecordRv;

  @NonNull
  public final FTextView year;

  @NonNull
  public final ImageView yearArrow;

  @NonNull
  public final LinearLayout yearView;

  /**
   * Private, with arguments in the same alphabetical order as the lookups. bind is the only
   * caller, and it passes only non-null views.
   */
  private TransactionRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView billRight, @NonNull FTextView billWrong, @NonNull ImageView dateDown,
      @NonNull ImageView dateUp, @NonNull LinearLayout dateView, @NonNull ImageView filterArrow,
      @NonNull FTextView filterTypeName, @NonNull LinearLayout filterView,
      @NonNull FTextView paidIn, @NonNull FTextView payable,
      @NonNull RecyclerView transactionRecordRv, @NonNull FTextView year,
      @NonNull ImageView yearArrow, @NonNull LinearLayout yearView) {
    this.rootView = rootView;
    this.billRight = billRight;
    this.billWrong = billWrong;
    this.dateDown = dateDown;
    this.dateUp = dateUp;
    this.dateView = dateView;
    this.filterArrow = filterArrow;
    this.filterTypeName = filterTypeName;
    this.filterView = filterView;
    this.paidIn = paidIn;
    this.payable = payable;
    this.transactionRecordRv = transactionRecordRv;
    this.year = year;
    this.yearArrow = yearArrow;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The returned root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root use the parent's layout parameters.
    // addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Each step records its id before searching, so a break always leaves the id of the failed
      // lookup. For example, if dateUp and year are both absent, only dateUp is reported.
      id = R.id.billRight;
      FTextView billRight = ViewBindings.findChildViewById(rootView, id);
      if (billRight == null) {
        break missingId;
      }

      id = R.id.billWrong;
      FTextView billWrong = ViewBindings.findChildViewById(rootView, id);
      if (billWrong == null) {
        break missingId;
      }

      id = R.id.dateDown;
      ImageView dateDown = ViewBindings.findChildViewById(rootView, id);
      if (dateDown == null) {
        break missingId;
      }

      id = R.id.dateUp;
      ImageView dateUp = ViewBindings.findChildViewById(rootView, id);
      if (dateUp == null) {
        break missingId;
      }

      id = R.id.dateView;
      // The class of the found view must match the local variable's type. A view with this id but
      // a different class throws ClassCastException here.
      LinearLayout dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.filterArrow;
      ImageView filterArrow = ViewBindings.findChildViewById(rootView, id);
      if (filterArrow == null) {
        break missingId;
      }

      id = R.id.filterTypeName;
      FTextView filterTypeName = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeName == null) {
        break missingId;
      }

      id = R.id.filterView;
      LinearLayout filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.paidIn;
      FTextView paidIn = ViewBindings.findChildViewById(rootView, id);
      if (paidIn == null) {
        break missingId;
      }

      id = R.id.payable;
      FTextView payable = ViewBindings.findChildViewById(rootView, id);
      if (payable == null) {
        break missingId;
      }

      id = R.id.transactionRecordRv;
      // The RecyclerView is looked up like any other child, and its absence is reported the same
      // way.
      RecyclerView transactionRecordRv = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordRv == null) {
        break missingId;
      }

      id = R.id.year;
      FTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.yearArrow;
      ImageView yearArrow = ViewBindings.findChildViewById(rootView, id);
      if (yearArrow == null) {
        break missingId;
      }

      id = R.id.yearView;
      LinearLayout yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. A root that is not a LinearLayout fails
      // this cast.
      return new TransactionRecordActivityBinding((LinearLayout) rootView, billRight, billWrong,
          dateDown, dateUp, dateView, filterArrow, filterTypeName, filterView, paidIn, payable,
          transactionRecordRv, year, yearArrow, yearView);
    }
    // The message uses the resource name, for example package:id/yearView, instead of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

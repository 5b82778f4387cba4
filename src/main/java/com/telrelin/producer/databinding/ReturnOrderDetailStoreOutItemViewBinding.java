/*
 * Binds a TableRow layout, return_order_detail_store_out_item_view, that holds two FTextViews,
 * outDate and storeName. Rows come from the inflate overloads or from calling bind on an existing
 * row. In both cases bind finds both children before the private constructor runs.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class ReturnOrderDetailStoreOutItemViewBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final FTextView outDate;

  @NonNull
  public final FTextView storeName;

  private ReturnOrderDetailStoreOutItemViewBinding(@NonNull TableRow rootView,
      @NonNull FTextView outDate, @NonNull FTextView storeName) {
    this.rootView = rootView;
    this.outDate = outDate;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnOrderDetailStoreOutItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row has no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnOrderDetailStoreOutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the row its parent's layout params even when it is not attached.
    // Attaching with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.return_order_detail_store_out_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnOrderDetailStoreOutItemViewBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.outDate;
      // A view under this ID that is not an FTextView throws ClassCastException at this assignment
      // rather than reaching the missing-view path.
      FTextView outDate = ViewBindings.findChildViewById(rootView, id);
      if (outDate == null) {
        break missingId;
      }

      id = R.id.storeName;
      FTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The root must be a TableRow or this cast throws ClassCastException.
      return new ReturnOrderDetailStoreOutItemViewBinding((TableRow) rootView, outDate, storeName);
    }
    // The name reported is the last ID tried, for example one ending in :id/storeName when only
    // the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

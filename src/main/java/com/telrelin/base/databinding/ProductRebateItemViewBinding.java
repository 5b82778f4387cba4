/*
 * Wraps an inflated rebate-item layout whose root is a LinearLayout with two FTextView children,
 * amount and rebateRatio. Both inflate overloads end in bind, and a view that is already inflated
 * can also be passed straight to bind. Bind looks up both children once and stores them in final
 * fields, so callers read them later without any further view lookups.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class ProductRebateItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView amount;

  @NonNull
  public final FTextView rebateRatio;

  private ProductRebateItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView amount, @NonNull FTextView rebateRatio) {
    this.rootView = rootView;
    this.amount = amount;
    this.rebateRatio = rebateRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRebateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRebateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.product_rebate_item_view, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRebateItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The children are looked up in this order, and id keeps the last ID tried. If amount is
      // found but rebateRatio is not, the block exits with id equal to R.id.rebateRatio.
      id = R.id.amount;
      FTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.rebateRatio;
      FTextView rebateRatio = ViewBindings.findChildViewById(rootView, id);
      if (rebateRatio == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ProductRebateItemViewBinding((LinearLayout) rootView, amount, rebateRatio);
    }
    // Turns the numeric ID into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

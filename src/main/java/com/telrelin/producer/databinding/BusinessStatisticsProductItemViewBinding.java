/*
 * Inflates the business_statistics_product_item_view layout and binds three required text views
 * from it. Construction goes through bind, whether called directly or from inflate, and succeeds
 * only when all three ids are found under the root.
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

/**
 * Does not change after construction: the root and child references are final and set together.
 */
public final class BusinessStatisticsProductItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView amount;

  @NonNull
  public final FTextView count;

  @NonNull
  public final FTextView productName;

  private BusinessStatisticsProductItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView amount, @NonNull FTextView count, @NonNull FTextView productName) {
    this.rootView = rootView;
    this.amount = amount;
    this.count = count;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessStatisticsProductItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessStatisticsProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the addView below is what
    // attaches the root.
    View root = inflater.inflate(R.layout.business_statistics_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessStatisticsProductItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checked in the order amount, count, productName. When count is missing, the block is left at
    // the second check, productName is never looked up, and id holds R.id.count.
    missingId: {
      id = R.id.amount;
      FTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.count;
      FTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.productName;
      FTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      return new BusinessStatisticsProductItemViewBinding((LinearLayout) rootView, amount, count,
          productName);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

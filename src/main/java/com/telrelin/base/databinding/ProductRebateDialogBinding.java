/*
 * Binds the product_rebate_dialog layout, giving typed fields for the close ImageView and
 * productRebateRv RecyclerView under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which checks close first and productRebateRv second. bind returns a binding only when both
 * exist and otherwise throws a NullPointerException with the missing resource name.
 */
package com.telrelin.base.databinding;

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

import com.telrelin.base.R;

public final class ProductRebateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView productRebateRv;

  private ProductRebateDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView productRebateRv) {
    this.rootView = rootView;
    this.close = close;
    this.productRebateRv = productRebateRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRebateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached and must be added to a
    // container by the caller if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRebateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_rebate_dialog, parent, false);
    if (attachToParent) {
      // Attachment is done here instead of by the inflater, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRebateDialogBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failure can name the missing one.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.productRebateRv;
      RecyclerView productRebateRv = ViewBindings.findChildViewById(rootView, id);
      if (productRebateRv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ProductRebateDialogBinding((LinearLayout) rootView, close, productRebateRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

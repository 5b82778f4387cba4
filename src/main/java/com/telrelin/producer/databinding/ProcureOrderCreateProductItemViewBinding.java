/*
 * Holds the views of the procure_order_create_product_item_view layout: a LinearLayout root with a
 * RecyclerView, an ImageView and an FTextView beneath it. Both inflate overloads end in bind, and
 * bind can also wrap a view tree inflated elsewhere. Every route checks the same three IDs once
 * and then exposes the children as final fields. If any ID is absent, construction stops with a
 * NullPointerException naming it, so no instance ever holds a null child.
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

public final class ProcureOrderCreateProductItemViewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers reach the root typed as a LinearLayout
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView productAttrRv;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final FTextView productName;

  private ProcureOrderCreateProductItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView productAttrRv, @NonNull ImageView productImage,
      @NonNull FTextView productName) {
    this.rootView = rootView;
    this.productAttrRv = productAttrRv;
    this.productImage = productImage;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcureOrderCreateProductItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcureOrderCreateProductItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type, while the attach step is left to the check below.
    View root = inflater.inflate(R.layout.procure_order_create_product_item_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with the one-argument overload
      // parent is null and this branch is skipped.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcureOrderCreateProductItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.productAttrRv;
      RecyclerView productAttrRv = ViewBindings.findChildViewById(rootView, id);
      if (productAttrRv == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      FTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ProcureOrderCreateProductItemViewBinding((LinearLayout) rootView, productAttrRv,
          productImage, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

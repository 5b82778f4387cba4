/*
 * Binds the order_detail_warehouse_item_view layout to five typed fields through the same
 * inflate-then-bind path. bind finds each required view under the root in a fixed order, then
 * constructs the instance, or throws a NullPointerException naming the first missing id.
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
 * Instances come only from bind; all fields are final and set once.
 */
public final class OrderDetailWarehouseItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView address;

  @NonNull
  public final FTextView addressTitle;

  @NonNull
  public final FTextView copy;

  @NonNull
  public final FTextView telephone;

  @NonNull
  public final FTextView warehouseName;

  private OrderDetailWarehouseItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView address, @NonNull FTextView addressTitle, @NonNull FTextView copy,
      @NonNull FTextView telephone, @NonNull FTextView warehouseName) {
    this.rootView = rootView;
    this.address = address;
    this.addressTitle = addressTitle;
    this.copy = copy;
    this.telephone = telephone;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailWarehouseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailWarehouseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the item's own root, not
    // parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.order_detail_warehouse_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailWarehouseItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block leaves id set to the view whose lookup returned null. Example: with
    // address and addressTitle found but copy absent, the message names copy.
    missingId: {
      id = R.id.address;
      FTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      FTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.copy;
      FTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.telephone;
      FTextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.warehouseName;
      FTextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the item's root to be a
      // LinearLayout.
      return new OrderDetailWarehouseItemViewBinding((LinearLayout) rootView, address, addressTitle,
          copy, telephone, warehouseName);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and it
    // throws Resources.NotFoundException itself for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

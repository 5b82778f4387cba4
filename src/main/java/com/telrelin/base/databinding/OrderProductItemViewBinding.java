/*
 * Gathers the views of the order_product_item_view layout, whose root is a LinearLayout, into one
 * object. It holds a productImage of the project's RoundedImageView type and the attrNameTv,
 * count, productName, singlePrice and totalPrice text views. Both inflate methods inflate the
 * layout and forward its root to bind. bind resolves the six children in order and returns the
 * binding, or throws naming the first ID with no matching view.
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
import com.telrelin.base.view.widget.roundImage.RoundedImageView;

public final class OrderProductItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView attrNameTv;

  @NonNull
  public final FTextView count;

  /**
   * Declared as RoundedImageView, so bind needs the view under this ID to be that class; any other
   * class makes the implicit cast at the lookup throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final FTextView productName;

  @NonNull
  public final FTextView singlePrice;

  @NonNull
  public final FTextView totalPrice;

  private OrderProductItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView attrNameTv, @NonNull FTextView count,
      @NonNull RoundedImageView productImage, @NonNull FTextView productName,
      @NonNull FTextView singlePrice, @NonNull FTextView totalPrice) {
    this.rootView = rootView;
    this.attrNameTv = attrNameTv;
    this.count = count;
    this.productImage = productImage;
    this.productName = productName;
    this.singlePrice = singlePrice;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. The view is added to it on the next
    // line, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderProductItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so on a break id holds the first missing one in
    // the order attrNameTv, count, productImage, productName, singlePrice, totalPrice.
    missingId: {
      id = R.id.attrNameTv;
      FTextView attrNameTv = ViewBindings.findChildViewById(rootView, id);
      if (attrNameTv == null) {
        break missingId;
      }

      id = R.id.count;
      FTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.productImage;
      RoundedImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      FTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.singlePrice;
      FTextView singlePrice = ViewBindings.findChildViewById(rootView, id);
      if (singlePrice == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      FTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null; the root must also be a
      // LinearLayout or the cast throws ClassCastException.
      return new OrderProductItemViewBinding((LinearLayout) rootView, attrNameTv, count,
          productImage, productName, singlePrice, totalPrice);
    }
    // getResourceName converts the ID left in id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gathers the views of the place_order_product_item_view layout, whose root is a LinearLayout,
 * into one object. It holds a RoundedImageView productImage and the attrName, formatCount,
 * productName and singlePrice text views. The inflate methods inflate the layout and pass its root
 * to bind. Code that already has an inflated root can call bind directly. bind looks up the five
 * children in order and returns the binding, or throws naming the first ID it could not find.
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

public final class PlaceOrderProductItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView attrName;

  @NonNull
  public final FTextView formatCount;

  /**
   * Declared as the project's RoundedImageView, so the view found under this ID must be that
   * class, or the implicit cast at the lookup throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final FTextView productName;

  @NonNull
  public final FTextView singlePrice;

  private PlaceOrderProductItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView attrName, @NonNull FTextView formatCount,
      @NonNull RoundedImageView productImage, @NonNull FTextView productName,
      @NonNull FTextView singlePrice) {
    this.rootView = rootView;
    this.attrName = attrName;
    this.formatCount = formatCount;
    this.productImage = productImage;
    this.productName = productName;
    this.singlePrice = singlePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceOrderProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceOrderProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater uses the parent only for layout params;
    // attaching is decided by the attachToParent flag on the next line.
    View root = inflater.inflate(R.layout.place_order_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceOrderProductItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order attrName, formatCount, productImage, productName, singlePrice.
    // Since id is set before each lookup, a break leaves the first absent ID in it; e.g. if only
    // singlePrice is missing, the message names singlePrice.
    missingId: {
      id = R.id.attrName;
      FTextView attrName = ViewBindings.findChildViewById(rootView, id);
      if (attrName == null) {
        break missingId;
      }

      id = R.id.formatCount;
      FTextView formatCount = ViewBindings.findChildViewById(rootView, id);
      if (formatCount == null) {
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

      // The root is cast to LinearLayout; any other root class throws ClassCastException here.
      return new PlaceOrderProductItemViewBinding((LinearLayout) rootView, attrName, formatCount,
          productImage, productName, singlePrice);
    }
    // getResourceName turns the remembered integer ID into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

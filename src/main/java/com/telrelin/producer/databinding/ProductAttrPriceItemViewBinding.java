/*
 * Binds the product_attr_price_item_view layout, a LinearLayout holding a RoundedImageView and an
 * FTextView, to two typed fields. Both inflate overloads build the tree without attaching it
 * through the inflater and hand its root to bind. bind checks attrImage and then attrName and
 * throws, naming the first one missing. The private constructor runs only when both are found, so
 * a returned binding never has a null field.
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
import com.telrelin.base.view.widget.roundImage.RoundedImageView;
import com.telrelin.producer.R;

public final class ProductAttrPriceItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView attrImage;

  @NonNull
  public final FTextView attrName;

  private ProductAttrPriceItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView attrImage, @NonNull FTextView attrName) {
    this.rootView = rootView;
    this.attrImage = attrImage;
    this.attrName = attrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAttrPriceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAttrPriceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params from that
    // parent and still returns the layout root itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.product_attr_price_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAttrPriceItemViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.attrImage;
      RoundedImageView attrImage = ViewBindings.findChildViewById(rootView, id);
      if (attrImage == null) {
        break missingId;
      }

      id = R.id.attrName;
      FTextView attrName = ViewBindings.findChildViewById(rootView, id);
      if (attrName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when both children
      // were found.
      return new ProductAttrPriceItemViewBinding((LinearLayout) rootView, attrImage, attrName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the product_item_view layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up each required child by id and stores them in one immutable
 * instance. The root must be a LinearLayout, and itemView is that same root object, not a separate
 * child. If any of edit, productImage, productName, singlePrice or stockDetail is absent, bind
 * throws a NullPointerException naming the first absent id, so a returned binding never holds a
 * null field.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.base.view.widget.roundImage.RoundedImageView;
import com.telrelin.producer.R;

public final class ProductItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final FTextView productName;

  @NonNull
  public final FTextView singlePrice;

  @NonNull
  public final FTextView stockDetail;

  private ProductItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView edit,
      @NonNull LinearLayout itemView, @NonNull RoundedImageView productImage,
      @NonNull FTextView productName, @NonNull FTextView singlePrice,
      @NonNull FTextView stockDetail) {
    this.rootView = rootView;
    this.edit = edit;
    this.itemView = itemView;
    this.productImage = productImage;
    this.productName = productName;
    this.singlePrice = singlePrice;
    this.stockDetail = stockDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to resolve the root's layout_ attributes
    // against, so they are dropped. Use the three-argument form when the row goes into a list or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false even when attaching, so inflate returns the layout's own root
    // rather than the parent, while parent still supplies layout parameters. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // No lookup is done here: itemView is the root itself. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      LinearLayout itemView = (LinearLayout) rootView;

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

      id = R.id.stockDetail;
      FTextView stockDetail = ViewBindings.findChildViewById(rootView, id);
      if (stockDetail == null) {
        break missingId;
      }

      return new ProductItemViewBinding((LinearLayout) rootView, edit, itemView, productImage,
          productName, singlePrice, stockDetail);
    }
    // Example: if only stockDetail is absent, the four earlier lookups succeed and id still holds
    // R.id.stockDetail. The message then ends with its full resource name in
    // package:id/stockDetail form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the product_item_view layout: a CardView root holding buy and productName text views, an
 * image, an itemView LinearLayout and a saleOutView RelativeLayout. inflate creates the tree and
 * hands it to bind, and bind fetches each of the five children in order, building the binding only
 * when every one is found. Because construction fails otherwise, each public field is non-null for
 * the life of the object, and holding one binding per inflated tree avoids searching the tree
 * again on each use.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class ProductItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FTextView buy;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final FTextView productName;

  @NonNull
  public final RelativeLayout saleOutView;

  private ProductItemViewBinding(@NonNull CardView rootView, @NonNull FTextView buy,
      @NonNull ImageView image, @NonNull LinearLayout itemView, @NonNull FTextView productName,
      @NonNull RelativeLayout saleOutView) {
    this.rootView = rootView;
    this.buy = buy;
    this.image = image;
    this.itemView = itemView;
    this.productName = productName;
    this.saleOutView = saleOutView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done afterward, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failure can name the missing one.
    int id;
    // Checks run buy, image, itemView, productName, saleOutView, and the first absent one is
    // reported. For example, with image and saleOutView both gone, the error names image.
    missingId: {
      id = R.id.buy;
      FTextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemView;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.productName;
      FTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.saleOutView;
      RelativeLayout saleOutView = ViewBindings.findChildViewById(rootView, id);
      if (saleOutView == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ProductItemViewBinding((CardView) rootView, buy, image, itemView, productName,
          saleOutView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

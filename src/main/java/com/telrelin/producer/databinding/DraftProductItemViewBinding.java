/*
 * Binds draft_product_item_view, whose LinearLayout root holds a delete ImageView, a
 * RoundedImageView productImage, and productName and singlePrice FTextView fields. The inflate
 * overloads build the tree and hand it to bind. bind resolves every child or throws, so each
 * public field is non-null once constructed. Unlike the other children, itemView is the root
 * itself and is never searched for.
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

public final class DraftProductItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  /**
   * Same object that getRoot returns, so a listener or property set on either one affects the
   * whole row.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final FTextView productName;

  @NonNull
  public final FTextView singlePrice;

  private DraftProductItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull LinearLayout itemView, @NonNull RoundedImageView productImage,
      @NonNull FTextView productName, @NonNull FTextView singlePrice) {
    this.rootView = rootView;
    this.delete = delete;
    this.itemView = itemView;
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
  public static DraftProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static DraftProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is this layout's root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.draft_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftProductItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Only delete, productImage, productName and singlePrice can break out of this block.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // There is no lookup or id update here: the root is cast and reused. A missing ID is
      // therefore never reported for itemView, and a root that is not a LinearLayout throws
      // ClassCastException at this point instead.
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

      return new DraftProductItemViewBinding((LinearLayout) rootView, delete, itemView,
          productImage, productName, singlePrice);
    }
    // id is the last value set before the break; for example, it is R.id.productName when the
    // image was found but the name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

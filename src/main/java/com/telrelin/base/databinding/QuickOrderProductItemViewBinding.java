/*
 * Binds a product row layout whose LinearLayout root holds two ImageViews, buy and gift, and four
 * FTextViews: findSimilar, productName, remark and stock. Both inflate overloads end in bind. Bind
 * looks up the six children by ID, stops at the first missing one and throws with its resource
 * name. The itemView field is not a child but the root itself, so it and getRoot return the same
 * LinearLayout.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class QuickOrderProductItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buy;

  @NonNull
  public final FTextView findSimilar;

  @NonNull
  public final ImageView gift;

  /**
   * The same object as rootView, exposed under a second name; bind never looks it up by ID.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final FTextView productName;

  @NonNull
  public final FTextView remark;

  @NonNull
  public final FTextView stock;

  private QuickOrderProductItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView buy,
      @NonNull FTextView findSimilar, @NonNull ImageView gift, @NonNull LinearLayout itemView,
      @NonNull FTextView productName, @NonNull FTextView remark, @NonNull FTextView stock) {
    this.rootView = rootView;
    this.buy = buy;
    this.findSimilar = findSimilar;
    this.gift = gift;
    this.itemView = itemView;
    this.productName = productName;
    this.remark = remark;
    this.stock = stock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickOrderProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickOrderProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.quick_order_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickOrderProductItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The children are searched as buy, findSimilar, gift, productName, remark, stock. If gift
      // and stock are both missing, the exception names gift.
      id = R.id.buy;
      ImageView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.findSimilar;
      FTextView findSimilar = ViewBindings.findChildViewById(rootView, id);
      if (findSimilar == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      // The root is taken as is, with no ID lookup and no null check, so this step can never break
      // out of the block or change which ID is reported.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.productName;
      FTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.remark;
      FTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.stock;
      FTextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as itemView, so both fields hold one
      // instance.
      return new QuickOrderProductItemViewBinding((LinearLayout) rootView, buy, findSimilar, gift,
          itemView, productName, remark, stock);
    }
    // Reached only through a break, so id holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

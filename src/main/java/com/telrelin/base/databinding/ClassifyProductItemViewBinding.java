/*
 * Binds the classify_product_item_view layout for one product entry: bind resolves seven child
 * views by id in field order, takes the item view from the root itself, and only then builds the
 * binding. A missing child ends the search at the first absent id and raises NullPointerException
 * naming it; the root must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class ClassifyProductItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buy;

  @NonNull
  public final FTextView findSimilar;

  @NonNull
  public final ImageView gift;

  /**
   * itemView and the private rootView refer to the same LinearLayout, so changes made through one
   * are seen through the other.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final FTextView productName;

  @NonNull
  public final FTextView remark;

  /**
   * saleOutView is a RelativeLayout, unlike the other children, and is required like them.
   */
  @NonNull
  public final RelativeLayout saleOutView;

  private ClassifyProductItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView buy,
      @NonNull FTextView findSimilar, @NonNull ImageView gift, @NonNull LinearLayout itemView,
      @NonNull ImageView productImage, @NonNull FTextView productName, @NonNull FTextView remark,
      @NonNull RelativeLayout saleOutView) {
    this.rootView = rootView;
    this.buy = buy;
    this.findSimilar = findSimilar;
    this.gift = gift;
    this.itemView = itemView;
    this.productImage = productImage;
    this.productName = productName;
    this.remark = remark;
    this.saleOutView = saleOutView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachment is deferred; addView below requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.classify_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyProductItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run buy, findSimilar, gift, productImage, productName, remark, saleOutView; for
    // example, if gift and remark are both absent, the exception names gift because the break
    // happens there first.
    missingId: {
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

      // The root layout itself is the item view
      LinearLayout itemView = (LinearLayout) rootView;

      // Lookups resume after itemView; since itemView needs no id, it can never be the reported
      // missing view.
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

      id = R.id.remark;
      FTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.saleOutView;
      RelativeLayout saleOutView = ViewBindings.findChildViewById(rootView, id);
      if (saleOutView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as itemView, after the same cast done
      // above.
      return new ClassifyProductItemViewBinding((LinearLayout) rootView, buy, findSimilar, gift,
          itemView, productImage, productName, remark, saleOutView);
    }
    // id holds whichever lookup broke out of the block, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

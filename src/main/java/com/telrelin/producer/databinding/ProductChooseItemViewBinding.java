/*
 * Holds typed references to the views of the product_choose_item_view layout, rooted at a
 * LinearLayout. Both inflate methods end in bind, which finds nine required children by id and
 * builds the binding only when all are present; otherwise it throws with the first missing id's
 * name.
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

import com.telrelin.base.view.widget.fview.FEditText;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.base.view.widget.roundImage.RoundedImageView;
import com.telrelin.producer.R;

/**
 * A view Binder utility class automatically generated for
 * the <code>product_choose_item_view.xml</code> layout file.
 * <p>
 * Use the static functions to create a new instance:
 * <code>ProductChooseItemViewBinding.inflate()</code> or
 * <code>ProductChooseItemViewBinding.bind()</code>.
 */
public final class ProductChooseItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final FTextView attrName;

  @NonNull
  public final FTextView bigUnit;

  @NonNull
  public final ImageView less;

  /**
   * number is the only editable view in this binding, an FEditText. add and less are plain
   * ImageViews with no listeners set here.
   */
  @NonNull
  public final FEditText number;

  @NonNull
  public final FTextView price;

  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final FTextView productName;

  @NonNull
  public final FTextView stockDetail;

  /**
   * Private so instances come only from bind. Several parameters are FTextView or ImageView, so a
   * swapped argument in bind would compile and bind the wrong views.
   */
  private ProductChooseItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull FTextView attrName, @NonNull FTextView bigUnit, @NonNull ImageView less,
      @NonNull FEditText number, @NonNull FTextView price,
      @NonNull RoundedImageView productImage, @NonNull FTextView productName,
      @NonNull FTextView stockDetail) {
    this.rootView = rootView;
    this.add = add;
    this.attrName = attrName;
    this.bigUnit = bigUnit;
    this.less = less;
    this.number = number;
    this.price = price;
    this.productImage = productImage;
    this.productName = productName;
    this.stockDetail = stockDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductChooseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductChooseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent.
    // Attaching, if asked, happens by hand on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.product_choose_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductChooseItemViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in field order and stop at the first missing id, so with both add and price
    // absent only add is reported.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.attrName;
      FTextView attrName = ViewBindings.findChildViewById(rootView, id);
      if (attrName == null) {
        break missingId;
      }

      id = R.id.bigUnit;
      FTextView bigUnit = ViewBindings.findChildViewById(rootView, id);
      if (bigUnit == null) {
        break missingId;
      }

      id = R.id.less;
      ImageView less = ViewBindings.findChildViewById(rootView, id);
      if (less == null) {
        break missingId;
      }

      id = R.id.number;
      FEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      FTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      id = R.id.stockDetail;
      FTextView stockDetail = ViewBindings.findChildViewById(rootView, id);
      if (stockDetail == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // after every child was found.
      return new ProductChooseItemViewBinding((LinearLayout) rootView, add, attrName, bigUnit, less,
          number, price, productImage, productName, stockDetail);
    }
    // getResourceName gives a package:type/entry name, so the NullPointerException message names
    // the missing view instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

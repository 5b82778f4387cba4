/*
 * Binds the product_attr_edit_item_view layout to typed fields, so callers reach its nine children
 * without repeated lookups. Either inflate overload builds the tree and hands its root to bind,
 * which finds each child by id and only then calls the private constructor. bind can also be used
 * on a root inflated elsewhere. Each field is final and set once, so one binding always describes
 * one view tree.
 */
package com.telrelin.producer.databinding;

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

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.base.view.widget.fview.MoneyEditText;
import com.telrelin.base.view.widget.roundImage.RoundedImageView;
import com.telrelin.producer.R;

public final class ProductAttrEditItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final FTextView attrName;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final RelativeLayout imageView;

  @NonNull
  public final FTextView maxUnit;

  /**
   * Declared as MoneyEditText, so if the view carrying this id in the layout is of another class,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MoneyEditText price;

  @NonNull
  public final RoundedImageView skuImage;

  @NonNull
  public final FTextView widthAndThickness;

  private ProductAttrEditItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImage,
      @NonNull FTextView attrName, @NonNull ImageView delete, @NonNull ImageView edit,
      @NonNull RelativeLayout imageView, @NonNull FTextView maxUnit, @NonNull MoneyEditText price,
      @NonNull RoundedImageView skuImage, @NonNull FTextView widthAndThickness) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.attrName = attrName;
    this.delete = delete;
    this.edit = edit;
    this.imageView = imageView;
    this.maxUnit = maxUnit;
    this.price = price;
    this.skuImage = skuImage;
    this.widthAndThickness = widthAndThickness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAttrEditItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the XML root are not turned into layout
    // params until some ViewGroup adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAttrEditItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false because with true the inflater returns the parent, and bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.product_attr_edit_item_view, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAttrEditItemViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so at the break it names the child that failed. Checks stop
      // at the first absent child: with addImage and price both missing, only addImage is
      // reported.
      id = R.id.addImage;
      // findChildViewById searches the root's descendants but never the root itself.
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.attrName;
      FTextView attrName = ViewBindings.findChildViewById(rootView, id);
      if (attrName == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.imageView;
      RelativeLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.maxUnit;
      FTextView maxUnit = ViewBindings.findChildViewById(rootView, id);
      if (maxUnit == null) {
        break missingId;
      }

      id = R.id.price;
      MoneyEditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.skuImage;
      RoundedImageView skuImage = ViewBindings.findChildViewById(rootView, id);
      if (skuImage == null) {
        break missingId;
      }

      id = R.id.widthAndThickness;
      FTextView widthAndThickness = ViewBindings.findChildViewById(rootView, id);
      if (widthAndThickness == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails here even when
      // every child was found.
      return new ProductAttrEditItemViewBinding((LinearLayout) rootView, addImage, attrName, delete,
          edit, imageView, maxUnit, price, skuImage, widthAndThickness);
    }
    // getResourceName gives the full package:type/entry name, so a missing price produces a
    // message ending in id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

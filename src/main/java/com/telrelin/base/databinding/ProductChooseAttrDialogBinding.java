/*
 * Binds the product_choose_attr_dialog layout, a RelativeLayout root with eighteen required child
 * views: image buttons, price, stock and unit texts, a quantity edit field, a tag flow layout and
 * a product image. Both inflate overloads inflate detached, optionally attach the root, and
 * delegate to bind. bind checks every id in alphabetical order from add to unitView and builds the
 * binding only if all are present. The first missing view in that order is reported by resource
 * name in a NullPointerException. The binding is immutable once constructed.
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
import com.telrelin.base.view.widget.flowlayout.TagFlowLayout;
import com.telrelin.base.view.widget.fview.FEditText;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.base.view.widget.roundImage.RoundedImageView;

public final class ProductChooseAttrDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout addAndBuyView;

  @NonNull
  public final FTextView addShopCar;

  /**
   * Typed as the project's TagFlowLayout, so callers reach its API without casting.
   */
  @NonNull
  public final TagFlowLayout attrTfl;

  @NonNull
  public final FTextView buy;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final ImageView less;

  /**
   * The only editable view in this binding, typed as the project's FEditText.
   */
  @NonNull
  public final FEditText number;

  /**
   * Typed as the project's RoundedImageView rather than a plain ImageView.
   */
  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final FTextView salePrice;

  @NonNull
  public final FTextView sellOut;

  @NonNull
  public final FTextView stock;

  @NonNull
  public final FTextView tradePrice;

  @NonNull
  public final FTextView unit;

  @NonNull
  public final ImageView unitArrow;

  @NonNull
  public final FTextView unitRadioAndStartBuy;

  @NonNull
  public final LinearLayout unitView;

  /**
   * Takes the root plus the eighteen views in the same order bind finds them; reordering
   * parameters here must be matched at the call in bind.
   */
  private ProductChooseAttrDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull LinearLayout addAndBuyView, @NonNull FTextView addShopCar,
      @NonNull TagFlowLayout attrTfl, @NonNull FTextView buy, @NonNull ImageView close,
      @NonNull FTextView confirm, @NonNull ImageView less, @NonNull FEditText number,
      @NonNull RoundedImageView productImage, @NonNull FTextView salePrice,
      @NonNull FTextView sellOut, @NonNull FTextView stock, @NonNull FTextView tradePrice,
      @NonNull FTextView unit, @NonNull ImageView unitArrow,
      @NonNull FTextView unitRadioAndStartBuy, @NonNull LinearLayout unitView) {
    this.rootView = rootView;
    this.add = add;
    this.addAndBuyView = addAndBuyView;
    this.addShopCar = addShopCar;
    this.attrTfl = attrTfl;
    this.buy = buy;
    this.close = close;
    this.confirm = confirm;
    this.less = less;
    this.number = number;
    this.productImage = productImage;
    this.salePrice = salePrice;
    this.sellOut = sellOut;
    this.stock = stock;
    this.tradePrice = tradePrice;
    this.unit = unit;
    this.unitArrow = unitArrow;
    this.unitRadioAndStartBuy = unitRadioAndStartBuy;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductChooseAttrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductChooseAttrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.product_choose_attr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported when several are missing, so keep it in sync with
   * the field list.
   */
  @NonNull
  public static ProductChooseAttrDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.add;
      // findChildViewById is generic, so a view found under this id but of another type throws
      // ClassCastException at this assignment rather than being reported as missing.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addAndBuyView;
      LinearLayout addAndBuyView = ViewBindings.findChildViewById(rootView, id);
      if (addAndBuyView == null) {
        break missingId;
      }

      id = R.id.addShopCar;
      FTextView addShopCar = ViewBindings.findChildViewById(rootView, id);
      if (addShopCar == null) {
        break missingId;
      }

      id = R.id.attrTfl;
      TagFlowLayout attrTfl = ViewBindings.findChildViewById(rootView, id);
      if (attrTfl == null) {
        break missingId;
      }

      id = R.id.buy;
      FTextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.less;
      ImageView less = ViewBindings.findChildViewById(rootView, id);
      if (less == null) {
        break missingId;
      }

      id = R.id.number;
      // The declared type must match the layout's widget; a plain EditText under this id would
      // fail the implicit cast.
      FEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.productImage;
      RoundedImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.salePrice;
      FTextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.sellOut;
      FTextView sellOut = ViewBindings.findChildViewById(rootView, id);
      if (sellOut == null) {
        break missingId;
      }

      id = R.id.stock;
      FTextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.tradePrice;
      FTextView tradePrice = ViewBindings.findChildViewById(rootView, id);
      if (tradePrice == null) {
        break missingId;
      }

      id = R.id.unit;
      FTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unitArrow;
      ImageView unitArrow = ViewBindings.findChildViewById(rootView, id);
      if (unitArrow == null) {
        break missingId;
      }

      id = R.id.unitRadioAndStartBuy;
      FTextView unitRadioAndStartBuy = ViewBindings.findChildViewById(rootView, id);
      if (unitRadioAndStartBuy == null) {
        break missingId;
      }

      id = R.id.unitView;
      LinearLayout unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ProductChooseAttrDialogBinding((RelativeLayout) rootView, add, addAndBuyView,
          addShopCar, attrTfl, buy, close, confirm, less, number, productImage, salePrice, sellOut,
          stock, tradePrice, unit, unitArrow, unitRadioAndStartBuy, unitView);
    }
    // Example: if less and stock are both missing, the block exits at less, the eighth check, so
    // id holds R.id.less and the message ends in id/less; stock is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

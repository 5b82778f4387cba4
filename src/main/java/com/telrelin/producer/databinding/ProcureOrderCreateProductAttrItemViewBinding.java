/*
 * Binds the procure_order_create_product_attr_item_view layout, whose root is an
 * EasySwipeMenuLayout rather than a LinearLayout. Beneath it are a LinearLayout itemView, the add,
 * less and productAttrImage ImageViews, a procureCount FEditText, a procurePrice MoneyEditText,
 * and FTextViews for bigUnit, bigUnit1, delete, productAttrName, stock and unitScale. inflate
 * creates the tree and passes its root to bind. bind resolves all twelve children in a fixed order
 * and either builds the binding or throws for the first one absent.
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

import com.telrelin.base.view.widget.EasySwipeMenuLayout;
import com.telrelin.base.view.widget.fview.FEditText;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.base.view.widget.fview.MoneyEditText;
import com.telrelin.producer.R;

public final class ProcureOrderCreateProductAttrItemViewBinding implements ViewBinding {
  /**
   * Typed as EasySwipeMenuLayout so that getRoot returns it without a cast; bind requires the root
   * it is given to be of this class.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final FTextView bigUnit;

  @NonNull
  public final FTextView bigUnit1;

  @NonNull
  public final FTextView delete;

  /**
   * A LinearLayout found below the root. It is a different view from rootView, so work meant for
   * the whole item and work meant for this inner row must pick the right one.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView less;

  @NonNull
  public final FEditText procureCount;

  /**
   * Typed MoneyEditText, unlike procureCount, which is an FEditText. The lookup casts to this
   * class, so the layout's view for this id must be a MoneyEditText or one of its subclasses.
   */
  @NonNull
  public final MoneyEditText procurePrice;

  @NonNull
  public final ImageView productAttrImage;

  @NonNull
  public final FTextView productAttrName;

  @NonNull
  public final FTextView stock;

  @NonNull
  public final FTextView unitScale;

  /**
   * Only bind calls this, after all twelve lookups have returned non-null views.
   */
  private ProcureOrderCreateProductAttrItemViewBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ImageView add, @NonNull FTextView bigUnit, @NonNull FTextView bigUnit1,
      @NonNull FTextView delete, @NonNull LinearLayout itemView, @NonNull ImageView less,
      @NonNull FEditText procureCount, @NonNull MoneyEditText procurePrice,
      @NonNull ImageView productAttrImage, @NonNull FTextView productAttrName,
      @NonNull FTextView stock, @NonNull FTextView unitScale) {
    this.rootView = rootView;
    this.add = add;
    this.bigUnit = bigUnit;
    this.bigUnit1 = bigUnit1;
    this.delete = delete;
    this.itemView = itemView;
    this.less = less;
    this.procureCount = procureCount;
    this.procurePrice = procurePrice;
    this.productAttrImage = productAttrImage;
    this.productAttrName = productAttrName;
    this.stock = stock;
    this.unitScale = unitScale;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the item root gets no layout params and is attached nowhere until
   * a caller adds it.
   */
  @NonNull
  public static ProcureOrderCreateProductAttrItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcureOrderCreateProductAttrItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here, so the inflater returns the
    // item root; addView below attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.procure_order_create_product_attr_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcureOrderCreateProductAttrItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from add to unitScale. If procurePrice and stock are both missing, the first
    // seven checks pass and the eighth breaks out, so the message names procurePrice; stock is
    // never looked up.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.bigUnit;
      FTextView bigUnit = ViewBindings.findChildViewById(rootView, id);
      if (bigUnit == null) {
        break missingId;
      }

      id = R.id.bigUnit1;
      FTextView bigUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (bigUnit1 == null) {
        break missingId;
      }

      id = R.id.delete;
      FTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.itemView;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.less;
      ImageView less = ViewBindings.findChildViewById(rootView, id);
      if (less == null) {
        break missingId;
      }

      id = R.id.procureCount;
      FEditText procureCount = ViewBindings.findChildViewById(rootView, id);
      if (procureCount == null) {
        break missingId;
      }

      id = R.id.procurePrice;
      MoneyEditText procurePrice = ViewBindings.findChildViewById(rootView, id);
      if (procurePrice == null) {
        break missingId;
      }

      id = R.id.productAttrImage;
      ImageView productAttrImage = ViewBindings.findChildViewById(rootView, id);
      if (productAttrImage == null) {
        break missingId;
      }

      id = R.id.productAttrName;
      FTextView productAttrName = ViewBindings.findChildViewById(rootView, id);
      if (productAttrName == null) {
        break missingId;
      }

      id = R.id.stock;
      FTextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.unitScale;
      FTextView unitScale = ViewBindings.findChildViewById(rootView, id);
      if (unitScale == null) {
        break missingId;
      }

      // The root is cast to EasySwipeMenuLayout; a root of any other type, such as a plain
      // LinearLayout, throws ClassCastException here.
      return new ProcureOrderCreateProductAttrItemViewBinding((EasySwipeMenuLayout) rootView, add,
          bigUnit, bigUnit1, delete, itemView, less, procureCount, procurePrice, productAttrImage,
          productAttrName, stock, unitScale);
    }
    // Resolves the failing id to its resource name, so the NullPointerException message names the
    // layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

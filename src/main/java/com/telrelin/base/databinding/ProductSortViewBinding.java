/*
 * Binds a sort bar layout whose LinearLayout root holds 22 required children, each exposed as a
 * public final field. The two inflate overloads inflate the layout and hand the root to bind. Bind
 * searches for each child by ID in a fixed order and stops at the first one it cannot find. It
 * then throws with that ID's resource name, so a binding is only ever built when every child is
 * present. Nothing here adds listeners or changes state; the fields are plain handles for the
 * calling code.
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

public final class ProductSortViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout that stands alone, with no text or arrow views bound beside it.
   */
  @NonNull
  public final LinearLayout classifyView;

  /**
   * The crops views form a trio of arrow image, text and container layout. The dosage, illness and
   * process views repeat the same three-part shape.
   */
  @NonNull
  public final ImageView cropsArrow;

  @NonNull
  public final FTextView cropsText;

  @NonNull
  public final LinearLayout cropsView;

  /**
   * A lone FTextView, with no arrow or container bound with it.
   */
  @NonNull
  public final FTextView defaultView;

  @NonNull
  public final ImageView dosageArrow;

  @NonNull
  public final FTextView dosageText;

  @NonNull
  public final LinearLayout dosageView;

  @NonNull
  public final ImageView illnessArrow;

  @NonNull
  public final FTextView illnessText;

  @NonNull
  public final LinearLayout illnessView;

  /**
   * The price and sale groups each carry two ImageViews, Down and Up, beside their text and
   * container, in place of the single arrow the other groups have.
   */
  @NonNull
  public final ImageView priceDown;

  @NonNull
  public final FTextView priceText;

  @NonNull
  public final ImageView priceUp;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final ImageView processArrow;

  @NonNull
  public final FTextView processText;

  @NonNull
  public final LinearLayout processView;

  @NonNull
  public final ImageView saleDown;

  @NonNull
  public final FTextView saleText;

  @NonNull
  public final ImageView saleUp;

  @NonNull
  public final LinearLayout saleView;

  /**
   * Takes the root first and then the 22 children in alphabetical order of field name, which is
   * the order bind passes them. Several arguments share a type, so swapping two of them would
   * still compile but would bind the wrong view.
   */
  private ProductSortViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classifyView, @NonNull ImageView cropsArrow,
      @NonNull FTextView cropsText, @NonNull LinearLayout cropsView,
      @NonNull FTextView defaultView, @NonNull ImageView dosageArrow,
      @NonNull FTextView dosageText, @NonNull LinearLayout dosageView,
      @NonNull ImageView illnessArrow, @NonNull FTextView illnessText,
      @NonNull LinearLayout illnessView, @NonNull ImageView priceDown,
      @NonNull FTextView priceText, @NonNull ImageView priceUp, @NonNull LinearLayout priceView,
      @NonNull ImageView processArrow, @NonNull FTextView processText,
      @NonNull LinearLayout processView, @NonNull ImageView saleDown, @NonNull FTextView saleText,
      @NonNull ImageView saleUp, @NonNull LinearLayout saleView) {
    this.rootView = rootView;
    this.classifyView = classifyView;
    this.cropsArrow = cropsArrow;
    this.cropsText = cropsText;
    this.cropsView = cropsView;
    this.defaultView = defaultView;
    this.dosageArrow = dosageArrow;
    this.dosageText = dosageText;
    this.dosageView = dosageView;
    this.illnessArrow = illnessArrow;
    this.illnessText = illnessText;
    this.illnessView = illnessView;
    this.priceDown = priceDown;
    this.priceText = priceText;
    this.priceUp = priceUp;
    this.priceView = priceView;
    this.processArrow = processArrow;
    this.processText = processText;
    this.processView = processView;
    this.saleDown = saleDown;
    this.saleText = saleText;
    this.saleUp = saleUp;
    this.saleView = saleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.product_sort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSortViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The lookups follow the same alphabetical order as the fields, and this order decides which
      // ID gets reported. If both dosageText and saleUp are absent, the block exits at dosageText,
      // saleUp is never searched, and the exception names dosageText.
      id = R.id.classifyView;
      LinearLayout classifyView = ViewBindings.findChildViewById(rootView, id);
      if (classifyView == null) {
        break missingId;
      }

      id = R.id.cropsArrow;
      ImageView cropsArrow = ViewBindings.findChildViewById(rootView, id);
      if (cropsArrow == null) {
        break missingId;
      }

      id = R.id.cropsText;
      FTextView cropsText = ViewBindings.findChildViewById(rootView, id);
      if (cropsText == null) {
        break missingId;
      }

      id = R.id.cropsView;
      LinearLayout cropsView = ViewBindings.findChildViewById(rootView, id);
      if (cropsView == null) {
        break missingId;
      }

      id = R.id.defaultView;
      FTextView defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.dosageArrow;
      ImageView dosageArrow = ViewBindings.findChildViewById(rootView, id);
      if (dosageArrow == null) {
        break missingId;
      }

      id = R.id.dosageText;
      FTextView dosageText = ViewBindings.findChildViewById(rootView, id);
      if (dosageText == null) {
        break missingId;
      }

      id = R.id.dosageView;
      LinearLayout dosageView = ViewBindings.findChildViewById(rootView, id);
      if (dosageView == null) {
        break missingId;
      }

      id = R.id.illnessArrow;
      ImageView illnessArrow = ViewBindings.findChildViewById(rootView, id);
      if (illnessArrow == null) {
        break missingId;
      }

      id = R.id.illnessText;
      FTextView illnessText = ViewBindings.findChildViewById(rootView, id);
      if (illnessText == null) {
        break missingId;
      }

      id = R.id.illnessView;
      LinearLayout illnessView = ViewBindings.findChildViewById(rootView, id);
      if (illnessView == null) {
        break missingId;
      }

      id = R.id.priceDown;
      ImageView priceDown = ViewBindings.findChildViewById(rootView, id);
      if (priceDown == null) {
        break missingId;
      }

      id = R.id.priceText;
      FTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.priceUp;
      ImageView priceUp = ViewBindings.findChildViewById(rootView, id);
      if (priceUp == null) {
        break missingId;
      }

      id = R.id.priceView;
      LinearLayout priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.processArrow;
      ImageView processArrow = ViewBindings.findChildViewById(rootView, id);
      if (processArrow == null) {
        break missingId;
      }

      id = R.id.processText;
      FTextView processText = ViewBindings.findChildViewById(rootView, id);
      if (processText == null) {
        break missingId;
      }

      id = R.id.processView;
      LinearLayout processView = ViewBindings.findChildViewById(rootView, id);
      if (processView == null) {
        break missingId;
      }

      id = R.id.saleDown;
      ImageView saleDown = ViewBindings.findChildViewById(rootView, id);
      if (saleDown == null) {
        break missingId;
      }

      id = R.id.saleText;
      FTextView saleText = ViewBindings.findChildViewById(rootView, id);
      if (saleText == null) {
        break missingId;
      }

      id = R.id.saleUp;
      ImageView saleUp = ViewBindings.findChildViewById(rootView, id);
      if (saleUp == null) {
        break missingId;
      }

      id = R.id.saleView;
      LinearLayout saleView = ViewBindings.findChildViewById(rootView, id);
      if (saleView == null) {
        break missingId;
      }

      // Each local here is non-null, because every lookup above either succeeded or left the
      // block. The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ProductSortViewBinding((LinearLayout) rootView, classifyView, cropsArrow,
          cropsText, cropsView, defaultView, dosageArrow, dosageText, dosageView, illnessArrow,
          illnessText, illnessView, priceDown, priceText, priceUp, priceView, processArrow,
          processText, processView, saleDown, saleText, saleUp, saleView);
    }
    // This line is reached only through a break, so id holds the ID whose lookup returned null.
    // getResourceName turns it into the readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one R.layout.business_product_statistics_attr_item_view tree, whose root must be a
 * LinearLayout, and exposes nine descendants as fields: eight text views and a LinearLayout named
 * yearView. Each instance wraps a single inflated tree, so inflating repeatedly yields independent
 * bindings, each with its own widgets. Both inflate methods inflate the layout and pass the result
 * to bind, which verifies every id before the private constructor runs.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class BusinessProductStatisticsAttrItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView attrName;

  @NonNull
  public final FTextView realAmount;

  @NonNull
  public final FTextView realNumber;

  @NonNull
  public final FTextView returnAmount;

  @NonNull
  public final FTextView returnNumber;

  @NonNull
  public final FTextView saleAmount;

  @NonNull
  public final FTextView saleNumber;

  @NonNull
  public final FTextView unitScale;

  @NonNull
  public final LinearLayout yearView;

  /**
   * All arguments except the first and last are FTextView, given in the same order that bind looks
   * them up. A misordered argument list would still compile but would mislabel the views.
   */
  private BusinessProductStatisticsAttrItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView attrName, @NonNull FTextView realAmount, @NonNull FTextView realNumber,
      @NonNull FTextView returnAmount, @NonNull FTextView returnNumber,
      @NonNull FTextView saleAmount, @NonNull FTextView saleNumber, @NonNull FTextView unitScale,
      @NonNull LinearLayout yearView) {
    this.rootView = rootView;
    this.attrName = attrName;
    this.realAmount = realAmount;
    this.realNumber = realNumber;
    this.returnAmount = returnAmount;
    this.returnNumber = returnNumber;
    this.saleAmount = saleAmount;
    this.saleNumber = saleNumber;
    this.unitScale = unitScale;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessProductStatisticsAttrItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessProductStatisticsAttrItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the item's own root rather than the parent that inflate would return
    // when attaching. A true attachToParent then adds it below and requires a non-null parent.
    View root = inflater.inflate(R.layout.business_product_statistics_attr_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessProductStatisticsAttrItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups stop at the first absent id and leave id set to it. Example: if attrName and
    // realAmount exist but realNumber does not, the block breaks at the third check and the
    // message names R.id.realNumber; saleNumber and the rest are never searched.
    missingId: {
      id = R.id.attrName;
      FTextView attrName = ViewBindings.findChildViewById(rootView, id);
      if (attrName == null) {
        break missingId;
      }

      id = R.id.realAmount;
      FTextView realAmount = ViewBindings.findChildViewById(rootView, id);
      if (realAmount == null) {
        break missingId;
      }

      id = R.id.realNumber;
      FTextView realNumber = ViewBindings.findChildViewById(rootView, id);
      if (realNumber == null) {
        break missingId;
      }

      id = R.id.returnAmount;
      FTextView returnAmount = ViewBindings.findChildViewById(rootView, id);
      if (returnAmount == null) {
        break missingId;
      }

      id = R.id.returnNumber;
      FTextView returnNumber = ViewBindings.findChildViewById(rootView, id);
      if (returnNumber == null) {
        break missingId;
      }

      id = R.id.saleAmount;
      FTextView saleAmount = ViewBindings.findChildViewById(rootView, id);
      if (saleAmount == null) {
        break missingId;
      }

      id = R.id.saleNumber;
      FTextView saleNumber = ViewBindings.findChildViewById(rootView, id);
      if (saleNumber == null) {
        break missingId;
      }

      id = R.id.unitScale;
      FTextView unitScale = ViewBindings.findChildViewById(rootView, id);
      if (unitScale == null) {
        break missingId;
      }

      id = R.id.yearView;
      LinearLayout yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new BusinessProductStatisticsAttrItemViewBinding((LinearLayout) rootView, attrName,
          realAmount, realNumber, returnAmount, returnNumber, saleAmount, saleNumber, unitScale,
          yearView);
    }
    // getResourceName gives the failed id in package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

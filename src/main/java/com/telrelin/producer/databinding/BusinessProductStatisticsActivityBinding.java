/*
 * Binds the R.layout.business_product_statistics_activity tree, whose root must be a
 * CoordinatorLayout, and exposes eight descendants as public fields, among them an AppBarLayout, a
 * RecyclerView and four text views. Views enter either through an inflate method, which inflates
 * the layout and then calls bind, or through bind on an existing tree. bind checks the ids in
 * declaration order and only then constructs the object, so a binding never holds a null field.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class BusinessProductStatisticsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView productAttrRv;

  @NonNull
  public final FTextView realAmount;

  @NonNull
  public final FTextView returnAmount;

  @NonNull
  public final FTextView saleAmount;

  @NonNull
  public final FTextView year;

  @NonNull
  public final ImageView yearArrow;

  @NonNull
  public final LinearLayout yearView;

  /**
   * Arguments are positional. realAmount, returnAmount, saleAmount and year are all FTextView, so
   * swapping any two still compiles but stores each view under the wrong field.
   */
  private BusinessProductStatisticsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView productAttrRv,
      @NonNull FTextView realAmount, @NonNull FTextView returnAmount, @NonNull FTextView saleAmount,
      @NonNull FTextView year, @NonNull ImageView yearArrow, @NonNull LinearLayout yearView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.productAttrRv = productAttrRv;
    this.realAmount = realAmount;
    this.returnAmount = returnAmount;
    this.saleAmount = saleAmount;
    this.year = year;
    this.yearArrow = yearArrow;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessProductStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached until the
    // caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessProductStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that root remains the layout's root instead of the
    // parent. Attachment, if asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.business_product_statistics_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessProductStatisticsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first absent id. Example: a tree with
    // appBarLayout and productAttrRv but no realAmount breaks at the third check with id equal to
    // R.id.realAmount, so the five later ids are never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.productAttrRv;
      RecyclerView productAttrRv = ViewBindings.findChildViewById(rootView, id);
      if (productAttrRv == null) {
        break missingId;
      }

      id = R.id.realAmount;
      FTextView realAmount = ViewBindings.findChildViewById(rootView, id);
      if (realAmount == null) {
        break missingId;
      }

      id = R.id.returnAmount;
      FTextView returnAmount = ViewBindings.findChildViewById(rootView, id);
      if (returnAmount == null) {
        break missingId;
      }

      id = R.id.saleAmount;
      FTextView saleAmount = ViewBindings.findChildViewById(rootView, id);
      if (saleAmount == null) {
        break missingId;
      }

      id = R.id.year;
      FTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.yearArrow;
      ImageView yearArrow = ViewBindings.findChildViewById(rootView, id);
      if (yearArrow == null) {
        break missingId;
      }

      id = R.id.yearView;
      LinearLayout yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      // The cast is reached only after all eight lookups succeed; a root of another type throws
      // ClassCastException here.
      return new BusinessProductStatisticsActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          productAttrRv, realAmount, returnAmount, saleAmount, year, yearArrow, yearView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

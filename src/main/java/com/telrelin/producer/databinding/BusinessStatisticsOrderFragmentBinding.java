/*
 * Binds the R.layout.business_statistics_order_fragment tree, whose root must be a
 * CoordinatorLayout, and exposes nine descendants as public fields, among them an AppBarLayout, a
 * RecyclerView and five text views. The inflate methods inflate the layout and then call bind, and
 * bind can also wrap a tree inflated elsewhere. bind resolves every id in declaration order and
 * calls the private constructor only when all are present, so the fields are never null.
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

public final class BusinessStatisticsOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FTextView orderCount;

  @NonNull
  public final FTextView realAmount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FTextView refundAmount;

  @NonNull
  public final FTextView saleAmount;

  @NonNull
  public final FTextView year;

  @NonNull
  public final ImageView yearArrow;

  @NonNull
  public final LinearLayout yearView;

  /**
   * Arguments are positional and five of them are FTextView, so exchanging two of them still
   * compiles but stores each view under the other's field.
   */
  private BusinessStatisticsOrderFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FTextView orderCount,
      @NonNull FTextView realAmount, @NonNull RecyclerView recyclerView,
      @NonNull FTextView refundAmount, @NonNull FTextView saleAmount, @NonNull FTextView year,
      @NonNull ImageView yearArrow, @NonNull LinearLayout yearView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.orderCount = orderCount;
    this.realAmount = realAmount;
    this.recyclerView = recyclerView;
    this.refundAmount = refundAmount;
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
  public static BusinessStatisticsOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessStatisticsOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's root rather than the parent that inflate returns on
    // attaching. When attachment is requested it is done below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.business_statistics_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessStatisticsOrderFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Stops at the first absent id. Example: with appBarLayout, orderCount and realAmount present
    // but no recyclerView, the block breaks at the fourth check and id holds R.id.recyclerView;
    // the five later ids are never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.orderCount;
      FTextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.realAmount;
      FTextView realAmount = ViewBindings.findChildViewById(rootView, id);
      if (realAmount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refundAmount;
      FTextView refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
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

      // Reached only after all nine lookups succeed; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new BusinessStatisticsOrderFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          orderCount, realAmount, recyclerView, refundAmount, saleAmount, year, yearArrow,
          yearView);
    }
    // Converts the failing id to its package:type/entry name for the exception message, so the
    // error names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

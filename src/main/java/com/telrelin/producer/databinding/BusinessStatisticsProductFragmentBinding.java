/*
 * Inflates the business_statistics_product_fragment layout, whose root is a CoordinatorLayout, and
 * holds references to nine descendant views, among them an AppBarLayout and a RecyclerView.
 * Callers get it from inflate, which inflates the layout and hands the root to bind, or from bind
 * alone on an existing view. bind resolves the ids one at a time and returns a binding only when
 * none is missing, so code using the fields needs no null checks.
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

public final class BusinessStatisticsProductFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FTextView orderCount;

  @NonNull
  public final RecyclerView orderProductRv;

  @NonNull
  public final FTextView realAmount;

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

  private BusinessStatisticsProductFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FTextView orderCount,
      @NonNull RecyclerView orderProductRv, @NonNull FTextView realAmount,
      @NonNull FTextView refundAmount, @NonNull FTextView saleAmount, @NonNull FTextView year,
      @NonNull ImageView yearArrow, @NonNull LinearLayout yearView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.orderCount = orderCount;
    this.orderProductRv = orderProductRv;
    this.realAmount = realAmount;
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
  public static BusinessStatisticsProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent at hand: the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessStatisticsProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the inflater returns the root of this layout, which
    // bind then treats as the CoordinatorLayout root.
    View root = inflater.inflate(R.layout.business_statistics_product_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessStatisticsProductFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Nine lookups run in declaration order, from appBarLayout to yearView. The first null breaks
    // out with id naming that view, so a layout missing both year and yearArrow reports only year.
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

      id = R.id.orderProductRv;
      RecyclerView orderProductRv = ViewBindings.findChildViewById(rootView, id);
      if (orderProductRv == null) {
        break missingId;
      }

      id = R.id.realAmount;
      FTextView realAmount = ViewBindings.findChildViewById(rootView, id);
      if (realAmount == null) {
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

      // All nine views were found; the root cast requires the layout's top view to be a
      // CoordinatorLayout.
      return new BusinessStatisticsProductFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          orderCount, orderProductRv, realAmount, refundAmount, saleAmount, year, yearArrow,
          yearView);
    }
    // The numeric id kept by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

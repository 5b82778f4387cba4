/*
 * Gives typed access to a LinearLayout-rooted item, sales_item_view. It holds two FTextViews
 * (attrName and stock), a LinearLayout attrNameView, an ImageView expandArrow and a nested
 * RecyclerView retailerRv. Instances come only from bind, either called directly or through the
 * inflate overloads, and only after all five children are found.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class SalesItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView attrName;

  @NonNull
  public final LinearLayout attrNameView;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final RecyclerView retailerRv;

  @NonNull
  public final FTextView stock;

  /**
   * Private; the parameter order must match the argument list at the end of bind.
   */
  private SalesItemViewBinding(@NonNull LinearLayout rootView, @NonNull FTextView attrName,
      @NonNull LinearLayout attrNameView, @NonNull ImageView expandArrow,
      @NonNull RecyclerView retailerRv, @NonNull FTextView stock) {
    this.rootView = rootView;
    this.attrName = attrName;
    this.attrNameView = attrNameView;
    this.expandArrow = expandArrow;
    this.retailerRv = retailerRv;
    this.stock = stock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the caller can leave adding to its own container. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sales_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesItemViewBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    // Each failed lookup breaks out with id naming that view; reaching the return means all five
    // were present.
    missingId: {
      id = R.id.attrName;
      FTextView attrName = ViewBindings.findChildViewById(rootView, id);
      if (attrName == null) {
        break missingId;
      }

      id = R.id.attrNameView;
      LinearLayout attrNameView = ViewBindings.findChildViewById(rootView, id);
      if (attrNameView == null) {
        break missingId;
      }

      id = R.id.expandArrow;
      // A view under this ID that is not an ImageView throws ClassCastException here instead of
      // reaching the missing-view message.
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.retailerRv;
      RecyclerView retailerRv = ViewBindings.findChildViewById(rootView, id);
      if (retailerRv == null) {
        break missingId;
      }

      id = R.id.stock;
      FTextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new SalesItemViewBinding((LinearLayout) rootView, attrName, attrNameView, expandArrow,
          retailerRv, stock);
    }
    // The message carries the resource name, for example one ending in :id/stock when only the
    // last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the product_apply_projects_item_view_cell_fixed_wh layout, whose LinearLayout root
 * contains one FTextView, cellName. Its structure matches the cell binding above, but it inflates
 * a separate layout resource. Both inflate overloads route through bind, which fails with a
 * NullPointerException naming cellName's resource when that view is absent.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class ProductApplyProjectsItemViewCellFixedWhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView cellName;

  private ProductApplyProjectsItemViewCellFixedWhBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView cellName) {
    this.rootView = rootView;
    this.cellName = cellName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductApplyProjectsItemViewCellFixedWhBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductApplyProjectsItemViewCellFixedWhBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; addView below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.product_apply_projects_item_view_cell_fixed_wh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductApplyProjectsItemViewCellFixedWhBinding bind(@NonNull View rootView) {
    // findChildViewById is generic, so a view with this id that is not an FTextView throws
    // ClassCastException here instead of being reported as missing.
    int id = R.id.cellName;
    FTextView cellName = ViewBindings.findChildViewById(rootView, id);
    if (cellName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
    return new ProductApplyProjectsItemViewCellFixedWhBinding((LinearLayout) rootView, cellName);
  }
}

/*
 * Binds the product_apply_projects_item_view_cell layout: a LinearLayout root holding a single
 * FTextView, cellName. Each inflate path inflates without attaching, adds the root to the parent
 * when asked, then passes it to bind. bind either finds cellName or throws a NullPointerException
 * carrying its resource name.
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

public final class ProductApplyProjectsItemViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView cellName;

  private ProductApplyProjectsItemViewCellBinding(@NonNull LinearLayout rootView,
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
  public static ProductApplyProjectsItemViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductApplyProjectsItemViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is never attached by the inflater; attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.product_apply_projects_item_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductApplyProjectsItemViewCellBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if is enough to report which id failed, so no labeled
    // block is used.
    int id = R.id.cellName;
    FTextView cellName = ViewBindings.findChildViewById(rootView, id);
    if (cellName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException when the layout root is not a LinearLayout.
    return new ProductApplyProjectsItemViewCellBinding((LinearLayout) rootView, cellName);
  }
}

/*
 * Gives typed access to the views of the product_apply_projects_item_view layout: a LinearLayout
 * root, the cropsName text view and three row layouts. Both inflate overloads end in bind. bind
 * looks the children up by id in a fixed order and builds the binding only when every one is
 * found; otherwise it throws a NullPointerException naming the first missing id. All fields are
 * final and set once by the private constructor.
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

public final class ProductApplyProjectsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView cropsName;

  /**
   * Not looked up by id: bind fills it with the root itself, so itemView and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  private ProductApplyProjectsItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView cropsName, @NonNull LinearLayout itemView, @NonNull LinearLayout row1,
      @NonNull LinearLayout row2, @NonNull LinearLayout row3) {
    this.rootView = rootView;
    this.cropsName = cropsName;
    this.itemView = itemView;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductApplyProjectsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductApplyProjectsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and passes parent only for layout params. When attachToParent is true,
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.product_apply_projects_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductApplyProjectsItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.cropsName;
      FTextView cropsName = ViewBindings.findChildViewById(rootView, id);
      if (cropsName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; a missing cropsName is
      // reported before this cast runs.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      return new ProductApplyProjectsItemViewBinding((LinearLayout) rootView, cropsName, itemView,
          row1, row2, row3);
    }
    // Example: if row1 and row3 are both absent, the block exits at row1, so the message names
    // row1 as a resource name of the form package:id/row1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the product_apply_object_illness_item_view_add layout: a RelativeLayout root holding an
 * FTextView and an ImageView. Both inflate overloads pass their new root to bind. bind looks up
 * the two children, builds the instance only when both exist, and otherwise throws naming the
 * first missing ID.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class ProductApplyObjectIllnessItemViewAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FTextView add;

  @NonNull
  public final ImageView delete;

  /**
   * Only bind calls this, so both fields are set from views already checked for null.
   */
  private ProductApplyObjectIllnessItemViewAddBinding(@NonNull RelativeLayout rootView,
      @NonNull FTextView add, @NonNull ImageView delete) {
    this.rootView = rootView;
    this.add = add;
    this.delete = delete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductApplyObjectIllnessItemViewAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductApplyObjectIllnessItemViewAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_apply_object_illness_item_view_add, parent,
        false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; the root is added after parent's
      // existing children, using the layout params built during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductApplyObjectIllnessItemViewAddBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.add;
      FTextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // here.
      return new ProductApplyObjectIllnessItemViewAddBinding((RelativeLayout) rootView, add,
          delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

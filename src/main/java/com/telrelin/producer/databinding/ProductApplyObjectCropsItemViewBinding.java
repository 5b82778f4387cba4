/*
 * Wraps the product_apply_object_crops_item_view tree: a LinearLayout root with an FTextView, an
 * ImageView and a nested RecyclerView. bind resolves all three children, and both inflate
 * overloads hand their freshly inflated root to it. As a result, every instance carries non-null,
 * correctly typed references. A missing child aborts with a NullPointerException naming the first
 * ID not found.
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

public final class ProductApplyObjectCropsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView cropsName;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RecyclerView illnessRv;

  /**
   * Private so that instances come only from bind, after each view has passed its null check.
   */
  private ProductApplyObjectCropsItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView cropsName, @NonNull ImageView delete, @NonNull RecyclerView illnessRv) {
    this.rootView = rootView;
    this.cropsName = cropsName;
    this.delete = delete;
    this.illnessRv = illnessRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductApplyObjectCropsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so nothing is attached and the
    // result still needs adding to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductApplyObjectCropsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_apply_object_crops_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductApplyObjectCropsItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.cropsName;
      FTextView cropsName = ViewBindings.findChildViewById(rootView, id);
      if (cropsName == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.illnessRv;
      RecyclerView illnessRv = ViewBindings.findChildViewById(rootView, id);
      if (illnessRv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast then requires the root to be a
      // LinearLayout.
      return new ProductApplyObjectCropsItemViewBinding((LinearLayout) rootView, cropsName, delete,
          illnessRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

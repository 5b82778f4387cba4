/*
 * Binds the product_apply_object_illness_item_view_normal layout: a RelativeLayout root with an
 * ImageView and an FTextView beneath it. Every route into an instance passes through bind, which
 * resolves delete before illnessName. It constructs the object only once both are found. A missing
 * child ends in a NullPointerException whose message carries that child's resource name.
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

public final class ProductApplyObjectIllnessItemViewNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final FTextView illnessName;

  private ProductApplyObjectIllnessItemViewNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView delete, @NonNull FTextView illnessName) {
    this.rootView = rootView;
    this.delete = delete;
    this.illnessName = illnessName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call; the binding never replaces it after
    // construction.
    return rootView;
  }

  @NonNull
  public static ProductApplyObjectIllnessItemViewNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductApplyObjectIllnessItemViewNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_apply_object_illness_item_view_normal, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductApplyObjectIllnessItemViewNormalBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error below.
    int id;
    missingId: {
      // delete is checked first, so if neither child exists the error names delete, never
      // illnessName.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.illnessName;
      // A view with this ID that is not an FTextView fails the implicit cast on assignment with
      // ClassCastException.
      FTextView illnessName = ViewBindings.findChildViewById(rootView, id);
      if (illnessName == null) {
        break missingId;
      }

      return new ProductApplyObjectIllnessItemViewNormalBinding((RelativeLayout) rootView, delete,
          illnessName);
    }
    // Only reached after a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the product_apply_object_crops_illness_item_view layout: a LinearLayout root holding an
 * FEditText, two FTextViews and an inner LinearLayout. Callers get an instance from either inflate
 * overload or from bind on an existing tree. Every path runs through bind, which resolves the four
 * children in a fixed order and fails fast on the first missing one. After that, the public final
 * fields stay bound to those exact views for the life of the instance.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FEditText;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class ProductApplyObjectCropsIllnessItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FEditText consumption;

  @NonNull
  public final FTextView cropsIllnessName;

  @NonNull
  public final FTextView usage;

  @NonNull
  public final LinearLayout usageView;

  private ProductApplyObjectCropsIllnessItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FEditText consumption, @NonNull FTextView cropsIllnessName,
      @NonNull FTextView usage, @NonNull LinearLayout usageView) {
    this.rootView = rootView;
    this.consumption = consumption;
    this.cropsIllnessName = cropsIllnessName;
    this.usage = usage;
    this.usageView = usageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductApplyObjectCropsIllnessItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any container, so the
    // container it is later added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductApplyObjectCropsIllnessItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_apply_object_crops_illness_item_view, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductApplyObjectCropsIllnessItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run consumption, cropsIllnessName, usage, usageView in that order; if usage and
      // usageView are both absent, only usage is reported because its check comes first.
      id = R.id.consumption;
      // The generic result is cast on assignment, so a view with this ID that is not an FEditText
      // throws ClassCastException rather than taking the null branch.
      FEditText consumption = ViewBindings.findChildViewById(rootView, id);
      if (consumption == null) {
        break missingId;
      }

      id = R.id.cropsIllnessName;
      FTextView cropsIllnessName = ViewBindings.findChildViewById(rootView, id);
      if (cropsIllnessName == null) {
        break missingId;
      }

      id = R.id.usage;
      FTextView usage = ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }

      id = R.id.usageView;
      LinearLayout usageView = ViewBindings.findChildViewById(rootView, id);
      if (usageView == null) {
        break missingId;
      }

      return new ProductApplyObjectCropsIllnessItemViewBinding((LinearLayout) rootView,
          consumption, cropsIllnessName, usage, usageView);
    }
    // getResourceName gives the ID in package:type/entry form, so the message names the exact view
    // the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

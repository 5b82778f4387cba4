/*
 * Binds the product_apply_object_edit_activity layout, whose root is a NestedScrollView holding
 * two LinearLayouts, two RecyclerViews and an FTextView. An instance comes from inflate or from
 * bind on an existing tree. bind walks the five IDs in a fixed order and builds the object only
 * when all resolve, so each public field is a non-null view of its stated type. getRoot returns
 * that NestedScrollView itself.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class ProductApplyObjectEditActivityBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView rather than View, so getRoot gives callers its scrolling API without
   * a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addCrops;

  @NonNull
  public final LinearLayout attrValueView;

  @NonNull
  public final RecyclerView cropsIllnessRv;

  @NonNull
  public final RecyclerView cropsRv;

  @NonNull
  public final FTextView useBatchSet;

  private ProductApplyObjectEditActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addCrops, @NonNull LinearLayout attrValueView,
      @NonNull RecyclerView cropsIllnessRv, @NonNull RecyclerView cropsRv,
      @NonNull FTextView useBatchSet) {
    this.rootView = rootView;
    this.addCrops = addCrops;
    this.attrValueView = attrValueView;
    this.cropsIllnessRv = cropsIllnessRv;
    this.cropsRv = cropsRv;
    this.useBatchSet = useBatchSet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductApplyObjectEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductApplyObjectEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root rather than parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.product_apply_object_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductApplyObjectEditActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error below.
    int id;
    missingId: {
      // Across the five lookups, the first null among addCrops, attrValueView, cropsIllnessRv,
      // cropsRv and useBatchSet decides the reported ID; for example, if both RecyclerViews are
      // absent, the message names cropsIllnessRv.
      id = R.id.addCrops;
      LinearLayout addCrops = ViewBindings.findChildViewById(rootView, id);
      if (addCrops == null) {
        break missingId;
      }

      id = R.id.attrValueView;
      LinearLayout attrValueView = ViewBindings.findChildViewById(rootView, id);
      if (attrValueView == null) {
        break missingId;
      }

      id = R.id.cropsIllnessRv;
      RecyclerView cropsIllnessRv = ViewBindings.findChildViewById(rootView, id);
      if (cropsIllnessRv == null) {
        break missingId;
      }

      id = R.id.cropsRv;
      RecyclerView cropsRv = ViewBindings.findChildViewById(rootView, id);
      if (cropsRv == null) {
        break missingId;
      }

      id = R.id.useBatchSet;
      FTextView useBatchSet = ViewBindings.findChildViewById(rootView, id);
      if (useBatchSet == null) {
        break missingId;
      }

      // A root of any other type, such as a plain LinearLayout, fails this cast with
      // ClassCastException even after all five lookups have passed.
      return new ProductApplyObjectEditActivityBinding((NestedScrollView) rootView, addCrops,
          attrValueView, cropsIllnessRv, cropsRv, useBatchSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the product detail edit fragment's layout, which scrolls inside a NestedScrollView root.
 * The layout contains three RecyclerViews (banner images, main images, videos), the
 * applyObjectView row with its applyObjectLine divider, a toxicityArrow image and a
 * treatmentObject text. Inflating and binding both finish in bind, which finds each of the seven
 * children by ID in order. A binding is created only when all seven are present; the first absent
 * one causes a NullPointerException carrying its resource name.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class ProductDetailEditFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View applyObjectLine;

  @NonNull
  public final LinearLayout applyObjectView;

  @NonNull
  public final RecyclerView bannerImageRv;

  @NonNull
  public final RecyclerView productMainImageRv;

  @NonNull
  public final ImageView toxicityArrow;

  @NonNull
  public final FTextView treatmentObject;

  @NonNull
  public final RecyclerView videoRv;

  private ProductDetailEditFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull View applyObjectLine, @NonNull LinearLayout applyObjectView,
      @NonNull RecyclerView bannerImageRv, @NonNull RecyclerView productMainImageRv,
      @NonNull ImageView toxicityArrow, @NonNull FTextView treatmentObject,
      @NonNull RecyclerView videoRv) {
    this.rootView = rootView;
    this.applyObjectLine = applyObjectLine;
    this.applyObjectView = applyObjectView;
    this.bannerImageRv = bannerImageRv;
    this.productMainImageRv = productMainImageRv;
    this.toxicityArrow = toxicityArrow;
    this.treatmentObject = treatmentObject;
    this.videoRv = videoRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView itself, the same object that bind received, not a child of it.
    return rootView;
  }

  @NonNull
  public static ProductDetailEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so the value handed to bind
    // is the NestedScrollView root rather than parent.
    View root = inflater.inflate(R.layout.product_detail_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailEditFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first. If only productMainImageRv were missing,
    // applyObjectLine, applyObjectView and bannerImageRv would resolve, and id would then equal
    // R.id.productMainImageRv at the break.
    missingId: {
      id = R.id.applyObjectLine;
      View applyObjectLine = ViewBindings.findChildViewById(rootView, id);
      if (applyObjectLine == null) {
        break missingId;
      }

      id = R.id.applyObjectView;
      LinearLayout applyObjectView = ViewBindings.findChildViewById(rootView, id);
      if (applyObjectView == null) {
        break missingId;
      }

      id = R.id.bannerImageRv;
      RecyclerView bannerImageRv = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageRv == null) {
        break missingId;
      }

      id = R.id.productMainImageRv;
      RecyclerView productMainImageRv = ViewBindings.findChildViewById(rootView, id);
      if (productMainImageRv == null) {
        break missingId;
      }

      id = R.id.toxicityArrow;
      ImageView toxicityArrow = ViewBindings.findChildViewById(rootView, id);
      if (toxicityArrow == null) {
        break missingId;
      }

      id = R.id.treatmentObject;
      FTextView treatmentObject = ViewBindings.findChildViewById(rootView, id);
      if (treatmentObject == null) {
        break missingId;
      }

      id = R.id.videoRv;
      RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRv == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException before any
      // binding exists.
      return new ProductDetailEditFragmentBinding((NestedScrollView) rootView, applyObjectLine,
          applyObjectView, bannerImageRv, productMainImageRv, toxicityArrow, treatmentObject,
          videoRv);
    }
    // This point is reached only by a break, with id left at the failed lookup's ID;
    // getResourceName expands it into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds product_filter_crops_classify_item_view: a LinearLayout root containing the classifyName
 * text and a verticalLine view. Both inflate overloads inflate detached, attach on request, then
 * call bind. bind checks classifyName before verticalLine and builds the binding only if both
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ProductFilterCropsClassifyItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView classifyName;

  /**
   * Typed as plain View, so any widget carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View verticalLine;

  private ProductFilterCropsClassifyItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView classifyName, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.classifyName = classifyName;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterCropsClassifyItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterCropsClassifyItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.product_filter_crops_classify_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterCropsClassifyItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.classifyName;
      FTextView classifyName = ViewBindings.findChildViewById(rootView, id);
      if (classifyName == null) {
        break missingId;
      }

      // Checked second, so if both views are missing only classifyName is reported.
      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ProductFilterCropsClassifyItemViewBinding((LinearLayout) rootView, classifyName,
          verticalLine);
    }
    // Example: if only verticalLine is absent, classifyName passes, id has moved on to
    // R.id.verticalLine, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

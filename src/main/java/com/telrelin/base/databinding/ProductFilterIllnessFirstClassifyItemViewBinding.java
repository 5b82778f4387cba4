/*
 * Wraps an inflated product_filter_illness_first_classify_item_view layout so callers reach its
 * classifyName text and verticalLine views through typed fields instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves each child id in turn. bind builds the instance
 * only once every child is found; otherwise it throws, naming the first missing id. The root must
 * be a LinearLayout, because bind casts it.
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

public final class ProductFilterIllnessFirstClassifyItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView classifyName;

  @NonNull
  public final View verticalLine;

  private ProductFilterIllnessFirstClassifyItemViewBinding(@NonNull LinearLayout rootView,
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
  public static ProductFilterIllnessFirstClassifyItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterIllnessFirstClassifyItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build layout params for it, and attaching is left to
    // the next step. A true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.product_filter_illness_first_classify_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterIllnessFirstClassifyItemViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failure can name the missing one.
    int id;
    // Lookups run in field order, so if both ids are absent the error names classifyName, not
    // verticalLine.
    missingId: {
      id = R.id.classifyName;
      FTextView classifyName = ViewBindings.findChildViewById(rootView, id);
      if (classifyName == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new ProductFilterIllnessFirstClassifyItemViewBinding((LinearLayout) rootView,
          classifyName, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

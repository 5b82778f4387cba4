/*
 * Binds the product_list_third_classify_item_view layout, exposing classifyName and verticalLine
 * under a LinearLayout root, the same field set as the first-classify item binding. inflate
 * creates the tree and calls bind, which resolves classifyName then verticalLine. If either is
 * missing, bind throws a NullPointerException with the resource name of the first one absent.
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

public final class ProductListThirdClassifyItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView classifyName;

  @NonNull
  public final View verticalLine;

  private ProductListThirdClassifyItemViewBinding(@NonNull LinearLayout rootView,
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
  public static ProductListThirdClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListThirdClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. The manual addView afterward needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_list_third_classify_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListThirdClassifyItemViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failure can name the missing one.
    int id;
    missingId: {
      id = R.id.classifyName;
      FTextView classifyName = ViewBindings.findChildViewById(rootView, id);
      if (classifyName == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      // verticalLine is held as a plain View, so any view type with this id satisfies the lookup.
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast makes a non-LinearLayout root throw ClassCastException.
      return new ProductListThirdClassifyItemViewBinding((LinearLayout) rootView, classifyName,
          verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

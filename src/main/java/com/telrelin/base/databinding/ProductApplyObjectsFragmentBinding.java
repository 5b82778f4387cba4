/*
 * Wraps the product_apply_objects_fragment layout, whose root is a LinearLayout, in a binding
 * whose only child field is the applyObjectsRv RecyclerView. Both inflate methods inflate the
 * layout and hand the root to bind. bind finds the list view or throws naming its ID.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;

public final class ProductApplyObjectsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView applyObjectsRv;

  private ProductApplyObjectsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView applyObjectsRv) {
    this.rootView = rootView;
    this.applyObjectsRv = applyObjectsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductApplyObjectsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductApplyObjectsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the view is added to it
    // below only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.product_apply_objects_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductApplyObjectsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, a failed lookup here is the only path to the exception, so
      // its message always names applyObjectsRv.
      id = R.id.applyObjectsRv;
      RecyclerView applyObjectsRv = ViewBindings.findChildViewById(rootView, id);
      if (applyObjectsRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException at this cast.
      return new ProductApplyObjectsFragmentBinding((LinearLayout) rootView, applyObjectsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

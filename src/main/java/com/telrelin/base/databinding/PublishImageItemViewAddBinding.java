/*
 * Wraps the add-image item layout, whose root is a SquareRelativeLayout with no children bound.
 * Both inflate overloads end in bind, which checks the root for null and casts it, so the binding
 * exposes only getRoot.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.squareview.SquareRelativeLayout;

public final class PublishImageItemViewAddBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  private PublishImageItemViewAddBinding(@NonNull SquareRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishImageItemViewAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishImageItemViewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.publish_image_item_view_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishImageItemViewAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new PublishImageItemViewAddBinding((SquareRelativeLayout) rootView);
  }
}

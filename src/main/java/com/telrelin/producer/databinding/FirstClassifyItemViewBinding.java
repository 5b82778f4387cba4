/*
 * Binds first_classify_item_view, a RelativeLayout root holding a checkbox ImageView and a
 * classifyName FTextView. bind searches for the two children, reuses the root as itemView, and
 * throws with the ID of the first child it cannot find. A built binding therefore has no null
 * fields.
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

public final class FirstClassifyItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final FTextView classifyName;

  /**
   * The same instance as rootView and the value of getRoot; it is not a separate child.
   */
  @NonNull
  public final RelativeLayout itemView;

  private FirstClassifyItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkbox, @NonNull FTextView classifyName,
      @NonNull RelativeLayout itemView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.classifyName = classifyName;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it
   * directly.
   */
  @NonNull
  public static FirstClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the item's own root, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.first_classify_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstClassifyItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Only checkbox and classifyName can break out here; itemView needs no search, so it can never
    // be the reported ID.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.classifyName;
      FTextView classifyName = ViewBindings.findChildViewById(rootView, id);
      if (classifyName == null) {
        break missingId;
      }

      // Because this cast comes after the lookups, a wrong root type shows up as
      // ClassCastException only when both children exist.
      RelativeLayout itemView = (RelativeLayout) rootView;

      return new FirstClassifyItemViewBinding((RelativeLayout) rootView, checkbox, classifyName,
          itemView);
    }
    // id still holds checkbox or classifyName, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

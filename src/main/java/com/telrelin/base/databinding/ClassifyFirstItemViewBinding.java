/*
 * Binds the classify_first_item_view layout: a LinearLayout root with a name text and a vertical
 * line view, both required. bind checks them in that order and throws, naming the first absent id.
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

public final class ClassifyFirstItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView classifyName;

  /**
   * verticalLine is typed as plain View, so callers can only use generic View operations on it.
   */
  @NonNull
  public final View verticalLine;

  private ClassifyFirstItemViewBinding(@NonNull LinearLayout rootView,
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
  public static ClassifyFirstItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyFirstItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is added to it separately
    // below.
    View root = inflater.inflate(R.layout.classify_first_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyFirstItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls to the throw, with id set to the
    // lookup that failed.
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

      // The root is cast, not looked up; a root of another type fails with ClassCastException.
      return new ClassifyFirstItemViewBinding((LinearLayout) rootView, classifyName, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

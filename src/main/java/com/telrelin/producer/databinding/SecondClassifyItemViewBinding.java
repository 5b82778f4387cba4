/*
 * Binds a LinearLayout item, second_classify_item_view, holding an ImageView checkbox, an
 * FTextView classifyName and a plain verticalLine view. Unlike the other children, itemView is not
 * looked up: bind takes it from the root itself, so itemView and getRoot() return the same object.
 * Both inflate overloads end in bind, which builds the instance only after the three lookups
 * succeed.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class SecondClassifyItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final FTextView classifyName;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final View verticalLine;

  private SecondClassifyItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkbox, @NonNull FTextView classifyName, @NonNull LinearLayout itemView,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.classifyName = classifyName;
    this.itemView = itemView;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.second_classify_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondClassifyItemViewBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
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

      // The root itself is exposed as itemView, so no ID check happens for it and id is not
      // updated. A root that is not a LinearLayout throws ClassCastException here, before
      // verticalLine is looked up.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.verticalLine;
      // Typed as plain View, so only the view's presence is checked.
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new SecondClassifyItemViewBinding((LinearLayout) rootView, checkbox, classifyName,
          itemView, verticalLine);
    }
    // id holds the last ID attempted, so the only names this can report are checkbox, classifyName
    // or verticalLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

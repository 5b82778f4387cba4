/*
 * Binds the third_classify_item_view layout, which has a LinearLayout root holding an ImageView,
 * checkbox, and an FTextView, classifyName. Inflation and binding form one path: the inflate
 * methods create the tree, and bind checks both ids before constructing the holder. If either view
 * is missing, bind throws and no holder is created.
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

public final class ThirdClassifyItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final FTextView classifyName;

  private ThirdClassifyItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull FTextView classifyName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.classifyName = classifyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here, while passing false, lets the root use the container's layout
    // parameters without being attached twice when attachToParent is true.
    View root = inflater.inflate(R.layout.third_classify_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdClassifyItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // checkbox is looked up first. If both views are absent, the exception names checkbox, and
      // classifyName is named only after checkbox exists.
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

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ThirdClassifyItemViewBinding((LinearLayout) rootView, checkbox, classifyName);
    }
    // Turns the numeric id back into its package:id/name form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the crops_choose_classify_item_view layout: a LinearLayout with a classify name text and a
 * vertical line view. bind resolves them in that order and throws, naming the first missing id,
 * before any binding is made.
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

public final class CropsChooseClassifyItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView classifyName;

  /**
   * Typed as plain View, so only generic View methods are available through this field.
   */
  @NonNull
  public final View verticalLine;

  private CropsChooseClassifyItemViewBinding(@NonNull LinearLayout rootView,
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
  public static CropsChooseClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropsChooseClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the returned view is the layout root; a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.crops_choose_classify_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropsChooseClassifyItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw; id is updated before each lookup, so
    // it names the one that failed.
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

      return new CropsChooseClassifyItemViewBinding((LinearLayout) rootView, classifyName,
          verticalLine);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

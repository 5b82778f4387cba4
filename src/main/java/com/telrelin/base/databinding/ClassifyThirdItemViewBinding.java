/*
 * Binds the classify_third_item_view layout, whose root is a single FTextView; that same view
 * serves as both the root and classifyName, so no child lookup can fail.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class ClassifyThirdItemViewBinding implements ViewBinding {
  @NonNull
  private final FTextView rootView;

  @NonNull
  public final FTextView classifyName;

  private ClassifyThirdItemViewBinding(@NonNull FTextView rootView,
      @NonNull FTextView classifyName) {
    this.rootView = rootView;
    this.classifyName = classifyName;
  }

  @Override
  @NonNull
  public FTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyThirdItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyThirdItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classify_third_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyThirdItemViewBinding bind(@NonNull View rootView) {
    // Annotations don't stop a null at runtime, so bind rejects it explicitly before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any other type throws ClassCastException here.
    FTextView rootView2 = (FTextView) rootView;

    // rootView2 is passed for both parameters, so getRoot() and classifyName return the same
    // object.
    return new ClassifyThirdItemViewBinding(rootView2, rootView2);
  }
}

/*
 * Binds illness_second_classify_item_view, a layout made of a single FTextView that serves as both
 * the root and classifyName. bind performs no child lookup. It rejects a null root with a
 * NullPointerException and otherwise casts the root, so both fields always hold the same view.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class IllnessSecondClassifyItemViewBinding implements ViewBinding {
  @NonNull
  private final FTextView rootView;

  @NonNull
  public final FTextView classifyName;

  /**
   * Receives the same view twice, once as the root and once as classifyName.
   */
  private IllnessSecondClassifyItemViewBinding(@NonNull FTextView rootView,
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
  public static IllnessSecondClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IllnessSecondClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the FTextView itself, which the cast in bind
    // requires.
    View root = inflater.inflate(R.layout.illness_second_classify_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IllnessSecondClassifyItemViewBinding bind(@NonNull View rootView) {
    // Guards at run time, where @NonNull has no effect; the exception names only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails here with ClassCastException.
    FTextView classifyName = (FTextView) rootView;

    return new IllnessSecondClassifyItemViewBinding((FTextView) rootView, classifyName);
  }
}

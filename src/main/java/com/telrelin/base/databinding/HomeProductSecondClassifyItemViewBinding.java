/*
 * Binds a layout made of a single FTextView, so the root is the only view and no id lookup is
 * needed. inflate builds it, and bind only checks it for null and casts it.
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

public final class HomeProductSecondClassifyItemViewBinding implements ViewBinding {
  @NonNull
  private final FTextView rootView;

  private HomeProductSecondClassifyItemViewBinding(@NonNull FTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProductSecondClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProductSecondClassifyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters; attaching is done by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_product_second_classify_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProductSecondClassifyItemViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no field for the text view, so callers reach it through getRoot. The cast throws
    // ClassCastException if the root is not an FTextView.
    return new HomeProductSecondClassifyItemViewBinding((FTextView) rootView);
  }
}

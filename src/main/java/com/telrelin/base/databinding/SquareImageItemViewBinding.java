/*
 * Binds a layout whose root is a RoundedImageView with no child lookups, so the binding only
 * carries that root.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.roundImage.RoundedImageView;

public final class SquareImageItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  private SquareImageItemViewBinding(@NonNull RoundedImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment, if requested, happens next and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.square_image_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareImageItemViewBinding bind(@NonNull View rootView) {
    // A null argument throws here with the message rootView instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The inflated root must be a RoundedImageView or this cast throws ClassCastException.
    return new SquareImageItemViewBinding((RoundedImageView) rootView);
  }
}

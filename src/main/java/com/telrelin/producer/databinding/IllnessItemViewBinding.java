/*
 * Binds illness_item_view, whose entire tree is one FTextView, so the root and illnessName are the
 * same object. bind has no children to search. Its only failures are a null root or a root of
 * another class, and neither produces a missing-ID message.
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

public final class IllnessItemViewBinding implements ViewBinding {
  @NonNull
  private final FTextView rootView;

  @NonNull
  public final FTextView illnessName;

  /**
   * Both arguments are the same view, passed once as the root and once as the named field.
   */
  private IllnessItemViewBinding(@NonNull FTextView rootView, @NonNull FTextView illnessName) {
    this.rootView = rootView;
    this.illnessName = illnessName;
  }

  @Override
  @NonNull
  public FTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IllnessItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IllnessItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the FTextView root so the cast in bind can succeed.
    View root = inflater.inflate(R.layout.illness_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IllnessItemViewBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull, since the annotation does not stop a null argument at
    // run time; the message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an FTextView.
    FTextView illnessName = (FTextView) rootView;

    return new IllnessItemViewBinding((FTextView) rootView, illnessName);
  }
}

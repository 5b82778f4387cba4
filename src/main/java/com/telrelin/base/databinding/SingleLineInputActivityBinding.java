/*
 * Binds a single-line input screen: a LinearLayout root holding an FEditText named inputView and
 * an FTextView named inputLength. Both inflate overloads end in bind, which resolves the two
 * children in that order and builds the instance through the private constructor.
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
import com.telrelin.base.view.widget.fview.FEditText;
import com.telrelin.base.view.widget.fview.FTextView;

public final class SingleLineInputActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView inputLength;

  @NonNull
  public final FEditText inputView;

  private SingleLineInputActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView inputLength, @NonNull FEditText inputView) {
    this.rootView = rootView;
    this.inputLength = inputLength;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLineInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLineInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching waits for the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_line_input_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLineInputActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Because inputLength is looked up first, a layout missing both children reports inputLength,
    // and inputView is only checked after inputLength is found.
    missingId: {
      id = R.id.inputLength;
      FTextView inputLength = ViewBindings.findChildViewById(rootView, id);
      if (inputLength == null) {
        break missingId;
      }

      id = R.id.inputView;
      FEditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after both
      // lookups have succeeded.
      return new SingleLineInputActivityBinding((LinearLayout) rootView, inputLength, inputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a multi-line input screen: a LinearLayout root holding an FEditText and an FTextView named
 * inputLength. inflate builds the layout and passes it to bind. bind resolves both children by id
 * and throws a NullPointerException naming the first one absent. Nothing here updates inputLength
 * when inputView changes, so any such watcher must be attached by the caller through the public
 * fields.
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

public final class MultiLineInputActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView inputLength;

  @NonNull
  public final FEditText inputView;

  private MultiLineInputActivityBinding(@NonNull LinearLayout rootView,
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
  public static MultiLineInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiLineInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; a true attachToParent adds the root below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_line_input_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLineInputActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its resource name can be reported.
    int id;
    // inputLength is looked up before inputView, so if both are missing the message names
    // inputLength.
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

      // The cast throws ClassCastException when the bound view is not a LinearLayout.
      return new MultiLineInputActivityBinding((LinearLayout) rootView, inputLength, inputView);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

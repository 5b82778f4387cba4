/*
 * Binds the empty_view layout: a LinearLayout with an empty button, an icon, a description text
 * and a title text, all required. inflate creates the tree and passes it to bind, which checks the
 * four ids in that order and fails on the first one missing.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView emptyButton;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final FTextView tipDesc;

  @NonNull
  public final FTextView tipTitle;

  private EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull FTextView emptyButton,
      @NonNull ImageView emptyIcon, @NonNull FTextView tipDesc, @NonNull FTextView tipTitle) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyIcon = emptyIcon;
    this.tipDesc = tipDesc;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView below rather than by the inflater, so root is always
    // the layout's own root.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the throw with id already set; for example, a missing tipDesc is
    // reported even if tipTitle is also absent, since tipDesc is checked first.
    missingId: {
      id = R.id.emptyButton;
      FTextView emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.emptyIcon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.tipDesc;
      FTextView tipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tipDesc == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      FTextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // All four children exist here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new EmptyViewBinding((LinearLayout) rootView, emptyButton, emptyIcon, tipDesc,
          tipTitle);
    }
    // getResourceName turns the failing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

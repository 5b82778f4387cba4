/*
 * Binds the message_menu_view layout, a FrameLayout root containing an icon, a number text and a
 * LinearLayout, to typed fields. inflate inflates the layout and passes the root to bind. bind
 * finds the three children by ID and only then constructs the binding; a missing one raises a
 * NullPointerException naming its ID.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class MessageMenuViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView shopCarIcon;

  @NonNull
  public final FTextView shopCarNumber;

  @NonNull
  public final LinearLayout shopCarView;

  private MessageMenuViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView shopCarIcon,
      @NonNull FTextView shopCarNumber, @NonNull LinearLayout shopCarView) {
    this.rootView = rootView;
    this.shopCarIcon = shopCarIcon;
    this.shopCarNumber = shopCarNumber;
    this.shopCarView = shopCarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets a given parent supply layout params without adding the root; addView below
    // attaches only when attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.message_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageMenuViewBinding bind(@NonNull View rootView) {
    int id;
    // shopCarIcon, shopCarNumber and shopCarView are checked in that order, and id is updated
    // before each, so the error names the first one absent and later ones are not checked.
    missingId: {
      id = R.id.shopCarIcon;
      ImageView shopCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopCarIcon == null) {
        break missingId;
      }

      id = R.id.shopCarNumber;
      FTextView shopCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (shopCarNumber == null) {
        break missingId;
      }

      id = R.id.shopCarView;
      LinearLayout shopCarView = ViewBindings.findChildViewById(rootView, id);
      if (shopCarView == null) {
        break missingId;
      }

      // ClassCastException results if the root passed to bind is not a FrameLayout, even when all
      // three children were found.
      return new MessageMenuViewBinding((FrameLayout) rootView, shopCarIcon, shopCarNumber,
          shopCarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

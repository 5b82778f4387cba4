/*
 * Binds the message_item_view layout to typed fields for one message entry: date, icon, type,
 * title, an unread view and an inner LinearLayout. inflate inflates the layout and passes the root
 * to bind. bind resolves all six children by ID and builds the binding only after every lookup
 * succeeds, and the first missing ID ends binding with a NullPointerException. The root itself
 * must be a LinearLayout.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.base.view.widget.roundImage.RoundedImageView;
import com.telrelin.producer.R;

public final class MessageItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView createDate;

  /**
   * A child LinearLayout found under the root by R.id.itemView, separate from the root that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final RoundedImageView messageIcon;

  @NonNull
  public final FTextView messageType;

  @NonNull
  public final FTextView title;

  /**
   * Typed only as View, so callers need a cast for any subclass API.
   */
  @NonNull
  public final View unread;

  private MessageItemViewBinding(@NonNull LinearLayout rootView, @NonNull FTextView createDate,
      @NonNull LinearLayout itemView, @NonNull RoundedImageView messageIcon,
      @NonNull FTextView messageType, @NonNull FTextView title, @NonNull View unread) {
    this.rootView = rootView;
    this.createDate = createDate;
    this.itemView = itemView;
    this.messageIcon = messageIcon;
    this.messageType = messageType;
    this.title = title;
    this.unread = unread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflation from adding the root to parent. The flag is honoured only by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.message_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run createDate, itemView, messageIcon, messageType, title, unread. If createDate and
    // itemView are present but messageIcon is absent, the break leaves id at R.id.messageIcon and
    // the exception names it.
    missingId: {
      id = R.id.createDate;
      FTextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.itemView;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      RoundedImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.messageType;
      FTextView messageType = ViewBindings.findChildViewById(rootView, id);
      if (messageType == null) {
        break missingId;
      }

      id = R.id.title;
      FTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread;
      View unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      return new MessageItemViewBinding((LinearLayout) rootView, createDate, itemView, messageIcon,
          messageType, title, unread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

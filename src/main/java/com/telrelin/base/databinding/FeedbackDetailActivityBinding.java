/*
 * Holds typed references to the feedback detail screen: a NestedScrollView root, four FTextViews
 * and a RecyclerView for images. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up each child by id and returns an instance only when all five are found;
 * otherwise it throws. The fields are final and set once in the constructor, so callers read them
 * directly after a single inflate or bind call.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class FeedbackDetailActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FTextView content;

  @NonNull
  public final FTextView feedbackType;

  @NonNull
  public final FTextView replyContent;

  @NonNull
  public final FTextView status;

  @NonNull
  public final RecyclerView voucherImageRv;

  private FeedbackDetailActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull FTextView content, @NonNull FTextView feedbackType, @NonNull FTextView replyContent,
      @NonNull FTextView status, @NonNull RecyclerView voucherImageRv) {
    this.rootView = rootView;
    this.content = content;
    this.feedbackType = feedbackType;
    this.replyContent = replyContent;
    this.status = status;
    this.voucherImageRv = voucherImageRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout parameters from a container
    // and is left detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens on the next line, so attachToParent set true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.feedback_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDetailActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its resource name can be reported.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id still names the
    // view that was absent. For example, a layout without status breaks after content,
    // feedbackType and replyContent were found, and the message then reports status.
    missingId: {
      id = R.id.content;
      FTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.feedbackType;
      FTextView feedbackType = ViewBindings.findChildViewById(rootView, id);
      if (feedbackType == null) {
        break missingId;
      }

      id = R.id.replyContent;
      FTextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.status;
      FTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.voucherImageRv;
      RecyclerView voucherImageRv = ViewBindings.findChildViewById(rootView, id);
      if (voucherImageRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a NestedScrollView,
      // for example when a child is passed instead of the root.
      return new FeedbackDetailActivityBinding((NestedScrollView) rootView, content, feedbackType,
          replyContent, status, voucherImageRv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

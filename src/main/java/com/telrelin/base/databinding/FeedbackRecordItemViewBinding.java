/*
 * Binds one feedback record row: a LinearLayout root holding three FTextViews for content,
 * creation date and status. Either inflate overload builds the layout and passes its root to bind.
 * bind finds each child by id and either returns an instance holding all three or throws a
 * NullPointerException naming the first one absent.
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
import com.telrelin.base.view.widget.fview.FTextView;

public final class FeedbackRecordItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView content;

  @NonNull
  public final FTextView createDate;

  @NonNull
  public final FTextView status;

  private FeedbackRecordItemViewBinding(@NonNull LinearLayout rootView, @NonNull FTextView content,
      @NonNull FTextView createDate, @NonNull FTextView status) {
    this.rootView = rootView;
    this.content = content;
    this.createDate = createDate;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackRecordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackRecordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout parameters; it is attached by hand
    // below. So attachToParent set true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.feedback_record_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackRecordItemViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its resource name can be reported.
    int id;
    // Lookups run in the order content, createDate, status and stop at the first miss; id still
    // holds that miss when the block is left.
    missingId: {
      id = R.id.content;
      FTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createDate;
      FTextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.status;
      FTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the view passed in is not a LinearLayout.
      return new FeedbackRecordItemViewBinding((LinearLayout) rootView, content, createDate,
          status);
    }
    // The numeric id is turned into its resource name, so a layout lacking createDate fails with
    // that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

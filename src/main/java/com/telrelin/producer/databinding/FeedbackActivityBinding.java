/*
 * Binds feedback_activity: a NestedScrollView root with a feedback type row (feedbackType
 * FTextView, feedbackTypeArrow ImageView, feedbackTypeView LinearLayout), an imageRv RecyclerView,
 * an FEditText input, and inputLength and submit FTextView fields. inflate creates the tree from
 * the layout and passes it to bind. bind resolves the seven children in a fixed order and builds
 * the binding only if all of them exist; otherwise it throws, naming the first missing ID. The
 * fields are final, so a binding keeps the same views for its lifetime.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FEditText;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FTextView feedbackType;

  @NonNull
  public final ImageView feedbackTypeArrow;

  @NonNull
  public final LinearLayout feedbackTypeView;

  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final FEditText input;

  @NonNull
  public final FTextView inputLength;

  @NonNull
  public final FTextView submit;

  /**
   * Private; bind is its only caller and has already null-checked every argument.
   */
  private FeedbackActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull FTextView feedbackType, @NonNull ImageView feedbackTypeArrow,
      @NonNull LinearLayout feedbackTypeView, @NonNull RecyclerView imageRv, @NonNull FEditText input,
      @NonNull FTextView inputLength, @NonNull FTextView submit) {
    this.rootView = rootView;
    this.feedbackType = feedbackType;
    this.feedbackTypeArrow = feedbackTypeArrow;
    this.feedbackTypeView = feedbackTypeView;
    this.imageRv = imageRv;
    this.input = input;
    this.inputLength = inputLength;
    this.submit = submit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so layout params from a container are not applied to the
   * root.
   */
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; attaching with a null parent fails in
   * addView.
   */
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root; adding it to parent
    // happens next, and only when requested.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Lookup order decides what is reported: with both imageRv and submit absent, the exception
    // names imageRv.
    missingId: {
      id = R.id.feedbackType;
      FTextView feedbackType = ViewBindings.findChildViewById(rootView, id);
      if (feedbackType == null) {
        break missingId;
      }

      id = R.id.feedbackTypeArrow;
      ImageView feedbackTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeArrow == null) {
        break missingId;
      }

      id = R.id.feedbackTypeView;
      LinearLayout feedbackTypeView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeView == null) {
        break missingId;
      }

      id = R.id.imageRv;
      RecyclerView imageRv = ViewBindings.findChildViewById(rootView, id);
      if (imageRv == null) {
        break missingId;
      }

      id = R.id.input;
      // The target type comes from the variable, so a view with this ID but of another class
      // throws ClassCastException here rather than yielding null.
      FEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputLength;
      FTextView inputLength = ViewBindings.findChildViewById(rootView, id);
      if (inputLength == null) {
        break missingId;
      }

      id = R.id.submit;
      FTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root cast is the last check: a root that is not a NestedScrollView fails with
      // ClassCastException only after all children were found.
      return new FeedbackActivityBinding((NestedScrollView) rootView, feedbackType,
          feedbackTypeArrow, feedbackTypeView, imageRv, input, inputLength, submit);
    }
    // Converts the numeric ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

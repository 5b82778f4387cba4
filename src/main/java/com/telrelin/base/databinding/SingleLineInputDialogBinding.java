/*
 * Binds a dialog card: a CardView root containing a title, an FEditText content field, a length
 * text, cancel and confirm texts, and a view called middleVerticalLine. Inflation goes through
 * bind, which resolves the six children in a fixed order, cancel first and title last, before the
 * private constructor stores them in final fields.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FEditText;
import com.telrelin.base.view.widget.fview.FTextView;

public final class SingleLineInputDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FTextView cancel;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final FEditText content;

  @NonNull
  public final FTextView length;

  @NonNull
  public final View middleVerticalLine;

  @NonNull
  public final FTextView title;

  private SingleLineInputDialogBinding(@NonNull CardView rootView, @NonNull FTextView cancel,
      @NonNull FTextView confirm, @NonNull FEditText content, @NonNull FTextView length,
      @NonNull View middleVerticalLine, @NonNull FTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.length = length;
    this.middleVerticalLine = middleVerticalLine;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLineInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLineInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the next statement decides attachment; a true attachToParent
    // with a null parent cannot be honoured by addView.
    View root = inflater.inflate(R.layout.single_line_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLineInputDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // The id variable always holds the last attempted lookup, so the thrown message names the
    // first missing child in the order cancel, confirm, content, length, middleVerticalLine,
    // title; for example, a layout without confirm and title reports confirm.
    missingId: {
      id = R.id.cancel;
      FTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      FEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.length;
      FTextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.middleVerticalLine;
      // Typed as plain View, this lookup accepts whatever view carries the id.
      View middleVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (middleVerticalLine == null) {
        break missingId;
      }

      id = R.id.title;
      FTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six children were found; the root must be a CardView or the cast throws
      // ClassCastException.
      return new SingleLineInputDialogBinding((CardView) rootView, cancel, confirm, content, length,
          middleVerticalLine, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the wheel_date_dialog layout: a LinearLayout root with title and confirm
 * text views and a single WheelDatePicker. Either inflate method inflates the layout and passes
 * the root to bind. bind looks up confirm, datePicker and title by id, in that order, and throws
 * on the first absent one instead of returning a partly filled binding.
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
import com.telrelin.base.view.widget.wheelPicker.widget.WheelDatePicker;

public final class WheelDateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final WheelDatePicker datePicker;

  @NonNull
  public final FTextView title;

  private WheelDateDialogBinding(@NonNull LinearLayout rootView, @NonNull FTextView confirm,
      @NonNull WheelDatePicker datePicker, @NonNull FTextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.datePicker = datePicker;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the LinearLayout itself. With attachToParent
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.wheel_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelDateDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.datePicker;
      // The found view must be a WheelDatePicker; a view with this id but of another type fails
      // this assignment with ClassCastException.
      WheelDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.title;
      FTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WheelDateDialogBinding((LinearLayout) rootView, confirm, datePicker, title);
    }
    // Reached only through a break; the exception message carries the resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

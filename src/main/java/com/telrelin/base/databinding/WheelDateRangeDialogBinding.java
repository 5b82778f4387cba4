/*
 * Gives typed access to the wheel_date_range_dialog layout: a LinearLayout root with title and
 * confirm text views and two WheelDatePicker views for the start and end of a range. The inflate
 * methods inflate the layout and pass its root to bind. bind resolves the four children by id and
 * throws on the first missing one, and callers reach both pickers through the public fields.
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

public final class WheelDateRangeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final WheelDatePicker endDatePicker;

  @NonNull
  public final WheelDatePicker startDatePicker;

  @NonNull
  public final FTextView title;

  private WheelDateRangeDialogBinding(@NonNull LinearLayout rootView, @NonNull FTextView confirm,
      @NonNull WheelDatePicker endDatePicker, @NonNull WheelDatePicker startDatePicker,
      @NonNull FTextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.endDatePicker = endDatePicker;
    this.startDatePicker = startDatePicker;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelDateRangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelDateRangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. parent, when non-null, only
    // supplies layout params until addView runs for attachToParent true.
    View root = inflater.inflate(R.layout.wheel_date_range_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelDateRangeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // endDatePicker is looked up before startDatePicker, following the field order, so if both
      // are missing the exception names endDatePicker.
      id = R.id.endDatePicker;
      WheelDatePicker endDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (endDatePicker == null) {
        break missingId;
      }

      id = R.id.startDatePicker;
      WheelDatePicker startDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (startDatePicker == null) {
        break missingId;
      }

      id = R.id.title;
      FTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, end before start. Swapping them would
      // silently put the pickers in the wrong fields, since both have the same type.
      return new WheelDateRangeDialogBinding((LinearLayout) rootView, confirm, endDatePicker,
          startDatePicker, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the view_wheel_time_picker layout: a LinearLayout root with hour, minute
 * and second WheelPicker wheels and the second_colon text view. The inflate methods inflate the
 * layout and hand its root to bind. bind checks each child by id and throws a NullPointerException
 * naming the first missing one, so callers receive either a complete binding or an exception.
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
import com.telrelin.base.view.widget.wheelPicker.WheelPicker;

public final class ViewWheelTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelPicker hourPicker;

  @NonNull
  public final WheelPicker minutePicker;

  @NonNull
  public final FTextView secondColon;

  @NonNull
  public final WheelPicker secondPicker;

  private ViewWheelTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelPicker hourPicker, @NonNull WheelPicker minutePicker,
      @NonNull FTextView secondColon, @NonNull WheelPicker secondPicker) {
    this.rootView = rootView;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.secondColon = secondColon;
    this.secondPicker = secondPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWheelTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWheelTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_wheel_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWheelTimePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks: hour_picker, minute_picker, second_colon, second_picker. A layout missing
      // both minute_picker and second_picker reports minute_picker.
      id = R.id.hour_picker;
      WheelPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      WheelPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      // second_colon is required just like the wheels, so a layout without it fails to bind even
      // though it is only a text view.
      id = R.id.second_colon;
      FTextView secondColon = ViewBindings.findChildViewById(rootView, id);
      if (secondColon == null) {
        break missingId;
      }

      id = R.id.second_picker;
      WheelPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewWheelTimePickerBinding((LinearLayout) rootView, hourPicker, minutePicker,
          secondColon, secondPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

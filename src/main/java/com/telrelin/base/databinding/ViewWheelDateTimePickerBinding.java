/*
 * Gives typed access to the view_wheel_date_time_picker layout: a LinearLayout holding six
 * WheelPicker wheels for year, month, day, hour, minute and second, plus the second_colon text
 * view. Either inflate method inflates the layout and passes the root to bind, which resolves all
 * seven children by id before building the binding. A binding therefore either has every field set
 * or is never created, and callers reach each wheel through its public final field.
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

public final class ViewWheelDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelPicker dayPicker;

  @NonNull
  public final WheelPicker hourPicker;

  @NonNull
  public final WheelPicker minutePicker;

  @NonNull
  public final WheelPicker monthPicker;

  @NonNull
  public final FTextView secondColon;

  @NonNull
  public final WheelPicker secondPicker;

  @NonNull
  public final WheelPicker yearPicker;

  private ViewWheelDateTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelPicker dayPicker, @NonNull WheelPicker hourPicker,
      @NonNull WheelPicker minutePicker, @NonNull WheelPicker monthPicker,
      @NonNull FTextView secondColon, @NonNull WheelPicker secondPicker,
      @NonNull WheelPicker yearPicker) {
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.monthPicker = monthPicker;
    this.secondColon = secondColon;
    this.secondPicker = secondPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWheelDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWheelDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false. parent only
    // supplies layout params here and, when attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.view_wheel_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWheelDateTimePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order day, hour, minute, month, second_colon, second, year. If several
      // views are missing, the exception names the first in this sequence, so a layout lacking
      // both hour_picker and year_picker reports hour_picker.
      id = R.id.day_picker;
      WheelPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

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

      id = R.id.month_picker;
      WheelPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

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

      id = R.id.year_picker;
      WheelPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; all seven children are non-null at
      // this point.
      return new ViewWheelDateTimePickerBinding((LinearLayout) rootView, dayPicker, hourPicker,
          minutePicker, monthPicker, secondColon, secondPicker, yearPicker);
    }
    // This point is reached only by a break, so id holds the resource id of the missing view. That
    // id is turned into a name such as package:id/second_colon for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the view_wheel_date_picker layout: a LinearLayout root holding three
 * WheelPicker wheels for day, month and year, plus the day_line text view. The inflate methods
 * inflate the layout and pass its root to bind, which looks up each child by id. Callers then
 * drive the wheels through the public fields, and getRoot() returns the LinearLayout for adding to
 * a hierarchy.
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

public final class ViewWheelDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView dayLine;

  @NonNull
  public final WheelPicker dayPicker;

  @NonNull
  public final WheelPicker monthPicker;

  @NonNull
  public final WheelPicker yearPicker;

  private ViewWheelDatePickerBinding(@NonNull LinearLayout rootView, @NonNull FTextView dayLine,
      @NonNull WheelPicker dayPicker, @NonNull WheelPicker monthPicker,
      @NonNull WheelPicker yearPicker) {
    this.rootView = rootView;
    this.dayLine = dayLine;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWheelDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWheelDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned because attachToRoot is false; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.view_wheel_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWheelDatePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in a fixed order, so the error names the earliest missing one; with both
      // day_picker and year_picker absent, only day_picker is reported.
      id = R.id.day_line;
      FTextView dayLine = ViewBindings.findChildViewById(rootView, id);
      if (dayLine == null) {
        break missingId;
      }

      id = R.id.day_picker;
      WheelPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.month_picker;
      WheelPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.year_picker;
      WheelPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ViewWheelDatePickerBinding((LinearLayout) rootView, dayLine, dayPicker,
          monthPicker, yearPicker);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

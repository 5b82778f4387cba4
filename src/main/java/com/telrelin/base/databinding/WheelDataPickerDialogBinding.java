/*
 * Gives typed access to the wheel_data_picker_dialog layout: a LinearLayout root with a title, a
 * confirm text view and one WheelPicker. The inflate methods inflate the layout and hand its root
 * to bind. bind resolves confirm, picker and title in that order and throws a NullPointerException
 * naming the first one missing, so a binding is only built when all three exist.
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

public final class WheelDataPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final WheelPicker picker;

  @NonNull
  public final FTextView title;

  private WheelDataPickerDialogBinding(@NonNull LinearLayout rootView, @NonNull FTextView confirm,
      @NonNull WheelPicker picker, @NonNull FTextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.picker = picker;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelDataPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelDataPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned because attachToRoot is false. parent still
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wheel_data_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelDataPickerDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.picker;
      WheelPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.title;
      FTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; the three children are known to be non-null here.
      return new WheelDataPickerDialogBinding((LinearLayout) rootView, confirm, picker, title);
    }
    // id still holds the last id tried, which is the missing one, converted to a name of the form
    // package:id/picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

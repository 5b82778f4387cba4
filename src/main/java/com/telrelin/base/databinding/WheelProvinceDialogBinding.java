/*
 * Gives typed access to the wheel_province_dialog layout: a LinearLayout root with title and
 * confirm text views and three WheelPicker wheels for province, city and district. The inflate
 * methods inflate the layout and pass its root to bind. bind resolves all five children by id and
 * throws a NullPointerException naming the first missing one, so a returned binding always has
 * every view set.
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

public final class WheelProvinceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelPicker cityPicker;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final WheelPicker districtPicker;

  @NonNull
  public final WheelPicker provincePicker;

  @NonNull
  public final FTextView title;

  private WheelProvinceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull WheelPicker cityPicker, @NonNull FTextView confirm,
      @NonNull WheelPicker districtPicker, @NonNull WheelPicker provincePicker,
      @NonNull FTextView title) {
    this.rootView = rootView;
    this.cityPicker = cityPicker;
    this.confirm = confirm;
    this.districtPicker = districtPicker;
    this.provincePicker = provincePicker;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelProvinceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelProvinceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back because attachToRoot is false. parent gives layout params and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wheel_province_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelProvinceDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in the order cityPicker, confirm, districtPicker, provincePicker, title; with
      // provincePicker and title both absent, the message names provincePicker.
      id = R.id.cityPicker;
      WheelPicker cityPicker = ViewBindings.findChildViewById(rootView, id);
      if (cityPicker == null) {
        break missingId;
      }

      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.districtPicker;
      WheelPicker districtPicker = ViewBindings.findChildViewById(rootView, id);
      if (districtPicker == null) {
        break missingId;
      }

      id = R.id.provincePicker;
      WheelPicker provincePicker = ViewBindings.findChildViewById(rootView, id);
      if (provincePicker == null) {
        break missingId;
      }

      id = R.id.title;
      FTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The three pickers share one type, so the argument order cityPicker, confirm,
      // districtPicker, provincePicker must match the constructor parameters, or the wheels end up
      // in the wrong fields.
      return new WheelProvinceDialogBinding((LinearLayout) rootView, cityPicker, confirm,
          districtPicker, provincePicker, title);
    }
    // getResourceName gives the missing id as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a number keypad: a LinearLayout root with ten digit keys and a decimal point key, all
 * FTextViews, plus a delete key that is a RelativeLayout. inflate builds the layout and passes it
 * to bind. bind resolves the twelve keys by id in a fixed order and either returns the binding or
 * throws a NullPointerException naming the first missing key. Key handling is not here; callers
 * attach listeners through the public fields, one per key.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class NumberKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The delete key is a RelativeLayout, not an FTextView, so code that treats every key as a text
   * view has to handle it separately.
   */
  @NonNull
  public final RelativeLayout delete;

  /**
   * The digits are separate fields, not an array, so code that maps a digit to its key must pick
   * the field explicitly, for example 7 to num7.
   */
  @NonNull
  public final FTextView num0;

  @NonNull
  public final FTextView num1;

  @NonNull
  public final FTextView num2;

  @NonNull
  public final FTextView num3;

  @NonNull
  public final FTextView num4;

  @NonNull
  public final FTextView num5;

  @NonNull
  public final FTextView num6;

  @NonNull
  public final FTextView num7;

  @NonNull
  public final FTextView num8;

  @NonNull
  public final FTextView num9;

  /**
   * Held apart from the digit keys; the binding gives it no value of its own.
   */
  @NonNull
  public final FTextView numPoint;

  private NumberKeyboardBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout delete,
      @NonNull FTextView num0, @NonNull FTextView num1, @NonNull FTextView num2,
      @NonNull FTextView num3, @NonNull FTextView num4, @NonNull FTextView num5,
      @NonNull FTextView num6, @NonNull FTextView num7, @NonNull FTextView num8,
      @NonNull FTextView num9, @NonNull FTextView numPoint) {
    this.rootView = rootView;
    this.delete = delete;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.numPoint = numPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the keypad is inflated without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a true attachToParent adds the root on the next line and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.number_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberKeyboardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its resource name can be reported.
    int id;
    // Lookups run delete, then num0 through num9, then numPoint, and the block is left at the
    // first miss. A layout lacking only numPoint passes eleven lookups and then reports numPoint.
    // One lacking num3 and numPoint reports only num3.
    missingId: {
      id = R.id.delete;
      RelativeLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.num0;
      FTextView num0 = ViewBindings.findChildViewById(rootView, id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      FTextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      FTextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      FTextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      FTextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      FTextView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      FTextView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      FTextView num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      FTextView num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      FTextView num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.numPoint;
      FTextView numPoint = ViewBindings.findChildViewById(rootView, id);
      if (numPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout; the twelve
      // keys are passed in the constructor's parameter order.
      return new NumberKeyboardBinding((LinearLayout) rootView, delete, num0, num1, num2, num3,
          num4, num5, num6, num7, num8, num9, numPoint);
    }
    // The id still held when the block was left is turned into its resource name, so the message
    // names the exact key that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

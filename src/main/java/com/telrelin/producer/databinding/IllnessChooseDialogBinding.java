/*
 * Binds illness_choose_dialog: a LinearLayout root with a confirm FTextView and three
 * RecyclerViews, illnessFirstClassifyRv, illnessSecondClassifyRv and illnessRv. The inflate
 * overloads create the tree and pass it to bind. bind resolves the four children in order and
 * either returns a binding with every field set or throws, naming the missing ID. The fields are
 * final, so each binding keeps the same three lists and button for its lifetime.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class IllnessChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final RecyclerView illnessFirstClassifyRv;

  @NonNull
  public final RecyclerView illnessRv;

  @NonNull
  public final RecyclerView illnessSecondClassifyRv;

  /**
   * Private; bind has null-checked every argument before calling it.
   */
  private IllnessChooseDialogBinding(@NonNull LinearLayout rootView, @NonNull FTextView confirm,
      @NonNull RecyclerView illnessFirstClassifyRv, @NonNull RecyclerView illnessRv,
      @NonNull RecyclerView illnessSecondClassifyRv) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.illnessFirstClassifyRv = illnessFirstClassifyRv;
    this.illnessRv = illnessRv;
    this.illnessSecondClassifyRv = illnessSecondClassifyRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IllnessChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent with a null parent fails in addView, so a parent is required whenever
   * attaching.
   */
  @NonNull
  public static IllnessChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout root itself instead of parent, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.illness_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IllnessChooseDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // illnessRv is checked before illnessSecondClassifyRv, so if both are gone the message names
    // illnessRv.
    missingId: {
      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.illnessFirstClassifyRv;
      RecyclerView illnessFirstClassifyRv = ViewBindings.findChildViewById(rootView, id);
      if (illnessFirstClassifyRv == null) {
        break missingId;
      }

      id = R.id.illnessRv;
      RecyclerView illnessRv = ViewBindings.findChildViewById(rootView, id);
      if (illnessRv == null) {
        break missingId;
      }

      id = R.id.illnessSecondClassifyRv;
      RecyclerView illnessSecondClassifyRv = ViewBindings.findChildViewById(rootView, id);
      if (illnessSecondClassifyRv == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new IllnessChooseDialogBinding((LinearLayout) rootView, confirm,
          illnessFirstClassifyRv, illnessRv, illnessSecondClassifyRv);
    }
    // Turns the failing numeric ID into a package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

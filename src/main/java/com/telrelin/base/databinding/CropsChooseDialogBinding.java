/*
 * Binds the crops_choose_dialog layout: a LinearLayout holding a confirm text and two
 * RecyclerViews, cropsClassifyRv and cropsRv. bind finds the three children in that order and
 * throws, naming the first one missing.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class CropsChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final RecyclerView cropsClassifyRv;

  @NonNull
  public final RecyclerView cropsRv;

  private CropsChooseDialogBinding(@NonNull LinearLayout rootView, @NonNull FTextView confirm,
      @NonNull RecyclerView cropsClassifyRv, @NonNull RecyclerView cropsRv) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.cropsClassifyRv = cropsClassifyRv;
    this.cropsRv = cropsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropsChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropsChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; the optional parent only
    // supplies layout params, and addView below needs it non-null.
    View root = inflater.inflate(R.layout.crops_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropsChooseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run confirm, cropsClassifyRv, cropsRv; if both RecyclerViews are absent, the error
    // names cropsClassifyRv.
    missingId: {
      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.cropsClassifyRv;
      RecyclerView cropsClassifyRv = ViewBindings.findChildViewById(rootView, id);
      if (cropsClassifyRv == null) {
        break missingId;
      }

      id = R.id.cropsRv;
      RecyclerView cropsRv = ViewBindings.findChildViewById(rootView, id);
      if (cropsRv == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast to LinearLayout throws
      // ClassCastException for another root type.
      return new CropsChooseDialogBinding((LinearLayout) rootView, confirm, cropsClassifyRv,
          cropsRv);
    }
    // Only a break reaches here, leaving id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

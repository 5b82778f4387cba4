/*
 * Inflates the classify_choose_dialog layout and keeps references to five of its views, two of
 * them RecyclerViews, under a LinearLayout root. Both inflate overloads pass the inflated root to
 * bind, which checks every id before constructing, so a binding exists only for a layout that has
 * all five. Otherwise bind throws with the resource name of the first missing id.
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

/**
 * Exposes its child views as public final fields and the root only through getRoot.
 */
public final class ClassifyChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final FTextView emptyTip;

  @NonNull
  public final RecyclerView secondClassifyRv;

  @NonNull
  public final RecyclerView thirdClassifyRv;

  @NonNull
  public final FTextView title;

  private ClassifyChooseDialogBinding(@NonNull LinearLayout rootView, @NonNull FTextView confirm,
      @NonNull FTextView emptyTip, @NonNull RecyclerView secondClassifyRv,
      @NonNull RecyclerView thirdClassifyRv, @NonNull FTextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.emptyTip = emptyTip;
    this.secondClassifyRv = secondClassifyRv;
    this.thirdClassifyRv = thirdClassifyRv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classify_choose_dialog, parent, false);
    if (attachToParent) {
      // bind runs on the inflated root whether or not it was attached, so the binding is the same
      // in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyChooseDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Five checks run in field order. If emptyTip is absent, confirm has already been found, the
    // remaining three are skipped, and id is R.id.emptyTip on exit.
    missingId: {
      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.emptyTip;
      FTextView emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.secondClassifyRv;
      RecyclerView secondClassifyRv = ViewBindings.findChildViewById(rootView, id);
      if (secondClassifyRv == null) {
        break missingId;
      }

      id = R.id.thirdClassifyRv;
      RecyclerView thirdClassifyRv = ViewBindings.findChildViewById(rootView, id);
      if (thirdClassifyRv == null) {
        break missingId;
      }

      id = R.id.title;
      FTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ClassifyChooseDialogBinding((LinearLayout) rootView, confirm, emptyTip,
          secondClassifyRv, thirdClassifyRv, title);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

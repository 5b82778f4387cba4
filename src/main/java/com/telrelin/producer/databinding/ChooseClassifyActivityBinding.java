/*
 * Inflates the choose_classify_activity layout and binds two of its views, a text view and a
 * RecyclerView, under a LinearLayout root. bind looks both up and builds the binding only if both
 * are present; otherwise it throws with the missing id's name.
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
 * Holds the inflated root and its two required children; the private constructor means only bind
 * creates instances.
 */
public final class ChooseClassifyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final RecyclerView firstClassifyRv;

  private ChooseClassifyActivityBinding(@NonNull LinearLayout rootView, @NonNull FTextView confirm,
      @NonNull RecyclerView firstClassifyRv) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.firstClassifyRv = firstClassifyRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseClassifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseClassifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here; it matters only for the root's layout params, since attaching
    // happens below.
    View root = inflater.inflate(R.layout.choose_classify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseClassifyActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With two lookups, a missing confirm is reported even if firstClassifyRv is also missing,
    // because the block is left at the first check.
    missingId: {
      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.firstClassifyRv;
      RecyclerView firstClassifyRv = ViewBindings.findChildViewById(rootView, id);
      if (firstClassifyRv == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout.
      return new ChooseClassifyActivityBinding((LinearLayout) rootView, confirm, firstClassifyRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

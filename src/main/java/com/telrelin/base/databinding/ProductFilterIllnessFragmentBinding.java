/*
 * Binds the product_filter_illness_fragment layout, giving typed access to its confirm and reset
 * text views and three RecyclerViews (illnessFirstClassifyRv, illnessSecondClassifyRv, illnessRv).
 * Callers either inflate, which creates the view tree and hands it to bind, or call bind on a tree
 * they already have. bind checks the five ids in a fixed order and returns an instance only when
 * all are present, so every public field is non-null once construction succeeds. The root is cast
 * to LinearLayout.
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

public final class ProductFilterIllnessFragmentBinding implements ViewBinding {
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

  @NonNull
  public final FTextView reset;

  private ProductFilterIllnessFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView confirm, @NonNull RecyclerView illnessFirstClassifyRv,
      @NonNull RecyclerView illnessRv, @NonNull RecyclerView illnessSecondClassifyRv,
      @NonNull FTextView reset) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.illnessFirstClassifyRv = illnessFirstClassifyRv;
    this.illnessRv = illnessRv;
    this.illnessSecondClassifyRv = illnessSecondClassifyRv;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterIllnessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root gets no
    // parent-derived layout params. Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterIllnessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_filter_illness_fragment, parent, false);
    // addView is done here rather than by the inflater, so with attachToParent true, parent must
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterIllnessFragmentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failure can name the missing one.
    int id;
    // Five lookups run, stopping at the first failure. If illnessRv and reset are both absent, the
    // exception names illnessRv, since it is checked third and reset fifth.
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

      id = R.id.reset;
      FTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      return new ProductFilterIllnessFragmentBinding((LinearLayout) rootView, confirm,
          illnessFirstClassifyRv, illnessRv, illnessSecondClassifyRv, reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

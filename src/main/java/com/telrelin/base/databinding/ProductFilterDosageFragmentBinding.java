/*
 * Binds product_filter_dosage_fragment: a LinearLayout root holding confirm and reset texts and
 * the dosageRv RecyclerView. Both inflate overloads inflate detached, attach on request, and
 * delegate to bind. bind checks confirm, dosageRv and reset in that order and builds the binding
 * only if all three exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ProductFilterDosageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final RecyclerView dosageRv;

  @NonNull
  public final FTextView reset;

  private ProductFilterDosageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView confirm, @NonNull RecyclerView dosageRv, @NonNull FTextView reset) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.dosageRv = dosageRv;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterDosageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterDosageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.product_filter_dosage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterDosageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dosageRv;
      // A view under this id that is not a RecyclerView throws ClassCastException at this generic
      // assignment rather than being reported as missing.
      RecyclerView dosageRv = ViewBindings.findChildViewById(rootView, id);
      if (dosageRv == null) {
        break missingId;
      }

      id = R.id.reset;
      FTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new ProductFilterDosageFragmentBinding((LinearLayout) rootView, confirm, dosageRv,
          reset);
    }
    // Example: if dosageRv alone is missing, confirm passes, id is R.id.dosageRv at the break, and
    // the message names dosageRv; reset is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

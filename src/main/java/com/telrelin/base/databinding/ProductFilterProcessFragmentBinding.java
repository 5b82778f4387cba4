/*
 * Binds the product_filter_process_fragment layout, giving typed fields for the confirm and reset
 * FTextViews and the processRv RecyclerView under a LinearLayout root. Either inflate overload
 * creates the tree and passes it to bind, which resolves the three ids in order and constructs the
 * binding only when all exist. A missing view stops binding at once with a NullPointerException
 * naming that view's resource entry.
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

public final class ProductFilterProcessFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final RecyclerView processRv;

  @NonNull
  public final FTextView reset;

  private ProductFilterProcessFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView confirm, @NonNull RecyclerView processRv, @NonNull FTextView reset) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.processRv = processRv;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterProcessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterProcessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching follows
    // separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_filter_process_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterProcessFragmentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failure can name the missing one.
    int id;
    // The lookup order is confirm, processRv, reset, so with processRv and reset both missing, the
    // message names processRv.
    missingId: {
      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.processRv;
      RecyclerView processRv = ViewBindings.findChildViewById(rootView, id);
      if (processRv == null) {
        break missingId;
      }

      id = R.id.reset;
      FTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ProductFilterProcessFragmentBinding((LinearLayout) rootView, confirm, processRv,
          reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

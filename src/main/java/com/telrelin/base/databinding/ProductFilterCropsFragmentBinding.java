/*
 * Binds product_filter_crops_fragment: a LinearLayout root holding confirm and reset texts and two
 * RecyclerViews, cropsClassifyRv and cropsRv. Each inflate overload inflates detached, attaches
 * the root when asked, and hands it to bind. bind looks up the four ids in the order confirm,
 * cropsClassifyRv, cropsRv, reset. It returns a binding only when all four are found and otherwise
 * throws a NullPointerException naming the first id that failed.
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

public final class ProductFilterCropsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView confirm;

  /**
   * Separate id from cropsRv; the two lists are looked up independently, and either one missing
   * aborts the bind.
   */
  @NonNull
  public final RecyclerView cropsClassifyRv;

  @NonNull
  public final RecyclerView cropsRv;

  @NonNull
  public final FTextView reset;

  private ProductFilterCropsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView confirm, @NonNull RecyclerView cropsClassifyRv,
      @NonNull RecyclerView cropsRv, @NonNull FTextView reset) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.cropsClassifyRv = cropsClassifyRv;
    this.cropsRv = cropsRv;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterCropsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterCropsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only sets layout params; attaching needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.product_filter_crops_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterCropsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.cropsClassifyRv;
      // findChildViewById is generic, so a non-RecyclerView under this id throws
      // ClassCastException here instead of being reported as missing.
      RecyclerView cropsClassifyRv = ViewBindings.findChildViewById(rootView, id);
      if (cropsClassifyRv == null) {
        break missingId;
      }

      id = R.id.cropsRv;
      RecyclerView cropsRv = ViewBindings.findChildViewById(rootView, id);
      if (cropsRv == null) {
        break missingId;
      }

      id = R.id.reset;
      FTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; casting a non-LinearLayout root throws
      // ClassCastException.
      return new ProductFilterCropsFragmentBinding((LinearLayout) rootView, confirm,
          cropsClassifyRv, cropsRv, reset);
    }
    // Example: if cropsRv and reset are both missing, the third check exits first, so the message
    // names cropsRv and reset goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds product_price_fragment, a LinearLayout root that holds one RecyclerView. inflate creates
 * the tree and passes its root to bind, which requires the productAttrPriceRv child and throws a
 * NullPointerException naming it when it is absent.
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

import com.telrelin.producer.R;

public final class ProductPriceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView productAttrPriceRv;

  private ProductPriceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView productAttrPriceRv) {
    this.rootView = rootView;
    this.productAttrPriceRv = productAttrPriceRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPriceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so the new root comes back. When attachToParent
    // is true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.product_price_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPriceFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.productAttrPriceRv;
      // The lookup searches the root's children and their descendants and returns the first match
      // in child order. A view carrying this id on the root itself would not be found.
      RecyclerView productAttrPriceRv = ViewBindings.findChildViewById(rootView, id);
      if (productAttrPriceRv == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout. bind on any other view type passes the child check
      // and then throws ClassCastException.
      return new ProductPriceFragmentBinding((LinearLayout) rootView, productAttrPriceRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

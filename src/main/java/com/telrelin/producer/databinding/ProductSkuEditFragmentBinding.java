/*
 * Binds product_sku_edit_fragment, whose root is a NestedScrollView, to four required children:
 * addAttr, attrBatchSet, attrRv and attrView. inflate builds the tree and routes its root through
 * bind. bind checks the children in declaration order and builds the instance only once all four
 * are found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class ProductSkuEditFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addAttr;

  @NonNull
  public final FTextView attrBatchSet;

  @NonNull
  public final RecyclerView attrRv;

  @NonNull
  public final LinearLayout attrView;

  private ProductSkuEditFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addAttr, @NonNull FTextView attrBatchSet, @NonNull RecyclerView attrRv,
      @NonNull LinearLayout attrView) {
    this.rootView = rootView;
    this.addAttr = addAttr;
    this.attrBatchSet = attrBatchSet;
    this.attrRv = attrRv;
    this.attrView = attrView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSkuEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSkuEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is this layout's root. It is then added
    // to parent by hand only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.product_sku_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSkuEditFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // Order matters only for the error message. With addAttr present but both attrBatchSet and
    // attrRv absent, the break happens at attrBatchSet, and only that id is reported.
    missingId: {
      id = R.id.addAttr;
      // The lookup's generic result is cast to the declared local type on assignment. A view with
      // this id but another type therefore throws ClassCastException instead of taking the break.
      LinearLayout addAttr = ViewBindings.findChildViewById(rootView, id);
      if (addAttr == null) {
        break missingId;
      }

      id = R.id.attrBatchSet;
      FTextView attrBatchSet = ViewBindings.findChildViewById(rootView, id);
      if (attrBatchSet == null) {
        break missingId;
      }

      id = R.id.attrRv;
      RecyclerView attrRv = ViewBindings.findChildViewById(rootView, id);
      if (attrRv == null) {
        break missingId;
      }

      id = R.id.attrView;
      LinearLayout attrView = ViewBindings.findChildViewById(rootView, id);
      if (attrView == null) {
        break missingId;
      }

      // Because of the cast to NestedScrollView, a root of any other type passes all four child
      // checks and then fails with ClassCastException.
      return new ProductSkuEditFragmentBinding((NestedScrollView) rootView, addAttr, attrBatchSet,
          attrRv, attrView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the product list fragment's layout, a LinearLayout root containing a toolbarView with a
 * statusBar spacer, a keyword input with a search text and an add container, a MagicIndicator, and
 * a productRv list inside an FSwipeRefreshLayout. inflate and bind both end in bind, which
 * resolves the eight children by ID in the order the fields are declared. Binding succeeds only
 * when all of them are found. Otherwise a NullPointerException names the first missing ID, so
 * callers never meet a null view field.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FEditText;
import com.telrelin.base.view.widget.fview.FSwipeRefreshLayout;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ProductFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In this layout add is a LinearLayout container, not an image as in other product layouts, so
   * it is typed that way.
   */
  @NonNull
  public final LinearLayout add;

  @NonNull
  public final FEditText keyword;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final FSwipeRefreshLayout refreshLayout;

  @NonNull
  public final FTextView search;

  /**
   * Held as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout toolbarView;

  private ProductFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
      @NonNull FEditText keyword, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView productRv, @NonNull FSwipeRefreshLayout refreshLayout,
      @NonNull FTextView search, @NonNull View statusBar, @NonNull RelativeLayout toolbarView) {
    this.rootView = rootView;
    this.add = add;
    this.keyword = keyword;
    this.magicIndicator = magicIndicator;
    this.productRv = productRv;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.statusBar = statusBar;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout, so layout methods on the root need no cast.
    return rootView;
  }

  @NonNull
  public static ProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; placing the root in a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the layout's own root, which bind must search; when
    // attachment is requested it happens in the next step, on a non-null parent.
    View root = inflater.inflate(R.layout.product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, then breaks on null. For example, if refreshLayout is missing,
    // add, keyword, magicIndicator and productRv resolve, then id becomes R.id.refreshLayout and
    // the search stops there without checking search, statusBar or toolbarView.
    missingId: {
      id = R.id.add;
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.keyword;
      FEditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.productRv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      FSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      FTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      RelativeLayout toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ProductFragmentBinding((LinearLayout) rootView, add, keyword, magicIndicator,
          productRv, refreshLayout, search, statusBar, toolbarView);
    }
    // Reached only by a break, with id still at the first failed lookup; the message gives its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

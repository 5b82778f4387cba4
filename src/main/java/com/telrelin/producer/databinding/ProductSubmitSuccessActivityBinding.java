/*
 * Binds product_submit_success_activity, a LinearLayout root, to five required children: add,
 * complete, customerService, productInfo and title. inflate builds the tree and sends its root to
 * bind. bind looks the children up in that order and exits the labeled block at the first one it
 * cannot find. It then throws a NullPointerException naming that id, or otherwise returns a fully
 * populated, immutable binding.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class ProductSubmitSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView add;

  @NonNull
  public final FTextView complete;

  @NonNull
  public final LinearLayout customerService;

  @NonNull
  public final FTextView productInfo;

  @NonNull
  public final FTextView title;

  private ProductSubmitSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView add, @NonNull FTextView complete, @NonNull LinearLayout customerService,
      @NonNull FTextView productInfo, @NonNull FTextView title) {
    this.rootView = rootView;
    this.add = add;
    this.complete = complete;
    this.customerService = customerService;
    this.productInfo = productInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSubmitSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root without layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSubmitSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the inflated root, not parent, is returned. Adding to parent
    // happens only for attachToParent true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.product_submit_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSubmitSuccessActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.add;
      // Short ids such as add and title are found only below this root, so views with the same ids
      // in other layouts do not clash.
      FTextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.complete;
      FTextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.customerService;
      // customerService is bound as a LinearLayout container, not a text view. A view with this id
      // of another type throws ClassCastException on assignment.
      LinearLayout customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.productInfo;
      FTextView productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.title;
      FTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ProductSubmitSuccessActivityBinding((LinearLayout) rootView, add, complete,
          customerService, productInfo, title);
    }
    // Example: with add and complete present but customerService absent, id holds
    // R.id.customerService, and productInfo and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

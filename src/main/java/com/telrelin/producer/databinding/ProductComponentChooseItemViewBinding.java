/*
 * Holds typed references to the two children of the product_component_choose_item_view layout: a
 * checkbox ImageView and a componentName FTextView under a LinearLayout root. bind builds it after
 * both are found by id.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

/**
 * A view Binder utility class automatically generated for
 * the <code>product_component_choose_item_view.xml</code> layout file.
 * <p>
 * Use the static functions to create a new instance:
 * <code>ProductComponentChooseItemViewBinding.inflate()</code> or
 * <code>ProductComponentChooseItemViewBinding.bind()</code>.
 */
public final class ProductComponentChooseItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final FTextView componentName;

  /**
   * Private so instances come only from bind, which passes both views already checked for null.
   */
  private ProductComponentChooseItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkbox, @NonNull FTextView componentName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.componentName = componentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductComponentChooseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductComponentChooseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root, which bind needs.
    // Attaching happens by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.product_component_choose_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductComponentChooseItemViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // checkbox is looked up first, so if both ids are missing the error names checkbox.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.componentName;
      FTextView componentName = ViewBindings.findChildViewById(rootView, id);
      if (componentName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new ProductComponentChooseItemViewBinding((LinearLayout) rootView, checkbox,
          componentName);
    }
    // Converts the failed id to its package:type/entry resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

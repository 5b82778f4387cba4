/*
 * Holds typed references to the views of the product component edit item layout: a root
 * LinearLayout with two ImageViews, a MoneyEditText, two FTextViews and a TableLayout. Both
 * inflate overloads end in bind, and so does a caller that already has a root view. bind resolves
 * every child by ID before it calls the private constructor. A missing child stops binding with a
 * NullPointerException that names its ID, so a returned binding never holds a null field.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.base.view.widget.fview.MoneyEditText;
import com.telrelin.producer.R;

/**
 * An instance can only come from bind, because the constructor is private.
 */
public final class ProductComponentEditItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final MoneyEditText componentContent;

  @NonNull
  public final FTextView componentName;

  @NonNull
  public final ImageView less;

  @NonNull
  public final FTextView unit;

  @NonNull
  public final TableLayout unitView;

  private ProductComponentEditItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull MoneyEditText componentContent, @NonNull FTextView componentName,
      @NonNull ImageView less, @NonNull FTextView unit, @NonNull TableLayout unitView) {
    this.rootView = rootView;
    this.add = add;
    this.componentContent = componentContent;
    this.componentName = componentName;
    this.less = less;
    this.unit = unit;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than the View that ViewBinding declares, so callers can
    // use layout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ProductComponentEditItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no layout params from a container; the caller adds
    // getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductComponentEditItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and the view is added afterwards, so inflate returns the layout's own
    // root rather than parent, which is the view bind has to search; parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.product_component_edit_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductComponentEditItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so after a break id names the first absent
    // view; for example, if only componentName is missing, add and componentContent resolve, id
    // becomes R.id.componentName and the block exits there.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.componentContent;
      MoneyEditText componentContent = ViewBindings.findChildViewById(rootView, id);
      if (componentContent == null) {
        break missingId;
      }

      id = R.id.componentName;
      FTextView componentName = ViewBindings.findChildViewById(rootView, id);
      if (componentName == null) {
        break missingId;
      }

      id = R.id.less;
      ImageView less = ViewBindings.findChildViewById(rootView, id);
      if (less == null) {
        break missingId;
      }

      id = R.id.unit;
      FTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unitView;
      TableLayout unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout, so bind must be
      // given the root of this layout.
      return new ProductComponentEditItemViewBinding((LinearLayout) rootView, add,
          componentContent, componentName, less, unit, unitView);
    }
    // Only reached through a break; getResourceName turns the numeric ID into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the navigation_bar_bottom layout, a LinearLayout root with three BottomNavigationBarItem
 * children named order, product and workbench, to typed fields. inflate inflates the layout and
 * passes the root to bind. bind finds all three by ID and constructs the binding only when none is
 * missing; otherwise it throws with the missing ID's resource name.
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

import com.telrelin.base.view.widget.BottomNavigationBarItem;
import com.telrelin.producer.R;

public final class NavigationBarBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationBarItem order;

  @NonNull
  public final BottomNavigationBarItem product;

  @NonNull
  public final BottomNavigationBarItem workbench;

  private NavigationBarBottomBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationBarItem order, @NonNull BottomNavigationBarItem product,
      @NonNull BottomNavigationBarItem workbench) {
    this.rootView = rootView;
    this.order = order;
    this.product = product;
    this.workbench = workbench;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately gives one path for both values of
    // attachToParent; the true case needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_bar_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarBottomBinding bind(@NonNull View rootView) {
    int id;
    // If product and workbench are both missing, the break after the product lookup leaves id at
    // R.id.product, so workbench is never checked or reported.
    missingId: {
      id = R.id.order;
      BottomNavigationBarItem order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.product;
      BottomNavigationBarItem product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.workbench;
      BottomNavigationBarItem workbench = ViewBindings.findChildViewById(rootView, id);
      if (workbench == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind was given another view
      // type.
      return new NavigationBarBottomBinding((LinearLayout) rootView, order, product, workbench);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one bottom_navigation_bar_item layout, a LinearLayout holding an icon and a label; inflate
 * creates it, optionally adds it to a parent, and bind resolves both children before the binding
 * exists.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class BottomNavigationBarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navigationBarItemIcon;

  @NonNull
  public final FTextView navigationBarItemText;

  private BottomNavigationBarItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView navigationBarItemIcon, @NonNull FTextView navigationBarItemText) {
    this.rootView = rootView;
    this.navigationBarItemIcon = navigationBarItemIcon;
    this.navigationBarItemText = navigationBarItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the item root; with attachToParent
    // true the caller must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_navigation_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBarItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the text, so if both ids are missing the exception names
    // navigationBarItemIcon.
    missingId: {
      id = R.id.navigationBarItemIcon;
      ImageView navigationBarItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarItemIcon == null) {
        break missingId;
      }

      id = R.id.navigationBarItemText;
      FTextView navigationBarItemText = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarItemText == null) {
        break missingId;
      }

      // Both children exist at this point; the cast to LinearLayout fails with ClassCastException
      // if the layout root is another type.
      return new BottomNavigationBarItemBinding((LinearLayout) rootView, navigationBarItemIcon,
          navigationBarItemText);
    }
    // Reached only by a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main_activity layout, a LinearLayout root holding a BottomNavigationBar and a
 * FrameLayout, to typed fields. inflate inflates the layout and passes the root to bind. bind
 * looks up both children by ID and either returns a binding holding both or throws naming the
 * first one missing.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.producer.R;
import com.telrelin.producer.view.widget.BottomNavigationBar;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationBar bottomNavi;

  @NonNull
  public final FrameLayout frameLayout;

  private MainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationBar bottomNavi, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.bottomNavi = bottomNavi;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent, if any, only shapes layout params; addView below
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(com.telrelin.producer.R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // bottomNavi is checked before frameLayout and id is updated before each lookup, so if both
    // are absent the error names bottomNavi and frameLayout is never looked up.
    missingId: {
      id = R.id.bottomNavi;
      BottomNavigationBar bottomNavi = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavi == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new MainActivityBinding((LinearLayout) rootView, bottomNavi, frameLayout);
    }
    // getResourceName turns the numeric ID into its package:id/entry form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

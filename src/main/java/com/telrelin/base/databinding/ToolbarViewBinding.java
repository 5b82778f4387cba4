/*
 * Binds a toolbar layout: a LinearLayout root with a statusBar view, a toolbarContent
 * RelativeLayout, a back icon, a titleText text, a menIcon image, a menuText text, a
 * menuViewParent FrameLayout and a line view. Inflation and binding both end in bind, which looks
 * the eight children up in a fixed order and only builds the instance once every one is found.
 * Field names follow the ids except backIcon, whose id is back_icon.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class ToolbarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView menIcon;

  @NonNull
  public final FTextView menuText;

  @NonNull
  public final FrameLayout menuViewParent;

  @NonNull
  public final View statusBar;

  @NonNull
  public final FTextView titleText;

  @NonNull
  public final RelativeLayout toolbarContent;

  private ToolbarViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull View line, @NonNull ImageView menIcon, @NonNull FTextView menuText,
      @NonNull FrameLayout menuViewParent, @NonNull View statusBar, @NonNull FTextView titleText,
      @NonNull RelativeLayout toolbarContent) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.line = line;
    this.menIcon = menIcon;
    this.menuText = menuText;
    this.menuViewParent = menuViewParent;
    this.statusBar = statusBar;
    this.titleText = titleText;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so layout params come from the parent while the addView below
    // decides attachment; asking to attach without a parent fails there.
    View root = inflater.inflate(R.layout.toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Lookup order is back_icon, line, menIcon, menuText, menuViewParent, statusBar, titleText,
    // toolbarContent, and the first null ends the search; for example, a layout missing statusBar
    // and titleText reports statusBar, and titleText is never checked.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.line;
      // line and statusBar are typed as plain View, so any view type under those ids is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menIcon;
      ImageView menIcon = ViewBindings.findChildViewById(rootView, id);
      if (menIcon == null) {
        break missingId;
      }

      id = R.id.menuText;
      FTextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.menuViewParent;
      // menuViewParent must be a FrameLayout in the layout, or the generic result fails with
      // ClassCastException on this assignment.
      FrameLayout menuViewParent = ViewBindings.findChildViewById(rootView, id);
      if (menuViewParent == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      FTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarContent;
      RelativeLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      // All eight children exist at this point; the root itself must still be a LinearLayout for
      // the cast.
      return new ToolbarViewBinding((LinearLayout) rootView, backIcon, line, menIcon, menuText,
          menuViewParent, statusBar, titleText, toolbarContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

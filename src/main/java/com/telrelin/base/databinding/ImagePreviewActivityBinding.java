/*
 * Binds an image preview screen: a RelativeLayout root holding a back icon, a delete image, an
 * FTextView title, a LinearLayout toolbar container and a ViewPager2. Either inflate overload
 * builds the layout and passes it to bind. bind resolves each child by id and throws on the first
 * one missing. The content field is not looked up by id; it is the root itself, so content and
 * getRoot return the same RelativeLayout.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class ImagePreviewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Same object as the root; bind takes it from a cast, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final FTextView title;

  @NonNull
  public final LinearLayout toolbarContent;

  @NonNull
  public final ViewPager2 viewPager;

  private ImagePreviewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull RelativeLayout content,
      @NonNull ImageView deleteImage, @NonNull FTextView title,
      @NonNull LinearLayout toolbarContent, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.content = content;
    this.deleteImage = deleteImage;
    this.title = title;
    this.toolbarContent = toolbarContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only lends layout parameters; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.image_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its resource name can be reported.
    int id;
    // Each id is set before its lookup, so the break leaves id naming the missing view. A layout
    // without title passes back_icon and delete_image and then reports title.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // This cast takes the place of a lookup, so it cannot trigger a break and does not change
      // id.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.delete_image;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.title;
      FTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_content;
      LinearLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound view is not a RelativeLayout.
      return new ImagePreviewActivityBinding((RelativeLayout) rootView, backIcon, content,
          deleteImage, title, toolbarContent, viewPager);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an image item layout whose SquareRelativeLayout root holds three required children: a
 * RoundedImageView named image and two ImageViews, delete and videoPlay. Both inflate overloads
 * end in bind. Bind looks up the children in order and throws with the resource name of the first
 * one it cannot find, so a returned binding always holds all three views.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.roundImage.RoundedImageView;
import com.telrelin.base.view.widget.squareview.SquareRelativeLayout;

public final class PublishImageItemViewNormalBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView videoPlay;

  private PublishImageItemViewNormalBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView delete, @NonNull RoundedImageView image, @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.delete = delete;
    this.image = image;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishImageItemViewNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishImageItemViewNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.publish_image_item_view_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishImageItemViewNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The lookups run as delete, image, videoPlay. If image is missing, the block exits with id
      // set to R.id.image, and videoPlay is never searched.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // The root must be a SquareRelativeLayout, or the cast throws ClassCastException.
      return new PublishImageItemViewNormalBinding((SquareRelativeLayout) rootView, delete, image,
          videoPlay);
    }
    // Reached only through a break, so id holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

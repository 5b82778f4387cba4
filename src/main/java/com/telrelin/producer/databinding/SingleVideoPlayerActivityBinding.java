/*
 * Binds a RelativeLayout-rooted layout, single_video_player_activity, exposing an ImageView back
 * and a VideoView from the xyz.doikki player package. Both inflate overloads finish in bind, which
 * requires both children before the private constructor runs.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.producer.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class SingleVideoPlayerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final VideoView videoView;

  private SingleVideoPlayerActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.back = back;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleVideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleVideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params; attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.single_video_player_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleVideoPlayerActivityBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.videoView;
      // A view under this ID of another class throws ClassCastException here rather than reaching
      // the missing-view message.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new SingleVideoPlayerActivityBinding((RelativeLayout) rootView, back, videoView);
    }
    // id still holds the lookup that failed, so a missing videoView yields a name ending in
    // :id/videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

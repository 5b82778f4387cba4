/*
 * Binds the app_update_dialog layout to typed fields: inflate builds the view tree and hands it to
 * bind, which looks up five required children by id and fails if any is absent. Callers reach the
 * close button, content area, update button, description and version text through the public
 * fields, and the RelativeLayout root through getRoot.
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

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class AppUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final FTextView update;

  @NonNull
  public final FTextView updateDesc;

  @NonNull
  public final FTextView version;

  private AppUpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout contentView, @NonNull FTextView update,
      @NonNull FTextView updateDesc, @NonNull FTextView version) {
    this.rootView = rootView;
    this.close = close;
    this.contentView = contentView;
    this.update = update;
    this.updateDesc = updateDesc;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; attachment
    // happens just below.
    View root = inflater.inflate(R.layout.app_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking the result, so breaking out of this labeled block
    // leaves id naming the first missing view; for example, if close exists but contentView does
    // not, the error names contentView.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.update;
      FTextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.updateDesc;
      FTextView updateDesc = ViewBindings.findChildViewById(rootView, id);
      if (updateDesc == null) {
        break missingId;
      }

      id = R.id.version;
      FTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only once all five children were found; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new AppUpdateDialogBinding((RelativeLayout) rootView, close, contentView, update,
          updateDesc, version);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the ten views of the telephone_update_activity layout: three FEditText
 * inputs, three ImageViews and four FTextViews, under a LinearLayout root. Both inflate methods
 * finish in bind. bind looks up each id in a fixed order and either builds the holder with every
 * view found or throws, naming the first id it could not find. The constructor is private and
 * every field is final, so a holder exists only after all ten lookups have succeeded.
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

import com.telrelin.base.view.widget.fview.FEditText;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class TelephoneUpdateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final FTextView newSendVerifyCode;

  @NonNull
  public final FEditText newVerifyCode;

  @NonNull
  public final ImageView newVerifyCodeClear;

  @NonNull
  public final FTextView oldTelephone;

  @NonNull
  public final FTextView sendVerifyCode;

  @NonNull
  public final FEditText telephone;

  @NonNull
  public final ImageView telephoneClear;

  @NonNull
  public final FEditText verifyCode;

  @NonNull
  public final ImageView verifyCodeClear;

  /**
   * Private, so a holder can only be obtained through bind, which has already checked every
   * argument for null.
   */
  private TelephoneUpdateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView confirm, @NonNull FTextView newSendVerifyCode,
      @NonNull FEditText newVerifyCode, @NonNull ImageView newVerifyCodeClear,
      @NonNull FTextView oldTelephone, @NonNull FTextView sendVerifyCode,
      @NonNull FEditText telephone, @NonNull ImageView telephoneClear,
      @NonNull FEditText verifyCode, @NonNull ImageView verifyCodeClear) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.newSendVerifyCode = newSendVerifyCode;
    this.newVerifyCode = newVerifyCode;
    this.newVerifyCodeClear = newVerifyCodeClear;
    this.oldTelephone = oldTelephone;
    this.sendVerifyCode = sendVerifyCode;
    this.telephone = telephone;
    this.telephoneClear = telephoneClear;
    this.verifyCode = verifyCode;
    this.verifyCodeClear = verifyCodeClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelephoneUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent: it is the same as calling the three-argument
    // form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelephoneUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters. Attaching is left to the addView call below, so the
    // view is never added twice.
    View root = inflater.inflate(R.layout.telephone_update_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelephoneUpdateActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if both confirm and
      // telephone are absent, only confirm is reported, and telephone is reported only once
      // confirm is present.
      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.newSendVerifyCode;
      FTextView newSendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (newSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.newVerifyCode;
      // findChildViewById is generic, so the expected class comes from this local variable. A view
      // with this id but another class fails on assignment with a ClassCastException, not with the
      // missing-view error.
      FEditText newVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (newVerifyCode == null) {
        break missingId;
      }

      id = R.id.newVerifyCodeClear;
      ImageView newVerifyCodeClear = ViewBindings.findChildViewById(rootView, id);
      if (newVerifyCodeClear == null) {
        break missingId;
      }

      id = R.id.oldTelephone;
      FTextView oldTelephone = ViewBindings.findChildViewById(rootView, id);
      if (oldTelephone == null) {
        break missingId;
      }

      id = R.id.sendVerifyCode;
      FTextView sendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCode == null) {
        break missingId;
      }

      id = R.id.telephone;
      FEditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.telephoneClear;
      ImageView telephoneClear = ViewBindings.findChildViewById(rootView, id);
      if (telephoneClear == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      FEditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      id = R.id.verifyCodeClear;
      ImageView verifyCodeClear = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeClear == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views. The cast also requires the
      // layout root to be a LinearLayout.
      return new TelephoneUpdateActivityBinding((LinearLayout) rootView, confirm, newSendVerifyCode,
          newVerifyCode, newVerifyCodeClear, oldTelephone, sendVerifyCode, telephone,
          telephoneClear, verifyCode, verifyCodeClear);
    }
    // The id still holds whichever lookup broke out of the block, so the message names that exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

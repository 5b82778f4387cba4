/*
 * Binds the login_verify_code_activity layout, whose LinearLayout root holds three text views and
 * a PasswordInputView, to typed fields. inflate inflates the layout and hands the root to bind.
 * bind looks up the four children by ID and constructs the binding only when all are found;
 * otherwise it throws with the missing ID's resource name.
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

import com.telrelin.base.view.widget.PasswordInputView;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class LoginVerifyCodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView sendVerifyCode;

  @NonNull
  public final FTextView subtitle;

  @NonNull
  public final FTextView title;

  @NonNull
  public final PasswordInputView verifyCode;

  private LoginVerifyCodeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView sendVerifyCode, @NonNull FTextView subtitle, @NonNull FTextView title,
      @NonNull PasswordInputView verifyCode) {
    this.rootView = rootView;
    this.sendVerifyCode = sendVerifyCode;
    this.subtitle = subtitle;
    this.title = title;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginVerifyCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginVerifyCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag given to the inflater is always
    // false, and attaching happens through addView below when requested.
    View root = inflater.inflate(R.layout.login_verify_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginVerifyCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order sendVerifyCode, subtitle, title, verifyCode, and id is reassigned
    // before each, so on a break it names the first absent view; if only verifyCode is missing, id
    // is left at R.id.verifyCode.
    missingId: {
      id = R.id.sendVerifyCode;
      FTextView sendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCode == null) {
        break missingId;
      }

      id = R.id.subtitle;
      FTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      FTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      PasswordInputView verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new LoginVerifyCodeActivityBinding((LinearLayout) rootView, sendVerifyCode, subtitle,
          title, verifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

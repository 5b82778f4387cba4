/*
 * Binds the password_forget_activity layout: a LinearLayout root holding four FEditText inputs
 * (telephone, verifyCode, password and passwordRepeat), an ImageView for each named with a Clear
 * suffix, and the confirm and sendVerifyCode FTextViews. inflate builds the view tree and hands
 * its root to bind. bind looks up all ten children and creates the object only when every one is
 * found; otherwise it throws, naming the first one missing. Every field is final and set once, so
 * a binding always refers to the one view tree it was built from.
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

public final class PasswordForgetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final FEditText password;

  @NonNull
  public final ImageView passwordClear;

  @NonNull
  public final FEditText passwordRepeat;

  @NonNull
  public final ImageView passwordRepeatClear;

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
   * Only bind calls this, after checking each view, so none of the ten child fields can hold null.
   */
  private PasswordForgetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView confirm, @NonNull FEditText password, @NonNull ImageView passwordClear,
      @NonNull FEditText passwordRepeat, @NonNull ImageView passwordRepeatClear,
      @NonNull FTextView sendVerifyCode, @NonNull FEditText telephone,
      @NonNull ImageView telephoneClear, @NonNull FEditText verifyCode,
      @NonNull ImageView verifyCodeClear) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.password = password;
    this.passwordClear = passwordClear;
    this.passwordRepeat = passwordRepeat;
    this.passwordRepeatClear = passwordRepeatClear;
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

  /**
   * Calls the three-argument form with no parent: the root gets no layout params from a parent and
   * is attached nowhere, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PasswordForgetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordForgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false, the inflater returns the layout's own root instead of the
    // parent, so bind always receives the view that holds these ids.
    View root = inflater.inflate(R.layout.password_forget_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordForgetActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this labeled block with id still holding the view that was not
    // found. On success, the return inside the block means the throw below is never reached.
    missingId: {
      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.password;
      // findChildViewById is generic, and its result is cast to FEditText on assignment. A view
      // with this id of another type therefore throws ClassCastException before the null check
      // runs.
      FEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordClear;
      ImageView passwordClear = ViewBindings.findChildViewById(rootView, id);
      if (passwordClear == null) {
        break missingId;
      }

      id = R.id.passwordRepeat;
      FEditText passwordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeat == null) {
        break missingId;
      }

      id = R.id.passwordRepeatClear;
      ImageView passwordRepeatClear = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatClear == null) {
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

      return new PasswordForgetActivityBinding((LinearLayout) rootView, confirm, password,
          passwordClear, passwordRepeat, passwordRepeatClear, sendVerifyCode, telephone,
          telephoneClear, verifyCode, verifyCodeClear);
    }
    // getResourceName turns the int id into the "package:id/name" form for the message. The
    // exception type is NullPointerException whichever view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the password_update_activity layout: a LinearLayout root with the password, passwordRepeat
 * and verifyCode FEditTexts, each followed by a matching Clear ImageView, plus telephone, confirm
 * and sendVerifyCode as FTextViews. inflate builds the tree and passes its root to bind. bind
 * finds the nine children one at a time and constructs the binding only when all of them are
 * present. Apart from these view references, the object holds no state.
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

public final class PasswordUpdateActivityBinding implements ViewBinding {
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

  /**
   * Here telephone is an FTextView and has no telephoneClear partner, while
   * PasswordForgetActivityBinding types it as an FEditText. Code shared between the two bindings
   * cannot treat these fields as the same type.
   */
  @NonNull
  public final FTextView telephone;

  @NonNull
  public final FEditText verifyCode;

  @NonNull
  public final ImageView verifyCodeClear;

  /**
   * Reached only from bind, after all nine lookups have succeeded.
   */
  private PasswordUpdateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView confirm, @NonNull FEditText password, @NonNull ImageView passwordClear,
      @NonNull FEditText passwordRepeat, @NonNull ImageView passwordRepeatClear,
      @NonNull FTextView sendVerifyCode, @NonNull FTextView telephone,
      @NonNull FEditText verifyCode, @NonNull ImageView verifyCodeClear) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.password = password;
    this.passwordClear = passwordClear;
    this.passwordRepeat = passwordRepeat;
    this.passwordRepeatClear = passwordRepeatClear;
    this.sendVerifyCode = sendVerifyCode;
    this.telephone = telephone;
    this.verifyCode = verifyCode;
    this.verifyCodeClear = verifyCodeClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is left unattached and without parent layout
   * params.
   */
  @NonNull
  public static PasswordUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.password_update_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordUpdateActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first failure. If the layout lacks both
    // telephone and verifyCodeClear, the check stops at telephone, the seventh lookup, and the
    // error names it; verifyCodeClear is never looked up.
    missingId: {
      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.password;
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
      FTextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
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

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException.
      return new PasswordUpdateActivityBinding((LinearLayout) rootView, confirm, password,
          passwordClear, passwordRepeat, passwordRepeatClear, sendVerifyCode, telephone,
          verifyCode, verifyCodeClear);
    }
    // Builds the message from the resource name of the id that failed, so it points to the layout
    // entry rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

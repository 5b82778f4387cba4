/*
 * Binds the views of the login_activity layout to typed fields, so callers can reach them without
 * their own lookups. Either inflate overload inflates the layout and passes the root to bind. bind
 * can also be called on a view that was already inflated. bind looks up all eleven child views by
 * ID and builds the instance only after every lookup succeeds, so a constructed binding holds
 * every view. The root must be a LinearLayout, and a missing child stops binding with an exception
 * that names its ID.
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

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView agreement;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final FTextView forgetPassword;

  @NonNull
  public final FTextView login;

  @NonNull
  public final FEditText password;

  @NonNull
  public final ImageView passwordClear;

  @NonNull
  public final LinearLayout passwordView;

  @NonNull
  public final FTextView subtitle;

  @NonNull
  public final FEditText telephone;

  @NonNull
  public final ImageView telephoneClear;

  @NonNull
  public final FTextView title;

  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull FTextView agreement,
      @NonNull ImageView checkbox, @NonNull FTextView forgetPassword, @NonNull FTextView login,
      @NonNull FEditText password, @NonNull ImageView passwordClear,
      @NonNull LinearLayout passwordView, @NonNull FTextView subtitle, @NonNull FEditText telephone,
      @NonNull ImageView telephoneClear, @NonNull FTextView title) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.checkbox = checkbox;
    this.forgetPassword = forgetPassword;
    this.login = login;
    this.password = password;
    this.passwordClear = passwordClear;
    this.passwordView = passwordView;
    this.subtitle = subtitle;
    this.telephone = telephone;
    this.telephoneClear = telephoneClear;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater whatever attachToParent says, so a parent only supplies layout
    // params here. Attaching happens through addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Reassigned to each ID just before its lookup, so after a break it still holds the ID that
    // was not found.
    int id;
    // Any failed lookup breaks out to the single error path after this block; reaching the return
    // means all eleven views were found.
    missingId: {
      id = R.id.agreement;
      FTextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      FTextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.login;
      FTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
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

      id = R.id.passwordView;
      LinearLayout passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      FTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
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

      id = R.id.title;
      FTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new LoginActivityBinding((LinearLayout) rootView, agreement, checkbox, forgetPassword,
          login, password, passwordClear, passwordView, subtitle, telephone, telephoneClear, title);
    }
    // getResourceName gives a name of the form package:id/entry. Lookups follow field order, so if
    // agreement and telephone are both missing, only agreement is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the account_destroy_activity layout to typed fields for its root LinearLayout and three
 * text views. inflate creates the views and hands the root to bind. bind finds each child by id
 * and returns a complete binding, or throws if any one is absent, so a returned binding never
 * holds a null field.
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

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class AccountDestroyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView agree;

  @NonNull
  public final FTextView refuse;

  @NonNull
  public final FTextView telephone;

  private AccountDestroyActivityBinding(@NonNull LinearLayout rootView, @NonNull FTextView agree,
      @NonNull FTextView refuse, @NonNull FTextView telephone) {
    this.rootView = rootView;
    this.agree = agree;
    this.refuse = refuse;
    this.telephone = telephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDestroyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDestroyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and only added to parent when attachToParent is true.
    // In that case parent must not be null.
    View root = inflater.inflate(R.layout.account_destroy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDestroyActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this block keeps the id of the first
    // view not found. The check order is agree, refuse, telephone.
    missingId: {
      id = R.id.agree;
      FTextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.refuse;
      FTextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.telephone;
      FTextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      return new AccountDestroyActivityBinding((LinearLayout) rootView, agree, refuse, telephone);
    }
    // Runs only after a break. It converts the failing id to its resource name and reports it in
    // the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

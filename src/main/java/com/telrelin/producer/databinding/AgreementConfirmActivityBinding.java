/*
 * Ties the agreement_confirm_activity layout to typed fields for its root LinearLayout and three
 * FTextView children. Both inflate overloads end in bind. bind resolves the children by id in a
 * fixed order and either builds the binding or throws, naming the first child it could not find.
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

public final class AgreementConfirmActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView agree;

  @NonNull
  public final FTextView clickTip;

  @NonNull
  public final FTextView refuse;

  private AgreementConfirmActivityBinding(@NonNull LinearLayout rootView, @NonNull FTextView agree,
      @NonNull FTextView clickTip, @NonNull FTextView refuse) {
    this.rootView = rootView;
    this.agree = agree;
    this.clickTip = clickTip;
    this.refuse = refuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementConfirmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned root equal to the layout
    // itself. A true attachToParent with a null parent cannot be handled.
    View root = inflater.inflate(R.layout.agreement_confirm_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementConfirmActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order agree, clickTip, refuse. Because id is set before each search, a
    // break carries the failing id out of the block.
    missingId: {
      id = R.id.agree;
      FTextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.clickTip;
      FTextView clickTip = ViewBindings.findChildViewById(rootView, id);
      if (clickTip == null) {
        break missingId;
      }

      id = R.id.refuse;
      FTextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      return new AgreementConfirmActivityBinding((LinearLayout) rootView, agree, clickTip, refuse);
    }
    // Only reached when a view was missing. The numeric id is mapped to its resource name so the
    // exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

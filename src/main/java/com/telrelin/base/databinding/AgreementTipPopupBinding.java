/*
 * Binds the agreement_tip_popup layout, whose root is itself an FTextView, so the binding holds
 * only that root and checks no child ids.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class AgreementTipPopupBinding implements ViewBinding {
  @NonNull
  private final FTextView rootView;

  private AgreementTipPopupBinding(@NonNull FTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementTipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementTipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the inflater build layout params from the
    // parent while still returning the layout root; addView then attaches it, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.agreement_tip_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementTipPopupBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null view is rejected here with a
    // named exception instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AgreementTipPopupBinding((FTextView) rootView);
  }
}

/*
 * Binds the crops_choose_item_view layout, a lone FTextView root that also serves as cropsName, so
 * bind does no id lookups and only checks for null and casts.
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

public final class CropsChooseItemViewBinding implements ViewBinding {
  @NonNull
  private final FTextView rootView;

  @NonNull
  public final FTextView cropsName;

  /**
   * Both parameters receive the same view from bind, so cropsName and getRoot() are one object.
   */
  private CropsChooseItemViewBinding(@NonNull FTextView rootView, @NonNull FTextView cropsName) {
    this.rootView = rootView;
    this.cropsName = cropsName;
  }

  @Override
  @NonNull
  public FTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CropsChooseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropsChooseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FTextView itself is returned, not the parent.
    View root = inflater.inflate(R.layout.crops_choose_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropsChooseItemViewBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FTextView rootView2 = (FTextView) rootView;

    return new CropsChooseItemViewBinding(rootView2, rootView2);
  }
}

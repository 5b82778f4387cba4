/*
 * Binds product_filter_dosage_item_view, whose root is itself an FTextView with no child lookups.
 * bind rejects a null root, casts it, and stores that one view both as the root and as dosageName.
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

public final class ProductFilterDosageItemViewBinding implements ViewBinding {
  @NonNull
  private final FTextView rootView;

  /**
   * Always the same object as getRoot(), because bind passes the cast root for both parameters.
   */
  @NonNull
  public final FTextView dosageName;

  private ProductFilterDosageItemViewBinding(@NonNull FTextView rootView,
      @NonNull FTextView dosageName) {
    this.rootView = rootView;
    this.dosageName = dosageName;
  }

  @Override
  @NonNull
  public FTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterDosageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterDosageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent used only for layout params; attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.product_filter_dosage_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterDosageItemViewBinding bind(@NonNull View rootView) {
    // Explicit guard because nothing else dereferences rootView; a null cast would succeed and be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the layout root is any type other than FTextView.
    FTextView view = (FTextView) rootView;
    return new ProductFilterDosageItemViewBinding((FTextView) rootView, view);
  }
}

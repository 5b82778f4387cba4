/*
 * Gives typed access to the transaction_record_filter_type_item_view layout, whose root is a
 * single FTextView. Both inflate methods hand the inflated root to bind, which wraps it without
 * any child lookup.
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

public final class TransactionRecordFilterTypeItemViewBinding implements ViewBinding {
  @NonNull
  private final FTextView rootView;

  @NonNull
  public final FTextView typeName;

  private TransactionRecordFilterTypeItemViewBinding(@NonNull FTextView rootView,
      @NonNull FTextView typeName) {
    this.rootView = rootView;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public FTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordFilterTypeItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordFilterTypeItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FTextView itself comes back and can be cast in bind; attaching
    // is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.transaction_record_filter_type_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordFilterTypeItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so typeName and getRoot() return the same object; a root of any
    // other type fails this cast.
    FTextView typeName = (FTextView) rootView;

    return new TransactionRecordFilterTypeItemViewBinding((FTextView) rootView, typeName);
  }
}

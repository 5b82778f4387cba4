/*
 * Gives typed access to the transaction_record_filter_popup layout: its FrameLayout root and the
 * RecyclerView inside it. Both inflate methods end in bind, which can also be called on a view
 * inflated elsewhere. bind finds the RecyclerView by id and throws if it is absent, so every
 * returned binding holds non-null views.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;

public final class TransactionRecordFilterPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recordFilterRv;

  private TransactionRecordFilterPopupBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recordFilterRv) {
    this.rootView = rootView;
    this.recordFilterRv = recordFilterRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, while
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.transaction_record_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordFilterPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recordFilterRv;
      RecyclerView recordFilterRv = ViewBindings.findChildViewById(rootView, id);
      if (recordFilterRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new TransactionRecordFilterPopupBinding((FrameLayout) rootView, recordFilterRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

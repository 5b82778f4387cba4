/*
 * Binds a layout whose root is itself an FTextView with no children, so the binding exposes just
 * that root and bind performs no id lookups.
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

public final class SearchHistroyKeywordItemViewBinding implements ViewBinding {
  @NonNull
  private final FTextView rootView;

  private SearchHistroyKeywordItemViewBinding(@NonNull FTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistroyKeywordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root text view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistroyKeywordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_histroy_keyword_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistroyKeywordItemViewBinding bind(@NonNull View rootView) {
    // This explicit check gives a null argument an exception labelled rootView instead of passing
    // null on to the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than an FTextView fails at this cast with ClassCastException.
    return new SearchHistroyKeywordItemViewBinding((FTextView) rootView);
  }
}

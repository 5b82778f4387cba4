/*
 * Binds the classify_second_item_view layout: a LinearLayout row with a name text, a more text and
 * the RecyclerView thirdClassifyRv. inflate feeds bind, which resolves the three children in that
 * order and throws, naming the first one missing.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class ClassifySecondItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView classifyName;

  @NonNull
  public final FTextView more;

  @NonNull
  public final RecyclerView thirdClassifyRv;

  private ClassifySecondItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView classifyName, @NonNull FTextView more,
      @NonNull RecyclerView thirdClassifyRv) {
    this.rootView = rootView;
    this.classifyName = classifyName;
    this.more = more;
    this.thirdClassifyRv = thirdClassifyRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifySecondItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifySecondItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; the parent, if any, contributes layout params
    // only, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.classify_second_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifySecondItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw below with id still set to the lookup that failed; all
    // three must exist to reach the return.
    missingId: {
      id = R.id.classifyName;
      FTextView classifyName = ViewBindings.findChildViewById(rootView, id);
      if (classifyName == null) {
        break missingId;
      }

      id = R.id.more;
      FTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.thirdClassifyRv;
      RecyclerView thirdClassifyRv = ViewBindings.findChildViewById(rootView, id);
      if (thirdClassifyRv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ClassifySecondItemViewBinding((LinearLayout) rootView, classifyName, more,
          thirdClassifyRv);
    }
    // The message names the missing view, for example the more id's resource name if only that
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

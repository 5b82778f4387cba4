/*
 * Binds the R.layout.basic_info_submit_success_activity tree, whose root must be a LinearLayout,
 * and exposes its companyInfo and complete text views as fields. Both inflate methods end in bind,
 * which finds the two ids beneath the root before the private constructor stores them.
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

public final class BasicInfoSubmitSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView companyInfo;

  @NonNull
  public final FTextView complete;

  private BasicInfoSubmitSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView companyInfo, @NonNull FTextView complete) {
    this.rootView = rootView;
    this.companyInfo = companyInfo;
    this.complete = complete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicInfoSubmitSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicInfoSubmitSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true the root is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.basic_info_submit_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicInfoSubmitSuccessActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If companyInfo is missing, the block breaks at once with id set to R.id.companyInfo, and
    // complete is never looked up. The resource name of whichever id failed first goes into the
    // exception message.
    missingId: {
      id = R.id.companyInfo;
      FTextView companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.complete;
      FTextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      // The cast is reached only after both lookups pass; a root that is not a LinearLayout throws
      // ClassCastException.
      return new BasicInfoSubmitSuccessActivityBinding((LinearLayout) rootView, companyInfo,
          complete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

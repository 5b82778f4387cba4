/*
 * Maps the basic_info_activity layout to typed fields: a ScrollView root, three FEditText inputs
 * and an FTextView submit view. inflate produces the view tree and passes it to bind. bind checks
 * for each required child by id in turn and returns a binding only when all are found. Otherwise
 * it throws, naming the first id that was missing.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FEditText;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class BasicInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FEditText companyName;

  @NonNull
  public final FEditText name;

  @NonNull
  public final FEditText phone;

  @NonNull
  public final FTextView submit;

  private BasicInfoActivityBinding(@NonNull ScrollView rootView, @NonNull FEditText companyName,
      @NonNull FEditText name, @NonNull FEditText phone, @NonNull FTextView submit) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.name = name;
    this.phone = phone;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and only added afterwards on request, so the root
    // passed to bind is always the layout's own top view. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.basic_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order companyName, name, phone, submit. Setting id just before each search
    // means a break leaves the failing id in place.
    missingId: {
      id = R.id.companyName;
      FEditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.name;
      FEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      FEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.submit;
      FTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a ScrollView. Any other view type
      // fails here with a ClassCastException rather than with the missing-id error.
      return new BasicInfoActivityBinding((ScrollView) rootView, companyName, name, phone, submit);
    }
    // Only executed after a break. It looks up the failing id's resource name and raises it in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the about_us_activity layout to typed fields holding its root LinearLayout and four
 * child views. The inflate overloads build the view tree and then pass it to bind. bind looks up
 * each child by id and either returns a fully populated binding or throws, naming the first id it
 * could not find. Callers then reach the views through the public final fields and getRoot.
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

public final class AboutUsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final FTextView copyright;

  @NonNull
  public final LinearLayout privacyAgreement;

  @NonNull
  public final LinearLayout userAgreement;

  private AboutUsActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutUs,
      @NonNull FTextView copyright, @NonNull LinearLayout privacyAgreement,
      @NonNull LinearLayout userAgreement) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.copyright = copyright;
    this.privacyAgreement = privacyAgreement;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so the binding's root is the
    // inflated layout rather than the parent. Passing true for attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.about_us_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aboutUs;
      LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.copyright;
      FTextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.privacyAgreement;
      LinearLayout privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      LinearLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      return new AboutUsActivityBinding((LinearLayout) rootView, aboutUs, copyright,
          privacyAgreement, userAgreement);
    }
    // Reached only through a break. The missing id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

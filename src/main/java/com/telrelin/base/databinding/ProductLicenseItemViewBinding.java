/*
 * Binds the product_license_item_view layout: a CardView root with an imageRv RecyclerView and
 * licenseNumber and licenseTitle text views. Both inflate overloads create the tree and defer to
 * bind, which looks up the three ids in order and returns a binding only when all exist. A failed
 * lookup throws a NullPointerException naming the missing view's resource entry, so a mismatch
 * between layout and binding shows up at the first bind.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class ProductLicenseItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final FTextView licenseNumber;

  @NonNull
  public final FTextView licenseTitle;

  private ProductLicenseItemViewBinding(@NonNull CardView rootView,
      @NonNull RecyclerView imageRv, @NonNull FTextView licenseNumber,
      @NonNull FTextView licenseTitle) {
    this.rootView = rootView;
    this.imageRv = imageRv;
    this.licenseNumber = licenseNumber;
    this.licenseTitle = licenseTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductLicenseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent-specific layout params are produced
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductLicenseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_license_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductLicenseItemViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failure can name the missing one.
    int id;
    // With licenseNumber and licenseTitle both missing, the error names licenseNumber, the earlier
    // of the two.
    missingId: {
      id = R.id.imageRv;
      RecyclerView imageRv = ViewBindings.findChildViewById(rootView, id);
      if (imageRv == null) {
        break missingId;
      }

      id = R.id.licenseNumber;
      FTextView licenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumber == null) {
        break missingId;
      }

      id = R.id.licenseTitle;
      FTextView licenseTitle = ViewBindings.findChildViewById(rootView, id);
      if (licenseTitle == null) {
        break missingId;
      }

      // The root is cast to CardView, so a different root type throws ClassCastException.
      return new ProductLicenseItemViewBinding((CardView) rootView, imageRv, licenseNumber,
          licenseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

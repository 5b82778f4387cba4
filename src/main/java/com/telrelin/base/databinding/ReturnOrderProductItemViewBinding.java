/*
 * Binds a return-order product row: a LinearLayout root holding a RoundedImageView productImage
 * and four FTextViews, attrName, productName, returnMoney and returnRatioNumber. Inflation and
 * binding both funnel into bind, which resolves the five children in a fixed order and only then
 * calls the private constructor, so an instance with a child left unset is never built.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.base.view.widget.roundImage.RoundedImageView;

public final class ReturnOrderProductItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView attrName;

  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final FTextView productName;

  @NonNull
  public final FTextView returnMoney;

  @NonNull
  public final FTextView returnRatioNumber;

  private ReturnOrderProductItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView attrName, @NonNull RoundedImageView productImage,
      @NonNull FTextView productName, @NonNull FTextView returnMoney,
      @NonNull FTextView returnRatioNumber) {
    this.rootView = rootView;
    this.attrName = attrName;
    this.productImage = productImage;
    this.productName = productName;
    this.returnMoney = returnMoney;
    this.returnRatioNumber = returnRatioNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnOrderProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnOrderProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; the optional attach happens
    // in the next statement and requires a non-null parent.
    View root = inflater.inflate(R.layout.return_order_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnOrderProductItemViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null, leaving id on that view; for example, if productName and
    // returnMoney are both absent, the returnMoney lookup never runs and the message names
    // productName.
    missingId: {
      id = R.id.attrName;
      FTextView attrName = ViewBindings.findChildViewById(rootView, id);
      if (attrName == null) {
        break missingId;
      }

      id = R.id.productImage;
      // RoundedImageView is the only non-text child; the lookup's generic result is assigned to
      // that type, so a view of another type under this id fails with ClassCastException.
      RoundedImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      FTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.returnMoney;
      FTextView returnMoney = ViewBindings.findChildViewById(rootView, id);
      if (returnMoney == null) {
        break missingId;
      }

      id = R.id.returnRatioNumber;
      FTextView returnRatioNumber = ViewBindings.findChildViewById(rootView, id);
      if (returnRatioNumber == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must also be a LinearLayout for
      // this cast.
      return new ReturnOrderProductItemViewBinding((LinearLayout) rootView, attrName, productImage,
          productName, returnMoney, returnRatioNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the product detail screen's layout, whose root LinearLayout contains a MagicIndicator, a
 * ViewPager2, the verifyInfoView row with verifyIcon, verifyStatus and verifyDate, and a remark
 * text. inflate builds the view tree and passes its root to bind. bind looks up the seven children
 * in a fixed order and only builds a binding once all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing ID, so every public field of a returned binding is
 * non-null.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ProductDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FTextView remark;

  @NonNull
  public final FTextView verifyDate;

  @NonNull
  public final ImageView verifyIcon;

  @NonNull
  public final LinearLayout verifyInfoView;

  @NonNull
  public final FTextView verifyStatus;

  @NonNull
  public final ViewPager2 viewPager;

  private ProductDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull FTextView remark,
      @NonNull FTextView verifyDate, @NonNull ImageView verifyIcon,
      @NonNull LinearLayout verifyInfoView, @NonNull FTextView verifyStatus,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.remark = remark;
    this.verifyDate = verifyDate;
    this.verifyIcon = verifyIcon;
    this.verifyInfoView = verifyInfoView;
    this.verifyStatus = verifyStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers can reach layout methods on the root
    // directly.
    return rootView;
  }

  @NonNull
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here; the caller is responsible for placing getRoot() in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at this call, so inflate returns the inflated root itself and not
    // parent, and that root is what bind searches.
    View root = inflater.inflate(R.layout.product_detail_activity, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets any failed lookup jump straight to the throw below; success returns
    // from inside the block. For example, if verifyIcon alone is absent, magicIndicator, remark
    // and verifyDate are found, then id is set to R.id.verifyIcon and the break leaves the block
    // with that value.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.remark;
      FTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.verifyDate;
      FTextView verifyDate = ViewBindings.findChildViewById(rootView, id);
      if (verifyDate == null) {
        break missingId;
      }

      id = R.id.verifyIcon;
      ImageView verifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifyIcon == null) {
        break missingId;
      }

      id = R.id.verifyInfoView;
      LinearLayout verifyInfoView = ViewBindings.findChildViewById(rootView, id);
      if (verifyInfoView == null) {
        break missingId;
      }

      id = R.id.verifyStatus;
      FTextView verifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (verifyStatus == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other root type fails
      // with ClassCastException.
      return new ProductDetailActivityBinding((LinearLayout) rootView, magicIndicator, remark,
          verifyDate, verifyIcon, verifyInfoView, verifyStatus, viewPager);
    }
    // id still holds the ID of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

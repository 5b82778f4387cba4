/*
 * Gives typed access to a ScrollView-rooted layout, setting_activity. It holds nine LinearLayout
 * rows, four FTextViews, a SwitchButton isNotify and a plain newVersionTip view. The inflate
 * overloads create the tree and pass it to bind, which looks up all fifteen children in a fixed
 * order. bind calls the private constructor only when each child is present, so every public field
 * is non-null for the life of the object.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.base.view.widget.switchButton.SwitchButton;
import com.telrelin.producer.R;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FTextView cacheSize;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final LinearLayout destroyAccount;

  @NonNull
  public final LinearLayout fontSizeView;

  @NonNull
  public final SwitchButton isNotify;

  @NonNull
  public final FTextView logout;

  @NonNull
  public final View newVersionTip;

  @NonNull
  public final LinearLayout privacyAgreement;

  @NonNull
  public final LinearLayout systemNotify;

  @NonNull
  public final FTextView telephone;

  @NonNull
  public final LinearLayout updatePassword;

  @NonNull
  public final LinearLayout updateTelephone;

  @NonNull
  public final LinearLayout userAgreement;

  @NonNull
  public final FTextView version;

  @NonNull
  public final LinearLayout versionView;

  /**
   * Private and reached only from bind; the parameters follow the same order as the lookups there,
   * and the final call must keep that order.
   */
  private SettingActivityBinding(@NonNull ScrollView rootView, @NonNull FTextView cacheSize,
      @NonNull LinearLayout clearCache, @NonNull LinearLayout destroyAccount,
      @NonNull LinearLayout fontSizeView, @NonNull SwitchButton isNotify,
      @NonNull FTextView logout, @NonNull View newVersionTip,
      @NonNull LinearLayout privacyAgreement, @NonNull LinearLayout systemNotify,
      @NonNull FTextView telephone, @NonNull LinearLayout updatePassword,
      @NonNull LinearLayout updateTelephone, @NonNull LinearLayout userAgreement,
      @NonNull FTextView version, @NonNull LinearLayout versionView) {
    this.rootView = rootView;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.destroyAccount = destroyAccount;
    this.fontSizeView = fontSizeView;
    this.isNotify = isNotify;
    this.logout = logout;
    this.newVersionTip = newVersionTip;
    this.privacyAgreement = privacyAgreement;
    this.systemNotify = systemNotify;
    this.telephone = telephone;
    this.updatePassword = updatePassword;
    this.updateTelephone = updateTelephone;
    this.userAgreement = userAgreement;
    this.version = version;
    this.versionView = versionView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView root carries no parent layout params and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching is done below only when asked, so parent can be supplied
    // just for layout params. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    // Each failed check breaks out of this block with id naming the lookup that failed; falling
    // through to the return means all fifteen views were found.
    missingId: {
      // The checks follow this sequence, so when several views are missing the exception names
      // whichever comes first here, for example cacheSize before versionView.
      id = R.id.cacheSize;
      FTextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clearCache;
      LinearLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.destroyAccount;
      LinearLayout destroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (destroyAccount == null) {
        break missingId;
      }

      id = R.id.fontSizeView;
      LinearLayout fontSizeView = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeView == null) {
        break missingId;
      }

      id = R.id.isNotify;
      // A view with this ID of a class other than SwitchButton fails with ClassCastException at
      // this assignment, not with the missing-view message.
      SwitchButton isNotify = ViewBindings.findChildViewById(rootView, id);
      if (isNotify == null) {
        break missingId;
      }

      id = R.id.logout;
      FTextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.newVersionTip;
      // Typed as plain View, so only its presence is checked.
      View newVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (newVersionTip == null) {
        break missingId;
      }

      id = R.id.privacyAgreement;
      LinearLayout privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.systemNotify;
      LinearLayout systemNotify = ViewBindings.findChildViewById(rootView, id);
      if (systemNotify == null) {
        break missingId;
      }

      id = R.id.telephone;
      FTextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.updatePassword;
      LinearLayout updatePassword = ViewBindings.findChildViewById(rootView, id);
      if (updatePassword == null) {
        break missingId;
      }

      id = R.id.updateTelephone;
      LinearLayout updateTelephone = ViewBindings.findChildViewById(rootView, id);
      if (updateTelephone == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      LinearLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.version;
      FTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.versionView;
      LinearLayout versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException.
      return new SettingActivityBinding((ScrollView) rootView, cacheSize, clearCache,
          destroyAccount, fontSizeView, isNotify, logout, newVersionTip, privacyAgreement,
          systemNotify, telephone, updatePassword, updateTelephone, userAgreement, version,
          versionView);
    }
    // Builds the message from the resource name, for example one ending in :id/logout when that
    // lookup is the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the basic_info_edit_fragment layout to typed fields for its NestedScrollView root and
 * sixteen children: editable text inputs, an area text view with its containing layout, and three
 * RecyclerViews. inflate builds the tree and hands it to bind. bind resolves every child by id,
 * one after another, and returns a binding only when all sixteen are present. On the first missing
 * id it stops and throws, naming that id, so a returned binding never holds a null field. Callers
 * use the public final fields to read inputs or attach adapters.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FEditText;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class BasicInfoEditFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view a fragment hands back as its content, with every public
   * field below it in the tree.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FEditText account;

  @NonNull
  public final FEditText addressDetail;

  @NonNull
  public final FTextView area;

  @NonNull
  public final LinearLayout areaView;

  @NonNull
  public final FEditText bankName;

  @NonNull
  public final RecyclerView businessLicenseRv;

  @NonNull
  public final FEditText cardNo;

  @NonNull
  public final FEditText companyName;

  @NonNull
  public final RecyclerView factoryImageRv;

  @NonNull
  public final FEditText financeCompanyName;

  @NonNull
  public final FEditText firstEmail;

  @NonNull
  public final FEditText firstJob;

  @NonNull
  public final FEditText firstName;

  @NonNull
  public final FEditText firstTelephone;

  @NonNull
  public final FEditText firstWechat;

  @NonNull
  public final RecyclerView produceLicenseRv;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null. It
   * just stores the references it is given.
   */
  private BasicInfoEditFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FEditText account, @NonNull FEditText addressDetail, @NonNull FTextView area,
      @NonNull LinearLayout areaView, @NonNull FEditText bankName,
      @NonNull RecyclerView businessLicenseRv, @NonNull FEditText cardNo,
      @NonNull FEditText companyName, @NonNull RecyclerView factoryImageRv,
      @NonNull FEditText financeCompanyName, @NonNull FEditText firstEmail,
      @NonNull FEditText firstJob, @NonNull FEditText firstName, @NonNull FEditText firstTelephone,
      @NonNull FEditText firstWechat, @NonNull RecyclerView produceLicenseRv) {
    this.rootView = rootView;
    this.account = account;
    this.addressDetail = addressDetail;
    this.area = area;
    this.areaView = areaView;
    this.bankName = bankName;
    this.businessLicenseRv = businessLicenseRv;
    this.cardNo = cardNo;
    this.companyName = companyName;
    this.factoryImageRv = factoryImageRv;
    this.financeCompanyName = financeCompanyName;
    this.firstEmail = firstEmail;
    this.firstJob = firstJob;
    this.firstName = firstName;
    this.firstTelephone = firstTelephone;
    this.firstWechat = firstWechat;
    this.produceLicenseRv = produceLicenseRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicInfoEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The result is never attached anywhere, and its layout
    // parameters come from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicInfoEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then adds the view to parent only when asked. This
    // keeps the returned root the inflated layout rather than the parent, but attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.basic_info_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicInfoEditFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before calling findChildViewById, which searches beneath rootView. If a
    // result is null, the break jumps past the return with id still naming that view. Checks
    // follow the constructor's parameter order, from account through produceLicenseRv, so a layout
    // missing several views reports only the first in that order.
    missingId: {
      id = R.id.account;
      FEditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.addressDetail;
      FEditText addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.area;
      FTextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.areaView;
      LinearLayout areaView = ViewBindings.findChildViewById(rootView, id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.bankName;
      FEditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.businessLicenseRv;
      RecyclerView businessLicenseRv = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseRv == null) {
        break missingId;
      }

      id = R.id.cardNo;
      FEditText cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.companyName;
      FEditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.factoryImageRv;
      RecyclerView factoryImageRv = ViewBindings.findChildViewById(rootView, id);
      if (factoryImageRv == null) {
        break missingId;
      }

      id = R.id.financeCompanyName;
      FEditText financeCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (financeCompanyName == null) {
        break missingId;
      }

      id = R.id.firstEmail;
      FEditText firstEmail = ViewBindings.findChildViewById(rootView, id);
      if (firstEmail == null) {
        break missingId;
      }

      id = R.id.firstJob;
      FEditText firstJob = ViewBindings.findChildViewById(rootView, id);
      if (firstJob == null) {
        break missingId;
      }

      id = R.id.firstName;
      FEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstTelephone;
      FEditText firstTelephone = ViewBindings.findChildViewById(rootView, id);
      if (firstTelephone == null) {
        break missingId;
      }

      id = R.id.firstWechat;
      FEditText firstWechat = ViewBindings.findChildViewById(rootView, id);
      if (firstWechat == null) {
        break missingId;
      }

      id = R.id.produceLicenseRv;
      RecyclerView produceLicenseRv = ViewBindings.findChildViewById(rootView, id);
      if (produceLicenseRv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires rootView to be a
      // NestedScrollView, otherwise it throws a ClassCastException instead of the missing-id
      // error.
      return new BasicInfoEditFragmentBinding((NestedScrollView) rootView, account, addressDetail,
          area, areaView, bankName, businessLicenseRv, cardNo, companyName, factoryImageRv,
          financeCompanyName, firstEmail, firstJob, firstName, firstTelephone, firstWechat,
          produceLicenseRv);
    }
    // Runs only after a break. The failing numeric id is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

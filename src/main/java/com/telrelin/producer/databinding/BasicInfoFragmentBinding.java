/*
 * Holds typed references to the widgets of the R.layout.basic_info_fragment view tree, whose root
 * must be a NestedScrollView. Both inflate methods inflate that layout and pass the result to
 * bind, and bind can also be handed a tree inflated elsewhere. bind resolves all twelve ids before
 * the private constructor stores them. A caller then reads the widgets through the public fields
 * and shows the tree through getRoot.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class BasicInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FTextView account;

  @NonNull
  public final FTextView addressDetail;

  @NonNull
  public final FTextView area;

  @NonNull
  public final LinearLayout areaView;

  @NonNull
  public final FTextView bankName;

  @NonNull
  public final RecyclerView businessLicenseRv;

  @NonNull
  public final FEditText cardNo;

  @NonNull
  public final FTextView companyName;

  @NonNull
  public final RecyclerView factoryImageRv;

  @NonNull
  public final FTextView financeCompanyName;

  @NonNull
  public final RecyclerView produceLicenseRv;

  @NonNull
  public final ImageView verifyStatus;

  /**
   * Private so that every instance comes from bind, with each reference already checked for null.
   * Arguments are positional and six of them share the FTextView type, so reordering them still
   * compiles but files widgets under the wrong fields.
   */
  private BasicInfoFragmentBinding(@NonNull NestedScrollView rootView, @NonNull FTextView account,
      @NonNull FTextView addressDetail, @NonNull FTextView area, @NonNull LinearLayout areaView,
      @NonNull FTextView bankName, @NonNull RecyclerView businessLicenseRv,
      @NonNull FEditText cardNo, @NonNull FTextView companyName,
      @NonNull RecyclerView factoryImageRv, @NonNull FTextView financeCompanyName,
      @NonNull RecyclerView produceLicenseRv, @NonNull ImageView verifyStatus) {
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
    this.produceLicenseRv = produceLicenseRv;
    this.verifyStatus = verifyStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachment is requested. The parent then only supplies layout
    // parameters, and root stays the layout's own root rather than the parent that inflate returns
    // when it attaches. Attachment is done explicitly below.
    View root = inflater.inflate(R.layout.basic_info_fragment, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so a parent
    // is required whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still naming the absent view, so the
    // return is reached only when all twelve views exist.
    missingId: {
      id = R.id.account;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none of them has the id.
      FTextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.addressDetail;
      FTextView addressDetail = ViewBindings.findChildViewById(rootView, id);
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
      FTextView bankName = ViewBindings.findChildViewById(rootView, id);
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
      FTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.factoryImageRv;
      RecyclerView factoryImageRv = ViewBindings.findChildViewById(rootView, id);
      if (factoryImageRv == null) {
        break missingId;
      }

      id = R.id.financeCompanyName;
      FTextView financeCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (financeCompanyName == null) {
        break missingId;
      }

      id = R.id.produceLicenseRv;
      RecyclerView produceLicenseRv = ViewBindings.findChildViewById(rootView, id);
      if (produceLicenseRv == null) {
        break missingId;
      }

      id = R.id.verifyStatus;
      ImageView verifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (verifyStatus == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new BasicInfoFragmentBinding((NestedScrollView) rootView, account, addressDetail, area,
          areaView, bankName, businessLicenseRv, cardNo, companyName, factoryImageRv,
          financeCompanyName, produceLicenseRv, verifyStatus);
    }
    // Example: if account through areaView are found but bankName is not, the block breaks at that
    // check and id equals R.id.bankName. The message then carries that id's package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

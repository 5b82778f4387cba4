/*
 * Holds typed references to the views of the product_certificate_fragment layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind on a view tree they already have. bind looks up each
 * required child id in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws with the name of the first missing id. After construction the fields never
 * change, so callers can read them for as long as they keep the binding.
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

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.base.view.widget.roundImage.RoundedImageView;
import com.telrelin.producer.R;

/**
 * A view Binder utility class automatically generated for
 * the <code>product_certificate_fragment.xml</code> layout file.
 * <p>
 * Use the static functions to create a new instance:
 * <code>ProductCertificateFragmentBinding.inflate()</code> or
 * <code>ProductCertificateFragmentBinding.bind()</code>.
 */
public final class ProductCertificateFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the same view passed to bind. It is kept private and exposed only
   * through getRoot, which meets the ViewBinding contract.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is one child of the root, found by its id. Several ids form groups of three:
   * a RoundedImageView, an FTextView named with the same stem plus Name, and a LinearLayout named
   * with the stem plus View. Examples are produceLicense, socialCodeLicense and the zhongZi
   * groups.
   */
  @NonNull
  public final RoundedImageView executeLicense;

  /**
   * executeLicense has an image and a container here but no Name text field, unlike the groups of
   * three.
   */
  @NonNull
  public final LinearLayout executeLicenseView;

  /**
   * The only RecyclerView in this binding; no adapter is set on it here.
   */
  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final LinearLayout otherImageTitle;

  @NonNull
  public final LinearLayout otherLicenseView;

  /**
   * paperImage1 pairs with paperImage1Name, while paperImage3Name below has no matching image
   * field in this class.
   */
  @NonNull
  public final RoundedImageView paperImage1;

  @NonNull
  public final FTextView paperImage1Name;

  @NonNull
  public final FTextView paperImage3Name;

  @NonNull
  public final RoundedImageView produceLicense;

  @NonNull
  public final FTextView produceLicenseName;

  @NonNull
  public final LinearLayout produceLicenseView;

  @NonNull
  public final RoundedImageView qualifiedLicense;

  @NonNull
  public final FTextView qualifiedLicenseName;

  /**
   * The container for the qualifiedLicense image and name is named with RvView rather than the
   * stem plus View used by the other groups.
   */
  @NonNull
  public final LinearLayout qualifiedLicenseRvView;

  @NonNull
  public final LinearLayout registerLicenseView;

  @NonNull
  public final FTextView registerObject;

  /**
   * Typed as a plain View, so the lookup accepts whatever widget the layout uses for this id, and
   * only View methods are available on it.
   */
  @NonNull
  public final View registerObjectLine;

  @NonNull
  public final LinearLayout registerObjectView;

  @NonNull
  public final RoundedImageView socialCodeLicense;

  @NonNull
  public final FTextView socialCodeLicenseName;

  @NonNull
  public final LinearLayout socialCodeLicenseView;

  @NonNull
  public final RoundedImageView zhongZiInspector;

  @NonNull
  public final FTextView zhongZiInspectorName;

  @NonNull
  public final LinearLayout zhongZiInspectorView;

  @NonNull
  public final RoundedImageView zhongZiProduceLicense;

  @NonNull
  public final FTextView zhongZiProduceLicenseName;

  @NonNull
  public final LinearLayout zhongZiProduceLicenseView;

  @NonNull
  public final RoundedImageView zhongZiQuarantineLicense;

  @NonNull
  public final FTextView zhongZiQuarantineLicenseName;

  @NonNull
  public final LinearLayout zhongZiQuarantineLicenseView;

  /**
   * Private so that instances come only from bind, which passes every view already checked for
   * null. The argument order here must match the call in bind: many parameters share a type, so a
   * swap would still compile and silently bind the wrong view.
   */
  private ProductCertificateFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedImageView executeLicense, @NonNull LinearLayout executeLicenseView,
      @NonNull RecyclerView imageRv, @NonNull LinearLayout otherImageTitle,
      @NonNull LinearLayout otherLicenseView, @NonNull RoundedImageView paperImage1,
      @NonNull FTextView paperImage1Name, @NonNull FTextView paperImage3Name,
      @NonNull RoundedImageView produceLicense, @NonNull FTextView produceLicenseName,
      @NonNull LinearLayout produceLicenseView, @NonNull RoundedImageView qualifiedLicense,
      @NonNull FTextView qualifiedLicenseName, @NonNull LinearLayout qualifiedLicenseRvView,
      @NonNull LinearLayout registerLicenseView, @NonNull FTextView registerObject,
      @NonNull View registerObjectLine, @NonNull LinearLayout registerObjectView,
      @NonNull RoundedImageView socialCodeLicense, @NonNull FTextView socialCodeLicenseName,
      @NonNull LinearLayout socialCodeLicenseView, @NonNull RoundedImageView zhongZiInspector,
      @NonNull FTextView zhongZiInspectorName, @NonNull LinearLayout zhongZiInspectorView,
      @NonNull RoundedImageView zhongZiProduceLicense,
      @NonNull FTextView zhongZiProduceLicenseName,
      @NonNull LinearLayout zhongZiProduceLicenseView,
      @NonNull RoundedImageView zhongZiQuarantineLicense,
      @NonNull FTextView zhongZiQuarantineLicenseName,
      @NonNull LinearLayout zhongZiQuarantineLicenseView) {
    // Stores each view once; the fields are final, so a binding always refers to the tree it was
    // built from.
    this.rootView = rootView;
    this.executeLicense = executeLicense;
    this.executeLicenseView = executeLicenseView;
    this.imageRv = imageRv;
    this.otherImageTitle = otherImageTitle;
    this.otherLicenseView = otherLicenseView;
    this.paperImage1 = paperImage1;
    this.paperImage1Name = paperImage1Name;
    this.paperImage3Name = paperImage3Name;
    this.produceLicense = produceLicense;
    this.produceLicenseName = produceLicenseName;
    this.produceLicenseView = produceLicenseView;
    this.qualifiedLicense = qualifiedLicense;
    this.qualifiedLicenseName = qualifiedLicenseName;
    this.qualifiedLicenseRvView = qualifiedLicenseRvView;
    this.registerLicenseView = registerLicenseView;
    this.registerObject = registerObject;
    this.registerObjectLine = registerObjectLine;
    this.registerObjectView = registerObjectView;
    this.socialCodeLicense = socialCodeLicense;
    this.socialCodeLicenseName = socialCodeLicenseName;
    this.socialCodeLicenseView = socialCodeLicenseView;
    this.zhongZiInspector = zhongZiInspector;
    this.zhongZiInspectorName = zhongZiInspectorName;
    this.zhongZiInspectorView = zhongZiInspectorView;
    this.zhongZiProduceLicense = zhongZiProduceLicense;
    this.zhongZiProduceLicenseName = zhongZiProduceLicenseName;
    this.zhongZiProduceLicenseView = zhongZiProduceLicenseView;
    this.zhongZiQuarantineLicense = zhongZiQuarantineLicense;
    this.zhongZiQuarantineLicenseName = zhongZiQuarantineLicenseName;
    this.zhongZiQuarantineLicenseView = zhongZiQuarantineLicenseView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the stored root without a lookup, so every call yields the same NestedScrollView.
    return rootView;
  }

  @NonNull
  public static ProductCertificateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's layout_ attributes from the XML are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCertificateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With true,
    // LayoutInflater would return the parent instead of the new root, and bind needs the root. A
    // given parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.product_certificate_fragment, parent, false);
    // Attaching is done by hand so the same root view is both added and bound. parent.addView is
    // called only on this branch, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required child makes bind throw, so inflating a layout that lacks one of these ids
    // fails here rather than at first use of a field.
    return bind(root);
  }

  /**
   * Checks ids in the order of the fields and stops at the first one not found. When several are
   * missing, only the first is reported, for example executeLicense rather than imageRv. The root
   * itself must be a NestedScrollView.
   */
  @NonNull
  public static ProductCertificateFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // The normal exit is the return at the end of the block, so reaching the code after it means
    // id holds a missing view's id.
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that failed.
      id = R.id.executeLicense;
      RoundedImageView executeLicense = ViewBindings.findChildViewById(rootView, id);
      if (executeLicense == null) {
        break missingId;
      }

      id = R.id.executeLicenseView;
      LinearLayout executeLicenseView = ViewBindings.findChildViewById(rootView, id);
      if (executeLicenseView == null) {
        break missingId;
      }

      id = R.id.imageRv;
      // findChildViewById searches below the root for this id; a null result means the inflated
      // tree has no view with it.
      RecyclerView imageRv = ViewBindings.findChildViewById(rootView, id);
      if (imageRv == null) {
        break missingId;
      }

      id = R.id.otherImageTitle;
      LinearLayout otherImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherImageTitle == null) {
        break missingId;
      }

      id = R.id.otherLicenseView;
      LinearLayout otherLicenseView = ViewBindings.findChildViewById(rootView, id);
      if (otherLicenseView == null) {
        break missingId;
      }

      id = R.id.paperImage1;
      RoundedImageView paperImage1 = ViewBindings.findChildViewById(rootView, id);
      if (paperImage1 == null) {
        break missingId;
      }

      id = R.id.paperImage1Name;
      FTextView paperImage1Name = ViewBindings.findChildViewById(rootView, id);
      if (paperImage1Name == null) {
        break missingId;
      }

      id = R.id.paperImage3Name;
      FTextView paperImage3Name = ViewBindings.findChildViewById(rootView, id);
      if (paperImage3Name == null) {
        break missingId;
      }

      id = R.id.produceLicense;
      RoundedImageView produceLicense = ViewBindings.findChildViewById(rootView, id);
      if (produceLicense == null) {
        break missingId;
      }

      id = R.id.produceLicenseName;
      FTextView produceLicenseName = ViewBindings.findChildViewById(rootView, id);
      if (produceLicenseName == null) {
        break missingId;
      }

      id = R.id.produceLicenseView;
      LinearLayout produceLicenseView = ViewBindings.findChildViewById(rootView, id);
      if (produceLicenseView == null) {
        break missingId;
      }

      id = R.id.qualifiedLicense;
      RoundedImageView qualifiedLicense = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedLicense == null) {
        break missingId;
      }

      id = R.id.qualifiedLicenseName;
      FTextView qualifiedLicenseName = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedLicenseName == null) {
        break missingId;
      }

      id = R.id.qualifiedLicenseRvView;
      LinearLayout qualifiedLicenseRvView = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedLicenseRvView == null) {
        break missingId;
      }

      id = R.id.registerLicenseView;
      LinearLayout registerLicenseView = ViewBindings.findChildViewById(rootView, id);
      if (registerLicenseView == null) {
        break missingId;
      }

      id = R.id.registerObject;
      FTextView registerObject = ViewBindings.findChildViewById(rootView, id);
      if (registerObject == null) {
        break missingId;
      }

      id = R.id.registerObjectLine;
      View registerObjectLine = ViewBindings.findChildViewById(rootView, id);
      if (registerObjectLine == null) {
        break missingId;
      }

      id = R.id.registerObjectView;
      LinearLayout registerObjectView = ViewBindings.findChildViewById(rootView, id);
      if (registerObjectView == null) {
        break missingId;
      }

      id = R.id.socialCodeLicense;
      RoundedImageView socialCodeLicense = ViewBindings.findChildViewById(rootView, id);
      if (socialCodeLicense == null) {
        break missingId;
      }

      id = R.id.socialCodeLicenseName;
      FTextView socialCodeLicenseName = ViewBindings.findChildViewById(rootView, id);
      if (socialCodeLicenseName == null) {
        break missingId;
      }

      id = R.id.socialCodeLicenseView;
      LinearLayout socialCodeLicenseView = ViewBindings.findChildViewById(rootView, id);
      if (socialCodeLicenseView == null) {
        break missingId;
      }

      id = R.id.zhongZiInspector;
      RoundedImageView zhongZiInspector = ViewBindings.findChildViewById(rootView, id);
      if (zhongZiInspector == null) {
        break missingId;
      }

      id = R.id.zhongZiInspectorName;
      FTextView zhongZiInspectorName = ViewBindings.findChildViewById(rootView, id);
      if (zhongZiInspectorName == null) {
        break missingId;
      }

      id = R.id.zhongZiInspectorView;
      LinearLayout zhongZiInspectorView = ViewBindings.findChildViewById(rootView, id);
      if (zhongZiInspectorView == null) {
        break missingId;
      }

      id = R.id.zhongZiProduceLicense;
      RoundedImageView zhongZiProduceLicense = ViewBindings.findChildViewById(rootView, id);
      if (zhongZiProduceLicense == null) {
        break missingId;
      }

      id = R.id.zhongZiProduceLicenseName;
      FTextView zhongZiProduceLicenseName = ViewBindings.findChildViewById(rootView, id);
      if (zhongZiProduceLicenseName == null) {
        break missingId;
      }

      id = R.id.zhongZiProduceLicenseView;
      LinearLayout zhongZiProduceLicenseView = ViewBindings.findChildViewById(rootView, id);
      if (zhongZiProduceLicenseView == null) {
        break missingId;
      }

      id = R.id.zhongZiQuarantineLicense;
      RoundedImageView zhongZiQuarantineLicense = ViewBindings.findChildViewById(rootView, id);
      if (zhongZiQuarantineLicense == null) {
        break missingId;
      }

      id = R.id.zhongZiQuarantineLicenseName;
      FTextView zhongZiQuarantineLicenseName = ViewBindings.findChildViewById(rootView, id);
      if (zhongZiQuarantineLicenseName == null) {
        break missingId;
      }

      id = R.id.zhongZiQuarantineLicenseView;
      LinearLayout zhongZiQuarantineLicenseView = ViewBindings.findChildViewById(rootView, id);
      if (zhongZiQuarantineLicenseView == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView. Any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new ProductCertificateFragmentBinding((NestedScrollView) rootView, executeLicense,
          executeLicenseView, imageRv, otherImageTitle, otherLicenseView, paperImage1,
          paperImage1Name, paperImage3Name, produceLicense, produceLicenseName,
          produceLicenseView, qualifiedLicense, qualifiedLicenseName, qualifiedLicenseRvView,
          registerLicenseView, registerObject, registerObjectLine, registerObjectView,
          socialCodeLicense, socialCodeLicenseName, socialCodeLicenseView, zhongZiInspector,
          zhongZiInspectorName, zhongZiInspectorView, zhongZiProduceLicense,
          zhongZiProduceLicenseName, zhongZiProduceLicenseView, zhongZiQuarantineLicense,
          zhongZiQuarantineLicenseName, zhongZiQuarantineLicenseView);
    }
    // getResourceName turns the numeric id into a package:type/entry name, such as one ending in
    // id/imageRv when that lookup failed. This lets the message name the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that catch only other exception
    // types will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

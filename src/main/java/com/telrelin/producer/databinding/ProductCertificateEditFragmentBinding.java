/*
 * Binds the product_certificate_edit_fragment layout, whose root is a NestedScrollView, to 28
 * typed child views: inputs, lists and their containers. Either inflate overload builds the tree
 * with attachToRoot false and passes its root to bind, which can also take a root inflated
 * elsewhere. bind looks up every child in alphabetical id order and leaves its labeled block at
 * the first one absent. When all are present it calls the private constructor, which stores each
 * view once in a final field. Most fields come in groups sharing a prefix: a RecyclerView, a
 * LinearLayout container and, for some groups, an FEditText name.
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

/**
 * Holds only view references and has no behavior of its own; as long as a binding is reachable,
 * its whole view tree stays reachable too.
 */
public final class ProductCertificateEditFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * executeLicenseRv, produceLicenseRv and registerLicenseRv are each paired with a same-prefix
   * LinearLayout but have no FEditText name field, unlike the qualifiedLicense, socialCode and
   * three zhongZi groups.
   */
  @NonNull
  public final RecyclerView executeLicenseRv;

  @NonNull
  public final LinearLayout executeLicenseView;

  /**
   * The only RecyclerView here with neither a same-prefix LinearLayout nor a name field.
   */
  @NonNull
  public final RecyclerView otherLicenseRv;

  /**
   * paperImage1Name, paperImage2Name and paperImage3Name are the only FEditText fields without a
   * same-prefix RecyclerView or container.
   */
  @NonNull
  public final FEditText paperImage1Name;

  @NonNull
  public final FEditText paperImage2Name;

  @NonNull
  public final FEditText paperImage3Name;

  @NonNull
  public final RecyclerView produceLicenseRv;

  @NonNull
  public final LinearLayout produceLicenseView;

  /**
   * Starts the qualifiedLicense group. Its container is named qualifiedLicenseRvView rather than
   * following the prefix-plus-View pattern of the other groups, and bind looks it up by exactly
   * that id.
   */
  @NonNull
  public final FEditText qualifiedLicenseName;

  @NonNull
  public final RecyclerView qualifiedLicenseRv;

  @NonNull
  public final LinearLayout qualifiedLicenseRvView;

  @NonNull
  public final RecyclerView registerLicenseRv;

  @NonNull
  public final LinearLayout registerLicenseView;

  /**
   * The only FTextView in this binding. registerObject, registerObjectLine and registerObjectView
   * form the one group with no RecyclerView.
   */
  @NonNull
  public final FTextView registerObject;

  /**
   * Declared as plain View, so bind accepts any view class for this id; for this field only
   * absence, never a wrong type, can stop the bind.
   */
  @NonNull
  public final View registerObjectLine;

  @NonNull
  public final LinearLayout registerObjectView;

  /**
   * socialCode and each of the three zhongZi groups repeat one shape: an FEditText, a RecyclerView
   * and a LinearLayout container sharing a prefix.
   */
  @NonNull
  public final FEditText socialCodeLicenseName;

  @NonNull
  public final RecyclerView socialCodeLicenseRv;

  @NonNull
  public final LinearLayout socialCodeLicenseView;

  @NonNull
  public final FEditText zhongZiInspectorName;

  @NonNull
  public final RecyclerView zhongZiInspectorRv;

  @NonNull
  public final LinearLayout zhongZiInspectorView;

  @NonNull
  public final FEditText zhongZiProduceLicenseName;

  @NonNull
  public final RecyclerView zhongZiProduceLicenseRv;

  @NonNull
  public final LinearLayout zhongZiProduceLicenseView;

  @NonNull
  public final FEditText zhongZiQuarantineLicenseName;

  @NonNull
  public final RecyclerView zhongZiQuarantineLicenseRv;

  @NonNull
  public final LinearLayout zhongZiQuarantineLicenseView;

  /**
   * Reached only from bind, so every argument has already passed its null check. The parameters
   * are positional, and many share a type. Swapping two RecyclerView or two LinearLayout arguments
   * would still compile but would store the wrong views in those fields.
   */
  private ProductCertificateEditFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView executeLicenseRv, @NonNull LinearLayout executeLicenseView,
      @NonNull RecyclerView otherLicenseRv, @NonNull FEditText paperImage1Name,
      @NonNull FEditText paperImage2Name, @NonNull FEditText paperImage3Name,
      @NonNull RecyclerView produceLicenseRv, @NonNull LinearLayout produceLicenseView,
      @NonNull FEditText qualifiedLicenseName, @NonNull RecyclerView qualifiedLicenseRv,
      @NonNull LinearLayout qualifiedLicenseRvView, @NonNull RecyclerView registerLicenseRv,
      @NonNull LinearLayout registerLicenseView, @NonNull FTextView registerObject,
      @NonNull View registerObjectLine, @NonNull LinearLayout registerObjectView,
      @NonNull FEditText socialCodeLicenseName, @NonNull RecyclerView socialCodeLicenseRv,
      @NonNull LinearLayout socialCodeLicenseView, @NonNull FEditText zhongZiInspectorName,
      @NonNull RecyclerView zhongZiInspectorRv, @NonNull LinearLayout zhongZiInspectorView,
      @NonNull FEditText zhongZiProduceLicenseName, @NonNull RecyclerView zhongZiProduceLicenseRv,
      @NonNull LinearLayout zhongZiProduceLicenseView,
      @NonNull FEditText zhongZiQuarantineLicenseName,
      @NonNull RecyclerView zhongZiQuarantineLicenseRv,
      @NonNull LinearLayout zhongZiQuarantineLicenseView) {
    this.rootView = rootView;
    this.executeLicenseRv = executeLicenseRv;
    this.executeLicenseView = executeLicenseView;
    this.otherLicenseRv = otherLicenseRv;
    this.paperImage1Name = paperImage1Name;
    this.paperImage2Name = paperImage2Name;
    this.paperImage3Name = paperImage3Name;
    this.produceLicenseRv = produceLicenseRv;
    this.produceLicenseView = produceLicenseView;
    this.qualifiedLicenseName = qualifiedLicenseName;
    this.qualifiedLicenseRv = qualifiedLicenseRv;
    this.qualifiedLicenseRvView = qualifiedLicenseRvView;
    this.registerLicenseRv = registerLicenseRv;
    this.registerLicenseView = registerLicenseView;
    this.registerObject = registerObject;
    this.registerObjectLine = registerObjectLine;
    this.registerObjectView = registerObjectView;
    this.socialCodeLicenseName = socialCodeLicenseName;
    this.socialCodeLicenseRv = socialCodeLicenseRv;
    this.socialCodeLicenseView = socialCodeLicenseView;
    this.zhongZiInspectorName = zhongZiInspectorName;
    this.zhongZiInspectorRv = zhongZiInspectorRv;
    this.zhongZiInspectorView = zhongZiInspectorView;
    this.zhongZiProduceLicenseName = zhongZiProduceLicenseName;
    this.zhongZiProduceLicenseRv = zhongZiProduceLicenseRv;
    this.zhongZiProduceLicenseView = zhongZiProduceLicenseView;
    this.zhongZiQuarantineLicenseName = zhongZiQuarantineLicenseName;
    this.zhongZiQuarantineLicenseRv = zhongZiQuarantineLicenseRv;
    this.zhongZiQuarantineLicenseView = zhongZiQuarantineLicenseView;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scrolling
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCertificateEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from the XML; a ViewGroup that later
    // adds it without params supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCertificateEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params; attachToRoot stays false so the inflater returns the
    // layout root, which bind casts to NestedScrollView, rather than the parent.
    View root = inflater.inflate(R.layout.product_certificate_edit_fragment, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView, before any
    // child is checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, inflated here or elsewhere. It must be a NestedScrollView, and all 28 ids
   * must be found among its descendants; the root's own id is never matched. If two descendants
   * share an id, the one reached first in child order is bound.
   */
  @NonNull
  public static ProductCertificateEditFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, and only the first absent id is reported. If both
      // registerObject and zhongZiInspectorRv are missing, the message names registerObject and
      // the later checks never run, so fixing one absence can reveal the next.
      id = R.id.executeLicenseRv;
      RecyclerView executeLicenseRv = ViewBindings.findChildViewById(rootView, id);
      if (executeLicenseRv == null) {
        break missingId;
      }

      id = R.id.executeLicenseView;
      LinearLayout executeLicenseView = ViewBindings.findChildViewById(rootView, id);
      if (executeLicenseView == null) {
        break missingId;
      }

      id = R.id.otherLicenseRv;
      RecyclerView otherLicenseRv = ViewBindings.findChildViewById(rootView, id);
      if (otherLicenseRv == null) {
        break missingId;
      }

      id = R.id.paperImage1Name;
      FEditText paperImage1Name = ViewBindings.findChildViewById(rootView, id);
      if (paperImage1Name == null) {
        break missingId;
      }

      id = R.id.paperImage2Name;
      FEditText paperImage2Name = ViewBindings.findChildViewById(rootView, id);
      if (paperImage2Name == null) {
        break missingId;
      }

      id = R.id.paperImage3Name;
      FEditText paperImage3Name = ViewBindings.findChildViewById(rootView, id);
      if (paperImage3Name == null) {
        break missingId;
      }

      id = R.id.produceLicenseRv;
      RecyclerView produceLicenseRv = ViewBindings.findChildViewById(rootView, id);
      if (produceLicenseRv == null) {
        break missingId;
      }

      id = R.id.produceLicenseView;
      LinearLayout produceLicenseView = ViewBindings.findChildViewById(rootView, id);
      if (produceLicenseView == null) {
        break missingId;
      }

      id = R.id.qualifiedLicenseName;
      FEditText qualifiedLicenseName = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedLicenseName == null) {
        break missingId;
      }

      id = R.id.qualifiedLicenseRv;
      RecyclerView qualifiedLicenseRv = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedLicenseRv == null) {
        break missingId;
      }

      id = R.id.qualifiedLicenseRvView;
      LinearLayout qualifiedLicenseRvView = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedLicenseRvView == null) {
        break missingId;
      }

      id = R.id.registerLicenseRv;
      RecyclerView registerLicenseRv = ViewBindings.findChildViewById(rootView, id);
      if (registerLicenseRv == null) {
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

      // Looked up as plain View, so this check guards only against the id being absent.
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

      id = R.id.socialCodeLicenseName;
      FEditText socialCodeLicenseName = ViewBindings.findChildViewById(rootView, id);
      if (socialCodeLicenseName == null) {
        break missingId;
      }

      id = R.id.socialCodeLicenseRv;
      RecyclerView socialCodeLicenseRv = ViewBindings.findChildViewById(rootView, id);
      if (socialCodeLicenseRv == null) {
        break missingId;
      }

      id = R.id.socialCodeLicenseView;
      LinearLayout socialCodeLicenseView = ViewBindings.findChildViewById(rootView, id);
      if (socialCodeLicenseView == null) {
        break missingId;
      }

      id = R.id.zhongZiInspectorName;
      FEditText zhongZiInspectorName = ViewBindings.findChildViewById(rootView, id);
      if (zhongZiInspectorName == null) {
        break missingId;
      }

      id = R.id.zhongZiInspectorRv;
      RecyclerView zhongZiInspectorRv = ViewBindings.findChildViewById(rootView, id);
      if (zhongZiInspectorRv == null) {
        break missingId;
      }

      id = R.id.zhongZiInspectorView;
      LinearLayout zhongZiInspectorView = ViewBindings.findChildViewById(rootView, id);
      if (zhongZiInspectorView == null) {
        break missingId;
      }

      id = R.id.zhongZiProduceLicenseName;
      FEditText zhongZiProduceLicenseName = ViewBindings.findChildViewById(rootView, id);
      if (zhongZiProduceLicenseName == null) {
        break missingId;
      }

      id = R.id.zhongZiProduceLicenseRv;
      RecyclerView zhongZiProduceLicenseRv = ViewBindings.findChildViewById(rootView, id);
      if (zhongZiProduceLicenseRv == null) {
        break missingId;
      }

      id = R.id.zhongZiProduceLicenseView;
      LinearLayout zhongZiProduceLicenseView = ViewBindings.findChildViewById(rootView, id);
      if (zhongZiProduceLicenseView == null) {
        break missingId;
      }

      id = R.id.zhongZiQuarantineLicenseName;
      FEditText zhongZiQuarantineLicenseName = ViewBindings.findChildViewById(rootView, id);
      if (zhongZiQuarantineLicenseName == null) {
        break missingId;
      }

      id = R.id.zhongZiQuarantineLicenseRv;
      RecyclerView zhongZiQuarantineLicenseRv = ViewBindings.findChildViewById(rootView, id);
      if (zhongZiQuarantineLicenseRv == null) {
        break missingId;
      }

      id = R.id.zhongZiQuarantineLicenseView;
      LinearLayout zhongZiQuarantineLicenseView = ViewBindings.findChildViewById(rootView, id);
      if (zhongZiQuarantineLicenseView == null) {
        break missingId;
      }

      // The root is cast, not searched, so a layout whose root is not a NestedScrollView fails
      // here with ClassCastException after all 28 lookups have succeeded.
      return new ProductCertificateEditFragmentBinding((NestedScrollView) rootView, executeLicenseRv,
          executeLicenseView, otherLicenseRv, paperImage1Name, paperImage2Name, paperImage3Name,
          produceLicenseRv, produceLicenseView, qualifiedLicenseName, qualifiedLicenseRv,
          qualifiedLicenseRvView, registerLicenseRv, registerLicenseView, registerObject,
          registerObjectLine, registerObjectView, socialCodeLicenseName, socialCodeLicenseRv,
          socialCodeLicenseView, zhongZiInspectorName, zhongZiInspectorRv, zhongZiInspectorView,
          zhongZiProduceLicenseName, zhongZiProduceLicenseRv, zhongZiProduceLicenseView,
          zhongZiQuarantineLicenseName, zhongZiQuarantineLicenseRv, zhongZiQuarantineLicenseView);
    }
    // getResourceName yields the package:type/entry form. A missing otherLicenseRv, for example,
    // gives a message ending in id/otherLicenseRv, thrown as a NullPointerException rather than a
    // checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

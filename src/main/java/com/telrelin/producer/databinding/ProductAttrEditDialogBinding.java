/*
 * Binds the product_attr_edit_dialog layout: a CardView root with fourteen named children, namely
 * five FEditText inputs, four FTextViews, three LinearLayouts, a TableLayout and a plain View.
 * Both inflate overloads send their root to bind, and bind also accepts a tree inflated elsewhere.
 * It resolves the fourteen IDs one after another and calls the private constructor only after all
 * succeed. The result is a fixed set of public final references, so later code reads fields
 * instead of searching the tree again. The first ID that is not found ends binding with a
 * NullPointerException naming it.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FEditText;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class ProductAttrEditDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FTextView cancel;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final FEditText length;

  @NonNull
  public final LinearLayout lengthView;

  @NonNull
  public final View middleVerticalLine;

  @NonNull
  public final FEditText skuName;

  @NonNull
  public final FTextView smallUnit;

  @NonNull
  public final FEditText thickness;

  @NonNull
  public final LinearLayout thicknessView;

  @NonNull
  public final FTextView unit;

  @NonNull
  public final TableLayout unitView;

  @NonNull
  public final FEditText weight;

  @NonNull
  public final FEditText width;

  @NonNull
  public final LinearLayout widthView;

  /**
   * Several parameters share a type, such as the five FEditTexts, so swapping two arguments in the
   * call from bind would still compile yet bind the wrong views.
   */
  private ProductAttrEditDialogBinding(@NonNull CardView rootView, @NonNull FTextView cancel,
      @NonNull FTextView confirm, @NonNull FEditText length, @NonNull LinearLayout lengthView,
      @NonNull View middleVerticalLine, @NonNull FEditText skuName,
      @NonNull FTextView smallUnit, @NonNull FEditText thickness,
      @NonNull LinearLayout thicknessView, @NonNull FTextView unit, @NonNull TableLayout unitView,
      @NonNull FEditText weight, @NonNull FEditText width, @NonNull LinearLayout widthView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.length = length;
    this.lengthView = lengthView;
    this.middleVerticalLine = middleVerticalLine;
    this.skuName = skuName;
    this.smallUnit = smallUnit;
    this.thickness = thickness;
    this.thicknessView = thicknessView;
    this.unit = unit;
    this.unitView = unitView;
    this.weight = weight;
    this.width = width;
    this.widthView = widthView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAttrEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attach, so the caller still has
    // to add the returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAttrEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the CardView itself
    // rather than parent, and bind receives the layout root.
    View root = inflater.inflate(R.layout.product_attr_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAttrEditDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error below.
    int id;
    missingId: {
      // Fourteen checks follow in alphabetical order of ID name; if, say, both width and widthView
      // are absent, the message names width because it is checked first.
      id = R.id.cancel;
      FTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.length;
      FEditText length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.lengthView;
      LinearLayout lengthView = ViewBindings.findChildViewById(rootView, id);
      if (lengthView == null) {
        break missingId;
      }

      // The only lookup declared as plain View, so it cannot fail on type, only on absence.
      id = R.id.middleVerticalLine;
      View middleVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (middleVerticalLine == null) {
        break missingId;
      }

      id = R.id.skuName;
      FEditText skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.smallUnit;
      FTextView smallUnit = ViewBindings.findChildViewById(rootView, id);
      if (smallUnit == null) {
        break missingId;
      }

      id = R.id.thickness;
      FEditText thickness = ViewBindings.findChildViewById(rootView, id);
      if (thickness == null) {
        break missingId;
      }

      id = R.id.thicknessView;
      LinearLayout thicknessView = ViewBindings.findChildViewById(rootView, id);
      if (thicknessView == null) {
        break missingId;
      }

      id = R.id.unit;
      FTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unitView;
      // If the view with this ID is some other ViewGroup, the assignment throws ClassCastException
      // instead of reaching the null branch.
      TableLayout unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.weight;
      FEditText weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.width;
      FEditText width = ViewBindings.findChildViewById(rootView, id);
      if (width == null) {
        break missingId;
      }

      id = R.id.widthView;
      LinearLayout widthView = ViewBindings.findChildViewById(rootView, id);
      if (widthView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups; the cast then needs the root itself to be a
      // CardView.
      return new ProductAttrEditDialogBinding((CardView) rootView, cancel, confirm, length,
          lengthView, middleVerticalLine, skuName, smallUnit, thickness, thicknessView, unit,
          unitView, weight, width, widthView);
    }
    // id still holds the value from the lookup that broke out, so the reported name is that of the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the product image-and-text edit fragment's layout, a LinearLayout root containing an add
 * image and a RichEditor. inflate passes the inflated root to bind, which finds both children by
 * ID, add first, before it builds the binding. If either is absent, bind throws a
 * NullPointerException naming that ID, so a returned binding always holds both views.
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

import com.telrelin.producer.R;
import com.richtext.RichEditor;

public final class ProductImageTextEditFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final RichEditor editor;

  private ProductImageTextEditFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView add, @NonNull RichEditor editor) {
    this.rootView = rootView;
    this.add = add;
    this.editor = editor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImageTextEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImageTextEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root; when attachToParent is true, the
    // following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.product_image_text_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImageTextEditFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If add is missing, editor is never searched and the error names add; if only editor is
    // missing, add resolves and id becomes R.id.editor before the break.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.editor;
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ProductImageTextEditFragmentBinding((LinearLayout) rootView, add, editor);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

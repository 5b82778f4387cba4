/*
 * Holds typed references to the views of the product_component_choose_dialog layout, rooted at a
 * LinearLayout. The inflate methods inflate the layout and hand its root to bind. bind requires
 * six children by id and throws, naming the first missing one, if any is absent.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FEditText;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

/**
 * A view Binder utility class automatically generated for
 * the <code>product_component_choose_dialog.xml</code> layout file.
 * <p>
 * Use the static functions to create a new instance:
 * <code>ProductComponentChooseDialogBinding.inflate()</code> or
 * <code>ProductComponentChooseDialogBinding.bind()</code>.
 */
public final class ProductComponentChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final LinearLayout contentView;

  /**
   * One of two RecyclerViews here, with recyclerView below; the binding sets no adapter on either.
   */
  @NonNull
  public final RecyclerView firstClassifyRv;

  /**
   * keyword is an FEditText paired with the keywordClear ImageView; no text watcher or click
   * handler is attached in this class.
   */
  @NonNull
  public final FEditText keyword;

  @NonNull
  public final ImageView keywordClear;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so only bind constructs it. firstClassifyRv and recyclerView share a type, so swapping
   * them in the call from bind would compile yet bind each field to the other list.
   */
  private ProductComponentChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView confirm, @NonNull LinearLayout contentView,
      @NonNull RecyclerView firstClassifyRv, @NonNull FEditText keyword,
      @NonNull ImageView keywordClear, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.contentView = contentView;
    this.firstClassifyRv = firstClassifyRv;
    this.keyword = keyword;
    this.keywordClear = keywordClear;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductComponentChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductComponentChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the dialog layout's root, which bind
    // needs. The parent, if given, still supplies layout params, and addView is called on it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.product_component_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductComponentChooseDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // Checks confirm first and recyclerView last; the first null ends the block with id still
    // holding that view's id.
    missingId: {
      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.firstClassifyRv;
      RecyclerView firstClassifyRv = ViewBindings.findChildViewById(rootView, id);
      if (firstClassifyRv == null) {
        break missingId;
      }

      id = R.id.keyword;
      FEditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.keywordClear;
      ImageView keywordClear = ViewBindings.findChildViewById(rootView, id);
      if (keywordClear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ProductComponentChooseDialogBinding((LinearLayout) rootView, confirm, contentView,
          firstClassifyRv, keyword, keywordClear, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

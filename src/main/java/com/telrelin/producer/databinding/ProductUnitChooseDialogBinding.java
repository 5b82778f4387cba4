/*
 * Binds product_unit_choose_dialog, a LinearLayout root, to a confirm text view, a keyword edit
 * field, a keywordClear image and a RecyclerView. inflate builds the tree and passes its root to
 * bind, which resolves the four children in declaration order. bind throws a NullPointerException
 * naming the first absent id, or otherwise returns a binding with all four set.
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

public final class ProductUnitChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final FEditText keyword;

  @NonNull
  public final ImageView keywordClear;

  @NonNull
  public final RecyclerView recyclerView;

  private ProductUnitChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FTextView confirm, @NonNull FEditText keyword, @NonNull ImageView keywordClear,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.confirm = confirm;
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
  public static ProductUnitChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not resolved against any container;
    // a window or dialog would size the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductUnitChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always this layout's root. With
    // attachToParent true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.product_unit_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductUnitChooseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.confirm;
      FTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.keyword;
      // keyword is expected to be an FEditText. If a view with this id has a different type, the
      // assignment throws ClassCastException rather than reaching the break.
      FEditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.keywordClear;
      ImageView keywordClear = ViewBindings.findChildViewById(rootView, id);
      if (keywordClear == null) {
        break missingId;
      }

      // Example: if keyword is absent, the walk stops there with id set to R.id.keyword, so
      // keywordClear and recyclerView are not looked up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The final cast requires a LinearLayout root. Any other root type passes all four lookups
      // and then throws ClassCastException.
      return new ProductUnitChooseDialogBinding((LinearLayout) rootView, confirm, keyword,
          keywordClear, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gathers the views of the operate_confirm_dialog layout, whose root is a CardView, into one
 * object with typed fields: the title, desc, cancel and confirm text views, the icon and the
 * middleVerticalLine divider. Both inflate methods create the view tree and pass its root to bind.
 * Code that already has an inflated root can call bind directly. bind looks up every child once
 * and builds the object, or throws naming the first ID it could not find.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class OperateConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FTextView cancel;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final FTextView desc;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as a plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View middleVerticalLine;

  @NonNull
  public final FTextView title;

  private OperateConfirmDialogBinding(@NonNull CardView rootView, @NonNull FTextView cancel,
      @NonNull FTextView confirm, @NonNull FTextView desc, @NonNull ImageView icon,
      @NonNull View middleVerticalLine, @NonNull FTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.desc = desc;
    this.icon = icon;
    this.middleVerticalLine = middleVerticalLine;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperateConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperateConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false, so the inflater can build the root's layout
    // params from it without adding the view; attaching happens separately below.
    View root = inflater.inflate(R.layout.operate_confirm_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it; the
    // one-argument inflate passes null with false, so it never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperateConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves id holding the
    // first ID, in the order cancel, confirm, desc, icon, middleVerticalLine, title, that
    // findChildViewById did not find under the root.
    missingId: {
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

      id = R.id.desc;
      FTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.middleVerticalLine;
      View middleVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (middleVerticalLine == null) {
        break missingId;
      }

      id = R.id.title;
      FTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a CardView.
      return new OperateConfirmDialogBinding((CardView) rootView, cancel, confirm, desc, icon,
          middleVerticalLine, title);
    }
    // getResourceName turns the saved integer ID into its full resource name, so a missing confirm
    // view reports the qualified name of R.id.confirm rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

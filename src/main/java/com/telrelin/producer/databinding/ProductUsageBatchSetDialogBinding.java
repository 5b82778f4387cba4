/*
 * Binds product_usage_batch_set_dialog, whose root is a CardView, to six required children:
 * cancel, confirm, a consumption edit field, a middleVerticalLine view, a usage text view and a
 * usageView TableLayout. inflate creates the tree and passes its root to bind. bind checks each
 * child in that order and throws a NullPointerException naming the first one absent. Only when all
 * six are found does it build the immutable binding that getRoot exposes through the card.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FEditText;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class ProductUsageBatchSetDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FTextView cancel;

  @NonNull
  public final FTextView confirm;

  @NonNull
  public final FEditText consumption;

  @NonNull
  public final View middleVerticalLine;

  @NonNull
  public final FTextView usage;

  @NonNull
  public final TableLayout usageView;

  private ProductUsageBatchSetDialogBinding(@NonNull CardView rootView, @NonNull FTextView cancel,
      @NonNull FTextView confirm, @NonNull FEditText consumption,
      @NonNull View middleVerticalLine, @NonNull FTextView usage,
      @NonNull TableLayout usageView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.consumption = consumption;
    this.middleVerticalLine = middleVerticalLine;
    this.usage = usage;
    this.usageView = usageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductUsageBatchSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card's own layout_ attributes are not applied until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductUsageBatchSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the card root is returned. Adding it to parent happens only
    // for attachToParent true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.product_usage_batch_set_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductUsageBatchSetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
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

      // consumption must be an FEditText. A view with this id of another type throws
      // ClassCastException on assignment instead of breaking out.
      id = R.id.consumption;
      FEditText consumption = ViewBindings.findChildViewById(rootView, id);
      if (consumption == null) {
        break missingId;
      }

      id = R.id.middleVerticalLine;
      // middleVerticalLine is typed as a plain View, so any view kind carrying this id satisfies
      // the check; only its absence triggers the break.
      View middleVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (middleVerticalLine == null) {
        break missingId;
      }

      id = R.id.usage;
      FTextView usage = ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }

      id = R.id.usageView;
      // Example: if usage exists but usageView is absent, the first five lookups succeed and the
      // break leaves id holding R.id.usageView for the error message.
      TableLayout usageView = ViewBindings.findChildViewById(rootView, id);
      if (usageView == null) {
        break missingId;
      }

      // Casting to CardView means a layout whose root is another type fails here with
      // ClassCastException after all six children were found.
      return new ProductUsageBatchSetDialogBinding((CardView) rootView, cancel, confirm,
          consumption, middleVerticalLine, usage, usageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

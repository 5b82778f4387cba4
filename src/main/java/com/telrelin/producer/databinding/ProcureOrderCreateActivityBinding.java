/*
 * Binds the procure_order_create_activity layout. Under a LinearLayout root it holds the
 * chooseProduct, chooseProductContinue and uploadEvidence LinearLayouts, a productRv RecyclerView,
 * and the submit, totalAmount and uploadEvidenceText FTextViews. inflate builds the tree and calls
 * bind. bind finds each child in declaration order and only then calls the private constructor, so
 * no field of a returned binding is null. A missing child ends bind with an exception that names
 * it.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class ProcureOrderCreateActivityBinding implements ViewBinding {
  /**
   * This is the view bind was given. chooseProduct, chooseProductContinue and uploadEvidence are
   * separate LinearLayouts found beneath it, not the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseProduct;

  @NonNull
  public final LinearLayout chooseProductContinue;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final FTextView submit;

  @NonNull
  public final FTextView totalAmount;

  @NonNull
  public final LinearLayout uploadEvidence;

  @NonNull
  public final FTextView uploadEvidenceText;

  /**
   * Private so that every instance comes from bind, which has already rejected any null view.
   */
  private ProcureOrderCreateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseProduct, @NonNull LinearLayout chooseProductContinue,
      @NonNull RecyclerView productRv, @NonNull FTextView submit, @NonNull FTextView totalAmount,
      @NonNull LinearLayout uploadEvidence, @NonNull FTextView uploadEvidenceText) {
    this.rootView = rootView;
    this.chooseProduct = chooseProduct;
    this.chooseProductContinue = chooseProductContinue;
    this.productRv = productRv;
    this.submit = submit;
    this.totalAmount = totalAmount;
    this.uploadEvidence = uploadEvidence;
    this.uploadEvidenceText = uploadEvidenceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller must place getRoot() into a container
   * itself.
   */
  @NonNull
  public static ProcureOrderCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcureOrderCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach set to false, so the returned view
    // is the layout root that bind expects.
    View root = inflater.inflate(R.layout.procure_order_create_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcureOrderCreateActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so the first null breaks out with that id. For
    // instance, if only totalAmount is missing, the first four checks pass, the fifth fails, and
    // the message names totalAmount.
    missingId: {
      id = R.id.chooseProduct;
      LinearLayout chooseProduct = ViewBindings.findChildViewById(rootView, id);
      if (chooseProduct == null) {
        break missingId;
      }

      id = R.id.chooseProductContinue;
      LinearLayout chooseProductContinue = ViewBindings.findChildViewById(rootView, id);
      if (chooseProductContinue == null) {
        break missingId;
      }

      id = R.id.productRv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
        break missingId;
      }

      id = R.id.submit;
      FTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      FTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.uploadEvidence;
      LinearLayout uploadEvidence = ViewBindings.findChildViewById(rootView, id);
      if (uploadEvidence == null) {
        break missingId;
      }

      id = R.id.uploadEvidenceText;
      FTextView uploadEvidenceText = ViewBindings.findChildViewById(rootView, id);
      if (uploadEvidenceText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given view is not a LinearLayout.
      return new ProcureOrderCreateActivityBinding((LinearLayout) rootView, chooseProduct,
          chooseProductContinue, productRv, submit, totalAmount, uploadEvidence, uploadEvidenceText);
    }
    // Gives the message the resource name of the id that failed, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

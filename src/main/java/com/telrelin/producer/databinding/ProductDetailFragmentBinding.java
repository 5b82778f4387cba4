/*
 * Binds the product detail fragment's layout: a NestedScrollView root holding a RichEditor, a
 * productImage and a productImageRv list, the treatmentObjectView row with its text and divider
 * line, and a video area made of videoParentView, videoImage and the videoView frame. inflate
 * creates the tree and passes its root to bind. bind checks each of the nine children in order and
 * builds the binding only when all of them exist. The first missing ID raises a
 * NullPointerException that names it, so code using a binding can rely on every field being set.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.richtext.RichEditor;

public final class ProductDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The rich text editor view taken from the layout; editing behaviour belongs to RichEditor, not
   * to this binding.
   */
  @NonNull
  public final RichEditor editor;

  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final RecyclerView productImageRv;

  @NonNull
  public final FTextView treatmentObject;

  /**
   * Declared as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View treatmentObjectLine;

  @NonNull
  public final LinearLayout treatmentObjectView;

  @NonNull
  public final RoundedImageView videoImage;

  @NonNull
  public final LinearLayout videoParentView;

  /**
   * A FrameLayout container, separate from videoImage, so other views can be placed inside it at
   * runtime.
   */
  @NonNull
  public final FrameLayout videoView;

  private ProductDetailFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RichEditor editor, @NonNull RoundedImageView productImage,
      @NonNull RecyclerView productImageRv, @NonNull FTextView treatmentObject,
      @NonNull View treatmentObjectLine, @NonNull LinearLayout treatmentObjectView,
      @NonNull RoundedImageView videoImage, @NonNull LinearLayout videoParentView,
      @NonNull FrameLayout videoView) {
    this.rootView = rootView;
    this.editor = editor;
    this.productImage = productImage;
    this.productImageRv = productImageRv;
    this.treatmentObject = treatmentObject;
    this.treatmentObjectLine = treatmentObjectLine;
    this.treatmentObjectView = treatmentObjectView;
    this.videoImage = videoImage;
    this.videoParentView = videoParentView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Gives the NestedScrollView root with its concrete type, narrower than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return this layout's root, which bind
    // needs; the optional addView that follows attaches it without changing what is returned.
    View root = inflater.inflate(R.layout.product_detail_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nine steps records its ID before searching, and a null result breaks out with
    // that ID kept. For example, with videoImage absent, the six lookups from editor through
    // treatmentObjectView succeed, then id becomes R.id.videoImage and the block is left.
    missingId: {
      id = R.id.editor;
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.productImage;
      RoundedImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productImageRv;
      RecyclerView productImageRv = ViewBindings.findChildViewById(rootView, id);
      if (productImageRv == null) {
        break missingId;
      }

      id = R.id.treatmentObject;
      FTextView treatmentObject = ViewBindings.findChildViewById(rootView, id);
      if (treatmentObject == null) {
        break missingId;
      }

      id = R.id.treatmentObjectLine;
      View treatmentObjectLine = ViewBindings.findChildViewById(rootView, id);
      if (treatmentObjectLine == null) {
        break missingId;
      }

      id = R.id.treatmentObjectView;
      LinearLayout treatmentObjectView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentObjectView == null) {
        break missingId;
      }

      id = R.id.videoImage;
      RoundedImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.videoParentView;
      LinearLayout videoParentView = ViewBindings.findChildViewById(rootView, id);
      if (videoParentView == null) {
        break missingId;
      }

      id = R.id.videoView;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Building the binding casts rootView, so a root that is not a NestedScrollView fails here
      // with ClassCastException.
      return new ProductDetailFragmentBinding((NestedScrollView) rootView, editor, productImage,
          productImageRv, treatmentObject, treatmentObjectLine, treatmentObjectView, videoImage,
          videoParentView, videoView);
    }
    // Reached only after a break; the full resource name in package:id/entry form identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

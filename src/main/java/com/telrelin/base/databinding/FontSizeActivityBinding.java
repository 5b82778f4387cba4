/*
 * Gives typed access to a font size screen: a LinearLayout root with a SeekBar, four sample
 * FTextViews and one more example FTextView. inflate creates the layout and delegates to bind.
 * bind resolves all six views by id and either builds the binding or throws a NullPointerException
 * naming the first one missing. Nothing here connects the seek bar to the text views, so any
 * listener that does must be attached by the caller through the public fields.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class FontSizeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView exampleBig;

  @NonNull
  public final FTextView exampleBiggest;

  @NonNull
  public final FTextView exampleNormal;

  @NonNull
  public final FTextView exampleSmall;

  @NonNull
  public final FTextView fontSizeExample;

  /**
   * Only the reference is held here; the bar's range and progress come from the layout or from the
   * caller.
   */
  @NonNull
  public final SeekBar seekBar;

  private FontSizeActivityBinding(@NonNull LinearLayout rootView, @NonNull FTextView exampleBig,
      @NonNull FTextView exampleBiggest, @NonNull FTextView exampleNormal,
      @NonNull FTextView exampleSmall, @NonNull FTextView fontSizeExample,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.exampleBig = exampleBig;
    this.exampleBiggest = exampleBiggest;
    this.exampleNormal = exampleNormal;
    this.exampleSmall = exampleSmall;
    this.fontSizeExample = fontSizeExample;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontSizeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontSizeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent adds the root on the next line,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.font_size_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontSizeActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its resource name can be reported.
    int id;
    // Six lookups run in a fixed order and the block is left at the first miss. If both
    // exampleSmall and seekBar were absent, only exampleSmall is reported, because seekBar is
    // never searched.
    missingId: {
      id = R.id.exampleBig;
      FTextView exampleBig = ViewBindings.findChildViewById(rootView, id);
      if (exampleBig == null) {
        break missingId;
      }

      id = R.id.exampleBiggest;
      FTextView exampleBiggest = ViewBindings.findChildViewById(rootView, id);
      if (exampleBiggest == null) {
        break missingId;
      }

      id = R.id.exampleNormal;
      FTextView exampleNormal = ViewBindings.findChildViewById(rootView, id);
      if (exampleNormal == null) {
        break missingId;
      }

      id = R.id.exampleSmall;
      FTextView exampleSmall = ViewBindings.findChildViewById(rootView, id);
      if (exampleSmall == null) {
        break missingId;
      }

      id = R.id.fontSizeExample;
      FTextView fontSizeExample = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeExample == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FontSizeActivityBinding((LinearLayout) rootView, exampleBig, exampleBiggest,
          exampleNormal, exampleSmall, fontSizeExample, seekBar);
    }
    // The name of the id held when the block was left goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the procure_order_activity layout: a LinearLayout root with a keyword FEditText, a search
 * FTextView, a MagicIndicator and a ViewPager2. inflate creates the views and calls bind, which
 * looks up the four children in order. It either returns a binding that holds all four or throws
 * for the first one absent.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telrelin.base.view.widget.fview.FEditText;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ProcureOrderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FEditText keyword;

  /**
   * Typed as the library's MagicIndicator; bind casts the found view to this class, so the layout
   * must use it for this id.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FTextView search;

  @NonNull
  public final ViewPager2 viewPager;

  private ProcureOrderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FEditText keyword, @NonNull MagicIndicator magicIndicator,
      @NonNull FTextView search, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.keyword = keyword;
    this.magicIndicator = magicIndicator;
    this.search = search;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcureOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation; the root is added to it afterwards,
   * and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ProcureOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.procure_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcureOrderActivityBinding bind(@NonNull View rootView) {
    int id;
    // Example: if viewPager is absent, keyword, magicIndicator and search all pass, the fourth
    // check breaks out with id equal to R.id.viewPager, and the error names viewPager.
    missingId: {
      id = R.id.keyword;
      FEditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.search;
      FTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ProcureOrderActivityBinding((LinearLayout) rootView, keyword, magicIndicator,
          search, viewPager);
    }
    // Converts the failing id into its resource name for the message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

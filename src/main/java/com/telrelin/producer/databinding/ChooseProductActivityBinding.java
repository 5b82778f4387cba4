/*
 * Inflates the choose_product_activity layout and binds four of its views under a LinearLayout
 * root: an edit field, a MagicIndicator, a text view and a ViewPager2. inflate hands the inflated
 * root to bind, which resolves each id in turn and only then calls the constructor, so a returned
 * binding never carries a null field. A missing id ends in a NullPointerException that names it.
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

/**
 * The fields mirror the ids found by bind and are public final, so callers read them directly and
 * cannot reassign them.
 */
public final class ChooseProductActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FEditText keyword;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FTextView search;

  @NonNull
  public final ViewPager2 viewPager;

  private ChooseProductActivityBinding(@NonNull LinearLayout rootView, @NonNull FEditText keyword,
      @NonNull MagicIndicator magicIndicator, @NonNull FTextView search,
      @NonNull ViewPager2 viewPager) {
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
  public static ChooseProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the root gets no layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseProductActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_product_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseProductActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go keyword, magicIndicator, search, viewPager. A view found with the right id but a
    // different class fails at the assignment with a ClassCastException rather than taking the
    // break.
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

      return new ChooseProductActivityBinding((LinearLayout) rootView, keyword, magicIndicator,
          search, viewPager);
    }
    // For a missing viewPager, id is R.id.viewPager and its resource name ends in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the order_fragment layout to six typed fields: an FEditText, a MagicIndicator, an
 * FTextView, a plain View, a RelativeLayout and a ViewPager2. Either inflate overload inflates the
 * layout and passes its root to bind, which looks up each view by id. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
 * Built only by bind; the fields are final and never null once it returns.
 */
public final class OrderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FEditText keyword;

  /**
   * MagicIndicator comes from a third-party library; this binding only locates it, and nothing
   * here connects it to viewPager.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FTextView search;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout toolbarView;

  /**
   * Nothing here sets an adapter on this ViewPager2; the caller has to supply one.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private OrderFragmentBinding(@NonNull LinearLayout rootView, @NonNull FEditText keyword,
      @NonNull MagicIndicator magicIndicator, @NonNull FTextView search,
      @NonNull View statusBar, @NonNull RelativeLayout toolbarView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.keyword = keyword;
    this.magicIndicator = magicIndicator;
    this.search = search;
    this.statusBar = statusBar;
    this.toolbarView = toolbarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the fragment layout itself; a true value would return
    // parent and send it to bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, and id is set before each one, so a break reports that
    // view's id. Example: in a layout without statusBar, the block stops there after search was
    // found, and the message names statusBar.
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

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      RelativeLayout toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the top element of order_fragment to be a LinearLayout.
      return new OrderFragmentBinding((LinearLayout) rootView, keyword, magicIndicator, search,
          statusBar, toolbarView, viewPager);
    }
    // The name from getResourceName has package:type/entry form; an id unknown to the resources
    // makes that call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

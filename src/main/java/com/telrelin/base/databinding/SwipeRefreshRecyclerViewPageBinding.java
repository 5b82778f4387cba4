/*
 * Binds a page whose root is an FSwipeRefreshLayout wrapping a RecyclerView. The refreshLayout
 * field is the root itself, so getRoot() and refreshLayout return the same object, while
 * recyclerView is found by id inside it.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FSwipeRefreshLayout;

public final class SwipeRefreshRecyclerViewPageBinding implements ViewBinding {
  @NonNull
  private final FSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FSwipeRefreshLayout refreshLayout;

  private SwipeRefreshRecyclerViewPageBinding(@NonNull FSwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeRefreshRecyclerViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeRefreshRecyclerViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching layout params; attaching,
    // when asked, is the addView's job and needs a non-null parent.
    View root = inflater.inflate(R.layout.swipe_refresh_recycler_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeRefreshRecyclerViewPageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // recyclerView is the only lookup, so it is the only id the exception can ever name.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast comes after the lookup, so a missing recyclerView is reported before a wrong
      // root type would throw ClassCastException.
      FSwipeRefreshLayout refreshLayout = (FSwipeRefreshLayout) rootView;

      // The same root reference is passed twice, once as the binding root and once as
      // refreshLayout.
      return new SwipeRefreshRecyclerViewPageBinding((FSwipeRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

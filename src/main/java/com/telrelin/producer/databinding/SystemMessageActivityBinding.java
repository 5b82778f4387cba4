/*
 * Wraps the system_message_activity layout, whose root is a ScrollView, and exposes its one
 * FTextView, content. Either inflate method builds the view tree and passes it to bind, which
 * confirms that content is present before creating the holder. The holder's fields are final and
 * set once, so they never change after bind returns.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class SystemMessageActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FTextView content;

  private SystemMessageActivityBinding(@NonNull ScrollView rootView, @NonNull FTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters. The false flag defers attaching to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.system_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMessageActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.content;
      // The search covers views beneath rootView. If content is absent, the flow skips the
      // constructor and throws with its resource name.
      FTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // A root of any class other than ScrollView makes this cast throw ClassCastException.
      return new SystemMessageActivityBinding((ScrollView) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

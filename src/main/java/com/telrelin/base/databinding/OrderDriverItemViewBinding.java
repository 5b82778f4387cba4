/*
 * Gathers the views of the order_driver_item_view layout, whose root is a LinearLayout, into one
 * object. It holds a callPhone image, the cardNo, namePhone, orderNo, receivedDate and sendTime
 * text views, and the orderNoView and receivedDateView containers. Both inflate methods inflate
 * the layout and hand its root to bind. bind looks up seven children in a fixed order and takes
 * the root itself as driverInfoView. It then builds the binding, or throws naming the first ID
 * that was absent.
 */
package com.telrelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

public final class OrderDriverItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final FTextView cardNo;

  /**
   * Always the same object as rootView. bind takes it from the root with a cast instead of a
   * lookup, because findChildViewById searches only the root's descendants and would not match the
   * root's own ID.
   */
  @NonNull
  public final LinearLayout driverInfoView;

  @NonNull
  public final FTextView namePhone;

  @NonNull
  public final FTextView orderNo;

  @NonNull
  public final LinearLayout orderNoView;

  @NonNull
  public final FTextView receivedDate;

  @NonNull
  public final LinearLayout receivedDateView;

  @NonNull
  public final FTextView sendTime;

  private OrderDriverItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView callPhone,
      @NonNull FTextView cardNo, @NonNull LinearLayout driverInfoView,
      @NonNull FTextView namePhone, @NonNull FTextView orderNo,
      @NonNull LinearLayout orderNoView, @NonNull FTextView receivedDate,
      @NonNull LinearLayout receivedDateView, @NonNull FTextView sendTime) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.cardNo = cardNo;
    this.driverInfoView = driverInfoView;
    this.namePhone = namePhone;
    this.orderNo = orderNo;
    this.orderNoView = orderNoView;
    this.receivedDate = receivedDate;
    this.receivedDateView = receivedDateView;
    this.sendTime = sendTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDriverItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDriverItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params; actual attachment waits for the check below.
    View root = inflater.inflate(R.layout.order_driver_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDriverItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the seven lookups, and the driverInfoView step does not
    // touch it, so after a break id always names a view that findChildViewById returned null for.
    missingId: {
      id = R.id.callPhone;
      ImageView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.cardNo;
      FTextView cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      // The root layout itself is the driver info view.
      LinearLayout driverInfoView = (LinearLayout) rootView;

      id = R.id.namePhone;
      FTextView namePhone = ViewBindings.findChildViewById(rootView, id);
      if (namePhone == null) {
        break missingId;
      }

      id = R.id.orderNo;
      FTextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.orderNoView;
      LinearLayout orderNoView = ViewBindings.findChildViewById(rootView, id);
      if (orderNoView == null) {
        break missingId;
      }

      id = R.id.receivedDate;
      FTextView receivedDate = ViewBindings.findChildViewById(rootView, id);
      if (receivedDate == null) {
        break missingId;
      }

      id = R.id.receivedDateView;
      LinearLayout receivedDateView = ViewBindings.findChildViewById(rootView, id);
      if (receivedDateView == null) {
        break missingId;
      }

      id = R.id.sendTime;
      FTextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      // The same LinearLayout is passed as both rootView and driverInfoView, so getRoot() and
      // driverInfoView return one view.
      return new OrderDriverItemViewBinding((LinearLayout) rootView, callPhone, cardNo,
          driverInfoView, namePhone, orderNo, orderNoView, receivedDate, receivedDateView, sendTime
          );
    }
    // getResourceName gives the full resource name of the missing ID, and that name is added to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

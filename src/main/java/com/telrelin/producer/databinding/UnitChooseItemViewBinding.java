/*
 * Wraps one inflated unit-choice row, a LinearLayout holding an ImageView checkbox and an
 * FTextView name, so callers reach both children as typed fields. Either inflate variant builds
 * the tree from R.layout.unit_choose_item_view and passes it to bind, which resolves each child by
 * id and throws if one is absent.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

public final class UnitChooseItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final FTextView unitName;

    private UnitChooseItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
            @NonNull FTextView unitName) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.unitName = unitName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnitChooseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the row detached (null parent, no attach), so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnitChooseItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so parent only supplies layout parameters; the addView
        // below is the sole attach, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.unit_choose_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnitChooseItemViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.unitName;
            FTextView unitName = ViewBindings.findChildViewById(rootView, id);
            if (unitName == null) {
                break missingId;
            }

            // Reached only when both lookups returned views; the cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new UnitChooseItemViewBinding((LinearLayout) rootView, checkbox, unitName);
        }
        // id still holds the failed lookup: checkbox found but unitName absent gives a resource
        // name ending in id/unitName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

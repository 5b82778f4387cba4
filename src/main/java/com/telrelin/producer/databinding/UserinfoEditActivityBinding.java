/*
 * Binds the five child views of R.layout.userinfo_edit_activity under a LinearLayout root: two
 * ImageView step icons, previous-step and submit FTextViews, and an FViewPager. inflate builds the
 * tree and delegates to bind, which resolves each id in field order and throws on the first
 * missing one. A returned binding therefore always has all five fields non-null and keeps the root
 * for getRoot.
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
import com.telrelin.base.view.widget.fview.FViewPager;
import com.telrelin.producer.R;

public final class UserinfoEditActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView basicInfoIcon;

    @NonNull
    public final ImageView companyInfoIcon;

    @NonNull
    public final FTextView previousStep;

    @NonNull
    public final FTextView submit;

    @NonNull
    public final FViewPager viewPager;

    /**
     * Two pairs share a type, basicInfoIcon with companyInfoIcon and previousStep with submit, so
     * either pair could be swapped in a call without a compile error; bind passes them in
     * declaration order.
     */
    private UserinfoEditActivityBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView basicInfoIcon, @NonNull ImageView companyInfoIcon,
            @NonNull FTextView previousStep, @NonNull FTextView submit,
            @NonNull FViewPager viewPager) {
        this.rootView = rootView;
        this.basicInfoIcon = basicInfoIcon;
        this.companyInfoIcon = companyInfoIcon;
        this.previousStep = previousStep;
        this.submit = submit;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserinfoEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller is responsible for placing getRoot() into a window or
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserinfoEditActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that attaching can be made conditional; with
        // attachToParent true, parent must not be null or addView fails.
        View root = inflater.inflate(R.layout.userinfo_edit_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserinfoEditActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.basicInfoIcon;
            // If the layout has a view under this id that is not an ImageView, the assignment's
            // implicit cast throws ClassCastException before the null check is reached.
            ImageView basicInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (basicInfoIcon == null) {
                break missingId;
            }

            id = R.id.companyInfoIcon;
            ImageView companyInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (companyInfoIcon == null) {
                break missingId;
            }

            id = R.id.previousStep;
            FTextView previousStep = ViewBindings.findChildViewById(rootView, id);
            if (previousStep == null) {
                break missingId;
            }

            id = R.id.submit;
            FTextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // Expected as FViewPager, although UserinfoActivityBinding reads the same id name as
            // ViewPager2; each binding relies only on its own layout.
            FViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The LinearLayout cast runs after all five lookups succeed, so a wrong root class
            // surfaces here as ClassCastException, not as a missing-view error.
            return new UserinfoEditActivityBinding((LinearLayout) rootView, basicInfoIcon,
                    companyInfoIcon, previousStep, submit, viewPager);
        }
        // Example: basicInfoIcon and companyInfoIcon found, previousStep absent, so id equals
        // R.id.previousStep and the message ends with id/previousStep.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

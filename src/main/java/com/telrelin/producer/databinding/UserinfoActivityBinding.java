/*
 * Binds the seven child views of R.layout.userinfo_activity: date and verification-status text, a
 * verification icon, a refusal-reason block, a MagicIndicator and a ViewPager2 under a
 * LinearLayout root. Callers inflate or bind once and then read the public final fields. bind
 * checks every id in field order and either returns an instance with all seven fields set or
 * throws naming the first missing id, so no caller sees a partly filled binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.producer.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UserinfoActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FTextView date;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final FTextView refuseReason;

    @NonNull
    public final LinearLayout refuseView;

    @NonNull
    public final ImageView verifyIcon;

    @NonNull
    public final FTextView verifyStatus;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments are positional and date, refuseReason and verifyStatus all share FTextView, so
     * swapping two of them in a call still compiles but binds the wrong views; the call in bind
     * must list them in this order.
     */
    private UserinfoActivityBinding(@NonNull LinearLayout rootView, @NonNull FTextView date,
            @NonNull MagicIndicator magicIndicator, @NonNull FTextView refuseReason,
            @NonNull LinearLayout refuseView, @NonNull ImageView verifyIcon,
            @NonNull FTextView verifyStatus, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.date = date;
        this.magicIndicator = magicIndicator;
        this.refuseReason = refuseReason;
        this.refuseView = refuseView;
        this.verifyIcon = verifyIcon;
        this.verifyStatus = verifyStatus;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserinfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the returned root is free-standing and its layout parameters
        // are not resolved against any container until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, is used only for layout parameters; attaching happens solely through
        // the explicit addView, so the view is never added twice, and attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.userinfo_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserinfoActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.date;
            FTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            // The generic lookup result is cast on assignment, so a view under this id that is not
            // a MagicIndicator throws ClassCastException here instead of taking the missing-id
            // path.
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.refuseReason;
            FTextView refuseReason = ViewBindings.findChildViewById(rootView, id);
            if (refuseReason == null) {
                break missingId;
            }

            id = R.id.refuseView;
            LinearLayout refuseView = ViewBindings.findChildViewById(rootView, id);
            if (refuseView == null) {
                break missingId;
            }

            id = R.id.verifyIcon;
            ImageView verifyIcon = ViewBindings.findChildViewById(rootView, id);
            if (verifyIcon == null) {
                break missingId;
            }

            id = R.id.verifyStatus;
            FTextView verifyStatus = ViewBindings.findChildViewById(rootView, id);
            if (verifyStatus == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // Read as ViewPager2 here, while the edit screen's binding reads the same id name as
            // FViewPager; the expected class comes from each layout separately.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new UserinfoActivityBinding((LinearLayout) rootView, date, magicIndicator,
                    refuseReason, refuseView, verifyIcon, verifyStatus, viewPager);
        }
        // Only the first absent view is named: with refuseReason and verifyIcon both missing, the
        // block exits at refuseReason and verifyIcon is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

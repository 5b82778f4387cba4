/*
 * Binds the workbench screen's layout, R.layout.workbench_fragment, to 26 typed fields under a
 * RelativeLayout root: counters and money totals shown as FTextViews, tappable SquareLinearLayout
 * tiles and CardViews, grouping LinearLayouts, toolbar and status-bar views, and an
 * FSwipeRefreshLayout. Callers inflate or bind, then read fields directly. bind performs every
 * lookup in field order and only constructs the binding when all succeed. The first absent id
 * instead ends the block and becomes the exception message, so every field of a returned instance
 * is non-null.
 */
package com.telrelin.producer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrelin.base.view.widget.fview.FSwipeRefreshLayout;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.base.view.widget.squareview.SquareLinearLayout;
import com.telrelin.producer.R;

public final class WorkbenchFragmentBinding implements ViewBinding {
    /**
     * Typed RelativeLayout, unlike the LinearLayout roots of the other bindings; getRoot exposes
     * this narrower type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SquareLinearLayout aboutUs;

    @NonNull
    public final CardView applyProcure;

    @NonNull
    public final FTextView balance;

    @NonNull
    public final RelativeLayout balanceView;

    @NonNull
    public final FTextView billCount;

    @NonNull
    public final LinearLayout businessStatistics;

    @NonNull
    public final SquareLinearLayout customerService;

    @NonNull
    public final SquareLinearLayout feedback;

    @NonNull
    public final FTextView messageCount;

    @NonNull
    public final RelativeLayout messageView;

    @NonNull
    public final FTextView procureCount;

    @NonNull
    public final CardView procureRecord;

    @NonNull
    public final FTextView productCount;

    @NonNull
    public final FTextView receivableBalanceTitle;

    @NonNull
    public final FSwipeRefreshLayout refreshLayout;

    @NonNull
    public final FTextView refuseCount;

    @NonNull
    public final SquareLinearLayout returnOrder;

    @NonNull
    public final LinearLayout returnOrderTop;

    @NonNull
    public final RelativeLayout settingView;

    /**
     * Typed as plain View, so any view class under R.id.statusBar satisfies the lookup; only its
     * absence makes bind throw.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final FTextView todayCount;

    @NonNull
    public final FTextView todayMoney;

    @NonNull
    public final RelativeLayout toolbarView;

    @NonNull
    public final LinearLayout transactionStatistics;

    @NonNull
    public final SquareLinearLayout userinfo;

    @NonNull
    public final LinearLayout waitSend;

    /**
     * 27 positional parameters with heavy type repetition (eleven FTextView, five
     * SquareLinearLayout, four LinearLayout, four RelativeLayout counting the root); a misordered
     * argument compiles yet binds the wrong view. A new field needs its parameter, assignment,
     * lookup and argument inserted at the same position.
     */
    private WorkbenchFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull SquareLinearLayout aboutUs, @NonNull CardView applyProcure,
            @NonNull FTextView balance, @NonNull RelativeLayout balanceView,
            @NonNull FTextView billCount, @NonNull LinearLayout businessStatistics,
            @NonNull SquareLinearLayout customerService, @NonNull SquareLinearLayout feedback,
            @NonNull FTextView messageCount, @NonNull RelativeLayout messageView,
            @NonNull FTextView procureCount, @NonNull CardView procureRecord,
            @NonNull FTextView productCount, @NonNull FTextView receivableBalanceTitle,
            @NonNull FSwipeRefreshLayout refreshLayout, @NonNull FTextView refuseCount,
            @NonNull SquareLinearLayout returnOrder, @NonNull LinearLayout returnOrderTop,
            @NonNull RelativeLayout settingView, @NonNull View statusBar,
            @NonNull FTextView todayCount, @NonNull FTextView todayMoney,
            @NonNull RelativeLayout toolbarView, @NonNull LinearLayout transactionStatistics,
            @NonNull SquareLinearLayout userinfo, @NonNull LinearLayout waitSend) {
        this.rootView = rootView;
        this.aboutUs = aboutUs;
        this.applyProcure = applyProcure;
        this.balance = balance;
        this.balanceView = balanceView;
        this.billCount = billCount;
        this.businessStatistics = businessStatistics;
        this.customerService = customerService;
        this.feedback = feedback;
        this.messageCount = messageCount;
        this.messageView = messageView;
        this.procureCount = procureCount;
        this.procureRecord = procureRecord;
        this.productCount = productCount;
        this.receivableBalanceTitle = receivableBalanceTitle;
        this.refreshLayout = refreshLayout;
        this.refuseCount = refuseCount;
        this.returnOrder = returnOrder;
        this.returnOrderTop = returnOrderTop;
        this.settingView = settingView;
        this.statusBar = statusBar;
        this.todayCount = todayCount;
        this.todayMoney = todayMoney;
        this.toolbarView = toolbarView;
        this.transactionStatistics = transactionStatistics;
        this.userinfo = userinfo;
        this.waitSend = waitSend;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkbenchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, leaving the root detached; a caller such as a fragment
        // must return or attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkbenchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only shapes layout parameters; attaching is
        // left to the explicit addView, and attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.workbench_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkbenchFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.aboutUs;
            // First lookup: if aboutUs is absent, id still equals R.id.aboutUs when the block
            // exits, and none of the other 25 ids is checked.
            SquareLinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
            if (aboutUs == null) {
                break missingId;
            }

            id = R.id.applyProcure;
            // The generic result is cast to CardView on assignment, so a view of another class
            // under this id throws ClassCastException here rather than reporting a missing view.
            CardView applyProcure = ViewBindings.findChildViewById(rootView, id);
            if (applyProcure == null) {
                break missingId;
            }

            id = R.id.balance;
            FTextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.balanceView;
            RelativeLayout balanceView = ViewBindings.findChildViewById(rootView, id);
            if (balanceView == null) {
                break missingId;
            }

            id = R.id.billCount;
            FTextView billCount = ViewBindings.findChildViewById(rootView, id);
            if (billCount == null) {
                break missingId;
            }

            id = R.id.businessStatistics;
            LinearLayout businessStatistics = ViewBindings.findChildViewById(rootView, id);
            if (businessStatistics == null) {
                break missingId;
            }

            id = R.id.customerService;
            SquareLinearLayout customerService = ViewBindings.findChildViewById(rootView, id);
            if (customerService == null) {
                break missingId;
            }

            id = R.id.feedback;
            SquareLinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.messageCount;
            FTextView messageCount = ViewBindings.findChildViewById(rootView, id);
            if (messageCount == null) {
                break missingId;
            }

            id = R.id.messageView;
            RelativeLayout messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.procureCount;
            FTextView procureCount = ViewBindings.findChildViewById(rootView, id);
            if (procureCount == null) {
                break missingId;
            }

            id = R.id.procureRecord;
            CardView procureRecord = ViewBindings.findChildViewById(rootView, id);
            if (procureRecord == null) {
                break missingId;
            }

            id = R.id.productCount;
            FTextView productCount = ViewBindings.findChildViewById(rootView, id);
            if (productCount == null) {
                break missingId;
            }

            id = R.id.receivableBalanceTitle;
            FTextView receivableBalanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (receivableBalanceTitle == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // Required like every other field, so a layout variant without the swipe container
            // cannot be bound by this class.
            FSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.refuseCount;
            FTextView refuseCount = ViewBindings.findChildViewById(rootView, id);
            if (refuseCount == null) {
                break missingId;
            }

            id = R.id.returnOrder;
            SquareLinearLayout returnOrder = ViewBindings.findChildViewById(rootView, id);
            if (returnOrder == null) {
                break missingId;
            }

            id = R.id.returnOrderTop;
            LinearLayout returnOrderTop = ViewBindings.findChildViewById(rootView, id);
            if (returnOrderTop == null) {
                break missingId;
            }

            id = R.id.settingView;
            RelativeLayout settingView = ViewBindings.findChildViewById(rootView, id);
            if (settingView == null) {
                break missingId;
            }

            id = R.id.statusBar;
            // No narrowing cast is applied to a plain View, so this check can fail only by
            // absence, never by class.
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.todayCount;
            FTextView todayCount = ViewBindings.findChildViewById(rootView, id);
            if (todayCount == null) {
                break missingId;
            }

            id = R.id.todayMoney;
            FTextView todayMoney = ViewBindings.findChildViewById(rootView, id);
            if (todayMoney == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            RelativeLayout toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            id = R.id.transactionStatistics;
            LinearLayout transactionStatistics = ViewBindings.findChildViewById(rootView, id);
            if (transactionStatistics == null) {
                break missingId;
            }

            id = R.id.userinfo;
            SquareLinearLayout userinfo = ViewBindings.findChildViewById(rootView, id);
            if (userinfo == null) {
                break missingId;
            }

            id = R.id.waitSend;
            // Last lookup; reaching the constructor means all 26 ids resolved to views of the
            // expected classes.
            LinearLayout waitSend = ViewBindings.findChildViewById(rootView, id);
            if (waitSend == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all lookups succeed; a layout whose root is
            // some other class passes every check and then throws ClassCastException here.
            return new WorkbenchFragmentBinding((RelativeLayout) rootView, aboutUs, applyProcure,
                    balance, balanceView, billCount, businessStatistics, customerService, feedback,
                    messageCount, messageView, procureCount, procureRecord, productCount,
                    receivableBalanceTitle, refreshLayout, refuseCount, returnOrder,
                    returnOrderTop, settingView, statusBar, todayCount, todayMoney, toolbarView,
                    transactionStatistics, userinfo, waitSend);
        }
        // Example: aboutUs through procureRecord found but productCount absent, so id equals
        // R.id.productCount, the message ends with id/productCount, and later views such as
        // waitSend are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

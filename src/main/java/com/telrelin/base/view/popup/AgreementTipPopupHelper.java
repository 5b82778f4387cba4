/*
 * Shows a small bubble tip popup attached to an anchor view, with no shadow backdrop and
 * click-through turned on. Each build call creates a new AgreementTipPopup, and the popup is
 * destroyed on dismiss, so the helper keeps no state between calls.
 */
package com.telrelin.base.view.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.telrelin.base.R;
import com.telrelin.base.utils.DisplayUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BubbleAttachPopupView;

public class AgreementTipPopupHelper {

    public static void build(Activity activity, View anchor) {
        // Both offsets are negative, so the bubble shifts 10dp left and 5dp up from where it would
        // be placed against the anchor; dp2px converts them to pixels.
        new XPopup.Builder(activity)
                .atView(anchor)
                .isDestroyOnDismiss(true)
                .offsetX(-DisplayUtils.dp2px(10))
                .offsetY(-DisplayUtils.dp2px(5))
                .hasShadowBg(false)
                .isClickThrough(true)
                .asCustom(new AgreementTipPopup(activity))
                .show();
    }

    public static class AgreementTipPopup extends BubbleAttachPopupView {

        public AgreementTipPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.agreement_tip_popup;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // The arrow is 5dp by 5dp and the bubble corners use an 11dp radius. These are set
            // after the base onCreate has run.
            setArrowWidth(DisplayUtils.dp2px(5));
            setArrowHeight(DisplayUtils.dp2px(5));
            setBubbleRadius(DisplayUtils.dp2px(11));
        }
    }

}

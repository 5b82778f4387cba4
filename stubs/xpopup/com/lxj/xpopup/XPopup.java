// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves.
// The builder that configures a popup and hands it back for show().
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.Collections;
import java.util.List;

public final class XPopup {

    private XPopup() {
    }

    public static class Builder {

        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View anchor) {
            info.atView = anchor;
            return this;
        }

        /** Accepted; popups here are always a layer in the activity's own window. */
        public Builder isViewMode(boolean viewMode) {
            return this;
        }

        /** Accepted; the popup layer leaves the status bar as the page set it. */
        public Builder isLightStatusBar(boolean lightStatusBar) {
            return this;
        }

        public Builder isTouchThrough(boolean touchThrough) {
            info.touchThrough = touchThrough;
            return this;
        }

        public Builder isClickThrough(boolean clickThrough) {
            info.touchThrough = clickThrough;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            info.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            info.callback = callback;
            return this;
        }

        public Builder notDismissWhenTouchInView(View... views) {
            Collections.addAll(info.notDismissViews, views);
            return this;
        }

        public Builder offsetX(int offsetX) {
            info.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            info.offsetY = offsetY;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        /**
         * A full-screen viewer of the images, opened at currentPosition. The source view, infinite
         * paging, placeholder box, save button and the two listeners are accepted as the app passes
         * them (unused here).
         */
        public BasePopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                           boolean isInfinite, boolean isShowPlaceHolder,
                                           int placeholderColor, int placeholderStroke, int placeholderRadius,
                                           boolean isShowSaveBtn, int bgColor, Object srcViewUpdateListener,
                                           SmartGlideImageLoader imageLoader, Object longPressListener) {
            info.hasShadowBg = false;
            return asCustom(new ImageViewerPopupView(context, urls, currentPosition, bgColor, imageLoader));
        }
    }
}

// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup), which no registry here serves.
// A drop-down that spans the width right under its anchor; only the page below the anchor is dimmed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    private int shadowTop;

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(LayoutParams lp, Rect anchor, int height) {
        shadowTop = anchor.bottom;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
        lp.topMargin = anchor.bottom + popupInfo.offsetY;
        lp.leftMargin = popupInfo.offsetX;
    }

    @Override
    protected void drawShadow(Canvas canvas, Paint paint) {
        canvas.drawRect(0, shadowTop, getWidth(), getHeight(), paint);
    }
}

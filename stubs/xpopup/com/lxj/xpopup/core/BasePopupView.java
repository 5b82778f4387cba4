// Stand-in for XPopup's BasePopupView (com.lxj.xpopup), which no registry here serves.
// A popup is a full-size layer added over the activity's decor view. Its content (the layout of
// getImplLayoutId) is placed by the subclass; a touch outside the content dismisses it, and so
// does the back key.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x80000000;

    public PopupInfo popupInfo = new PopupInfo();

    private final Paint shadowPaint = new Paint();
    private View content;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        shadowPaint.setColor(SHADOW_COLOR);
        setFocusableInTouchMode(true);
    }

    /** The layout inflated as the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once after the content has been built, before it is first shown. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        ViewGroup decor = (ViewGroup) activity(getContext()).getWindow().getDecorView();
        if (content == null) {
            content = createContent();
            addView(content);
            onCreate();
        }
        Rect anchor = new Rect();
        if (popupInfo.atView != null) {
            int[] at = new int[2];
            int[] origin = new int[2];
            popupInfo.atView.getLocationInWindow(at);
            decor.getLocationInWindow(origin);
            int x = at[0] - origin[0] - decor.getPaddingLeft();
            int y = at[1] - origin[1] - decor.getPaddingTop();
            anchor.set(x, y, x + popupInfo.atView.getWidth(), y + popupInfo.atView.getHeight());
        }
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        placeContent(lp, anchor, decor.getHeight() - decor.getPaddingTop() - decor.getPaddingBottom());
        content.setLayoutParams(lp);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        showing = true;
        if (popupInfo.callback != null) {
            popupInfo.callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (popupInfo.destroyOnDismiss) {
            removeAllViews();
            content = null;
        }
        if (popupInfo.callback != null) {
            popupInfo.callback.onDismiss(this);
        }
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    /** Builds the content view; by default the inflated implementation layout. */
    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /**
     * Sets where the content goes, given the anchor's bounds in this layer (empty without an
     * anchor) and the layer's height. By default it is centred.
     */
    protected void placeContent(LayoutParams lp, Rect anchor, int height) {
        lp.gravity = android.view.Gravity.CENTER;
    }

    /** Draws the dimmed background; by default over the whole layer. */
    protected void drawShadow(Canvas canvas, Paint paint) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (popupInfo.hasShadowBg) {
            drawShadow(canvas, shadowPaint);
        }
        super.dispatchDraw(canvas);
    }

    /** Reached only by touches that the content's views did not take. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (content != null && x >= content.getLeft() && x < content.getRight()
                && y >= content.getTop() && y < content.getBottom()) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        boolean inKeptView = false;
        for (View view : popupInfo.notDismissViews) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            if (rawX >= at[0] && rawX < at[0] + view.getWidth() && rawY >= at[1] && rawY < at[1] + view.getHeight()) {
                inKeptView = true;
            }
        }
        if (!inKeptView) {
            // Removed after this touch has been dispatched, not while the decor view walks its children.
            post(this::dismiss);
        }
        // Returning false lets the decor view hand the touch to the page below.
        return !(popupInfo.touchThrough || inKeptView);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}

// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves.
// The settings an XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

public class PopupInfo {
    /** The view the popup is placed at; null for a centred popup. */
    public View atView;
    public int offsetX;
    public int offsetY;
    /** Dim the page behind the popup. */
    public boolean hasShadowBg = true;
    /** A touch outside the popup also reaches the page below. */
    public boolean touchThrough;
    /** Drop the content on dismiss; a later show builds it again. */
    public boolean destroyOnDismiss;
    public SimpleCallback callback;
    /** Touching these views does not dismiss the popup (the touch reaches them). */
    public final List<View> notDismissViews = new ArrayList<>();
}

/*
 * Opens an image viewer for one URL or for a list of URLs. The three shorter show overloads all
 * funnel into the four-argument one. They pass a null ImageView when none is given, and wrap a
 * single URL as a one-item list at position 0.
 */
package com.telrelin.base.view.popup;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;

import com.telrelin.base.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagePreviewPopup {

    public static void show(Activity activity, String url) {
        show(activity, url, null);
    }

    public static void show(Activity activity, String url, ImageView iv) {
        show(activity, Collections.singletonList(url), 0, iv);
    }

    public static void show(Activity activity, List<String> urlList, int position) {
        show(activity, urlList, position, null);
    }

    public static void show(Activity activity, List<String> urlList, int position,
                            ImageView imageView) {
        // asImageViewer takes a list of Object, so the URLs are copied into a new ArrayList. The
        // viewer then gets its own list rather than the caller's, which may be the immutable
        // singleton list built above.
        ArrayList<Object> imageDataList = new ArrayList<>(urlList);
        // The viewer uses a dark background of rgb(32, 36, 46) and loads images through
        // SmartGlideImageLoader with the placeholder drawable. The other arguments are passed by
        // position.
        new XPopup.Builder(activity)
                .asImageViewer(
                        imageView, position, imageDataList,
                        false, true, -1,
                        -1, -1, false,
                        Color.rgb(32, 36, 46),
                        null,
                        new SmartGlideImageLoader(R.drawable.ps_image_placeholder),
                        null)
                .show();
    }

}

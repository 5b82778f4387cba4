// Stand-in for XPopup's SmartGlideImageLoader (com.lxj.xpopup), which no registry here serves.
// Loads the image viewer's pictures with Glide, showing the given drawable when one fails.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SmartGlideImageLoader {

    private final int errorImageRes;

    public SmartGlideImageLoader(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    /** Loads one image (a URL, file or other Glide model) into the view. */
    public void loadImage(Object image, ImageView imageView) {
        Glide.with(imageView).load(image).error(errorImageRes).into(imageView);
    }
}

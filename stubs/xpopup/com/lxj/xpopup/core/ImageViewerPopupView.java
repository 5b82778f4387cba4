// Stand-in for XPopup's image viewer (com.lxj.xpopup), which no registry here serves.
// A full-screen pager of zoomable images (PictureSelector's PhotoView) on a plain background,
// with a "n/total" label; a tap on an image closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.luck.picture.lib.photoview.PhotoView;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    private final List<Object> images;
    private final int position;
    private final int bgColor;
    private final SmartGlideImageLoader loader;

    public ImageViewerPopupView(Context context, List<Object> images, int position, int bgColor,
                                SmartGlideImageLoader loader) {
        super(context);
        this.images = images;
        this.position = position;
        this.bgColor = bgColor;
        this.loader = loader;
    }

    @Override
    protected View createContent() {
        Context context = getContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(bgColor);
        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                PhotoView photoView = new PhotoView(parent.getContext());
                photoView.setLayoutParams(new RecyclerView.LayoutParams(MATCH, MATCH));
                photoView.setOnClickListener(v -> dismiss());
                return new RecyclerView.ViewHolder(photoView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
                loader.loadImage(images.get(index), (ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        root.addView(pager, new LayoutParams(MATCH, MATCH));
        if (images.size() > 1) {
            TextView label = new TextView(context);
            label.setTextColor(Color.WHITE);
            label.setTextSize(16);
            LayoutParams lp = new LayoutParams(WRAP, WRAP, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = (int) (30 * context.getResources().getDisplayMetrics().density);
            root.addView(label, lp);
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int index) {
                    label.setText((index + 1) + "/" + images.size());
                }
            });
        }
        pager.setCurrentItem(position, false);
        return root;
    }

    @Override
    protected void placeContent(LayoutParams lp, Rect anchor, int height) {
        lp.width = MATCH;
        lp.height = MATCH;
    }
}

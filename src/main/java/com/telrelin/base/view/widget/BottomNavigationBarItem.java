/*
 * One tab of a bottom navigation bar, with an optional icon above a text label, each having a
 * normal and a selected look. initView reads the XML attributes, falling back to built-in
 * defaults, then inflates the item layout into this view and shows the normal state. setChecked
 * switches the text colour and the icon between the two states, and hides the icon for any state
 * that has no bitmap.
 */
package com.telrelin.base.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telrelin.base.R;
import com.telrelin.base.view.widget.fview.FTextView;

/**
 * 底部导航栏单个按钮控件
 *
 */

public class BottomNavigationBarItem extends LinearLayout {

    private FTextView text;

    private ImageView icon;

    /**
     * Either bitmap may be null, and the icon view is then hidden while the item is in that state.
     */
    private Bitmap mIconNormal, mIconSelected;

    /**
     * Defaults used when the attribute is absent or when the item is built in code.
     */
    private int mTextColorNormal = Color.GRAY;

    private int mTextColorSelected = Color.BLACK;

    /**
     * An item built in code gets only the defaults: no icon bitmap, so the icon stays hidden, and
     * a null label.
     */
    public BottomNavigationBarItem(Context context) {
        super(context);
        initView(context, null);
    }

    public BottomNavigationBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BottomNavigationBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        String textStr = null;
        //文字大小
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        //文字与图标的距离
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        //图标大小
        int iconWidthHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationBarItem);
            // Icons of any drawable type are rendered to a bitmap.
            Drawable dw = ta.getDrawable(R.styleable.BottomNavigationBarItem_tabIconNormal);
            // toBitmap receives the default size here because the iconWidthHeight attribute is
            // read further down; that attribute only changes the ImageView size.
            if (dw != null) mIconNormal = toBitmap(dw, iconWidthHeight);
            Drawable d2 = ta.getDrawable(R.styleable.BottomNavigationBarItem_tabIconSelected);
            if (d2 != null) mIconSelected = toBitmap(d2, iconWidthHeight);
            textStr = ta.getString(R.styleable.BottomNavigationBarItem_tabText);
            mTextColorNormal = ta.getColor(R.styleable.BottomNavigationBarItem_textColorNormal, mTextColorNormal);
            mTextColorSelected = ta.getColor(R.styleable.BottomNavigationBarItem_textColorSelected, mTextColorSelected);
            // getDimensionPixelSize returns pixels, which is why setTextSize later uses
            // COMPLEX_UNIT_PX.
            textSize = ta.getDimensionPixelSize(R.styleable.BottomNavigationBarItem_tabTextSize, textSize);
            padding = ta.getDimensionPixelSize(R.styleable.BottomNavigationBarItem_textIconPadding, padding);
            iconWidthHeight = ta.getDimensionPixelSize(R.styleable.BottomNavigationBarItem_iconWidthHeight, iconWidthHeight);
            ta.recycle();
        }

        // The layout is attached to this view, so the findViewById calls that follow search inside
        // it.
        LayoutInflater.from(context).inflate(R.layout.bottom_navigation_bar_item, this);
        icon = findViewById(R.id.navigationBarItemIcon);
        text = findViewById(R.id.navigationBarItemText);
        // This cast works only if the icon's parent in the inflated layout is a LinearLayout.
        LayoutParams lp = (LayoutParams) icon.getLayoutParams();
        lp.width = iconWidthHeight;
        lp.height = iconWidthHeight;
        if (mIconNormal != null) {
            icon.setVisibility(VISIBLE);
            icon.setImageBitmap(mIconNormal);
        } else {
            icon.setVisibility(GONE);
        }
        text.setText(textStr);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        text.setTextColor(mTextColorNormal);

        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) text.getLayoutParams();
        // The padding value becomes the top margin of the label, which sets the gap below the
        // icon.
        p.setMargins(0, padding, 0, 0);
    }

    /**
     * A BitmapDrawable returns its own bitmap. Any other drawable is drawn into a new ARGB_8888
     * bitmap at its intrinsic size; when a dimension is zero or negative, as with a ColorDrawable
     * that reports -1, the given size is used instead, giving size by size.
     */
    private static Bitmap toBitmap(Drawable d, int size) {
        if (d instanceof BitmapDrawable) return ((BitmapDrawable) d).getBitmap();
        int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : size;
        int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : size;
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Bounds must be set because the drawable paints only inside them; with empty bounds the
        // bitmap would stay blank.
        d.setBounds(0, 0, w, h);
        d.draw(c);
        return b;
    }

    /**
     * There is no check for a repeated state, so calling this again simply reapplies the colour
     * and icon.
     */
    public void setChecked(boolean checked) {
        if (checked) {
            text.setTextColor(mTextColorSelected);
            if (mIconSelected != null) {
                icon.setVisibility(VISIBLE);
                icon.setImageBitmap(mIconSelected);
            } else {
                icon.setVisibility(GONE);
            }
        } else {
            text.setTextColor(mTextColorNormal);
            if (mIconNormal != null) {
                icon.setVisibility(VISIBLE);
                icon.setImageBitmap(mIconNormal);
            } else {
                icon.setVisibility(GONE);
            }
        }
    }
}

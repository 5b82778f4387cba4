/*
 * Places a title bar above an Activity's page and sets up the status bar through ImmersionBar.
 * Builder collects the options, and build() first finds or creates the bar through attach(). It
 * then makes the status bar transparent, using the statusBar view as its spacer, and finally
 * writes the title, back key, menu and bottom line. Each build() rewrites all of these from its
 * builder, so a second build on the same page replaces the bar's content instead of adding another
 * bar.
 */
package com.telrelin.base.view.widget.toolbar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.telrelin.base.R;
import com.telrelin.base.databinding.ToolbarViewBinding;

/**
 * 页面顶部标题栏：放在页面内容之上，含状态栏占位、返回键、标题、右侧菜单（文字或自定义 View）和底部分割线。
 * 用 {@link Builder} 设置后 build()；同一页面再次 build() 会更新已有的标题栏。
 */
public class Toolbar {

    /**
     * 只设置状态栏字体颜色，用于不带标题栏的页面：状态栏为白色，页面内容在状态栏下方。
     */
    public static void setStatusBarDark(Activity activity, boolean dark) {
        // Uses a white status bar with fitsSystemWindows(true), so the page starts below it; this
        // is the opposite of the setup in build().
        ImmersionBar.with(activity)
                .statusBarDarkFont(dark)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
    }

    public static class Builder {
        private final Activity activity;
        private boolean statusBarDark = true;
        private String title = "";
        private int navigationIcon = R.mipmap.ic_back;
        /**
         * Null means no text menu. menuView is separate, so the text and a custom view can both
         * show.
         */
        private String menuText;
        private int menuTextColor;
        private View.OnClickListener menuClickListener;
        private View menuView;
        private int bottomLineVisibility = View.GONE;

        public Builder(Activity activity) {
            this.activity = activity;
            // The default menu text colour is resolved here because it needs the Activity.
            menuTextColor = ContextCompat.getColor(activity, R.color.color_333333);
        }

        /**
         * 状态栏是否用深色字体，默认 true
         */
        public Builder setStatusBarDark(boolean statusBarDark) {
            this.statusBarDark = statusBarDark;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 返回键图标，0 为不显示返回键
         */
        public Builder setNavigationIcon(int navigationIcon) {
            this.navigationIcon = navigationIcon;
            return this;
        }

        public Builder setMenuText(String menuText) {
            this.menuText = menuText;
            return this;
        }

        public Builder setMenuText(int menuText) {
            this.menuText = activity.getString(menuText);
            return this;
        }

        public Builder setMenuTextColor(int menuTextColor) {
            this.menuTextColor = menuTextColor;
            return this;
        }

        public Builder setMenuClickListener(View.OnClickListener menuClickListener) {
            this.menuClickListener = menuClickListener;
            return this;
        }

        /**
         * 右侧放自定义的菜单 View
         */
        public Builder setMenuView(View menuView) {
            this.menuView = menuView;
            return this;
        }

        /**
         * 底部分割线的 visibility，默认 GONE
         */
        public Builder showBottomLine(int visibility) {
            this.bottomLineVisibility = visibility;
            return this;
        }

        public void build() {
            ToolbarViewBinding binding = attach();
            // Must come after attach so that the statusBar view of the bar actually in use becomes
            // the spacer.
            ImmersionBar.setStatusBarView(activity, binding.statusBar);
            // The status bar is see-through here; the statusBar view keeps the title below it.
            ImmersionBar.with(activity)
                    .statusBarDarkFont(statusBarDark)
                    .statusBarColor(R.color.transparent)
                    .fitsSystemWindows(false)
                    .init();

            binding.titleText.setText(title);
            if (navigationIcon == 0) {
                binding.backIcon.setVisibility(View.GONE);
            } else {
                binding.backIcon.setVisibility(View.VISIBLE);
                binding.backIcon.setImageResource(navigationIcon);
                // The back key only finishes the Activity and offers no hook to run other code
                // first.
                binding.backIcon.setOnClickListener(v -> activity.finish());
            }
            if (menuText != null) {
                binding.menuText.setVisibility(View.VISIBLE);
                binding.menuText.setText(menuText);
                binding.menuText.setTextColor(menuTextColor);
                // With no listener set, taps on the menu text do nothing.
                binding.menuText.setOnClickListener(menuClickListener);
            } else {
                binding.menuText.setVisibility(View.GONE);
            }
            // Cleared on every build so a rebuild replaces the custom menu instead of stacking it.
            // The menu View must not already have another parent, or addView throws.
            binding.menuViewParent.removeAllViews();
            if (menuView != null) {
                binding.menuViewParent.addView(menuView);
            }
            binding.line.setVisibility(bottomLineVisibility);
        }

        /**
         * The first build puts a vertical wrapper into the content frame, with the toolbar on top
         * and the page below it; later builds on the same page reuse that toolbar.
         */
        private ToolbarViewBinding attach() {
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The binding is stored as a tag on the content frame under R.id.toolbarContent, so
            // later builds can find it.
            ToolbarViewBinding binding = (ToolbarViewBinding) content.getTag(R.id.toolbarContent);
            // Reuse the bar only if it still sits in the wrapper that is the frame's first child.
            // If the page content was replaced in the meantime, a new wrapper is built.
            if (binding != null && content.getChildCount() > 0
                    && binding.getRoot().getParent() == content.getChildAt(0)) {
                return binding;
            }
            binding = ToolbarViewBinding.inflate(activity.getLayoutInflater());
            LinearLayout wrapper = new LinearLayout(activity);
            wrapper.setOrientation(LinearLayout.VERTICAL);
            wrapper.addView(binding.getRoot(), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Every view already in the frame moves into the wrapper below the bar. Each gets
            // weight 1 and zero height, so the page views share the space left under the bar.
            while (content.getChildCount() > 0) {
                View page = content.getChildAt(0);
                content.removeViewAt(0);
                wrapper.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            }
            // The wrapper fills the frame, so the bar takes its wrapped height and the page gets
            // the rest.
            content.addView(wrapper, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            content.setTag(R.id.toolbarContent, binding);
            return binding;
        }
    }
}

/*
 * Full-screen image pager started for a result: goIntent passes the paths, the starting page and
 * an edit flag, getIntentData reads them back, and initView wires the pager, title and buttons.
 * The title shows the current page over the total. In edit mode each deletion removes the page on
 * screen, writes the remaining imageList as the RESULT_OK extra, and closes the screen once
 * nothing is left.
 */
package com.telrelin.base.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.databinding.ImagePreviewActivityBinding;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.adapter.ImagePreviewAdapter;
import com.telrelin.base.view.widget.toolbar.Toolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 图片预览，可左右翻页，编辑模式下可删除
 */
public class ImagePreviewActivity extends BaseActivity<ImagePreviewActivityBinding, BasePresenter> {

    private static final String EXTRA_IMAGE_LIST = "extra_image_list";
    private static final String EXTRA_POSITION = "extra_position";
    private static final String EXTRA_IS_EDIT = "extra_is_edit";
    /**
     * 编辑后剩余的图片路径
     */
    private static final String EXTRA_SURPLUS_PHOTO_INDEX = "extra_surplus_photo_index";

    private ArrayList<String> imageList;
    private int position;
    private boolean isEdit;
    private ImagePreviewAdapter adapter;

    /**
     * 界面跳转；编辑模式下删除过图片时，以 RESULT_OK 带回剩余图片
     */
    public static void goIntent(Fragment fragment, List<String> imageList, int position, boolean isEdit, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), ImagePreviewActivity.class);
        // Copied into an ArrayList, which the intent can carry as Serializable.
        intent.putExtra(EXTRA_IMAGE_LIST, new ArrayList<>(imageList));
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean getIntentData(Intent intent) {
        imageList = (ArrayList<String>) intent.getSerializableExtra(EXTRA_IMAGE_LIST);
        // Missing extras fall back to page 0 and view-only mode.
        position = intent.getIntExtra(EXTRA_POSITION, 0);
        isEdit = intent.getBooleanExtra(EXTRA_IS_EDIT, false);
        // A null or empty list reports failure, since the pager and title need at least one image.
        return ListUtils.isListNotEmpty(imageList);
    }

    @Override
    public void initTitle() {
        // The screen has its own back button in the layout instead of a Toolbar.
        Toolbar.setStatusBarDark(this, false);
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter gets imageList itself, and the delete handler reads imageList for the result
        // and the empty check, so both depend on the adapter removing from that same list.
        adapter = new ImagePreviewAdapter(imageList);
        // Tapping the image closes the preview.
        adapter.setOnItemClickListener((index, view) -> finish());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the counter in step when the user swipes.
                setTitleText();
            }
        });
        // false jumps straight to the page without a scroll animation.
        binding.viewPager.setCurrentItem(position, false);
        // Called directly as well, so the title is right without waiting for a page-change
        // callback.
        setTitleText();

        binding.deleteImage.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        binding.deleteImage.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Removes whichever page is on screen at the moment of the tap.
                adapter.removeAt(binding.viewPager.getCurrentItem());
                // The list left after each deletion is the result; deleting the last image closes
                // the preview.
                Intent intent = new Intent();
                // The whole remaining list is sent after every deletion, so the result set last
                // before closing is the final one.
                intent.putExtra(EXTRA_SURPLUS_PHOTO_INDEX, imageList);
                setResult(RESULT_OK, intent);
                if (imageList.isEmpty()) {
                    finish();
                } else {
                    setTitleText();
                }
            }
        });
        binding.backIcon.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                finish();
            }
        });
    }

    /**
     * 标题显示 当前页/总数，如 1/3
     */
    private void setTitleText() {
        // getCurrentItem is zero-based, so the first of three pages reads "1/3".
        binding.title.setText((binding.viewPager.getCurrentItem() + 1) + "/" + imageList.size());
    }
}

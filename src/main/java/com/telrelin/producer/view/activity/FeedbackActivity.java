/*
 * Collects a feedback type, up to 300 characters of text and up to four pictures, and hands them
 * to FeedbackPresenter. Two entry modes share the screen. goIntent from the ledger fixes the type
 * to the button text and sends type 2, while a plain start makes the type row tappable and sends
 * type 1. submit checks the type and the text, then either has the pictures uploaded first or
 * sends the feedback directly.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.interfaces.FTextWatcher;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.adapter.PublishImageAdapter;
import com.telrelin.base.view.itemDecoration.GridSpaceItemDecoration;
import com.telrelin.base.view.popup.ImagePreviewPopup;
import com.telrelin.base.view.widget.toolbar.Toolbar;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.FeedbackActivityBinding;
import com.telrelin.producer.view.presenter.FeedbackPresenter;

/**
 * 意见反馈：反馈类型、内容、图片，提交
 */
public class FeedbackActivity extends BaseActivity<FeedbackActivityBinding, FeedbackPresenter> {

    /**
     * Intent key shared by goIntent and getIntentData.
     */
    private static final String EXTRA_FEEDBACK_TYPE = "extra_feedback_type";
    /**
     * Sent as "type": 1 for feedback typed from the dictionary, 2 for a reconciliation report
     * from the ledger.
     */
    private static final int TYPE_FEEDBACK = 1;
    private static final int TYPE_BILL = 2;
    /**
     * Caps the picture grid, and once the pictures already chosen are subtracted, caps how many
     * the album may return.
     */
    private static final int IMAGE_MAX_NUMBER = 4;
    private static final int INPUT_MAX_LENGTH = 300;

    /**
     * Set only by goIntent from the ledger; then it is the fixed feedback type.
     */
    private String billFeedbackType;
    public PublishImageAdapter imageAdapter;

    /**
     * 对账反馈，按钮文字（对账无误/对账有误）作为反馈类型
     */
    public static void goIntent(Context context, String feedbackType) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra(EXTRA_FEEDBACK_TYPE, feedbackType);
        context.startActivity(intent);
    }

    @Override
    public FeedbackPresenter getPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public boolean getIntentData(Intent intent) {
        // Null when the screen is started without the extra, as the feedback record menu does;
        // that null selects the ordinary feedback mode.
        billFeedbackType = intent.getStringExtra(EXTRA_FEEDBACK_TYPE);
        return super.getIntentData(intent);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new Toolbar.Builder(this)
                .setStatusBarDark(true)
                .setTitle("意见反馈")
                .build();
    }

    @Override
    public void initView() {
        super.initView();
        if (billFeedbackType != null) {
            // The type comes from the ledger button and cannot be changed.
            binding.feedbackType.setText(billFeedbackType);
            binding.feedbackTypeArrow.setVisibility(View.GONE);
        } else {
            // The type row is tappable only in ordinary mode, where it asks the presenter for the
            // type choice.
            binding.feedbackTypeView.setOnClickListener(onClick);
        }

        // The filter cuts both typing and pasting at 300 characters, so the counter stays within
        // 300/300.
        binding.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(INPUT_MAX_LENGTH)});
        binding.input.addTextChangedListener(new FTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                binding.inputLength.setText(s.length() + "/" + INPUT_MAX_LENGTH);
            }
        });
        // The watcher runs only on changes, so the counter is seeded here for the empty field.
        binding.inputLength.setText("0/" + INPUT_MAX_LENGTH);

        // Four columns, so four pictures fill a single row.
        binding.imageRv.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new PublishImageAdapter(IMAGE_MAX_NUMBER);
        imageAdapter.setOnMomentPublishImageClickListener(new PublishImageAdapter.OnPublishImageClickListener() {
            @Override
            public void onAddClick() {
                openAlbum();
            }

            @Override
            public void onImageClick(int position) {
                ImagePreviewPopup.show(mActivity, imageAdapter.getData(), position);
            }

            @Override
            public void onImageDeleteClick(int position) {
                // Removing a picture frees a slot, which openAlbum counts the next time it runs.
                imageAdapter.removeAt(position);
            }
        });
        binding.imageRv.setAdapter(imageAdapter);
        binding.imageRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));

        binding.submit.setOnClickListener(onClick);
    }

    /**
     * One listener serves both the type row and submit; it tells them apart by view id.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.feedbackTypeView:
                    mPresenter.selectFeedbackType();
                    break;
                case R.id.submit:
                    submit();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * With pictures they are uploaded first and the feedback is sent with their urls.
     */
    private void submit() {
        // The type is read from the shown text in both modes, whether the ledger set it or it was
        // chosen on screen.
        String feedbackType = binding.feedbackType.getText().toString();
        if (TextUtils.isEmpty(feedbackType)) {
            showToast("请选择反馈类型");
            return;
        }
        String content = binding.input.getText().toString().trim();
        // The check runs on the trimmed text, so leading and trailing spaces are neither sent nor
        // counted.
        if (StringUtils.isNoChars(content)) {
            showToast("请输入反馈内容");
            return;
        }
        // Ledger mode sends 2, ordinary feedback sends 1.
        int type = billFeedbackType != null ? TYPE_BILL : TYPE_FEEDBACK;
        if (ListUtils.isListNotEmpty(imageAdapter.getData())) {
            mPresenter.uploadImages(feedbackType, type, content, imageAdapter.getData());
        } else {
            // No pictures means an empty url string rather than null.
            mPresenter.feedback(feedbackType, type, content, "");
        }
    }

    /**
     * The album is asked only for the slots still free.
     */
    private void openAlbum() {
        // When the device runs Android 13 or later and the app also targets it, photos need
        // READ_MEDIA_IMAGES. Otherwise the legacy storage permissions are asked for, in both cases
        // together with the camera.
        getPermission(this,
                getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"} :
                        new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
                getString(R.string.app_name) + "需要申请相机、写入和读取文件权限",
                getString(R.string.app_name) + "需要申请相机、写入和读取文件权限，以便您能使用选择和拍摄图片功能，拒绝或取消授权不影响使用其他服务。",
                isGranted -> {
                    if (isGranted) {
                        // Passes the free slots: 4 - 1 = 3 when one picture is already chosen.
                        mPresenter.openAlbum(IMAGE_MAX_NUMBER - imageAdapter.getData().size());
                    } else {
                        showToast("获取权限失败");
                    }
                }
        );
    }
}

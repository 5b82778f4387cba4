/*
 * Lets the user pick one first-level product classification and then hands it on. loadData fills
 * the adapter from the presenter. Tapping a row marks it as the single checked entry in the
 * adapter. Confirm either posts the choice as an EventFirstClassifyChange (choose mode) or opens
 * ProductEditActivity with it, and closes the screen in both cases.
 */
package com.telrelin.producer.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ChooseClassifyActivityBinding;
import com.telrelin.producer.event.EventFirstClassifyChange;
import com.telrelin.producer.view.adapter.FirstClassifyAdapter;
import com.telrelin.producer.view.presenter.base.PBasePresenter;

import org.greenrobot.eventbus.EventBus;

public class ChooseClassifyActivity extends BaseActivity<ChooseClassifyActivityBinding, PBasePresenter> {

    private static final String EXTRA_CHOOSE_MODE= "extra_choose_mode";

    private boolean isChooseMode;

    /**
     * Started from a Fragment; the Intent is built from that fragment's host activity.
     */
    public static void goIntent(Fragment context, boolean isChooseMode) {
        Intent intent = new Intent(context.requireActivity(), ChooseClassifyActivity.class);
        intent.putExtra(EXTRA_CHOOSE_MODE, isChooseMode);
        context.startActivity(intent);
    }

    @Override
    public PBasePresenter getPresenter() {
        return new PBasePresenter(this);
    }

    @Override
    public boolean getIntentData(Intent intent) {
        // With no extra this defaults to false, so the screen runs in the next-step flow.
        isChooseMode = intent.getBooleanExtra(EXTRA_CHOOSE_MODE, false);
        // Whether the screen proceeds is left to the base implementation.
        return super.getIntentData(intent);
    }

    private FirstClassifyAdapter classifyAdapter;

    @Override
    public void initView() {
        super.initView();
        binding.firstClassifyRv.setLayoutManager(new LinearLayoutManager(this));
        classifyAdapter = new FirstClassifyAdapter();
        classifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter keeps the checked item, and tapping another row replaces it.
            classifyAdapter.setCheckedDict(classifyAdapter.getData().get(position));
        });
        binding.firstClassifyRv.setAdapter(classifyAdapter);
        binding.firstClassifyRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .thickness((int) getResources().getDimension(R.dimen.dp_10))
                .color(Color.TRANSPARENT)
                .build());
        // The button label matches what confirm does below: confirm in choose mode, next step
        // otherwise.
        if (isChooseMode) {
            binding.confirm.setText(R.string.confirm);
        } else {
            binding.confirm.setText(R.string.next_step);
        }
        binding.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // With nothing checked, a toast is shown and the screen stays open.
                if (classifyAdapter.getCheckedDict() == null) {
                    showToast("请选择分类");
                    return;
                }
                // A new SystemDict carrying only the id and value of the checked entry is what
                // gets sent on.
                SystemDict systemDict = new SystemDict();
                systemDict.setId(classifyAdapter.getCheckedDict().getId());
                systemDict.setValue(classifyAdapter.getCheckedDict().getValue());
                if (isChooseMode) {
                    EventBus.getDefault().post(new EventFirstClassifyChange(systemDict));
                } else {
                    ProductEditActivity.goIntent(mActivity, systemDict);
                }
                // The screen finishes in either branch once the choice is sent.
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        mPresenter.selectProductType(data -> {
            // Results are appended to the adapter's existing data.
            classifyAdapter.addData(data);
            classifyAdapter.notifyDataSetChanged();
        });
    }
}

/*
 * Edits a list of treatment objects, each pairing a crop with an illness and carrying a dosage and
 * a use type, and returns the edited list to the calling fragment. The incoming list is read from
 * the intent, grouped by crop name in fillPage, and shown twice: once as crop groups with their
 * illnesses, and once as one row per crop-illness pair. The add and delete callbacks keep both
 * lists in step by matching crop name and treat name, and each one ends with setAttrUI to show or
 * hide the lists. Choices for the dialogs come through presenter calls. The confirm menu checks
 * every row before setting the result.
 */
package com.telrelin.producer.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.bean.TreatmentObject;
import com.telrelin.base.bean.WheelData;
import com.telrelin.base.interfaces.OnDataCheckedListener;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.dialog.CropsChooseDialog;
import com.telrelin.base.view.dialog.OperateConfirmDialog;
import com.telrelin.base.view.dialog.RecyclerViewDataChooseDialog;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.base.view.widget.toolbar.Toolbar;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.ProductApplyObjectCrops;
import com.telrelin.producer.bean.ProductApplyObjectIllness;
import com.telrelin.producer.databinding.ProductApplyObjectEditActivityBinding;
import com.telrelin.producer.view.adapter.ProductApplyObjectCropsAdapter;
import com.telrelin.producer.view.adapter.ProductApplyObjectCropsIllnessAdapter;
import com.telrelin.producer.view.dialog.IllnessChooseDialog;
import com.telrelin.producer.view.dialog.ProductUsageBatchSetDialog;
import com.telrelin.producer.view.presenter.ProductApplyObjectEditPresenter;
import com.telrelin.producer.network.Url;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品管理-填报-适用（防止）对象编辑
 */
public class ProductApplyObjectEditActivity extends BaseActivity<ProductApplyObjectEditActivityBinding, ProductApplyObjectEditPresenter> {

    /**
     * Public key used both for the list passed in and for the edited list sent back through
     * setResult.
     */
    public static final String EXTRA_TREATMENT_OBJECT = "extra_treatment_object";
    /**
     * Key for the type: 1 picks the first title and toast text, any other nonzero value picks the
     * second, and 0 or a missing extra makes getIntentData return false.
     */
    private static final String EXTRA_TYPE = "extra_type";

    /**
     * Holds one ProductApplyObjectCrops per crop, each with its own illness list; it is only for
     * display and editing, and is never returned.
     */
    private ProductApplyObjectCropsAdapter cropsAdapter;
    /**
     * Holds one TreatmentObject per crop-illness pair; this list is what gets checked on confirm
     * and returned.
     */
    private ProductApplyObjectCropsIllnessAdapter cropsIllnessAdapter;

    private int type;
    /**
     * May be null when the extra is missing; fillPage checks it with ListUtils.isListNotEmpty
     * before use.
     */
    private List<TreatmentObject> treatmentObjectList;

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or a ClassCastException is
     * thrown; the result arrives in the fragment's onActivityResult under requestCode.
     */
    public static void goIntent(Fragment fragment, int type, List<TreatmentObject> treatmentObjects, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), ProductApplyObjectEditActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putParcelableArrayListExtra(EXTRA_TREATMENT_OBJECT, (ArrayList<? extends Parcelable>) treatmentObjects);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public ProductApplyObjectEditPresenter getPresenter() {
        return new ProductApplyObjectEditPresenter(this);
    }

    @Override
    public boolean getIntentData(Intent data) {
        // A missing extra defaults to 0, which the return value below reports as false.
        type = data.getIntExtra(EXTRA_TYPE, 0);
        treatmentObjectList = data.getParcelableArrayListExtra(EXTRA_TREATMENT_OBJECT);
        return type != 0;
    }

    @Override
    public void initTitle() {
        new Toolbar.Builder(this)
                .setTitle(type == 1 ? "适用对象" : "登记对象")
                .setMenuText(R.string.confirm)
                .setMenuClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View view) {
                        // With no rows, only a toast is shown and the screen stays open with no
                        // result.
                        if (!ListUtils.isListNotEmpty(cropsIllnessAdapter.getData())) {
                            showToast(type == 1 ? "请添加适用对象" : "请添加登录对象");
                        } else {
                            // Checks rows in order and stops at the first one missing a dosage or
                            // a use type; the result is only set when the index reaches the last
                            // row, which means every earlier row passed. For example, with 3 rows
                            // and row 1 missing a dosage, the loop breaks at i=1 and returns
                            // nothing.
                            for (int i = 0; i < cropsIllnessAdapter.getData().size(); i++) {
                                TreatmentObject object = cropsIllnessAdapter.getData().get(i);
                                if (StringUtils.isNoChars(object.getDosage())) {
                                    showToast("请为" + object.getCropName() + "-" + object.getTreatName() + "添加用量");
                                    break;
                                }
                                if (StringUtils.isNoChars(object.getUseType())) {
                                    showToast("请为" + object.getCropName() + "-" + object.getTreatName() + "选择施用方法");
                                    break;
                                }
                                if (i == cropsIllnessAdapter.getData().size() - 1) {
                                    Intent intent = new Intent();
                                    // Relies on the adapter's data being an ArrayList for this
                                    // cast.
                                    intent.putParcelableArrayListExtra(EXTRA_TREATMENT_OBJECT, (ArrayList<? extends Parcelable>) cropsIllnessAdapter.getData());
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            }
                        }
                    }
                }).build();
    }

    @Override
    public void initView() {
        super.initView();
        binding.cropsRv.setLayoutManager(new LinearLayoutManager(this));
        cropsAdapter = new ProductApplyObjectCropsAdapter();
        cropsAdapter.setOnCropsIllnessOperateListener(new ProductApplyObjectCropsAdapter.OnCropsIllnessOperateListener() {
            @Override
            public void onCropsDelete(int position) {
                OperateConfirmDialog.build(mActivity, "确定删除此农作物类型？", getString(R.string.cancel), getString(R.string.confirm),
                        confirm -> {
                            if (confirm) {
                                // The position is the one captured when delete was tapped, and it
                                // is read again only after the user confirms.
                                ProductApplyObjectCrops crops = cropsAdapter.getData().get(position);
                                if (ListUtils.isListNotEmpty(crops.getIllnessList())) {
                                    // 移除此类目下属val-table
                                    List<TreatmentObject> delList = new ArrayList<>();
                                    for (ProductApplyObjectIllness illness : crops.getIllnessList()) {
                                        for (TreatmentObject treatmentObject : cropsIllnessAdapter.getData()) {
                                            // Every row whose crop name and treat name both match
                                            // is collected, so duplicate rows for the same pair
                                            // are removed together.
                                            if (TextUtils.equals(treatmentObject.getCropName(), crops.getCropsName())
                                                    && TextUtils.equals(treatmentObject.getTreatName(), illness.getIllness())) {
                                                delList.add(treatmentObject);
                                            }
                                        }
                                    }
                                    // The rows go first, while the crop group is still there to
                                    // read its name and illnesses; the group itself is removed
                                    // after that.
                                    cropsIllnessAdapter.getData().removeAll(delList);
                                    cropsIllnessAdapter.notifyDataSetChanged();
                                }
                                // 删除此类目
                                cropsAdapter.getData().remove(position);
                                cropsAdapter.notifyDataSetChanged();
                                // 设置UI
                                setAttrUI();
                            }
                        });
            }

            @Override
            public void onIllnessAdd(int position) {
                // selectIllness loads the options and then opens the dialog; its callback gives
                // the parent name, the child name, and the checked leaf names.
                mPresenter.selectIllness(data -> IllnessChooseDialog.build(mActivity, data, (parentIllness, childIllness, checkedIllness) -> {
                    List<ProductApplyObjectIllness> illnessList = new ArrayList<>();
                    ProductApplyObjectCrops crops = cropsAdapter.getData().get(position);
                    // Skips names the crop already has, so choosing again never duplicates them.
                    // For example, if the crop has A and the user checks A and B, only B is added.
                    for (String s : checkedIllness) {
                        // 判断此属性值是否存在
                        List<String> illnessS = new ArrayList<>();
                        for (ProductApplyObjectIllness illness : crops.getIllnessList()) {
                            illnessS.add(illness.getIllness());
                        }
                        if (!illnessS.contains(s)) {
                            ProductApplyObjectIllness illness = new ProductApplyObjectIllness();
                            illness.setIllness(s);
                            List<String> illnesStr = new ArrayList<>();
                            // The path is built as parent, child, leaf, leaving out null parts.
                            // For example, with a null child it becomes [parent, s].
                            if (parentIllness != null) {
                                illnesStr.add(parentIllness);
                            }
                            if (childIllness != null) {
                                illnesStr.add(childIllness);
                            }
                            illnesStr.add(s);
                            illness.setIllnessList(illnesStr);
                            illnessList.add(illness);
                        }
                    }
                    // If nothing new was picked, it returns early and skips the refresh.
                    if (!ListUtils.isListNotEmpty(illnessList)) return;
                    crops.getIllnessList().addAll(illnessList);
                    cropsAdapter.notifyDataSetChanged();

                    // Each new illness gets a new row that copies the crop's name and path and the
                    // illness's name and path; dosage and use type stay unset, so confirm will ask
                    // for them.
                    for (ProductApplyObjectIllness illness : illnessList) {
                        TreatmentObject object = new TreatmentObject();
                        object.setCropName(crops.getCropsName());
                        object.setCropList(crops.getCropList());
                        object.setTreatName(illness.getIllness());
                        object.setTreatList(illness.getIllnessList());
                        cropsIllnessAdapter.addData(object);
                    }
                    cropsIllnessAdapter.notifyDataSetChanged();

                    // 设置UI
                    setAttrUI();
                }));
            }

            @Override
            public void onIllnessDelete(int parentPosition, int clildPosition) {
                OperateConfirmDialog.build(mActivity, "确定删除此病毒类型？", getString(R.string.cancel), getString(R.string.confirm),
                        confirm -> {
                            if (confirm) {
                                // 删除此类目下属val-table
                                ProductApplyObjectCrops crops = cropsAdapter.getData().get(parentPosition);
                                // clildPosition indexes into this crop's illness list, not into
                                // the row list.
                                ProductApplyObjectIllness illness = crops.getIllnessList().get(clildPosition);
                                String illnessName = illness.getIllness();
                                List<TreatmentObject> delList = new ArrayList<>();
                                // Removes every row for this crop-illness pair by matching names,
                                // not positions, because the two lists are ordered differently.
                                for (TreatmentObject treatmentObject : cropsIllnessAdapter.getData()) {
                                    if (TextUtils.equals(treatmentObject.getCropName(), crops.getCropsName())
                                            && TextUtils.equals(treatmentObject.getTreatName(), illnessName)) {
                                        delList.add(treatmentObject);
                                    }
                                }
                                cropsIllnessAdapter.getData().removeAll(delList);
                                cropsIllnessAdapter.notifyDataSetChanged();
                                // 删除属性
                                crops.getIllnessList().remove(clildPosition);
                                cropsAdapter.notifyDataSetChanged();
                                // 设置UI
                                setAttrUI();
                            }
                        });
            }
        });
        binding.cropsRv.setAdapter(cropsAdapter);
        // Adds a 10dp gap in colour f3f3f3 between crop groups.
        binding.cropsRv.addItemDecoration(new SpacesItemDecoration.Builder(this).color(ContextCompat.getColor(this, R.color.color_f3f3f3)).thickness((int) getResources().getDimension(R.dimen.dp_10)).build());

        binding.cropsIllnessRv.setLayoutManager(new LinearLayoutManager(this));
        cropsIllnessAdapter = new ProductApplyObjectCropsIllnessAdapter();
        cropsIllnessAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // usageView is the only child view with a click action; other child clicks fall
                // through with no effect.
                case R.id.usageView:
                    // 用法选择
                    mPresenter.selectUseType(data ->
                            RecyclerViewDataChooseDialog.build(mActivity, "选择施用方式", data, new OnDataCheckedListener() {
                                @Override
                                public <T extends WheelData> void onChecked(List<T> list) {
                                    // Takes the first chosen item's data as the use type; an empty
                                    // choice leaves the row unchanged.
                                    if (ListUtils.isListNotEmpty(list)) {
                                        cropsIllnessAdapter.getData().get(position).setUseType(list.get(0).getData());
                                        // Refreshes only the edited row instead of the whole list.
                                        cropsIllnessAdapter.notifyItemChanged(position);
                                    }
                                }
                            })
                    );
                    break;
            }
        });
        binding.cropsIllnessRv.setAdapter(cropsIllnessAdapter);
        // Adds a transparent 15dp gap between rows, also drawn after the last row.
        binding.cropsIllnessRv.addItemDecoration(new SpacesItemDecoration.Builder(this).color(Color.TRANSPARENT).thickness((int) getResources().getDimension(R.dimen.dp_15)).lastLineVisible(true).build());

        // Both buttons share one listener, which switches on the view id.
        binding.addCrops.setOnClickListener(onNoFastClick);
        binding.useBatchSet.setOnClickListener(onNoFastClick);

        // Must run after both adapters are created, since fillPage writes into them.
        fillPage();
    }

    /**
     * 填入数据
     */
    private void fillPage() {
        if (ListUtils.isListNotEmpty(treatmentObjectList)) {
            /* 将Table按农作物分组 */
            Map<String, List<TreatmentObject>> groupCrops = new HashMap<>();
            // 根据农作物名称做出分组
            for (TreatmentObject treatmentObject : treatmentObjectList) {
                // Rows are grouped by crop name in a HashMap, so the order of the groups may
                // differ from the input order, while the row list keeps the input order.
                List<TreatmentObject> treatment = groupCrops.get(treatmentObject.getCropName());
                if (treatment == null) {
                    treatment = new ArrayList<>();
                    treatment.add(treatmentObject);
                    groupCrops.put(treatmentObject.getCropName(), treatment);
                } else {
                    treatment.add(treatmentObject);
                }
            }

            List<ProductApplyObjectCrops> group = new ArrayList<>();
            // 装折结果
            for (String key : groupCrops.keySet()) {
                List<TreatmentObject> objectList = groupCrops.get(key);
                if (ListUtils.isListNotEmpty(objectList)) {
                    // The crop's name and path come from the first row in its group.
                    TreatmentObject header = objectList.get(0);
                    ProductApplyObjectCrops crops = new ProductApplyObjectCrops();
                    crops.setCropsName(header.getCropName());
                    crops.setCropList(header.getCropList());
                    List<ProductApplyObjectIllness> illnessList = new ArrayList<>();
                    // Each row becomes one illness under its crop; rows with the same treat name
                    // are not merged here.
                    for (TreatmentObject object : objectList) {
                        ProductApplyObjectIllness illness = new ProductApplyObjectIllness();
                        illness.setIllness(object.getTreatName());
                        illness.setIllnessList(object.getTreatList());
                        illnessList.add(illness);
                    }
                    crops.setIllnessList(illnessList);
                    group.add(crops);
                }
            }

            /* 数据填充 */
            cropsAdapter.getData().clear();
            // Old data is cleared first, so calling this again does not stack up groups.
            cropsAdapter.addData(group);
            cropsAdapter.notifyDataSetChanged();
            cropsIllnessAdapter.getData().clear();
            // The row list is filled with the same objects that came in, so later edits change
            // those objects directly.
            cropsIllnessAdapter.addData(treatmentObjectList);
            cropsIllnessAdapter.notifyDataSetChanged();
        }

        // 设置ui
        setAttrUI();
    }

    /**
     * 是否有相同属性名称
     */
    private boolean isHaveSameAttrName(String cropsName) {
        // Compares the name with each existing crop group; with no groups, it returns false.
        if (!ListUtils.isListNotEmpty(cropsAdapter.getData())) {
            return false;
        }
        for (int i = 0; i < cropsAdapter.getData().size(); i++) {
            ProductApplyObjectCrops crops = cropsAdapter.getData().get(i);
            if (TextUtils.equals(cropsName, crops.getCropsName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置UI
     */
    private void setAttrUI() {
        // Hides the crop list when it is empty and the row area when it has no rows, so each add
        // or delete must call this afterwards.
        if (ListUtils.isListNotEmpty(cropsAdapter.getData())) {
            binding.cropsRv.setVisibility(View.VISIBLE);
        } else {
            binding.cropsRv.setVisibility(View.GONE);
        }
        if (ListUtils.isListNotEmpty(cropsIllnessAdapter.getData())) {
            binding.attrValueView.setVisibility(View.VISIBLE);
        } else {
            binding.attrValueView.setVisibility(View.GONE);
        }
    }

    /**
     * Uses OnNoFastClickListener for the add-crop and batch-set buttons.
     */
    private final OnNoFastClickListener onNoFastClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.addCrops:
                    // 添加农作物
                    mPresenter.selectCropList(Url.SYSTEM_DICT, data ->
                            CropsChooseDialog.build(mActivity, data, (cropsDictType, cropsDict) -> {
                                // Checks for duplicates by the crop value, so the same crop name
                                // picked under a different type is still rejected.
                                if (isHaveSameAttrName(cropsDict.getValue())) {
                                    showToast("已存在相同规格，请勿重复添加");
                                } else {
                                    ProductApplyObjectCrops crops = new ProductApplyObjectCrops();
                                    crops.setCropsName(cropsDict.getValue());
                                    List<String> cropsList = new ArrayList<>();
                                    // The crop path is stored as [type value, crop value].
                                    cropsList.add(cropsDictType.getValue());
                                    cropsList.add(cropsDict.getValue());
                                    crops.setCropList(cropsList);
                                    // A new crop has no rows until illnesses are added to it, so
                                    // confirm can still fail on an empty row list.
                                    cropsAdapter.addData(crops);
                                    cropsAdapter.notifyDataSetChanged();
                                    // 设置UI
                                    setAttrUI();
                                }
                            }));
                    break;
                case R.id.useBatchSet:
                    // 批量设置用量
                    mPresenter.selectUseType(data -> {
                        ProductUsageBatchSetDialog.build(mActivity, data, (dosage, usageType) -> {
                            for (TreatmentObject object : cropsIllnessAdapter.getData()) {
                                object.setDosage(dosage);
                                object.setUseType(usageType);
                            }
                            cropsIllnessAdapter.notifyDataSetChanged();
                        });
                    });
                    break;
            }
        }
    };

}

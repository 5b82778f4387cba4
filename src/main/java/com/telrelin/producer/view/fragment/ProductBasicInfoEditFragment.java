/*
 * Edits the basic information of a product held by the host ProductEditActivity, changing that
 * Product object in place. fillPage first hides every category-specific row, then shows and fills
 * the rows that match the product's first-level classification (productType1). One click listener
 * sends each row to its own action. Most rows ask the presenter for dictionary data, open a choose
 * dialog preselected from the stored value, and write the choice back into both the product and
 * the row label. The component row instead opens an editor activity whose result returns through
 * onActivityResult. The page is filled in loadData and redrawn whenever a sticky
 * EVENT_FIRST_CLASSIFY_CHANGE event arrives.
 */
package com.telrelin.producer.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.bean.BeanObject;
import com.telrelin.base.bean.CompositionObject;
import com.telrelin.base.bean.MachineObject;
import com.telrelin.base.bean.Product;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.bean.WheelData;
import com.telrelin.base.bean.WheelStringData;
import com.telrelin.base.constant.FirstClassifyId;
import com.telrelin.base.interfaces.OnDataCheckedListener;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.dialog.RecyclerViewDataChooseDialog;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductBasicInfoEditFragmentBinding;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.view.activity.ChooseClassifyActivity;
import com.telrelin.producer.view.activity.ProductComponentEditActivity;
import com.telrelin.producer.view.activity.ProductEditActivity;
import com.telrelin.producer.view.dialog.ClassifyChooseDialog;
import com.telrelin.producer.view.presenter.ProductBasicInfoEditPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductBasicInfoEditFragment extends BaseFragment<ProductBasicInfoEditFragmentBinding, ProductBasicInfoEditPresenter> {
    /**
     * Set in getIntentData from the host activity. Every click branch except the component row
     * reads it without a null check, so it must be set before the user can tap a row.
     */
    private Product product;

    /**
     * Request code for the component editor; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int RC_COMPONENT = 1;//成分

    /**
     * A single instance is shared by all clickable rows in initView, and the switch on the view id
     * picks the action.
     */
    private final OnNoFastClickListener onNoFastClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.firstClassifyView:
                    // This class handles no result from this launch; the page is redrawn instead
                    // when onEvent receives EVENT_FIRST_CLASSIFY_CHANGE.
                    ChooseClassifyActivity.goIntent(ProductBasicInfoEditFragment.this, true);
                    break;
                case R.id.secondClassifyView:
                    // A productType1 of 0 means no first-level class is set, and the second-level
                    // options depend on it, so the user is told to pick one first.
                    if (product.getProductType1() == 0) {
                        showToast("请选择商品大类");
                        return;
                    }
                    // The presenter delivers the whole classification tree. The arrow points down
                    // while the dialog is open and is turned back to the right by the dismiss
                    // listener.
                    mPresenter.selectProductType(systemDicts -> {
                        binding.classifyArrow.setImageResource(R.mipmap.ic_arrow_to_bottom);
                        List<SystemDict> list = new ArrayList<>();
                        // Only the children of the tree node whose id equals productType1 become
                        // options; if no node matches, the dialog gets an empty list.
                        for (SystemDict dict : systemDicts) {
                            if (dict.getId() == product.getProductType1()) {
                                list.addAll(dict.getChildren());
                                break;
                            }
                        }
                        List<String> ids = new ArrayList<>();
                        // productType3 holds ";"-separated entries that are either "id" or
                        // "pid,id"; only the last id of each entry is preselected. For example
                        // "5,12;7" gives ids ["12", "7"], and an entry with three parts is
                        // skipped.
                        if (!StringUtils.isNoChars(product.getProductType3())) {
                            String[] split = product.getProductType3().split(";");
                            for (String s : split) {
                                if (!s.contains(",")) {
                                    ids.add(s);
                                } else {
                                    String[] ss = s.split(",");
                                    if (ss.length == 2) {
                                        ids.add(ss[1]);
                                    }
                                }
                            }
                        }
                        ClassifyChooseDialog.build(mActivity, list, ids, systemDicts1 -> {
                            // LinkedHashSet keeps the order in which items were first seen and
                            // drops duplicate parents when several children of one parent are
                            // chosen.
                            Set<Integer> topLevelIds = new LinkedHashSet<>();
                            Set<String> idPaths = new LinkedHashSet<>();
                            List<String> value = new ArrayList<>();
                            // A top-level pick is stored under its own id, and a child is stored
                            // under its parent plus "parent,child". For example, picks {id 12, pid
                            // 5, value A} and {id 7, pid 0, value B} give topLevelIds {5, 7},
                            // idPaths {"5,12", "7"} and value [A, B].
                            for (int i = 0; i < systemDicts1.size(); i++) {
                                SystemDict systemDict = systemDicts1.get(i);
                                if (systemDict.getPid() == 0) {
                                    topLevelIds.add(systemDict.getId());
                                    idPaths.add(String.valueOf(systemDict.getId()));
                                } else {
                                    topLevelIds.add(systemDict.getPid());
                                    idPaths.add(systemDict.getPid() + "," + systemDict.getId());
                                }
                                value.add(systemDict.getValue());
                            }
                            // The three lists are joined with ",", ";" and a full-width comma,
                            // which gives the layout that the preselection parser above reads
                            // back.
                            String productType2 = ListUtils.stringListAppend(new ArrayList<>(topLevelIds), ",");
                            String productType3 = ListUtils.stringListAppend(new ArrayList<>(idPaths), ";");
                            String classifyText = ListUtils.stringListAppend(value, "，");

                            product.setProductType2(productType2);
                            product.setProductType3(productType3);
                            // With no selection, productType keeps its earlier value, while
                            // productType2, productType3 and the label take what the empty lists
                            // produce.
                            if (!StringUtils.isNoChars(classifyText)) {
                                // The label uses full-width commas but productType is stored with
                                // ASCII commas; fillPage turns them back into full-width for
                                // display.
                                product.setProductType(classifyText.replace("，", ","));
                            }
                            binding.secondClassify.setText(classifyText);
                        }, onDismissListener -> binding.classifyArrow.setImageResource(R.mipmap.ic_arrow_to_right));
                    });
                    break;
                case R.id.componentView://成分
                    // The current composition list goes to the editor, and the edited list comes
                    // back in onActivityResult under RC_COMPONENT. Only this branch guards against
                    // a null product.
                    ProductComponentEditActivity.goIntent(ProductBasicInfoEditFragment.this,
                            product != null ? product.getCompositionObject() : null, RC_COMPONENT);
                    break;
                case R.id.dosageView://剂型
                    mPresenter.selectDosage(systemDicts -> {
                        binding.dosageArrow.setImageResource(R.mipmap.ic_arrow_to_bottom);
                        List<String> ids = new ArrayList<>();
                        // The stored dosage text itself is passed as the preselected id.
                        if (!StringUtils.isNoChars(product.getDosageType())) {
                            ids.add(product.getDosageType());
                        }
                        RecyclerViewDataChooseDialog.build(mActivity, "选择剂型", systemDicts, ids, new OnDataCheckedListener() {
                            @Override
                            public <T extends WheelData> void onChecked(List<T> list) {
                                // An empty selection leaves the stored dosage and its label
                                // unchanged.
                                if (ListUtils.isListNotEmpty(list)) {
                                    String type = list.get(0).getData();
                                    product.setDosageType(type);
                                    binding.dosage.setText(type);
                                }
                            }
                        }, onDismissListener -> binding.dosageArrow.setImageResource(R.mipmap.ic_arrow_to_right));
                    });
                    break;
                case R.id.processView://工艺
                    mPresenter.selectProcess(systemDicts -> {
                        binding.processArrow.setImageResource(R.mipmap.ic_arrow_to_bottom);
                        List<String> ids = new ArrayList<>();
                        // technologyType is stored as a comma-separated list, so it is split to
                        // preselect every earlier choice.
                        if (!StringUtils.isNoChars(product.getTechnologyType())) {
                            String[] s = product.getTechnologyType().split(",");
                            Collections.addAll(ids, s);
                        }
                        RecyclerViewDataChooseDialog.build(mActivity, "选择工艺类型", systemDicts, ids, false, new OnDataCheckedListener() {
                            @Override
                            public <T extends WheelData> void onChecked(List<T> list) {
                                // Unlike the mode-of-action row, an empty selection is still
                                // written, so technologyType becomes "" and the label is cleared.
                                StringBuilder stringBuilder = new StringBuilder();
                                for (int i = 0; i < list.size(); i++) {
                                    T b = list.get(i);
                                    stringBuilder.append(b.getData());
                                    if (i < list.size() - 1) {
                                        stringBuilder.append(",");
                                    }
                                }
                                product.setTechnologyType(stringBuilder.toString());
                                // The label shows full-width semicolons, so "A,B" is displayed as
                                // "A；B".
                                binding.process.setText(product.getTechnologyType().replace(",", "；"));
                            }
                        }, onDismissListener -> binding.processArrow.setImageResource(R.mipmap.ic_arrow_to_right));
                    });
                    break;
                case R.id.actionPrincipleView://作用机理
                    mPresenter.selectModeAction(systemDicts -> {
                        binding.actionPrincipleArrow.setImageResource(R.mipmap.ic_arrow_to_bottom);
                        List<String> ids = new ArrayList<>();
                        // The same comma-separated storage and preselection as the process row.
                        if (!StringUtils.isNoChars(product.getModeOfAction())) {
                            String[] s = product.getModeOfAction().split(",");
                            Collections.addAll(ids, s);
                        }
                        RecyclerViewDataChooseDialog.build(mActivity, "选择作用机理", systemDicts, ids, false, new OnDataCheckedListener() {
                            @Override
                            public <T extends WheelData> void onChecked(List<T> list) {
                                // An empty selection keeps the previous modeOfAction.
                                if (ListUtils.isListNotEmpty(list)) {
                                    StringBuilder append = new StringBuilder();
                                    for (int i = 0; i < list.size(); i++) {
                                        T b = list.get(i);
                                        append.append(b.getData());
                                        if (i < list.size() - 1) {
                                            append.append(",");
                                        }
                                    }
                                    product.setModeOfAction(append.toString());
                                    binding.actionPrinciple.setText(append.toString().replace(",", "；"));
                                }
                            }
                        }, onDismissListener -> binding.actionPrincipleArrow.setImageResource(R.mipmap.ic_arrow_to_right));
                    });
                    break;
                case R.id.toxicityView://毒性
                    mPresenter.selectToxicity(systemDicts -> {
                        binding.toxicityArrow.setImageResource(R.mipmap.ic_arrow_to_bottom);
                        List<String> ids = new ArrayList<>();
                        if (!StringUtils.isNoChars(product.getVirulenceType())) {
                            // A single stored value, passed as the only preselected id.
                            ids.add(product.getVirulenceType());
                        }
                        RecyclerViewDataChooseDialog.build(mActivity, "选择毒性", systemDicts, ids, new OnDataCheckedListener() {
                            @Override
                            public <T extends WheelData> void onChecked(List<T> list) {
                                // Only the first chosen entry is kept.
                                product.setVirulenceType(list.get(0).getData());
                                binding.toxicity.setText(product.getVirulenceType());
                            }
                        }, onDismissListener -> binding.toxicityArrow.setImageResource(R.mipmap.ic_arrow_to_right));
                    });
                    break;
                case R.id.bomoTypeView://薄膜类型
                    // The options come from a local string array rather than the presenter, so the
                    // arrow turns and the dialog opens right away.
                    binding.bomoTypeArrow.setImageResource(R.mipmap.ic_arrow_to_bottom);
                    List<String> ids = new ArrayList<>();
                    if (!StringUtils.isNoChars(product.getBaomoType())) {
                        ids.add(product.getBaomoType());
                    }
                    RecyclerViewDataChooseDialog.build(mActivity, "选择薄膜类型", getBomoType(), ids,
                            new OnDataCheckedListener() {
                                @Override
                                public <T extends WheelData> void onChecked(List<T> list) {
                                    product.setBaomoType(list.get(0).getData());
                                    binding.bomoType.setText(product.getBaomoType());
                                }
                            }, onDismissListener -> binding.bomoTypeArrow.setImageResource(R.mipmap.ic_arrow_to_right));
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public ProductBasicInfoEditPresenter getPresenter() {
        // A new presenter is created and bound to this fragment as its view.
        return new ProductBasicInfoEditPresenter(this);
    }

    @Override
    public boolean getIntentData(Bundle bundle) {
        // requireActivity throws if the fragment is not attached, and the cast needs the host to
        // be a ProductEditActivity.
        product = ((ProductEditActivity) requireActivity()).getProduct();
        return super.getIntentData(bundle);
    }

    @Override
    public void initView() {
        super.initView();
        // Each row shares the one listener; its switch tells the rows apart by view id.
        binding.firstClassifyView.setOnClickListener(onNoFastClick);
        binding.secondClassifyView.setOnClickListener(onNoFastClick);
        binding.actionPrincipleView.setOnClickListener(onNoFastClick);
        binding.componentView.setOnClickListener(onNoFastClick);
        binding.dosageView.setOnClickListener(onNoFastClick);
        binding.processView.setOnClickListener(onNoFastClick);
        binding.processView.setOnClickListener(onNoFastClick);
        binding.toxicityView.setOnClickListener(onNoFastClick);
        binding.bomoTypeView.setOnClickListener(onNoFastClick);
    }

    @Override
    public void loadData() {
        super.loadData();
        // EventBus throws when an object registers twice, so the check lets loadData run again
        // without failing. When registration happens, EventBus also sends any stored sticky event
        // right away.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //自页面传入编辑数据
        if (product != null) {
            // Without a product the page stays as laid out, with no rows hidden or filled.
            fillPage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result with data is used. The returned list replaces the product's
        // composition, and then the component label is rebuilt from it.
        if (requestCode == RC_COMPONENT && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<CompositionObject> listExtra = data.getParcelableArrayListExtra("extra_component");
            product.setCompositionObject(listExtra);
            setCompositionObject();
        }
    }

    /**
     * Sticky means the last posted event is also sent when this fragment registers, so a
     * classification change made before registration still redraws the page. Other event values
     * are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventName event) {
        if (event == EventName.EVENT_FIRST_CLASSIFY_CHANGE) {
            fillPage();
        }
    }

    /**
     * 填充页面
     */
    private void fillPage() {
        // The product name can be edited only for a product with a nonzero id.
        binding.productName.setEnabled(product != null && product.getId() != 0);
        // Every optional row, its divider and its error view is hidden first, so switching to a
        // new category never leaves the old category's rows showing.
        binding.componentView.setVisibility(View.GONE);
        binding.componentLine.setVisibility(View.GONE);
        binding.componentError.setVisibility(View.GONE);
        binding.dosageView.setVisibility(View.GONE);
        binding.dosageLine.setVisibility(View.GONE);
        binding.dosageError.setVisibility(View.GONE);
        binding.bomoTypeView.setVisibility(View.GONE);
        binding.bomoTypeLine.setVisibility(View.GONE);
        binding.bomoTypeError.setVisibility(View.GONE);
        binding.processView.setVisibility(View.GONE);
        binding.processLine.setVisibility(View.GONE);
        binding.actionPrincipleView.setVisibility(View.GONE);
        binding.actionPrincipleLine.setVisibility(View.GONE);
        binding.toxicityView.setVisibility(View.GONE);
        binding.toxicityLine.setVisibility(View.GONE);
        binding.virulenceTimeView.setVisibility(View.GONE);
        binding.virulenceTimeLine.setVisibility(View.GONE);
        binding.shelfDateView.setVisibility(View.GONE);
        binding.shelfDateLine.setVisibility(View.GONE);
        binding.bomoSpecificView.setVisibility(View.GONE);
        binding.bomoSpecificLine.setVisibility(View.GONE);
        binding.breedView.setVisibility(View.GONE);
        binding.breedLine.setVisibility(View.GONE);
        binding.pickTimeView.setVisibility(View.GONE);
        binding.pickTimeLine.setVisibility(View.GONE);
        binding.purityView.setVisibility(View.GONE);
        binding.purityLine.setVisibility(View.GONE);
        binding.clarityView.setVisibility(View.GONE);
        binding.clarityLine.setVisibility(View.GONE);
        binding.survivalRateView.setVisibility(View.GONE);
        binding.survivalRateLine.setVisibility(View.GONE);
        binding.moistureView.setVisibility(View.GONE);
        binding.moistureLine.setVisibility(View.GONE);
        binding.powerView.setVisibility(View.GONE);
        binding.powerLine.setVisibility(View.GONE);
        binding.weightView.setVisibility(View.GONE);
        binding.weightLine.setVisibility(View.GONE);
        binding.warrantyDateView.setVisibility(View.GONE);
        binding.warrantyDateLine.setVisibility(View.GONE);
        binding.colorView.setVisibility(View.GONE);
        binding.colorLine.setVisibility(View.GONE);
        binding.noticeView.setVisibility(View.GONE);
        binding.noticeLine.setVisibility(View.GONE);
        binding.specificView.setVisibility(View.GONE);
        binding.specificLine.setVisibility(View.GONE);
        // Each case shows its own rows and fills their texts. A productType1 that matches no case,
        // 0 included, shows only the common fields set after the switch.
        switch (product.getProductType1()) {
            // This category shows the most rows. Technology and mode of action are converted only
            // when they are non-null, since replace would throw on null.
            case FirstClassifyId.NONG_YAO_ID:
                binding.componentView.setVisibility(View.VISIBLE);
                binding.componentLine.setVisibility(View.VISIBLE);
                binding.dosageView.setVisibility(View.VISIBLE);
                binding.dosageLine.setVisibility(View.VISIBLE);
                binding.processView.setVisibility(View.VISIBLE);
                binding.processLine.setVisibility(View.VISIBLE);
                binding.actionPrincipleView.setVisibility(View.VISIBLE);
                binding.actionPrincipleLine.setVisibility(View.VISIBLE);
                binding.toxicityView.setVisibility(View.VISIBLE);
                binding.toxicityLine.setVisibility(View.VISIBLE);
                binding.virulenceTimeView.setVisibility(View.VISIBLE);
                binding.virulenceTimeLine.setVisibility(View.VISIBLE);
                binding.shelfDateView.setVisibility(View.VISIBLE);
                binding.shelfDateLine.setVisibility(View.VISIBLE);
                binding.noticeView.setVisibility(View.VISIBLE);
                binding.noticeLine.setVisibility(View.VISIBLE);
                binding.specificView.setVisibility(View.VISIBLE);
                binding.specificLine.setVisibility(View.VISIBLE);
                setCompositionObject();
                binding.dosage.setText(product.getDosageType());
                if (product.getTechnologyType() != null) {
                    binding.process.setText(product.getTechnologyType().replace(",", "；"));
                }
                if (product.getModeOfAction() != null) {
                    binding.actionPrinciple.setText(product.getModeOfAction().replace(",", "；"));
                }
                binding.toxicity.setText(product.getVirulenceType());
                binding.virulenceTime.setText(product.getVirulenceTime());
                binding.shelfDate.setText(product.getShelfDate());
                binding.notice.setText(product.getPrecautions());
                binding.specific.setText(product.getFeatureAndPosition());
                break;
            // The same as the case above but without mode of action, toxicity and virulence time,
            // and with the color row added.
            case FirstClassifyId.HUA_FEI_ID:
                binding.componentView.setVisibility(View.VISIBLE);
                binding.componentLine.setVisibility(View.VISIBLE);
                binding.dosageView.setVisibility(View.VISIBLE);
                binding.dosageLine.setVisibility(View.VISIBLE);
                binding.processView.setVisibility(View.VISIBLE);
                binding.processLine.setVisibility(View.VISIBLE);
                binding.shelfDateView.setVisibility(View.VISIBLE);
                binding.shelfDateLine.setVisibility(View.VISIBLE);
                binding.colorView.setVisibility(View.VISIBLE);
                binding.colorLine.setVisibility(View.VISIBLE);
                binding.noticeView.setVisibility(View.VISIBLE);
                binding.noticeLine.setVisibility(View.VISIBLE);
                binding.specificView.setVisibility(View.VISIBLE);
                binding.specificLine.setVisibility(View.VISIBLE);
                setCompositionObject();
                binding.dosage.setText(product.getDosageType());
                if (product.getTechnologyType() != null) {
                    binding.process.setText(product.getTechnologyType().replace(",", "；"));
                }
                binding.shelfDate.setText(product.getShelfDate());
                binding.color.setText(product.getColor());
                binding.notice.setText(product.getPrecautions());
                binding.specific.setText(product.getFeatureAndPosition());
                break;
            // The bomoSpecific row shows featureAndPosition, the same field that the specific row
            // shows in the other categories.
            case FirstClassifyId.BAO_MO_ID://薄膜产品
                binding.componentView.setVisibility(View.VISIBLE);
                binding.componentLine.setVisibility(View.VISIBLE);
                binding.bomoTypeView.setVisibility(View.VISIBLE);
                binding.bomoTypeLine.setVisibility(View.VISIBLE);
                binding.shelfDateView.setVisibility(View.VISIBLE);
                binding.shelfDateLine.setVisibility(View.VISIBLE);
                binding.bomoSpecificView.setVisibility(View.VISIBLE);
                binding.bomoSpecificLine.setVisibility(View.VISIBLE);
                setCompositionObject();
                binding.bomoType.setText(product.getBaomoType());
                binding.shelfDate.setText(product.getShelfDate());
                binding.bomoSpecific.setText(product.getFeatureAndPosition());
                break;
            // Seed values come from the nested BeanObject; purity shows purity1 and clarity shows
            // purity2. When it is null, these fields keep whatever text they held before, because
            // fillPage never clears them.
            case FirstClassifyId.ZHONG_ZI_ID://种子
                binding.breedView.setVisibility(View.VISIBLE);
                binding.breedLine.setVisibility(View.VISIBLE);
                binding.pickTimeView.setVisibility(View.VISIBLE);
                binding.pickTimeLine.setVisibility(View.VISIBLE);
                binding.purityView.setVisibility(View.VISIBLE);
                binding.purityLine.setVisibility(View.VISIBLE);
                binding.clarityView.setVisibility(View.VISIBLE);
                binding.clarityLine.setVisibility(View.VISIBLE);
                binding.survivalRateView.setVisibility(View.VISIBLE);
                binding.survivalRateLine.setVisibility(View.VISIBLE);
                binding.moistureView.setVisibility(View.VISIBLE);
                binding.moistureLine.setVisibility(View.VISIBLE);
                binding.shelfDateView.setVisibility(View.VISIBLE);
                binding.shelfDateLine.setVisibility(View.VISIBLE);
                BeanObject beanObject = product.getBeanObject();
                if (beanObject != null) {
                    binding.breed.setText(beanObject.getVariety());
                    binding.pickTime.setText(beanObject.getPickTime());
                    binding.purity.setText(beanObject.getPurity1());
                    binding.clarity.setText(beanObject.getPurity2());
                    binding.survivalRate.setText(beanObject.getGermination());
                    binding.moisture.setText(beanObject.getWater());
                }
                binding.shelfDate.setText(product.getShelfDate());
                break;
            // Machine values come from the nested MachineObject; when it is null, their fields
            // keep their earlier text.
            case FirstClassifyId.NONG_JI_ID://机械
                binding.powerView.setVisibility(View.VISIBLE);
                binding.powerLine.setVisibility(View.VISIBLE);
                binding.weightView.setVisibility(View.VISIBLE);
                binding.weightLine.setVisibility(View.VISIBLE);
                binding.warrantyDateView.setVisibility(View.VISIBLE);
                binding.warrantyDateLine.setVisibility(View.VISIBLE);
                MachineObject machineObject = product.getMachineObject();
                if (machineObject != null) {
                    binding.power.setText(machineObject.getPower());
                    binding.weight.setText(machineObject.getWeight());
                    binding.warrantyDate.setText(machineObject.getWarranty());
                }
                break;
        }
        // Fields common to every category are filled after the category-specific ones.
        binding.firstClassify.setText(product.getProductType1Name());
        // The stored ASCII commas are shown as full-width commas, and an empty productType clears
        // the label.
        if (!StringUtils.isNoChars(product.getProductType())) {
            binding.secondClassify.setText(product.getProductType().replace(",", "，"));
        } else {
            binding.secondClassify.setText(null);
        }
        binding.trademark.setText(product.getTrademark());
        binding.produceAddress.setText(product.getAddress());
        binding.productName.setText(product.getName());
        // A null keyword leaves the field's existing text in place.
        if (product.getKeyword() != null) {
            binding.keyword.setText(product.getKeyword().replace(",", "，"));
        }
        binding.number.setText(product.getNumber());
        binding.nameCode.setText(product.getNameCode());
    }

    /**
     * 显示成分
     */
    private void setCompositionObject() {
        // Each entry appends name, percent and perName with no separator between them, and entries
        // are joined by a full-width semicolon, so two entries give
        // name1percent1perName1；name2percent2perName2. An empty composition clears the label.
        StringBuffer stringBuffer = new StringBuffer();
        if (ListUtils.isListNotEmpty(product.getCompositionObject())) {
            for (int i = 0; i < product.getCompositionObject().size(); i++) {
                CompositionObject object = product.getCompositionObject().get(i);
                stringBuffer.append(object.getName()).append(object.getPercent()).append(object.getPerName());
                if (i < product.getCompositionObject().size() - 1) {
                    stringBuffer.append("；");
                }
            }
        }
        binding.component.setText(stringBuffer);
    }

    /**
     * 薄膜类型
     */
    private List<WheelStringData> getBomoType() {
        // Each string of the bomo_type array becomes one WheelStringData option, in array order.
        String[] strings = getResources().getStringArray(R.array.bomo_type);
        List<WheelStringData> stringData = new ArrayList<>();
        for (String string : strings) {
            stringData.add(new WheelStringData(string));
        }
        return stringData;
    }

}

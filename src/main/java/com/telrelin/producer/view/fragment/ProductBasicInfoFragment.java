/*
 * Fills a read-only product information screen from the Product held by the hosting
 * ProductDetailActivity. getIntentData fetches that product, and initView then relies on it.
 * initView sets up a size list, shows only the row groups that match the product's first-level
 * category, and fills those rows. It ends by filling the rows common to every category. For three
 * of the categories, setCompositionObject supplies the composition line by joining the product's
 * composition entries.
 */
package com.telrelin.producer.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.BeanObject;
import com.telrelin.base.bean.CompositionObject;
import com.telrelin.base.bean.MachineObject;
import com.telrelin.base.bean.Product;
import com.telrelin.base.bean.ProductAttr;
import com.telrelin.base.constant.FirstClassifyId;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.adapter.ProductSizeAdapter;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.ProductBasicInfoFragmentBinding;
import com.telrelin.producer.view.activity.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductBasicInfoFragment extends BaseFragment<ProductBasicInfoFragmentBinding, BasePresenter> {

    /**
     * Assigned in getIntentData and read by initView and setCompositionObject without any null
     * check, so it must be set before either of them runs.
     */
    private Product product;

    @Override
    public boolean getIntentData(Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException if the fragment is not attached. The cast
        // throws ClassCastException if the host is any activity other than ProductDetailActivity.
        product = ((ProductDetailActivity) requireActivity()).getProduct();

        // The fragment adds no bundle checks of its own; whatever the base class decides is
        // returned unchanged.
        return super.getIntentData(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        // The size list is built for every category but only receives data in the BAO_MO_ID case.
        // For other types it keeps whatever the adapter starts with.
        binding.sizeRv.setLayoutManager(new LinearLayoutManager(mActivity));
        ProductSizeAdapter adapter = new ProductSizeAdapter();
        binding.sizeRv.setAdapter(adapter);
        // The 10dp dimension is truncated to whole pixels. A transparent colour means the
        // decoration only adds spacing between size items.
        binding.sizeRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .thickness((int) getResources().getDimension(R.dimen.dp_10))
                .color(Color.TRANSPARENT)
                .build());

        // Only the row groups listed in the matching case are made visible here. A type that
        // matches no case changes no category rows and only gets the common fields filled after
        // the switch.
        switch (product.getProductType1()) {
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
                // Null-checked because replace would throw on a null string. The other values are
                // passed straight to setText. Each ASCII comma becomes a full-width semicolon, so
                // "a,b" is shown as "a；b".
                if (product.getTechnologyType() != null) {
                    binding.process.setText(product.getTechnologyType().replace(",", "；"));
                }
                binding.actionPrinciple.setText(product.getModeOfAction());
                binding.toxicity.setText(product.getVirulenceType());
                binding.virulenceTime.setText(product.getVirulenceTime());
                binding.shelfDate.setText(product.getShelfDate());
                binding.notice.setText(product.getPrecautions());
                binding.specific.setText(product.getFeatureAndPosition());

                break;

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
                // Same conversion as the NONG_YAO_ID case: "a,b" is shown as "a；b"; a null
                // technology type leaves the row's text untouched.
                if (product.getTechnologyType() != null) {
                    binding.process.setText(product.getTechnologyType().replace(",", "；"));
                }
                binding.shelfDate.setText(product.getShelfDate());
                binding.color.setText(product.getColor());
                binding.notice.setText(product.getPrecautions());
                binding.specific.setText(product.getFeatureAndPosition());

                break;

            case FirstClassifyId.BAO_MO_ID://薄膜

                binding.componentView.setVisibility(View.VISIBLE);
                binding.componentLine.setVisibility(View.VISIBLE);
                binding.bomoTypeView.setVisibility(View.VISIBLE);
                binding.bomoTypeLine.setVisibility(View.VISIBLE);
                binding.shelfDateView.setVisibility(View.VISIBLE);
                binding.shelfDateLine.setVisibility(View.VISIBLE);
                binding.bomoSpecificView.setVisibility(View.VISIBLE);
                binding.bomoSpecificLine.setVisibility(View.VISIBLE);
                binding.sizeView.setVisibility(View.VISIBLE);
                binding.sizeLine.setVisibility(View.VISIBLE);

                setCompositionObject();
                binding.bomoType.setText(product.getBaomoType());
                binding.shelfDate.setText(product.getShelfDate());
                binding.bomoSpecific.setText(product.getFeatureAndPosition());

                // Keeps an attribute if at least one of width, thickness or length is set. An
                // entry with only length 100 is kept, while an entry with all three null is
                // dropped.
                List<ProductAttr> attrList = new ArrayList<>();
                if (ListUtils.isListNotEmpty(product.getAttrList())) {
                    for (ProductAttr productAttr : product.getAttrList()) {
                        if (productAttr.getWidth() == null
                                && productAttr.getThickness() == null
                                && productAttr.getLength() == null) {

                        } else {
                            attrList.add(productAttr);
                        }
                    }
                }
                // Clearing before adding means a second initView run replaces the list instead of
                // duplicating the rows. The notify then redraws the whole list.
                adapter.getData().clear();
                adapter.addData(attrList);
                adapter.notifyDataSetChanged();

                break;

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

                // The seed rows are made visible even when beanObject is null; in that case they
                // simply keep their existing text. Purity shows getPurity1 and clarity shows
                // getPurity2.
                BeanObject beanObject = product.getBeanObject();
                if (beanObject != null) {
                    binding.breed.setText(beanObject.getVariety());
                    binding.pickTime.setText(beanObject.getPickTime());
                    binding.purity.setText(beanObject.getPurity1());
                    binding.clarity.setText(beanObject.getPurity2());
                    binding.survivalRate.setText(beanObject.getGermination());
                    binding.moisture.setText(beanObject.getWater());
                }

                // Kept outside the beanObject check, so the shelf date is filled even when the
                // seed details are missing.
                binding.shelfDate.setText(product.getShelfDate());

                break;

            case FirstClassifyId.NONG_JI_ID://机械
                binding.powerView.setVisibility(View.VISIBLE);
                binding.powerLine.setVisibility(View.VISIBLE);
                binding.weightView.setVisibility(View.VISIBLE);
                binding.weightLine.setVisibility(View.VISIBLE);
                binding.warrantyDateView.setVisibility(View.VISIBLE);
                binding.warrantyDateLine.setVisibility(View.VISIBLE);

                // As with seeds, the machine rows stay visible but unfilled when machineObject is
                // null.
                MachineObject machineObject = product.getMachineObject();
                if (machineObject != null) {
                    binding.power.setText(machineObject.getPower());
                    binding.weight.setText(machineObject.getWeight());
                    binding.warrantyDate.setText(machineObject.getWarranty());
                }
                break;

        }

        // Runs for every product type, including types with no matching case above.
        binding.trademark.setText(product.getTrademark());
        binding.produceAddress.setText(product.getAddress());
        binding.productName.setText(product.getName());
        // Null-checked for the same reason as the technology type. Commas become full-width
        // commas, so "a,b" is shown as "a，b".
        if (product.getKeyword() != null) {
            binding.keyword.setText(product.getKeyword().replace(",", "，"));
        }
        binding.number.setText(product.getNumber());
        binding.nameCode.setText(product.getNameCode());
    }

    /**
     * Builds one line from the composition list: name, percent and perName are concatenated for
     * each entry, and entries are separated by a full-width semicolon. For example, entries (A,
     * 50, %) and (B, 20, %) give "A50%；B20%". A null part is appended as the text null, as
     * StringBuffer does. When ListUtils reports the list empty, the component row is set to empty
     * text.
     */
    private void setCompositionObject() {
        StringBuffer sb = new StringBuffer();
        if (ListUtils.isListNotEmpty(product.getCompositionObject())) {
            for (int i = 0; i < product.getCompositionObject().size(); i++) {
                CompositionObject compositionObject = product.getCompositionObject().get(i);
                sb.append(compositionObject.getName()).append(compositionObject.getPercent()).append(compositionObject.getPerName());
                // The separator goes only between entries. With two entries it is added after
                // index 0 and not after index 1, so the line has no trailing semicolon.
                if (i < product.getCompositionObject().size() - 1) {
                    sb.append("；");
                }
            }
        }
        // The buffer is passed directly as a CharSequence, so whatever text it holds at this point
        // is what the component row shows.
        binding.component.setText(sb);
    }
}

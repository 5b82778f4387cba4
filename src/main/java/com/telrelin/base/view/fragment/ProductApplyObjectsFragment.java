/*
 * Shows the treatment objects handed to the fragment as a vertical list with one row per crop
 * name, each row listing the treatments for that crop. newInstance stores the list in the fragment
 * arguments, and getIntentData reads it back into applyObjects. initView then regroups it through
 * getProductApplyProduct and fills a ProductApplyObjectsAdapter once. No later reload is made.
 */
package com.telrelin.base.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.base.BaseFragment;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.ProductApplyProject;
import com.telrelin.base.bean.TreatmentObject;
import com.telrelin.base.databinding.ProductApplyObjectsFragmentBinding;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.view.adapter.ProductApplyObjectsAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品应用对象
 */
public class ProductApplyObjectsFragment extends BaseFragment<ProductApplyObjectsFragmentBinding, BasePresenter> {

    private static final String EXTRA_APPLY_OBJECT = "extra_apply_object";
    //数据
    private List<TreatmentObject> applyObjects;

    public static ProductApplyObjectsFragment newInstance(List<TreatmentObject> applyObjects) {
        ProductApplyObjectsFragment fragment = new ProductApplyObjectsFragment();
        Bundle args = new Bundle();
        // The cast needs a List implementation that is Serializable, such as ArrayList; any other
        // list throws ClassCastException here.
        args.putSerializable(EXTRA_APPLY_OBJECT, (Serializable) applyObjects);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean getIntentData(Bundle bundle) {
        if (bundle != null) {
            applyObjects = (List<TreatmentObject>) bundle.getSerializable(EXTRA_APPLY_OBJECT);
        }
        return super.getIntentData(bundle);
    }

    @Override
    public void initView() {
        super.initView();
        binding.applyObjectsRv.setLayoutManager(new LinearLayoutManager(mActivity));
        ProductApplyObjectsAdapter adapter = new ProductApplyObjectsAdapter();
        adapter.addData(getProductApplyProduct());
        binding.applyObjectsRv.setAdapter(adapter);
    }

    /**
     * Groups treatments by crop name through a HashMap, keeping input order inside each group but
     * not across groups. For example, (rice, A), (wheat, B), (rice, C) gives a rice row [A, C] and
     * a wheat row [B], in hash order. A null crop name is a legal HashMap key, so such objects
     * form their own group.
     */
    private List<ProductApplyProject> getProductApplyProduct() {
        //数据重组（按作物名分组）
        Map<String, List<ProductApplyProject.ProductApplyIllness>> map = new HashMap<>();
        if (ListUtils.isListNotEmpty(applyObjects)) {
            for (int i = 0; i < applyObjects.size(); i++) {
                TreatmentObject object = applyObjects.get(i);
                // A null result means this crop name has no group yet. The branch below then
                // creates the group and stores it under that name.
                List<ProductApplyProject.ProductApplyIllness> illnesses = map.get(object.getCropName());
                // Only treatName, dosage and useType are copied; the crop name lives on the group
                // instead.
                ProductApplyProject.ProductApplyIllness illness = new ProductApplyProject.ProductApplyIllness();
                illness.setTreatName(object.getTreatName());
                illness.setDosage(object.getDosage());
                illness.setUseType(object.getUseType());
                if (illnesses == null) {
                    illnesses = new ArrayList<>();
                    illnesses.add(illness);
                    map.put(object.getCropName(), illnesses);
                } else {
                    illnesses.add(illness);
                }
            }
        }
        //数据真实转换
        List<ProductApplyProject> indexList = new ArrayList<>();
        // Each map key becomes one ProductApplyProject holding the list collected for it.
        for (String productName : map.keySet()) {
            ProductApplyProject productApplyProject = new ProductApplyProject();
            productApplyProject.setCropName(productName);
            productApplyProject.setList(map.get(productName));
            indexList.add(productApplyProject);
        }
        //返回
        return indexList;
    }

}

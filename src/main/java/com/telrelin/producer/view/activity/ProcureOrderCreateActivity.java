/*
 * Builds a procurement order on screen: attributes picked on a chooser screen come back and are
 * merged into the adapter's product rows, while evidence images come back from an upload screen as
 * five lists. The adapter holds the product rows and the public fields hold the evidence lists.
 * After each change the activity refreshes the choose buttons, the submit background, the total
 * and the upload label. Results are told apart by the two request codes, and checking and sending
 * the order is handed to the presenter.
 */
package com.telrelin.producer.view.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.bean.MoneyDigit;
import com.telrelin.base.bean.Product;
import com.telrelin.base.bean.ProductAttr;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.itemDecoration.SpacesItemDecoration;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.ImageObject;
import com.telrelin.producer.bean.ProductAttrVo;
import com.telrelin.producer.databinding.ProcureOrderCreateActivityBinding;
import com.telrelin.producer.view.adapter.ProcureOrderCreateProductAdapter;
import com.telrelin.producer.view.presenter.ProcureOrderCreatePresenter;

import java.util.ArrayList;
import java.util.List;

public class ProcureOrderCreateActivity extends BaseActivity<ProcureOrderCreateActivityBinding, ProcureOrderCreatePresenter> {


    /**
     * Request codes that onActivityResult uses to tell a product pick from an evidence upload.
     */
    private static final int RC_PRODUCT = 1;
    private static final int RC_EVIDENCE = 2;

    public ProcureOrderCreateProductAdapter productAdapter;
    /**
     * Evidence image lists stay null until the upload screen returns. They are passed back to that
     * screen, so a re-upload starts from the current images.
     */
    public ArrayList<ImageObject> contractImageList;
    public ArrayList<ImageObject> invoiceImageList;
    public ArrayList<ImageObject> remittanceImageList;
    public ArrayList<ImageObject> reportImageList;
    public ArrayList<ImageObject> deliveryImageList;

    /**
     * Both choose-product buttons open the same chooser, and only one of them is visible at a
     * time, as set by setProductChooseBtnUI.
     */
    private final OnNoFastClickListener onNoFastClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.chooseProduct:
                case R.id.chooseProductContinue:
                    startActivity(ChooseProductActivity.class, RC_PRODUCT);
                    break;
                case R.id.uploadEvidence:
                    //上传或重新上传证据
                    OrderSendActivity.goIntent(ProcureOrderCreateActivity.this, contractImageList, invoiceImageList, remittanceImageList,
                            reportImageList, deliveryImageList, RC_EVIDENCE);
                    break;
                case R.id.submit:
                    mPresenter.verifyParams();
                    break;
            }
        }
    };

    @Override
    public ProcureOrderCreatePresenter getPresenter() {
        return new ProcureOrderCreatePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();

        binding.productRv.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new ProcureOrderCreateProductAdapter();
        // Whenever the adapter reports a data change, the buttons and total are recomputed.
        productAdapter.setOnDataChangeListener(v -> setProductChooseBtnUI());
        binding.productRv.setAdapter(productAdapter);
        binding.productRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .thickness((int) getResources().getDimension(R.dimen.dp_10))
                .color(ContextCompat.getColor(this, R.color.color_f3f3f3))
                .build());

        binding.chooseProductContinue.setOnClickListener(onNoFastClick);
        binding.chooseProduct.setOnClickListener(onNoFastClick);
        binding.uploadEvidence.setOnClickListener(onNoFastClick);
        binding.submit.setOnClickListener(onNoFastClick);

        // With no rows and all evidence lists null, this shows the first choose button, a grey
        // submit button, a zero total and the first-upload label.
        setProductChooseBtnUI();
        setEvidenceUploadUI();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results, or results without an Intent, leave the order untouched.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == RC_PRODUCT) {
                List<ProductAttrVo> productAttrVoList = data.getParcelableArrayListExtra("extra_product_attr");
                // Each picked attribute is merged into the rows. For example, if the rows hold
                // product 5 with attribute 7 at count 2, picking attribute 7 of product 5 with
                // count 3 raises it to 5. Picking attribute 8 of product 5 instead appends a
                // second attribute to that row.
                for (ProductAttrVo productAttrVo : productAttrVoList) {
                    // Only the empty case goes through addData. The other branches edit getData()
                    // directly and rely on the single notifyDataSetChanged after the loop.
                    if (!ListUtils.isListNotEmpty(productAdapter.getData())) {
                        //没有数据，直接添加
                        productAdapter.addData(createProduct(productAttrVo));
                    } else {
                        //有数据，遍历寻找对应的产品
                        int index = -1;
                        for (int i = 0; i < productAdapter.getData().size(); i++) {
                            if (productAttrVo.getProductId() == productAdapter.getData().get(i).getId()) {
                                index = i;
                                break;
                            }
                        }

                        if (index != -1) {
                            //该产品已有数据，寻找该产品下的属性
                            int index1 = -1;
                            // A row with an empty attribute list skips the search and falls
                            // through to appending.
                            if (ListUtils.isListNotEmpty(productAdapter.getData().get(index).getAttrList())) {
                                for (int i = 0; i < productAdapter.getData().get(index).getAttrList().size(); i++) {
                                    if (productAttrVo.getId() == productAdapter.getData().get(index).getAttrList().get(i).getId()) {
                                        index1 = i;
                                        break;
                                    }
                                }
                            }
                            if (index1 != -1) {
                                //该产品属性已有数据，需要累加
                                ProductAttr productAttr = productAdapter.getData().get(index).getAttrList().get(index1);
                                productAttr.setProcureCount(productAttr.getProcureCount() + productAttrVo.getProcureCount());
                            } else {
                                //该产品属性没有数据，直接添加
                                productAdapter.getData().get(index).getAttrList().add(createProductAttr(productAttrVo));
                            }
                        } else {
                            //没有该产品数据，直接添加
                            productAdapter.getData().add(createProduct(productAttrVo));
                        }
                    }
                }
                // The view is refreshed once after all merges, then the buttons and total follow
                // the new data.
                productAdapter.notifyDataSetChanged();
                setProductChooseBtnUI();
            } else if (requestCode == RC_EVIDENCE) {
                // Each returned list replaces the held one outright, so the upload screen's result
                // is taken as the full set, not an addition.
                contractImageList = data.getParcelableArrayListExtra("extra_contract_image");
                invoiceImageList = data.getParcelableArrayListExtra("extra_invoice_image");
                remittanceImageList = data.getParcelableArrayListExtra("extra_remittance_image");
                reportImageList = data.getParcelableArrayListExtra("extra_report_image");
                deliveryImageList = data.getParcelableArrayListExtra("extra_delivery_image");
                setEvidenceUploadUI();
            }
        }
    }

    /**
     * Whether any product row exists decides both the choose button shown and the submit
     * background. The total is then recomputed.
     */
    private void setProductChooseBtnUI() {
        if (ListUtils.isListNotEmpty(productAdapter.getData())) {
            binding.chooseProduct.setVisibility(View.GONE);
            binding.chooseProductContinue.setVisibility(View.VISIBLE);
            binding.submit.setBackgroundResource(R.drawable.primary_button_corner_30_selector);
        } else {
            binding.chooseProduct.setVisibility(View.VISIBLE);
            binding.chooseProductContinue.setVisibility(View.GONE);
            binding.submit.setBackgroundResource(R.drawable.solid_bbbbbb_corner_30_shape);
        }

        setTotalAmountUI();
    }

    /**
     * The total sums count times procure price over every attribute of every row. For example, 2
     * units at 3.5 plus 1 unit at 10 gives 17.0. StringUtils.getMoneyDigit splits the figure into
     * a front part, shown enlarged, and a back part. Both are bold and red after the total label.
     */
    private void setTotalAmountUI() {
        double totalPrice = 0;
        if (ListUtils.isListNotEmpty(productAdapter.getData())) {
            for (Product product : productAdapter.getData()) {
                if (ListUtils.isListNotEmpty(product.getAttrList())) {
                    for (ProductAttr productAttr : product.getAttrList()) {
                        totalPrice += productAttr.getProcureCount() * productAttr.getProcurePrice();
                    }
                }
            }
        }
        MoneyDigit moneyDigit = StringUtils.getMoneyDigit(totalPrice, true);
        binding.totalAmount.setText(Html.fromHtml("合计：<font color='" + ContextCompat.getColor(this, R.color.color_f54c4c) + "'><b><big>"
                + moneyDigit.getFrontDigit() + "</big>" + moneyDigit.getBackDigit() + "</b></font>", Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * The label switches to the continue text when any of the five lists holds an image, otherwise
     * it shows the first-upload text.
     */
    private void setEvidenceUploadUI() {
        if (ListUtils.isListNotEmpty(contractImageList) || ListUtils.isListNotEmpty(invoiceImageList) || ListUtils.isListNotEmpty(remittanceImageList)
                || ListUtils.isListNotEmpty(reportImageList) || ListUtils.isListNotEmpty(deliveryImageList)) {
            binding.uploadEvidenceText.setText("继续上传");
        } else {
            binding.uploadEvidenceText.setText("去上传　");
        }
    }

    /**
     * Builds a new row from one picked attribute, with that attribute as its only entry.
     */
    private Product createProduct(ProductAttrVo productAttrVo) {
        Product product = new Product();
        product.setId(productAttrVo.getProductId());
        product.setImage(productAttrVo.getImage());
        product.setName(productAttrVo.getName());
        List<ProductAttr> productAttrList = new ArrayList<>();
        productAttrList.add(createProductAttr(productAttrVo));
        product.setAttrList(productAttrList);
        return product;
    }

    private ProductAttr createProductAttr(ProductAttrVo productAttrVo) {
        ProductAttr productAttr = new ProductAttr();
        productAttr.setId(productAttrVo.getId());
        productAttr.setProductId(productAttrVo.getProductId());
        productAttr.setName(productAttrVo.getAttrName());
        // The attribute image falls back to the product image when none is set.
        productAttr.setImage(productAttrVo.getAttrImage() == null ? productAttrVo.getImage() : productAttrVo.getAttrImage());
        productAttr.setCount(productAttrVo.getCount());
        productAttr.setMaxUnitPriceSupplier(productAttrVo.getMaxUnitPriceSupplier());
        productAttr.setWeight(productAttrVo.getWeight());
        productAttr.setUnit(productAttrVo.getUnit());
        productAttr.setProcureCount(productAttrVo.getProcureCount());
        // The procure price starts at the supplier's maximum unit price, and setTotalAmountUI
        // reads this field.
        productAttr.setProcurePrice(productAttrVo.getMaxUnitPriceSupplier());
        return productAttr;
    }
}

/*
 * Hosts the tabbed editor for creating a product, editing an existing one by id, or resuming a
 * saved draft. The product is loaded or built in setProduct, which also creates the page fragments
 * and the tab indicator. Submit runs judgeParams, which checks required fields across the pages
 * and then hands the parameters from getProductParams to the presenter. Save-draft and back skip
 * the checks and also go through getProductParams. getProductParams reads the fragments' bindings
 * and adapters directly and writes the values back into the shared product. Sticky EventBus events
 * from the pages can change the first classification or switch the page.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.bean.BeanObject;
import com.telrelin.base.bean.CompositionObject;
import com.telrelin.base.bean.MachineObject;
import com.telrelin.base.bean.PaperImageObject;
import com.telrelin.base.bean.Product;
import com.telrelin.base.bean.ProductAttr;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.bean.TreatmentObject;
import com.telrelin.base.bean.UnitObject;
import com.telrelin.base.constant.FirstClassifyId;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.view.adapter.FragmentAdapter;
import com.telrelin.base.view.dialog.OperateConfirmDialog;
import com.telrelin.base.view.widget.fview.util.TextSizeUtils;
import com.telrelin.base.view.widget.toolbar.Toolbar;
import com.telrelin.producer.R;
import com.telrelin.producer.bean.ProductDraft;
import com.telrelin.producer.databinding.ProductEditActivityBinding;
import com.telrelin.producer.event.EventFirstClassifyChange;
import com.telrelin.producer.event.EventName;
import com.telrelin.producer.event.EventProductEditViewPagerChange;
import com.telrelin.producer.view.fragment.ProductBasicInfoEditFragment;
import com.telrelin.producer.view.fragment.ProductCertificateEditFragment;
import com.telrelin.producer.view.fragment.ProductDetailEditFragment;
import com.telrelin.producer.view.fragment.ProductImageTextEditFragment;
import com.telrelin.producer.view.fragment.ProductSkuEditFragment;
import com.telrelin.producer.view.presenter.ProductEditPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductEditActivity extends BaseActivity<ProductEditActivityBinding, ProductEditPresenter> {

    /**
     * Intent extra keys; each goIntent overload sets exactly one of them, and getIntentData reads
     * all three, leaving the unset ones at their defaults.
     */
    private static final String EXTRA_PRODUCT_ID = "extra_product_id";
    private static final String EXTRA_FIRST_CLASSIFY = "extra_first_classify";
    private static final String EXTRA_PRODUCT_DRAFT = "extra_product_draft";

    /**
     * Zero means a new product: it decides the title, whether save-draft is shown, what back does,
     * whether the name is composed, and whether "id" is sent. It is read from the intent first and
     * then replaced by the loaded product's id in setProduct.
     */
    public int productId;
    /**
     * Only used when a brand-new Product is created in setProduct, which copies it into the
     * product and then clears it so it is applied once.
     */
    private SystemDict firstClassify;
    /**
     * Set only when the activity was opened from a draft; back uses its id to delete the draft
     * once every field has been emptied.
     */
    public ProductDraft draft;

    /**
     * The page fragments, kept as fields so validation and parameter collection can reach their
     * bindings and adapters; they are created on the first setProduct call.
     */
    private ProductBasicInfoEditFragment basicInfoEditFragment;
    private ProductDetailEditFragment detailEditFragment;
    private ProductImageTextEditFragment imageTextEditFragment;
    private ProductSkuEditFragment skuEditFragment;
    private ProductCertificateEditFragment certificateEditFragment;

    /**
     * The product being edited, shared with the presenter through the uploadImage calls and
     * getProduct; getProductParams copies the entered values into this same instance.
     */
    private Product product;
    private FragmentAdapter pageAdapter;
    /**
     * The pager's page list, in tab order: basic info at 0, detail at 1, image text at 2, SKU at
     * 3, and the certificate page at 4 when present. judgeParams relies on these indexes.
     */
    private List<Fragment> mFragments;
    /**
     * Tab titles kept parallel to mFragments; the indicator adapter reads this field each time it
     * asks for a count or a title.
     */
    private List<String> titles;

    /**
     * Created in loadData and also called by the toolbar back button, so both back paths follow
     * the same draft logic.
     */
    private OnBackPressedCallback onBackPressedCallback;

    /**
     * Opens the editor for an existing product; a nonzero id makes loadData fetch its details
     * through the presenter.
     */
    public static void goIntent(Context context, int productId) {
        Intent intent = new Intent(context, ProductEditActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        context.startActivity(intent);
    }

    /**
     * Opens a new product preset to a first-level classification; the id stays 0, so setProduct
     * builds an empty Product and applies this classification to it.
     */
    public static void goIntent(Context context, SystemDict firstClassify) {
        Intent intent = new Intent(context, ProductEditActivity.class);
        intent.putExtra(EXTRA_FIRST_CLASSIFY, firstClassify);
        context.startActivity(intent);
    }

    /**
     * Reopens a saved draft; the draft's embedded product is passed to setProduct, and productId
     * then comes from that product's id.
     */
    public static void goIntent(Context context, ProductDraft draft) {
        Intent intent = new Intent(context, ProductEditActivity.class);
        intent.putExtra(EXTRA_PRODUCT_DRAFT, draft);
        context.startActivity(intent);
    }

    /**
     * Creates a fresh presenter bound to this activity; the base class calls this and stores the
     * result in mPresenter.
     */
    @Override
    public ProductEditPresenter getPresenter() {
        return new ProductEditPresenter(this);
    }

    /**
     * A missing int extra defaults to 0 (treated as new), and a missing parcelable comes back as
     * null. The result of the base check is returned unchanged.
     */
    @Override
    public boolean getIntentData(Intent intent) {
        productId = intent.getIntExtra(EXTRA_PRODUCT_ID, 0);
        firstClassify = intent.getParcelableExtra(EXTRA_FIRST_CLASSIFY);
        draft = intent.getParcelableExtra(EXTRA_PRODUCT_DRAFT);
        return super.getIntentData(intent);
    }

    /**
     * Runs with the productId taken from the intent: only new products get the draft button,
     * because only they can be kept as drafts.
     */
    @Override
    public void initTitle() {
        Toolbar.setStatusBarDark(this, true);
        if (productId == 0) {
            binding.title.setText("新增商品");
            binding.saveDraft.setVisibility(View.VISIBLE);
        } else {
            binding.title.setText("编辑商品");
            binding.saveDraft.setVisibility(View.GONE);
        }
    }

    /**
     * All three buttons share one throttled listener, which tells them apart by view id.
     */
    @Override
    public void initView() {
        super.initView();

        binding.back.setOnClickListener(nofastClick);
        binding.saveDraft.setOnClickListener(nofastClick);
        binding.submit.setOnClickListener(nofastClick);
    }

    /**
     * Registers for the sticky page events, installs the back handling, and then fills the pages
     * either through the presenter (an existing id) or locally (a draft or an empty product).
     */
    @Override
    public void loadData() {
        super.loadData();

        // Both subscribers are sticky, so an event posted before registration is delivered as soon
        // as registration happens.
        EventBus.getDefault().register(this);

        // Enabled from the start, so it handles every back press for as long as this activity is
        // the lifecycle owner.
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // For a new product with filled fields, offer to keep the input as a draft
                if (productId == 0) {
                    // Collecting the parameters also writes the entered values into product, so
                    // the product later handed to the presenter holds the current input.
                    Pair<Map<String, Object>, Integer> param = getProductParams();
                    // The second value counts the filled fields. A nonzero first classification
                    // counts as one, so a product started from a category always gets this prompt.
                    if (param.second > 0) {
                        // Choosing to keep uploads with both flags true, which differs from the
                        // save-draft button (true, false) and from submit (false, false).
                        // Declining just closes the screen without saving.
                        OperateConfirmDialog.build(mActivity, "温馨提示", "是否将已设置的内容保存到草稿箱？", "不保留", "保留", value -> {
                            if (value) {
                                mPresenter.uploadImage(param.first, product, true, true);
                            } else {
                                finish();
                            }
                        });
                    } else {
                        // Nothing is filled. A new product with no stored draft simply closes,
                        // while a stored draft whose content was emptied is deleted through the
                        // presenter.
                        if (draft == null || draft.getId() == 0) {
                            finish();
                        } else {
                            mPresenter.deleteProductDraft(draft.getId(), true);
                        }
                    }
                } else {
                    finish();
                }
            }
        };
        // Tying the callback to this activity's lifecycle removes it automatically when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        // Existing products are loaded asynchronously; the presenter is expected to call
        // setProduct with the result, so the pages are only created after that.
        if (productId != 0) {
            mPresenter.selectProductDetail(productId);
        } else {
            if (draft != null) {
                setProduct(draft.getProduct());
            } else {
                setProduct(null);
            }
        }
    }

    /**
     * Switching the first classification makes the chosen second and third levels and the product
     * type invalid, so they are cleared. The pages are then rebuilt so the certificate tab appears
     * or disappears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onFirstClassifyChangeEvent(EventFirstClassifyChange event) {
        product.setProductType1(event.getFirstClassify().getId());
        product.setProductType1Name(event.getFirstClassify().getValue());
        product.setProductType2(null);
        product.setProductType3(null);
        product.setProductType(null);
        // Goes through the "else" branch of setProduct, since the fragments already exist, so the
        // certificate page is added or removed in place.
        setProduct(product);
        // Passes the change on as a string event, presumably to the pages, after the tabs have
        // been updated.
        EventBus.getDefault().post(EventName.EVENT_FIRST_CLASSIFY_CHANGE);
    }

    /**
     * Lets a page request a different tab by index, following the same order as mFragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onViewPagerChangeEvent(EventProductEditViewPagerChange event) {
        binding.viewPager.setCurrentItem(event.getIndex());
    }

    /**
     * Called with null for a new product, with the draft's product, or with a loaded product, and
     * again after a classification change. On the first call it builds the fragments and adapter;
     * later calls only adjust the certificate page and refresh.
     */
    public void setProduct(Product product) {
        this.product = product;

        // A fresh Product keeps type1 at its default unless a classification came in through the
        // intent.
        if (this.product == null) {
            this.product = new Product();
            if (firstClassify != null) {
                this.product.setProductType1(firstClassify.getId());
                this.product.setProductType1Name(firstClassify.getValue());
                // Cleared so that a later setProduct(null) does not apply the intent's
                // classification again.
                firstClassify = null;
            }
        }
        // Replaces the intent value, so from here on productId follows the product actually being
        // edited.
        productId = this.product.getId();

        // Rebuilt on every call with the four fixed tabs; the certificate tab is appended below
        // when the classification needs it.
        titles = new ArrayList<>();
        titles.add("基本信息");
        titles.add("商品详情");
        titles.add("图文详情");
        titles.add("价格设置");

        // First call: creates all five fragments, but only adds the certificate page when the type
        // is not the one that excludes it.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(basicInfoEditFragment = new ProductBasicInfoEditFragment());
            mFragments.add(detailEditFragment = new ProductDetailEditFragment());
            mFragments.add(imageTextEditFragment = new ProductImageTextEditFragment());
            mFragments.add(skuEditFragment = new ProductSkuEditFragment());
            // Always instantiated, even when it is not shown, so later code can add it to the list
            // or remove it without creating it again.
            certificateEditFragment = new ProductCertificateEditFragment();
            // Type 3155 has no certificate page
            if (this.product.getProductType1() != FirstClassifyId.BAI_HUO_ID) {
                titles.add("登记证书");
                mFragments.add(certificateEditFragment);
            }

            pageAdapter = new FragmentAdapter(mFragments, getSupportFragmentManager());
            binding.viewPager.setAdapter(pageAdapter);
            // Keeps every page alive once created. This matters because validation and
            // getProductParams read views on pages that may not be visible.
            binding.viewPager.setOffscreenPageLimit(mFragments.size());
        } else {
            // Later calls leave the first four pages alone and only bring the certificate page in
            // line with the current classification, avoiding duplicates through contains.
            if (this.product.getProductType1() != FirstClassifyId.BAI_HUO_ID) {
                if (!titles.contains("登记证书")) {
                    titles.add("登记证书");
                }
                if (!mFragments.contains(certificateEditFragment)) {
                    mFragments.add(certificateEditFragment);
                }
            } else {
                titles.remove("登记证书");
                if (certificateEditFragment != null) {
                    mFragments.remove(certificateEditFragment);
                }
            }

            // Tells the adapter that the page list changed so the pager adds or drops the
            // certificate page.
            pageAdapter.notifyDataSetChanged();
        }

        // The tab strip is rebuilt from the new titles list on every call.
        initMagicIndicator();
    }

    /**
     * Returns the live instance, not a copy, so changes made by getProductParams are visible to
     * callers.
     */
    public Product getProduct() {
        return product;
    }

    /**
     * Checks run in page order and stop at the first failure, moving the pager to the page with
     * the problem. Only when all pass are the parameters uploaded, with both flags false.
     */
    private void judgeParams() {
        // Nothing to check until the product and its pages exist.
        if (product == null) {
            return;
        }
        // judgeBasicParams has already shown the error markers on the basic page, so this branch
        // only needs to switch to page 0.
        if (judgeBasicParams() > 0) {
            binding.viewPager.setCurrentItem(0, true);
            return;
        }

        // The main and banner images live on the detail page (index 1), so an empty adapter on
        // either sends the user there.
        if (!ListUtils.isListNotEmpty(detailEditFragment.mainImageAdapter.getData())) {
            showToast("请设置商品主图");
            binding.viewPager.setCurrentItem(1, true);
            return;
        }

        if (!ListUtils.isListNotEmpty(detailEditFragment.bannerImageAdapter.getData())) {
            showToast("请设置商品轮播图");
            binding.viewPager.setCurrentItem(1, true);
            return;
        }

        // At least one SKU specification is required before any per-specification checks can run.
        if (!ListUtils.isListNotEmpty(skuEditFragment.attrEditAdapter.getData())) {
            showToast("请设置商品规格");
            binding.viewPager.setCurrentItem(3, true);
            return;
        }

        // Each specification needs a unit relation, a supplier price other than 0 and a weight
        // other than 0. The first one that fails is named in the toast, and the checks stop there.
        for (ProductAttr productAttr : skuEditFragment.attrEditAdapter.getData()) {
            if (!ListUtils.isListNotEmpty(productAttr.getUnit())) {
                binding.viewPager.setCurrentItem(3, true);
                showToast("请为规格“" + productAttr.getName() + "”设置单位关系");
                return;
            }
            // A price of exactly zero counts as unset; that is also why getProductParams can
            // divide this price for the minimum-unit price.
            if (productAttr.getMaxUnitPriceSupplier() == 0) {
                binding.viewPager.setCurrentItem(3, true);
                showToast("请为规格“" + productAttr.getName() + "”设置价格");
                return;
            }
            if (productAttr.getWeight() == 0) {
                binding.viewPager.setCurrentItem(3, true);
                showToast("请为规格“" + productAttr.getName() + "”设置重量");
                return;
            }
        }

        // Validation passed; the collected fields are sent through the presenter's image upload
        // step as a non-draft submission.
        Pair<Map<String, Object>, Integer> param = getProductParams();
        mPresenter.uploadImage(param.first, product, false, false);
    }

    /**
     * Marks missing required basic fields and returns how many are missing.
     */
    private int judgeBasicParams() {
        // Each missing field adds one and shows its marker, and each present field hides its
        // marker, so markers from an earlier attempt clear once fixed.
        int total = 0;
        // The second level fails if the label is blank or no id was chosen, so text without a
        // selection still counts as missing.
        if (StringUtils.isNoChars(basicInfoEditFragment.binding.secondClassify.getText().toString())
                || product.getProductType2() == null) {
            total++;
            basicInfoEditFragment.binding.secondClassifyError.setVisibility(View.VISIBLE);
        } else {
            basicInfoEditFragment.binding.secondClassifyError.setVisibility(View.GONE);
        }

        if (StringUtils.isNoChars(basicInfoEditFragment.binding.trademark.getText().toString())) {
            total++;
            basicInfoEditFragment.binding.trademarkError.setVisibility(View.VISIBLE);
        } else {
            basicInfoEditFragment.binding.trademarkError.setVisibility(View.GONE);
        }

        if (StringUtils.isNoChars(basicInfoEditFragment.binding.produceAddress.getText().toString())) {
            total++;
            basicInfoEditFragment.binding.produceAddressError.setVisibility(View.VISIBLE);
        } else {
            basicInfoEditFragment.binding.produceAddressError.setVisibility(View.GONE);
        }

        // The name is only required when editing, because for a new product getProductParams
        // builds the name from the other fields.
        if (productId != 0
                && StringUtils.isNoChars(basicInfoEditFragment.binding.productName.getText().toString())) {
            total++;
            basicInfoEditFragment.binding.productNameError.setVisibility(View.VISIBLE);
        } else {
            basicInfoEditFragment.binding.productNameError.setVisibility(View.GONE);
        }

        // Only three classifications carry extra required fields; any other value adds nothing
        // here.
        switch (product.getProductType1()) {
            case FirstClassifyId.NONG_YAO_ID:
            case FirstClassifyId.HUA_FEI_ID:
                // Both the stored composition list and the visible component text must be present.
                // An empty list or blank text marks the component as missing.
                if (ListUtils.isListNotEmpty(product.getCompositionObject())
                        && !StringUtils.isNoChars(basicInfoEditFragment.binding.component.getText().toString())) {
                    basicInfoEditFragment.binding.componentError.setVisibility(View.GONE);
                } else {
                    total++;
                    basicInfoEditFragment.binding.componentError.setVisibility(View.VISIBLE);
                }

                // The dosage needs both a selected type on the product and text in the field.
                if (StringUtils.isNoChars(product.getDosageType())
                        || StringUtils.isNoChars(basicInfoEditFragment.binding.dosage.getText().toString())) {
                    total++;
                    basicInfoEditFragment.binding.dosageError.setVisibility(View.VISIBLE);
                } else {
                    basicInfoEditFragment.binding.dosageError.setVisibility(View.GONE);
                }
                break;
            case FirstClassifyId.BAO_MO_ID:
                if (ListUtils.isListNotEmpty(product.getCompositionObject())
                        && !StringUtils.isNoChars(basicInfoEditFragment.binding.component.getText().toString())) {
                    basicInfoEditFragment.binding.componentError.setVisibility(View.GONE);
                } else {
                    total++;
                    basicInfoEditFragment.binding.componentError.setVisibility(View.VISIBLE);
                }

                // Film products require a selected film type in place of a dosage, with the same
                // double check on the product value and the visible text.
                if (StringUtils.isNoChars(product.getBaomoType())
                        || StringUtils.isNoChars(basicInfoEditFragment.binding.bomoType.getText().toString())) {
                    total++;
                    basicInfoEditFragment.binding.bomoTypeError.setVisibility(View.VISIBLE);
                } else {
                    basicInfoEditFragment.binding.bomoTypeError.setVisibility(View.GONE);
                }
                break;
        }

        return total;
    }

    /**
     * Collects the request parameters from all pages and copies them into the product.
     * The second value counts the filled fields.
     */
    private Pair<Map<String, Object>, Integer> getProductParams() {
        // Fields are added only when non-blank, and each addition increments the count. Text
        // fields are trimmed, and most values are also written back to product. For a new product
        // the "name" value is a composite; for an existing one it is just the entered name.
        Map<String, Object> params = new HashMap<>();
        int sum = 0;

        // The id is sent only for an existing product; for a new one its absence marks the request
        // as a create.
        if (productId != 0) {
            params.put("id", productId);
        }

        // Zero means no first classification, so it is neither sent nor counted.
        if (product.getProductType1() != 0) {
            sum++;
            params.put("productType1", product.getProductType1());
        }

        if (!StringUtils.isNoChars(product.getProductType2())) {
            sum++;
            params.put("productType2", product.getProductType2());
        }

        if (!StringUtils.isNoChars(product.getProductType3())) {
            sum++;
            params.put("productType3", product.getProductType3());
        }

        // For a new product the name is composed from the entered fields
        StringBuilder productName = new StringBuilder();

        // The trademark starts the composite name. For example, trademark A, compositions (10, %,
        // X) and (5, %, Y), dosage EC and address Z give "A-10%X·5%Y-EC（Z）", followed by any
        // entered product name.
        if (!StringUtils.isNoChars(basicInfoEditFragment.binding.trademark.getText().toString())) {
            sum++;
            params.put("trademark", basicInfoEditFragment.binding.trademark.getText().toString().trim());
            product.setTrademark(basicInfoEditFragment.binding.trademark.getText().toString().trim());
            if (productId == 0) {
                productName.append(basicInfoEditFragment.binding.trademark.getText().toString().trim());
            }
        }

        // Only these five classifications contribute type-specific fields; any other type falls
        // through to the common fields below.
        switch (product.getProductType1()) {
            case FirstClassifyId.NONG_YAO_ID:
                // The composition list counts once however many entries it has. Each entry is sent
                // as name, percent and perName and, for a new product, becomes part of the name,
                // with "·" between entries but not after the last one.
                if (ListUtils.isListNotEmpty(product.getCompositionObject())) {
                    sum++;
                    List<Map<String, Object>> listMap = new ArrayList<>();
                    if (productId == 0) {
                        productName.append("-");
                    }
                    for (int i = 0; i < product.getCompositionObject().size(); i++) {
                        CompositionObject compositionObject = product.getCompositionObject().get(i);
                        Map<String, Object> compositionObjectMap = new HashMap<>();
                        compositionObjectMap.put("name", compositionObject.getName());
                        compositionObjectMap.put("percent", compositionObject.getPercent());
                        compositionObjectMap.put("perName", compositionObject.getPerName());
                        listMap.add(compositionObjectMap);
                        if (productId == 0) {
                            productName.append(compositionObject.getPercent())
                                    .append(compositionObject.getPerName())
                                    .append(compositionObject.getName());
                            if (i < product.getCompositionObject().size() - 1) {
                                productName.append("·");
                            }
                        }
                    }
                    params.put("compositionObject", listMap);
                }

                // The dosage type is sent for every product, but is only added to the name for a
                // new one, after a "-".
                if (!StringUtils.isNoChars(product.getDosageType())) {
                    sum++;
                    params.put("dosageType", product.getDosageType());
                    if (productId == 0) {
                        productName.append("-").append(product.getDosageType());
                    }
                }

                if (!StringUtils.isNoChars(product.getTechnologyType())) {
                    sum++;
                    params.put("technologyType", product.getTechnologyType());
                }

                if (!StringUtils.isNoChars(product.getModeOfAction())) {
                    sum++;
                    params.put("modeOfAction", product.getModeOfAction());
                }

                if (!StringUtils.isNoChars(product.getVirulenceType())) {
                    sum++;
                    params.put("virulenceType", product.getVirulenceType());
                }

                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.virulenceTime.getText().toString())) {
                    sum++;
                    params.put("virulenceTime", basicInfoEditFragment.binding.virulenceTime.getText().toString().trim());
                    product.setVirulenceTime(basicInfoEditFragment.binding.virulenceTime.getText().toString().trim());
                }

                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.shelfDate.getText().toString())) {
                    sum++;
                    params.put("shelfDate", basicInfoEditFragment.binding.shelfDate.getText().toString().trim());
                    product.setShelfDate(basicInfoEditFragment.binding.shelfDate.getText().toString().trim());
                }


                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.notice.getText().toString())) {
                    sum++;
                    params.put("precautions", basicInfoEditFragment.binding.notice.getText().toString().trim());
                    product.setPrecautions(basicInfoEditFragment.binding.notice.getText().toString().trim());
                }

                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.specific.getText().toString())) {
                    sum++;
                    params.put("featureAndPosition", basicInfoEditFragment.binding.specific.getText().toString().trim());
                    product.setFeatureAndPosition(basicInfoEditFragment.binding.specific.getText().toString().trim());
                }

                // Adds the three registration certificate slots and counts every image and number
                // that is filled.
                sum += setCertificateData(params);
                break;
            case FirstClassifyId.HUA_FEI_ID:
                if (ListUtils.isListNotEmpty(product.getCompositionObject())) {
                    sum++;
                    List<Map<String, Object>> listMap = new ArrayList<>();
                    if (productId == 0) {
                        productName.append("-");
                    }
                    for (int i = 0; i < product.getCompositionObject().size(); i++) {
                        CompositionObject compositionObject = product.getCompositionObject().get(i);
                        Map<String, Object> compositionObjectMap = new HashMap<>();
                        compositionObjectMap.put("name", compositionObject.getName());
                        compositionObjectMap.put("percent", compositionObject.getPercent());
                        compositionObjectMap.put("perName", compositionObject.getPerName());
                        listMap.add(compositionObjectMap);
                        if (productId == 0) {
                            productName.append(compositionObject.getPercent())
                                    .append(compositionObject.getPerName())
                                    .append(compositionObject.getName());
                            if (i < product.getCompositionObject().size() - 1) {
                                productName.append("·");
                            }
                        }
                    }
                    params.put("compositionObject", listMap);
                }

                if (!StringUtils.isNoChars(product.getDosageType())) {
                    sum++;
                    params.put("dosageType", product.getDosageType());
                    if (productId == 0) {
                        productName.append("-").append(product.getDosageType());
                    }
                }

                if (!StringUtils.isNoChars(product.getTechnologyType())) {
                    sum++;
                    params.put("technologyType", product.getTechnologyType());
                }

                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.shelfDate.getText().toString())) {
                    sum++;
                    params.put("shelfDate", basicInfoEditFragment.binding.shelfDate.getText().toString().trim());
                    product.setShelfDate(basicInfoEditFragment.binding.shelfDate.getText().toString().trim());
                }

                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.color.getText().toString())) {
                    sum++;
                    params.put("color", basicInfoEditFragment.binding.color.getText().toString().trim());
                    product.setColor(basicInfoEditFragment.binding.color.getText().toString().trim());
                }


                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.notice.getText().toString())) {
                    sum++;
                    params.put("precautions", basicInfoEditFragment.binding.notice.getText().toString().trim());
                    product.setPrecautions(basicInfoEditFragment.binding.notice.getText().toString().trim());
                }

                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.specific.getText().toString())) {
                    sum++;
                    params.put("featureAndPosition", basicInfoEditFragment.binding.specific.getText().toString().trim());
                    product.setFeatureAndPosition(basicInfoEditFragment.binding.specific.getText().toString().trim());
                }

                sum += setCertificateData(params);
                break;
            case FirstClassifyId.BAO_MO_ID:
                if (ListUtils.isListNotEmpty(product.getCompositionObject())) {
                    sum++;
                    List<Map<String, Object>> listMap = new ArrayList<>();
                    if (productId == 0) {
                        productName.append("-");
                    }
                    for (int i = 0; i < product.getCompositionObject().size(); i++) {
                        CompositionObject compositionObject = product.getCompositionObject().get(i);
                        Map<String, Object> compositionObjectMap = new HashMap<>();
                        compositionObjectMap.put("name", compositionObject.getName());
                        compositionObjectMap.put("percent", compositionObject.getPercent());
                        compositionObjectMap.put("perName", compositionObject.getPerName());
                        listMap.add(compositionObjectMap);
                        if (productId == 0) {
                            productName.append(compositionObject.getPercent())
                                    .append(compositionObject.getPerName())
                                    .append(compositionObject.getName());
                            if (i < product.getCompositionObject().size() - 1) {
                                productName.append("·");
                            }
                        }
                    }
                    params.put("compositionObject", listMap);
                }

                if (!StringUtils.isNoChars(product.getBaomoType())) {
                    sum++;
                    params.put("baomoType", product.getBaomoType());
                }

                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.shelfDate.getText().toString())) {
                    sum++;
                    params.put("shelfDate", basicInfoEditFragment.binding.shelfDate.getText().toString().trim());
                    product.setShelfDate(basicInfoEditFragment.binding.shelfDate.getText().toString().trim());
                }

                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.bomoSpecific.getText().toString())) {
                    sum++;
                    params.put("featureAndPosition", basicInfoEditFragment.binding.bomoSpecific.getText().toString().trim());
                    product.setFeatureAndPosition(basicInfoEditFragment.binding.bomoSpecific.getText().toString().trim());
                }

                sum += setCertificateData(params);
                break;
            // Seed fields go into a nested "beanObject" map and a matching BeanObject, which
            // replaces the product's previous one even if every field is empty.
            case FirstClassifyId.ZHONG_ZI_ID:
                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.shelfDate.getText().toString())) {
                    sum++;
                    params.put("shelfDate", basicInfoEditFragment.binding.shelfDate.getText().toString().trim());
                    product.setShelfDate(basicInfoEditFragment.binding.shelfDate.getText().toString().trim());
                }

                // The map and the object are filled side by side, so the request and the stored
                // product carry the same values.
                Map<String, Object> beanObjectMap = new HashMap<>();
                BeanObject beanObject = new BeanObject();

                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.breed.getText().toString())) {
                    sum++;
                    beanObjectMap.put("variety", basicInfoEditFragment.binding.breed.getText().toString().trim());
                    beanObject.setVariety(basicInfoEditFragment.binding.breed.getText().toString().trim());
                }

                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.pickTime.getText().toString())) {
                    sum++;
                    beanObjectMap.put("pickTime", basicInfoEditFragment.binding.pickTime.getText().toString().trim());
                    beanObject.setPickTime(basicInfoEditFragment.binding.pickTime.getText().toString().trim());
                }

                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.purity.getText().toString())) {
                    sum++;
                    beanObjectMap.put("purity1", basicInfoEditFragment.binding.purity.getText().toString().trim());
                    beanObject.setPurity1(basicInfoEditFragment.binding.purity.getText().toString().trim());
                }

                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.clarity.getText().toString())) {
                    sum++;
                    beanObjectMap.put("purity2", basicInfoEditFragment.binding.clarity.getText().toString().trim());
                    beanObject.setPurity2(basicInfoEditFragment.binding.clarity.getText().toString().trim());
                }

                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.survivalRate.getText().toString())) {
                    sum++;
                    beanObjectMap.put("germination", basicInfoEditFragment.binding.survivalRate.getText().toString().trim());
                    beanObject.setGermination(basicInfoEditFragment.binding.survivalRate.getText().toString().trim());
                }

                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.moisture.getText().toString())) {
                    sum++;
                    beanObjectMap.put("water", basicInfoEditFragment.binding.moisture.getText().toString().trim());
                    beanObject.setWater(basicInfoEditFragment.binding.moisture.getText().toString().trim());
                }

                // For each certificate slot only the first image in its adapter is used, paired
                // with the number typed next to it; slots are numbered 1 to 5.
                if (product.getProductType1() != FirstClassifyId.BAI_HUO_ID) {
                    if (ListUtils.isListNotEmpty(certificateEditFragment.zhongZiProduceLicenseAdapter.getData())) {
                        sum++;
                        beanObjectMap.put("image1", certificateEditFragment.zhongZiProduceLicenseAdapter.getData().get(0));
                        beanObject.setImage1(certificateEditFragment.zhongZiProduceLicenseAdapter.getData().get(0));
                    }

                    if (!StringUtils.isNoChars(certificateEditFragment.binding.zhongZiProduceLicenseName.getText().toString())) {
                        sum++;
                        beanObjectMap.put("number1", certificateEditFragment.binding.zhongZiProduceLicenseName.getText().toString().trim());
                        beanObject.setNumber1(certificateEditFragment.binding.zhongZiProduceLicenseName.getText().toString().trim());
                    }

                    if (ListUtils.isListNotEmpty(certificateEditFragment.socialCodeLicenseAdapter.getData())) {
                        sum++;
                        beanObjectMap.put("image2", certificateEditFragment.socialCodeLicenseAdapter.getData().get(0));
                        beanObject.setImage2(certificateEditFragment.socialCodeLicenseAdapter.getData().get(0));
                    }

                    if (!StringUtils.isNoChars(certificateEditFragment.binding.socialCodeLicenseName.getText().toString())) {
                        sum++;
                        beanObjectMap.put("number2", certificateEditFragment.binding.socialCodeLicenseName.getText().toString().trim());
                        beanObject.setNumber2(certificateEditFragment.binding.socialCodeLicenseName.getText().toString().trim());
                    }

                    if (ListUtils.isListNotEmpty(certificateEditFragment.zhongZiQuarantineLicenseAdapter.getData())) {
                        sum++;
                        beanObjectMap.put("image3", certificateEditFragment.zhongZiQuarantineLicenseAdapter.getData().get(0));
                        beanObject.setImage3(certificateEditFragment.zhongZiQuarantineLicenseAdapter.getData().get(0));
                    }

                    if (!StringUtils.isNoChars(certificateEditFragment.binding.zhongZiQuarantineLicenseName.getText().toString())) {
                        sum++;
                        beanObjectMap.put("number3", certificateEditFragment.binding.zhongZiQuarantineLicenseName.getText().toString().trim());
                        beanObject.setNumber3(certificateEditFragment.binding.zhongZiQuarantineLicenseName.getText().toString().trim());
                    }

                    if (ListUtils.isListNotEmpty(certificateEditFragment.zhongZiInspectorAdapter.getData())) {
                        sum++;
                        beanObjectMap.put("image4", certificateEditFragment.zhongZiInspectorAdapter.getData().get(0));
                        beanObject.setImage4(certificateEditFragment.zhongZiInspectorAdapter.getData().get(0));
                    }

                    if (!StringUtils.isNoChars(certificateEditFragment.binding.zhongZiInspectorName.getText().toString())) {
                        sum++;
                        beanObjectMap.put("number4", certificateEditFragment.binding.zhongZiInspectorName.getText().toString().trim());
                        beanObject.setNumber4(certificateEditFragment.binding.zhongZiInspectorName.getText().toString().trim());
                    }

                    if (ListUtils.isListNotEmpty(certificateEditFragment.executeLicenseAdapter.getData())) {
                        sum++;
                        beanObjectMap.put("image5", certificateEditFragment.executeLicenseAdapter.getData().get(0));
                        beanObject.setImage5(certificateEditFragment.executeLicenseAdapter.getData().get(0));
                    }

                    if (!StringUtils.isNoChars(certificateEditFragment.binding.paperImage3Name.getText().toString())) {
                        sum++;
                        beanObjectMap.put("number5", certificateEditFragment.binding.paperImage3Name.getText().toString().trim());
                        beanObject.setNumber5(certificateEditFragment.binding.paperImage3Name.getText().toString().trim());
                    }
                }

                // Sent even when empty, so the request always contains a beanObject entry for this
                // type.
                params.put("beanObject", beanObjectMap);
                product.setBeanObject(beanObject);
                break;
            // Machine fields go into a nested map sent under "machineObject", with a fresh
            // MachineObject stored on the product, in the same way as the seed case.
            case FirstClassifyId.NONG_JI_ID:
                Map<String, Object> power = new HashMap<>();
                MachineObject machineObject = new MachineObject();

                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.power.getText().toString())) {
                    sum++;
                    power.put("power", basicInfoEditFragment.binding.power.getText().toString().trim());
                    machineObject.setPower(basicInfoEditFragment.binding.power.getText().toString().trim());
                }

                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.weight.getText().toString())) {
                    sum++;
                    power.put("weight", basicInfoEditFragment.binding.weight.getText().toString().trim());
                    machineObject.setWeight(basicInfoEditFragment.binding.weight.getText().toString().trim());
                }

                if (!StringUtils.isNoChars(basicInfoEditFragment.binding.warrantyDate.getText().toString())) {
                    sum++;
                    power.put("warranty", basicInfoEditFragment.binding.warrantyDate.getText().toString().trim());
                    machineObject.setWarranty(basicInfoEditFragment.binding.warrantyDate.getText().toString().trim());
                }

                // Only one certificate slot applies to machines: the first qualification image and
                // its number.
                if (product.getProductType1() != FirstClassifyId.BAI_HUO_ID) {
                    if (ListUtils.isListNotEmpty(certificateEditFragment.qualifiedLicenseAdapter.getData())) {
                        sum++;
                        power.put("image1", certificateEditFragment.qualifiedLicenseAdapter.getData().get(0));
                        machineObject.setImage1(certificateEditFragment.qualifiedLicenseAdapter.getData().get(0));
                    }

                    if (!StringUtils.isNoChars(certificateEditFragment.binding.qualifiedLicenseName.getText().toString())) {
                        sum++;
                        power.put("number1", certificateEditFragment.binding.qualifiedLicenseName.getText().toString().trim());
                        machineObject.setNumber1(certificateEditFragment.binding.qualifiedLicenseName.getText().toString().trim());
                    }
                }

                params.put("machineObject", power);
                product.setMachineObject(machineObject);
                break;
        }

        // For a new product the address is appended to the name in full-width parentheses.
        if (!StringUtils.isNoChars(basicInfoEditFragment.binding.produceAddress.getText().toString())) {
            sum++;
            params.put("address", basicInfoEditFragment.binding.produceAddress.getText().toString().trim());
            product.setAddress(basicInfoEditFragment.binding.produceAddress.getText().toString().trim());

            if (productId == 0) {
                productName.append("（")
                        .append(basicInfoEditFragment.binding.produceAddress.getText().toString().trim())
                        .append("）");
            }
        }

        // The entered name is stored on the product and appended last, so on an existing product
        // the sent name is just this text, and on a new one it follows the composed part.
        if (!StringUtils.isNoChars(basicInfoEditFragment.binding.productName.getText().toString())) {
            sum++;
            product.setName(basicInfoEditFragment.binding.productName.getText().toString().trim());
            productName.append(basicInfoEditFragment.binding.productName.getText().toString().trim());
        }
        // Always sent, even empty: with no fields filled this is an empty string.
        params.put("name", productName.toString());

        if (!StringUtils.isNoChars(basicInfoEditFragment.binding.keyword.getText().toString())) {
            sum++;
            // Full-width commas are turned into ASCII commas so the keyword list uses one
            // separator.
            params.put("keyword", basicInfoEditFragment.binding.keyword.getText().toString().trim().replace("，", ","));
            product.setKeyword(basicInfoEditFragment.binding.keyword.getText().toString().trim().replace("，", ","));
        }

        if (ListUtils.isListNotEmpty(detailEditFragment.mainImageAdapter.getData())) {
            sum++;
            // Only the first main image is sent, even if the adapter holds more than one.
            params.put("image", detailEditFragment.mainImageAdapter.getData().get(0));
            product.setImage(detailEditFragment.mainImageAdapter.getData().get(0));
        }

        if (ListUtils.isListNotEmpty(detailEditFragment.bannerImageAdapter.getData())) {
            sum++;
            // Banner images are joined into one comma-separated string, for example three URLs
            // become "u1,u2,u3".
            String bannersString = ListUtils.stringListAppend(detailEditFragment.bannerImageAdapter.getData(), ",");
            params.put("swiperImage", bannersString);
            product.setSwiperImage(bannersString);
        }

        if (ListUtils.isListNotEmpty(detailEditFragment.videoAdapter.getData())) {
            sum++;
            params.put("videoUrl", detailEditFragment.videoAdapter.getData().get(0));
            product.setVideoUrl(detailEditFragment.videoAdapter.getData().get(0));
        }

        // Usage data applies to neither film nor the type without certificates. Each entry becomes
        // a map with its crop, treatment, dosage and usage fields.
        if (product.getProductType1() != FirstClassifyId.BAO_MO_ID
                && product.getProductType1() != FirstClassifyId.BAI_HUO_ID
                && ListUtils.isListNotEmpty(product.getTreatmentObject())) {
            sum++;
            List<Map<String, Object>> listMap = new ArrayList<>();
            for (TreatmentObject obj : product.getTreatmentObject()) {
                Map<String, Object> objMap = new HashMap<>();
                objMap.put("cropName", obj.getCropName());
                objMap.put("treatName", obj.getTreatName());
                objMap.put("cropList", obj.getCropList());
                objMap.put("treatList", obj.getTreatList());
                objMap.put("dosage", obj.getDosage());
                objMap.put("useType", obj.getUseType());
                listMap.add(objMap);
            }
            params.put("treatmentObject", listMap);
            product.setTreatmentObject(product.getTreatmentObject());
        }

        if (!StringUtils.isNoChars(imageTextEditFragment.binding.editor.getHtml())) {
            sum++;
            params.put("detail", imageTextEditFragment.binding.editor.getHtml());
            product.setDetail(imageTextEditFragment.binding.editor.getHtml());
        }

        // The SKU list counts once. Each specification is sent with status "1"; width, thickness
        // and length are sent only when not null, and the id only when nonzero, so new
        // specifications are sent without one.
        if (ListUtils.isListNotEmpty(skuEditFragment.attrEditAdapter.getData())) {
            List<Map<String, Object>> listMap = new ArrayList<>();
            sum++;
            for (ProductAttr productAttr : skuEditFragment.attrEditAdapter.getData()) {
                Map<String, Object> objMap = new HashMap<>();

                if (productAttr.getId() != 0) {
                    objMap.put("id", productAttr.getId());
                }

                objMap.put("name", productAttr.getName());
                objMap.put("image", productAttr.getImage());
                objMap.put("maxUnitPriceSupplier", productAttr.getMaxUnitPriceSupplier());
                objMap.put("weight", productAttr.getWeight());
                // Every specification sent from this screen carries the same status value.
                objMap.put("status", "1");

                if (productAttr.getWidth() != null) {
                    objMap.put("width", productAttr.getWidth());
                }

                if (productAttr.getThickness() != null) {
                    objMap.put("thickness", productAttr.getThickness());
                }

                if (productAttr.getLength() != null) {
                    objMap.put("length", productAttr.getLength());
                }

                objMap.put("unitName", productAttr.getUnitName());

                if (ListUtils.isListNotEmpty(productAttr.getUnit())) {
                    // The minimum-unit price is the supplier price divided by the first unit
                    // relation's minValue, with 0 treated as 1. For example, a price of 120 and a
                    // minValue of 12 give 10, and a minValue of 0 gives 120.
                    objMap.put("minUnitPriceSupplier", productAttr.getMaxUnitPriceSupplier() / (productAttr.getUnit().get(0).getMinValue() == 0 ? 1 : productAttr.getUnit().get(0).getMinValue()));

                    List<Map<String, Object>> unitListMap = new ArrayList<>();
                    for (UnitObject obj : productAttr.getUnit()) {
                        Map<String, Object> obj1Map = new HashMap<>();
                        obj1Map.put("bigUnity", obj.getBigUnity());
                        obj1Map.put("smallUnity", obj.getSmallUnity());
                        obj1Map.put("value", obj.getValue());
                        obj1Map.put("minValue", obj.getMinValue());
                        obj1Map.put("sort", obj.getSort());
                        unitListMap.add(obj1Map);
                    }
                    objMap.put("unit", unitListMap);
                }

                listMap.add(objMap);
            }
            params.put("attrList", listMap);
            // The product keeps the adapter's list itself, not the maps built for the request.
            product.setAttrList(skuEditFragment.attrEditAdapter.getData());
        }

        // Registration usage entries follow the same type exclusions and map layout as the
        // treatment entries above.
        if (product.getProductType1() != FirstClassifyId.BAO_MO_ID
                && product.getProductType1() != FirstClassifyId.BAI_HUO_ID
                && ListUtils.isListNotEmpty(product.getRegisterObject())) {
            sum++;
            List<Map<String, Object>> listMap = new ArrayList<>();
            for (TreatmentObject obj : product.getRegisterObject()) {
                Map<String, Object> objMap = new HashMap<>();
                objMap.put("cropName", obj.getCropName());
                objMap.put("treatName", obj.getTreatName());
                objMap.put("cropList", obj.getCropList());
                objMap.put("treatList", obj.getTreatList());
                objMap.put("dosage", obj.getDosage());
                objMap.put("useType", obj.getUseType());
                listMap.add(objMap);
            }
            params.put("registerObject", listMap);
            product.setRegisterObject(product.getRegisterObject());
        }

        // Extra certificate images are joined with commas; they are skipped for the type that has
        // no certificate page.
        if (product.getProductType1() != FirstClassifyId.BAI_HUO_ID
                && ListUtils.isListNotEmpty(certificateEditFragment.otherLicenseAdapter.getData())) {
            sum++;
            String imagesString = ListUtils.stringListAppend(certificateEditFragment.otherLicenseAdapter.getData(), ",");
            params.put("paperImageOther", imagesString);
            product.setPaperImageOther(imagesString);
        }

        // The count includes every filled field, so the back handler can tell whether anything
        // beyond the defaults was entered.
        return new Pair<>(params, sum);
    }

    /**
     * Puts the three certificate images and numbers into the params and returns how many are filled.
     */
    private int setCertificateData(Map<String, Object> params) {
        // Returns 0 and adds nothing for machines, which carry their single certificate inside
        // machineObject.
        if (product.getProductType1() == FirstClassifyId.NONG_JI_ID) {
            return 0;
        }

        // Exactly three slots are always added in a fixed order, even when empty, so a blank slot
        // still takes its position in both the request list and the product's list.
        List<Map<String, Object>> listMap = new ArrayList<>();
        List<PaperImageObject> paperImageObjects = new ArrayList<>();

        int number = 0;

        Map<String, Object> paperImage1Map = new HashMap<>();
        PaperImageObject paperImage1Object = new PaperImageObject();
        if (ListUtils.isListNotEmpty(certificateEditFragment.registerLicenseAdapter.getData())) {
            number++;
            paperImage1Map.put("url", certificateEditFragment.registerLicenseAdapter.getData().get(0));
            paperImage1Object.setUrl(certificateEditFragment.registerLicenseAdapter.getData().get(0));
        }
        if (!StringUtils.isNoChars(certificateEditFragment.binding.paperImage1Name.getText().toString())) {
            number++;
            paperImage1Map.put("number", certificateEditFragment.binding.paperImage1Name.getText().toString().trim());
            paperImage1Object.setNumber(certificateEditFragment.binding.paperImage1Name.getText().toString().trim());
        }
        // Each slot counts its image and its number separately, so a fully filled slot adds 2, and
        // all three filled give 6.
        listMap.add(paperImage1Map);
        paperImageObjects.add(paperImage1Object);

        Map<String, Object> paperImage2Map = new HashMap<>();
        PaperImageObject paperImage2Object = new PaperImageObject();
        if (ListUtils.isListNotEmpty(certificateEditFragment.produceLicenseAdapter.getData())) {
            number++;
            paperImage2Map.put("url", certificateEditFragment.produceLicenseAdapter.getData().get(0));
            paperImage2Object.setUrl(certificateEditFragment.produceLicenseAdapter.getData().get(0));
        }
        if (!StringUtils.isNoChars(certificateEditFragment.binding.paperImage2Name.getText().toString())) {
            number++;
            paperImage2Map.put("number", certificateEditFragment.binding.paperImage2Name.getText().toString().trim());
            paperImage2Object.setNumber(certificateEditFragment.binding.paperImage2Name.getText().toString().trim());
        }
        listMap.add(paperImage2Map);
        paperImageObjects.add(paperImage2Object);

        Map<String, Object> paperImage3Map = new HashMap<>();
        PaperImageObject paperImage3Object = new PaperImageObject();
        if (ListUtils.isListNotEmpty(certificateEditFragment.executeLicenseAdapter.getData())) {
            number++;
            paperImage3Map.put("url", certificateEditFragment.executeLicenseAdapter.getData().get(0));
            paperImage3Object.setUrl(certificateEditFragment.executeLicenseAdapter.getData().get(0));
        }
        // requireNonNull throws if the field returns null text, rather than treating it as blank.
        if (!StringUtils.isNoChars(Objects.requireNonNull(certificateEditFragment.binding.paperImage3Name.getText()).toString())) {
            number++;
            paperImage3Map.put("number", certificateEditFragment.binding.paperImage3Name.getText().toString().trim());
            paperImage3Object.setNumber(certificateEditFragment.binding.paperImage3Name.getText().toString().trim());
        }
        listMap.add(paperImage3Map);
        paperImageObjects.add(paperImage3Object);

        // Replaces the product's certificate list with the three slots just built.
        params.put("paperImageObject", listMap);
        product.setPaperImageObject(paperImageObjects);

        return number;
    }


    /**
     * Rebuilds the tab strip on every call so the tab count follows the current titles; the new
     * navigator replaces the previous one on the indicator.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // With adjust mode off, tabs keep their natural width, so the strip can scroll instead of
        // squeezing five titles in.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the field at call time, so after setProduct replaces titles the new list
                // is used.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTypefaceMode(Typeface.BOLD);
                colorTransitionPagerTitleView.setText(titles.get(index));
                // The size is the base dimension plus the user's text size offset in pixels, which
                // is why the unit is set explicitly to pixels.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_16) + TextSizeUtils.getInstance().getPxTextSize(mActivity));
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
                colorTransitionPagerTitleView.setOnClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View v) {
                        // index is the tab position and maps directly to the same pager page,
                        // since titles and mFragments are kept in the same order.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        // The pager listener forwards to the indicator, not the navigator, so it is bound only once.
        boolean firstNavigator = binding.magicIndicator.getNavigator() == null;
        binding.magicIndicator.setNavigator(commonNavigator);
        if (firstNavigator) {
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        }
    }

    /**
     * Set up in a field initializer, so it exists before initView assigns it to the buttons.
     */
    private final OnNoFastClickListener nofastClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    // The toolbar back button reuses the system back logic, including the draft
                    // prompt.
                    onBackPressedCallback.handleOnBackPressed();
                    break;
                case R.id.submit:
                    // Submit validates first; judgeParams only uploads once every check passes.
                    judgeParams();
                    break;
                case R.id.saveDraft:
                    // Saving a draft skips validation and uploads whatever is filled, with the
                    // draft flag set but not the flag used by the back path.
                    Pair<Map<String, Object>, Integer> param = getProductParams();
                    mPresenter.uploadImage(param.first, product, true, false);
                    break;
            }
        }
    };
}

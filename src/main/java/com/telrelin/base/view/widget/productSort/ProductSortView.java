/*
 * Draws a sort row and a filter row and colours them from local state. sortType decides which sort
 * label and arrow use the primary colour. The chosen crop, illness, process and dosage values,
 * together with the open filterType, decide which filter labels are highlighted. Sort taps change
 * the state directly and report it, but filter and classify taps only notify listeners. The host
 * then calls setFilterType to show the open arrow and writes its results back through the
 * setXxxChecked methods, each of which repaints and fires the filter-change listener.
 */
package com.telrelin.base.view.widget.productSort;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.telrelin.base.R;
import com.telrelin.base.bean.SystemDict;
import com.telrelin.base.databinding.ProductSortViewBinding;
import com.telrelin.base.view.widget.fview.FTextView;
import com.telrelin.base.view.widget.productSort.bean.ProductFilterType;
import com.telrelin.base.view.widget.productSort.bean.ProductSortType;
import com.telrelin.base.view.widget.productSort.interfaces.OnClassifyClickListener;
import com.telrelin.base.view.widget.productSort.interfaces.OnFilterTypeChangeListener;
import com.telrelin.base.view.widget.productSort.interfaces.OnFilterTypeClickListener;
import com.telrelin.base.view.widget.productSort.interfaces.OnSortTypeChangeListener;

import java.util.List;

/**
 * 商品排序筛选栏：第一行是排序（默认、销量、价格）和分类，第二行是筛选（作物、病害、过程、剂型）。
 * 排序改变、点筛选项、点分类都回调出去；筛选弹窗选好后用 setXxxChecked 写回，有选择的筛选项高亮。
 */
public class ProductSortView extends LinearLayout {
    private final ProductSortViewBinding binding;
    /**
     * These colours are read once here and reused by every repaint.
     */
    private final int primaryColor;
    private final int textColor;
    private final int arrowColor;

    private ProductSortType sortType = ProductSortType.DEFAULT;
    /**
     * 当前展开的筛选类型，null 为没有展开
     */
    private ProductFilterType filterType;

    /**
     * The classify is stored with the crop, but only crop decides the highlight and the label
     * text.
     */
    private SystemDict cropClassify;
    private SystemDict crop;
    /**
     * The illness filter has three levels; only the third level highlights the label and supplies
     * its text.
     */
    private SystemDict illnessFirstClassify;
    private SystemDict illnessSecondClassify;
    private SystemDict illnessThirdClassify;
    /**
     * These are multi-choice filters, and both null and an empty list mean nothing is chosen.
     */
    private List<SystemDict> processList;
    private List<SystemDict> dosageList;

    private OnSortTypeChangeListener onSortTypeChangeListener;
    private OnFilterTypeClickListener onFilterTypeClickListener;
    private OnClassifyClickListener onClassifyClickListener;
    private OnFilterTypeChangeListener onFilterTypeChangeListener;

    public ProductSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
        textColor = ContextCompat.getColor(context, R.color.color_333333);
        arrowColor = ContextCompat.getColor(context, R.color.color_bbbbbb);
        binding = ProductSortViewBinding.inflate(LayoutInflater.from(context), this, true);

        // Tapping default while it is already the current sort is ignored by changeSort.
        binding.defaultView.setOnClickListener(v -> changeSort(ProductSortType.DEFAULT));
        // Sales start from the highest, prices from the lowest; a second tap reverses.
        binding.saleView.setOnClickListener(v -> changeSort(sortType == ProductSortType.SALE_DOWN ? ProductSortType.SALE_UP : ProductSortType.SALE_DOWN));
        binding.priceView.setOnClickListener(v -> changeSort(sortType == ProductSortType.PRICE_UP ? ProductSortType.PRICE_DOWN : ProductSortType.PRICE_UP));
        // The classify entry keeps no state of its own and is never highlighted; the tapped view
        // goes straight to the listener.
        binding.classifyView.setOnClickListener(v -> {
            if (onClassifyClickListener != null) {
                onClassifyClickListener.onClick(v);
            }
        });
        binding.cropsView.setOnClickListener(v -> clickFilter(ProductFilterType.CROPS));
        binding.illnessView.setOnClickListener(v -> clickFilter(ProductFilterType.ILLNESS));
        binding.processView.setOnClickListener(v -> clickFilter(ProductFilterType.PROCESS));
        binding.dosageView.setOnClickListener(v -> clickFilter(ProductFilterType.DOSAGE));
        // Initial paint: the DEFAULT sort is highlighted and no filter is highlighted.
        setSortUI();
        setFilterUI();
    }

    private void changeSort(ProductSortType type) {
        // Re-selecting the current sort is ignored, so the listener hears only real changes;
        // tapping default twice fires nothing, because DEFAULT is already the starting sort.
        if (sortType == type) {
            return;
        }
        sortType = type;
        setSortUI();
        if (onSortTypeChangeListener != null) {
            onSortTypeChangeListener.onSortChange(type);
        }
    }

    /**
     * Only reports the tapped filter. filterType and the arrows stay unchanged until the host
     * calls setFilterType.
     */
    private void clickFilter(ProductFilterType type) {
        if (onFilterTypeClickListener != null) {
            onFilterTypeClickListener.onFilterTypeChange(type);
        }
    }

    /**
     * Each group colours its label when either direction is active and lights only the arrow for
     * that direction. For example, PRICE_DOWN gives primary price text, a grey up arrow and a
     * primary down arrow.
     */
    private void setSortUI() {
        binding.defaultView.setTextColor(sortType == ProductSortType.DEFAULT ? primaryColor : textColor);
        boolean sale = sortType == ProductSortType.SALE_UP || sortType == ProductSortType.SALE_DOWN;
        binding.saleText.setTextColor(sale ? primaryColor : textColor);
        binding.saleUp.setColorFilter(sortType == ProductSortType.SALE_UP ? primaryColor : arrowColor);
        binding.saleDown.setColorFilter(sortType == ProductSortType.SALE_DOWN ? primaryColor : arrowColor);
        boolean price = sortType == ProductSortType.PRICE_UP || sortType == ProductSortType.PRICE_DOWN;
        binding.priceText.setTextColor(price ? primaryColor : textColor);
        binding.priceUp.setColorFilter(sortType == ProductSortType.PRICE_UP ? primaryColor : arrowColor);
        binding.priceDown.setColorFilter(sortType == ProductSortType.PRICE_DOWN ? primaryColor : arrowColor);
    }

    /**
     * A filter is highlighted when something is chosen in it; the open one shows an up arrow.
     */
    private void setFilterUI() {
        setFilterItemUI(binding.cropsText, binding.cropsArrow, ProductFilterType.CROPS, crop != null);
        setFilterItemUI(binding.illnessText, binding.illnessArrow, ProductFilterType.ILLNESS, illnessThirdClassify != null);
        setFilterItemUI(binding.processText, binding.processArrow, ProductFilterType.PROCESS, processList != null && !processList.isEmpty());
        setFilterItemUI(binding.dosageText, binding.dosageArrow, ProductFilterType.DOSAGE, dosageList != null && !dosageList.isEmpty());
    }

    private void setFilterItemUI(FTextView text, ImageView arrow, ProductFilterType type, boolean checked) {
        // A filter whose picker is open is highlighted even when nothing is chosen, so the tapped
        // entry stands out while it is open.
        boolean open = filterType == type;
        text.setTextColor(checked || open ? primaryColor : textColor);
        arrow.setImageResource(open ? R.mipmap.ic_product_filter_to_top : R.mipmap.ic_product_filter_to_bottom);
    }

    public ProductFilterType getFilterType() {
        return filterType;
    }

    /**
     * Passing null turns every arrow back to pointing down and drops the open-only highlight.
     */
    public void setFilterType(ProductFilterType filterType) {
        this.filterType = filterType;
        setFilterUI();
    }

    public SystemDict getCropClassify() {
        return cropClassify;
    }

    public SystemDict getCrop() {
        return crop;
    }

    public void setCropChecked(SystemDict cropClassify, SystemDict crop) {
        this.cropClassify = cropClassify;
        this.crop = crop;
        // The label shows the chosen crop's value, or falls back to the plain filter name when the
        // crop is cleared with null.
        binding.cropsText.setText(crop != null ? crop.getValue() : "作物");
        filterChanged();
    }

    public SystemDict getIllnessFirstClassify() {
        return illnessFirstClassify;
    }

    public SystemDict getIllnessSecondClassify() {
        return illnessSecondClassify;
    }

    public SystemDict getIllnessThirdClassify() {
        return illnessThirdClassify;
    }

    public void setIllnessChecked(SystemDict firstClassify, SystemDict secondClassify, SystemDict thirdClassify) {
        this.illnessFirstClassify = firstClassify;
        this.illnessSecondClassify = secondClassify;
        this.illnessThirdClassify = thirdClassify;
        binding.illnessText.setText(thirdClassify != null ? thirdClassify.getValue() : "病害");
        filterChanged();
    }

    public List<SystemDict> getProcessList() {
        return processList;
    }

    /**
     * The label text never changes for process or dosage; only the highlight shows that something
     * is chosen.
     */
    public void setProcessChecked(List<SystemDict> processList) {
        this.processList = processList;
        filterChanged();
    }

    public List<SystemDict> getDosageList() {
        return dosageList;
    }

    public void setDosageChecked(List<SystemDict> dosageList) {
        this.dosageList = dosageList;
        filterChanged();
    }

    /**
     * Fires on every setXxxChecked call, even when the values are the same as before.
     */
    private void filterChanged() {
        setFilterUI();
        if (onFilterTypeChangeListener != null) {
            onFilterTypeChangeListener.onFilterTypeChanged();
        }
    }

    public void setOnSortTypeChangeListener(OnSortTypeChangeListener onSortTypeChangeListener) {
        this.onSortTypeChangeListener = onSortTypeChangeListener;
    }

    public void setOnFilterTypeClickListener(OnFilterTypeClickListener onFilterTypeClickListener) {
        this.onFilterTypeClickListener = onFilterTypeClickListener;
    }

    public void setOnClassifyClickListener(OnClassifyClickListener onClassifyClickListener) {
        this.onClassifyClickListener = onClassifyClickListener;
    }

    public void setOnFilterTypeChangeListener(OnFilterTypeChangeListener onFilterTypeChangeListener) {
        this.onFilterTypeChangeListener = onFilterTypeChangeListener;
    }
}

/*
 * Shows a bottom sheet where the user picks one attribute (spec) of a product, a quantity and a
 * unit, then reports the choice through OnOperateClickListener. build checks that no sheet is open
 * and that attributes exist, inflates the layout, wires the tag list, the quantity stepper and the
 * action buttons, and shows the sheet. setAttrUI redraws the image, prices, stock, unit conversion
 * and buttons for the selected attribute each time the selection changes. The three static fields
 * hold the open dialog, the unit chain and the chosen unit, so every call shares them and one
 * sheet is handled at a time. Each action handler reads the quantity through getBuyCount, which
 * scales it by the chosen unit's minSale.
 */
package com.telrelin.base.view.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.telrelin.base.BaseApp;
import com.telrelin.base.R;
import com.telrelin.base.bean.MoneyDigit;
import com.telrelin.base.bean.Product;
import com.telrelin.base.bean.ProductAttr;
import com.telrelin.base.bean.Unit;
import com.telrelin.base.bean.UnitObject;
import com.telrelin.base.databinding.ProductChooseAttrDialogBinding;
import com.telrelin.base.interfaces.OnNoFastClickListener;
import com.telrelin.base.utils.ListUtils;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.base.utils.UnitUtils;
import com.telrelin.base.view.adapter.ProductBuyAttrAdapter;
import com.telrelin.base.view.toast.ToastUtils;
import com.telrelin.base.view.widget.dialog.ApplicationDialog;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Description: 商品选购属性弹窗
 */
public class ProductChooseAttrDialog {

    /**
     * Kept static so build can refuse a second sheet while this one shows and so the click
     * handlers can dismiss it; replaced on every build that gets past the checks.
     */
    private static ApplicationDialog dialog;
    /**
     * Unit chain of the selected attribute from UnitUtils.getSingleUnit; reset to an empty list
     * before each redraw and read by the unit picker at click time.
     */
    private static List<Unit> singleUnitList;
    /**
     * Unit the typed quantity is counted in; null until setAttrUI finds usable units, and replaced
     * by the unit picker callback.
     */
    private static Unit choosedUnit;

    /**
     * 商品选购属性弹窗
     */
    public static void build(Activity activity, Product product, OnOperateClickListener listener) {
        // Passes operateType 0, which shows the add-to-cart and buy pair instead of the single
        // confirm button.
        build(activity, 0, product, listener);
    }

    /**
     * 商品选购属性弹窗
     * operateType: 0 加购/购买, 1 加购, 2 购买, 3 缺货登记
     */
    public static void build(Activity activity, int operateType, Product product, OnOperateClickListener listener) {
        // Returns without effect while the previous sheet is still showing, because the static
        // state serves a single sheet.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        // A product without attributes gets a toast and no sheet.
        if (!ListUtils.isListNotEmpty(product.getAttrList())) {
            ToastUtils.showToast(activity, "此商品暂无选购规格");
            return;
        }

        ProductChooseAttrDialogBinding dialogBinding = ProductChooseAttrDialogBinding.inflate(activity.getLayoutInflater());

        ProductBuyAttrAdapter attrAdapter = new ProductBuyAttrAdapter(product.getAttrList());
        dialogBinding.attrTfl.setAdapter(attrAdapter);
        // Uses only the first selected position, so the tag list is handled as single choice; each
        // change redraws the sheet for that attribute.
        dialogBinding.attrTfl.setOnSelectListener(selectedList -> setAttrUI(activity, dialogBinding, product , attrAdapter.getItem(selectedList.get(0))));
        // Preselects the first attribute, and the next call draws it directly so the sheet opens
        // with its prices and stock already filled in.
        attrAdapter.setSelectedList(0);

        setAttrUI(activity, dialogBinding, product , attrAdapter.getItem(dialogBinding.attrTfl.getSelectedList().get(0)));

        // Any non-zero operateType shows only the confirm button; its handler forwards that type,
        // or 3 when the attribute has no stock.
        if (operateType != 0) {
            dialogBinding.confirm.setVisibility(View.VISIBLE);
            dialogBinding.addAndBuyView.setVisibility(View.GONE);
        } else {
            dialogBinding.confirm.setVisibility(View.GONE);
            dialogBinding.addAndBuyView.setVisibility(View.VISIBLE);
        }

        // Decrements the typed quantity but never below 0: empty or unparsable text reads as 0 and
        // leaves the field unchanged, while "3" becomes "2".
        dialogBinding.less.setOnClickListener(v -> {
            int number = 0;

            try {
                number = Integer.parseInt(Objects.requireNonNull(dialogBinding.number.getText()).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (number == 0) {
                return;
            }

            dialogBinding.number.setText(String.valueOf(--number));
        });

        // Increments the typed quantity; unparsable text counts as 0, so it becomes "1".
        dialogBinding.add.setOnClickListener(v -> {
            int number = 0;

            try {
                number = Integer.parseInt(Objects.requireNonNull(dialogBinding.number.getText()).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            dialogBinding.number.setText(String.valueOf(++number));
        });

        dialogBinding.close.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialog.dismiss();
            }
        });

        dialogBinding.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // No selection or a null attribute gets a toast instead of a callback; the other
                // three action buttons use the same guard.
                if (!ListUtils.isListNotEmpty(dialogBinding.attrTfl.getSelectedList()) || attrAdapter.getItem(dialogBinding.attrTfl.getSelectedList().get(0)) == null) {
                    ToastUtils.showToast(activity, "请选择规格");
                    return;
                }
                ProductAttr productAttr = attrAdapter.getItem(dialogBinding.attrTfl.getSelectedList().get(0));
                // count is the typed number times the chosen unit's minSale; it is 0 when nothing
                // usable was typed or no unit was found.
                int count = getBuyCount(dialogBinding, choosedUnit);
                if (count == 0) {
                    // The toast wording follows stock: with zero stock it asks for an out-of-stock
                    // registration amount.
                    if (productAttr.getCount() == 0) {
                        ToastUtils.showToast(activity, "请选择缺货登记数量");
                    } else {
                        ToastUtils.showToast(activity, "请设置购买数量");
                    }
                    return;
                }
                // Stock and minimum-order limits apply only to a buy (type 2) on an attribute with
                // stock; with stock 10, a count of 12 is refused, and with minCount 5, a count of
                // 3 is refused.
                if (productAttr.getCount() > 0) {
                    if (operateType == 2 && count > productAttr.getCount()) {
                        ToastUtils.showToast(activity, "购买数量已超出规格实际剩余库存");
                        return;
                    }
                    if (operateType == 2 && count < productAttr.getMinCount()) {
                        ToastUtils.showToast(activity, "此商品" + productAttr.getMinCount() + UnitUtils.getMinUnitStr(productAttr.getUnit()) + "起购");
                        return;
                    }
                }
                // Only a buy closes the sheet; other types leave it open after the callback.
                if (operateType == 2) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    // Zero stock turns any confirm into type 3, whatever operateType was passed to
                    // build.
                    if (productAttr.getCount() == 0) {
                        listener.onOperateClick(3, productAttr, count);
                    } else {
                        listener.onOperateClick(operateType, productAttr, count);
                    }
                }
            }
        });
        // Adds to cart as type 1 with no stock or minimum checks, and keeps the sheet open.
        dialogBinding.addShopCar.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                if (!ListUtils.isListNotEmpty(dialogBinding.attrTfl.getSelectedList()) || attrAdapter.getItem(dialogBinding.attrTfl.getSelectedList().get(0)) == null) {
                    ToastUtils.showToast(activity, "请选择规格");
                    return;
                }
                ProductAttr productAttr = attrAdapter.getItem(dialogBinding.attrTfl.getSelectedList().get(0));
                int count = getBuyCount(dialogBinding, choosedUnit);
                if (count == 0) {
                    ToastUtils.showToast(activity, "请设置加购数量");
                    return;
                }
                if (listener != null) {
                    listener.onOperateClick(1, productAttr, count);
                }
            }
        });

        dialogBinding.buy.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                if (!ListUtils.isListNotEmpty(dialogBinding.attrTfl.getSelectedList()) || attrAdapter.getItem(dialogBinding.attrTfl.getSelectedList().get(0)) == null) {
                    ToastUtils.showToast(activity, "请选择规格");
                    return;
                }
                ProductAttr productAttr = attrAdapter.getItem(dialogBinding.attrTfl.getSelectedList().get(0));
                int count = getBuyCount(dialogBinding, choosedUnit);
                if (count == 0) {
                    ToastUtils.showToast(activity, "请设置购买数量");
                    return;
                }
                // Here the limits are checked without testing stock > 0 first; setAttrUI only
                // shows this button when stock is above zero.
                if (count > productAttr.getCount()) {
                    ToastUtils.showToast(activity, "购买数量已超出规格实际剩余库存");
                    return;
                }
                if (count < productAttr.getMinCount()) {
                    ToastUtils.showToast(activity, "此商品" + productAttr.getMinCount() + UnitUtils.getMinUnitStr(productAttr.getUnit()) + "起购");
                    return;
                }
                // Dismisses before calling back, the same order as the confirm path for type 2.
                dialog.dismiss();
                if (listener != null) {
                    listener.onOperateClick(2, productAttr, count);
                }
            }
        });

        // Out-of-stock registration as type 3 needs only a non-zero count; the sheet stays open.
        dialogBinding.sellOut.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                if (!ListUtils.isListNotEmpty(dialogBinding.attrTfl.getSelectedList()) || attrAdapter.getItem(dialogBinding.attrTfl.getSelectedList().get(0)) == null) {
                    ToastUtils.showToast(activity, "请选择规格");
                    return;
                }
                ProductAttr productAttr = attrAdapter.getItem(dialogBinding.attrTfl.getSelectedList().get(0));
                int count = getBuyCount(dialogBinding, choosedUnit);
                if (count == 0) {
                    ToastUtils.showToast(activity, "请选择缺货登记数量");
                    return;
                }
                if (listener != null) {
                    listener.onOperateClick(3, productAttr, count);
                }
            }
        });

        // Full-width, content-height sheet entering from the bottom; storing it in the static
        // field lets the close, confirm and buy handlers dismiss it and lets the next build see it
        // showing.
        dialog = new ApplicationDialog.Builder(activity)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .fromBottom(true)
                .show();
    }

    /**
     * Redraws everything tied to one attribute; runs once from build and again on each selection
     * change. Once the unit checks pass, the quantity goes back to 0, so a count typed for one
     * attribute does not carry over.
     */
    private static void setAttrUI(Activity activity, ProductChooseAttrDialogBinding dialogBinding, Product product , ProductAttr productAttr) {
        // 计量单位
        List<UnitObject> unitList = productAttr.getUnit();
        // On this return and the next one, nothing below runs, so the quantity and prices keep
        // their previous values while the chosen unit stays cleared.
        choosedUnit = null;
        singleUnitList = Collections.emptyList();
        if (!ListUtils.isListNotEmpty(unitList)) {
            return;
        }
        // 单位排序
        UnitUtils.sort(unitList);
        // 获取最大单位对象
        UnitObject maxUnitObject = UnitUtils.getMaxUnit(unitList);
        // 获取最小单位对象
        UnitObject minUnitObject = UnitUtils.getMinUnit(unitList);
        // 不能没有 大单位 or 小单位
        if (maxUnitObject == null || minUnitObject == null) {
            return;
        }

        // 获取单位连乘对象
        singleUnitList = UnitUtils.getSingleUnit(unitList);

        dialogBinding.number.setText("0");
        // Falls back to the product image when the attribute image has no text, and loads through
        // the application context rather than the activity.
        Glide.with(BaseApp.getApp())
                .load(StringUtils.isNoChars(productAttr.getImage()) ? product.getImage() : productAttr.getImage())
                .placeholder(R.color.color_dddddd)
                .into(dialogBinding.productImage);

        // 批发价
        StringBuilder tradePriceStr = new StringBuilder();
        // Contract prices are the base out price plus the custom offset: a min unit price of 10
        // with a custom price of 2 shows ¥12 per small unit. The small-unit part needs a non-null
        // small-unit name and a non-zero offset; the large-unit part needs a non-zero max offset.
        if (productAttr.getCustomPrice() != null) { // 有自定义价格(合约价)
            tradePriceStr.append("合约价：");
            if (minUnitObject.getSmallUnity() != null && productAttr.getCustomPrice().getPrice() != 0) {
                // getFrontDigit is wrapped in big text and getBackDigit follows at normal size,
                // inside a red font tag.
                MoneyDigit priceDigit = StringUtils.getMoneyDigit((productAttr.getMinUnitPriceOut() + productAttr.getCustomPrice().getPrice()), false);
                tradePriceStr.append("<font color='")
                        .append(ContextCompat.getColor(activity, R.color.color_f54c4c))
                        .append("'>¥<big>")
                        .append(priceDigit.getFrontDigit()).append("</big>").append(priceDigit.getBackDigit())
                        .append("</font>/").append(minUnitObject.getSmallUnity()).append(" ~ ");
            }
            if (productAttr.getCustomPrice().getMaxPrice() != 0) {
                MoneyDigit maxPriceDigit = StringUtils.getMoneyDigit((productAttr.getMaxUnitPriceOut() + productAttr.getCustomPrice().getMaxPrice()), false);
                tradePriceStr.append("<font color='")
                        .append(ContextCompat.getColor(activity, R.color.color_f54c4c))
                        .append("'>¥<big>")
                        .append(maxPriceDigit.getFrontDigit()).append("</big>").append(maxPriceDigit.getBackDigit())
                        .append("</font>/").append(maxUnitObject.getBigUnity());
            }
        } else {
            // Wholesale prices: the small-unit price shows only when the smallest unit has a
            // small-unit name, while the large-unit price always shows.
            tradePriceStr.append("批发价：");
            if (!StringUtils.isNoChars(minUnitObject.getSmallUnity())) {
                MoneyDigit priceDigit = StringUtils.getMoneyDigit(productAttr.getMinUnitPriceOut(), false);
                tradePriceStr.append("<font color='")
                        .append(ContextCompat.getColor(activity, R.color.color_f54c4c))
                        .append("'>¥<big>")
                        .append(priceDigit.getFrontDigit()).append("</big>").append(priceDigit.getBackDigit())
                        .append("</font>/").append(minUnitObject.getSmallUnity()).append(" ~ ");
            }
            MoneyDigit maxPriceDigit = StringUtils.getMoneyDigit(productAttr.getMaxUnitPriceOut(), false);
            tradePriceStr.append("<font color='")
                    .append(ContextCompat.getColor(activity, R.color.color_f54c4c))
                    .append("'>¥<big>")
                    .append(maxPriceDigit.getFrontDigit()).append("</big>").append(maxPriceDigit.getBackDigit())
                    .append("</font>/").append(maxUnitObject.getBigUnity());
        }
        // The built string is markup, so it is rendered through Html.fromHtml in legacy mode
        // rather than set as plain text.
        dialogBinding.tradePrice.setText(Html.fromHtml(tradePriceStr.toString(), Html.FROM_HTML_MODE_LEGACY));

        // 零售价
        StringBuilder priceStr = new StringBuilder();
        priceStr.append("零售价：");
        // Retail price per smallest unit, labelled with its small-unit name, else its big-unit
        // name, else nothing after the slash.
        MoneyDigit priceDigit = StringUtils.getMoneyDigit(productAttr.getMinUnitPriceSuggested(), false);
        priceStr.append("<font color='")
                .append(ContextCompat.getColor(activity, R.color.color_f54c4c))
                .append("'>¥<b><big>")
                .append(priceDigit.getFrontDigit()).append("</big>").append(priceDigit.getBackDigit())
                .append("</b></font>/");
        if (!StringUtils.isNoChars(minUnitObject.getSmallUnity())) {
            priceStr.append(minUnitObject.getSmallUnity());
        } else if (!StringUtils.isNoChars(minUnitObject.getBigUnity())) {
            priceStr.append(minUnitObject.getBigUnity());
        }
        dialogBinding.salePrice.setText(Html.fromHtml(priceStr.toString(), Html.FROM_HTML_MODE_LEGACY));

        // 库存
        dialogBinding.stock.setText("库　存：" + UnitUtils.getCount(productAttr.getCount(), unitList));

        // 单位换算及起订量
        StringBuilder unitRadioAndStartBuyStr = new StringBuilder();
        // The conversion chain shows only with more than one unit: entries (scale 1, name A) and
        // (scale 12, name B) render as 1A=12B, with the scales in bold red.
        if (singleUnitList.size() > 1) { // 计量单位
            for (int i = 0; i < singleUnitList.size(); i++) {
                Unit unitObject = singleUnitList.get(i);
                if (i != 0) {
                    unitRadioAndStartBuyStr.append("=");
                }
                unitRadioAndStartBuyStr.append("<font color='")
                        .append(ContextCompat.getColor(activity, R.color.color_f54c4c))
                        .append("'><big><b>")
                        .append(unitObject.getScale())
                        .append("</b></big></font>")
                        .append(unitObject.getUnitName());
            }
        }
        // Appends the minimum order after a full-width comma, named in the smallest unit's name;
        // minCount 5 adds ，5 plus that name plus 起订. With a single unit, the text starts with that
        // comma.
        if (productAttr.getMinCount() > 0) {
            unitRadioAndStartBuyStr.append("，<font color='")
                    .append(ContextCompat.getColor(activity, R.color.color_f54c4c))
                    .append("'><big><b>")
                    .append(productAttr.getMinCount())
                    .append("</b></big></font>");
            if (!StringUtils.isNoChars(minUnitObject.getSmallUnity())) {
                unitRadioAndStartBuyStr.append(minUnitObject.getSmallUnity());
            } else if (!StringUtils.isNoChars(minUnitObject.getBigUnity())) {
                unitRadioAndStartBuyStr.append(minUnitObject.getBigUnity());
            }
            unitRadioAndStartBuyStr.append("起订");
        }
        dialogBinding.unitRadioAndStartBuy.setText(Html.fromHtml(unitRadioAndStartBuyStr.toString(), Html.FROM_HTML_MODE_LEGACY));

        // The first entry of the chain becomes the default unit; the picker below can replace it.
        choosedUnit = singleUnitList.get(0);
        // 选中单位
        dialogBinding.unit.setText(choosedUnit.getUnitName());
        // The arrow only shows when there is another unit to switch to.
        if (singleUnitList.size() > 1) {
            dialogBinding.unitArrow.setVisibility(View.VISIBLE);
        } else {
            dialogBinding.unitArrow.setVisibility(View.GONE);
        }

        // Replaced on every redraw; it reads the static list at click time and does nothing with
        // fewer than two units. Picking a unit changes only choosedUnit and its label, so the
        // typed number stays and the next getBuyCount scales it by the new unit's minSale.
        dialogBinding.unitView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                if (singleUnitList.size() < 2) {
                    return;
                }
                ProductChooseUnitDialog.build(activity, singleUnitList, unit -> {
                    choosedUnit = unit;
                    dialogBinding.unit.setText(choosedUnit.getUnitName());
                });
            }
        });

        // Zero stock hides add and buy, shows the out-of-stock button and relabels confirm, which
        // fits the confirm handler turning its callback into type 3.
        if (productAttr.getCount() > 0) { // 库存大于0
            dialogBinding.confirm.setText(R.string.confirm);
            dialogBinding.addShopCar.setVisibility(View.VISIBLE);
            dialogBinding.buy.setVisibility(View.VISIBLE);
            dialogBinding.sellOut.setVisibility(View.GONE);
        } else {
            dialogBinding.confirm.setText("缺货登记");
            dialogBinding.addShopCar.setVisibility(View.GONE);
            dialogBinding.buy.setVisibility(View.GONE);
            dialogBinding.sellOut.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Converts the quantity field into a count: "3" with minSale 12 gives 36. Unparsable text
     * gives 0, and with no unit the result is 0 whatever was typed. The parameter shadows the
     * static field, and every caller passes that field.
     */
    private static int getBuyCount(ProductChooseAttrDialogBinding dialogBinding, Unit choosedUnit) {
        int number = 0;

        try {
            number = Integer.parseInt(Objects.requireNonNull(dialogBinding.number.getText()).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (choosedUnit == null) {
            return 0;
        }

        number *= choosedUnit.getMinSale();

        return number;
    }

    /**
     * operateType is 1 (add to cart), 2 (buy) or 3 (out-of-stock registration) from the fixed
     * buttons, or the non-zero type given to build when confirm is used on an attribute with
     * stock; count is already scaled by minSale.
     */
    public interface OnOperateClickListener {
        void onOperateClick(int operateType, ProductAttr productAttr, int count);
    }

}

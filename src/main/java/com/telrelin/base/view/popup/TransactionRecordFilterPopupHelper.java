/*
 * Shows a grid popup of transaction-record filter types under an anchor view and reports the
 * tapped type to a listener. build creates a popup only when none is held or the held one is
 * dismissed. On a repeat call while the popup is open, the new list, type and listener are
 * ignored. The popup callback points the arrow icon up on show and down on dismiss, and clears the
 * static reference. A tapped item closes the popup before the listener runs.
 */
package com.telrelin.base.view.popup;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrelin.base.R;
import com.telrelin.base.bean.FilterType;
import com.telrelin.base.view.adapter.TransactionRecordFilterTypeAdapter;
import com.telrelin.base.view.itemDecoration.GridSpaceItemDecoration;
import com.telrelin.base.view.widget.fview.util.TextSizeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.List;

/**
 * Description : 交易记录筛选条件弹窗
 */
public class TransactionRecordFilterPopupHelper {

    /**
     * Holds the open popup, and is set back to null by its own onDismiss callback.
     */
    private static TransactionRecordFilterPopup popupView;

    public static void build(Activity activity, View anchor,
                             ImageView arrow,
                             List<FilterType> filterTypeList,
                             FilterType filterType,
                             OnFilterTypeCheckedListener listener) {
        if (popupView == null || popupView.isDismiss()) {
            popupView = (TransactionRecordFilterPopup) new XPopup.Builder(activity)
                    .atView(anchor)
                    .isViewMode(false)
                    .isLightStatusBar(true)
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            arrow.setImageResource(R.mipmap.ic_product_filter_to_top);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            arrow.setImageResource(R.mipmap.ic_product_filter_to_bottom);
                            // The reference is cleared only when the dismissed popup is still the
                            // held one. This keeps a later popup from losing its reference when an
                            // earlier one finishes dismissing.
                            if (TransactionRecordFilterPopupHelper.popupView == popupView) {
                                TransactionRecordFilterPopupHelper.popupView = null;
                            }
                        }
                    })
                    .asCustom(new TransactionRecordFilterPopup(activity, filterTypeList, filterType, listener));
        }
        if (!popupView.isShow()) {
            popupView.show();
        }
    }

    public interface OnFilterTypeCheckedListener {
        void onChecked(FilterType filterType);
    }

    public static class TransactionRecordFilterPopup extends PartShadowPopupView {

        private final List<FilterType> filterTypeList;
        /**
         * The checked type is fixed at construction and handed to the adapter. Changing the
         * selection means building a new popup.
         */
        private final FilterType checkedType;
        private final OnFilterTypeCheckedListener listener;

        public TransactionRecordFilterPopup(Activity context,
                                            List<FilterType> filterTypeList,
                                            FilterType checkedType,
                                            OnFilterTypeCheckedListener listener) {
            super(context);
            this.filterTypeList = filterTypeList;
            this.checkedType = checkedType;
            this.listener = listener;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.transaction_record_filter_popup;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            RecyclerView recordFilterRv = findViewById(R.id.recordFilterRv);
            // The grid has 4 columns normally and 3 when enlarged text is on, so enlarged labels
            // get wider cells.
            int columnCount = 4;
            if (TextSizeUtils.getInstance().isEnlarge(getContext())) {
                columnCount = 3;
            }
            recordFilterRv.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
            TransactionRecordFilterTypeAdapter adapter = new TransactionRecordFilterTypeAdapter(filterTypeList, checkedType);
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                // The popup is dismissed first, so the arrow icon and static reference are reset
                // before the listener handles the choice.
                dismiss();
                if (listener != null) {
                    // The chosen item is read from the adapter's data at the clicked position. The
                    // listener may be null, and then the tap only closes the popup.
                    listener.onChecked(adapter.getData().get(position));
                }
            });
            recordFilterRv.setAdapter(adapter);
            // Grid items are spaced by the dp_10 dimension, converted to whole pixels.
            recordFilterRv.addItemDecoration(new GridSpaceItemDecoration(
                    (int) getResources().getDimension(R.dimen.dp_10), false
            ));
        }
    }
}

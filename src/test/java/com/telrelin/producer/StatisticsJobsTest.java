/*
 * Drives the business statistics screens through their views and checks the figures against what
 * the server holds for the signed-in verified supplier. Each test starts
 * BusinessStatisticsActivity, finds the order or product page among its attached fragments, waits
 * for that page's adapter to fill, then reads totals from the binding and row text from the
 * RecyclerView. Tapping a bill line or product row starts BusinessProductStatisticsActivity, and
 * the started intent is fed back to build that screen. Years are changed through the latest shown
 * wheel dialog.
 */
package com.telrelin.producer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telrelin.base.view.widget.wheelPicker.WheelPicker;
import com.telrelin.producer.view.activity.BusinessProductStatisticsActivity;
import com.telrelin.producer.view.activity.BusinessStatisticsActivity;
import com.telrelin.producer.view.fragment.BusinessStatisticsOrderFragment;
import com.telrelin.producer.view.fragment.BusinessStatisticsProductFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * Jobs 42-44: yearly order statistics with bills expanded to their lines, yearly product statistics, and one
 * product's sales and returns per spec. This year the verified seed supplier has five sales (11050, one of them a
 * gift) and three returns (940); last year one sale of product 102 (40 bags, 5200).
 */
public class StatisticsJobsTest extends AppTestBase {

    /**
     * Full product names as the rows show them; order lines append a spec, e.g. PESTICIDE + "
     * 100克".
     */
    private static final String PESTICIDE = "绿丰-10%吡虫啉-可湿性粉剂（江苏）蚜虱净";
    private static final String FERTILIZER = "绿丰-氮15%五氧化二磷15%氧化钾15%-颗粒剂（山东）复合肥";

    /**
     * Runs before each test, so every screen opens signed in as the verified supplier whose
     * figures the assertions expect.
     */
    @Before
    public void signInVerified() throws Exception {
        signIn(PHONE);
    }

    /** Job 42: the year's figures and bills, newest first; a sale and a return expand to their lines; a line opens job 44. */
    @Test
    public void orderStatisticsExpandBills() {
        BusinessStatisticsActivity activity = start(BusinessStatisticsActivity.class);
        BusinessStatisticsOrderFragment page = fragment(activity, BusinessStatisticsOrderFragment.class);
        // Eight rows, one per bill: this year's five sales and three returns. The count line below
        // counts only the five sales.
        waitUntil(() -> page.orderAdapter.getData().size() == 8);
        assertEquals("订单总数：5笔", page.binding.orderCount.getText().toString());
        // The real amount is sales less returns: 11050.00 - 940.00 = 10110.00.
        assertEquals("实订：10110.00", page.binding.realAmount.getText().toString());
        assertEquals("销售：11050.00", page.binding.saleAmount.getText().toString());
        assertEquals("退货：940.00", page.binding.refundAmount.getText().toString());
        RecyclerView rv = page.binding.recyclerView;
        // Rows are newest first; the third bill is a return, shown with a minus sign, and the
        // seventh is the gift sale.
        assertEquals("退货单", text(row(rv, 2), R.id.type));
        assertEquals("-425.00", text(row(rv, 2), R.id.amount));
        assertEquals("销售单(赠)", text(row(rv, 6), R.id.type));

        // Tapping a bill header expands it; the wait polls until its product block turns visible
        // instead of assuming it happens at once.
        tap(row(rv, 0).findViewById(R.id.orderView));
        waitUntil(() -> row(rv, 0).findViewById(R.id.productView).getVisibility() == View.VISIBLE);
        assertEquals("+3000.00", text(row(rv, 0), R.id.amount));
        RecyclerView lines = row(rv, 0).findViewById(R.id.orderProductRv);
        assertTrue(lines.isShown());
        assertEquals(2, lines.getAdapter().getItemCount());
        // A line shows the product name plus its spec, and its amount without decimals, unlike the
        // bill's signed two-decimal total.
        assertEquals(PESTICIDE + " 100克", text(row(lines, 0), R.id.productName));
        assertEquals("1700", text(row(lines, 0), R.id.amount));
        assertEquals(FERTILIZER + " 40公斤", text(row(lines, 1), R.id.productName));

        // A return bill expands the same way, with a single line of 425 matching the bill's
        // -425.00.
        tap(row(rv, 2).findViewById(R.id.orderView));
        waitUntil(() -> row(rv, 2).findViewById(R.id.productView).getVisibility() == View.VISIBLE);
        assertTrue(text(row(rv, 2), R.id.number).matches("订单号：TH\\d{8}6001"));
        RecyclerView returned = row(rv, 2).findViewById(R.id.orderProductRv);
        assertEquals(1, returned.getAdapter().getItemCount());
        assertEquals("425", text(row(returned, 0), R.id.amount));

        // A second tap folds the bill again.
        tap(row(rv, 0).findViewById(R.id.orderView));
        // idle() lets the collapse run before visibility is read; both the block and its line list
        // end hidden.
        idle();
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.productView).getVisibility());
        assertFalse(row(rv, 0).findViewById(R.id.orderProductRv).isShown());

        // A line inside an expanded bill starts the single-product screen for that line's product,
        // id 101, passed as extra_product_id.
        tap(row(row(rv, 2).findViewById(R.id.orderProductRv), 0));
        Intent next = nextStarted(activity);
        assertEquals(BusinessProductStatisticsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, next.getIntExtra("extra_product_id", 0));
    }

    /** Job 43: the year's product figures and one row per product, best seller first; a row opens job 44. */
    @Test
    public void productStatistics() {
        BusinessStatisticsProductFragment page = productPage(start(BusinessStatisticsActivity.class));
        // 145 items this year; the money totals equal the order page's.
        assertEquals("商品总数：145件", page.binding.orderCount.getText().toString());
        assertEquals("实售：10110.00", page.binding.realAmount.getText().toString());
        assertEquals("销售：11050.00", page.binding.saleAmount.getText().toString());
        assertEquals("退货：940.00", page.binding.refundAmount.getText().toString());
        RecyclerView rv = page.binding.orderProductRv;
        // Rows run from highest amount down: 5750 + 3900 + 1400 = 11050, the year's sales. This
        // page prints one decimal with a ¥ sign.
        String[][] expected = {{PESTICIDE, "¥5750.0"}, {FERTILIZER, "¥3900.0"}, {"丰禾-玉米种子（河南）郑单958", "¥1400.0"}};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], text(row(rv, i), R.id.productName));
            assertEquals(expected[i][1], text(row(rv, i), R.id.amount));
        }

        // The second row opens the fertilizer's detail, passing both its name and id 102.
        tap(row(rv, 1));
        Intent next = nextStarted(page.requireActivity());
        assertEquals(BusinessProductStatisticsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FERTILIZER, next.getStringExtra("extra_product_name"));
        assertEquals(102, next.getIntExtra("extra_product_id", 0));
    }

    /** Job 44: a product's sales and returns this year, per spec, sales less returns. */
    @Test
    public void productSalesPerSpec() {
        BusinessStatisticsProductFragment page = productPage(start(BusinessStatisticsActivity.class));
        tap(row(page.binding.orderProductRv, 0));
        // The started intent is reused to build the detail screen, so it loads the product from
        // the first row.
        BusinessProductStatisticsActivity detail = start(BusinessProductStatisticsActivity.class, nextStarted(page.requireActivity()));
        waitUntil(() -> detail.attrAdapter.getData().size() == 2);
        // For the pesticide: 5750.00 sales less 680.00 returns gives 5070.00.
        assertEquals("实售：5070.00", detail.binding.realAmount.getText().toString());
        assertEquals("销售：5750.00", detail.binding.saleAmount.getText().toString());
        assertEquals("退货：680.00", detail.binding.returnAmount.getText().toString());
        View small = null, big = null;
        // Spec rows are told apart by name, not position, so their order does not matter.
        for (int i = 0; i < 2; i++) {
            View row = row(detail.binding.productAttrRv, i);
            if (text(row, R.id.attrName).equals("100克")) small = row;
            else big = row;
        }
        // The 100克 spec holds all of this product's returns: 4250 - 680 = 3570; 200克 adds 1500
        // with none, and 4250 + 1500 = 5750.
        assertEquals("4250.00", text(small, R.id.saleAmount));
        assertEquals("680.00", text(small, R.id.returnAmount));
        assertEquals("3570.00", text(small, R.id.realAmount));
        assertEquals("200克", text(big, R.id.attrName));
        assertEquals("1500.00", text(big, R.id.realAmount));
        assertEquals("0.00", text(big, R.id.returnAmount));
    }

    /** Input check of jobs 42-44: a year picked in the wheel reloads that year's figures on each statistics screen. */
    @Test
    public void yearPickedReloadsFigures() {
        BusinessStatisticsActivity activity = start(BusinessStatisticsActivity.class);
        BusinessStatisticsOrderFragment orders = fragment(activity, BusinessStatisticsOrderFragment.class);
        waitUntil(() -> orders.orderAdapter.getData().size() == 8);
        // Opens the year wheel; entry 1 is the year before this one, as the year label checked
        // below confirms.
        tap(orders.binding.yearView);
        pickWheel(1);
        // Last year has one bill, a sale of 5200 with no returns.
        waitUntil(() -> orders.orderAdapter.getData().size() == 1);
        assertEquals((thisYear() - 1) + "年", orders.binding.year.getText().toString());
        assertEquals("订单总数：1笔", orders.binding.orderCount.getText().toString());
        assertEquals("退货：0.00", orders.binding.refundAmount.getText().toString());
        assertEquals("+5200.00", text(row(orders.binding.recyclerView, 0), R.id.amount));

        // The product page has its own year wheel, so the year is picked again there; its list
        // shrinks to the one product sold last year, 40 items.
        BusinessStatisticsProductFragment products = productPage(activity);
        tap(products.binding.yearView);
        pickWheel(1);
        waitUntil(() -> products.productAdapter.getData().size() == 1);
        assertEquals("商品总数：40件", products.binding.orderCount.getText().toString());
        assertEquals(FERTILIZER, text(row(products.binding.orderProductRv, 0), R.id.productName));

        tap(row(products.binding.orderProductRv, 0));
        // The detail opens on this year first: fertilizer sales 3900.00 less its returns (940 -
        // 680 = 260) gives 3640.00.
        BusinessProductStatisticsActivity detail = start(BusinessProductStatisticsActivity.class, nextStarted(activity));
        waitUntil(() -> detail.attrAdapter.getData().size() == 1);
        assertEquals("实售：3640.00", detail.binding.realAmount.getText().toString());
        tap(detail.binding.yearView);
        // The detail's own wheel then switches to last year, where the single spec sold 5200.00.
        pickWheel(1);
        waitUntil(() -> detail.binding.realAmount.getText().toString().equals("实售：5200.00"));
        assertEquals((thisYear() - 1) + "年", detail.binding.year.getText().toString());
        assertEquals("5200.00", text(row(detail.binding.productAttrRv, 0), R.id.saleAmount));
    }

    /** Switches to the "按商品" tab as a person does and waits for its list. */
    private static BusinessStatisticsProductFragment productPage(BusinessStatisticsActivity activity) {
        ViewGroup titles = activity.binding.magicIndicator;
        // The tab title is found by its text and tapped as a person would; page 1 of the pager
        // must then be current.
        tap(findText(titles, "按商品"));
        idle();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        BusinessStatisticsProductFragment page = fragment(activity, BusinessStatisticsProductFragment.class);
        // Waits for at least one product row so callers can read rows at once.
        waitUntil(() -> page.productAdapter.getData().size() > 0);
        return page;
    }

    private static <T extends Fragment> T fragment(BusinessStatisticsActivity activity, Class<T> cls) {
        // Polls until a fragment of the class is attached, then looks it up again to return it.
        waitUntil(() -> find(activity, cls) != null);
        return find(activity, cls);
    }

    private static <T extends Fragment> T find(BusinessStatisticsActivity activity, Class<T> cls) {
        // Returns the first attached fragment of the class, or null when none is attached yet.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the string; null if
     * nothing matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int thisYear() {
        // Reads the device clock, so the expected year label follows the date the test runs on.
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Turns the open wheel dialog to the given entry and confirms. */
    private static void pickWheel(int index) {
        // idle() lets the wheel dialog open before it is fetched as the latest shown one; the
        // confirm tap applies the chosen entry.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelPicker) dialog.findViewById(R.id.picker)).setSelectedItemPosition(index);
        tap(dialog.findViewById(R.id.confirm));
    }

}

/*
 * Exercises the money screens for the signed-in verified supplier against the seeded ledger: the
 * balance and totals page, the yearly record list with its type filter, date order and year wheel,
 * a record's detail and links to its bill, and the two reconciliation feedback buttons. openLedger
 * waits until this year's four records and the payable total are shown, and the other ledger tests
 * start from that state. Checks read the adapter's SupplierBalance data, the rendered rows, and,
 * for feedback, the server's stored records fetched over HTTP.
 */
package com.telrelin.producer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telrelin.base.view.widget.wheelPicker.WheelPicker;
import com.telrelin.producer.bean.SupplierBalance;
import com.telrelin.producer.network.Url;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.FeedbackActivity;
import com.telrelin.producer.view.activity.OrderDetailActivity;
import com.telrelin.producer.view.activity.ReturnOrderDetailActivity;
import com.telrelin.producer.view.activity.TransactionRecordActivity;
import com.telrelin.producer.view.activity.TransactionRecordDetailActivity;
import com.telrelin.producer.view.activity.TransactionStatisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Jobs 45-48: balance and totals, the ledger by year, type and date order, a record's detail and linked bill,
 * and the two reconciliation buttons. Seed ledger of the verified supplier: this year a sale 5150 (bill 5004),
 * a return -255 (bill 6003), an adjustment 105 and a sale 1500 (bill 5003); last year a sale 5200 and a payment -5200.
 */
public class MoneyJobsTest extends AppTestBase {

    @Before
    public void signInVerified() throws Exception {
        // Every test here needs a signed-in user, so it runs before each one.
        signIn(PHONE);
    }

    /** Job 45: the cached balance, all-time receivable and received (payments shown positive); the button opens the ledger. */
    @Test
    public void balanceAndTotals() {
        TransactionStatisticsActivity activity = start(TransactionStatisticsActivity.class);
        // Totals arrive asynchronously, so the test waits for the total field to fill.
        waitUntil(() -> activity.binding.totalAmount.getText().length() > 0);
        // The balance is the sum of all six entries: 5150 - 255 + 105 + 1500 + 5200 - 5200 = 6500.
        assertEquals("6500.00", activity.binding.amount.getText().toString());
        // The total receivable counts sales minus returns without the adjustment: 5150 + 1500 +
        // 5200 - 255 = 11595.
        assertEquals("11595.00", activity.binding.totalAmount.getText().toString());
        // The -5200 payment is shown as the positive 5200 received.
        assertEquals("5200.00", activity.binding.realAmount.getText().toString());

        tap(activity.binding.transactionRecord);
        assertEquals(TransactionRecordActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /** Job 46: this year's totals and records, oldest first, each with its type, amount and the balance before it. */
    @Test
    public void ledgerOfThisYear() {
        TransactionRecordActivity activity = openLedger();
        // This year's receivable again leaves out the adjustment: 5150 - 255 + 1500 = 6395; no
        // payment this year gives 0.00 received.
        assertEquals("应收：6395.00", activity.binding.payable.getText().toString());
        assertEquals("实收：0.00", activity.binding.paidIn.getText().toString());
        assertEquals(thisYear() + "年", activity.binding.year.getText().toString());
        assertEquals(4, activity.recordAdapter.getData().size());
        // Each row's balance is the running sum before it: 0, then 5150, then 5150 - 255 = 4895,
        // then 4895 + 105 = 5000.
        String[][] expected = {{"销售单", "5150", "0"}, {"退货单", "-255", "5150"}, {"平台调账", "105", "4895"}, {"销售单", "1500", "5000"}};
        for (int i = 0; i < expected.length; i++) {
            View row = row(activity.binding.transactionRecordRv, i);
            assertEquals(expected[i][0], text(row, R.id.type));
            assertEquals(expected[i][1], text(row, R.id.amount));
            assertEquals(expected[i][2], text(row, R.id.balance));
        }
    }

    /** Input checks of job 46: the type filter keeps only its type, the date order flips, a year picked in the wheel reloads. */
    @Test
    public void filterSortAndYearReload() throws Exception {
        TransactionRecordActivity activity = openLedger();

        pickFilter(activity, "销售单");
        assertEquals("销售单", activity.binding.filterTypeName.getText().toString());
        waitUntil(() -> activity.recordAdapter.getData().size() == 2);
        // Sales carry table type 2, returns -1.
        for (SupplierBalance b : activity.recordAdapter.getData()) assertEquals(2, b.getTableType());
        // A pause before each new filter choice.
        Thread.sleep(600);
        pickFilter(activity, "退货单");
        waitUntil(() -> activity.recordAdapter.getData().size() == 1);
        assertEquals(-1, activity.recordAdapter.getData().get(0).getTableType());
        Thread.sleep(600);
        pickFilter(activity, "全部");
        waitUntil(() -> activity.recordAdapter.getData().size() == 4);

        tap(activity.binding.dateView);
        // Tapping the date header reverses the order: the newest record, 1500, comes first and the
        // oldest, 5150, last.
        waitUntil(() -> activity.recordAdapter.getData().get(0).getAmount() == 1500f);
        assertEquals(5150f, activity.recordAdapter.getData().get(3).getAmount(), 0);

        Thread.sleep(600);
        // The sales filter is set before the year changes, to check that it survives the reload.
        pickFilter(activity, "销售单");
        waitUntil(() -> activity.recordAdapter.getData().size() == 2);
        tap(activity.binding.yearView);
        // Wheel entry 1 is last year, as the year label checked below shows.
        pickWheel(1);
        // Last year's receivable is the 5200 sale; its payment is not receivable.
        waitUntil(() -> activity.binding.payable.getText().toString().equals("应收：5200.00"));
        assertEquals((thisYear() - 1) + "年", activity.binding.year.getText().toString());
        // Under the sales filter only the 5200 sale of last year remains, not the payment.
        waitUntil(() -> activity.recordAdapter.getData().size() == 1);
        assertEquals(5200f, activity.recordAdapter.getData().get(0).getAmount(), 0);
    }

    /** Job 47: a row opens its detail; the type of a sale opens the sales bill, of a return the return bill, of others nothing. */
    @Test
    public void recordDetailAndLinkedBills() {
        TransactionRecordActivity activity = openLedger();

        // Tapping the row opens the detail, while tapping the type text inside it opens the bill.
        tap(row(activity.binding.transactionRecordRv, 0));
        Intent detailIntent = nextStarted(activity);
        assertEquals(TransactionRecordDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        TransactionRecordDetailActivity detail = start(TransactionRecordDetailActivity.class, detailIntent);
        assertEquals("销售单", detail.binding.type.getText().toString());
        // The number is XS, eight digits, then the bill id 5004.
        assertTrue(detail.binding.number.getText().toString().matches("XS\\d{8}5004"));
        assertEquals("5150", detail.binding.amount.getText().toString());
        assertEquals("0", detail.binding.balance.getText().toString());
        assertEquals("销售单发货", detail.binding.remark.getText().toString());

        tap(row(activity.binding.transactionRecordRv, 0).findViewById(R.id.type));
        Intent sale = nextStarted(activity);
        assertEquals(OrderDetailActivity.class.getName(), sale.getComponent().getClassName());
        OrderDetailActivity order = start(OrderDetailActivity.class, sale);
        // The order screen loads asynchronously, and its number must end with the bill id from the
        // ledger.
        waitUntil(() -> order.binding.orderNumber.getText().toString().endsWith("5004"));

        tap(row(activity.binding.transactionRecordRv, 1).findViewById(R.id.type));
        Intent back = nextStarted(activity);
        assertEquals(ReturnOrderDetailActivity.class.getName(), back.getComponent().getClassName());
        ReturnOrderDetailActivity returned = start(ReturnOrderDetailActivity.class, back);
        waitUntil(() -> returned.binding.number.getText().toString().endsWith("6003"));

        // The adjustment row has no bill, so tapping its type starts nothing.
        tap(row(activity.binding.transactionRecordRv, 2).findViewById(R.id.type));
        assertNull(nextStarted(activity));
    }

    /** Job 48: each reconciliation button opens the feedback screen with its text fixed, and the report is stored. */
    @Test
    public void reconciliationButtonsSendFeedback() throws Exception {
        TransactionRecordActivity activity = openLedger();
        tap(activity.binding.billWrong);
        FeedbackActivity wrong = start(FeedbackActivity.class, nextStarted(activity));
        assertEquals("对账有误", wrong.binding.feedbackType.getText().toString());
        // The type cannot be changed because the button fixed it, so its arrow is hidden.
        assertEquals(View.GONE, wrong.binding.feedbackTypeArrow.getVisibility());
        wrong.binding.input.setText("退货单金额不对");
        tap(wrong.binding.submit);
        waitUntil(wrong::isFinishing);
        assertEquals("感谢您的支持", latestToast());

        tap(activity.binding.billRight);
        FeedbackActivity right = start(FeedbackActivity.class, nextStarted(activity));
        assertEquals("对账无误", right.binding.feedbackType.getText().toString());
        right.binding.input.setText("已核对");
        tap(right.binding.submit);
        waitUntil(right::isFinishing);

        // Only records of type 2 are collected, as "feedbackType:content" pairs, and both reports
        // must be among them.
        JsonArray stored = feedbacks();
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < stored.size(); i++) {
            JsonObject f = stored.get(i).getAsJsonObject();
            if (f.get("type").getAsInt() == 2) seen.add(f.get("feedbackType").getAsString() + ":" + f.get("content").getAsString());
        }
        assertTrue(seen.toString(), seen.contains("对账有误:退货单金额不对") && seen.contains("对账无误:已核对"));
    }

    private static TransactionRecordActivity openLedger() {
        TransactionRecordActivity activity = start(TransactionRecordActivity.class);
        // Both the list and the payable total load asynchronously and are awaited together.
        waitUntil(() -> activity.recordAdapter.getData().size() == 4 && activity.binding.payable.getText().length() > 0);
        return activity;
    }

    private static int thisYear() {
        // Uses the device's calendar, which must agree with the year the screen shows.
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Opens the type filter and taps the named type. */
    private static void pickFilter(TransactionRecordActivity activity, String name) {
        tap(activity.binding.filterView);
        idle();
        // The filter grid sits in a popup attached to the window, so it is looked up from the
        // decor view rather than the layout.
        RecyclerView grid = activity.getWindow().getDecorView().findViewById(R.id.recordFilterRv);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // Every entry whose name matches is tapped.
            if (name.equals(text(row(grid, i), R.id.typeName))) tap(row(grid, i));
        }
    }

    /** Turns the open wheel dialog to the given entry and confirms. */
    private static void pickWheel(int index) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelPicker) dialog.findViewById(R.id.picker)).setSelectedItemPosition(index);
        tap(dialog.findViewById(R.id.confirm));
    }

    /** What the server stored as this supplier's feedback. */
    private static JsonArray feedbacks() throws Exception {
        // Reads up to 100 records of the first page, the last ones stored included, with the
        // current token.
        Request request = new Request.Builder().url(Url.FEEDBACK_RECORD + "?pageNo=0&pageSize=100")
                .header("token", PUserUtils.getInstance().getToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonArray("data");
        }
    }
}

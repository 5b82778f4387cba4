/*
 * Drives the return-bill screens with Robolectric against the test server, and checks what they
 * show against what that server stores. Each test signs in with PHONE, starts ReturnOrderActivity
 * or ReturnOrderDetailActivity, and polls with waitUntil until the data that loads in the
 * background has appeared. The list checks read each tab's fragment and its adapter rows. The
 * detail checks tap the receive button and its dialog, then fetch the bill straight from the
 * server with serverBill, so a saved status change (2 to 3) is told apart from a display-only one.
 * Bills 6001, 6002 and 6003 each carry a different status.
 */
package com.telrelin.producer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telrelin.producer.bean.SupplierRefuseBill;
import com.telrelin.producer.network.Url;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.ReturnOrderActivity;
import com.telrelin.producer.view.activity.ReturnOrderDetailActivity;
import com.telrelin.producer.view.fragment.ReturnOrderListFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Jobs 40-41: return bills by status; one opened and its returned goods confirmed as received. */
public class ReturnJobsTest extends AppTestBase {

    /**
     * Runs before each test; serverBill sends the token held by PUserUtils, so the sign-in has to
     * come first.
     */
    @Before
    public void setUp() throws Exception {
        signIn(PHONE);
    }

    /** Job 40: the return bills per status tab, with their status and money on each row. */
    @Test
    public void browseReturnBillsByStatus() {
        ReturnOrderActivity list = start(ReturnOrderActivity.class);
        // Tabs fill in the background, so this polls until all four hold their expected counts:
        // three bills in the all-tab at position 0 and one bill in each status tab.
        waitUntil(() -> ids(page(list, 0)).size() == 3 && ids(page(list, 1)).size() == 1
                && ids(page(list, 2)).size() == 1 && ids(page(list, 3)).size() == 1);
        // The all-tab lists the bills in ascending id order, and each status tab holds only the
        // bill with that status.
        assertEquals(Arrays.asList(6001, 6002, 6003), ids(page(list, 0)));
        assertEquals(Arrays.asList(6001), ids(page(list, 1)));
        assertEquals(Arrays.asList(6002), ids(page(list, 2)));
        assertEquals(Arrays.asList(6003), ids(page(list, 3)));
        // Rows of the all-tab follow the ids 6001, 6002, 6003, so row 0 is the waiting bill at
        // 425.00, row 1 the one out of stock and row 2 the completed one.
        RecyclerView all = page(list, 0).binding.recyclerView;
        assertEquals("待出库", text(row(all, 0), R.id.status));
        assertEquals("425.00", text(row(all, 0), R.id.orderMoney));
        assertEquals("已出库", text(row(all, 1), R.id.status));
        assertEquals("已完成", text(row(all, 2), R.id.status));
        // An ordinary bill keeps the gift marker GONE, so it takes no space in the row.
        assertEquals(View.GONE, row(all, 0).findViewById(R.id.giftOrder).getVisibility());
    }

    /** Job 41: a bill out of stock opens from its tab, its number copies, and confirming receipt completes it. */
    @Test
    public void openReturnBillAndConfirmReceipt() throws Exception {
        ReturnOrderActivity list = start(ReturnOrderActivity.class);
        // Tab 2 is the out-of-stock tab, and its only row is bill 6002.
        waitUntil(() -> ids(page(list, 2)).size() == 1);
        tap(row(page(list, 2).binding.recyclerView, 0));
        // The tap only records the intent; nextStarted hands it to start, so the detail screen is
        // built with the extras the list put into it.
        ReturnOrderDetailActivity detail = start(ReturnOrderDetailActivity.class, nextStarted(list));
        waitUntil(() -> "已出库".equals(detail.binding.orderStatus.getText().toString()));
        assertEquals(View.VISIBLE, detail.binding.receive.getVisibility());
        assertEquals("¥260.00", detail.binding.returnAmount.getText().toString());
        assertEquals(1, detail.productAdapter.getData().size());
        // The first child of tableLayout is the first warehouse row, and its name label ends with
        // a colon.
        assertEquals("江宁中心仓：", text(detail.binding.tableLayout.getChildAt(0), R.id.storeName));

        tap(detail.binding.copy);
        // Comparing the clipboard with both the server's number and the shown number ties all
        // three values together.
        assertEquals(serverBill(6002).get("number").getAsString(), clipboard());
        assertEquals(detail.binding.number.getText().toString(), clipboard());

        tap(detail.binding.receive);
        // Receipt is sent only through the confirm button of the dialog that the receive tap
        // opens.
        tap(dialogView(R.id.confirm));
        waitUntil(() -> "已完成".equals(detail.binding.orderStatus.getText().toString()));
        assertEquals("操作成功", latestToast());
        assertEquals(View.INVISIBLE, detail.binding.receive.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.receiveDateView.getVisibility());
        // Reading status 3 from the server proves the receipt was stored and not only shown;
        // before the tap this bill is in status 2.
        assertEquals(3, serverBill(6002).get("status").getAsInt());
    }

    /** Job 41's branches: receipt is offered only once the goods left stock, and cancelling the question changes nothing. */
    @Test
    public void receiptIsOfferedOnlyForGoodsOutOfStock() throws Exception {
        // open builds the detail intent directly, skipping the list.
        ReturnOrderDetailActivity waiting = open(6001);
        waitUntil(() -> "待出库".equals(waiting.binding.orderStatus.getText().toString()));
        assertEquals(View.INVISIBLE, waiting.binding.receive.getVisibility());
        // A bill still waiting has no send-date row at all (GONE), while receive is only
        // INVISIBLE.
        assertEquals(View.GONE, waiting.binding.sendDateView.getVisibility());

        ReturnOrderDetailActivity done = open(6003);
        waitUntil(() -> "已完成".equals(done.binding.orderStatus.getText().toString()));
        assertEquals(View.INVISIBLE, done.binding.receive.getVisibility());
        // For a completed bill, the receive date shown is the server's updateDate.
        assertEquals(serverBill(6003).get("updateDate").getAsString(), done.binding.receiveDate.getText().toString());

        ReturnOrderDetailActivity out = open(6002);
        waitUntil(() -> "已出库".equals(out.binding.orderStatus.getText().toString()));
        tap(out.binding.receive);
        tap(dialogView(R.id.cancel));
        // Drains pending main-thread work so that anything cancel could have queued has run before
        // the checks.
        idle();
        assertEquals("已出库", out.binding.orderStatus.getText().toString());
        // Status 2 on the server proves cancel sent nothing.
        assertEquals(2, serverBill(6002).get("status").getAsInt());
    }

    // ---- helpers

    private static ReturnOrderDetailActivity open(int id) {
        // Puts the bill id under extra_order_id, the key the detail screen is opened with in these
        // tests.
        return start(ReturnOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReturnOrderDetailActivity.class).putExtra("extra_order_id", id));
    }

    private static ReturnOrderListFragment page(ReturnOrderActivity list, int position) {
        // Tab pages are found by the tag "f" plus their position; a page that does not exist yet
        // fails assertNotNull instead of returning null.
        ReturnOrderListFragment page = (ReturnOrderListFragment) list.getSupportFragmentManager().findFragmentByTag("f" + position);
        assertNotNull(page);
        return page;
    }

    private static List<Integer> ids(ReturnOrderListFragment page) {
        List<Integer> ids = new ArrayList<>();
        // Before a page's adapter exists, the result is an empty list, so the size checks in
        // waitUntil stay false instead of throwing.
        if (page.orderAdapter != null) for (SupplierRefuseBill bill : page.orderAdapter.getData()) ids.add(bill.getId());
        return ids;
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads item 0 of the primary clip; if nothing was copied this throws, and the test fails.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The return bill as the server stored it. */
    private static JsonObject serverBill(int id) throws Exception {
        // Queries the detail endpoint directly with OkHttp and the signed-in token, bypassing the
        // app, so the answer is what the server holds.
        Request request = new Request.Builder().url(Url.RETURN_ORDER_DETAIL + "?refuseBillId=" + id)
                .header("token", PUserUtils.getInstance().getToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The bill itself sits under the data key of the JSON reply.
            return new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("data");
        }
    }
}

/*
 * Robolectric tests drive the sales-order screens as the signed-in user and check each outcome
 * twice: on screen, and by asking the server for the stored bill over HTTP with the same token.
 * Each test starts from a fresh sign-in in setUp. It reaches a screen either through the orders
 * tab or by starting the order detail directly with an order id, then follows the Intents that
 * screen starts. Uploads are checked byte for byte by downloading what the stored bill points to.
 * The helpers at the end read tab pages, adapter ids, the clipboard and the server's JSON, and
 * every test shares them.
 */
package com.telrelin.producer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telrelin.producer.bean.SupplierBill;
import com.telrelin.producer.network.Url;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.MainActivity;
import com.telrelin.producer.view.activity.OrderDetailActivity;
import com.telrelin.producer.view.activity.OrderSendActivity;
import com.telrelin.producer.view.fragment.OrderFragment;
import com.telrelin.producer.view.fragment.OrderListFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Jobs 29-33: sales orders by tab and keyword, the detail, shipping with photos, more attachments, copying. */
public class OrderJobsTest extends AppTestBase {

    @Before
    public void setUp() throws Exception {
        // Signing in first gives the app the token; serverBill later reads the same token to query
        // the server as this user.
        signIn(PHONE);
        // Both permissions are granted up front, so the picks on the shipping screen reach the
        // image pick without a permission prompt stopping the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
    }

    /** Job 29: the orders tab lists the buyers' orders per status tab; a keyword filters every tab, clearing it drops the filter. */
    @Test
    public void browseOrdersByStatusAndKeyword() {
        // The tab pages load asynchronously, so the four counts are awaited together before any
        // order is asserted; a page that has not loaded yet reads as an empty list.
        OrderFragment tabs = openOrdersTab();
        waitUntil(() -> ids(page(tabs, 0)).size() == 6 && ids(page(tabs, 1)).size() == 2
                && ids(page(tabs, 2)).size() == 1 && ids(page(tabs, 3)).size() == 3);
        // The expected order is the one the adapter holds, as the server returns it, and it is not
        // sorted by id: 5005 comes before 5004.
        assertEquals(Arrays.asList(5001, 5002, 5003, 5005, 5004, 5006), ids(page(tabs, 0)));
        assertEquals(Arrays.asList(5001, 5002), ids(page(tabs, 1)));
        assertEquals(Arrays.asList(5003), ids(page(tabs, 2)));
        assertEquals("待发货", text(row(page(tabs, 1).binding.recyclerView, 1), R.id.status));
        // Row 0 of the first tab is bill 5001, whose amount shows with two decimals.
        assertEquals("3000.00", text(row(page(tabs, 0).binding.recyclerView, 0), R.id.orderMoney));

        TextView keyword = tabs.binding.keyword;
        keyword.setText("复合肥");
        tap(tabs.binding.search);
        // The keyword narrows every tab at once. Tab 2 is not awaited here and is left unchecked
        // after the search.
        waitUntil(() -> ids(page(tabs, 0)).size() == 3 && ids(page(tabs, 1)).size() == 1
                && ids(page(tabs, 3)).size() == 2);
        assertEquals(Arrays.asList(5001, 5004, 5006), ids(page(tabs, 0)));
        assertEquals(Arrays.asList(5001), ids(page(tabs, 1)));
        assertEquals(Arrays.asList(5004, 5006), ids(page(tabs, 3)));

        // Clearing the text, with no tap on search, is enough to bring back the unfiltered lists
        // of 6 and 2.
        keyword.setText("");
        waitUntil(() -> ids(page(tabs, 0)).size() == 6 && ids(page(tabs, 1)).size() == 2);
    }

    /** Job 29's check: a blank search box is refused ("请输入搜索关键字") and the lists stay as they were. */
    @Test
    public void emptySearchIsRefused() {
        OrderFragment tabs = openOrdersTab();
        waitUntil(() -> ids(page(tabs, 0)).size() == 6);
        tabs.binding.keyword.setText("   ");
        tap(tabs.binding.search);
        idle();
        assertEquals("请输入搜索关键字", latestToast());
        // The looper is advanced 300 ms past the refusal, so any reload that had been posted would
        // already have run; the count of 6 shows that none was.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(6, ids(page(tabs, 0)).size());
    }

    /** Jobs 30 and 33: a row opens the detail with status, products, amounts and warehouse; number and address copy. */
    @Test
    public void openOrderDetailAndCopy() {
        OrderFragment tabs = openOrdersTab();
        waitUntil(() -> ids(page(tabs, 0)).size() == 6);
        // Row 0 of the first tab is 5001, the order whose detail is checked below as waiting for
        // shipment, with two products.
        tap(row(page(tabs, 0).binding.recyclerView, 0));
        // nextStarted yields the Intent the row tap started from the host activity, and start
        // builds the detail screen from it, extras included.
        OrderDetailActivity detail = start(OrderDetailActivity.class, nextStarted(tabs.requireActivity()));
        waitUntil(() -> detail.order != null);

        assertEquals("待发货", detail.binding.orderStatus.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.send.getVisibility());
        assertEquals(2, detail.binding.orderProductRv.getAdapter().getItemCount());
        assertEquals("2种货品", detail.binding.count.getText().toString());
        assertEquals("3000.00", detail.binding.amount.getText().toString());
        assertEquals("实际入库总计：¥3000.00", detail.binding.realAmount1.getText().toString());
        assertEquals(View.GONE, detail.binding.appendixTitle.getVisibility());
        View warehouse = row(detail.binding.warehouseRv, 0);
        assertEquals("江宁中心仓", text(warehouse, R.id.warehouseName));

        tap(detail.binding.copy);
        // The copy button must put exactly the order's number on the clipboard, read back through
        // the clipboard service.
        assertEquals(detail.order.getNumber(), clipboard());
        assertEquals("复制成功", latestToast());
        tap(warehouse.findViewById(R.id.copy));
        // The warehouse copy joins name and phone with a space and puts the address on a second
        // line.
        assertEquals("江宁中心仓 025-52100001\n江苏省南京市江宁区科学园物流路6号", clipboard());
    }

    /** Job 31: shipping with photos in every group uploads them, the order waits for receipt and its detail shows each group. */
    @Test
    public void shipOrderWithPhotosInEachGroup() throws Exception {
        // The detail screen is opened directly by its id extra; 5002 is one of the two orders in
        // the waiting-for-shipment tab.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("extra_order_id", 5002);
        OrderDetailActivity detail = start(OrderDetailActivity.class, open);
        waitUntil(() -> detail.order != null);
        tap(detail.binding.send);
        OrderSendActivity send = start(OrderSendActivity.class, nextStarted(detail));
        assertEquals("确认发货", send.binding.confirm.getText().toString());

        File contract1 = photo("contract1"), contract2 = photo("contract2"), invoice = photo("invoice"),
                remittance = photo("remittance"), report = photo("report"), delivery = photo("delivery");
        // Two contract photos plus the grid's trailing add cell give the item count of 3 asserted
        // below.
        pick(send.binding.contractImageRv, contract1, contract2);
        pick(send.binding.invoiceImageView, invoice);
        pick(send.binding.remittanceImageRv, remittance);
        pick(send.binding.reportImageRv, report);
        pick(send.binding.deliveryImageRv, delivery);
        assertEquals(3, send.binding.contractImageRv.getAdapter().getItemCount());

        tap(send.binding.confirm);
        waitUntil(send::isFinishing);
        assertEquals("操作成功", latestToast());

        // Status 2 on the server matches the 待收货 the detail shows afterwards; the order was
        // waiting for shipment before.
        JsonObject stored = serverBill(5002);
        assertEquals(2, stored.get("status").getAsInt());
        // The comparison is byte for byte, and it shows how the groups map: contracts go to
        // imagesObject1, reports to 2, invoices to 3, deliveries to 4 and remittances to 5; index
        // 1 is the second contract photo.
        assertArrayEquals(Files.readAllBytes(contract2.toPath()), download(stored, "imagesObject1", 1));
        assertArrayEquals(Files.readAllBytes(report.toPath()), download(stored, "imagesObject2", 0));
        assertArrayEquals(Files.readAllBytes(invoice.toPath()), download(stored, "imagesObject3", 0));
        assertArrayEquals(Files.readAllBytes(delivery.toPath()), download(stored, "imagesObject4", 0));
        assertArrayEquals(Files.readAllBytes(remittance.toPath()), download(stored, "imagesObject5", 0));

        waitUntil(() -> "待收货".equals(detail.binding.orderStatus.getText().toString()));
        assertEquals("补充附件", detail.binding.send.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.appendixTitle.getVisibility());
        // Each adapter must hold the stored URLs in the stored order, not just the same set.
        assertEquals(urls(stored, "imagesObject1"), detail.contractImageAdapter.getData());
        assertEquals(urls(stored, "imagesObject3"), detail.invoiceImageAdapter.getData());
        assertEquals(urls(stored, "imagesObject5"), detail.remittanceImageAdapter.getData());
        assertEquals(urls(stored, "imagesObject2"), detail.reportImageAdapter.getData());
        assertEquals(urls(stored, "imagesObject4"), detail.deliveryImageAdapter.getData());

        // The photo shows in the detail, and a tap opens it in the full-screen viewer.
        ImageView shown = (ImageView) row(detail.binding.contractImageRv, 1);
        waitUntil(() -> shown.getDrawable() instanceof BitmapDrawable);
        tap(shown);
        // ViewPager2's only child is its internal RecyclerView, so its view holders are the viewer
        // pages; page 1 matches the tapped row 1.
        RecyclerView pages = (RecyclerView) find(detail.getWindow().getDecorView(), ViewPager2.class).getChildAt(0);
        waitUntil(() -> pages.findViewHolderForAdapterPosition(1) != null);
        ImageView viewed = (ImageView) pages.findViewHolderForAdapterPosition(1).itemView;
        waitUntil(() -> viewed.getDrawable() instanceof BitmapDrawable);
    }

    /** Job 32: a shipped order takes more attachments; what it had stays, and the status does not change. */
    @Test
    public void addAttachmentsToShippedOrder() throws Exception {
        // 5003 is the single bill in tab 2, already shipped, so its button offers more attachments
        // instead of shipping.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("extra_order_id", 5003);
        OrderDetailActivity detail = start(OrderDetailActivity.class, open);
        waitUntil(() -> detail.order != null);
        assertEquals("补充附件", detail.binding.send.getText().toString());
        tap(detail.binding.send);
        OrderSendActivity first = start(OrderSendActivity.class, nextStarted(detail));
        // For an already shipped order the send screen labels its button 确认提交 instead of 确认发货.
        assertEquals("确认提交", first.binding.confirm.getText().toString());
        pick(first.binding.reportImageRv, photo("report1"));
        tap(first.binding.confirm);
        waitUntil(first::isFinishing);
        waitUntil(() -> detail.reportImageAdapter.getData().size() == 1);

        Thread.sleep(500); // the button ignores a tap within 500 ms of the last one
        tap(detail.binding.send);
        OrderSendActivity second = start(OrderSendActivity.class, nextStarted(detail));
        // The second visit opens with the report uploaded on the first visit already in the grid,
        // so the new pick adds to it.
        assertEquals(1, second.reportImageAdapter.getData().size());
        pick(second.binding.reportImageRv, photo("report2"));
        pick(second.binding.contractImageRv, photo("contract"));
        tap(second.binding.confirm);
        waitUntil(second::isFinishing);

        JsonObject stored = serverBill(5003);
        assertEquals(2, stored.get("status").getAsInt());
        // The report group holds the earlier upload and the new one; the contract group holds only
        // this visit's photo.
        assertEquals(2, stored.getAsJsonArray("imagesObject2").size());
        assertEquals(1, stored.getAsJsonArray("imagesObject1").size());
        waitUntil(() -> detail.reportImageAdapter.getData().size() == 2);
        assertEquals(urls(stored, "imagesObject2"), detail.reportImageAdapter.getData());
        assertEquals(urls(stored, "imagesObject1"), detail.contractImageAdapter.getData());
        assertEquals("待收货", detail.binding.orderStatus.getText().toString());
    }

    /** Job 31's error path: uploads refused by the storage stop the shipment; the order still waits for shipment. */
    @Test
    public void refusedUploadShipsNothing() throws Exception {
        // A negative lifetime of -60 × 60 × 1000 = -3,600,000 ms puts the storage in the state
        // where it refuses the uploads, which the toast check below relies on.
        server.setOssLifetime(-60 * 60 * 1000L);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("extra_order_id", 5001);
        OrderDetailActivity detail = start(OrderDetailActivity.class, open);
        waitUntil(() -> detail.order != null);
        tap(detail.binding.send);
        OrderSendActivity send = start(OrderSendActivity.class, nextStarted(detail));
        pick(send.binding.invoiceImageView, photo("invoice"));
        tap(send.binding.confirm);
        waitUntil(() -> "文件上传失败".equals(latestToast()));
        // The send screen stays open after the failed upload, and the server still has status 1
        // for bill 5001.
        assertTrue(!send.isFinishing());
        assertEquals(1, serverBill(5001).get("status").getAsInt());
    }

    // ---- helpers

    /** Main screen, bottom tab "订单". */
    private static OrderFragment openOrdersTab() {
        // start with no Intent opens the main screen, and tapping the bottom tab adds the orders
        // fragment; the idle lets that transaction run before the fragments are read.
        MainActivity main = start(MainActivity.class);
        tap(main.findViewById(R.id.order));
        idle();
        // The first OrderFragment found among the activity's fragments is returned; none at all
        // fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof OrderFragment) return (OrderFragment) f;
        throw new AssertionError("no orders tab");
    }

    private static OrderListFragment page(OrderFragment tabs, int position) {
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which by default is
        // the position. A page not created yet returns null, and assertNotNull fails.
        OrderListFragment page = (OrderListFragment) tabs.getChildFragmentManager().findFragmentByTag("f" + position);
        assertNotNull(page);
        return page;
    }

    private static List<Integer> ids(OrderListFragment page) {
        List<Integer> ids = new ArrayList<>();
        // A page whose adapter does not exist yet yields an empty list instead of throwing, so a
        // waitUntil over ids keeps waiting.
        if (page.orderAdapter != null) for (SupplierBill bill : page.orderAdapter.getData()) ids.add(bill.getId());
        return ids;
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the text of the primary clip's first item is read; an empty clipboard throws
        // instead of returning null.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Picks the files through the grid's add cell. */
    private static void pick(RecyclerView grid, File... files) {
        // The add cell is the grid's last item, so it is found by item count minus one; the
        // overload taking a View does the pick.
        pick(row(grid, grid.getAdapter().getItemCount() - 1), files);
    }

    /** The bill as the server stored it. */
    private static JsonObject serverBill(int id) throws Exception {
        Request request = new Request.Builder().url(Url.ORDER_DETAIL + "?salesBillId=" + id)
                .header("token", PUserUtils.getInstance().getToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Only the response's "data" object is returned; the envelope around it is dropped.
            return new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("data");
        }
    }

    private static List<String> urls(JsonObject bill, String key) {
        List<String> urls = new ArrayList<>();
        // Each element's "url" is taken in stored order, so a comparison with an adapter's data
        // checks order as well as content.
        for (com.google.gson.JsonElement e : bill.getAsJsonArray(key)) urls.add(e.getAsJsonObject().get("url").getAsString());
        return urls;
    }

    private static byte[] download(JsonObject bill, String key, int index) throws Exception {
        String url = urls(bill, key).get(index);
        // The URL must point at the server's cos/ path; the URL itself is the failure message.
        assertTrue(url, url.startsWith(Url.IP + "cos/"));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }
}

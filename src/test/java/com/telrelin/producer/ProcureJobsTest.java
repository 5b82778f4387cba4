/*
 * Robolectric tests cover the procurement-application screens: the status tabs and the keyword
 * filter, creating an application through the product chooser and the evidence screen, and voiding
 * then deleting one. Each test signs in, then drives screens by starting each Activity from the
 * Intent the previous one started. Results come back by hand through returnResult, which hands the
 * finished screen's result Intent to the screen that started it. The outcome is checked on screen
 * and by querying the order endpoints over HTTP with the user's token: call wraps every such
 * query. Uploaded files are compared with the local photos as ISO-8859-1 strings.
 */
package com.telrelin.producer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telrelin.producer.bean.SupplierBill;
import com.telrelin.producer.network.Url;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.ChooseProductActivity;
import com.telrelin.producer.view.activity.OrderDetailActivity;
import com.telrelin.producer.view.activity.OrderSendActivity;
import com.telrelin.producer.view.activity.ProcureOrderActivity;
import com.telrelin.producer.view.activity.ProcureOrderCreateActivity;
import com.telrelin.producer.view.activity.ProcureOrderSubmitSuccessActivity;
import com.telrelin.producer.view.fragment.ProcureOrderListFragment;
import com.telrelin.producer.view.fragment.ProductListFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Jobs 34-39: procurement applications: browse, create (products, specs, prices, evidence), void and delete. */
public class ProcureJobsTest extends AppTestBase {

    @Before
    public void setUp() throws Exception {
        // Signing in provides the token that call sends, and the permissions let the picks on the
        // evidence screen proceed without a prompt.
        signIn(PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
    }

    /** Job 34: the applications by status tab, and filtered by a keyword. */
    @Test
    public void browseApplicationsByStatusAndKeyword() {
        ProcureOrderActivity list = start(ProcureOrderActivity.class);
        // Tab 0 holds both applications; 5101 alone sits in tab 1 and 5102 alone in tab 2.
        waitUntil(() -> ids(page(list, 0)).size() == 2 && ids(page(list, 1)).size() == 1 && ids(page(list, 2)).size() == 1);
        assertEquals(Arrays.asList(5101, 5102), ids(page(list, 0)));
        assertEquals(Arrays.asList(5101), ids(page(list, 1)));
        assertEquals(Arrays.asList(5102), ids(page(list, 2)));
        // Row 1 of tab 0 is 5102, the application in tab 2, shown as 已驳回.
        assertEquals("已驳回", text(row(page(list, 0).binding.recyclerView, 1), R.id.status));

        list.binding.keyword.setText("复合肥");
        tap(list.binding.search);
        // With the keyword, only 5102 remains in tab 0 and tab 1 empties.
        waitUntil(() -> ids(page(list, 0)).size() == 1 && ids(page(list, 1)).isEmpty());
        assertEquals(Arrays.asList(5102), ids(page(list, 0)));
    }

    /** Job 34's check: an empty search box is refused. */
    @Test
    public void emptySearchIsRefused() {
        ProcureOrderActivity list = start(ProcureOrderActivity.class);
        waitUntil(() -> ids(page(list, 0)).size() == 2);
        // Search is tapped without typing anything, so the box is empty; the list must keep its 2
        // rows.
        tap(list.binding.search);
        idle();
        assertEquals("请输入搜索关键字", latestToast());
        assertEquals(2, ids(page(list, 0)).size());
    }

    /**
     * Jobs 35, 36, 37 and 39: pick specs (twice, counts add up), set a price, attach evidence in every group, submit;
     * the submitted page leads to the list, where the new application waits for review with its evidence.
     */
    @Test
    public void createApplicationWithProductsAndEvidence() throws Exception {
        ProcureOrderCreateActivity create = start(ProcureOrderCreateActivity.class);
        tap(create.binding.chooseProduct);
        // Row 0 gets two taps on + for a count of 2; row 2 gets no taps but, being the last row, a
        // typed count of 5.
        chooseProducts(create, new int[]{0, 2}, new int[]{2, 0}, "5");   // 100克 ×2, 40公斤 ×5
        assertEquals(2, create.productAdapter.getData().size());
        assertEquals(View.VISIBLE, create.binding.chooseProductContinue.getVisibility());

        tap(create.binding.chooseProductContinue);
        // The same product's first spec rises from 2 to 3, and a second spec is added with 1, so
        // the first product now has 2 specs.
        chooseProducts(create, new int[]{0, 1}, new int[]{1, 1}, null);     // 100克 +1, 200克 ×1
        assertEquals(2, create.productAdapter.getData().get(0).getAttrList().size());
        assertEquals(3, create.productAdapter.getData().get(0).getAttrList().get(0).getProcureCount());
        // 85 is the price the spec arrives with, since no price is typed for it.
        assertEquals(85f, create.productAdapter.getData().get(0).getAttrList().get(0).getProcurePrice(), 0);

        // Row 1 of the product list is the fertilizer; its first spec's price is typed as 120,
        // which the total below reflects.
        View fertilizer = row((RecyclerView) row(create.binding.productRv, 1).findViewById(R.id.productAttrRv), 0);
        ((TextView) fertilizer.findViewById(R.id.procurePrice)).setText("120");
        assertEquals("合计：1005.00", create.binding.totalAmount.getText().toString());   // 3×85 + 150 + 5×120

        tap(create.binding.uploadEvidence);
        // The Intent is kept, because returnResult must hand the evidence screen's result back
        // against this same request.
        Intent evidenceRequest = nextStarted(create);
        OrderSendActivity evidence = start(OrderSendActivity.class, evidenceRequest);
        File contract1 = photo("c1"), contract2 = photo("c2"), invoice = photo("inv"), remittance = photo("rem"),
                report = photo("rep"), delivery = photo("del");
        pick(evidence.binding.contractImageRv, contract1, contract2);
        pick(evidence.binding.invoiceImageView, invoice);
        pick(evidence.binding.remittanceImageRv, remittance);
        pick(evidence.binding.reportImageRv, report);
        pick(evidence.binding.deliveryImageRv, delivery);
        tap(evidence.binding.confirm);
        returnResult(create, evidenceRequest, evidence);
        // After evidence comes back, the upload label changes to 继续上传.
        assertEquals("继续上传", create.binding.uploadEvidenceText.getText().toString());

        tap(create.binding.submit);
        waitUntil(create::isFinishing);
        Intent success = nextStarted(create);
        // Submitting finishes the create screen and starts the success screen.
        assertEquals(ProcureOrderSubmitSuccessActivity.class.getName(), success.getComponent().getClassName());

        // The newest application in status 4 comes first, so index 0 is the one just created.
        JsonObject stored = serverApplications(4).get(0);
        assertEquals(3, stored.getAsJsonArray("productList").size());
        assertEquals(1005.0, stored.get("orderMoney").getAsDouble(), 0.001);
        assertEquals(2, stored.getAsJsonArray("imagesObject1").size());

        ProcureOrderSubmitSuccessActivity done = start(ProcureOrderSubmitSuccessActivity.class, success);
        tap(done.binding.productInfo);
        // Tapping productInfo finishes the success screen and starts the application list.
        assertTrue(done.isFinishing());
        ProcureOrderActivity list = start(ProcureOrderActivity.class, nextStarted(done));
        int newId = stored.get("id").getAsInt();
        waitUntil(() -> ids(page(list, 1)).size() == 2);
        // The new application is listed before the earlier pending one, 5101.
        assertEquals(Arrays.asList(newId, 5101), ids(page(list, 1)));

        tap(row(page(list, 1).binding.recyclerView, 0));
        OrderDetailActivity detail = start(OrderDetailActivity.class, nextStarted(list));
        waitUntil(() -> detail.order != null);
        assertEquals("待审核", detail.binding.orderStatus.getText().toString());
        assertEquals(uploaded(invoice), download(detail.invoiceImageAdapter.getData().get(0)));
        assertEquals(uploaded(remittance), download(detail.remittanceImageAdapter.getData().get(0)));
        assertEquals(uploaded(report), download(detail.reportImageAdapter.getData().get(0)));
        assertEquals(uploaded(delivery), download(detail.deliveryImageAdapter.getData().get(0)));
        assertEquals(uploaded(contract2), download(detail.contractImageAdapter.getData().get(1)));
        List<String> counts = new ArrayList<>();
        // Each of the 3 product lines shows its count in its own row.
        for (int k = 0; k < 3; k++) counts.add(text(row(detail.binding.orderProductRv, k), R.id.count));
        assertEquals(Arrays.asList("共3件", "共1件", "共5袋"), counts);   // held as 30 and 10 袋, 5 袋
        List<Integer> held = new ArrayList<>();
        for (JsonElement line : stored.getAsJsonArray("productList")) held.add(line.getAsJsonObject().get("count").getAsInt());
        // The server holds 30 and 10 for the first two lines, where the detail shows 3 and 1; the
        // third line is 5 in both.
        assertEquals(Arrays.asList(30, 10, 5), held);
    }

    /** Jobs 35 and 36 checks: nothing chosen, a spec without price, a spec without quantity: each refused, nothing sent. */
    @Test
    public void incompleteApplicationIsRefused() throws Exception {
        ProcureOrderCreateActivity create = start(ProcureOrderCreateActivity.class);
        // Submitting with no product chosen must leave the create screen open.
        tap(create.binding.submit);
        idle();
        assertTrue(!create.isFinishing());

        tap(create.binding.chooseProduct);
        Intent request = nextStarted(create);
        ChooseProductActivity choose = start(ChooseProductActivity.class, request);
        waitUntil(() -> productPage(choose).productAdapter.getData().size() == 4);
        // Confirming the chooser with nothing selected is refused with a toast, and the chooser
        // stays open.
        tap(choose.findViewById(R.id.menuText));
        assertEquals("请选择商品", latestToast());
        assertTrue(!choose.isFinishing());
        Thread.sleep(600);   // the confirm button ignores a second tap within 500 ms
        // One tap on row 2 selects its 40公斤 spec with a count of 1, matching the spec named in the
        // toasts below.
        chooseFrom(choose, new int[]{2}, new int[]{1}, null);
        returnResult(create, request, choose);

        View spec = row((RecyclerView) row(create.binding.productRv, 0).findViewById(R.id.productAttrRv), 0);
        TextView price = spec.findViewById(R.id.procurePrice), count = spec.findViewById(R.id.procureCount);
        // An emptied price must be refused first, naming the product and the spec.
        price.setText("");
        tap(create.binding.submit);
        idle();
        assertEquals("请为“绿丰-氮15%五氧化二磷15%氧化钾15%-颗粒剂（山东）复合肥”的40公斤设置采购价", latestToast());

        price.setText("128");
        // With the price back, a count of 0 is refused in the same way.
        count.setText("0");
        Thread.sleep(600);
        tap(create.binding.submit);
        idle();
        assertEquals("请为“绿丰-氮15%五氧化二磷15%氧化钾15%-颗粒剂（山东）复合肥”的40公斤设置采购数量", latestToast());
        assertTrue(!create.isFinishing());
        // The server still lists only the one application that was pending before the test, so no
        // refused submit reached it.
        assertEquals(1, serverApplications(4).size());
    }

    /** Job 38: a pending application is voided (the detail refreshes to 已作废), then deleted (gone, screen closed). */
    @Test
    public void voidThenDeletePendingApplication() throws Exception {
        ProcureOrderActivity list = start(ProcureOrderActivity.class);
        // 5101 is the only application in tab 1; its detail opens as 待审核, with delete hidden.
        waitUntil(() -> ids(page(list, 1)).size() == 1);
        tap(row(page(list, 1).binding.recyclerView, 0));
        OrderDetailActivity detail = start(OrderDetailActivity.class, nextStarted(list));
        waitUntil(() -> detail.order != null);
        assertEquals("待审核", detail.binding.orderStatus.getText().toString());
        assertEquals(View.GONE, detail.binding.delete.getVisibility());

        tap(detail.binding.destroy);
        // The dialog's confirm button carries out the void, and status -2 is what the server then
        // stores.
        tap(dialogView(R.id.confirm));
        waitUntil(() -> "已作废".equals(detail.binding.orderStatus.getText().toString()));
        assertEquals(View.VISIBLE, detail.binding.delete.getVisibility());
        assertEquals(View.GONE, detail.binding.destroy.getVisibility());
        assertEquals(-2, serverBill(5101).get("status").getAsInt());
        // The voided bill leaves tab 1 but stays in tab 0.
        waitUntil(() -> ids(page(list, 1)).isEmpty() && ids(page(list, 0)).size() == 2);

        tap(detail.binding.delete);
        tap(dialogView(R.id.confirm));
        waitUntil(detail::isFinishing);
        // After deletion the detail endpoint answers with the message 订单不存在 in place of data.
        assertEquals("订单不存在", serverMessage(5101));
        // Only 5102 remains in the all tab.
        waitUntil(() -> ids(page(list, 0)).equals(Arrays.asList(5102)));
    }

    // ---- helpers

    private static ProcureOrderListFragment page(ProcureOrderActivity list, int position) {
        ProcureOrderListFragment page = (ProcureOrderListFragment) list.getSupportFragmentManager().findFragmentByTag("f" + position);
        assertNotNull(page);
        return page;
    }

    private static List<Integer> ids(ProcureOrderListFragment page) {
        List<Integer> ids = new ArrayList<>();
        if (page.orderAdapter != null) for (SupplierBill bill : page.orderAdapter.getData()) ids.add(bill.getId());
        return ids;
    }

    private static ProductListFragment productPage(ChooseProductActivity choose) {
        // The page fragment and then its adapter are created after the chooser starts, so both are
        // awaited before being read.
        waitUntil(() -> choose.getSupportFragmentManager().findFragmentByTag("f0") != null);
        ProductListFragment page = (ProductListFragment) choose.getSupportFragmentManager().findFragmentByTag("f0");
        waitUntil(() -> page.productAdapter != null);
        return page;
    }

    /** On the screen the create page just started: "全部" rows, taps on + per row, an optional typed count for the last. */
    private static void chooseProducts(ProcureOrderCreateActivity create, int[] rows, int[] taps, String typedCount) {
        Intent request = nextStarted(create);
        ChooseProductActivity choose = start(ChooseProductActivity.class, request);
        waitUntil(() -> productPage(choose).productAdapter.getData().size() == 4);
        chooseFrom(choose, rows, taps, typedCount);
        returnResult(create, request, choose);
    }

    private static void chooseFrom(ChooseProductActivity choose, int[] rows, int[] taps, String typedCount) {
        RecyclerView rv = productPage(choose).binding.recyclerView;
        for (int i = 0; i < rows.length; i++) {
            for (int t = 0; t < taps[i]; t++) tap(row(rv, rows[i]).findViewById(R.id.add));   // a tap rebinds the row
            idle();
            // The typed count goes only to the last listed row, after idle has let the + taps
            // rebind it.
            if (typedCount != null && i == rows.length - 1) ((TextView) row(rv, rows[i]).findViewById(R.id.number)).setText(typedCount);
        }
        tap(choose.findViewById(R.id.menuText));
        // The chooser must finish on confirm; a refusal keeps it open and fails this assert.
        assertTrue(choose.isFinishing());
    }

    /** Hands the finished screen's result to the screen that started it. */
    private static void returnResult(Activity from, Intent request, Activity finished) {
        // Only a RESULT_OK result is forwarded, and the finished screen's own Intent carries it to
        // the receiving screen.
        assertEquals(Activity.RESULT_OK, shadowOf(finished).getResultCode());
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, shadowOf(finished).getResultIntent());
        idle();
    }

    /** Picks the files through the grid's add cell. */
    private static void pick(RecyclerView grid, File... files) {
        pick(row(grid, grid.getAdapter().getItemCount() - 1), files);
    }

    private static String uploaded(File file) throws Exception {
        // ISO-8859-1 maps each byte to exactly one char, so equal strings mean equal bytes, and a
        // failed assert prints the contents.
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), "ISO-8859-1");
    }

    private static String download(String url) throws Exception {
        assertTrue(url, url.startsWith(Url.IP + "cos/"));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // Decoding uses the same charset as uploaded, so the two sides are compared byte for
            // byte.
            return new String(response.body().bytes(), "ISO-8859-1");
        }
    }

    private static JsonObject call(String url) throws Exception {
        Request request = new Request.Builder().url(url).header("token", PUserUtils.getInstance().getToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The whole response envelope is returned, so callers can read either "data" or
            // "message".
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    private static JsonObject serverBill(int id) throws Exception {
        return call(Url.ORDER_DETAIL + "?salesBillId=" + id).getAsJsonObject("data");
    }

    private static String serverMessage(int id) throws Exception {
        return call(Url.ORDER_DETAIL + "?salesBillId=" + id).get("message").getAsString();
    }

    /** The applications of a status as the server lists them, newest first. */
    private static List<JsonObject> serverApplications(int status) throws Exception {
        List<JsonObject> list = new ArrayList<>();
        // Only page 0 of the listing is read, which is enough for the one or two applications
        // these tests create.
        for (JsonElement e : call(Url.ORDER_LIST + "?status=" + status + "&pageNo=0").getAsJsonArray("data")) list.add(e.getAsJsonObject());
        return list;
    }
}

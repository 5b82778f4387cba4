/*
 * Exercises the main screen's three tabs and the workbench fragment by signing in, starting
 * MainActivity and tapping its views, then checking the started intent, the latest dialog or
 * toast, or text bound in the fragment. Some tests first change what the server answers, through
 * server.setVersion, upload or api; api calls the same endpoints with the signed-in token and
 * fails unless the reply code is 10200. shown() picks whichever tab fragment is not hidden, so tab
 * checks rely on the activity hiding the other tabs while they stay attached.
 */
package com.telrelin.producer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.producer.network.Url;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.AboutUsActivity;
import com.telrelin.producer.view.activity.BusinessStatisticsActivity;
import com.telrelin.producer.view.activity.FeedbackRecordActivity;
import com.telrelin.producer.view.activity.MainActivity;
import com.telrelin.producer.view.activity.MessageActivity;
import com.telrelin.producer.view.activity.OrderActivity;
import com.telrelin.producer.view.activity.ProcureOrderActivity;
import com.telrelin.producer.view.activity.ProcureOrderCreateActivity;
import com.telrelin.producer.view.activity.ReturnOrderActivity;
import com.telrelin.producer.view.activity.SettingActivity;
import com.telrelin.producer.view.activity.TransactionRecordActivity;
import com.telrelin.producer.view.activity.TransactionStatisticsActivity;
import com.telrelin.producer.view.activity.UserinfoActivity;
import com.telrelin.producer.view.fragment.OrderFragment;
import com.telrelin.producer.view.fragment.OrderListFragment;
import com.telrelin.producer.view.fragment.ProductFragment;
import com.telrelin.producer.view.fragment.WorkbenchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Jobs 8-13: the main tabs, the update prompt, customer service, the workbench dashboard and its shortcuts. */
public class WorkbenchJobsTest extends AppTestBase {

    /** Job 8: a verified supplier moves between the three tabs. */
    @Test
    public void switchMainTabs() throws Exception {
        signIn(PHONE);
        MainActivity main = start(MainActivity.class);
        // The workbench is the first tab shown after start.
        assertTrue(shown(main) instanceof WorkbenchFragment);

        // idle() after each tap lets the fragment transaction finish before shown() inspects which
        // tab is visible.
        tap(main.binding.bottomNavi.findViewById(R.id.order));
        idle();
        assertTrue(shown(main) instanceof OrderFragment);
        tap(main.binding.bottomNavi.findViewById(R.id.product));
        idle();
        assertTrue(shown(main) instanceof ProductFragment);
        tap(main.binding.bottomNavi.findViewById(R.id.workbench));
        idle();
        assertTrue(shown(main) instanceof WorkbenchFragment);
    }

    /** Jobs 8, 11, 13: an unverified supplier gets the verification dialog for gated tabs and shortcuts, and "--". */
    @Test
    public void unverifiedSupplierIsGated() throws Exception {
        // This account's shop profile is not yet approved, so gated features must refuse.
        signIn(PHONE_EMPTY_PROFILE);
        MainActivity main = start(MainActivity.class);
        WorkbenchFragment wb = (WorkbenchFragment) shown(main);
        // Waits for the supplier to load and the bill count to show the "--" placeholder used
        // instead of figures.
        waitUntil(() -> wb.supplier != null && "--".contentEquals(wb.binding.billCount.getText()));
        assertEquals("--", wb.binding.todayMoney.getText().toString());

        // Each gated tab shows the approval dialog and leaves the workbench visible.
        for (int tab : new int[]{R.id.order, R.id.product}) {
            tap(main.binding.bottomNavi.findViewById(tab));
            idle();
            assertTrue(dialogText().contains("店铺资料审核通过后即可使用该功能"));
            closeDialogs();
            assertTrue(shown(main) instanceof WorkbenchFragment);
        }
        // Each of these six shortcuts must start no screen and show the same dialog; every shown
        // dialog is dismissed before the next tap.
        for (View gated : new View[]{wb.binding.transactionStatistics, wb.binding.balanceView, wb.binding.businessStatistics,
                wb.binding.returnOrder, wb.binding.procureRecord, wb.binding.applyProcure}) {
            tap(gated);
            idle();
            assertNull(nextStarted(main));
            assertTrue(dialogText().contains("店铺资料审核通过后即可使用该功能"));
            closeDialogs();
        }
        // Opening the user info screen is not gated, so it still starts for an unapproved
        // supplier.
        tap(wb.binding.userinfo);
        assertEquals(UserinfoActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** Job 9: a newer version on the server brings the update dialog; "update" downloads the APK and opens the installer. */
    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        signIn(PHONE);
        Application app = RuntimeEnvironment.getApplication();
        // Storage permission is granted first; the next test shows that without it no update check
        // is made.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The APK bytes are arbitrary; the test only compares the saved file to them byte for
        // byte.
        byte[] apk = "PK-apk-1.1.0".getBytes("UTF-8");
        // Version code 10 is newer than the installed one; the upload's URL becomes the download
        // address.
        server.setVersion("10", "1.1.0", "新增消息提醒", upload("producer-1.1.0.apk", apk));

        start(MainActivity.class);
        waitUntil(() -> dialogText().contains("V1.1.0"));
        assertTrue(dialogText().contains("新增消息提醒"));
        tap(latestDialog().findViewById(com.telrelin.base.R.id.update));
        // The toast confirms the download began; the install intent follows only once it has
        // finished, hence the wait below.
        assertEquals("开始下载", latestToast());

        // A one-element array lets the lambda store the intent, since lambdas may only capture
        // effectively final locals.
        Intent[] install = new Intent[1];
        waitUntil(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The APK is saved as app name + "_1.1.0.apk" in the app's external downloads folder.
        File saved = new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS),
                app.getString(R.string.app_name) + "_1.1.0.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }

    /** Job 9's rules: no prompt for the installed version, and no check at all without the storage permission. */
    @Test
    public void updateOnlyWhenNewerAndPermitted() throws Exception {
        signIn(PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Version 9 / 1.0.9 is the installed one, so no dialog may appear.
        server.setVersion("9", "1.0.9", "当前版本", "http://127.0.0.1/none.apk");
        MainActivity main = start(MainActivity.class);
        WorkbenchFragment wb = (WorkbenchFragment) shown(main);
        // Waiting for the dashboard and then for all pending answers gives a late update dialog
        // time to show before its absence is asserted.
        waitUntil(() -> wb.binding.billCount.length() > 0);
        waitForAnswers();
        assertFalse(dialogText().contains("V1.0.9"));

        // With the permission denied, even a newer version brings no dialog, so the check is
        // skipped entirely.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.setVersion("10", "1.1.0", "新增消息提醒", "http://127.0.0.1/none.apk");
        MainActivity again = start(MainActivity.class);
        WorkbenchFragment wb2 = (WorkbenchFragment) shown(again);
        waitUntil(() -> wb2.binding.billCount.length() > 0);
        waitForAnswers();
        assertFalse(dialogText().contains("V1.1.0"));
    }

    /** Job 10: "客服" lists the phones from system_config; a tap opens the dialer with that number. */
    @Test
    public void contactCustomerService() throws Exception {
        signIn(PHONE);
        MainActivity main = start(MainActivity.class);
        WorkbenchFragment wb = (WorkbenchFragment) shown(main);
        tap(wb.binding.customerService);
        waitUntil(() -> dialogText().contains("联系客服"));
        RecyclerView list = latestDialog().findViewById(com.telrelin.base.R.id.recyclerView);
        // Both configured phones are listed in order.
        assertEquals(Arrays.asList("400-800-1234", "13900000000"), texts(list));

        // Tapping the second phone opens the dialer with "tel:13900000000" and closes the list
        // dialog.
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent dial = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getData().toString());
        assertFalse(latestDialog().isShowing());
    }

    /** Job 10's check: with no phone configured the app says so instead of opening the list. */
    @Test
    public void customerServiceNotConfigured() throws Exception {
        signIn(PHONE);
        MainActivity main = start(MainActivity.class);
        WorkbenchFragment wb = (WorkbenchFragment) shown(main);
        // Replaces the static phone list with an empty one after start, so the tap sees no phones
        // and a toast appears instead of the list.
        BasePresenter.customerServices = new ArrayList<>();
        tap(wb.binding.customerService);
        idle();
        assertEquals("平台暂未配置客服联系方式", latestToast());
        assertFalse(dialogText().contains("联系客服"));
    }

    /** Job 11: the dashboard shows the server's figures; pull to refresh reloads them. */
    @Test
    public void dashboardShowsServerFiguresAndRefreshes() throws Exception {
        signIn(PHONE);
        MainActivity main = start(MainActivity.class);
        WorkbenchFragment wb = (WorkbenchFragment) shown(main);
        // Fetches the dashboard figures straight from the server as the expected values.
        JsonObject vo = api("money/index", null).getAsJsonObject();
        waitUntil(() -> wb.binding.billCount.getText().toString().equals(vo.get("billCount").getAsString()));
        assertEquals("6500.00", wb.binding.balance.getText().toString());
        assertEquals(vo.get("productCount").getAsString(), wb.binding.productCount.getText().toString());
        assertEquals(vo.get("refuseCount").getAsString(), wb.binding.refuseCount.getText().toString());
        assertEquals(vo.get("todayCount").getAsString(), wb.binding.todayCount.getText().toString());
        // Money is shown with two decimals, e.g. 12.5 becomes "12.50"; String.format uses the
        // default locale.
        assertEquals(String.format("%.2f", vo.get("todayMoney").getAsDouble()), wb.binding.todayMoney.getText().toString());
        assertEquals(vo.get("applyCount").getAsString(), wb.binding.procureCount.getText().toString());
        // The unread badge only becomes visible once the message count arrives; two messages are
        // unread at start.
        waitUntil(() -> wb.binding.messageCount.getVisibility() == View.VISIBLE);
        assertEquals("2", wb.binding.messageCount.getText().toString());

        // Another device reads one message; pulling down shows the new count.
        api("message/read", "id=7002");
        pullToRefresh(wb.binding.refreshLayout);
        waitUntil(() -> "1".contentEquals(wb.binding.messageCount.getText()));
        // The spinner must stop once the reload finishes.
        waitUntil(() -> !wb.binding.refreshLayout.isRefreshing());
    }

    /** Jobs 12 and 13: each shortcut opens its screen; "待发货" lists only the orders awaiting shipment. */
    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        signIn(PHONE);
        MainActivity main = start(MainActivity.class);
        WorkbenchFragment wb = (WorkbenchFragment) shown(main);
        waitUntil(() -> wb.supplier != null);
        // Pairs each shortcut view with the screen it must start.
        Object[][] shortcuts = {
                {wb.binding.userinfo, UserinfoActivity.class},
                {wb.binding.transactionStatistics, TransactionRecordActivity.class},
                {wb.binding.balanceView, TransactionStatisticsActivity.class},
                {wb.binding.businessStatistics, BusinessStatisticsActivity.class},
                {wb.binding.feedback, FeedbackRecordActivity.class},
                {wb.binding.aboutUs, AboutUsActivity.class},
                {wb.binding.settingView, SettingActivity.class},
                {wb.binding.messageView, MessageActivity.class},
                {wb.binding.returnOrderTop, ReturnOrderActivity.class},
                {wb.binding.returnOrder, ReturnOrderActivity.class},
                {wb.binding.procureRecord, ProcureOrderActivity.class},
                {wb.binding.applyProcure, ProcureOrderCreateActivity.class},
        };
        for (Object[] s : shortcuts) {
            tap((View) s[0]);
            Intent intent = nextStarted(main);
            assertEquals(((Class<?>) s[1]).getName(), intent.getComponent().getClassName());
            // Building the target with the started intent and checking it does not finish at once
            // shows the intent carries what that screen needs.
            assertFalse(Robolectric.buildActivity((Class<? extends android.app.Activity>) s[1], intent).setup().get().isFinishing());
        }

        // "待发货" opens the order list filtered to status 1; exactly bills 5001 and 5002, in that
        // order, must appear.
        tap(wb.binding.waitSend);
        OrderActivity orders = start(OrderActivity.class, nextStarted(main));
        OrderListFragment list = (OrderListFragment) orders.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        waitUntil(() -> list.orderAdapter.getData().size() > 0);
        List<Integer> ids = new ArrayList<>();
        for (com.telrelin.producer.bean.SupplierBill bill : list.orderAdapter.getData()) {
            assertEquals(1, bill.getStatus());
            ids.add(bill.getId());
        }
        assertEquals(Arrays.asList(5001, 5002), ids);
    }

    // ---- helpers

    private static Fragment shown(MainActivity main) {
        // Returns the first of the three tab fragments that is not hidden, or null if all are
        // hidden.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            boolean tab = f instanceof WorkbenchFragment || f instanceof OrderFragment || f instanceof ProductFragment;
            if (tab && !f.isHidden()) return f;
        }
        return null;
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static List<String> texts(RecyclerView list) {
        // Measuring and laying out at a fixed 1000x2000 makes the list bind its rows, so
        // findViewHolderForAdapterPosition returns holders instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            StringBuilder sb = new StringBuilder();
            // Each row's text is gathered into one string and trimmed.
            collectText(list.findViewHolderForAdapterPosition(i).itemView, sb);
            out.add(sb.toString().trim());
        }
        return out;
    }

    /** Starts the refresh as a pull-down does: the layout calls its listener. */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // The listener sits in a private field; setRefreshing(true) only shows the spinner and
        // does not call it, so it is read by reflection and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Calls the server as the signed-in supplier (form body for POST, GET when null) and returns its data. */
    private static JsonElement api(String path, String form) throws Exception {
        Request.Builder b = new Request.Builder().url(Url.COMMON + path).header("token", PUserUtils.getInstance().getToken());
        // Any non-null form, even "", makes a POST; null keeps the request a GET.
        if (form != null) b.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form));
        try (Response response = new OkHttpClient().newCall(b.build()).execute()) {
            JsonObject json = new Gson().fromJson(response.body().string(), JsonObject.class);
            // The whole reply is the failure message, so a wrong code shows what the server said.
            assertEquals(json.toString(), 10200, json.get("code").getAsInt());
            return json.get("data");
        }
    }

    /** Puts a file on the stand-in COS with fresh credentials and returns its address. */
    private static String upload(String name, byte[] data) throws Exception {
        // An empty form POSTs for temporary credentials, sent as headers on the PUT.
        JsonObject c = api("oss/getToken", "").getAsJsonObject();
        String url = Url.IP + "cos/producer/" + name;
        Request put = new Request.Builder().url(url)
                .header("x-cos-secret-id", c.get("tmpSecretId").getAsString())
                .header("x-cos-security-token", c.get("sessionToken").getAsString())
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), data)).build();
        try (Response response = new OkHttpClient().newCall(put).execute()) {
            // Only status 200 counts as stored; the returned URL is the one the file was put to.
            assertEquals(200, response.code());
        }
        return url;
    }

    private static void closeDialogs() {
        // Dismisses every shown dialog so the next check sees only a dialog opened afterwards.
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
    }
}

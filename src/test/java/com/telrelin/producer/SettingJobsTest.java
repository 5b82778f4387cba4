/*
 * Exercises the Settings screens end to end with Robolectric against the test server. The screens
 * cover changing the phone number or the password with SMS codes, closing the account, logging out
 * with and without the server, the version check and APK download, clearing the cache, and the
 * links to agreement pages and notification settings. Each test signs in with PHONE, starts a
 * screen, taps views, and waits with waitUntil for toasts, finishing screens or new intents. Where
 * the UI alone cannot prove an effect, the test asks the server directly through send, by way of
 * login or call. clickAgain and confirmDialog let one test press the same button several times and
 * answer confirmation dialogs.
 */
package com.telrelin.producer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telrelin.base.view.activity.WebViewActivity;
import com.telrelin.producer.network.Url;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.AboutUsActivity;
import com.telrelin.producer.view.activity.AccountDestroyActivity;
import com.telrelin.producer.view.activity.LoginActivity;
import com.telrelin.producer.view.activity.MainActivity;
import com.telrelin.producer.view.activity.PasswordUpdateActivity;
import com.telrelin.producer.view.activity.SettingActivity;
import com.telrelin.producer.view.activity.TelephoneUpdateActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Jobs 53-58 and 62: the account, cache, version and document rows of Settings, and About us. */
public class SettingJobsTest extends AppTestBase {
    /**
     * The new number for the phone change; Settings shows it masked as 139****0099.
     */
    private static final String NEW_PHONE = "13900000099";

    /** Each test changes the account, so each starts from the seed data. */
    @Before
    public void signInVerified() throws Exception {
        signIn(PHONE);
    }

    @Test
    public void changePhoneWithCodesForBothNumbers() throws Exception {
        // Started first so that it is running behind Settings while the change completes.
        start(MainActivity.class);
        SettingActivity setting = start(SettingActivity.class);
        // The masked form keeps the first three and the last four digits of PHONE.
        assertEquals("138****0001", setting.binding.telephone.getText().toString());
        tap(setting.binding.updateTelephone);
        TelephoneUpdateActivity update = start(TelephoneUpdateActivity.class, nextStarted(setting));
        assertEquals("138****0001", update.binding.oldTelephone.getText().toString());

        tap(update.binding.sendVerifyCode);
        // The server records the code it sent for each number, so the test reads it back instead
        // of receiving an SMS, waiting because the send happens in the background.
        waitUntil(() -> server.lastSmsCode(PHONE) != null);
        update.binding.verifyCode.setText(server.lastSmsCode(PHONE));
        update.binding.telephone.setText(NEW_PHONE);
        // The new number needs its own code, sent separately from the one for the old number.
        tap(update.binding.newSendVerifyCode);
        waitUntil(() -> server.lastSmsCode(NEW_PHONE) != null);
        update.binding.newVerifyCode.setText(server.lastSmsCode(NEW_PHONE));
        tap(update.binding.confirm);
        waitUntil(update::isFinishing);
        assertEquals("手机号修改成功", latestToast());

        // The main screen reloads the user info, and Settings shows the new number.
        waitUntil(() -> "139****0099".equals(setting.binding.telephone.getText().toString()));
        // Signing in as NEW_PHONE works and reports it as the account's phone, so the change
        // reached the server.
        assertEquals(NEW_PHONE, signIn(NEW_PHONE).getPhone());
    }

    @Test
    public void phoneChangeChecksItsFieldsAndTheCodes() throws Exception {
        TelephoneUpdateActivity update = start(TelephoneUpdateActivity.class);
        // Asking for a code for the new number before it is typed is refused on the device.
        tap(update.binding.newSendVerifyCode);
        assertEquals("请输入新的手机号", latestToast());
        // The refusals come in the order the fields are checked: old code, new number, its format,
        // then the new code.
        assertConfirmRefused(update, "请输入验证码");
        update.binding.verifyCode.setText("1234");
        assertConfirmRefused(update, "请输入新的手机号");
        // Rejected forms, in order: it starts with 2, it has ten digits, it has twelve digits, and
        // it ends in a letter.
        for (String phone : new String[]{"23900000099", "1390000009", "139000000990", "1390000009a"}) {
            update.binding.telephone.setText(phone);
            assertConfirmRefused(update, "请输入合法的手机号");
        }
        update.binding.telephone.setText(NEW_PHONE);
        assertConfirmRefused(update, "请输入新手机验证码");

        // Codes that were never sent are refused by the server; the screen stays open.
        update.binding.newVerifyCode.setText("5678");
        // Every local check passes now, so the request goes to the server, which refuses the
        // codes.
        clickAgain(update.binding.confirm);
        waitUntil(() -> "验证码错误".equals(latestToast()));
        assertFalse(update.isFinishing());
        // Signing in with the old number still works, so the account is unchanged.
        assertEquals(PHONE, signIn(PHONE).getPhone());
    }

    @Test
    public void changePasswordWithSmsCode() throws Exception {
        SettingActivity setting = start(SettingActivity.class);
        tap(setting.binding.updatePassword);
        PasswordUpdateActivity update = start(PasswordUpdateActivity.class, nextStarted(setting));
        tap(update.binding.sendVerifyCode);
        // The send button turning disabled marks that the send went through, before the code is
        // read back from the server.
        waitUntil(() -> !update.binding.sendVerifyCode.isEnabled());
        update.binding.verifyCode.setText(server.lastSmsCode(PHONE));
        update.binding.password.setText("abc456");
        update.binding.passwordRepeat.setText("abc456");
        tap(update.binding.confirm);
        waitUntil(update::isFinishing);
        assertEquals("修改成功", latestToast());

        // The old password now fails with the wrong-credentials message, while the new one returns
        // 10200, the code a successful login gets here.
        assertEquals("手机号或密码错误", login(PHONE, PASSWORD).get("message").getAsString());
        assertEquals(10200, login(PHONE, "abc456").get("code").getAsInt());
    }

    @Test
    public void passwordChangeChecksItsFieldsAndTheCode() {
        PasswordUpdateActivity update = start(PasswordUpdateActivity.class);
        // The first refusal's toast equals the hint of the verify-code field, and the next line
        // pins that text.
        assertConfirmRefused(update, update.binding.verifyCode.getHint().toString());
        assertEquals("请输入验证码", latestToast());
        update.binding.verifyCode.setText("1234");
        assertConfirmRefused(update, "请输入新密码");
        update.binding.password.setText("abc456");
        assertConfirmRefused(update, "请再次输入新密码");
        update.binding.passwordRepeat.setText("abc457");
        assertConfirmRefused(update, "两次密码输入不一致");
        // Each breaks the 6-20 letters-and-digits rule: digits only, letters only, four
        // characters, 21 characters, and an underscore.
        for (String password : new String[]{"123456", "abcdef", "ab12", "abc456abc456abc456abc", "abc45_"}) {
            update.binding.password.setText(password);
            update.binding.passwordRepeat.setText(password);
            assertConfirmRefused(update, "密码由6-20位数字和字母组成");
        }
        update.binding.password.setText("abc456");
        update.binding.passwordRepeat.setText("abc456");
        clickAgain(update.binding.confirm);
        waitUntil(() -> "验证码错误".equals(latestToast()));
        assertFalse(update.isFinishing());
        // Login with the old password still returns 10200, so the password did not change.
        assertEquals(10200, login(PHONE, PASSWORD).get("code").getAsInt());
    }

    @Test
    public void closeAccountAfterConfirming() {
        SettingActivity setting = start(SettingActivity.class);
        tap(setting.binding.destroyAccount);
        AccountDestroyActivity destroy = start(AccountDestroyActivity.class, nextStarted(setting));
        // The account line shows the masked phone number.
        assertEquals("注销账号：138****0001", destroy.binding.telephone.getText().toString());

        // Refusing leaves the screen.
        AccountDestroyActivity refused = start(AccountDestroyActivity.class);
        tap(refused.binding.refuse);
        assertTrue(refused.isFinishing());

        // Cancelling the confirmation keeps the account.
        tap(destroy.binding.agree);
        confirmDialog(false);
        // supplier/info still answers 10200 for the current token, so the account survived the
        // cancel.
        assertEquals(10200, call("supplier/info", PUserUtils.getInstance().getToken()).get("code").getAsInt());

        // clickAgain is needed because agree was tapped a moment earlier.
        clickAgain(destroy.binding.agree);
        confirmDialog(true);
        waitUntil(() -> "账号已注销".equals(latestToast()));
        assertEquals(LoginActivity.class.getName(), nextStarted(destroy).getComponent().getClassName());
        // Closing the account finishes both this screen and Settings and leaves the user logged
        // out.
        assertTrue(destroy.isFinishing() && setting.isFinishing());
        assertFalse(PUserUtils.getInstance().isLogin());
        // The old credentials no longer log in.
        assertEquals("手机号或密码错误", login(PHONE, PASSWORD).get("message").getAsString());
    }

    @Test
    public void logoutEndsTheSessionOnTheServer() {
        // Kept before logout so the same token can be tried against the server afterwards.
        String token = PUserUtils.getInstance().getToken();
        SettingActivity setting = start(SettingActivity.class);
        tap(setting.binding.logout);
        confirmDialog(true);
        waitUntil(setting::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
        assertFalse(PUserUtils.getInstance().isLogin());
        // 10600 shows the server no longer accepts the old token.
        assertEquals(10600, call("supplier/info", token).get("code").getAsInt());
    }

    @Test
    public void logoutIsLocalWhenTheServerCannotBeReached() {
        SettingActivity setting = start(SettingActivity.class);
        // With the server stopped the logout request fails, yet the app still ends the session on
        // the device and goes to login.
        server.stop();
        tap(setting.binding.logout);
        confirmDialog(true);
        waitUntil(setting::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
        assertFalse(PUserUtils.getInstance().isLogin());
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        // The APK is a few known bytes, which the end of the test compares byte for byte with the
        // downloaded file.
        byte[] apk = "producer apk 1.1.0".getBytes(StandardCharsets.UTF_8);
        // Uploaded first, so the version answer points at an address that can really be
        // downloaded.
        String apkUrl = putFile("apk/producer_1.1.0.apk", apk);
        // Advertises 1.1.0 with its notes and the APK address; the app reports V1.0.9, so 1.1.0
        // counts as newer.
        server.setVersion("10", "1.1.0", "1. 新增采购申请", apkUrl);
        Application app = RuntimeEnvironment.getApplication();
        // Granted ahead of time so the download does not stop for a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        SettingActivity setting = start(SettingActivity.class);
        // The version check runs on start, and the tip only appears once its answer has arrived.
        waitUntil(() -> setting.binding.newVersionTip.getVisibility() == View.VISIBLE);
        assertEquals("V1.0.9", setting.binding.version.getText().toString());
        tap(setting.binding.versionView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("V1.1.0", text(dialog, com.telrelin.base.R.id.version));
        assertEquals("1. 新增采购申请", text(dialog, com.telrelin.base.R.id.updateDesc));
        tap(dialog.findViewById(com.telrelin.base.R.id.update));
        assertEquals("开始下载", latestToast());

        // The stand-in downloads the file and hands it to the installer.
        Intent install = waitForStarted(app);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is saved in the app's external downloads folder, named after the app name plus
        // _1.1.0.apk.
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), app.getString(R.string.app_name) + "_1.1.0.apk");
        assertEquals(file.getName(), install.getData().getLastPathSegment());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void sameVersionIsTheNewest() throws Exception {
        SettingActivity setting = start(SettingActivity.class);
        // Lets the version request finish first, so GONE is the answer's result and not just the
        // state before it.
        waitForAnswers();
        assertEquals(View.GONE, setting.binding.newVersionTip.getVisibility());
        tap(setting.binding.versionView);
        assertEquals("已是最新版本！", latestToast());
        // No update dialog was shown at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "picture/cached.jpg");
        // 4096 bytes in a picture folder under the cache directory give a known size to read back.
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingActivity setting = start(SettingActivity.class);
        // The 4096 bytes written above show as 4KB.
        assertEquals("4KB", setting.binding.cacheSize.getText().toString());
        tap(setting.binding.clearCache);
        assertEquals("0KB", setting.binding.cacheSize.getText().toString());
        assertEquals("缓存清除成功", latestToast());
        // The file itself is deleted, not just the label reset.
        assertFalse(cached.exists());
    }

    @Test
    public void documentsOpenInWebViewAndNotifyRowOpensSystemSettings() {
        // Kept as a controller so the activity can later go through a real stop and restart.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity setting = controller.get();
        assertTrue(setting.binding.isNotify.isChecked());
        tap(setting.binding.userAgreement);
        // Settings opens these pages on its own host, with type 5 for the user agreement and type
        // 4 for privacy.
        assertWebPage(nextStarted(setting), "用户协议", "https://api.supplier-app.example/content.html?type=5");
        tap(setting.binding.privacyAgreement);
        assertWebPage(nextStarted(setting), "隐私政策", "https://api.supplier-app.example/content.html?type=4");
        tap(setting.binding.systemNotify);
        Intent notify = nextStarted(setting);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notify.getAction());
        assertEquals(setting.getPackageName(), notify.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // Back from there with notifications turned off, the switch shows it.
        shadowOf(setting.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // The stop and restart make Settings read the notification state again on the way back to
        // the front.
        controller.pause().stop().restart().start().resume();
        assertFalse(setting.binding.isNotify.isChecked());

        AboutUsActivity about = start(AboutUsActivity.class);
        tap(about.binding.userAgreement);
        // About us uses a different host than Settings, with the same types for the agreements
        // plus type 1 for the about page.
        assertWebPage(nextStarted(about), "用户协议", "https://api.demo.example/content.html?type=5");
        tap(about.binding.privacyAgreement);
        assertWebPage(nextStarted(about), "隐私政策", "https://api.demo.example/content.html?type=4");
        tap(about.binding.aboutUs);
        assertWebPage(nextStarted(about), "关于我们", "https://api.demo.example/content.html?type=1");
    }

    private static void assertWebPage(Intent intent, String title, String url) {
        // Starts the page from the intent the tap produced, then checks its title and the address
        // the WebView last loaded.
        WebViewActivity page = start(WebViewActivity.class, intent);
        assertFalse(page.isFinishing());
        assertEquals(title, ((TextView) page.findViewById(com.telrelin.base.R.id.titleText)).getText().toString());
        assertEquals(url, shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    private static void assertConfirmRefused(Activity activity, String toast) {
        // Uses clickAgain so that repeated refusals in one test get past the click guard; every
        // refusal must leave the screen open.
        clickAgain(activity.findViewById(R.id.confirm));
        assertEquals(toast, latestToast());
        assertFalse(activity.isFinishing());
    }

    /** Clicks a view that was clicked before, after the app's double-tap guard (500 ms) has passed. */
    private static void clickAgain(View view) {
        // Clearing the tag that records the last click lets the tap through at once instead of
        // waiting.
        view.setTag(com.telrelin.base.R.id.view_click_tag_key, null);
        tap(view);
    }

    /** Taps confirm or cancel in the confirmation dialog that is showing. */
    private static void confirmDialog(boolean confirm) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(confirm ? com.telrelin.base.R.id.confirm : com.telrelin.base.R.id.cancel));
        // The dialog must close after the tap, and idle then runs the work the choice queued.
        assertFalse(dialog.isShowing());
        idle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static Intent waitForStarted(Application app) {
        Intent[] started = new Intent[1];
        // The array lets the lambda keep the intent it found, because getNextStartedActivity takes
        // it off the queue and a second call would miss it.
        waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    private static JsonObject login(String phone, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", password);
        // Posts JSON credentials to the password login endpoint; callers compare the reply's code
        // and message.
        return send(new Request.Builder().url(Url.LOGIN_BY_PASSWORD)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build());
    }

    private static JsonObject call(String path, String token) {
        // Posts an empty JSON body to a path under Url.COMMON with whatever token is given, so a
        // logged-out token can be tried too.
        return send(new Request.Builder().url(Url.COMMON + path).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build());
    }

    /** Puts a file into the COS stand-in with fresh credentials, and returns its address. */
    private static String putFile(String key, byte[] data) throws Exception {
        // Temporary credentials come from oss/getToken, and only tmpSecretId and sessionToken go
        // into the upload headers.
        JsonObject credentials = call("oss/getToken", PUserUtils.getInstance().getToken()).getAsJsonObject("data");
        String url = Url.IP + "cos/oss-YOUR_APP_ID/" + key;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url)
                .header("x-cos-secret-id", credentials.get("tmpSecretId").getAsString())
                .header("x-cos-security-token", credentials.get("sessionToken").getAsString())
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), data)).build()).execute()) {
            // The upload must answer 200, or the later download would have nothing to fetch.
            assertEquals(200, response.code());
        }
        return url;
    }

    private static JsonObject send(Request request) {
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject json = new Gson().fromJson(response.body().string(), JsonObject.class);
            // An empty reply body makes Gson return null, so this fails the test at once instead
            // of at a later get.
            assertNotNull(json);
            return json;
        } catch (Exception e) {
            // Wrapping checked errors lets callers without a throws clause and code inside lambdas
            // use send.
            throw new RuntimeException(e);
        }
    }
}

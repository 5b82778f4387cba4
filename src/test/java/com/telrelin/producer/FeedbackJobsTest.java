/*
 * Drives the feedback records, the feedback form and the font-size setting through Robolectric
 * against the stub server that AppTestBase restarts for each test. Every test runs signed in,
 * starts each next screen from the intent the previous one fired, taps its views and waits for the
 * server's answers on the main looper. Results are checked both on screen and by asking the server
 * directly: save, feedbacks and http call it over OkHttp with the token that signIn stored, so
 * they work only after signIn has run.
 */
package com.telrelin.producer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telrelin.base.utils.DisplayUtils;
import com.telrelin.base.view.activity.FeedbackDetailActivity;
import com.telrelin.base.view.widget.fview.util.TextSize;
import com.telrelin.base.view.widget.fview.util.TextSizeUtils;
import com.telrelin.producer.network.Url;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.producer.view.activity.FeedbackActivity;
import com.telrelin.producer.view.activity.FeedbackRecordActivity;
import com.telrelin.producer.view.activity.FontSizeActivity;
import com.telrelin.producer.view.activity.MainActivity;
import com.telrelin.producer.view.activity.SettingActivity;
import com.telrelin.producer.view.fragment.WorkbenchFragment;
import com.telrelin.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Jobs 59-61: the feedback records with the platform's replies, sending feedback with pictures, the app's font size. */
public class FeedbackJobsTest extends AppTestBase {

    @Before
    public void signInVerified() throws Exception {
        signIn(PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
    }

    /** Job 61: the workbench opens the records, newest first with their reply status, 20 a page, more at the end; a record opens its reply. */
    @Test
    public void recordsFromWorkbench() throws Exception {
        // Twenty records plus the seed one make 21, one more than a page of 20, so the first page
        // is exactly these twenty and the second holds only the older seed record.
        for (int i = 1; i <= 20; i++) save("反馈" + i);
        MainActivity main = start(MainActivity.class);
        tap(workbench(main).binding.feedback);
        // Robolectric does not open the started screen itself; the intent the workbench fired is
        // taken from main and built here, and the same pattern recurs below.
        FeedbackRecordActivity records = start(FeedbackRecordActivity.class, nextStarted(main));
        waitUntil(() -> records.feedbackRecordAdapter.getData().size() == 20);
        View newest = row(records.binding.recyclerView, 0);
        assertEquals("反馈20", text(newest, R.id.content));
        assertEquals("待回复", text(newest, R.id.status));
        assertTrue(text(newest, R.id.createDate).matches("\\d{4}-\\d\\d-\\d\\d.*"));
        // Position 20 lies past the 20 loaded records, on the load-more row; reaching it asks for
        // page two, after which the data grows to 21.
        records.binding.recyclerView.scrollToPosition(20); // the list's end: the load-more row
        waitUntil(() -> records.feedbackRecordAdapter.getData().size() == 21);
        View seed = row(records.binding.recyclerView, 20);
        assertEquals("希望商品列表能按库存排序。", text(seed, R.id.content));
        assertEquals("已回复", text(seed, R.id.status));

        // The seed record already has a reply, so its detail shows type, status and reply text,
        // while the new record's detail hides the reply view.
        tap(seed);
        FeedbackDetailActivity replied = start(FeedbackDetailActivity.class, nextStarted(records));
        assertEquals("功能建议", replied.binding.feedbackType.getText().toString());
        assertEquals("已回复", replied.binding.status.getText().toString());
        assertEquals("感谢您的建议，我们会在后续版本中考虑。", replied.binding.replyContent.getText().toString());
        tap(row(records.binding.recyclerView, 0));
        FeedbackDetailActivity waiting = start(FeedbackDetailActivity.class, nextStarted(records));
        assertEquals("反馈20", waiting.binding.content.getText().toString());
        assertEquals("待回复", waiting.binding.status.getText().toString());
        assertFalse(waiting.binding.replyContent.isShown());
    }

    /** Job 60: from the records' menu: a type from the dictionary, text, pictures (one taken back); stored, listed on return. */
    @Test
    public void sendFeedbackWithPictures() throws Exception {
        // Started without an intent and with nothing saved, so only the seed record is listed.
        FeedbackRecordActivity records = start(FeedbackRecordActivity.class);
        waitUntil(() -> records.feedbackRecordAdapter.getData().size() == 1);
        assertEquals("我要反馈", text(records.getWindow().getDecorView(), R.id.menuText));
        tap(records.findViewById(R.id.menuText));
        FeedbackActivity send = start(FeedbackActivity.class, nextStarted(records));
        // pickType returns the count the dialog offered; index 1 is the second type.
        assertEquals(4, pickType(send, 1));
        assertEquals("使用问题", send.binding.feedbackType.getText().toString());
        send.binding.input.setText("退货单无法上传凭证");
        // The counter shows typed characters against the limit: the nine characters of the text
        // give 9/300.
        assertEquals("9/300", send.binding.inputLength.getText().toString());
        File a = photo("screen1"), b = photo("screen2"), c = photo("screen3");
        // Row 0 of the image list is the opener; after three pictures are picked, deleting row 1
        // drops the second one, leaving a and c in order.
        pick(row(send.binding.imageRv, 0), a, b, c);
        tap(row(send.binding.imageRv, 1).findViewById(R.id.delete));
        assertEquals(Arrays.asList(a.getPath(), c.getPath()), send.imageAdapter.getData());
        tap(send.binding.submit);
        // The screen finishes only after the upload and save succeed; waitUntil keeps the looper
        // running so those answers arrive.
        waitUntil(send::isFinishing);
        assertEquals("感谢您的支持", latestToast());

        JsonObject stored = feedbacks().get(0).getAsJsonObject();
        assertEquals("使用问题:退货单无法上传凭证:1", stored.get("feedbackType").getAsString() + ":"
                + stored.get("content").getAsString() + ":" + stored.get("type").getAsInt());
        // Images are stored as one comma-joined string of URLs; downloading each and comparing its
        // bytes shows the uploaded files are a and c, in that order.
        String[] urls = stored.get("images").getAsString().split(",");
        assertEquals(2, urls.length);
        assertTrue(urls[0], urls[0].startsWith(Url.IP + "cos/"));
        assertArrayEquals(Files.readAllBytes(a.toPath()), http(urls[0], null));
        assertArrayEquals(Files.readAllBytes(c.toPath()), http(urls[1], null));
        // Returning to the records makes the list load again, now with the new record first.
        waitUntil(() -> records.feedbackRecordAdapter.getData().size() == 2);
        assertEquals("退货单无法上传凭证", text(row(records.binding.recyclerView, 0), R.id.content));
        tap(row(records.binding.recyclerView, 0));
        FeedbackDetailActivity detail = start(FeedbackDetailActivity.class, nextStarted(records));
        assertEquals(2, detail.binding.voucherImageRv.getAdapter().getItemCount());
    }

    /** The feedback screen's checks: a type first, then text that is not blank, at most 300 characters. */
    @Test
    public void feedbackNeedsTypeAndText() throws Exception {
        FeedbackActivity send = start(FeedbackActivity.class);
        send.binding.input.setText("内容");
        tap(send.binding.submit);
        assertEquals("请选择反馈类型", latestToast());
        pickType(send, 3);
        send.binding.input.setText("   ");
        Thread.sleep(600);
        tap(send.binding.submit);
        assertEquals("请输入反馈内容", latestToast());
        // Still only the seed record: neither rejected submit reached the server.
        assertEquals(1, feedbacks().size());
        // 301 copies of one character are set, yet the counter reads 300/300, showing the input
        // stops at 300.
        send.binding.input.setText(new String(new char[301]).replace('\0', '字'));
        assertEquals("300/300", send.binding.inputLength.getText().toString());
    }

    /** Job 60's error path: with the dictionary out of reach no type can be picked. */
    @Test
    public void feedbackTypesUnreachable() throws Exception {
        FeedbackActivity send = start(FeedbackActivity.class);
        // With the server down, the type dictionary request fails; the finally block restarts it
        // on the same port, because cleanUp waits for answers and then stops the server.
        server.stop();
        try {
            tap(send.binding.feedbackTypeView);
            waitUntil(() -> "获取反馈类型失败".equals(latestToast()));
            // An empty type shows nothing was chosen.
            assertEquals("", send.binding.feedbackType.getText().toString());
        } finally {
            server = StubServer.start(URI.create(Url.IP).getPort());
        }
    }

    /** Job 59: Settings' font row; the slider sets the app's size, the sample follows, and it is kept on reopening. */
    @Test
    public void changeFontSize() {
        SettingActivity setting = start(SettingActivity.class);
        tap(setting.binding.fontSizeView);
        FontSizeActivity font = start(FontSizeActivity.class, nextStarted(setting));
        // Slider positions are TextSize ordinals, so a first visit sits on NORMAL.
        assertEquals(TextSize.NORMAL.ordinal(), font.binding.seekBar.getProgress());
        float normal = font.binding.fontSizeExample.getTextSize();
        // Sizes are compared in pixels with a tolerance of one pixel to absorb rounding.
        assertEquals(DisplayUtils.sp2px(font, 16), normal, 1);

        // Touching at the full width lands on the slider's last position, BIGGEST.
        drag(font.binding.seekBar, 1f);
        assertEquals(TextSize.BIGGEST, TextSizeUtils.getInstance().getTextSize(font));
        // The biggest sample is 16 sp plus 4 sp, each converted to pixels before adding, matching
        // how the expected value is built.
        float biggest = DisplayUtils.sp2px(font, 16) + DisplayUtils.sp2px(font, 4);
        assertEquals(biggest, font.binding.fontSizeExample.getTextSize(), 1);
        // The small sample keeps 14 sp whatever the slider says.
        assertEquals(DisplayUtils.sp2px(font, 14), font.binding.exampleSmall.getTextSize(), 1);

        // A fresh screen reads the saved choice back, so the slider and sample start at BIGGEST.
        FontSizeActivity again = start(FontSizeActivity.class);
        assertEquals(TextSize.BIGGEST.ordinal(), again.binding.seekBar.getProgress());
        assertEquals(biggest, again.binding.fontSizeExample.getTextSize(), 1);
    }

    /** Opens the type list, taps the entry and confirms; returns how many types the list offered. */
    private static int pickType(FeedbackActivity send, int index) {
        tap(send.binding.feedbackTypeView);
        // The word 其他 appearing among the dialog texts marks that the dictionary answer has filled
        // the type list.
        waitUntil(() -> dialogText().contains("其他"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView types = dialog.findViewById(R.id.recyclerView);
        // The tapped row is only marked; the choice reaches the form on confirm.
        tap(row(types, index));
        tap(dialog.findViewById(R.id.confirm));
        idle();
        return types.getAdapter().getItemCount();
    }

    /** Touches the seek bar at the given fraction of its width and lets go, as a finger does. */
    private static void drag(SeekBar bar, float fraction) {
        idle();
        assertTrue(bar.isShown() && bar.getWidth() > 0);
        // Both events share one timestamp and spot: x at the fraction of the width, y at
        // mid-height, no modifier keys.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, fraction * bar.getWidth(), bar.getHeight() / 2f, 0));
        }
        idle();
    }

    /**
     * Throws if MainActivity holds no WorkbenchFragment.
     */
    private static WorkbenchFragment workbench(MainActivity main) {
        return (WorkbenchFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WorkbenchFragment).findFirst().get();
    }

    /** Stores a feedback through the server's feedback/save, as the app sends it. */
    private static void save(String content) throws Exception {
        // The content is pasted into the JSON unescaped, so it must not contain quotes or
        // backslashes.
        http(Url.FEEDBACK, "{\"content\":\"" + content + "\",\"feedbackType\":\"订单问题\",\"images\":\"\",\"type\":1}");
    }

    /** What the server stored as this supplier's feedback, newest first. */
    private static JsonArray feedbacks() throws Exception {
        // Page 0 with size 100 fetches every record in one call.
        String json = new String(http(Url.FEEDBACK_RECORD + "?pageNo=0&pageSize=100", null), StandardCharsets.UTF_8);
        return new Gson().fromJson(json, JsonObject.class).getAsJsonArray("data");
    }

    /** GETs (or with a body POSTs as JSON) a URL of the server as the signed-in supplier. */
    private static byte[] http(String url, String json) throws Exception {
        // The token header is what lets the server attribute the request to the signed-in
        // supplier.
        Request.Builder request = new Request.Builder().url(url).header("token", PUserUtils.getInstance().getToken());
        if (json != null) request.post(RequestBody.create(MediaType.parse("application/json"), json));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // The body is returned whatever the status code; callers judge the result from its
            // content.
            return response.body().bytes();
        }
    }
}

package com.telrelin.producer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;
import com.google.gson.JsonObject;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.bean.Supplier;
import com.telrelin.producer.network.Url;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Base of the app's tests: the stand-in server on the port of the app's server setting (Url.IP), fresh for
 * each test, and helpers to sign in, wait for the server's answers on the main looper, and read toasts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The verified seed supplier, and one whose profile is still empty. */
    protected static final String PHONE = "13800000001", PHONE_EMPTY_PROFILE = "13800000002", PASSWORD = "abc123";

    protected static StubServer server;

    /** Each test starts from the seed data. */
    @Before
    public void startServer() throws Exception {
        server = StubServer.start(URI.create(Url.IP).getPort());
    }

    /**
     * What a test leaves behind that outlives the app Robolectric makes for each test: answers still on their way
     * (one for a restarted server would sign the next test out), dialogs kept in the helpers' static fields while
     * they show, the cached customer-service phones, FileProvider's paths of the old app's files folder, and the
     * EventBus subscribers of screens that Robolectric never destroys.
     */
    @After
    public void cleanUp() throws Exception {
        waitForAnswers();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss();
        BasePresenter.customerServices = null;
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        server.stop();
    }


    /** Signs in as the app's login does (token and user id saved), and keeps the supplier as the app's user info. */
    protected static Supplier signIn(String phone) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", PASSWORD);
        Request request = new Request.Builder().url(Url.LOGIN_BY_PASSWORD)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject json = new Gson().fromJson(response.body().string(), JsonObject.class);
            Supplier supplier = new Gson().fromJson(json.get("data"), Supplier.class);
            PUserUtils.getInstance().setToken(supplier.getToken());
            PUserUtils.getInstance().setUserId(supplier.getId());
            PUserUtils.getInstance().setUserinfo(supplier);
            return supplier;
        }
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, null);
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Waits until every request the app has sent is answered, and hands the answers to the screens. */
    protected static void waitForAnswers() throws Exception {
        Field client = com.lzy.okgo.request.base.Request.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        OkHttpClient http = (OkHttpClient) client.get(null);
        waitUntil(() -> http.dispatcher().runningCallsCount() == 0);
        idle();
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (server answers arrive there from OkHttp's threads); its
     * clock moves on with real time, so the app's timers fire too.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Taps the view that opens PictureSelector and hands the files to the screen as PictureSelector's result, the way
     * the screen reads it (PictureSelector's own screen is not driven; its start is dropped from the started ones).
     */
    protected static void pick(View opener, File... files) {
        // PictureSelector ignores an opening within 600 ms of the last one, by a clock that starts again in each test
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -10000L);
        tap(opener);
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            result.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        idle();
    }

    /** A small real PNG file, its colour taken from the name. */
    protected static File photo(String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff000000 | name.hashCode());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Clicks a view as a finger does: it must be on screen, with a size. */
    protected static void tap(View view) {
        idle();
        assertTrue("shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    /** The item view of a list at the position, scrolled to. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The view of the topmost dialog on screen that has it, or null. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V dialogView(int id) {
        idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (view != null) return (V) view;
        }
        return null;
    }

    /** The texts of the dialogs on screen, a line each. */
    protected static String dialogText() {
        StringBuilder text = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) collectText(dialog.getWindow().getDecorView(), text);
        }
        return text.toString();
    }

    protected static void collectText(View view, StringBuilder text) {
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectText(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /** The first view of the class in the tree, depth first, or null. */
    protected static <V extends View> V find(View view, Class<V> cls) {
        if (cls.isInstance(view)) return cls.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity that the given one started last, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Text of the latest toast (the app's toasts carry their text in a custom view), or null. */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return findText(toast.getView());
    }

    private static String findText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = findText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}

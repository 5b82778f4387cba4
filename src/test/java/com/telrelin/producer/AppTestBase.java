package com.telrelin.producer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telrelin.base.bean.Supplier;
import com.telrelin.producer.network.Url;
import com.telrelin.producer.utils.PUserUtils;
import com.telrelin.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Base of the app's tests: the stand-in server on the port of the app's server setting (Url.IP), fresh for
 * each test class, and helpers to sign in, wait for the server's answers on the main looper, and read toasts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The verified seed supplier, and one whose profile is still empty. */
    protected static final String PHONE = "13800000001", PHONE_EMPTY_PROFILE = "13800000002", PASSWORD = "abc123";

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(URI.create(Url.IP).getPort());
    }

    @AfterClass
    public static void stopServer() {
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

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (server answers arrive there from OkHttp's threads); its
     * clock moves on with real time, so the app's timers fire too.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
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

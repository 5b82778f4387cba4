package com.telrelin.producer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.telrelin.producer.view.activity.AgreementConfirmActivity;
import com.telrelin.producer.view.activity.LoginActivity;
import com.telrelin.producer.view.activity.MainActivity;
import com.telrelin.producer.view.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android does (App, then the launcher's SplashActivity) against the stand-in server, follows
 * each screen that opens (agreement: agree; login: the seed account) to the main screen, prints each screen's
 * class and saves a PNG of it under target/screens/. Run with {@code mvn test -Dtest=StartApp} (see README).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 1; ; i++) {
            settle();
            System.out.println("screen " + i + ": " + screen.getClass().getName());
            save(screen, new File("target/screens", i + "-" + screen.getClass().getSimpleName() + ".png"));
            if (screen instanceof MainActivity) return;
            if (screen instanceof AgreementConfirmActivity) {
                ((AgreementConfirmActivity) screen).binding.agree.performClick();
            } else if (screen instanceof LoginActivity) {
                LoginActivity login = (LoginActivity) screen;
                login.binding.checkbox.performClick();
                login.binding.telephone.setText(PHONE);
                login.binding.password.setText(PASSWORD);
                login.binding.login.performClick();
            }
            Activity from = screen;
            waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
            Intent next = shadowOf(from).getNextStartedActivity();
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
    }

    /** Runs the main looper for half a second of real time, so the screen's own requests are answered. */
    private static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    private static void save(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

package com.telrelin.producer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.telrelin.producer.view.activity.AgreementConfirmActivity;
import com.telrelin.producer.view.activity.MainActivity;
import com.telrelin.producer.view.activity.SplashActivity;

import org.junit.Test;

/** Job 1: the splash routes to the agreement when no one is signed in, and to the main screen when someone is. */
public class StartTest extends AppTestBase {

    @Test
    public void splashRoutesBySignIn() throws Exception {
        SplashActivity splash = start(SplashActivity.class);
        waitUntil(() -> splash.isFinishing());
        Intent next = nextStarted(splash);
        assertEquals(AgreementConfirmActivity.class.getName(), next.getComponent().getClassName());

        signIn(PHONE);
        SplashActivity again = start(SplashActivity.class);
        waitUntil(() -> again.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }
}

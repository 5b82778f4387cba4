package com.telrelin.producer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telrelin.producer.view.activity.AgreementConfirmActivity;
import com.telrelin.producer.view.activity.MainActivity;
import com.telrelin.producer.view.activity.SplashActivity;

import org.junit.Test;

import cn.jpush.android.api.JPushInterface;

/**
 * Job 1: the splash routes to the agreement when no one is signed in, and to the main screen (push started) when
 * someone is.
 */
public class StartTest extends AppTestBase {

    @Test
    public void splashRoutesBySignIn() throws Exception {
        SplashActivity splash = start(SplashActivity.class);
        waitUntil(() -> splash.isFinishing());
        Intent next = nextStarted(splash);
        assertEquals(AgreementConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(JPushInterface.getRegistrationID(splash).isEmpty()); // push starts only after the agreement

        signIn(PHONE);
        SplashActivity again = start(SplashActivity.class);
        waitUntil(() -> again.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        assertFalse(JPushInterface.getRegistrationID(again).isEmpty());
    }
}

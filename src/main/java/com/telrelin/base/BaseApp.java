package com.telrelin.base;

import android.app.Application;

/**
 * 应用基类，持有全局Application实例
 */
public class BaseApp extends Application {

    /**
     * Set in onCreate, so it is null only before the application has started.
     */
    private static BaseApp app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static BaseApp getApp() {
        return app;
    }
}

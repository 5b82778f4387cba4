package com.telrelin.producer;

import com.telrelin.base.BaseApp;

import cn.jpush.android.api.JPushInterface;

/**
 * 生产者端Application
 */
public class App extends BaseApp {

    /**
     * The instance BaseApp keeps from onCreate; the manifest names App, so the cast holds.
     */
    public static App getApp() {
        return (App) BaseApp.getApp();
    }

    /**
     * 初始化第三方SDK（推送），用户同意协议后（或已登录启动时）才调用
     */
    public void initThirtyPlugins() {
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(this);
    }
}

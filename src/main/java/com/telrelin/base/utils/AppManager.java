/*
 * Keeps a static stack of live activities and reads the app's version from the package manager.
 * Callers push and pop activities as those are created and destroyed. removeActivity by class and
 * finishAllActivity both take entries off the stack before finishing them. Because the stack is
 * static, every caller shares it.
 */
package com.telrelin.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Iterator;
import java.util.Stack;

/**
 * Activity栈管理及应用版本信息
 */
public class AppManager {

    /**
     * Activities in creation order; BaseActivity adds itself in onCreate and removes itself in
     * onDestroy, so the last entry is the screen in front.
     */
    private static final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    /**
     * The holder class loads on the first call, so the instance is built lazily and only once, as
     * class loading guarantees.
     */
    public static AppManager getAppManager() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        static final AppManager instance = new AppManager();
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从栈中移除Activity，不结束它
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束并移除指定类的所有Activity
     */
    public void removeActivity(Class<?> cls) {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // removing from the stack inside the loop would raise.
                iterator.remove();
                activity.finish();
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // A copy is finished, because finishing may let onDestroy remove entries meanwhile.
        Stack<Activity> activities = new Stack<>();
        activities.addAll(activityStack);
        activityStack.clear();
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    /**
     * 当前Activity（栈中最后一个），栈空时为null
     */
    public static Activity currentActivity() {
        // lastElement throws on an empty stack, hence the check.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 版本名称，如1.0.9
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * 版本号，如9
     */
    public static int getVersionNum(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Looks up this app's own package with no extra flags and returns null on failure, which the
     * two callers turn into an empty text and 0.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}

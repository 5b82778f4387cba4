/*
 * Keeps the logged-in supplier's id, token and profile in one private SharedPreferences file,
 * reached through a lazily created singleton. Each getter reads the file again through getSp, so
 * values written with apply are seen at once by later reads in this process. logout removes all
 * three keys in one editor, so they are dropped together. isLogin counts a session only when the
 * id is nonzero and the token is non-empty.
 */
package com.telrelin.producer.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.telrelin.base.bean.Supplier;
import com.telrelin.base.utils.GsonConvert;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.App;
import com.google.gson.reflect.TypeToken;

/** 账号工具类 */
public class PUserUtils {
    /** SP文件名称 */
    public static final String SHARED_PREFERENCES_NAME = "du_nong_producer";
    /** SP文件中键值对的键：用户id */
    public static final String USER_ID = "user_id";
    /** SP文件中键值对的键：token */
    public static final String TOKEN = "token";
    /** SP文件中键值对的键：用户个人信息 */
    public static final String USERINFO = "userinfo";

    private PUserUtils() {}

    public static PUserUtils getInstance() {
        return InstanceHolder.instance;
    }

    /** 内部类实现单例模式 */
    private static final class InstanceHolder {
        /**
         * Created when getInstance first loads this holder; class initialization guarantees a
         * single instance across threads.
         */
        static final PUserUtils instance = new PUserUtils();
    }

    /** 保存用户id进SP文件 */
    public void setUserId(int userId) {
        getSp().edit().putInt(USER_ID, userId).apply();
    }

    /** 从SP文件中获取用户id */
    public int getUserId() {
        // Returns 0 when no id is stored, which isLogin treats as logged out.
        return getSp().getInt(USER_ID, 0);
    }

    /** 保存token进SP文件 */
    public void setToken(String token) {
        getSp().edit().putString(TOKEN, token).apply();
    }

    /** 从SP文件中获取token */
    public String getToken() {
        return getSp().getString(TOKEN, null);
    }

    /** 保存用户信息进SP文件 */
    public void setUserinfo(Supplier userinfo) {
        getSp().edit().putString(USERINFO, GsonConvert.toJson(userinfo)).apply();
    }

    /** 从SP文件中获得用户信息 */
    public Supplier getUserinfo() {
        String userinfo = getSp().getString(USERINFO, null);
        // When StringUtils.isNoChars rejects the stored text, an empty Supplier is returned
        // instead of null.
        if (!StringUtils.isNoChars(userinfo)) {
            return GsonConvert.fromJson(userinfo, new TypeToken<Supplier>() {}.getType());
        }
        return new Supplier();
    }

    /** 退出登录 */
    public void logout() {
        SharedPreferences.Editor editor = getSp().edit();
        editor.remove(USER_ID);
        editor.remove(TOKEN);
        editor.remove(USERINFO);
        editor.apply();
    }

    /** 判断是否已经登录 */
    public boolean isLogin() {
        return getUserId() != 0 && !TextUtils.isEmpty(getToken());
    }

    /** 日志打印，token只打印是否存在 */
    public void log(String tag) {
        Log.e(tag, "user_id:" + getUserId());
        // Only whether a token exists is logged, never its value.
        Log.e(tag, "token:" + (TextUtils.isEmpty(getToken()) ? "" : "***"));
        Log.e(tag, "userinfo:" + GsonConvert.toJson(getUserinfo()));
    }

    /** 获得SP文件工具类 */
    public SharedPreferences getSp() {
        return App.getApp().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}

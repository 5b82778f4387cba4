package com.telrelin.producer.view.model;

import com.telrelin.base.network.model.Model;
import com.telrelin.base.utils.GsonConvert;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.network.Url;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class UserModel extends Model {

    /**
     * 账号密码登录
     * @param phone 手机号
     * @param password 密码
     * @param jpushId 推送ID 可为null
     * @param callback callback
     */
    public void loginByPassword(String phone, String password, String jpushId, Callback callback){
        Map<String,Object> parameters = new HashMap<>();
        parameters.put("phone",phone);
        parameters.put("password",password);
        if(!StringUtils.isNoChars(jpushId)){
            parameters.put("jpushId",jpushId);
        }
        OkGo.<String> post(Url.LOGIN_BY_PASSWORD)
                .upJson(GsonConvert.toJson(parameters))
                .execute(callback);
    }

    /**
     * 动态密码登录
     * @param phone 手机号
     * @param verifyCode 验证码
     * @param jpushId 推送ID
     * @param callback callback
     */
    public void loginByVerifyCode(String phone, String verifyCode, String jpushId, Callback callback){
        Map<String,Object> parameters = new HashMap<>();
        parameters.put("phone",phone);
        parameters.put("code",verifyCode);
        if(!StringUtils.isNoChars(jpushId)){
            parameters.put("jpushId",jpushId);
        }
        OkGo.<String> post(Url.LOGIN_BY_VERIFY_CODE)
                .upJson(GsonConvert.toJson(parameters))
                .execute(callback);
    }

    /**
     * 发送验证码
     * @param phone 手机号
     * @param callback callback
     */
    public void sendVerifyCode(String phone, Callback callback){
        Map<String,Object> parameters = new HashMap<>();
        parameters.put("phone",phone);
        OkGo.<String> post(Url.SEND_SMS_CODE)
                .upJson(GsonConvert.toJson(parameters))
                .execute(callback);
    }

    /**
     * 修改密码
     * @param phone 手机号
     * @param verifyCode 验证码
     * @param password 密码
     * @param callback callback
     */
    public void updatePassword(String phone, String verifyCode, String password, Callback callback){
        Map<String,Object> parameters = new HashMap<>();
        parameters.put("phone",phone);
        parameters.put("code",verifyCode);
        parameters.put("password",password);
        OkGo.<String> post(Url.UPDATE_PASSWORD)
                .upJson(GsonConvert.toJson(parameters))
                .execute(callback);
    }

    /**
     * 修改手机号
     * @param oldCode 原手机号验证码
     * @param newPhone 新手机号
     * @param newCode 验证码
     * @param callback callback
     */
    public void updateTelephone(String oldCode, String newPhone, String newCode, Callback callback){
        Map<String,Object> parameters = new HashMap<>();
        parameters.put("code",oldCode);
        parameters.put("newPhone",newPhone);
        parameters.put("newCode",newCode);
        OkGo.<String> post(Url.UPDATE_TELEPHONE)
                .upJson(GsonConvert.toJson(parameters))
                .execute(callback);
    }

    /**
     * 修改个人资料
     * @param parameters 参数
     * @param callback callback
     */
    public void updateUserinfo(Map<String, Object> parameters, Callback callback){
        OkGo.<String> post(Url.UPDATE_USERINFO)
                .upJson(GsonConvert.toJson(parameters))
                .execute(callback);
    }
}

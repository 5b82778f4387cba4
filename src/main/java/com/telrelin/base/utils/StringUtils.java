/*
 * Text helpers for blank checks, regex matching, money formatting, phone masking, clipboard copy
 * and a small gift badge span. The money methods build on decimalFormat: moneyFormat adds the yuan
 * sign, getMoneyDigit splits its output at the decimal point.
 */
package com.telrelin.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.telrelin.base.BaseApp;
import com.telrelin.base.R;
import com.telrelin.base.bean.MoneyDigit;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * null、空串或只有空白字符时为true
     */
    public static boolean isNoChars(CharSequence text) {
        // String.trim removes only characters up to U+0020, so a full-width space counts as
        // content.
        return text == null || text.toString().trim().length() == 0;
    }

    /**
     * 整串是否匹配正则，null 不匹配
     */
    public static boolean isMatcher(String text, String regex) {
        // Pattern.matches compiles the regex on every call and requires the whole text to match,
        // not just a part.
        return text != null && Pattern.matches(regex, text);
    }

    /**
     * 金额格式化，四舍五入到两位小数。keepZero 为true时总保留两位，如 12.5 得到 "12.50"；
     * 为false时去掉末尾的0，如 12.5 得到 "12.5"，12.0 得到 "12"
     */
    public static String decimalFormat(double value, boolean keepZero) {
        DecimalFormat format = new DecimalFormat(keepZero ? "0.00" : "0.##");
        // HALF_UP rounds a tie away from zero, e.g. 0.125 gives "0.13".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * 带人民币符号的金额，如 moneyFormat(500, true) 得到 "¥500"
     */
    public static String moneyFormat(double value, boolean isSymbol) {
        // Uses the form without trailing zeros, so 12.0 shows as "¥12".
        return (isSymbol ? "¥" : "") + decimalFormat(value, false);
    }

    /**
     * 按 decimalFormat 格式化后拆成整数部分和小数部分（含小数点），如 12.5 得到 "12" 和 ".50"
     */
    public static MoneyDigit getMoneyDigit(double value, boolean keepZero) {
        String money = decimalFormat(value, keepZero);
        int index = money.indexOf('.');
        // No point means a whole number with keepZero false, e.g. 12.0 gives "12" and "".
        if (index < 0) {
            return new MoneyDigit(money, "");
        }
        return new MoneyDigit(money.substring(0, index), money.substring(index));
    }

    /**
     * 手机号中间四位打码，如 13812345678 得到 138****5678；不足7位原样返回
     */
    public static String telephoneMask(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        // Keeps the first three and last four characters; at exactly 7 characters these cover the
        // whole number, so "1234567" becomes "123****4567".
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * 复制文本到剪贴板
     */
    public static void copy(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 按分隔符拆分为列表，跳过空段
     */
    public static List<String> split(String value, String separator) {
        return ListUtils.stringSplit2List(value, separator);
    }

    /**
     * 赠品角标：红底白字的"赠"，字号为给定字号（px）的0.8倍
     */
    public static SpannableString getGiftSpan(float textSize) {
        SpannableString span = new SpannableString("赠");
        span.setSpan(new BackgroundColorSpan(ContextCompat.getColor(BaseApp.getApp(), R.color.color_f54c4c)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan(int) takes pixels, so textSize 30 gives a 24px badge; the cast
        // truncates fractions.
        span.setSpan(new AbsoluteSizeSpan((int) (textSize * 0.8f)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}

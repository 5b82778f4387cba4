/*
 * Prefixes HTML with a style rule that caps images and videos at the page width.
 */
package com.telrelin.base.utils;

/**
 * 富文本工具类
 */
public class HtmlUtils {

    /**
     * 给富文本加上样式，图片和视频按屏幕宽度缩放，null 视为空内容
     */
    public static String appendCss(String html) {
        return "<style>img,video{max-width:100%;height:auto;}</style>" + (html == null ? "" : html);
    }
}

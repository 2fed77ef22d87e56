/*
 * Cleans scanner and speech results: it keeps a code only if it is made wholly of letters, digits
 * and hyphens, and it strips bracket characters from text.
 */
package com.prisalin.honeypot.service.common.utils;

/**
 * 扫描、语音识别结果的整理
 */
public class RegexUtil {

    /**
     * 快递单号（或货架码）只含字母、数字和 "-"，否则返回空串
     */
    public static String isExpressNumber(String code) {
        // matches() tests the whole string: SF-123 passes, while SF 123 or an empty string returns
        // empty.
        if (code == null || !code.matches("[A-Za-z0-9-]+")) {
            return "";
        }
        return code;
    }

    /**
     * 去掉语音识别结果中的括号
     */
    public static String spiltKuoHao(String text) {
        if (text == null) {
            return null;
        }
        return text.replaceAll("[()（）\\[\\]【】]", "");
    }
}

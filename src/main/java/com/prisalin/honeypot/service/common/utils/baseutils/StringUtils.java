/*
 * Static helpers for null and empty checks, masking part of a string with asterisks, and reading a
 * whole file into memory. The null checks differ. Some treat only null as absent, some also treat
 * "", and isNull and the Object form of isNotNull also treat the literal text "null".
 */
package com.prisalin.honeypot.service.common.utils.baseutils;

import java.io.Closeable;
import java.io.File;
import java.io.RandomAccessFile;

/**
 * 字符串处理工具类
 *
 */
public class StringUtils {

    private static final String THIS_FILE = "StringUtils";

    private static String regexNum = "^\\d+$";//纯数字正则表达式
    private static String regexWord = "^[A-Za-z\\d]+$";//纯字母和数字的正则表达式

    /**
     * Info :  判断对象是否是空字符
     */
    public static boolean isEmpty(String str) {
        // Because of trim, whitespace-only text such as "  " counts as empty.
        return str == null || "".equals(str.trim());
    }

    /**
     * Info : 判断对象是否不是空字符串
     */
    public static boolean isNotEmpty(String str) {
        // Only the exact string "" gives false, so null and "  " both count as not empty.
        return !"".equals(str);
    }


    /**
     * Info : 判断字符串即！=null 也 不等与空字符串
     */
    public static boolean isNotNullAndEmpty(String str) {
        return str != null && !"".equals(str);
    }

    /**
     * Info : 判断对象是否不为null和空字符串
     */
    public static boolean isNotNull(Object object) {

        // equals on a String literal is true only when the object is a String with the same text,
        // so other types are never treated as empty.
        return object != null && !"".equals(object) && !"null".equals(object);

    }

    /**
     * Info : 判断对象是否为null和空字符串
     */
    public static boolean isNull(Object object) {

        return object == null || "".equals(object) || "null".equals(object);

    }

    /**
     * Info : 判断字符串是否是数字
     */
    public static boolean isNumber(String str) {
        // isNull screens out null and "null" before matches, which would throw on null.
        if (StringUtils.isNull(str)) {
            return false;
        }
        return str.matches(regexNum);
    }

    /**
     * info : 判断是否是数字和字母
     */
    public static boolean isNumOrWord(String str) {
        if (StringUtils.isNull(str)) {
            return false;
        }
        return str.matches(regexWord);
    }

    /**
     * Info : 判断对象是否为null或空字符串
     */
    public static boolean isEmpty(Object object) {
        return object == null || "".equals(object);
    }

    /**
     * Info : 使 字符串 其中一段 变为 * 号
     */
    public static String replaceStar(String str, int beginIndex) {
        // A negative start returns the input unchanged. Otherwise the string is masked from
        // beginIndex to its end.
        if (beginIndex < 0) {
            return str;
        }
        return replaceStar(str, beginIndex, str.length());
    }

    /**
     * Info : 使字符串 其中一段 变为 * 号
     */
    public static String replaceStar(String s, int begin, int end) {
        // Out-of-range bounds return the string unchanged. For example, ("13812345678", 3, 7)
        // replaces four characters and gives "138****5678".
        if (begin >= 0 && end > begin && end <= s.length()) {
            StringBuilder sb = new StringBuilder(s);
            sb.replace(begin, end, createAsterisk(end - begin));
            s = sb.toString();
        }
        return s;
    }

    /**
     * Info : create星号（*）
     */
    public static String createAsterisk(int length) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            sb.append("*");
        }
        return sb.toString();
    }

    /**
     * Info : 判断字符串相等
     */
    public static boolean equals(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        return a.equals(b);
    }

    /**
     * Info : 文件转为 字节数组
     */
    public static byte[] readFile(File file) {
        byte[] buffer = null;
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            // The whole file is buffered at once, and the cast to int assumes its length fits. If
            // opening fails, buffer is still null and null is returned.
            buffer = new byte[(int) raf.length()];
            raf.readFully(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs in finally so the handle is released on every path. raf may still be null
            // here, which closeQuietly accepts.
            closeQuietly(raf);
        }
        return buffer;
    }

    /**
     * 关闭
     *
     * @param closeable io流
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Info :  判断是否不是 null 对象
     */
    public static boolean isNotNull(String strValue) {
        // A String argument selects this overload rather than the Object one, so here "" and
        // "null" count as not null.
        if (strValue != null) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Info : 判断对象是否为  null
     */
    public static boolean isObjectEmpty(Object object) {

        return object == null;

    }

    /**
     * Info : 判断对象 是否不为null
     */
    public static boolean isObjectNotNull(Object object) {

        return object != null;

    }

    /**
     * Info : 设置字符null 为""
     */
    public static String setNullString(String str) {
        return str == null ? "" : str;
    }


}

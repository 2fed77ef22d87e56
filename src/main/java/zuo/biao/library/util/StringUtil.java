/*
 * String checks for phone numbers, emptiness and file paths. isNotEmpty also saves the string it
 * accepted in a shared static field, which getCurrentString returns, so callers read it right
 * after a successful check.
 */
package zuo.biao.library.util;

import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtil {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 最近一次 isNotEmpty 检查过的字符串（trim 时为去掉首尾空格后的值）
     */
    private static String currentString = "";

    public static String getCurrentString() {
        return currentString == null ? "" : currentString;
    }

    /**
     * null 返回 ""，否则返回去掉首尾空格的字符串
     */
    public static String getTrimedString(String s) {
        return s == null ? "" : s.trim();
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * 判断字符串是否有内容，并记下它，之后可用 getCurrentString 取出
     *
     * @param trim 是否去掉首尾空格后再判断
     */
    public static boolean isNotEmpty(String s, boolean trim) {
        if (s == null) {
            return false;
        }
        if (trim) {
            s = s.trim();
        }
        // A false result leaves the saved string as it was.
        if (s.isEmpty()) {
            return false;
        }
        currentString = s;
        return true;
    }

    /**
     * 是否为11位手机号
     */
    public static boolean isPhone(String phone) {
        // Eleven digits, starting with 1 and then a digit from 3 to 9, checked after trimming: "
        // 13712345678 " passes and "12345678901" fails.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * 是否为本地文件的绝对路径
     */
    public static boolean isFilePath(String path) {
        // Relies on isNotEmpty having just saved the trimmed path, so "  /a.jpg" passes.
        return isNotEmpty(path, true) && currentString.startsWith("/");
    }
}

/*
 * String checks plus a click-timing helper whose only shared state is the last accepted click
 * time.
 */
package com.prisalin.honeypot.service.common.bluetooth;

public class StringUtils {

    /**
     * 空字符串
     *
     * @param item null
     */
    public static boolean isEmpty(String item) {
        // Null, blank, whitespace-only and any-case "null" text all count as empty.
        return !(item != null && !("".equalsIgnoreCase(item.trim())) && !("null".equalsIgnoreCase(item.trim())));
    }


    /**
     * 非空字符串
     *
     * @param item null
     */
    public static boolean strNotNull(String item) {
        return (item != null && !("".equals(item.trim())) && !("null".equalsIgnoreCase(item.trim())));
    }

    /**
     * 判断非空
     */
    public static boolean notNull(Object obj) {
        return !("null".equals(obj) || "".equals(obj) || obj == null || "" == obj);
    }


    private static long lastClickTime;

    /**
     * Example with mis 500: the last accepted click was at 1000 ms, so a call at 1300 gives a
     * difference of 300, returns true and keeps 1000. A call at 1600 gives 600, returns false and
     * stores 1600, so a burst is timed from its first click.
     */
    public static boolean isFastDoubleClick(int mis) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < mis) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


    public static boolean equals(String s, String str) {
        return !(null == s) && s.equals(str);
    }

}

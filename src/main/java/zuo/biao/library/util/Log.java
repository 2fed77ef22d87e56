/*
 * Forwards to android.util.Log; prefixing "" turns a null message into the text "null".
 */
package zuo.biao.library.util;

/**
 * 日志工具类，转给 android.util.Log
 */
public class Log {

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, "" + msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, "" + msg);
    }
}

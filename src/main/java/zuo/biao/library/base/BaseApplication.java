package zuo.biao.library.base;

import android.app.Application;

/**
 * 本库的 Application 入口，由 App 的 Application 在 onCreate 中调用 init
 */
public class BaseApplication {

    private static Application instance;

    public static void init(Application application) {
        instance = application;
    }
}

/*
 * Tags each request with an appVersion header and watches each response for a request to update.
 * The version code is read once from PackageManager and cached in a static field shared by all
 * instances. When a response carries header update=1, an app update through BuglyHelper starts
 * three seconds later.
 */
package com.prisalin.honeypot.service.common.retrofit;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.bluetooth.WeakHandler;
import com.prisalin.honeypot.service.common.bugly.BuglyHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>
 * ================================================
 * 获取版本号统一Header
 * ================================================
 */

public class AppVersionInterceptor implements Interceptor {

    /**
     * Null until the first request, then holds the cached code as text.
     */
    public static String versionCode;
    WeakHandler handler = new WeakHandler();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (versionCode == null) {
            versionCode = String.valueOf(getAppVersion());
        }
        builder.addHeader("appVersion", String.valueOf(versionCode));
        Response response = chain.proceed(builder.build());
        // A missing header counts as "0", so only an explicit "1" triggers the update.
        String update = response.header("update", "0");
        // 服务端要求更新时延迟触发升级
        if (update.equals("1")){
            // Every response carrying update=1 schedules its own call, so two such responses lead
            // to two update calls.
            handler.postDelayed(() -> {
                BuglyHelper.getInstance().doUpdateNow(BaseApplication.getInstance(),false);
            },3000);
        }
        return response;
    }


    public static long getAppVersion() {
        long code = 0;
        PackageInfo packageInfo;
        PackageManager manager;
        // Below Android P the int versionCode is read; from P on, getLongVersionCode returns the
        // full long value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            manager = BaseApplication.getInstance().getPackageManager();
            try {
                packageInfo = manager.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
                code = packageInfo.versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            manager = BaseApplication.getInstance().getPackageManager();
            try {
                packageInfo = manager.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
                code = packageInfo.getLongVersionCode();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns 0 if the package lookup throws, and that 0 is then cached as the header value.
        return code;
    }

}

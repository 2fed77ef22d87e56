/*
 * Runs each GET on a new background thread. The response body comes back to the caller's Handler
 * as a Message whose what is flag and whose data holds the body under the key result, so the
 * handler's thread does the parsing.
 */
package com.prisalin.honeypot.service.common.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 微信授权接口的GET请求：在子线程请求，结果以Message(what=flag, data "result")交给handler
 */
public class NetworkUtil {
    private static final String THIS_FILE = "NetworkUtil";
    /**
     * One client is shared by every call, so its connection pool is reused.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void sendWxAPI(Handler handler, String url, int flag) {
        new Thread(() -> {
            // execute() does not throw on HTTP error codes, so a 4xx or 5xx body is delivered like
            // a success. try-with-resources closes the response after the body is read.
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                Message msg = handler.obtainMessage(flag);
                Bundle bundle = new Bundle();
                bundle.putString("result", response.body() == null ? "" : response.body().string());
                msg.setData(bundle);
                msg.sendToTarget();
            } catch (IOException e) {
                Log.e(THIS_FILE, "sendWxAPI: " + e.getMessage());
                // An IO failure sends the same message with an empty result, so the receiver
                // cannot tell a failure apart from a null body.
                Message msg = handler.obtainMessage(flag);
                Bundle bundle = new Bundle();
                bundle.putString("result", "");
                msg.setData(bundle);
                msg.sendToTarget();
            }
        }).start();
    }
}

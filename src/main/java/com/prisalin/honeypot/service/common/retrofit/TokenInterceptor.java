/*
 * OkHttp interceptor that lets every request proceed and then checks the response for an invalid
 * token. It detects this either from the HTTP status or from a code field in a JSON body. When it
 * finds one, it clears the in-memory permissions, login flag and token. It also blanks the stored
 * user_info preference and routes to the login screen with clear-top. The response is still
 * returned to the caller.
 */
package com.prisalin.honeypot.service.common.retrofit;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.utils.savedata.SharedPreferencesHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * <p>
 * ================================================
 * token失效：清除登录信息并回到登录页
 * ================================================
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request is passed on unchanged; only the response is inspected.
        Response response = chain.proceed(chain.request());
        if (isTokenInvalid(response)) {
            Constant.permissions.clear();
            Constant.isLogin = false;
            Constant.token = "";
            SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).put("user_info", "");
            ARouter.getInstance().build("/me/login/view/LoginActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
        }
        return response;
    }

    /**
     * HTTP 401, or a JSON body whose "code" is 401.
     */
    private boolean isTokenInvalid(Response response) throws IOException {
        if (response.code() == ParameterManger.CODE_TOKEN_INVALID) {
            return true;
        }
        try {
            // peekBody copies up to 1 MiB without consuming the body, so the caller can still read
            // the full response afterwards.
            JsonElement body = JsonParser.parseString(response.peekBody(1024 * 1024).string());
            return body.isJsonObject() && body.getAsJsonObject().has("code")
                    && body.getAsJsonObject().get("code").getAsInt() == ParameterManger.CODE_TOKEN_INVALID;
        } catch (RuntimeException e) {
            return false;
        }
    }
}

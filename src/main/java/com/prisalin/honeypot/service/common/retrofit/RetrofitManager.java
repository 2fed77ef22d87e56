/*
 * Builds the app's main Retrofit client as a lazily created, double-checked singleton. Each
 * request goes through the application interceptors in the order they are added: the header
 * interceptor, TokenInterceptor, AppVersionInterceptor and the body logger. Then a network
 * interceptor logs requests that did not get a 200. The header step restores Constant.token from
 * saved user info when it is missing, and sets Constant.isLogin as it does.
 */
package com.prisalin.honeypot.service.common.retrofit;

import android.app.Application;
import android.content.Context;

import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.entity.user.UserInfo;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.GlobalParameter;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.savedata.SharedPreferencesHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p>
 * ================================================
 * retrofit封装
 * ================================================
 */

public class RetrofitManager  {
    public static Context mContext;
    public String token;

    //创建管理类的对象
    public static volatile RetrofitManager retrofitManager;

    private OkHttpClient.Builder okHttpBuilder;

    public Retrofit mRetrofit;

    private RetrofitManager() {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // The logger is added last, so it sees the Authorization and appVersion headers set by the
        // earlier interceptors; the Authorization value is redacted.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // 日志中不输出访问令牌
        httpLoggingInterceptor.redactHeader("Authorization");

        //创建OkHttpClient
        okHttpBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    request.addHeader("Accept", "*/*");
                    // 未有令牌时从本地保存的用户信息中恢复
                    if (!StringUtils.isNotNullAndEmpty(Constant.token)){
                        // Runs on each request while the token is still rejected, and stops once a
                        // saved UserInfo supplies one.
                        final UserInfo mUserInfo = (UserInfo) SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getObjcet("user_info");
                        if (StringUtils.isObjectNotNull(mUserInfo)){
                            Constant.isLogin = true;
                            Constant.token = mUserInfo.getAccessToken();
                        }
                    }
                    // The header is always sent, even when no token was restored.
                    request.addHeader("Authorization", "Bearer "+Constant.token);
                    return chain.proceed(request.build());
                })
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new AppVersionInterceptor())
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // As a network interceptor this runs once per network attempt, so
                        // redirects and retries are each logged. Any status other than 200, such
                        // as 201 or 304, is logged too.
                        Request request = chain.request();
                        Request compressedRequest = request.newBuilder()
                                .build();
                        Response response = chain.proceed(compressedRequest);
                        if (response.code() != 200) {
                            Logger.i("###", request.toString());
                        }
                        return response;
                    }
                });
        //添加http拦截器
        okHttpBuilder.interceptors().add(httpLoggingInterceptor);

        //创建retrofit
        mRetrofit = new Retrofit.Builder()
                .client(okHttpBuilder.build())
                .baseUrl(GlobalParameter.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Only stores the context, and the constructor does not read it.
     */
    public static void init(Application context){
        mContext = context;
    }

    //获取RetrofitServiceManager
    public static RetrofitManager getInstance() {
        // The volatile field lets a thread outside the lock see only a fully built manager.
        if (retrofitManager == null) {
            synchronized (RetrofitManager.class) {
                if (retrofitManager == null) {
                    retrofitManager = new RetrofitManager();
                }
            }
        }
        return retrofitManager;
    }
}

/*
 * Holds one process-wide Retrofit that sends bearer-token headers and runs calls on the RxJava io
 * scheduler. init must run before create, because create reads the static retrofit that the
 * constructor assigns. Every init call rebuilds the client and replaces both static fields. cancel
 * disposes any subscriptions it is given.
 */
package com.prisalin.honeypot.service.common.network;

import android.content.Context;

import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.GlobalParameter;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit2构建类，通过RetrofitUtils.init(context)来初始化
 */
public class RetrofitUtils {

    /** 网络请求单例 */
    private static RetrofitUtils retrofitUtils;

    /** Retrofit */
    private static volatile Retrofit retrofit;

    private static Context mContext;

    /**
     * 构建网络请求单例
     *
     * @param context 上下文
     * @return 网络请求单例
     */

    public static RetrofitUtils init(Context context) {
        // Calling init again builds a new client and drops the old one, so services created
        // earlier keep using the previous Retrofit.
        retrofitUtils = new RetrofitUtils(context);
        return retrofitUtils;
    }

    public RetrofitUtils(Context context) {
        // The context is kept in a static field but is not used while building the client.
        mContext = context;
        //构建Retrofit对象
        Retrofit.Builder builder = new Retrofit.Builder()
                //设置baseurl,注意baseurl必须是'/'结尾
                .baseUrl(GlobalParameter.BASE_URL)
                //json转换器
                .addConverterFactory(GsonConverterFactory.create())
                //rxjava支持
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder()
                //设置超时的时间
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builderInterceptor = chain.request().newBuilder();
                    builderInterceptor.addHeader("Accept", "*/*");
                    // The Authorization header is added only while Constant.token is non-empty,
                    // and the token is read on every request, so a later login takes effect
                    // without a rebuild.
                    if (!Constant.token.isEmpty()) {
                        builderInterceptor.addHeader("Authorization", "Bearer " + Constant.token);
                    }

                    return chain.proceed(builderInterceptor.build());
                });
        //日志拦截器，日志不输出
        httpBuilder.addInterceptor(
                new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

                    // Messages are dropped here, yet at BODY level the interceptor still reads
                    // each request and response body to produce the text.
                    @Override
                    public void log(String message) {
                    }

                })
                        //包含所有body体
                        .setLevel(HttpLoggingInterceptor.Level.BODY));
        //设置okhttp client
        builder.client(httpBuilder.build());
        // Assigned last, so create sees the new instance only after the client is fully built.
        retrofit = builder.build();
    }


    /**
     * 动态代理
     *
     * @param service 接口Class类型
     * @param <T>     数据类型
     * @return 动态代理实例
     */

    public static <T> T create(Class<T> service) {
        // Each call returns a new dynamic proxy implementing the given interface.
        return retrofit.create(service);
    }



    /**
     * 取消网络请求
     *
     * @param disposables 网络请求集合
     */

    public static void cancel(Disposable... disposables) {
        // Null entries are skipped, so subscriptions that were never started can be passed.
        for (int i = 0; i < disposables.length; i++) {
            Disposable disposable = disposables[i];
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }

}

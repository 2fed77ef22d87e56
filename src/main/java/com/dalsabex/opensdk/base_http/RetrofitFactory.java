/*
 * Process-wide singleton that builds Retrofit service proxies, all sharing one OkHttpClient with
 * 10-second connect and read timeouts.
 */
package com.dalsabex.opensdk.base_http;

import com.prisalin.honeypot.service.common.globalclass.GlobalParameter;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 取流服务的 Retrofit。服务地址取 GlobalParameter.BASE_URL（在 create 时读取）
 */
public class RetrofitFactory {

    private static final RetrofitFactory INSTANCE = new RetrofitFactory();

    /**
     * Every proxy shares this client and therefore its connection pool.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public static RetrofitFactory getInstance() {
        return INSTANCE;
    }

    /**
     * A new Retrofit is built on each call, so a changed BASE_URL reaches proxies created
     * afterwards but not ones already made; Retrofit rejects a base URL that does not end in a
     * slash.
     */
    public <T> T create(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(GlobalParameter.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}

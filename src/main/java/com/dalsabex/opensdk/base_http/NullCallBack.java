/*
 * Callback that ignores both the response and any failure, for fire-and-forget calls whose answer
 * type is BaseResObj<Object>.
 */
package com.dalsabex.opensdk.base_http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 不关心结果的请求用的回调
 */
public class NullCallBack implements Callback<BaseResObj<Object>> {

    @Override
    public void onResponse(Call<BaseResObj<Object>> call, Response<BaseResObj<Object>> response) {
    }

    @Override
    public void onFailure(Call<BaseResObj<Object>> call, Throwable t) {
    }
}

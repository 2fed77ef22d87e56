/*
 * Retrofit callback that turns every outcome into one of two abstract hooks, so subclasses
 * implement only onSuccess and onError.
 */
package com.dalsabex.opensdk.base_http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 把 BaseResObj 应答分成成功（code 为 "0"）与失败两种回调
 */
public abstract class EmptyCall<T> implements Callback<BaseResObj<T>> {

    @Override
    public void onResponse(Call<BaseResObj<T>> call, Response<BaseResObj<T>> response) {
        // Retrofit leaves body null for a non-2xx status, so that case is reported as an error
        // rather than dereferenced.
        BaseResObj<T> body = response.body();
        if (body == null) {
            onError(call, "数据返回错误");
        } else if ("0".equals(body.getCode())) {
            onSuccess(call, body, body.getData());
        } else {
            onError(call, body.getMsg());
        }
    }

    @Override
    public void onFailure(Call<BaseResObj<T>> call, Throwable t) {
        // Transport failures give a fixed message, and the Throwable itself is dropped.
        onError(call, "网络异常");
    }

    protected abstract void onSuccess(Call<BaseResObj<T>> call, BaseResObj<T> response, T object);

    protected abstract void onError(Call<BaseResObj<T>> call, String message);
}

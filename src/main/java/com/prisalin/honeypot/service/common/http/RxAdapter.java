/*
 * Provides two transformers for Rx request chains. The first subscribes on the io scheduler and
 * delivers results on the Android main thread. The second replaces any error with a
 * ResponseThrowable that holds a code and a user-facing message. toResponseThrowable picks the
 * message by exception type. HTTP errors keep their status code, while parse, timeout, connection
 * and all other failures use code 0.
 */
package com.prisalin.honeypot.service.common.http;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * 请求的线程切换与异常转换
 */
public class RxAdapter {

    /**
     * 在 io 线程请求，在主线程回调
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 把请求异常转换为带错误码和提示文字的 ResponseThrowable
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext((Throwable e) -> Observable.error(toResponseThrowable(e)));
    }

    private static ResponseThrowable toResponseThrowable(Throwable e) {
        // An existing ResponseThrowable is returned unchanged, so applying the transformer twice
        // does not wrap it a second time.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        ResponseThrowable ex;
        // For example, an HttpException with status 500 becomes code 500 with the network-error
        // message.
        if (e instanceof HttpException) {
            ex = new ResponseThrowable(e, ((HttpException) e).code());
            ex.message = "网络错误";
        } else if (e instanceof JsonParseException) {
            ex = new ResponseThrowable(e, 0);
            ex.message = "解析错误";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, 0);
            ex.message = "连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, 0);
            ex.message = "连接失败";
        } else {
            // Anything not matched above, including plain runtime exceptions, falls into the
            // unknown-error case with code 0.
            ex = new ResponseThrowable(e, 0);
            ex.message = "未知错误";
        }
        return ex;
    }
}

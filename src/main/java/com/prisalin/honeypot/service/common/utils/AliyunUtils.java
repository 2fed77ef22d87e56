/*
 * Uploads files to an OSS bucket through a lazily created singleton bound to the application
 * context. Each upload builds a new client from the current static ENDPOINT, BUCKET and key
 * fields, so changes to those fields take effect on the next upload. The result is reported to the
 * caller's callback.
 */
package com.prisalin.honeypot.service.common.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;

/**
 * 阿里云OSS图片上传。ENDPOINT、BUCKET及密钥都是设置项，可指向本机的服务。
 */
public class AliyunUtils {
    public static String ENDPOINT = "http://oss.example";
    public static String BUCKET = "images";
    public static String ACCESS_KEY_ID = "OSS_ACCESS_KEY_ID_PLACEHOLDER";
    public static String ACCESS_KEY_SECRET = "OSS_ACCESS_KEY_SECRET_PLACEHOLDER";

    private static AliyunUtils instance;
    private final Context context;

    private AliyunUtils(Context context) {
        // Keeping the application context means the singleton holds no reference to any activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized AliyunUtils getInstance(Context context) {
        // The method is synchronized so concurrent first calls create only one instance; later
        // calls ignore their context argument.
        if (instance == null) {
            instance = new AliyunUtils(context);
        }
        return instance;
    }

    /**
     * 异步上传文件，对象名为"时间戳_文件名"；回调在子线程执行
     */
    public void uploadOss(File file, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // ENDPOINT为IP地址时，SDK按路径方式访问并需要Host头
        ClientConfiguration conf = new ClientConfiguration();
        // Uri.getHost returns only the host part of the endpoint, for example oss.example for the
        // default value.
        conf.setIpWithHeader(android.net.Uri.parse(ENDPOINT).getHost());
        OSSClient client = new OSSClient(context, ENDPOINT,
                new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET), conf);
        // For a file a.jpg uploaded at millisecond 1234, the key is 1234_a.jpg, so repeated
        // uploads of the same name get different keys unless they happen in the same millisecond.
        String objectKey = System.currentTimeMillis() + "_" + file.getName();
        client.asyncPutObject(new PutObjectRequest(BUCKET, objectKey, file.getAbsolutePath()), callback);
    }
}

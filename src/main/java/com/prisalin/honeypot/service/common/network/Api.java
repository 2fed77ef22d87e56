/*
 * Builds the app's signed ApiService client: getInstance lazily creates one Api and turns a
 * Retrofit built by init into an ApiService proxy. Each call goes through an OkHttp client whose
 * RequestInterceptor rewrites GET URLs and POST form bodies so that they carry the public
 * parameters and a sign value. RopUtils computes that sign from every parameter name and value
 * plus APP_SCRCET. signPost reads mContext, which getOkHttpClient stores, to get the app version
 * name.
 */
package com.prisalin.honeypot.service.common.network;

import android.content.Context;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.prisalin.honeypot.service.common.globalclass.GlobalParameter;
import com.prisalin.honeypot.service.common.utils.ApkUtil;
import com.prisalin.honeypot.service.common.utils.RopUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class Api {
    /**
     * Applied, in seconds, to the connect, read and write timeouts alike.
     */
    private static final int TIME_OUT = 15;
    private final static String THIS_FILE = "Api";
    private String APP_SCRCET = "YOUR_APP_SECRET";
    private String APP_KEY = "YOUR_APP_KEY";

    private Context mContext = null;

    /**
     * Starts with "&" because signGet appends it to a URL that already has a query string.
     */
    private String publicParams = "&v=1.0&appkey=" + APP_KEY + "&format=json";

    /**
     * 静态内部类获取ApiService单例
     */
    public static ApiService getInstance() {
        // HolderClass loads on the first call, so Api and its ApiService are built once and
        // lazily, and the JVM's class initialization makes that thread-safe.
        return HolderClass.apiService;
    }

    private static class HolderClass {
        public static final Api INSTANCE = new Api();
        /**
         * INSTANCE is declared above, so it is already set when init runs here.
         */
        static final ApiService apiService = INSTANCE.init(GlobalParameter.BASE_URL).create(ApiService.class);
    }

    /**
     * 获取OKHttpClient对象
     *
     * @return OkHttpClient
     */
    public OkHttpClient getOkHttpClient(Context context) {
        mContext = context;
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        // 设置超时时间
        httpClientBuilder.connectTimeout(TIME_OUT, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(TIME_OUT, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        // 错误重连
        httpClientBuilder.retryOnConnectionFailure(true);

        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.HEADERS;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.d(THIS_FILE, message));
        loggingInterceptor.setLevel(level);
        // Added before RequestInterceptor, so this logger prints the request before it is signed;
        // HEADERS level shows request and response lines and headers, not bodies.
        httpClientBuilder.addInterceptor(loggingInterceptor);
        httpClientBuilder.addInterceptor(new RequestInterceptor());
        return httpClientBuilder.build();
    }

    public class RequestInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String method = request.method();

            Request.Builder builder = request.newBuilder();

            // Methods other than GET and POST pass through unchanged, and a POST must carry a
            // FormBody or the cast below throws ClassCastException.
            if ("GET".equals(method)) {
                //process http get
                String url = request.url().toString();
                String sign = signGet(url);
                builder.url(sign);
            } else if ("POST".equals(method)) {
                //process http post
                FormBody formBody = (FormBody) request.body();
                String str = signPost(formBody);
                // The new body holds the decoded values exactly as signPost joined them.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), str);
                builder.post(requestBody);
            }
            return chain.proceed(builder.build());
        }
    }


    private String signGet(String url) {
        url = url + publicParams;
        // The parameters are read back from the full URL, so the public parameters are signed too.
        // For example, "router?method=m&msgId=1" gives a map of method, msgId, v, appkey and
        // format.
        HttpUrl httpUrl = HttpUrl.parse(url);
        Map<String, String> parameters = new HashMap<>();
        Set<String> parameterNames = httpUrl.queryParameterNames();
        for (String name : parameterNames) {
            // For a repeated name, queryParameter returns only the first value, so the map keeps
            // one entry per name.
            parameters.put(name, httpUrl.queryParameter(name));
        }
        String sign = RopUtils.sign(parameters, APP_SCRCET);
        // The sign is appended only after it is computed, so it never becomes part of its own
        // input.
        url = url + "&sign=" + sign;
        return url;
    }

    private String signPost(FormBody form) {
        Map<String, String> parameters = new HashMap<String, String>();
        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0; i < form.size(); i++) {
            //对于json中包含特殊字符时要做url解码，否则服务端收到数据后会解析失败
            String decode = URLDecoder.decode(form.encodedValue(i));
            parameters.put(form.encodedName(i), decode);
            strBuilder.append(form.encodedName(i));
            strBuilder.append("=");
            strBuilder.append(decode);
            strBuilder.append("&");
        }

        // These keys go into the map after the form fields. A form field named v, appkey or format
        // is replaced in the signed map, but its own pair stays in the body string.
        parameters.put("v", ApkUtil.getVersionName(mContext));
        parameters.put("appkey", APP_KEY);
        parameters.put("format", "json");
        String sign = RopUtils.sign(parameters, APP_SCRCET);
        // The loop left a trailing "&", which separates the extra pairs. For example, form a=1
        // gives "a=1&v=<versionName>&appkey=<key>&format=json&sign=<sign>".
        String param = strBuilder.append("v=" + ApkUtil.getVersionName(mContext) + "&").append("appkey" + "=" + APP_KEY + "&").append("format=json&").append("sign").append("=").append(sign).toString();
        return param;
    }

    /**
     * 初始化Retrofit
     *
     * @param url 服务器的URL
     * @return Retrofit
     */
    protected Retrofit init(String url) {
        // Scalars comes first, so String results such as ApiService's Observable<String> are read
        // as plain text, and other types fall to the lenient Gson. The RxJava2 adapter has no
        // scheduler, so the subscriber chooses the threads.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                // 解析方法
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder()
                                .setLenient()
                                .create()
                ))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // 客户端
                .client(getOkHttpClient(mContext))
                // 设置 网络请求 Url
                .baseUrl(url)
                .build();
        return retrofit;
    }
}

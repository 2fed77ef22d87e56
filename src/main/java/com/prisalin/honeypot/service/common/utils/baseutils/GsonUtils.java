/*
 * Converts between JSON text and Java objects, using a new Gson instance on each call; json2Bean
 * prints the stack trace and returns null for malformed JSON instead of throwing.
 */
package com.prisalin.honeypot.service.common.utils.baseutils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * @info json字符串解析工具类
 */
public class GsonUtils {

    /**
     * @Info json 字符串转 bean 对象
     */
    public static  <T> T json2Bean(String json, Class<T> clazz) {
        T t = null;
        try {
            // 1.创建json 解析器
            Gson gson = new Gson();
            // 2.解析
            t = gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return t;
    }


    /**
     * Info : java 对象转化为json字符串
     */
    public static String Bean2Json(Object obj) {

        String json = new Gson().toJson(obj);
        return json;
    }
}

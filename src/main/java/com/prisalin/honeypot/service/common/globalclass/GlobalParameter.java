/*
 * Server base addresses; BASE_URL and WX_API_URL are non-final, so code may reassign them at
 * runtime.
 */
package com.prisalin.honeypot.service.common.globalclass;

public class GlobalParameter {

        public static String BASE_URL = "http://portal.example/prod-api/"; //正式

        public static String WX_API_URL = "https://api.weixin.qq.com/";

        public static final String H5URL = "http://portal.example:81";
}

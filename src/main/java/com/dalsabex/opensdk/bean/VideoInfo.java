/*
 * Gson-mapped tree of the decrypted para JSON. Any object missing from the JSON leaves its getter
 * returning null; an RTSP device shows up this way, with ezviz null.
 */
package com.dalsabex.opensdk.bean;

/**
 * 取流信息（由取流应答的 para 解密得到）。ezviz 为空时为 RTSP 设备：url.sub 为预览地址，
 * queryVrm.vrmResult 为录像查询结果（XML）；否则为萤石设备。
 */
public class VideoInfo {
    private Ezviz ezviz;
    private Camera camera;
    private Url url;
    private QueryVrm queryVrm;

    public Ezviz getEzviz() {
        return ezviz;
    }

    public Camera getCamera() {
        return camera;
    }

    public Url getUrl() {
        return url;
    }

    public QueryVrm getQueryVrm() {
        return queryVrm;
    }

    /**
     * Credentials of an Ezviz device; Gson matches each field by its exact name to the JSON key,
     * so renaming a field breaks the mapping.
     */
    public static class Ezviz {
        private String appkey;
        private String token;
        private String deviceserialnum;
        private String venificationcode;

        public String getAppkey() {
            return appkey;
        }

        public String getToken() {
            return token;
        }

        public String getDeviceserialnum() {
            return deviceserialnum;
        }

        public String getVenificationcode() {
            return venificationcode;
        }
    }

    /**
     * channel stays a string, as the JSON gives it.
     */
    public static class Camera {
        private String channel;

        public String getChannel() {
            return channel;
        }
    }

    /**
     * sub holds the RTSP preview address, used when ezviz is null.
     */
    public static class Url {
        private String sub;

        public String getSub() {
            return sub;
        }
    }

    /**
     * vrmResult is raw XML text; no parsing happens here.
     */
    public static class QueryVrm {
        private String vrmResult;

        public String getVrmResult() {
            return vrmResult;
        }
    }
}

/*
 * Answer of opensdk/startPlayback, filled by Gson; key and para are decrypted through RSAUtils
 * just as for preview.
 */
package com.dalsabex.opensdk.bean;

/**
 * 回放取流应答，字段含义同 GetDeviceInfoRes
 */
public class GetBackListRes {
    private String code;
    private String key;
    private String para;

    public String getCode() {
        return code;
    }

    public String getKey() {
        return key;
    }

    public String getPara() {
        return para;
    }
}

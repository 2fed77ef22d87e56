/*
 * Answer of opensdk/startPreview; decoding takes two steps: RSAUtils.decryptData on the
 * Base64-decoded key, then RSAUtils.Decrypt of para with that key.
 */
package com.dalsabex.opensdk.bean;

/**
 * 预览取流应答：code 为 "0" 时 key 为用公钥加密的密钥（Base64），para 为用该密钥加密的 VideoInfo
 */
public class GetDeviceInfoRes {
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

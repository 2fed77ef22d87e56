/*
 * JSON body for opensdk/startPreview; the caller keeps the matching private key, which
 * RSAUtils.decryptData needs to open the answer's key field.
 */
package com.dalsabex.opensdk.bean;

/**
 * 预览取流请求，带本次生成的 RSA 公钥（Base64 的 modulus 与 exponent）
 */
public class GetDeviceInfoReq {
    private String clientToken;
    private String modulus;
    private String exponent;

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public void setModulus(String modulus) {
        this.modulus = modulus;
    }

    public void setExponent(String exponent) {
        this.exponent = exponent;
    }
}

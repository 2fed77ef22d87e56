/*
 * JSON body for opensdk/startPlayback: the connection's clientToken, the time window as strings,
 * and the Base64 RSA public key parts, as in GetDeviceInfoReq.
 */
package com.dalsabex.opensdk.bean;

/**
 * 回放取流请求，时间格式 yyyy-MM-dd HH:mm:ss，queryVrm=1 时一并查询录像片段
 */
public class GetBackListReq {
    private String clientToken;
    /**
     * Sent as a plain number; the class does not restrict it to 0 or 1.
     */
    private int queryVrm;
    private String startTime;
    private String endTime;
    /**
     * modulus and exponent go with the private key that the caller keeps for decrypting the
     * answer.
     */
    private String modulus;
    private String exponent;

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public void setQueryVrm(int queryVrm) {
        this.queryVrm = queryVrm;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setModulus(String modulus) {
        this.modulus = modulus;
    }

    public void setExponent(String exponent) {
        this.exponent = exponent;
    }
}

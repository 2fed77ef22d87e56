// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk, a vendor aar no registry serves); never handed out here.
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}

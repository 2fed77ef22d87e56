/*
 * Holds account credentials and caches the last token fetched through LicenceServer; checkLicense
 * reads that cached token, so getToken must run first. As the code stands, requestToken returns
 * null and checkLicense returns false, so checkLicense yields false in every case.
 */
package com.fenbelix.sdk;

/**
 * OCR 云账号的令牌与授权（licence）检查。令牌与授权由授权服务给出；这里接的授权服务是替身：
 * 不发令牌，授权一律拒绝，所以授权检查始终不通过。
 */
public class HwOcrClientToken {

    private final String userName;
    private final String domainName;
    private final String password;
    private final String region;
    /**
     * Null until getToken runs, then replaced on each call by whatever requestToken returns.
     */
    private String token;

    public HwOcrClientToken(String userName, String domainName, String password, String region) {
        this.userName = userName;
        this.domainName = domainName;
        this.password = password;
        this.region = region;
    }

    /**
     * 向授权服务申请账号令牌，没有时返回 null
     */
    public String getToken() {
        token = LicenceServer.requestToken(userName, domainName, password, region);
        return token;
    }

    /**
     * 检查该项目的授权
     */
    public boolean checkLicense(String projectId) {
        // A null token short-circuits to false before the server is asked.
        return token != null && LicenceServer.checkLicense(token, projectId);
    }

    /**
     * Stand-in for the OCR licence server: it issues no token and refuses every licence.
     */
    private static class LicenceServer {

        static String requestToken(String userName, String domainName, String password, String region) {
            return null;
        }

        static boolean checkLicense(String token, String projectId) {
            return false;
        }
    }
}

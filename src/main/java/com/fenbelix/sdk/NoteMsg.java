package com.fenbelix.sdk;

/**
 * Message texts. LICENSE_FAILED ends with ": " so the caller can append the detail.
 */
public class NoteMsg {
    /**
     * need domainName
     */
    public static final String DOMAIN_EMPTY="domainName cannot be empty";
    /**
     * need userName
     */
    public static final String NAME_EMPTY="userName cannot be empty";
    /**
     * need region
     */
    public static final String REGION_EMPTY="region cannot be empty";
    /**
     * need password
     */
    public static final String PASSWORD_EMPTY="password cannot be empty";
    /**
     * get token null
     */
    public static final String TOKEN_NULL="Get token null, please check user proxy";
    /**
     * get license null
     */
    public static final String LICENSE_NULL="Get license null, please check user proxy";
    /**
     * connect failed
     */
    public static final String CONNECT_FAILED="connect faied";
    /**
     * license authenticate failed
     */
    public static final String LICENSE_FAILED="license authenticated fail,license is overdue: ";
}

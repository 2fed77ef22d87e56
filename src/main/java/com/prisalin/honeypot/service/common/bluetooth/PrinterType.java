/*
 * Classifies a printer model from its Bluetooth device name.
 */
package com.prisalin.honeypot.service.common.bluetooth;

public enum PrinterType {
    XBYPC,  // SNBC
    XBYMB,  // BTP / Dual
    HaoShun,// L31
    HMA300, // HM-A300
    NYD, // NYD-
    JLP, // JLP
    /** 其他 */
    Other;

    /**
     * Tests run in order and the first match wins, so "SNBC Dual" gives XBYMB, not XBYPC. The
     * first three match anywhere in the name, the last three only at its start, so "My HM-A300"
     * gives Other. All tests are case-sensitive, and a null name gives null.
     */
    public static PrinterType getType(String name) {
        if (null != name) {
            if (name.contains("BTP") || name.contains("Dual")) {
                return XBYMB;
            } else if (name.contains("SNBC")) {
                return XBYPC;
            } else if (name.contains("L31")) {
                return HaoShun;
            } else if (name.startsWith("HM-A300")) {
                return HMA300;
            } else if (name.startsWith("NYD-")) {
                return NYD;
            } else if (name.startsWith("JLP")) {
                return JLP;
            } else {
                return Other;
            }
        }
        return null;
    }
}

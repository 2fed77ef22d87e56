// Stand-in for the SNBC label-printer SDK (com.snbc.sdk, a vendor jar no registry serves): where the readable text of a barcode goes (BPLZ flag).
package com.snbc.sdk.barcode.enumeration;

public enum HRIPosition {
    None("N");

    private final String flag;

    HRIPosition(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }
}

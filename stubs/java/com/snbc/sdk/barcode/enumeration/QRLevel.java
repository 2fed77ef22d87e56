// Stand-in for the SNBC label-printer SDK (com.snbc.sdk, a vendor jar no registry serves): QR error-correction levels (0 L, 1 M, 2 Q, 3 H).
package com.snbc.sdk.barcode.enumeration;

public enum QRLevel {
    QR_LEVEL_H(3);

    private final int level;

    QRLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}

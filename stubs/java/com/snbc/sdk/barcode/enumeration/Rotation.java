// Stand-in for the SNBC label-printer SDK (com.snbc.sdk, a vendor jar no registry serves): field rotations, with their BPLZ letter.
package com.snbc.sdk.barcode.enumeration;

public enum Rotation {
    Rotation0("N");

    private final String letter;

    Rotation(String letter) {
        this.letter = letter;
    }

    public String getLetter() {
        return letter;
    }
}

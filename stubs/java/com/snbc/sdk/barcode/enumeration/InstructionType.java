// Stand-in for the SNBC label-printer SDK (com.snbc.sdk, a vendor jar no registry serves): printer languages; this stand-in speaks BPLZ only.
package com.snbc.sdk.barcode.enumeration;

public enum InstructionType {
    BPLZ
}

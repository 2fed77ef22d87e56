// Stand-in for the SNBC label-printer SDK (com.snbc.sdk, a vendor jar no registry serves): 1D barcode kinds, with their BPLZ command.
package com.snbc.sdk.barcode.enumeration;

public enum BarCodeType {
    Code128("^BC");

    private final String command;

    BarCodeType(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }
}

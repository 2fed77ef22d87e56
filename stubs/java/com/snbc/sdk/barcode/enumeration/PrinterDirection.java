// Stand-in for the SNBC label-printer SDK (com.snbc.sdk, a vendor jar no registry serves): print directions, with their BPLZ command.
package com.snbc.sdk.barcode.enumeration;

public enum PrinterDirection {
    Normal("^PON");

    private final String command;

    PrinterDirection(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }
}

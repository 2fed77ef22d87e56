// Stand-in for the SNBC label-printer SDK (com.snbc.sdk, a vendor jar no registry serves): paper kinds, with their BPLZ command.
package com.snbc.sdk.barcode.enumeration;

public enum PaperMode {
    NotContinue("^MNY");

    private final String command;

    PaperMode(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }
}

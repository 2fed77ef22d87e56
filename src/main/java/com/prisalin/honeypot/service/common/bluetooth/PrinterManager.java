/*
 * Picks a printer driver for whichever Bluetooth device is connected: its name is mapped to a
 * PrinterType, and PrinterFactory builds the matching printer.
 */
package com.prisalin.honeypot.service.common.bluetooth;

import android.bluetooth.BluetoothDevice;

public class PrinterManager {
    private static PrinterManager mManager;

    /**
     * Lazily creates the one shared instance on first call.
     */
    public static PrinterManager getInstance() {
        if (null == mManager) {
            mManager = new PrinterManager();
        }
        return mManager;
    }

    private PrinterManager() {
        super();
    }

    public BasePrinter getPrinter(PrinterType type) {
        return PrinterFactory.createPrinter(type);
    }

    public BasePrinter getPrinter() {
        BluetoothDevice connectedDevice = BluetoothManager.getInstance().getConnectedDevice();
        if (null != connectedDevice) {
            PrinterType type = PrinterType.getType(connectedDevice.getName());
            // getType gives null only for a null name; any other name maps at least to Other.
            if (null == type) {
                return null;
            }
            return getPrinter(type);
        }
        return null;
    }

    public boolean checkPrinterEnable() {
        return getPrinter() != null;
    }
}

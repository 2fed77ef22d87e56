// Stand-in for the Hysoon label-printer SDK (com.android.print.sdk, a vendor jar no registry serves): the printer
// bound to a Bluetooth device. The code sends its bytes through its own Bluetooth connection, not through this.
package com.android.print.sdk;

import android.bluetooth.BluetoothDevice;

public class PrinterInstance {

    public PrinterInstance(BluetoothDevice device) {
    }
}

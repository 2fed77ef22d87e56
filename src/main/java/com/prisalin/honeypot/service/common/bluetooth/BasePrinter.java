/*
 * Base for printers that send text over the connection held by the shared BluetoothManager
 * singleton. A printer counts as enabled only while that manager's device list holds an entry
 * marked connected.
 */
package com.prisalin.honeypot.service.common.bluetooth;

import android.util.Log;

import java.io.UnsupportedEncodingException;

public abstract class BasePrinter implements IPrinter {
    public final String TAG = this.getClass().getSimpleName();
    public BluetoothManager mBluetoothManager;
    public static final String GBK = "gbk";
    public static final String UTF_8 = "utf-8";

    public BasePrinter() {
        mBluetoothManager = BluetoothManager.getInstance();
    }

    @Override
    public boolean isPrinterEnable() {
        return mBluetoothManager.getConnectedDevice() != null;
    }

    /**
     * Encodes the text as GBK and passes the bytes to BluetoothManager.write. Returns 0 when the
     * bytes were written, and -1 when nothing is connected, the write fails or the encoding is
     * unavailable.
     */
    public int sendData(String contents) {
        try {
            return mBluetoothManager.write((contents.getBytes(GBK)));
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "encoding error", e);
        }
        return -1;
    }
}

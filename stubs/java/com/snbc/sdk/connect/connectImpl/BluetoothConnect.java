// Stand-in for the SNBC label-printer SDK (com.snbc.sdk, a vendor jar no registry serves): a Bluetooth link that
// writes to the streams of an open socket. The caller sets mInputStream, mOutputStream and mSocket (by reflection,
// from its own connection), so those field names must stay.
package com.snbc.sdk.connect.connectImpl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BluetoothConnect {

    private InputStream mInputStream;
    private OutputStream mOutputStream;
    private BluetoothSocket mSocket;
    private String mCharset = "UTF-8";

    public BluetoothConnect(BluetoothAdapter adapter, String address) {
    }

    /** Charset the printer's text is encoded in. */
    public void DecodeType(String charset) {
        mCharset = charset;
    }

    public String getDecodeType() {
        return mCharset;
    }

    public void write(byte[] data) throws IOException, InterruptedException {
        if (mOutputStream == null) {
            throw new IOException("printer not connected");
        }
        mOutputStream.write(data);
        mOutputStream.flush();
    }
}

/*
 * Drives one printer family through a barcode SDK, over a Bluetooth link that BluetoothManager may
 * already hold open. The constructor connects to the connected device at once. connectPrinter
 * wraps that device in an SDK BluetoothConnect, gives it the open socket and streams, and builds a
 * BarPrinter from it. printOrder then writes a character set command straight to the connection.
 * It passes the printer, the connection and those bytes to a template chosen by the order's
 * guo_guo flag.
 */
package com.prisalin.honeypot.service.common.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.snbc.sdk.barcode.BarInstructionImpl.BarPrinter;
import com.snbc.sdk.barcode.enumeration.InstructionType;
import com.snbc.sdk.connect.connectImpl.BluetoothConnect;
import com.prisalin.honeypot.service.common.entity.sendparcel.list.SendParcelListResp;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;

public class XBYPCPrinter extends BasePrinter {

    /**
     * Used by the print methods for raw writes, and passed to the templates along with mPrinter.
     */
    private BluetoothConnect mBluetoothConnect;

    private BarPrinter mPrinter;

    public XBYPCPrinter() {
        super();
        // With no connected device neither field is set, so both stay null.
        BluetoothDevice device = mBluetoothManager.getConnectedDevice();
        if (null != device) {
            connectPrinter(device);
        }
    }

    @Override
    public boolean connectPrinter(BluetoothDevice bluetoothDevice) {
        try {
            BarPrinter.BarPrinterBuilder build = new BarPrinter.BarPrinterBuilder();

            mBluetoothConnect = new BluetoothConnect(BluetoothAdapter.getDefaultAdapter(), bluetoothDevice.getAddress());
            mBluetoothConnect.DecodeType("UTF-8");
            BluetoothManager.ConnectedThread connectedThread = mBluetoothManager.getConnectedThread();
            // Without a ConnectedThread the SDK object is left as constructed, and this method
            // opens nothing itself.
            if (null != connectedThread) {
                // Reuse the already open Bluetooth streams and socket inside the SDK connection
                Class<? extends BluetoothConnect> aClass = mBluetoothConnect.getClass();
                // These names must match the SDK class's private fields exactly. If one differs,
                // NoSuchFieldException is thrown and the method returns false.
                Field mInputStream = aClass.getDeclaredField("mInputStream");
                Field mOutputStream = aClass.getDeclaredField("mOutputStream");
                Field mSocket = aClass.getDeclaredField("mSocket");
                mInputStream.setAccessible(true);
                mOutputStream.setAccessible(true);
                mSocket.setAccessible(true);

                mInputStream.set(mBluetoothConnect, connectedThread.getInStream());
                mOutputStream.set(mBluetoothConnect, connectedThread.getOutStream());
                mSocket.set(mBluetoothConnect, connectedThread.getSocket());

            }
            build.buildDeviceConnenct(mBluetoothConnect);
            build.buildInstruction(InstructionType.valueOf("BPLZ"));
            mPrinter = build.getBarPrinter();
            return true;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean printQrcode(String qrcodeContent) {
        return false;
    }

    @Override
    public boolean printOrder(OrderPrintInfo orderPrintInfo, String modelName) {
        if (!isPrinterEnable()) {
            return false;
        }
        // If UTF-8 encoding failed, this empty array is what gets written and handed to the
        // template.
        byte[] result = new byte[0];
        try {
            // Character set command sent before printing
            String set = "^CI28";
            result = set.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // A failed write of the character set command stops printing.
            mBluetoothConnect.write(result);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (orderPrintInfo.is_guo_guo()) {
            return new GuoGuoPrinterTemplate(orderPrintInfo, mPrinter, 1, mBluetoothConnect, result).printTemplate();
        }
        return new XBYPCPrinterTemplate(orderPrintInfo, mPrinter, 1, mBluetoothConnect, result).printTemplate();
    }

    @Override
    public boolean printExpress(SendParcelListResp.SendParcelBean sendParcelBean, String modelName) {
        return true;
    }

    @Override
    public boolean printTestInfo(String billNum, String mac, String templateModel) {
        if (!isPrinterEnable()) {
            return false;
        }
        byte[] result = new byte[0];
        try {
            // Character set command sent before printing
            String set = "^CI28";
            result = set.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            mBluetoothConnect.write(result);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (InterruptedException e) {
            // Unlike printOrder, an interrupted write here makes the method return false.
            e.printStackTrace();
            return false;
        }
        // Returns true only when the character set command was written.
        return true;
    }
}

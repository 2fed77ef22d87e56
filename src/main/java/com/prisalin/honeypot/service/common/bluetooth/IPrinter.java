/*
 * Contract for a Bluetooth label printer: connecting, printing orders, express parcels, test info
 * and QR codes, plus a check whether printing is currently possible, with boolean results.
 */
package com.prisalin.honeypot.service.common.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.prisalin.honeypot.service.common.entity.sendparcel.list.SendParcelListResp;

public interface IPrinter {

    boolean connectPrinter(BluetoothDevice device);

    boolean printOrder(OrderPrintInfo orderInfo, String modelName);

    boolean printExpress(SendParcelListResp.SendParcelBean item, String modelName);

    boolean printTestInfo(String billNum, String mac, String templateModel);

    /**
     * 二维码
     *
     * @param datas
     */
    boolean printQrcode(String datas);

    boolean isPrinterEnable();
}

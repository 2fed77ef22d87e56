/*
 * Callback pair told when a Bluetooth device connects or disconnects, each call passing that
 * device's BluetoothManager.DeviceInfo.
 */
package com.prisalin.honeypot.service.common.listen;

import com.prisalin.honeypot.service.common.bluetooth.BluetoothManager;

/**
 * 蓝牙设备连接、断开
 */
public interface OnBluetoothConnectLister {
    void onConnect(BluetoothManager.DeviceInfo deviceInfo);

    void onDisconnect(BluetoothManager.DeviceInfo deviceInfo);
}

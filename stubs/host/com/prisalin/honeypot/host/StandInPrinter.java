// Host harness: a stand-in Bluetooth label printer under Robolectric, whose Bluetooth shadows stand in for the radio.
// The printer is a bonded device in range; its name picks the printer class the app uses (L31-…, HM-A300…, NYD-…,
// JLP…, SNBC…); once the app has connected to it, every byte the app writes to its sockets is recorded. Each connect gets
// a socket of its own (ShadowDevice), so a printer can be connected again after a disconnect.
package com.prisalin.honeypot.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import com.prisalin.honeypot.service.common.bluetooth.BluetoothManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.UUID;

public final class StandInPrinter {
    public final BluetoothDevice device;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private BluetoothSocket recording;

    public StandInPrinter(String name, String address) {
        device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
    }

    /** Bluetooth is on and the app may use it. */
    public static void radioOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /** Answers a running discovery as the radio does: each device in range is found, then the discovery ends. */
    public static void answerDiscovery(StandInPrinter... inRange) {
        for (StandInPrinter p : inRange) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, p.device));
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
    }

    /** What the app has written to this printer since it was first connected, decoded with the printer's charset. */
    public synchronized String received(Charset charset) {
        BluetoothManager.ConnectedThread link = BluetoothManager.getInstance().getConnectedThread();
        if (link != null && recording != link.getSocket() && device.equals(BluetoothManager.getInstance().getConnectedDevice())) {
            recording = link.getSocket();
            InputStream sink = shadowOf(recording).getOutputStreamSink();
            Thread t = new Thread(() -> drain(sink), "stand-in-printer");
            t.setDaemon(true);
            t.start();
        }
        synchronized (received) {
            return new String(received.toByteArray(), charset);
        }
    }

    /** The next connect the app makes waits, as a printer slow to answer does, until letHeldConnectThrough. */
    public static void holdNextConnect() {
        holdNext = true;
    }

    /** Lets the held connect go on; returns its socket. */
    public static BluetoothSocket letHeldConnectThrough() {
        shadowOf(held).unblockConnect();
        return held;
    }

    private static boolean holdNext;
    private static BluetoothSocket held;

    /** Robolectric's device shadow hands every connect one static socket, unusable once closed: each connect gets a new one. */
    @Implements(BluetoothDevice.class)
    public static class ShadowDevice extends ShadowBluetoothDevice {
        @Implementation
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            ReflectionHelpers.setStaticField(ShadowBluetoothDevice.class, "bluetoothSocket", null);
            BluetoothSocket socket = super.createRfcommSocketToServiceRecord(uuid);
            if (holdNext) {
                holdNext = false;
                held = socket;
                shadowOf(socket).blockConnect();
            }
            return socket;
        }
    }

    private void drain(InputStream sink) {
        byte[] buf = new byte[4096];
        while (true) {
            try {
                int n = sink.available() > 0 ? sink.read(buf) : 0;
                if (n < 0) return;
                synchronized (received) {
                    received.write(buf, 0, n);
                }
                if (n == 0) Thread.sleep(10);
            } catch (IOException | InterruptedException e) {
                return;
            }
        }
    }
}

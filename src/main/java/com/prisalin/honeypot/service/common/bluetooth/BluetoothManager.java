/*
 * Process-wide singleton that discovers Bluetooth devices, keeps a filtered device list, pairs
 * devices and holds one RFCOMM connection at a time. A broadcast receiver, registered through
 * initBluetoothBroadcast, turns discovery, adapter on/off, link-loss and bond events into list
 * updates and handler messages. connectDevice bonds an unpaired device first, and the bond
 * broadcast calls it again once pairing completes. ConnectThread then opens the socket, and
 * deviceConnected swaps it into a ConnectedThread whose output stream write() uses. Thread fields
 * and mState are changed under the instance lock, and each state change is posted to mHandler.
 */
package com.prisalin.honeypot.service.common.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.jessyan.autosize.utils.LogUtils;

public class BluetoothManager {
    /**
     * Message codes posted to mHandler. For MESSAGE_STATE_CHANGE, arg1 carries one of the STATE_*
     * values.
     */
    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_READ = 2;
    public static final int MESSAGE_WRITE = 3;
    public static final int MESSAGE_CONTECTED = 4;
    public static final int MESSAGE_CANNOT_CONNECT = 5;
    public static final int MESSAGE_LOST = 6;
    public static final int MESSAGE_DEVICE_LIST_CHANGE = 7;
    public static final int MESSAGE_DISCOVERY_END = 8;
    public static final int MESSAGE_DISCOVERY_START = 9;

    public static final String PIN_1234 = "1234";
    public static final String PIN_0000 = "0000";

    public static final String EXTRA_DEVICE_NAME = "device_name";

    private static final String NAME = "BluetoothManager";

    public static final String TAG = BluetoothManager.class.getSimpleName();

    /**
     * Service UUID shared by the listening socket in AcceptThread and the outgoing socket in
     * ConnectThread, so both directions look for the same service record.
     */
    private static final UUID MY_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * A default handler lets messages be posted before initHandler replaces it.
     */
    private WeakHandler mHandler = new WeakHandler();
    private BluetoothAdapter mAdapter;
    /**
     * The device last passed to connectDevice. disConnectDevice only marks it UnConnect and keeps
     * the reference, so the receiver and AcceptThread still compare incoming devices against it.
     */
    public DeviceInfo mDeviceInfo;
    /**
     * Devices shown to the user. The receiver fills it on discovery, startSearch and adapter-off
     * clear it, and getConnectedDeviceInfo searches it. Entries are unique by address.
     */
    private List<DeviceInfo> mDeviceInfoList = new ArrayList<>();
    private ConnectThread mConnectThread;
    private ConnectedThread mConnectedThread;
    private AcceptThread mAcceptThread;
    private Context mContext;

    private static BluetoothManager mInstance;

    /**
     * Holds one of the STATE_* values. write() reads it under the lock to decide whether a
     * connection is live, and AcceptThread loops until it becomes STATE_CONNECTED.
     */
    private int mState;

    public static final int STATE_NONE = 0;
    public static final int STATE_LISTEN = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    private BluetoothManager() {
        this.mAdapter = BluetoothAdapter.getDefaultAdapter();
        this.mState = STATE_NONE;
    }

    public List<DeviceInfo> getDeviceInfoList() {
        return mDeviceInfoList;
    }

    public void initHandler(WeakHandler mHandler) {
        this.mHandler = mHandler;
    }

    /**
     * Registers on the application context so the receiver is not tied to the caller's lifetime.
     * The context is kept so cancelBluetoothBroadcast can unregister later.
     */
    public void initBluetoothBroadcast(Context context) {
        this.mContext = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        mContext.getApplicationContext().registerReceiver(mReceiver, filter);
    }

    public void cancelBluetoothBroadcast() {
        // mContext is null until initBluetoothBroadcast has run, so calling this first does
        // nothing.
        if (mReceiver != null && mContext != null) {
            mContext.getApplicationContext().unregisterReceiver(mReceiver);
        }
    }

    /**
     * Routes Bluetooth system broadcasts into the device list and handler messages, and reconnects
     * after a pending pairing finishes.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    String name = device.getName();
                    boolean deviceFlag = false;
                    // Only named devices are considered. A name is kept when it contains any of
                    // the listed substrings, matched case-sensitively: for example, "BTP-2300"
                    // matches "BTP", while "btp-2300" matches none.
                    if (!StringUtils.isEmpty(name)) {

                        if (name.contains("BTP")
                                || name.contains("JLP")
                                || name.contains("NYD")
                                || name.contains("Dual")
                                || name.contains("SNBC")
                                || name.contains("L31")
                                || name.contains("Hysoon")
                                || name.contains("WYH")
                                ||name.contains("QR380A")
                                ||name.contains("HM")
                        ) {
                            deviceFlag = true;
                        }
                    }
                    if (deviceFlag) {
                        DeviceInfo deviceInfo = new DeviceInfo();
                        deviceInfo.setDevice(device);
                        // The status comes from comparing addresses with the entry currently
                        // marked ConnectSuccess, so a rediscovered connected printer keeps showing
                        // as connected.
                        if (isDeviceConnected(device)) {
                            deviceInfo.setStatus(DeviceConnectStatus.ConnectSuccess);
                        } else {
                            deviceInfo.setStatus(DeviceConnectStatus.UnConnect);
                        }
                        // A device already in the list by address is not added again, but the
                        // list-change message is still posted.
                        if (!checkDeviceRepeat(mDeviceInfoList, deviceInfo)) {
                            mDeviceInfoList.add(deviceInfo);
                        }

                        mHandler.obtainMessage(
                                MESSAGE_DEVICE_LIST_CHANGE).sendToTarget();
                    }

                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                mHandler.obtainMessage(
                        BluetoothManager.MESSAGE_DISCOVERY_START)
                        .sendToTarget();
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                mHandler.obtainMessage(
                        BluetoothManager.MESSAGE_DISCOVERY_END).sendToTarget();
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // When the adapter turns off, the current link is dropped, the list is emptied and
                // all threads are cancelled, leaving STATE_NONE.
                if (mAdapter.getState() == BluetoothAdapter.STATE_OFF) {
                    LogUtils.d("bluetooth off");
                    if (mDeviceInfo != null
                            && mDeviceInfo.getDevice() != null
                            && mDeviceInfo.getDevice().getName() != null) {
                        disConnectDevice();
                    }
                    mDeviceInfoList.clear();

                    stop();
                    mHandler.obtainMessage(
                            MESSAGE_DEVICE_LIST_CHANGE).sendToTarget();
                } else if (mAdapter.getState() == BluetoothAdapter.STATE_ON) {
                    LogUtils.e("bluetooth on");
                    // When the adapter comes back on, discovery restarts and the list is rebuilt
                    // from new results.
                    startSearch();
                }
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {//监听蓝牙断开通知
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Only a link loss for mDeviceInfo's device is acted on. Drops of other devices
                // are ignored.
                if (device != null
                        && mDeviceInfo != null
                        && mDeviceInfo.getDevice().getAddress().equals(device.getAddress())) {
                    disConnectDevice();
                    mHandler.obtainMessage(
                            MESSAGE_DEVICE_LIST_CHANGE).sendToTarget();
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {//监听配对状态
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                int state = device.getBondState();
                switch (state) {
                    case BluetoothDevice.BOND_NONE:
                        Log.e(TAG, "取消配对");
                        break;
                    case BluetoothDevice.BOND_BONDING:
                        Log.e(TAG, "正在配对......");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        // Completes the flow that connectDevice starts for an unbonded device.
                        // Once that same device reports BOND_BONDED, connectDevice runs again and,
                        // now bonded, goes on to open the socket.
                        if(device!=null&&mDeviceInfo!=null&&mDeviceInfo.getDevice().getAddress().equals(device.getAddress())) {
                            connectDevice(mDeviceInfo);
                        }
                        break;
                    default:
                        break;
                }
            }

        }
    };

    /**
     * Creates the instance lazily. Both checks sit inside the outer class lock, so every call
     * takes the lock.
     */
    public static BluetoothManager getInstance() {
        synchronized (BluetoothManager.class) {
            if (mInstance == null) {
                synchronized (BluetoothManager.class) {
                    if (mInstance == null) {
                        mInstance = new BluetoothManager();
                    }
                }
            }
            return mInstance;
        }

    }

    /**
     * Puts the manager into listening mode. It cancels any outgoing attempt and live connection,
     * starts an AcceptThread only if none exists, and sets STATE_LISTEN.
     */
    public synchronized void start() {
        Log.i(TAG, "start");
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
        if (mAcceptThread == null) {
            mAcceptThread = new AcceptThread();
            mAcceptThread.start();
        }
        setState(STATE_LISTEN);
    }

    //当设备连接未绑定,先做绑定
    public void bondDevice(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        BluetoothDevice bluetoothDevice = deviceInfo.getDevice();
        // Pairing is requested only when the device is neither bonded nor already bonding, so
        // repeated calls during pairing do not start another request. The outcome arrives as
        // ACTION_BOND_STATE_CHANGED.
        if (bluetoothDevice.getBondState() != BluetoothDevice.BOND_BONDED
                && bluetoothDevice.getBondState() != BluetoothDevice.BOND_BONDING) {
            bluetoothDevice.createBond();
        }
    }

    /**
     * Switches to a newly opened socket. It cancels all three threads first, so only this socket
     * stays open. It then marks mDeviceInfo connected, posts MESSAGE_CONTECTED with the device
     * name, and starts a ConnectedThread. mDeviceInfo must be set whenever device is non-null.
     * ConnectThread clears mConnectThread before calling here, so the cancel step does not close
     * the socket it just opened.
     */
    private synchronized void deviceConnected(BluetoothSocket socket, BluetoothDevice device) {
        Log.i(TAG, "connected device");
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
        if (mAcceptThread != null) {
            mAcceptThread.cancel();
            mAcceptThread = null;
        }

        if (device != null) {
            mDeviceInfo.setStatus(DeviceConnectStatus.ConnectSuccess);

            mHandler.obtainMessage(MESSAGE_DEVICE_LIST_CHANGE).sendToTarget();
            Message msg = mHandler
                    .obtainMessage(MESSAGE_CONTECTED);
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_DEVICE_NAME, device.getName());
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        }
        // The state and mConnectedThread are set together under the lock. write(), which reads
        // both under the same lock, therefore never sees STATE_CONNECTED paired with an older
        // thread.
        setState(STATE_CONNECTED);
        mConnectedThread = new ConnectedThread(socket);
        mConnectedThread.start();
    }

    /**
     * Connecting stops discovery and drops the current link first. The new device is recorded as
     * Connecting before any check. An unbonded device only triggers pairing and returns, with no
     * list-change message; the receiver resumes on BOND_BONDED. A device in BOND_BONDING goes
     * straight on to connect.
     */
    public synchronized void connectDevice(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        cancelSearch();
        disConnectDevice();
        if (deviceInfo != null) {
            this.mDeviceInfo = deviceInfo;
            this.mDeviceInfo.setStatus(DeviceConnectStatus.Connecting);

            if (deviceInfo.getDevice().getBondState() == BluetoothDevice.BOND_NONE) {
                bondDevice(deviceInfo);
                return;
            }
            mHandler.obtainMessage(MESSAGE_DEVICE_LIST_CHANGE).sendToTarget();

            // A connect attempt still running for an earlier device is cancelled before the new
            // one is made. disConnectDevice has already set the state to LISTEN, so the state
            // cannot tell whether one is running.
            if (mConnectThread != null) {
                mConnectThread.cancel();
                mConnectThread = null;
            }
            if (mConnectedThread != null) {
                mConnectedThread.cancel();
                mConnectedThread = null;
            }
            mConnectThread = new ConnectThread(mDeviceInfo.getDevice());
            setState(STATE_CONNECTING);
            if (mConnectThread != null) {
                mConnectThread.start();
            }
        }

    }

    /**
     * Closes the live socket and its output stream but keeps the mConnectedThread reference. The
     * state becomes STATE_LISTEN whether or not anything was connected. After this, write()
     * returns -1 because the state is no longer STATE_CONNECTED.
     */
    public synchronized void disConnectDevice() {
        try {
            if(mDeviceInfo!=null){
                Log.i(TAG, "disconnected device :" + mDeviceInfo.getDevice().getAddress());
                mDeviceInfo.setStatus(DeviceConnectStatus.UnConnect);
            }
            if (mConnectedThread != null) {
                mConnectedThread.getSocket().close();
                mConnectedThread.getOutStream().close();
            }
        } catch (IOException e) {
            Log.e(TAG, "disconnected device error", e);
        }

        setState(STATE_LISTEN);
    }

    /**
     * Full shutdown: cancels the outgoing, connected and accept threads, clears their fields and
     * ends in STATE_NONE. The adapter-off branch of the receiver calls it.
     */
    public synchronized void stop() {
        Log.d(TAG, "stop");
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
        if (mAcceptThread != null) {
            mAcceptThread.cancel();
            mAcceptThread = null;
        }
        setState(STATE_NONE);

    }

    /**
     * Takes the state and thread under the lock but writes outside it, so a slow write does not
     * block the synchronized methods. Returns 0 after a write. Returns -1 when not in
     * STATE_CONNECTED, when the thread has no output stream, or when the write throws.
     */
    public int write(byte[] out) {
        ConnectedThread r;
        synchronized (this) {
            if (mState != STATE_CONNECTED)
                return -1;
            r = mConnectedThread;
        }
        try {
            OutputStream outStream = r.getOutStream();
            if (outStream != null) {
                outStream.write(out);
                return 0;
            }
        } catch (IOException e) {
            Log.e(TAG, "write error", e);
        }
        return -1;
    }

    /**
     * Called from ConnectThread while it holds the instance lock, and only for the current device.
     * Posts a list refresh, then MESSAGE_CANNOT_CONNECT, and ends in STATE_NONE.
     */
    private void connectionFailed() {
        if (mDeviceInfo != null) {
            mDeviceInfo.setStatus(DeviceConnectStatus.UnConnect);
        }
        mHandler.obtainMessage(MESSAGE_DEVICE_LIST_CHANGE).sendToTarget();
        mHandler.obtainMessage(MESSAGE_CANNOT_CONNECT).sendToTarget();
        setState(STATE_NONE);
    }

    /**
     * Every state change goes through here, so each one is logged and posted as
     * MESSAGE_STATE_CHANGE with the new state in arg1.
     */
    private synchronized void setState(int state) {
        Log.d(TAG, "setState() " + mState + " -> " + state);
        mState = state;
        mHandler.obtainMessage(MESSAGE_STATE_CHANGE, state, 0).sendToTarget();
    }

    /**
     * 蓝牙开关
     *
     * @param activity
     */
    public void openBluetooth(Context activity) {
        // The context is cast to Activity, so callers must pass an Activity. The result comes back
        // to that activity's onActivityResult with request code 1.
        WeakReference<Context> weakContext = new WeakReference<>(activity);
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        if (weakContext.get() != null) {
            ((Activity) weakContext.get()).startActivityForResult(enableBtIntent, 1);
        }
    }

    public boolean isBluetoothOpen() {
        return mAdapter.isEnabled();
    }

    /**
     * Starts a fresh scan with an empty list, except that a device marked ConnectSuccess is put
     * back first so it stays visible. New devices arrive through ACTION_FOUND.
     */
    public void startSearch() {
        cancelSearch();
        mDeviceInfoList.clear();
        if (mDeviceInfo != null && mDeviceInfo.getStatus() == DeviceConnectStatus.ConnectSuccess) {
            mDeviceInfoList.add(mDeviceInfo);
        }
        mAdapter.startDiscovery();
    }

    public void cancelSearch() {
        // Runs before each scan and each connect attempt, and only when discovery is active.
        if (mAdapter.isDiscovering()) {
            mAdapter.cancelDiscovery();
        }
    }

    /**
     * Listens for incoming RFCOMM connections on MY_UUID and hands a socket from mDeviceInfo's
     * device to deviceConnected.
     */
    public class AcceptThread extends Thread {
        private final BluetoothServerSocket mmServerSocket;

        public AcceptThread() {
            BluetoothServerSocket tmp = null;
            try {
                Log.i(TAG, "create accept thread");
                tmp = mAdapter
                        .listenUsingRfcommWithServiceRecord(NAME, MY_UUID);
            } catch (IOException e) {
                Log.e(TAG, "listen() failed", e);
            }
            mmServerSocket = tmp;
        }

        public void run() {
            Log.i(TAG, "run accept thread");
            setName("AcceptThread");
            BluetoothSocket socket = null;
            // Loops until the state becomes STATE_CONNECTED. The loop also ends when accept()
            // throws, which is what cancel() causes by closing the server socket.
            while (mState != STATE_CONNECTED) {
                try {
                    socket = mmServerSocket.accept();
                } catch (IOException e) {
                    Log.e(TAG, "socket accept error", e);
                    cancel();
                    return;
                }
                if (socket != null) {
                    synchronized (BluetoothManager.this) {
                        // An incoming socket counts as a connection for mDeviceInfo only while
                        // listening or connecting, and only from that device. Any other peer, or
                        // any other state, has its socket closed.
                        switch (mState) {
                            case STATE_LISTEN:
                            case STATE_CONNECTING:
                                if (mDeviceInfo != null && mDeviceInfo.device.equals(socket.getRemoteDevice())) {
                                    deviceConnected(socket, mDeviceInfo.device);
                                    break;
                                }
                            case STATE_NONE:
                            case STATE_CONNECTED:
                                try {
                                    socket.close();
                                } catch (IOException e) {
                                    Log.e(TAG, "connect close failed", e);
                                }
                                break;
                        }
                    }
                }
            }
            Log.i(TAG, "stop accept thread");

        }

        /**
         * Closing the server socket makes a blocked accept() throw, which ends the run loop.
         */
        public void cancel() {
            Log.i(TAG, "cancel accept thread");
            try {
                mmServerSocket.close();
            } catch (IOException e) {
                Log.e(TAG, "close failed", e);
            }

        }
    }

    /**
     * Makes one outgoing RFCOMM connection to a fixed device. On success it hands the socket to
     * deviceConnected; on failure it reports only if the device is still the current one.
     */
    public class ConnectThread extends Thread {

        private final BluetoothSocket mmSocket;

        private final BluetoothDevice mmDevice;

        public ConnectThread(BluetoothDevice device) {
            Log.i(TAG, "create connect thread");
            mmDevice = device;
            BluetoothSocket tmp = null;
            // Get a BluetoothSocket for a connection with the
            // given BluetoothDevice
            try {

                tmp = mmDevice.createRfcommSocketToServiceRecord(MY_UUID);
            } catch (Exception e) {
                Log.e(TAG, "create() failed", e);
            }
            mmSocket = tmp;
        }

        public void run() {
            Log.i(TAG, "run connect thread");

            setName("ConnectThread");
            try {
                // connect() blocks until it succeeds or fails. On failure for the current device
                // the status, the UI and the state are reset through connectionFailed.
                mmSocket.connect();
            } catch (IOException e) {
                // An attempt whose device connectDevice has since replaced with another reports
                // nothing, because mDeviceInfo and the state now belong to the newer attempt.
                synchronized (BluetoothManager.this) {
                    // This comparison reads mDeviceInfo, which connectDevice sets before starting
                    // the thread.
                    if (mmDevice.equals(mDeviceInfo.getDevice())) {
                        connectionFailed();
                    }
                }
                // Close the socket
                Log.i(TAG, "run connect thread connect failed");
                try {
                    mmSocket.close();
                } catch (IOException e2) {
                    Log.e(TAG, "close connect", e2);
                }
                return;
            }

            // mConnectThread is cleared first, so the cancel step in deviceConnected does not
            // close the socket this thread just connected.
            synchronized (BluetoothManager.this) {
                mConnectThread = null;
            }

            // Start the connected thread
            deviceConnected(mmSocket, mmDevice);
        }

        /**
         * Closing the socket makes a pending connect() throw. The catch block in run then checks
         * whether this device is still current before reporting a failure.
         */
        public void cancel() {
            try {
                Log.i(TAG, "cancel connect thread");
                mmSocket.close();
            } catch (IOException e) {
                Log.e(TAG, "close connect failed", e);
            }
        }
    }

    /**
     * Wraps a connected socket and its streams. run only logs and reads nothing, so all sending
     * goes through write() via getOutStream.
     */
    public class ConnectedThread extends Thread {
        private final BluetoothSocket mmSocket;
        private final InputStream mmInStream;
        private final OutputStream mmOutStream;

        public BluetoothSocket getSocket() {
            return mmSocket;
        }

        public InputStream getInStream() {
            return mmInStream;
        }

        public OutputStream getOutStream() {
            return mmOutStream;
        }

        public ConnectedThread(BluetoothSocket socket) {
            Log.i(TAG, "create connected thread");
            mmSocket = socket;
            InputStream tmpIn = null;
            OutputStream tmpOut = null;

            // Get the BluetoothSocket input and output streams
            try {
                tmpIn = socket.getInputStream();
                tmpOut = socket.getOutputStream();
            } catch (IOException e) {
                Log.e(TAG, "temp sockets not created", e);
            }

            // If getting the streams failed, both are null, and write() then returns -1.
            mmInStream = tmpIn;
            mmOutStream = tmpOut;
        }

        public void run() {
            Log.i(TAG, "run connected thread");
        }

        /**
         * Writes directly to the socket and, on success, posts MESSAGE_WRITE with the same buffer
         * as obj.
         */
        private void writeByte(byte[] buffer) {
            try {
                mmOutStream.write(buffer);
                // Share the sent message back to the UI Activity
                mHandler.obtainMessage(BluetoothManager.MESSAGE_WRITE, -1, -1,
                        buffer).sendToTarget();
            } catch (IOException e) {
                Log.e(TAG, "Exception during write", e);
            }
        }

        /**
         * Closing the socket ends the connection. disConnectDevice closes it the same way but
         * keeps the thread reference.
         */
        public void cancel() {
            try {
                Log.i(TAG, "cancel connected thread");
                mmSocket.close();
            } catch (IOException e) {
                Log.e(TAG, "close() of connect socket failed", e);
            }
        }
    }

    /**
     * Connection status of a listed device, with a string code ("0", "1" or "2") and display text
     * for each value.
     */
    public enum DeviceConnectStatus {
        UnConnect("0", "未连接"), Connecting("1", "正在连接"), ConnectSuccess("2",
                "连接成功");

        private String mCode = "";
        private String mDes = "";

        DeviceConnectStatus(String code, String des) {
            this.mCode = code;
            this.mDes = des;
        }

        public String getCode() {
            return mCode;
        }

        public String getDes() {
            return mDes;
        }

        /**
         * Matches by code. An unknown or null code falls back to UnConnect: getType("2") gives
         * ConnectSuccess, while getType("9") gives UnConnect.
         */
        public static DeviceConnectStatus getType(String code) {
            for (DeviceConnectStatus type : DeviceConnectStatus.values()) {
                if (TextUtils.equals(type.getCode(), code)) {
                    return type;
                }
            }
            return UnConnect;
        }

        /**
         * An unknown code yields no description.
         */
        public static String getDes(String code) {
            for (DeviceConnectStatus type : DeviceConnectStatus.values()) {
                if (TextUtils.equals(type.getCode(), code)) {
                    return type.getDes();
                }
            }
            return "";
        }
    }

    /**
     * Pairs a device with its connection status. AcceptThread reads the device field directly
     * rather than through getDevice.
     */
    public class DeviceInfo {
        private BluetoothDevice device;
        private DeviceConnectStatus status;

        public BluetoothDevice getDevice() {
            return device;
        }

        public void setDevice(BluetoothDevice device) {
            this.device = device;
        }

        public DeviceConnectStatus getStatus() {
            return status;
        }

        public void setStatus(DeviceConnectStatus status) {
            this.status = status;
        }

    }

    public BluetoothAdapter getBluetoothAdapter() {
        return this.mAdapter;
    }

    public WeakHandler getHandler() {
        return mHandler;
    }


    /**
     * Searches only mDeviceInfoList, not mDeviceInfo, and returns the first entry marked
     * ConnectSuccess. After the list is cleared, it returns null until an entry is added again.
     */
    public DeviceInfo getConnectedDeviceInfo() {
        for (DeviceInfo info : mDeviceInfoList) {
            if (info.getStatus() == BluetoothManager.DeviceConnectStatus.ConnectSuccess) {
                return info;
            }
        }
        return null;
    }

    public BluetoothDevice getConnectedDevice() {
        DeviceInfo deviceInfo = getConnectedDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.getDevice();
        }
        return null;
    }

    /**
     * Compares by address with the device from getConnectedDevice. It is false when no listed
     * entry is connected.
     */
    private boolean isDeviceConnected(BluetoothDevice device) {
        BluetoothDevice connectedDevice = getConnectedDevice();
        if (connectedDevice != null) {
            if (StringUtils.equals(device.getAddress(), connectedDevice.getAddress())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns false whenever the adapter is off, whatever the list holds.
     */
    public boolean isConnectedDevice() {
        if (!isBluetoothOpen()) return false;
        return getConnectedDeviceInfo() != null;
    }

    public ConnectedThread getConnectedThread() {
        return mConnectedThread;
    }

    /**
     * Two entries are the same device when their addresses are equal. A null or empty list never
     * counts as a repeat.
     */
    private boolean checkDeviceRepeat(List<DeviceInfo> infoList, DeviceInfo ninfo) {
        if (infoList == null || infoList.size() == 0) {
            return false;
        }
        for (DeviceInfo info : infoList) {
            if (TextUtils.equals(info.getDevice().getAddress(), ninfo.getDevice().getAddress())) {
                return true;
            }
        }
        return false;
    }
}

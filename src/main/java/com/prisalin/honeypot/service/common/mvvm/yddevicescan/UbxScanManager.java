/*
 * Wraps the device's built-in scanner. The constructor opens the scanner and builds an intent
 * filter whose action comes from the scanner's parameters or a default. onResume registers the
 * broadcast receiver with that filter, and onPause stops decoding and unregisters it. Each decoded
 * barcode arrives as a broadcast, which the receiver turns into a string and passes to the
 * listener.
 */
package com.prisalin.honeypot.service.common.mvvm.yddevicescan;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.util.Log;

import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;

/**
 * 该页面是用来扫描设备扫码功能的封装类
 */

public class UbxScanManager {

    private final ScanResultListener mListener;

    private static final String SCAN_ACTION = "android.intent.ACTION_DECODE_DATA";

    private ScanManager mScanManager;
    private IntentFilter mFilter;

    private final Activity activity;

    /**
     * Reads the "barcode" bytes and the "length" extra, and drops the broadcast if the bytes are
     * missing or the length exceeds them, e.g. a length of 12 with 10 bytes.
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            byte[] barcode = intent.getByteArrayExtra("barcode");
            int length = intent.getIntExtra("length", 0);
            if (barcode == null || length > barcode.length) {
                return;
            }
            if (length > 0 && barcode.length > 0) {
                // Only the first length bytes are decoded, using the platform default charset.
                String s = new String(barcode, 0, length);
                Log.e("UbxScanManager","扫描返回："+s);

                if (StringUtils.isNotNullAndEmpty(s)) {
                    // Decoding is stopped before a non-empty result is reported; an empty string
                    // is reported as a failure without stopping.
                    mScanManager.stopDecode();
                    //回调结果
                    mListener.scanResult(true,s);
                } else {
                    mListener.scanResult(false,s);
                }

            }
        }
    };

    public UbxScanManager(Activity context, ScanResultListener sl) {
        this.activity = context;
        mListener = sl;
        //初始化扫码设置
        initScan();
    }

    /**
     * The body runs only while mScanManager is null, so calling this again after construction
     * changes nothing.
     */
    public void initScan() {
        if (mScanManager == null) {
            mScanManager = new ScanManager();
            mScanManager.openScanner();
            mScanManager.switchOutputMode(0);

            mFilter = new IntentFilter();
            //获取设备触发扫描的Property ID
            int[] idbuf = new int[]{200000, 200002};
            String[] value_buf = mScanManager.getParameterString(idbuf);
            if (null != value_buf && null != value_buf[0] && !"".equals(value_buf[0])) {
                //获取到intent设定的值
                mFilter.addAction(value_buf[0]);
            } else {
                //未获取到触发扫描属性，或者其为空的情况下，添加默认的行为
                mFilter.addAction(SCAN_ACTION);
            }
        }

    }

    public void onResume() {
        if (mScanManager != null) {
            if (mFilter != null) {
                activity.registerReceiver(mScanReceiver, mFilter);
            }
        }
    }

    public void onPause() {
        if (mScanManager != null) {
            mScanManager.stopDecode();
        }
        if (mScanManager != null) {
            if (mScanReceiver != null) {
                // Assumes onResume registered the receiver, because Android throws
                // IllegalArgumentException when unregistering a receiver that is not registered.
                activity.unregisterReceiver(mScanReceiver);
            }
        }
    }


}

/*
 * Starts single location requests that include address details, through one lazily created client
 * bound to the application context.
 */
package com.prisalin.honeypot.service.common.utils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.prisalin.honeypot.service.common.BaseApplication;

/**
 * 高德单次定位（带地址信息）
 */
public class AmapUtil {
    private AMapLocationClient locationClient;

    public void startLocaion(AMapLocationListener listener) {
        // The client and its options are built on the first call only; later calls reuse it and
        // just replace the listener.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(BaseApplication.getInstance());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            locationClient.setLocationOption(option);
        }
        locationClient.setLocationListener(listener);
        // Each call starts a new request on the same client, and the result goes to the most
        // recently set listener.
        locationClient.startLocation();
    }
}

// Stand-in for the EZVIZ open SDK (com.videogo), which no registry serves: the camera cloud isn't here, so players
// are stand-in cameras with no picture (see EZPlayer) and devices have no recordings.
package com.videogo.openapi;

import android.app.Application;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EZOpenSDK {

    private static EZOpenSDK sInstance;

    public static boolean initLib(Application application, String appKey) {
        sInstance = new EZOpenSDK();
        return true;
    }

    public static EZOpenSDK getInstance() {
        return sInstance;
    }

    public static void showSDKLog(boolean show) {
    }

    public static void enableP2P(boolean enable) {
    }

    public void setAccessToken(String accessToken) {
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer();
    }

    public List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo, Calendar start,
                                                               Calendar stop) throws BaseException {
        return new ArrayList<>();
    }
}

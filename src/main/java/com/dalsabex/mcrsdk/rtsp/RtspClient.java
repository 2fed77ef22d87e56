package com.dalsabex.mcrsdk.rtsp;

/**
 * Stand-in for the native RTSP client library; there is no native library here, so initLib does
 * nothing.
 */
public class RtspClient {

    public static void initLib() {
    }
}

/*
 * Public-field bundle passed to PlayBackControl.startPlayBack, which reports 1000 when url is
 * empty or surfaceView is null.
 */
package com.dalsabex.opensdk.play.control;

import android.view.SurfaceView;

import com.dalsabex.mcrsdk.rtsp.ABS_TIME;

/**
 * 回放参数
 */
public class PlayBackParams {
    public String url;
    public ABS_TIME startTime;
    public ABS_TIME endTime;
    public SurfaceView surfaceView;
    public String name;
    public String passwrod;
}

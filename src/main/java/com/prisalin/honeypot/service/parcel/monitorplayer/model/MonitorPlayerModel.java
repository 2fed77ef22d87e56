/*
 * Gives the monitor screen the camera token request as an Observable, taken from the shared main
 * Retrofit service with the common scheduler and exception transformers already applied.
 */
package com.prisalin.honeypot.service.parcel.monitorplayer.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.entity.monitor.MonitorTokenResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * @Describe 监控播放Model
 */

public class MonitorPlayerModel extends BaseModel {

    private MainService mMainService;

    public MonitorPlayerModel(@NonNull Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * The scheduler transformer is composed first, then the exception transformer; callers
     * subscribe to the result directly.
     */
    public Observable<MonitorTokenResp> getMonitorToken(String indexCode) {
        return mMainService.getMonitorToken(indexCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

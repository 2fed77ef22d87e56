package com.prisalin.honeypot.service.parcel.device.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.monitor.MonitorListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * Wraps the main service's monitor-list request for the device screen. getMonitorList takes the
 * Observable from MainService and applies two RxAdapter transformers in order, first
 * schedulersTransformer and then exceptionTransformer. It returns the result without subscribing,
 * so the caller decides when the request runs.
 */
public class DeviceModel extends BaseModel {

    private MainService mMainService;

    public DeviceModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<MonitorListResp> getMonitorList(){
        return mMainService
                .getMonitorList()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

/*
 * Wraps the MainService call that looks up parcels by waybill number and returns an Observable for
 * the caller to subscribe to.
 */
package com.prisalin.honeypot.service.warehouse.output.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.parcel.OutputParcelListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class OutputWarehouseModel extends BaseModel {
    // 网络请求实例
    private MainService mMainService;

    public OutputWarehouseModel(Application application) {
        super(application);

        // The service comes from InterfaceService's shared instance and is fetched once per model.
        mMainService = InterfaceService.getInstance().getMainService();
    }


    /**
     * 根据订单ID获取快件信息
     *
     * @param inputWaybillNo 运单号
     */
    public Observable<OutputParcelListResp> getParcelListByOrderId(String inputWaybillNo) {
        // RxAdapter's scheduler transformer is applied first, then its exception transformer.
        return mMainService.getParcelListByOrderId(inputWaybillNo).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}

/*
 * Wraps two inventory-check calls of MainService as Observables. Each request gets RxAdapter's
 * scheduler transformer and then its exception transformer before it is returned, so callers only
 * need to subscribe.
 */
package com.prisalin.honeypot.service.warehouse.check.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.check.InventoryBean;
import com.prisalin.honeypot.service.common.entity.check.InventoryCountResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class CheckWarehouseModel extends BaseModel {

    /**
     * Fetched once from InterfaceService in the constructor and shared by both request methods.
     */
    private MainService mMainService;

    public CheckWarehouseModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<InventoryCountResp> getInventoryCount(){
        return mMainService.getInventoryCount().compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Sends the shelf and the storey together in one InventoryBean.
     */
    public Observable<SmsCodeResp> inventoryConfirm(String shelf,String storey){
        // The third InventoryBean argument is always sent as an empty string, so only the shelf
        // and storey vary per call.
        return mMainService.inventoryConfirm(new InventoryBean(shelf,storey,""))
                .compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

}

/*
 * Fetches the print template list for the view model through the shared MainService.
 * getPrintModelList builds the request Observable, applies RxAdapter's scheduler transformer and
 * then its exception transformer, and returns it without subscribing, so the caller decides when
 * the call runs.
 */
package com.prisalin.honeypot.service.me.setting.print.model.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.printmodel.PrintModelListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class MePrintModelModel extends BaseModel {

    private MainService mMainService;

    public MePrintModelModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<PrintModelListResp> getPrintModelList() {
        return mMainService
                .getPrintModelList()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

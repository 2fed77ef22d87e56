/*
 * Wraps the main service's help-center panel request so callers get an Observable with the shared
 * scheduler and exception transformers already applied. The service reference is taken once from
 * the InterfaceService singleton when the model is created.
 */
package com.prisalin.honeypot.service.me.helpcenter.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.helpcener.HelpCenterPanelResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * @description 帮助中心Model
 */
public class HelpCenterModel extends BaseModel {

    MainService mainService = InterfaceService.getInstance().getMainService();

    public HelpCenterModel(Application application) {
        super(application);
    }

    /**
     * Each call builds a new request stream that sends nothing until subscribed. The schedulers
     * transformer is applied before the exception transformer.
     */
    public Observable<HelpCenterPanelResp> getHelpCenterData() {
        return mainService.getHelpCenterPanel()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}

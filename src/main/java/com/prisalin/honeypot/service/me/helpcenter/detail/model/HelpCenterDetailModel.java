/*
 * Fetches one help-center article by id from the shared MainService and returns it as an
 * Observable. The service comes from the InterfaceService singleton at construction. Before any
 * caller subscribes, getHelpDetail applies RxAdapter's scheduler transformer and then its
 * exception transformer.
 */
package com.prisalin.honeypot.service.me.helpcenter.detail.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.helpcener.detail.HelpCenterDetailResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * 帮助中心详情页模型
 */
public class HelpCenterDetailModel extends BaseModel {

    MainService mainService;

    public HelpCenterDetailModel(Application application) {
        super(application);
        mainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<HelpCenterDetailResp> getHelpDetail(int id) {
        return mainService.getHelpCenterDetail(id).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

/*
 * Data model for the station's SMS settings. It takes the main service from the shared
 * InterfaceService once, at construction, and exposes one request for the station's message-send
 * information. That request is returned with RxAdapter's scheduler and exception transformers
 * already applied, so callers only need to subscribe.
 */
package com.prisalin.honeypot.service.me.setting.message.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * <p>Describe:个人中心-网点设置-短信设置 数据模型
 */
public class MeMessageSettingModel extends BaseModel {

    private MainService mMainService;

    public MeMessageSettingModel(Application application) {
        super(application);
        // The service instance is fetched once here and reused for every request this model makes.
        mMainService = InterfaceService.getInstance().getMainService();
    }



    /**
     * 获取网点短信发送信息
     *
     */
    public Observable<ExpressCompanyResp> getStationMesSend() {

        // The scheduler transformer is applied first and the exception transformer second,
        // wrapping the service's Observable.
        return mMainService.getStationMesSend()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}

/*
 * Builds the two price requests for a station. The list call wraps the station code in a
 * PriceSettingBean, and the update call packs an id and two integer prices into an
 * UpdatePriceBean. Both go through the shared MainService and are composed with the scheduler
 * transformer first, then the exception transformer. Callers get an Observable that starts when
 * they subscribe.
 */
package com.prisalin.honeypot.service.me.send.pricesetting.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.sendparcel.price.PriceSettingBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.price.PriceSettingResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.price.UpdatePriceBean;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * describe: 寄件服务的价格设置
 */

public class SendParcelPriceSettingModel extends BaseModel {

    private MainService mMainService;

    public SendParcelPriceSettingModel(Application application) {
        super(application);
        // Fetched once per model and shared by both calls.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 获取价格设置列表
     *
     * @return
     */
    public Observable<PriceSettingResp> getStationPriceList(String stationCode) {
        // The station code is the only field sent for the list.
        return mMainService.getStationPriceList( new PriceSettingBean( stationCode ) )
                .compose(RxAdapter.<PriceSettingResp>schedulersTransformer())
                .compose(RxAdapter.<PriceSettingResp>exceptionTransformer());
    }

    /**
     * 更新价格
     *
     * @param id
     * @param price
     * @param stationPrice
     * @return
     */
    public Observable<SmsCodeResp> updateStationPrice(int id, int price, int stationPrice) {
        // The prices are ints here, so fractional values can't be passed through this method.
        return mMainService.updateStationPrice( new UpdatePriceBean(id,price,stationPrice) )
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer());
    }
}

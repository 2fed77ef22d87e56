/*
 * Builds the query for the income detail list from paging and filter values and sends it through
 * MainService. The resulting Observable runs through the scheduler transformer and then the
 * exception transformer, as every request in these models does.
 */
package com.prisalin.honeypot.service.me.profit.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.wallet.WalletInComeLogListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe：收益明细model
 */
public class InComeDetailModel extends BaseModel {

    /**
     * Taken from the InterfaceService singleton in the constructor.
     */
    private MainService mMainService;

    public InComeDetailModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }


    /**
     * 获得收益明细列表数据
     */
    public Observable<WalletInComeLogListResp> getInComeLogList(int pageNum, int pageSize, String loginType, String expressStatus, String stationNumber, String searchContent,
                                                                String chargeStatus, String expressCompany, String showRefund, String beginTime, String endTime) {
        // Every key is put even when its value is null, because HashMap accepts null values; the
        // service gets the full filter set each time.
        Map<String, String> map = new HashMap<>();
        // The ints become decimal strings, for example pageNum 2 becomes "2".
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        map.put("loginType", loginType);
        map.put("expressStatus", expressStatus);
        map.put("stationNumber", stationNumber);
        // The free-text search is sent under the combined numberOrPhoneOrName key.
        map.put("numberOrPhoneOrName", searchContent);
        map.put("chargeStatus", chargeStatus);
        map.put("expressCompany", expressCompany);
        map.put("showRefund", showRefund);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        // The scheduler transformer is applied before the exception transformer.
        return mMainService.getInComeLogList(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

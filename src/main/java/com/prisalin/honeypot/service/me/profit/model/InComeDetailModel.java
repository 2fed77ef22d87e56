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

    private MainService mMainService;

    public InComeDetailModel(Application application) {
        super(application);
        // MainService is taken once from the shared InterfaceService when the model is built.
        mMainService = InterfaceService.getInstance().getMainService();
    }


    /**
     * 获得收益明细列表数据
     */
    public Observable<WalletInComeLogListResp> getInComeLogList(int pageNum, int pageSize, String phoneLoginType, String getLoginType, String stopName, String getTakePlace,
                                                                String isBack, String open_status, String putLoginType, String switch_time, String stop_time) {
        // Arguments are mapped to server keys by position, not by their names. For example,
        // getLoginType fills expressStatus and stopName fills stationNumber.
        Map<String, String> map = new HashMap<>();
        // Numbers are sent as decimal strings, so page 2 becomes "2". Null string arguments are
        // put into the map as null values.
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        map.put("loginType", phoneLoginType);
        map.put("expressStatus", getLoginType);
        map.put("stationNumber", stopName);
        map.put("numberOrPhoneOrName", getTakePlace);
        map.put("chargeStatus", isBack);
        map.put("expressCompany", open_status);
        map.put("showRefund", putLoginType);
        map.put("beginTime", switch_time);
        map.put("endTime", stop_time);
        return mMainService.getInComeLogList(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

/*
 * Requests one page of the courier's recharge log. The page number and page size are turned into
 * decimal strings in a map and passed to MainService. The resulting Observable goes through
 * RxAdapter's scheduler and exception transformers, so callers get a ready-to-use stream.
 */
package com.prisalin.honeypot.service.courier.me.wallet.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.report.CourierChargeLogListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class WalletRechargeLogModel extends BaseModel {
    private MainService mMainService;

    public WalletRechargeLogModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 分页查询充值记录
     * @param pageNum
     * @param pageSize
     */
    public Observable<CourierChargeLogListResp> getRechargeLogList(int pageNum, int pageSize) {
        // An initial capacity of 3 holds the two entries without resizing. The values are not
        // range-checked, so a zero or negative page goes out unchanged; for example, page 2 with
        // size 20 is sent as "2" and "20".
        Map<String, String> dataMap = new HashMap<>(2 + 1);
        dataMap.put("pageNum", "" + pageNum);
        dataMap.put("pageSize", "" + pageSize);
        // Uses the same transformer order as the other wallet models: scheduling first, then
        // exception handling.
        return mMainService.getRechargeLogList(dataMap).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}

/*
 * Builds the network requests for failed records with actionType "3": a paged, filtered list query
 * and a bulk re-push of all matches. Both calls go through the shared MainService. The schedulers
 * transformer is applied first, then the exception transformer.
 */
package com.prisalin.honeypot.service.parcel.deliveryfailed.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.deliveryfailed.DeliveryFailedListResp;
import com.prisalin.honeypot.service.common.entity.deliveryfailed.DeliveryFailedSearchBean;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class OutputFailedModel extends BaseModel {
    private MainService mMainService;

    public OutputFailedModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }


    public Observable<SmsCodeResp> StorageFailOrderAll(DeliveryFailedSearchBean bean) {
        // Writes into the caller's bean, overwriting any actionType it already held before it is
        // sent.
        bean.setActionType("3");
        return mMainService.StorageFailOrderAll(bean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<DeliveryFailedListResp> getStorageFailList(int pageNum, int pageSize, String expressCompany, String expressNumber, String beginTime, String endTime) {

        // Only non-empty filters are added. For example, page 1, size 10 and expressNumber "" send
        // just pageNum "1", pageSize "10" and actionType "3".
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        map.put("actionType", "3");
        if (StringUtils.isNotNullAndEmpty(expressCompany)) map.put("expressCompany", expressCompany);
        if (StringUtils.isNotNullAndEmpty(expressNumber)) map.put("expressNumber", expressNumber);
        if (StringUtils.isNotNullAndEmpty(beginTime)) map.put("beginTime", beginTime);
        if (StringUtils.isNotNullAndEmpty(endTime)) map.put("endTime", endTime);
        // The schedulers transformer is applied before the exception transformer, the same order
        // as the bulk request.
        return mMainService.getStorageFailList(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


}

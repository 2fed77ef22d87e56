/*
 * Builds the query for one page of the retention report and returns the main service's Observable,
 * with the shared RxAdapter scheduler and exception transformers applied. The service comes from
 * the InterfaceService singleton when the model is built.
 */
package com.prisalin.honeypot.service.parcel.report.retention.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.report.RetentionReportResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;

import io.reactivex.Observable;

import java.util.HashMap;

public class RetentionReportDetailModel extends BaseModel {
    private MainService mMainService;

    public RetentionReportDetailModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * Page number and size are always sent as decimal strings; company and day are sent only when
     * StringUtils finds them non-null and non-empty. For example, (1, 20, "", "3") sends
     * pageNum=1, pageSize=20, retentionDay=3 and no expressCompany key.
     */
    public Observable<RetentionReportResp> getOrderRetentionList(int pageNum, int pageSize, String expressCompany, String retentionDay) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        if (StringUtils.isNotNullAndEmpty(expressCompany)) {
            map.put("expressCompany", expressCompany);
        }
        if (StringUtils.isNotNullAndEmpty(retentionDay)) {
            map.put("retentionDay", retentionDay);
        }

        // Nothing is requested until a caller subscribes to the returned Observable.
        return mMainService.getOrderRetentionList(map)
                .compose(RxAdapter.<RetentionReportResp>schedulersTransformer())
                .compose(RxAdapter.<RetentionReportResp>exceptionTransformer());
    }
}

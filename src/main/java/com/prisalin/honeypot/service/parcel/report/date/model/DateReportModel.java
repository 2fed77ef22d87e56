/*
 * Builds the query map for one page of the daily report and returns the MainService request as an
 * Observable. Before returning, it applies the shared RxAdapter scheduler and exception
 * transformers. The service is fetched once, when the model is constructed.
 */
package com.prisalin.honeypot.service.parcel.report.date.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.entity.report.DateeReportResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 日报数据处理
 */
public class DateReportModel extends BaseModel {

    /**
     * Taken from the InterfaceService singleton in the constructor and reused for every request.
     */
    private MainService mMainService;

    public DateReportModel(@NonNull Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }


    /**
     * 获取日报列表
     *
     * @param pageNum  页码
     * @param pageSize 每页条数
     * @param businessDate 业务日期
     */
    public Observable<DateeReportResp> getDateReportList(int pageNum, int pageSize, String businessDate) {

        // Capacity 5 is room for the three entries put below.
        Map<String, String> maps = new HashMap<>(5);

        // Every value is sent as text; for example, pageNum 2 and pageSize 10 become "2" and "10".
        maps.put("pageNum", pageNum + "");
        maps.put("pageSize", pageSize + "");
        // A null businessDate is sent as the text "null", not left out.
        maps.put("businessDate", businessDate + "");
        // The scheduler transformer is applied first and the exception transformer second, both to
        // the Observable that the service returns.
        return mMainService
                .getDateReportList(maps)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

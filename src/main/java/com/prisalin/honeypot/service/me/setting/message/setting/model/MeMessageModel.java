/*
 * Builds the paged parcel-list request used by the SMS settings screen. getParcelList puts the
 * page number, page size and notice status into a string map, passes that map to the main service,
 * and returns the resulting Observable wrapped by RxAdapter's scheduler and exception
 * transformers.
 */
package com.prisalin.honeypot.service.me.setting.message.setting.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Describe:个人中心-网点设置-短信设置 数据模型
 */
public class MeMessageModel extends BaseModel {

    private MainService mMainService;

    public MeMessageModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 获取包裹列表
     * @param pageNum
     * @param pageSize
     * @param noticeStatus
     */
    public Observable<ParcelListResp> getParcelList(int pageNum, int pageSize, String noticeStatus) {
        Map<String, String> params = new HashMap();
        // The map holds only strings, so the numbers are turned into text by concatenation; page 2
        // becomes "2".
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        // noticeStatus is stored exactly as given.
        params.put("noticeStatus", noticeStatus);

        return mMainService.getParcelList(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

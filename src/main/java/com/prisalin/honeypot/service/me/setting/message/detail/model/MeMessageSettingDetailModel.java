/*
 * Builds the paged request for message templates of one group and returns it as an Observable. The
 * request is passed through the shared RxAdapter scheduler and exception transformers. The service
 * is taken once from the InterfaceService singleton when the model is constructed.
 */
package com.prisalin.honeypot.service.me.setting.message.detail.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.messagemodel.MessageModelResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MeMessageSettingDetailModel extends BaseModel {

    private MainService mMainService;

    public MeMessageSettingDetailModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<MessageModelResp> getMessageModelList(int pageNum, int pageSize, String tmpGroup) {
        // Every value is sent as a string, so the numbers are converted by string concatenation.
        // For example, page 2 of size 20 is sent as "2" and "20".
        Map<String, String> params = new HashMap<>(6);
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        // String concatenation turns a null group into the text "null" rather than leaving the
        // parameter out.
        params.put("tmpGroup", tmpGroup + "");
        // The request always asks only for entries with visible set to "y".
        params.put("visible", "y");
        return mMainService.getMessageModelList(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

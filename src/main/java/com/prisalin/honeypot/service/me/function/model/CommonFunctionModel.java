/*
 * Submits feedback through MainService: upFeedBack packs its arguments into a FeedBackBean, calls
 * upFeedBackMessage and returns that Observable after applying RxAdapter's scheduler and exception
 * transformers.
 */
package com.prisalin.honeypot.service.me.function.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.feedback.FeedBackBean;
import com.prisalin.honeypot.service.common.entity.feedback.FeedBackResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.List;

public class CommonFunctionModel extends BaseModel {

    /**
     * 公共service
     */
    private MainService mMainService;
    public CommonFunctionModel(Application application) {
        super(application);
        // Fetched once per model from the InterfaceService singleton and reused by every
        // upFeedBack call.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 意见反馈
     */
    public Observable<FeedBackResp> upFeedBack(String content, String contact, String type,List<String> images) {
        // FeedBackBean receives its arguments as content, type, contact, images, not in this
        // method's parameter order; the scheduler transformer is applied before the exception
        // transformer.
        return mMainService.upFeedBackMessage(new FeedBackBean(content,type,contact,images))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

/*
 * Builds the feedback upload request used by the feedback screen's view model. The constructor
 * fetches the MainService from the InterfaceService singleton once. upFeedBack wraps its arguments
 * in a FeedBackBean, posts it through that service and returns the Observable after two RxAdapter
 * transformers.
 */
package com.prisalin.honeypot.service.me.feedback.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.feedback.FeedBackBean;
import com.prisalin.honeypot.service.common.entity.feedback.FeedBackResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.List;

public class FeedBackModel extends BaseModel {

    private MainService mMainService;

    public FeedBackModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }


    //上传反馈内容
    public Observable<FeedBackResp> upFeedBack(String type, String etEditTextInfo, String mobile, List<String> filesUrls) {
        // FeedBackBean takes the mobile before the content, which is the reverse of this method's
        // parameter order. The scheduler transformer is composed before the exception transformer.
        return mMainService.upFeedBackMessage(new FeedBackBean(type, mobile, etEditTextInfo, filesUrls)).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

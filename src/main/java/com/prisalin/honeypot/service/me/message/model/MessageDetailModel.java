/*
 * Sends the read-status update for one message. The id and status are wrapped in an
 * updateMessageBean request body and sent through the main API service. The Observable gets the
 * shared scheduler and exception transformers before the view model subscribes to it.
 */
package com.prisalin.honeypot.service.me.message.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.message.UnReadMessageResp;
import com.prisalin.honeypot.service.common.entity.message.updateMessageBean;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * 消息详情
 */
public class MessageDetailModel extends BaseModel {

    private MainService mMainService;

    public MessageDetailModel(Application application) {
        super(application);
        // The service is looked up once, and every update call reuses it.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 修改消息状态（已读）
     */
    public Observable<UnReadMessageResp> msgUpdateRead(int id, String status) {
        return mMainService.msgUpdateRead(new updateMessageBean(id, status))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

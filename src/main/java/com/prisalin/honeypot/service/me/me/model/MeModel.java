/*
 * Builds the paged request for the message list. The page number and size are turned into decimal
 * strings in a parameter map and sent through the main API service. The resulting Observable gets
 * the shared scheduler and exception transformers before it is returned to the caller, which
 * subscribes to it.
 */
package com.prisalin.honeypot.service.me.me.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.message.UnReadMessageResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的消息
 */
public class MeModel extends BaseModel {

    private MainService mMainService;

    public MeModel(Application application) {
        super(application);
        // The service is looked up once, when the model is built, and every later call reuses it.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 分页查询消息列表
     */
    public Observable<UnReadMessageResp> getMesgList(int pageNum, int pageSize) {
        Map<String, String> map = new HashMap<>(3);
        // Concatenating with "" turns each int into its decimal text, so page 2 becomes "2".
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        return mMainService.getMesgList(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

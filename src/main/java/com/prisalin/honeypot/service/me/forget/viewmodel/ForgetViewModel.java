/*
 * BaseViewModel over ForgetModel that exposes a payload-less SingleLiveEvent through a getter.
 */
package com.prisalin.honeypot.service.me.forget.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.me.forget.model.ForgetModel;

public class ForgetViewModel extends BaseViewModel<ForgetModel> {

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;
    public ForgetViewModel(Application application,ForgetModel forgetModel) {
        super(application, forgetModel);
    }
    /**
     * 创建LiveData数据
     *
     * @return SingleLiveEvent
     */
    public SingleLiveEvent<Void> getVoidSingleLiveEvent() {
        // The current field, null on the first call, goes into createLiveData and the result is
        // stored back, so later calls pass that stored instance in instead of null.
        mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
        return mVoidSingleLiveEvent;
    }

}

/*
 * Loads a help-center article and publishes it for the detail screen. getHelpDetail subscribes to
 * the model's Observable. A response whose code equals ParameterManger.CODE_SUCCESS is posted to
 * liveData; any other code is shown to the user as a short toast of the raw number, and errors go
 * to ExceptionUtils. Nothing is posted in the failure cases, so observers keep the last value they
 * had.
 */
package com.prisalin.honeypot.service.me.helpcenter.detail.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.prisalin.honeypot.service.common.entity.helpcener.detail.HelpCenterDetailResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.helpcenter.detail.model.HelpCenterDetailModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 帮助中心详情页视图模型
 */
public class HelpCenterDetailViewModel extends BaseViewModel<HelpCenterDetailModel> {

    public HelpCenterDetailViewModel(@NonNull Application application, HelpCenterDetailModel model) {
        super(application, model);
    }

    /**
     * Holds the latest successful response; getLiveData returns this same instance, and the
     * activity observes it.
     */
    MutableLiveData<HelpCenterDetailResp> liveData = new MutableLiveData<>();

    public MutableLiveData<HelpCenterDetailResp> getLiveData() {
        return liveData;
    }

    public void getHelpDetail(int id) {
        mModel.getHelpDetail(id).subscribe(new Observer<HelpCenterDetailResp>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HelpCenterDetailResp helpCenterDetailResp) {
                if (helpCenterDetailResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // postValue can be called from any thread and delivers on the main thread, so
                    // this code does not depend on which thread the subscriber runs on.
                    liveData.postValue(helpCenterDetailResp);
                } else {
                    ToastUtil.showShort(getApplication(), String.valueOf(helpCenterDetailResp.getCode()));
                }
            }

            @Override
            public void onError(Throwable e) {
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}

/*
 * Loads the courier's bound phone number for the settings screen and hands it to
 * SettingCenterActivity. getBindPhone subscribes to the model's Observable. It passes the phone to
 * activity.setBindPhone when the response code equals ParameterManger.CODE_SUCCESS, and toasts the
 * server message otherwise. Each subscription it starts is added to one CompositeDisposable, which
 * onCleared clears so pending requests stop calling back into the activity.
 */
package com.prisalin.honeypot.service.courier.me.setting.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.courier.CourierBindPhoneResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.me.setting.model.SettingCenterModel;
import com.prisalin.honeypot.service.courier.me.setting.view.SettingCenterActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 设置页面
 */
public class SettingCenterViewModel extends BaseViewModel<SettingCenterModel> {
    private final static String THIS_FILE = SettingCenterViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;
    /**
     * Collects the subscription of every getBindPhone call, so repeated calls are all cancelled
     * together rather than only the latest.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public SettingCenterViewModel(Application application, SettingCenterModel model) {
        super(application, model);
    }

    public void getBindPhone(SettingCenterActivity activity) {
        mModel.getBindPhone().subscribe(new Observer<CourierBindPhoneResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
                // Added on subscribe, before any response can arrive, so a request still in flight
                // is covered when onCleared runs.
                mDisposables.add(d);
            }

            @Override
            public void onNext(CourierBindPhoneResp resp) {
                Logger.E(THIS_FILE, "CourierBindPhoneResp:" + resp.toString());
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    activity.setBindPhone(resp.getPhone());
                } else {
                    ToastUtil.showShort(activity, resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every collected subscription and leaves the container usable, whereas
        // dispose would dispose any later additions at once.
        mDisposables.clear();
    }
}

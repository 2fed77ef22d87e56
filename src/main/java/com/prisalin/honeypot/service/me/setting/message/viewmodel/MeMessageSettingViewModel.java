/*
 * Message-setting logic for MeMessageSettingActivity, reporting through one string event.
 * checkoutUserInformation reads the saved user info and waits 1.5 seconds on a pool thread. Then,
 * on the UI thread, it sends the login route when the stored token is rejected. getStationMesSend
 * subscribes to the model's station message request and shows the server message when the code is
 * not a success. It also calls the event with no argument on error or completion, so observers
 * receive both route strings and argument-less calls.
 */
package com.prisalin.honeypot.service.me.setting.message.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;

import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.common.entity.user.UserInfo;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ThreadPoolManager;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.utils.savedata.SharedPreferencesHelper;
import com.prisalin.honeypot.service.me.setting.message.model.MeMessageSettingModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 消息设置视图模型
 */
public class MeMessageSettingViewModel extends BaseViewModel<MeMessageSettingModel> {

    private static final String THIS_FILE = MeMessageSettingViewModel.class.getSimpleName();
    /**
     * The getter passes this field to createLiveData and stores the result, so read it through the
     * getter.
     */
    private SingleLiveEvent<String> mVoidSingleLiveEvent;

    public MeMessageSettingViewModel(Application application, MeMessageSettingModel model) {
        super(application, model);
    }

    public void checkoutUserInformation(Activity activity) {
        // Both stay null when no user info is saved; the phone number is read but never used
        // afterwards.
        String phoneNumber = null;
        String token = null;
        // The value under user_info is cast to UserInfo, so any other stored type throws
        // ClassCastException.
        UserInfo userInfo = (UserInfo) SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getObjcet("user_info");
        if (StringUtils.isObjectNotNull(userInfo)) {
            phoneNumber = userInfo.getPhoneNumber();
            token = userInfo.getAccessToken();
        }
        // Captured as an effectively final copy, so the lambda sees the token as read now, not
        // after the delay.
        String finalToken = token;
        // 延迟后检查登录令牌，未登录则通知跳转登录页
        ThreadPoolManager.getInstance().execute(() -> {
            // The 1.5 second wait runs on a pool thread, so the UI thread is not blocked.
            SystemClock.sleep(1500);
            // Posts back to the UI thread before touching the event.
            activity.runOnUiThread(() -> {
                // When StringUtils.isNotNull rejects the token, the event carries the login route;
                // otherwise nothing is sent.
                if (!StringUtils.isNotNull(finalToken)) {
                    getmVoidSingleLiveEvent().call("/me/login/view/LoginActivity");
                }
            });
        });
    }

    public SingleLiveEvent<String> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

    public void getStationMesSend(Activity activity) {
        Observer<ExpressCompanyResp> observer = new Observer<ExpressCompanyResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(ExpressCompanyResp expressCompanyResp) {
                Logger.E(THIS_FILE, "ParcelListResp:" + expressCompanyResp.toString());
                // A success code needs no action here; only other codes show the server message.
                if (expressCompanyResp.getCode() == ParameterManger.CODE_SUCCESS) {
                } else {
                    ToastUtil.showShort(activity, expressCompanyResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.E(THIS_FILE, "Throwable:" + throwable.toString());
                // Error and completion both call the event without a route, so the observer learns
                // the request ended either way; onNext never calls it.
                getmVoidSingleLiveEvent().call();
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        };
        // onSubscribe only logs, so the subscription handle is not stored anywhere.
        mModel.getStationMesSend()
                .subscribe(observer);
    }
}

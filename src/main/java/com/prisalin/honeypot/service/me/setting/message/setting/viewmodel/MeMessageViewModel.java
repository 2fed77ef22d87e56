/*
 * Checks whether parcels with a given status are still pending before the SMS settings screen
 * changes mode. getParcelList asks the model for the first page of such parcels. If any exist, it
 * shows a reminder that leads to the SMS warehouse screen; otherwise it tells the activity to
 * switch to immediate mode. A loading flag drops repeat requests while one is in flight. The
 * subscription handle is kept so onCleared can dispose it.
 */
package com.prisalin.honeypot.service.me.setting.message.setting.viewmodel;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.setting.message.setting.model.MeMessageModel;
import com.prisalin.honeypot.service.me.setting.message.setting.view.MeMessageActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertDialog;

/**
 * 短信设置ViewModel
 */
public class MeMessageViewModel extends BaseViewModel<MeMessageModel> {
    /**
     * The getter passes this field to createLiveData and stores the result, so the field is only
     * assigned once the getter has been called.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;
    private static final String THIS_FILE = MeMessageViewModel.class.getSimpleName();

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

    public MeMessageViewModel(Application application, MeMessageModel model) {
        super(application, model);
    }

    /**
     * Set before subscribing and cleared in onNext and onError, not in onComplete.
     */
    private boolean isLoading = false;

    /**
     * Filled in onSubscribe so onCleared can dispose a running request; each call replaces it with
     * the newest subscription.
     */
    private Disposable mParcelListDisposable;

    /**
     * 获取第一页包裹列表，有包裹时提示去处理，否则切换为立即模式
     *
     * @param activity
     * @param mStatus
     */
    public void getParcelList(MeMessageActivity activity, String mStatus) {
        // A repeat call while a request is pending returns here with no request and no feedback.
        if (isLoading) {
            return;
        }
        isLoading = true;
        Observer<ParcelListResp> observer = new Observer<ParcelListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                mParcelListDisposable = d;
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(ParcelListResp parcelListResp) {
                isLoading = false;
                Logger.E(THIS_FILE, "ParcelListResp:" + parcelListResp.toString());
                // Only a success code is inspected for parcels; any other code shows the server
                // message as a toast and leaves the mode as it is.
                if (parcelListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // Any total above zero, even 1, opens the reminder instead of switching, and
                    // its positive action routes to the SMS warehouse activity.
                    if (parcelListResp.getTotal() > 0) {
                        new AlertDialog(activity, "小蜜提醒",
                                "有包裹未短信通知，短信通知后即可更改", false,
                                "去处理",0,
                                (requestCode, isPositive) -> ARouter.getInstance()
                                        .build("/warehouse/sms/view/SmsWarehouseActivity").navigation()).show();
                    }else {
                        // Reached only with a success code and a total of 0.
                        activity.changeMode("immediate");
                    }
                } else {
                    ToastUtil.showShort(activity, parcelListResp.getMsg());
                }
            }


            @Override
            public void onError(Throwable throwable) {
                isLoading = false;
                Logger.E(THIS_FILE, "Throwable:" + throwable.toString());
                // On error the mode is left unchanged and the throwable goes to the shared
                // exception handler.
                ExceptionUtils.handleException(throwable);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        };
        // Always page 1 with 10 items; only the code, message and total of the reply are used.
        mModel.getParcelList(1, 10, mStatus)
                .subscribe(observer);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The null check covers a view model cleared before getParcelList ever subscribed.
        if (mParcelListDisposable != null && !mParcelListDisposable.isDisposed()) {
            mParcelListDisposable.dispose();
        }
    }

}

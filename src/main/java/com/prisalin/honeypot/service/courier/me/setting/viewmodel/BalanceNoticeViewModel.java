/*
 * Fetches a courier's wallet data for the balance-notice screen and submits changed notice
 * settings, handing the results back to BalanceNoticeActivity. Each public method subscribes to an
 * Observable from BalanceNoticeModel. When the response code equals ParameterManger.CODE_SUCCESS,
 * it calls back into the activity passed in; any other code shows the server's message as a toast.
 * Stream errors are logged and passed to ExceptionUtils. Only the update request's Disposable is
 * kept, and onCleared disposes it when the view model is torn down.
 */
package com.prisalin.honeypot.service.courier.me.setting.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletBalanceResp;
import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletNoticeBean;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.me.setting.model.BalanceNoticeModel;
import com.prisalin.honeypot.service.courier.me.setting.view.notice.BalanceNoticeActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertDialog;

public class BalanceNoticeViewModel extends BaseViewModel<BalanceNoticeModel> {
    private final static String THIS_FILE = BalanceNoticeViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;
    /**
     * Holds the subscription of the most recent updateWalletNotice call. Each new call overwrites
     * it, so onCleared can dispose only that latest request.
     */
    private Disposable mUpdateNoticeDisposable;

    public BalanceNoticeViewModel(Application application, BalanceNoticeModel model) {
        super(application, model);
    }

    /**
     * Requests the wallet balance once. A success response passes its data unchanged to
     * activity.initWalletData. Any other code leaves the screen as it is, apart from a toast with
     * the server message.
     */
    public void getSalesmanWalletInfo(BalanceNoticeActivity activity) {
        mModel.getSalesmanWalletInfo().subscribe(new Observer<CourierWalletBalanceResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(CourierWalletBalanceResp courierWalletBalanceResp) {
                Logger.E(THIS_FILE, "CourierWalletBalanceResp:" + courierWalletBalanceResp.toString());
                if (courierWalletBalanceResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    activity.initWalletData(courierWalletBalanceResp.getData());
                } else {
                    ToastUtil.showShort(activity, courierWalletBalanceResp.getMsg());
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

    public void updateWalletNotice(BalanceNoticeActivity activity, CourierWalletNoticeBean bean) {
        mModel.updateWalletNotice(bean).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
                // Stored here so that onCleared can cancel a submission still in flight when the
                // view model is cleared.
                mUpdateNoticeDisposable = d;
            }

            @Override
            public void onNext(SmsCodeResp smsCodeResp) {
                Logger.E(THIS_FILE, "SmsCodeResp:" + smsCodeResp.toString());
                if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // The listener ignores requestCode and isPositive, so the activity closes
                    // whichever dialog button is pressed.
                    AlertDialog.OnDialogButtonClickListener listener = (requestCode, isPositive) -> activity.finish();
                    new AlertDialog(activity, "小蜜提醒", "提交成功", false, 0,
                            listener).show();
                } else {
                    ToastUtil.showShort(activity, smsCodeResp.getMsg());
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

    /**
     * The result of createLiveData is written back to the field, so every later call passes it the
     * instance returned by the previous one.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mUpdateNoticeDisposable != null) {
            mUpdateNoticeDisposable.dispose();
        }
    }
}

/*
 * Binds a merchant's payout account and keeps the screen in step with the result. bindingPayInfo
 * sends the binding details through the model and, on a success code, shows a dialog. Pressing
 * that dialog's button calls getAccountPayMessage, which fetches the bound account again and hands
 * it to the activity. Both of these requests fire the shared SingleLiveEvent when they fail or
 * complete. getAliPayAccountInfo looks up Alipay account info from an auth code and reports
 * straight to the activity. Only the bind request's subscription is kept, so onCleared can cancel
 * it.
 */
package com.prisalin.honeypot.service.me.profit.bind.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.alipay.AliBindInfoResp;
import com.prisalin.honeypot.service.common.entity.payinfo.BindingMessage;
import com.prisalin.honeypot.service.common.entity.payinfo.BindingPayInfoResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.profit.bind.model.PaymentBindModel;
import com.prisalin.honeypot.service.me.profit.bind.view.PaymentBindActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertDialog;

/**
 * <p>
 * describe：商家收款绑定 Viewmodel
 */
public class PaymentBindViewModel extends BaseViewModel<PaymentBindModel> {


    /**
     * Tag passed to every Logger call in this class.
     */
    private static final String THIS_FILE = PaymentBindViewModel.class.getSimpleName();
    /**
     * Created on first use by getmVoidSingleLiveEvent. Fired when a bind or refresh request errors
     * or completes, so observers learn that the request has ended.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;
    /**
     * Set when a bind request starts and cleared when its response or error arrives. While it is
     * set, further bindingPayInfo calls are dropped, so a double tap sends one request.
     */
    private boolean isLoading = false;
    /**
     * Each new bind request overwrites this, so only the latest bind can be cancelled; the refresh
     * and Alipay requests are never stored.
     */
    private Disposable mBindDisposable;


    public PaymentBindViewModel(Application application, PaymentBindModel model) {
        super(application, model);

    }

    /**
     * 执行绑定提现信息
     */
    public void bindingPayInfo(PaymentBindActivity activity, BindingMessage bindingMessage) {

        // For example, a second tap while the first request is still pending returns here without
        // sending anything.
        if (isLoading)
            return;
        isLoading = true;
        // The Disposable is kept, so the request is cancelled when this view model is cleared.
        mModel.bindingPayInfo(bindingMessage).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                mBindDisposable = d;
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(SmsCodeResp smsCodeResp) {
                // Cleared before the code check, so a rejected result (a non-success code) also
                // allows the user to retry.
                isLoading = false;
                Logger.E(THIS_FILE, "SmsCodeResp:" + smsCodeResp.toString());
                // On success, nothing is refreshed until the user closes the dialog. On any other
                // code, the server's message is shown as a toast.
                if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    //绑定成功获取最新的支付信息
                    AlertDialog.OnDialogButtonClickListener clickListener = new AlertDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                            // isPositive is not checked, so any dialog button triggers the
                            // refresh.
                            getAccountPayMessage(activity);
                        }
                    };
                    new AlertDialog(activity, "小蜜提醒", "绑定成功", false, 0, clickListener).show();
                } else {
                    ToastUtil.showShort(activity, smsCodeResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // The event fires on error as well as on completion, so observers hear about every
                // ending.
                getmVoidSingleLiveEvent().call();
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        });

    }

    /**
     * 绑定成功后获取最新的绑定提现信息
     */
    public void getAccountPayMessage(PaymentBindActivity activity) {
        mModel.getAccountPayMessage().subscribe(new Observer<BindingPayInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(BindingPayInfoResp bindingPayInfoResp) {
                Logger.E(THIS_FILE, "BindingPayInfoResp:" + bindingPayInfoResp.toString());
                // The activity is updated only when the code is a success and data is present; any
                // other response is only logged.
                if (bindingPayInfoResp.getCode() == ParameterManger.CODE_SUCCESS && bindingPayInfoResp.getData() != null) {
                    activity.setBindingMessage(bindingPayInfoResp.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // Same signalling as the bind request, so observers cannot tell which request
                // ended.
                getmVoidSingleLiveEvent().call();
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        });
    }

    /**
     * 通过用户信息 查询
     */
    public void getAliPayAccountInfo(PaymentBindActivity activity, String authCode) {
        // The response goes to the activity without a code check. Errors go to ExceptionUtils
        // instead of the live event.
        mModel.getAlipayAccountInfo(authCode).subscribe(new Observer<AliBindInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AliBindInfoResp o) {
                activity.showAliPayInfo(o);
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

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing only an active subscription avoids a second dispose. This stops bind callbacks
        // from reaching an activity that is no longer shown.
        if (mBindDisposable != null && !mBindDisposable.isDisposed()) {
            mBindDisposable.dispose();
        }
    }

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // The current field is passed in and the result is stored back, so later calls pass the
        // instance made by the first call.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}

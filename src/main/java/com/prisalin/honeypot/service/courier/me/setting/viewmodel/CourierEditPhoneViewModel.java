/*
 * Drives the change-phone flow for CourierEditPhoneActivity: it loads the currently bound number,
 * requests SMS captchas for the bound and the new number, and submits the new number with its
 * captcha. Every method subscribes to one CourierEditPhoneModel Observable and treats a response
 * code equal to ParameterManger.CODE_SUCCESS as success, calling a matching activity method;
 * otherwise the server's message is toasted. Stream errors are logged and passed to
 * ExceptionUtils. No subscription is stored, so nothing here cancels them. The order of the steps
 * is decided by the activity, not by this class.
 */
package com.prisalin.honeypot.service.courier.me.setting.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.courier.CourierBindPhoneResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.me.setting.model.CourierEditPhoneModel;
import com.prisalin.honeypot.service.courier.me.setting.view.edit.CourierEditPhoneActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertDialog;

public class CourierEditPhoneViewModel extends BaseViewModel<CourierEditPhoneModel> {
    private final static String THIS_FILE = CourierEditPhoneViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public CourierEditPhoneViewModel(Application application, CourierEditPhoneModel model) {
        super(application, model);
    }

    /**
     * Fills in the current number by passing resp.getPhone() to activity.setBindPhone; the value
     * is forwarded as received.
     */
    public void getBindPhone(CourierEditPhoneActivity activity) {
        mModel.getBindPhone().subscribe(new Observer<CourierBindPhoneResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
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

    /**
     * Asks for a captcha to be sent to the phone string given. On success, a short toast is queued
     * before activity.sendNewPhoneMessageSuccess runs.
     */
    public void getNewPhoneCaptcha(CourierEditPhoneActivity activity, String phone) {
        mModel.getNewPhoneCaptcha(phone).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(SmsCodeResp resp) {
                Logger.E(THIS_FILE, "SmsCodeResp:" + resp.toString());
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    ToastUtil.showShort(activity, "发送成功");
                    activity.sendNewPhoneMessageSuccess();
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

    /**
     * Takes no phone argument, leaving the target to the model. Success calls
     * sendBindPhoneMessageSuccess rather than the new-phone callback, so the activity can tell
     * which of the two captcha requests completed.
     */
    public void getBindPhoneCaptcha(CourierEditPhoneActivity activity) {
        mModel.getBindPhoneCaptcha().subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(SmsCodeResp resp) {
                Logger.E(THIS_FILE, "SmsCodeResp:" + resp.toString());
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    ToastUtil.showShort(activity, "发送成功");
                    activity.sendBindPhoneMessageSuccess();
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

    /**
     * Submits the new number with its captcha. The pair is forwarded as given, so any matching of
     * captcha to number happens beyond this class.
     */
    public void editBindPhone(CourierEditPhoneActivity activity, String phone, String captcha) {
        mModel.editBindPhone(phone, captcha).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(SmsCodeResp smsCodeResp) {
                Logger.E(THIS_FILE, "SmsCodeResp:" + smsCodeResp.toString());
                if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // Both dialog buttons finish the activity, since the listener ignores
                    // requestCode and isPositive. A failure code instead leaves the activity open
                    // and shows a toast.
                    AlertDialog.OnDialogButtonClickListener listener = (requestCode, isPositive) -> activity.finish();
                    new AlertDialog(activity, "小蜜提醒", "修改成功", false, 0,
                            listener).show();
                } else {
                    ToastUtil.showShort(activity, smsCodeResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // A failed request shows nothing from this class itself; the activity's success
                // callback simply never fires.
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }

    /**
     * The returned instance is written back to the field, so each later call gives createLiveData
     * the one it returned before.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}

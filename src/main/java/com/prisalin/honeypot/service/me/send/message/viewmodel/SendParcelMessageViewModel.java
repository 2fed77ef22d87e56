/*
 * Runs three station-side requests through the model's Observables and reports each outcome to the
 * activity: editing a station message binding, looking up the phone bound to a station number, and
 * sending an SMS code. The edit call ends in a dialog on success, and its positive button reloads
 * the station messages. On a failed code it shows a toast and reloads at once. The lookup hands
 * the bind info to the activity or shows the server message. The SMS call reports to a
 * caller-supplied listener. None of the subscriptions keeps its Disposable.
 */
package com.prisalin.honeypot.service.me.send.message.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.sendparcel.message.BindMessageBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.message.StationBindPhoneInfoResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.send.message.model.SendParcelMessageModel;
import com.prisalin.honeypot.service.me.send.message.view.SendParcelMessageActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertDialog;

/**
 * describe: 寄件服务的提醒消息ViewModel
 */

public class SendParcelMessageViewModel extends BaseViewModel<SendParcelMessageModel> {

    /**
     * Log tag taken from the simple class name.
     */
    private static final String THIS_FILE = SendParcelMessageViewModel.class.getSimpleName();
    /**
     * Fires when an edit request ends, whether by error or by completion, so an observer can
     * finish its waiting state either way.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public SendParcelMessageViewModel(Application application, SendParcelMessageModel model) {
        super(application, model);
    }

    /**
     * Shared by both outcomes of an edit so the screen shows the binding as it now stands.
     */
    public void getStationMessage(final SendParcelMessageActivity activity) {
        NetWorkUtils.getStationMessage(activity);
    }

    /**
     * 编辑站点的消息（绑定、解绑）
     *
     * @param activity
     * @param bindMessageBean
     */
    public void editStationMessage(final SendParcelMessageActivity activity, final BindMessageBean bindMessageBean) {
        // Each call subscribes once and reacts only through the callbacks below.
        mModel.editStationMessage(bindMessageBean).subscribe(new Observer<SmsCodeResp>() {

            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");

            }

            @Override
            public void onNext(SmsCodeResp smsCodeResp) {
                Logger.E(THIS_FILE, "SmsCodeResp:" + smsCodeResp.toString());
                if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // Only a status equal to "bind" gives the bind text; any other value gets the
                    // unbind text, and a null status throws here.
                    String message = bindMessageBean.getStatus().equals("bind") ? "绑定成功" : "解绑成功";
                    AlertDialog.OnDialogButtonClickListener mOnDialogButtonClickListener = new AlertDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                            // Only the positive button triggers a reload, so dismissing the dialog
                            // the other way keeps the current list.
                            if (isPositive) {
                                getStationMessage(activity);
                            }
                        }
                    };
                    AlertDialog mAlertDialog = new AlertDialog(activity, "小蜜提醒", message, false, 0, mOnDialogButtonClickListener);
                    mAlertDialog.show();
                } else {
                    // A non-success code skips the dialog, shows the server message and reloads
                    // straight away.
                    ToastUtil.showShort(activity, smsCodeResp.getMsg());
                    getStationMessage(activity);
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // An RxJava stream ends with either onError or onComplete, never both, so this
                // event fires once per finished edit.
                getmVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getmVoidSingleLiveEvent().call();

            }
        });
    }

    /**
     * 根据站点手机号获取绑定的手机信息
     *
     * @param activity
     * @param stationPhone
     */
    public void findStationBindPhoneInfo(final SendParcelMessageActivity activity, String stationPhone) {
        // Only a success code reaches the activity; any other code shows the server message, and
        // stream errors go to ExceptionUtils alone.
        mModel.findBindPhone(stationPhone).subscribe(new Observer<StationBindPhoneInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(StationBindPhoneInfoResp stationBindPhoneInfoResp) {
                if (stationBindPhoneInfoResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    activity.findStationBindPhoneInfo(stationBindPhoneInfoResp.getBindPhoneInfo());
                } else {
                    ToastUtil.showShort(activity, stationBindPhoneInfoResp.getMsg());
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

    /**
     * 发送短信验证码
     *
     * @param activity
     * @param time
     */
    public void sendSmsCode(final SendParcelMessageActivity activity, String time, final OnHttpResponseLister listener) {
        // The listener always receives an empty string, on success, on a failed code or on a
        // stream error; the server message is shown as a toast in both onNext branches.
        mModel.sendSmsCode(time).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SmsCodeResp smsCodeResp) {
                if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    ToastUtil.showShort(activity, smsCodeResp.getMsg());
                    listener.onSuccess("");
                } else {
                    ToastUtil.showShort(activity, smsCodeResp.getMsg());
                    listener.onError("");
                }
            }

            @Override
            public void onError(Throwable e) {
                ExceptionUtils.handleException(e);
                listener.onError("");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Passes the current field to createLiveData and keeps what it returns, so later calls work on
     * the stored event.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
        return mVoidSingleLiveEvent;
    }
}

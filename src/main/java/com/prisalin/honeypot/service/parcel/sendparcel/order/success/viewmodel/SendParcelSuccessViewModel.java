/*
 * Drives the send-parcel success screen by running two model requests and turning their results
 * into UI actions on the passed activity. cancelOrder sends a cancel request for an express number
 * with a reason code. On a success code it shows a confirmation dialog and clears the activity's
 * views; otherwise it toasts the server message. getSendParcelMessage looks up the parcel by
 * express number, asks the server to confirm printing, and prints the first returned record only
 * after that confirmation succeeds. When the lookup ends, by completion or error, a single live
 * event fires so the view can react.
 */
package com.prisalin.honeypot.service.parcel.sendparcel.order.success.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.sendparcel.list.SendParcelListResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.sendparcel.order.success.model.SendParcelSuccessModel;
import com.prisalin.honeypot.service.parcel.sendparcel.order.success.view.SendParcelSuccessActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.PrintUtils;

public class SendParcelSuccessViewModel extends BaseViewModel<SendParcelSuccessModel> {
    private static final String THIS_FILE = SendParcelSuccessViewModel.class.getSimpleName();
    public SendParcelSuccessViewModel(Application application, SendParcelSuccessModel model) {
        super(application, model);
    }

    //单例事件
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * The activity is held by the observer until the response arrives. Its progress dialog is
     * dismissed on either a response or an error, but not in onComplete.
     */
    public void cancelOrder(final SendParcelSuccessActivity activity,String expressNumber ,int reasonCode) {
        mModel.cancelOrder(expressNumber ,reasonCode)
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp staffsResp) {
                        Logger.E(THIS_FILE, "SmsCodeResp:" + staffsResp.toString());
                        activity.dismissProgressDialog();
                        // Any code other than ParameterManger.CODE_SUCCESS leaves the views
                        // unchanged and shows the server message instead.
                        if (staffsResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            new AlertDialog(activity, "小蜜提醒", "取消成功", false, 0, null).show();
                            activity.clearViews();
                        }else {
                            ToastUtil.showShort(activity,staffsResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.dismissProgressDialog();
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        // Error details are logged and then passed to ExceptionUtils; no dialog or
                        // toast is shown here.
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                    }
                });
    }

    public void getSendParcelMessage(final SendParcelSuccessActivity activity,String expressNumber) {
        mModel.getSendParcelMessage(expressNumber)
                .subscribe(new Observer<SendParcelListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(SendParcelListResp sendParcelListResp) {
                        Logger.E(THIS_FILE, "MessageReportResp:" + sendParcelListResp.toString());
                        if (sendParcelListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // A success code with an empty rows list is treated as an order that
                            // cannot be found, and a toast is shown.
                            if (sendParcelListResp.getRows().size()>0) {
                                // Only the first row is used, even if the lookup returns several
                                // records.
                                final SendParcelListResp.SendParcelBean sendParcelBean=sendParcelListResp.getRows().get(0);
                                // Printing waits for the server to accept the print confirmation,
                                // so PrintUtils.printExpressMail is called only from onSuccess.
                                NetWorkUtils.confirmPrint(activity, sendParcelBean.getExpressNumber(), new OnHttpResponseLister() {
                                    @Override
                                    public void onSuccess(String successMsg) {
                                        //请求确认打印后
                                        PrintUtils.printExpressMail(activity, sendParcelBean);
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                    }
                                });
                            }else {
                                ToastUtil.showShort(activity,"无法查找到当前订单信息");
                            }
                        }else {
                            ToastUtil.showShort(activity,sendParcelListResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        // The event fires here as well as in onComplete, so the view gets one
                        // signal per request, since an RxJava observer receives only one of the
                        // two terminal calls.
                        getmVoidSingleLiveEvent().call();
                        ToastUtil.showShort(activity,"网络错误"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                        getmVoidSingleLiveEvent().call();
                    }
                });
    }

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // Passes the current field to createLiveData and writes the result back, so the field is
        // set after the first call.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}

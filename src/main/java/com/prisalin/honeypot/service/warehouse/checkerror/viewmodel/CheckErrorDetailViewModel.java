/*
 * A view model for the check-error detail page that sends one batch handling request through its
 * model and reacts on the page. handleExceptionButton subscribes to the Observable the model
 * returns. Success opens a dialog whose button closes the activity, a non-success code shows a
 * toast, and a thrown error goes to the shared exception handler. The SingleLiveEvent is only
 * created and handed out on request; nothing in this class fires it.
 */
package com.prisalin.honeypot.service.warehouse.checkerror.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.feedback.FeedBackResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.warehouse.checkerror.model.CheckErrorDetailModel;
import com.prisalin.honeypot.service.warehouse.checkerror.view.CheckErrorDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import zuo.biao.library.ui.AlertDialog;

public class CheckErrorDetailViewModel extends BaseViewModel<CheckErrorDetailModel> {
    private static final String THIS_FILE = CheckErrorDetailViewModel.class.getSimpleName();
    /**
     * Starts as null and is filled by getVoidSingleLiveEvent, which passes the current value to
     * createLiveData and stores the result back, so the field holds whatever createLiveData last
     * returned.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public CheckErrorDetailViewModel(Application application, CheckErrorDetailModel model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getVoidSingleLiveEvent() {
        mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
        return mVoidSingleLiveEvent;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.E(THIS_FILE, "onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    /**
     * isAll and expressOrderList go to the model unchanged. Only code 200 counts as success and raises a
     * confirming dialog. Any other code shows the server message in a toast and leaves the page
     * open.
     */
    public void handleExceptionButton(CheckErrorDetailActivity activity, List<String> expressOrderList, boolean isAll) {
        // No scheduler is set here, so the request runs on whatever threads the model's Observable
        // already uses; the Disposable handed to onSubscribe is only logged, so this class keeps
        // no handle on the request.
        mModel.handleExceptionButton(isAll, expressOrderList)
                .subscribe(new Observer<FeedBackResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(FeedBackResp value) {
                        Logger.E(THIS_FILE, "FeedBackResp:" + value.toString());
                        if (value.getCode() == ParameterManger.CODE_SUCCESS) {
                            // The listener ignores requestCode and isPositive, so whichever dialog
                            // button is pressed closes the activity.
                            AlertDialog.OnDialogButtonClickListener dialogButtonClickListener = (requestCode, isPositive) -> {
                                activity.finish();
                            };
                            new AlertDialog(activity, "小蜜提醒", "盘点成功", false, 0, dialogButtonClickListener).show();

                        } else {
                            ToastUtil.showShort(activity, "盘点失败：" + value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        // No toast or dialog is shown on this path; the page stays open and
                        // reporting is left to ExceptionUtils.
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                    }
                });
    }

}

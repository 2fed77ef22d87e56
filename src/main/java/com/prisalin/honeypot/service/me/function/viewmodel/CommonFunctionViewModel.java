/*
 * Sends a feedback submission through the model and turns the result into UI reactions on the
 * calling activity. upFeedBack subscribes to the model's Observable. The isLoading flag is set
 * when the subscription starts and cleared on a response or an error, and while it is set further
 * calls are dropped. A response dismisses the activity's progress dialog and shows a confirmation
 * dialog whose button closes the activity. An error dismisses the progress dialog, passes the
 * exception to ExceptionUtils and fires the shared void event, which completion also fires.
 */
package com.prisalin.honeypot.service.me.function.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.entity.feedback.FeedBackResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.me.function.model.CommonFunctionModel;
import com.prisalin.honeypot.service.me.function.view.CommonFunctionActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import zuo.biao.library.ui.AlertDialog;

/**
 * 常用功能页面视图模型
 */
public class CommonFunctionViewModel extends BaseViewModel<CommonFunctionModel> {

    private static final String THIS_FILE = CommonFunctionViewModel.class.getSimpleName();

    /**
     * Created lazily through getmVoidSingleLiveEvent and fired with no payload after an error or
     * after completion.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * True from subscription until onNext or onError; while it is set, upFeedBack returns without
     * sending anything.
     */
    private boolean isLoading = false;

    public CommonFunctionViewModel(@NonNull Application application, CommonFunctionModel model) {
        super(application, model);
    }

    public void upFeedBack(CommonFunctionActivity activity,String type, String content, String contact, List<String> imgs) {
        // A second tap while a submission is still pending is ignored, not queued.
        if(isLoading){
            return;
        }
        mModel.upFeedBack(type, content, contact, imgs).subscribe(new Observer<FeedBackResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
                isLoading = true;
            }

            @Override
            public void onNext(FeedBackResp feedBackResp) {
                isLoading = false;
                Logger.E(THIS_FILE, "FeedBackResp:" + feedBackResp.toString());
                activity.dismissProgressDialog();
                AlertDialog.OnDialogButtonClickListener listener = new AlertDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        activity.finish();
                    }
                };
                new AlertDialog(activity, "小蜜提醒", "提交成功",
                        false, 0, listener ).show();
            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                activity.dismissProgressDialog();
                ExceptionUtils.handleException(e);
                getmVoidSingleLiveEvent().call();
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        });
    }

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // Stores createLiveData's result back into the field, so each call passes in the current
        // instance, and both the observer callbacks and outside observers go through this one
        // getter.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}

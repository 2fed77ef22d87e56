/*
 * Sends the feedback through FeedBackModel and turns the outcome into dialogs on the calling
 * activity. upFeedBack subscribes to the model's Observable and keeps the Disposable so that
 * onCleared can cancel an upload still running. It also keeps a loading flag so that a call made
 * while one is marked in flight does nothing. Success dismisses the progress dialog and shows a
 * dialog whose button closes the activity. Failure dismisses the progress dialog, passes the error
 * to ExceptionUtils and fires the single live event.
 */
package com.prisalin.honeypot.service.me.feedback.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.feedback.FeedBackResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.me.feedback.model.FeedBackModel;
import com.prisalin.honeypot.service.me.feedback.view.FeedBackActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import zuo.biao.library.ui.AlertDialog;

public class FeedBackViewModel extends BaseViewModel<FeedBackModel> {
    private static final String THIS_FILE = FeedBackViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;
    /**
     * Set in onSubscribe and cleared in onNext and onError. While it is true, upFeedBack returns
     * without sending.
     */
    private boolean isLoading = false;
    private Disposable mDisposable;

    public FeedBackViewModel(Application application, FeedBackModel model) {
        super(application, model);
    }

    public void upFeedBack(FeedBackActivity activity, String type, String content, String mobile, List<String> filesUrls) {
        // The flag becomes true only once onSubscribe runs, so this guard covers calls made after
        // a subscription has started.
        if (isLoading)
            return;
        mModel.upFeedBack(type, content, mobile, filesUrls)
                .subscribe(new Observer<FeedBackResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                        mDisposable = d;
                        isLoading = true;
                    }

                    @Override
                    public void onNext(FeedBackResp feedBackResp) {
                        isLoading = false;
                        Logger.E(THIS_FILE, "FeedBackResp:" + feedBackResp.toString());
                        activity.dismissProgressDialog();

                        //显示成功弹窗
                        AlertDialog.OnDialogButtonClickListener listener = (dialogView, isPositive) -> {
                            // Either button closes the activity, because isPositive is not
                            // checked.
                            activity.finish();
                        };
                        new AlertDialog(activity, "小蜜提醒", "提交成功", false, 0, listener).show();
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
                        // The live event fires on completion as well as on error, so after a
                        // success that completes, observers hear about it too.
                        getmVoidSingleLiveEvent().call();
                    }
                });
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // Passes the current field to createLiveData and stores the result, so later calls hand
        // that stored instance back.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}

/*
 * Sends the add-courier request through the model and reports the result on the passed activity. A
 * success code shows a dialog whose button finishes the activity; any other code shows a toast
 * with the server message, and errors go to ExceptionUtils. isLoading rejects a new request while
 * one is pending. The Disposable from onSubscribe is disposed in onCleared, and both onError and
 * onComplete fire the void SingleLiveEvent.
 */
package com.prisalin.honeypot.service.me.setting.courier.add.viewmodel;

import android.app.Activity;
import android.app.Application;

import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.setting.courier.add.model.MeAddCourierModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertDialog;

public class MeAddCourierViewModel extends BaseViewModel<MeAddCourierModel> {

    private static final String THIS_FILE = MeAddCourierViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;
    /**
     * Set true when a request starts and cleared in onNext or onError.
     */
    private boolean isLoading =false;
    private Disposable mDisposable;

    public MeAddCourierViewModel(Application application, MeAddCourierModel model) {
        super(application, model);
    }

    public void addCourierMessage(Activity activity,String personName, String expressCompany, String personPhone) {
        // Repeated taps while a request is pending return here without calling the model.
        if(isLoading){
            return;
        }
        isLoading =true;

        mModel.addCourierMessage(personName, expressCompany, personPhone).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onCleared can cancel the pending request when the view model is cleared.
                mDisposable = d;
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(SmsCodeResp staffResp) {
                isLoading =false;
                Logger.E(THIS_FILE, "staffResp:" + staffResp.toString());
                // Only ParameterManger.CODE_SUCCESS counts as success; any other code shows the
                // response's message as a toast.
                if (staffResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    AlertDialog.OnDialogButtonClickListener onDialogButtonClickListener =
                            (requestCode, isPositive) -> activity.finish();
                    AlertDialog alertDialog =
                            new AlertDialog(activity, "小蜜提醒", "添加快递员成功", false, 0, onDialogButtonClickListener);
                    alertDialog.show();
                } else {
                    ToastUtil.showShort(activity, staffResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                isLoading =false;
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // Fires the void event so observers also hear about failure, then hands the
                // throwable to ExceptionUtils.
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

    @Override
    protected void onCleared() {
        // mDisposable is null when no request has been subscribed yet.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onCleared();
    }

    /************** LiveEvent start ***********/
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // The field is reassigned with createLiveData's result on every call, passing in the
        // current instance.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
    /************** LiveEvent end ***********/
}

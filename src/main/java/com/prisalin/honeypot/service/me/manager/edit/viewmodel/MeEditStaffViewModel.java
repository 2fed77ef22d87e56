/*
 * Runs the staff edit, staff delete and SMS code requests for MeEditStaffActivity through
 * MeEditStaffModel, and reacts to each result on the caller's activity. Each method subscribes to
 * the model's Observable, adds the Disposable to mDisposables so onCleared can cancel it, and
 * compares the response code with ParameterManger.CODE_SUCCESS. Success on edit or delete shows a
 * dialog whose button closes the activity; any other code shows the server message as a toast.
 * Both errors and completion fire the shared SingleLiveEvent from getmVoidSingleLiveEvent.
 */
package com.prisalin.honeypot.service.me.manager.edit.viewmodel;

import android.app.Activity;
import android.app.Application;

import com.prisalin.honeypot.service.common.entity.staff.AddStaffResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.manager.edit.model.MeEditStaffModel;
import com.prisalin.honeypot.service.me.manager.edit.view.MeEditStaffActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertDialog;

@SuppressWarnings("unchecked")
public class MeEditStaffViewModel extends BaseViewModel<MeEditStaffModel> {

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;
    /**
     * Holds every request subscription; clear() disposes the ones it holds but leaves the
     * container usable.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private static final String THIS_FILE = MeEditStaffViewModel.class.getSimpleName();

    public MeEditStaffViewModel(Application application, MeEditStaffModel model) {
        super(application, model);
    }

    /**
     * Sends the id with the new phone, username and SMS code. The callbacks capture the activity
     * and use it for dialogs, toasts and finish.
     */
    public void editStaffMessage(Activity activity, long id, String phone, String username, String smsCode) {
        mModel.editStaffMessage(id, phone, username, smsCode).subscribe(new Observer<AddStaffResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
                mDisposables.add(d);

            }

            @Override
            public void onNext(AddStaffResp staffResp) {
                Logger.E(THIS_FILE, "staffResp:" + staffResp.toString());
                // Only an exact match with CODE_SUCCESS counts as success; in every other case the
                // response's getMsg text is shown.
                if (staffResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // The dialog button closes the edit screen whatever the user picks, since isOK
                    // is ignored.
                    AlertDialog.OnDialogButtonClickListener listener = (which, isOK) -> {activity.finish();};
                    new AlertDialog(activity, "小蜜提醒", "修改信息成功", false, 0, listener).show();
                } else {
                    ToastUtil.showShort(activity, staffResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // An RxJava stream ends with either onError or onComplete, so the event fires once
                // per request in both cases.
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
     * Takes MeEditStaffActivity itself rather than a plain Activity because it drives the get-code
     * button directly.
     */
    public void getSmsCode(MeEditStaffActivity activity, String phoneNumber) {
        mModel.getSmsCode(phoneNumber).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
                mDisposables.add(d);
            }

            @Override
            public void onNext(SmsCodeResp smsCodeResp) {
                Logger.E(THIS_FILE, "staffResp:" + smsCodeResp.toString());
                if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // The button, disabled when tapped, is re-enabled on each outcome; after a
                    // success, startBtnCountDown then keeps it disabled for 60 seconds.
                    activity.meGetVerificationCode.setEnabled(true);
                    activity.startBtnCountDown(60, activity.meGetVerificationCode);

                } else {
                    activity.meGetVerificationCode.setEnabled(true);
                    ToastUtil.showShort(activity, smsCodeResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // Re-enabling here lets the user ask for a code again after a failed request.
                activity.meGetVerificationCode.setEnabled(true);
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
     * Deletes the staff record by id; results are handled as in editStaffMessage, but with a
     * delete message.
     */
    public void delStaffMessage(Activity activity, long id) {
        mModel.delStaffMessage(id).subscribe(new Observer<AddStaffResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
                mDisposables.add(d);

            }

            @Override
            public void onNext(AddStaffResp staffResp) {
                Logger.E(THIS_FILE, "staffResp:" + staffResp.toString());
                if (staffResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    AlertDialog.OnDialogButtonClickListener listener = (which, isOK) -> {activity.finish();};
                    new AlertDialog(activity, "小蜜提醒", "删除成功", false, 0, listener).show();
                } else {
                    ToastUtil.showShort(activity, staffResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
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
     * 获取单次事件，未创建时先创建
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

    @Override
    protected void onCleared() {
        // Cancels requests still running so their callbacks stop acting on the activity once the
        // view model is cleared.
        mDisposables.clear();
        super.onCleared();
    }

}

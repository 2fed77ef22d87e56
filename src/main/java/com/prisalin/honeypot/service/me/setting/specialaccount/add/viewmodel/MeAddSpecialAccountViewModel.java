/*
 * Sends a request to add a special account from a phone and a type through the model, then reacts
 * to the result on the activity passed in. A success code shows a dialog whose button closes that
 * activity, and any other code shows the server message as a toast. A loading flag drops new
 * requests while one is still pending, and it is cleared when a response or an error arrives. A
 * void SingleLiveEvent is fired on error and on completion so observers can end their loading
 * state.
 */
package com.prisalin.honeypot.service.me.setting.specialaccount.add.viewmodel;

import android.app.Activity;
import android.app.Application;

import com.prisalin.honeypot.service.common.entity.staff.AddStaffResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.setting.specialaccount.add.model.MeAddSpecialAccountModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertDialog;

/**
 * 特权员工
 */
public class MeAddSpecialAccountViewModel extends BaseViewModel<MeAddSpecialAccountModel> {

    private static final String THIS_FILE = MeAddSpecialAccountViewModel.class.getSimpleName();


    /**
     * Blocks overlapping calls to addSpecialAccountMessage; set before subscribing and cleared in
     * onNext and onError.
     */
    private boolean isLoading = false;


    public MeAddSpecialAccountViewModel(Application application, MeAddSpecialAccountModel model) {
        super(application, model);
    }

    /**
     * 保存信息
     */

    public void addSpecialAccountMessage(Activity activity, String phone, String type) {
        // Taps made while a request is pending are dropped rather than queued.
        if (isLoading) {
            return;
        }
        isLoading = true;
        mModel.addSpecialAccountMessage(phone, type).subscribe(new Observer<AddStaffResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(AddStaffResp staffResp) {
                // Cleared as soon as a response arrives, whatever its code, so the user can retry
                // after a failed add.
                isLoading = false;
                Logger.E(THIS_FILE, "staffResp:" + staffResp.toString());

                // Only a code equal to ParameterManger.CODE_SUCCESS counts as success; any other
                // code shows the server's message.
                if (staffResp.getCode() == ParameterManger.CODE_SUCCESS) {

                    // Pressing the dialog button finishes the calling activity and returns to the
                    // previous screen.
                    AlertDialog.OnDialogButtonClickListener onDialogButtonClickListener =
                            (dialog, which) -> activity.finish();

                    AlertDialog alertLoginDialog = new AlertDialog(activity, "小蜜提醒",
                            "添加特殊用户成功", false, 0,
                            onDialogButtonClickListener);
                    alertLoginDialog.show();

                } else {
                    ToastUtil.showShort(activity, staffResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Reset before the error is handled so another attempt can be made after a
                // failure.
                isLoading = false;

                Logger.E(THIS_FILE, "Throwable:" + e.toString());

                //加载完成
                getmVoidSingleLiveEvent().call();
                //处理异常
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                //加载完成
                Logger.E(THIS_FILE, "onComplete:");
                // Fired on normal completion as well as on error, so observers get one
                // end-of-loading signal either way.
                getmVoidSingleLiveEvent().call();


            }
        });
    }

    /**
     * Created lazily through createLiveData by getmVoidSingleLiveEvent.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent(){

        // The result is stored back in the field, so the next call passes createLiveData the
        // instance already made.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);

    }

}

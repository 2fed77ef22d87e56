/*
 * Drives the add-staff screen. Each public method subscribes to an Observable from the model and
 * turns its single response into UI effects on the activity passed in: a dialog, a toast,
 * re-enabling the verification-code button or a listener callback. A result code equal to
 * ParameterManger.CODE_SUCCESS takes the success path, and any other code shows the server's
 * message as a short toast. In all three requests, onError and onComplete fire the shared void
 * event, which getmVoidSingleLiveEvent creates lazily. Only the add-staff request is guarded
 * against overlapping calls and kept for disposal when the view model is cleared.
 */
package com.prisalin.honeypot.service.me.manager.add.viewmodel;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.role.RoleInfoListResp;
import com.prisalin.honeypot.service.common.entity.staff.AddStaffResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.manager.add.model.MeAddStaffModel;
import com.prisalin.honeypot.service.me.manager.add.view.MeAddStaffActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import zuo.biao.library.ui.AlertDialog;

public class MeAddStaffViewModel extends BaseViewModel<MeAddStaffModel> {

    private static final String THIS_FILE = MeAddStaffViewModel.class.getSimpleName();

    /*员工资料网络请求是否正在处理中*/
    private boolean isLoading = false;

    /**
     * Null until getmVoidSingleLiveEvent first runs; after that it holds whatever createLiveData
     * returned.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /*添加员工请求的订阅*/
    private Disposable mAddStaffDisposable;

    public MeAddStaffViewModel(Application application, MeAddStaffModel model) {
        super(application, model);
    }

    //添加管理这与服务人员网络请求
    public void addStaffMessage(Activity mActivity,String phone,String password,String smsCode,String username,List<Integer> roleIds) {
        // A second call while the previous add request is still waiting is dropped, so repeated
        // taps send one request; the flag is cleared again in onNext or onError.
        if (isLoading) {
            return;
        }
        isLoading = true;

        mModel.addStaffMessage(phone,password,smsCode,username,roleIds).subscribe(new Observer<AddStaffResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored so that onCleared can cancel this request if the view model is cleared
                // before the response arrives.
                mAddStaffDisposable = d;
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(AddStaffResp staffResp) {
                // Cleared as soon as any response arrives, whatever its code, so the user can
                // submit again after a failure code.
                isLoading = false;
                Logger.E(THIS_FILE, "staffResp:" + staffResp.toString());
                // On success the screen closes only after the dialog is dismissed; the listener
                // calls finish for any button, ignoring requestCode and isPositive.
                if (staffResp.getCode() == ParameterManger.CODE_SUCCESS){
                    AlertDialog.OnDialogButtonClickListener listener = new AlertDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                            mActivity.finish();
                        }
                    };
                    new AlertDialog(mActivity, "小蜜提醒", "添加员工成功", false, 0, listener).show();
                }else {
                    // A failure code leaves the screen open with the entered data, so the user can
                    // correct it and retry.
                    ToastUtil.showShort(mActivity, staffResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Reset before the exception is handled, so a failed request does not block later
                // submissions.
                isLoading = false;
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

    //获取权限列表网络请求
    public void getRoles(MeAddStaffActivity mActivity, OnHttpResponseLister mOnHttpResponseLister) {
        mModel.getRoles().subscribe(new Observer<RoleInfoListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(RoleInfoListResp staffResp) {
                Logger.E(THIS_FILE, "staffResp:" + staffResp.toString());
                if (staffResp.getCode() == ParameterManger.CODE_SUCCESS){
                    mOnHttpResponseLister.onSuccess(new Gson().toJson(staffResp.getRoles()));
                }else {
                    ToastUtil.showShort(mActivity, staffResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                mActivity.meGetVerificationCode.setEnabled(true);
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



    //发送验证码网络请求
    public void getSmsCode(MeAddStaffActivity mActivity, String phone) {
        mModel.getSmsCode(phone).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(SmsCodeResp staffResp) {
                Logger.E(THIS_FILE, "staffResp:" + staffResp.toString());
                if (staffResp.getCode() == ParameterManger.CODE_SUCCESS){
                    mActivity.meGetVerificationCode.setEnabled(true);
                    mActivity.startBtnCountDown(60,mActivity.meGetVerificationCode);
                }else {
                    mActivity.meGetVerificationCode.setEnabled(true);
                    ToastUtil.showShort(mActivity, staffResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                mActivity.meGetVerificationCode.setEnabled(true);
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
        super.onCleared();
        if (mAddStaffDisposable != null) {
            mAddStaffDisposable.dispose();
        }
    }

    /**
     * Passes the current field to createLiveData, which gets null on the first call, and writes
     * the result back into the field on every call.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}

/*
 * Drives four staff-registration network calls (SMS code, validation, full registration and a
 * follow-up with company, number and name) by subscribing to observables from RegisterStaffModel
 * and routing each reply. All four share one isLoading flag, so while any request is in flight a
 * further call to any of them returns at once without sending anything; the flag is cleared in
 * onNext or onError. A reply whose code equals ParameterManger.CODE_SUCCESS goes to the caller's
 * listener, and any other code is shown as a short toast with the server's message. Errors and
 * completion fire a shared SingleLiveEvent, and every subscription is collected so onCleared can
 * dispose of it.
 */
package com.prisalin.honeypot.service.me.register.staff.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.register.staff.model.RegisterStaffModel;
import com.prisalin.honeypot.service.me.register.staff.view.RegisterStaffActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RegisterStaffViewModel extends BaseViewModel<RegisterStaffModel> {
    private static final String THIS_FILE = RegisterStaffViewModel.class.getSimpleName();
    /**
     * Void event fired when any request errors or completes; it is reached only through
     * getVoidSingleLiveEvent, which fills it via createLiveData.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;
    /**
     * Holds the subscription of every request started here, so onCleared can cut them all off in
     * one step.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * One guard shared by all four request methods, true from the call until its reply or error
     * arrives; onComplete does not clear it, so clearing depends on onNext or onError having run.
     */
    private boolean isLoading = false;

    public RegisterStaffViewModel(Application application, RegisterStaffModel mModel) {
        super(application, mModel);
    }

    /**
     * Asks for a registration SMS code for phone; the activity is used only as the toast context
     * when the code is not a success.
     */
    public void getRegistCaptcha(final RegisterStaffActivity activity, String phone, final OnHttpResponseLister onHttpResponseLister) {
        // Drops the call while any of the four requests is still pending, for example a second tap
        // while the code request runs.
        if (isLoading) return;
        isLoading = true;
        mModel.getRegistCaptcha(phone).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is added before any reply can arrive, so onCleared disposes of
                // it even if the screen closes mid-request.
                mDisposables.add(d);
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(SmsCodeResp respond) {
                // The guard is cleared before the code is checked, so a retry is allowed whichever
                // branch runs.
                isLoading = false;
                Logger.E(THIS_FILE, "SmsCodeResp:" + respond.toString());
                // Only a code equal to CODE_SUCCESS reaches the listener; any other code stays on
                // this screen as a toast of the server's msg.
                if (respond.getCode() == ParameterManger.CODE_SUCCESS) {
                    onHttpResponseLister.onSuccess("");
                } else {
                    ToastUtil.showShort(activity, respond.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error path also clears the guard, then notifies the void event's observers
                // before handing the throwable to ExceptionUtils.
                isLoading = false;
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                getVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                // Completion fires the same void event as the error path, but the success listener
                // is reached only from onNext.
                getVoidSingleLiveEvent().call();
            }
        });
    }

    /**
     * Sends username, password, phone and code to be checked, with the same guard, reply routing
     * and event as the code request.
     */
    public void validateRegistMessage(final RegisterStaffActivity activity,
                                      String username,
                                      String password,
                                      String phone,
                                      String verifyCode,
                                      final OnHttpResponseLister onHttpResponseLister) {
        if (isLoading) return;
        isLoading = true;
        mModel.validateRegistMessage(username, password, phone, verifyCode).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(SmsCodeResp respond) {
                isLoading = false;
                Logger.E(THIS_FILE, "SmsCodeResp:" + respond.toString());
                if (respond.getCode() == ParameterManger.CODE_SUCCESS) {
                    onHttpResponseLister.onSuccess("");
                } else {
                    ToastUtil.showShort(activity, respond.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                getVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getVoidSingleLiveEvent().call();
            }
        });
    }

    /**
     * Full registration: the three extra fields are passed to the model after the four shared
     * ones, in the same order.
     */
    public void registSaleman(final RegisterStaffActivity activity,
                              String username,
                              String password,
                              String phone,
                              String verifyCode,
                              String expressCompany,
                              String number,
                              String name,
                              final OnHttpResponseLister onHttpResponseLister) {
        if (isLoading) return;
        isLoading = true;
        mModel.registSaleman(username, password, phone, verifyCode, expressCompany,number, name)
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp respond) {
                        isLoading = false;
                        Logger.E(THIS_FILE, "SmsCodeResp:" + respond.toString());
                        if (respond.getCode() == ParameterManger.CODE_SUCCESS) {
                            onHttpResponseLister.onSuccess("");
                        } else {
                            ToastUtil.showShort(activity, respond.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        getVoidSingleLiveEvent().call();
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                        getVoidSingleLiveEvent().call();
                    }
                });
    }


    /**
     * Sends only the express company, number and name, with no verification code, but it still
     * takes the shared loading flag.
     */
    public void replenishSaleman(final RegisterStaffActivity activity,String expressCompany,
                              String number,String name,
                              final OnHttpResponseLister onHttpResponseLister) {
        if (isLoading) return;
        isLoading = true;
        mModel.replenishSaleman(expressCompany,number,name)
                .subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(SmsCodeResp respond) {
                isLoading = false;
                Logger.E(THIS_FILE, "SmsCodeResp:" + respond.toString());
                if (respond.getCode() == ParameterManger.CODE_SUCCESS) {
                    onHttpResponseLister.onSuccess("");
                } else {
                    ToastUtil.showShort(activity, respond.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                getVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getVoidSingleLiveEvent().call();
            }
        });
    }

    /**
     * Stores createLiveData's result back in the field, so each later call hands the stored
     * instance to createLiveData.
     */
    public SingleLiveEvent<Void> getVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing after super.onCleared stops pending requests from calling the observers above,
        // which hold the activity and listener; anything added to a disposed CompositeDisposable
        // is disposed at once.
        mDisposables.dispose();
    }
}

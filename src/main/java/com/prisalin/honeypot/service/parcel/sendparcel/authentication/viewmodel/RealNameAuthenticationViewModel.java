/*
 * Drives the real-name verification screen. RealNameVerify sends the name, ID number, phone and
 * code through the model and writes the outcome back into the passed activity. getSmsCode requests
 * a code and controls the activity's code button. Both subscribe to model Observables and add each
 * Disposable to one shared CompositeDisposable that onCleared clears. On error or completion, both
 * call the SingleLiveEvent returned by getmVoidSingleLiveEvent, and the isLoading flag gates only
 * verification requests.
 */
package com.prisalin.honeypot.service.parcel.sendparcel.authentication.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.sendparcel.verify.RealNameAuthenticationResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.sendparcel.authentication.model.RealNameAuthenticationModel;
import com.prisalin.honeypot.service.parcel.sendparcel.authentication.view.RealNameAuthenticationActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @description 实名认证  ViewModel
 * @detail
 */
public class RealNameAuthenticationViewModel extends BaseViewModel<RealNameAuthenticationModel> {
    private final static String THIS_FILE = RealNameAuthenticationViewModel.class.getSimpleName();

    /**
     * Assigned only inside getmVoidSingleLiveEvent, so it is null until that method is first
     * called.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;
    /**
     * Set before a verification request and cleared in onNext or onError; while it is true,
     * RealNameVerify returns without sending anything.
     */
    private boolean isLoading = false;

    /**
     * Collects the subscription of every request started here so onCleared can dispose them
     * together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public RealNameAuthenticationViewModel(Application application,RealNameAuthenticationModel model) {
        super(application,model);
    }

    /**
     * The observer keeps the activity reference until the request ends or is disposed; the four
     * strings reach the model in the order given.
     */
    public void RealNameVerify(RealNameAuthenticationActivity context,String parcelEtOcrName,String parcelEtOcrIdcard,String parcelEtOcrPhone,String parcelEtOcrCode){
        // A repeated tap while a verification is pending is dropped instead of sending a duplicate
        // request.
        if (isLoading){
            return;
        }
        isLoading = true;
        mModel.RealNameVerify(parcelEtOcrName,parcelEtOcrIdcard,parcelEtOcrPhone,parcelEtOcrCode)
                .subscribe(new Observer<RealNameAuthenticationResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(RealNameAuthenticationResp authenticationResp) {
                        isLoading = false;
                        Logger.E(THIS_FILE, "RealNameAuthenticationResp:" + authenticationResp.toString());
                        // On success the activity is flagged as verified, and its name and ID
                        // views get masked copies produced by StringUtils.replaceStar.
                        if (authenticationResp.getCode() == ParameterManger.CODE_SUCCESS) {//请求成功
                            context.setRealName(true);
                            context.parcelTvOcrName.setText(StringUtils.replaceStar(parcelEtOcrName,1));
                            // The ID is passed with 1 and its length minus 2 as extra arguments;
                            // for an 18-character number that is 1 and 16.
                            context.parcelTvOcrIdCard.setText(StringUtils.replaceStar(parcelEtOcrIdcard, 1, parcelEtOcrIdcard.length() - 2));
                        } else {
                            // Any other code clears the verified flag and shows the server's
                            // message as a toast.
                            context.setRealName(false);
                            ToastUtil.showShort(context, authenticationResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        // The live event fires here as well as in onComplete, so observers hear
                        // about both ending paths.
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
     * 获取验证码
     *
     */

    public void getSmsCode(RealNameAuthenticationActivity context,String telephone) {
        // Unlike RealNameVerify there is no isLoading guard, so every call sends a request.
        mModel.getSmsCode(telephone).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(SmsCodeResp staffResp) {
                Logger.E(THIS_FILE, "staffResp:" + staffResp.toString());
                if (staffResp.getCode() == ParameterManger.CODE_SUCCESS) {//请求成功
                    // The button is enabled in both branches; on success startBtnCountDown
                    // receives 60 and that same button.
                    context.parcelGetVerificationCode.setEnabled(true);
                    context.startBtnCountDown(60,context.parcelGetVerificationCode);
                } else {
                    context.parcelGetVerificationCode.setEnabled(true);
                    ToastUtil.showShort(context, staffResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // The code button is also enabled on failure, so the user can ask again after a
                // network error.
                context.parcelGetVerificationCode.setEnabled(true);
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

    /*=====================================ViewModel监听===========================================================*/

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // Stores the result of createLiveData back into the field, so each later call hands the
        // current instance to createLiveData again.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes pending requests, so their observers stop reaching into the activity
        // once the ViewModel is gone.
        mDisposables.clear();
    }
}

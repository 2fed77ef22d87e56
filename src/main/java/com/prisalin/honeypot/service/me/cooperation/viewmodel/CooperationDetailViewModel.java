/*
 * Runs the cooperation detail screen's server calls through CooperationDetailModel and sends the
 * results back into the CooperationDetailActivity passed to each method. Each method subscribes to
 * the model's observable. A response whose code equals ParameterManger.CODE_SUCCESS triggers that
 * method's action: filling the detail, calling the listener, or showing a dialog that closes the
 * activity. Any other code shows the response message as a short toast. onError and onComplete
 * both fire one shared SingleLiveEvent, and disposables added to mCompositeDisposable are cleared
 * in onDestroy.
 */
package com.prisalin.honeypot.service.me.cooperation.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.cooperation.AuditCooperationBean;
import com.prisalin.honeypot.service.common.entity.cooperation.ChangeCooperationBean;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationDetailResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.cooperation.model.CooperationDetailModel;
import com.prisalin.honeypot.service.me.cooperation.view.detail.CooperationDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertDialog;

public class CooperationDetailViewModel extends BaseViewModel<CooperationDetailModel> {
    private static final String THIS_FILE= CooperationDetailViewModel.class.getSimpleName();

    /**
     * Assigned by both getters below. It carries no payload and only signals that a request has
     * ended.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * Collects the subscriptions added in onSubscribe, and clear() in onDestroy disposes them so
     * their observers get no further events.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();


    public CooperationDetailViewModel(Application application,CooperationDetailModel mModel){
        super(application, mModel);
    }



    @Override
    public void onResume() {
        super.onResume();
        Logger.E(THIS_FILE,"onResume");
    }

    public SingleLiveEvent<Void> getVoidSingleLiveEvent() {
        // Both getters store createLiveData's result back into the field and return it, so the two
        // behave the same.
        mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
        return mVoidSingleLiveEvent;
    }

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
        return mVoidSingleLiveEvent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the tracked requests when the view model is destroyed.
        mCompositeDisposable.clear();
        Logger.E(THIS_FILE,"onDestroy");
    }



    /**
     * 获取合作详情
     */
    public void getSalesmenDetail(CooperationDetailActivity activity,String id) {
        mModel.getSalesmenDetail(id).subscribe(new Observer<CooperationDetailResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the disposable here is what lets onDestroy cancel this request.
                mCompositeDisposable.add(d);
                Logger.E(THIS_FILE,"Disposable:");
            }

            @Override
            public void onNext(CooperationDetailResp cooperationDetailResp) {
                Logger.E(THIS_FILE,"CooperationDetailResp:"+cooperationDetailResp.toString());
                // Only CODE_SUCCESS passes getData to setCooperationDetail. Any other code shows
                // getMsg as a toast and leaves the screen's current detail as it was.
                if (cooperationDetailResp.getCode()==ParameterManger.CODE_SUCCESS){
                    activity.setCooperationDetail(cooperationDetailResp.getData());
                }else {
                    ToastUtil.showShort(activity,cooperationDetailResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE,"Throwable:"+e.toString());
                // An error and a normal completion fire the same event, so an observer learns only
                // that the request is over, not how it ended.
                getmVoidSingleLiveEvent().call();
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE,"onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        });
    }

    /**
     * 修改支付开关
     */
    public void changePaySwitch(CooperationDetailActivity activity, ChangeCooperationBean changeCooperationBean, OnHttpResponseLister lister) {
        // lister.onSuccess receives an empty string, and only for CODE_SUCCESS. A failed code
        // gives a toast and an error gives only the void event, so lister hears of neither.
        mModel.changePaySwitch(changeCooperationBean).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE,"Disposable:");
            }

            @Override
            public void onNext(SmsCodeResp cooperationDetailResp) {
                Logger.E(THIS_FILE,"BindingPayInfoResp:"+cooperationDetailResp.toString());
                if (cooperationDetailResp.getCode()==ParameterManger.CODE_SUCCESS){
                    lister.onSuccess("");
                }else {
                    ToastUtil.showShort(activity,cooperationDetailResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE,"Throwable:"+e.toString());
                getmVoidSingleLiveEvent().call();
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE,"onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        });
    }


    /**
     * 审核合作申请
     */
    public void auditCooperate(CooperationDetailActivity activity, boolean ispass, AuditCooperationBean auditCooperationBean) {
        // ispass only picks the dialog text, "通过成功" when true and "拒绝成功" when false. What is
        // audited comes entirely from auditCooperationBean.
        mModel.auditCooperate(auditCooperationBean).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
                Logger.E(THIS_FILE,"Disposable:");
            }

            @Override
            public void onNext(SmsCodeResp cooperationDetailResp) {
                Logger.E(THIS_FILE,"SmsCodeResp:"+cooperationDetailResp.toString());
                if (cooperationDetailResp.getCode()==ParameterManger.CODE_SUCCESS){
                    String msg=ispass?"通过成功":"拒绝成功";
                    // The dialog button's handler finishes the activity, so the screen closes once
                    // the user acknowledges the result.
                    AlertDialog.OnDialogButtonClickListener listener= (dialog, which) ->{
                        activity.finish();
                    };
                    new AlertDialog(activity,"小蜜提醒",msg,false,0, listener).show();
                }else {
                    ToastUtil.showShort(activity,cooperationDetailResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE,"Throwable:"+e.toString());
                getmVoidSingleLiveEvent().call();
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE,"onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        });
    }


    /**
     * 终止合作
     */
    public void finishCooperate(CooperationDetailActivity activity, int id) {
        // Follows the same success flow as auditCooperate but with the fixed text "终止合作成功". The
        // dialog button closes the activity.
        mModel.finishCooperate(id).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
                Logger.E(THIS_FILE,"Disposable:");
            }

            @Override
            public void onNext(SmsCodeResp cooperationDetailResp) {
                Logger.E(THIS_FILE,"SmsCodeResp:"+cooperationDetailResp.toString());
                if (cooperationDetailResp.getCode()==ParameterManger.CODE_SUCCESS){
                    AlertDialog.OnDialogButtonClickListener listener= (dialog, which) ->{
                        activity.finish();
                    };
                    new AlertDialog(activity,"小蜜提醒","终止合作成功",false,0, listener).show();
                }else {
                    // A non-success code only toasts the message, and the activity stays open.
                    ToastUtil.showShort(activity,cooperationDetailResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE,"Throwable:"+e.toString());
                getmVoidSingleLiveEvent().call();
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE,"onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        });
    }
}

/*
 * Sends an edited courier record through the model and reacts on screen to the server's reply.
 * editCourierMessage subscribes to the model's observable and keeps the subscription in a
 * composite that onCleared clears, so a reply still pending when the view model is cleared is
 * disposed instead of delivered. A success code opens a dialog whose button finishes the passed
 * activity; any other code shows the server's message as a toast. Error and completion both fire
 * the void event returned by getmVoidSingleLiveEvent.
 */
package com.prisalin.honeypot.service.me.setting.courier.edit.viewmodel;

import android.app.Activity;
import android.app.Application;

import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.setting.courier.edit.model.MeEditCourierModel;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertDialog;

public class MeEditCourierViewModel extends BaseViewModel<MeEditCourierModel> {
    private static final String THIS_FILE = MeEditCourierViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;
    /**
     * Holds every edit subscription made by this view model, so onCleared can dispose them all at
     * once.
     */
    private final CompositeDisposable mEditDisposables = new CompositeDisposable();


    public MeEditCourierViewModel(Application application, MeEditCourierModel model) {
        super(application, model);
    }

 /**
  * The activity is captured by the observer for the dialog, toast and finish, and stays referenced
  * until the subscription ends or is disposed.
  */
 public void editCourierMessage(Activity activity, long staffId, String deliveryName, String expressCompany, String deliveryMobile){
     mModel.editCourierMessage(staffId, deliveryName, expressCompany, deliveryMobile).subscribe(new Observer<SmsCodeResp>() {
         @Override
         public void onSubscribe(Disposable d) {
             Logger.E(THIS_FILE,"Disposable:");
             mEditDisposables.add(d);
         }

         @Override
         public void onNext(SmsCodeResp smsCodeResp) {
             Logger.E(THIS_FILE,"SmsCodeResp:"+ smsCodeResp.toString());
             // Only an exact match with CODE_SUCCESS counts as success; every other code,
             // including unexpected ones, falls to the toast branch.
             if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                 //修改信息成功，确认后关闭页面
                 AlertDialog.OnDialogButtonClickListener multiChoiceClickListener = (which, isChecked) -> {
                     // The page closes only when the dialog button is pressed, so the user sees
                     // the success message before leaving.
                     activity.finish();
                 };
                 AlertDialog alertDialog = new AlertDialog(activity, "小蜜提醒", "修改信息成功", false,
                         0, multiChoiceClickListener);
                 alertDialog.show();
             } else {
                 ToastUtil.showShort(activity,smsCodeResp.getMsg());
             }
         }

         @Override
         public void onError(Throwable e) {
             Logger.E(THIS_FILE,"Throwable:"+e.toString());
             // RxJava calls onError or onComplete but never both, so the void event fires once for
             // each request that ends.
             getmVoidSingleLiveEvent().call();
             ExceptionUtils.handleException(e);
         }

         @Override
         public void onComplete() {
             Logger.E(THIS_FILE,"onComplete:");
             getmVoidSingleLiveEvent().call();
         }
     });

 }
 public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // Passes the current field back into createLiveData and stores what it returns, so
        // repeated calls hand over the previous instance.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes subscriptions still in flight so their callbacks no longer reach the
        // activity.
        mEditDisposables.clear();
    }
}

/*
 * Runs two courier real-name authentication requests through the model and reports each outcome
 * directly to the activity passed in. authSalesmen submits the filled bean; on a success code it
 * shows a toast and calls the activity's authSuccess with the name and card id that were
 * submitted. getCourierAuthInfo loads the stored record and calls authSuccess only when the code
 * is a success and data is present. Any other code shows the server's msg, and stream errors are
 * logged and handed to ExceptionUtils.
 */
package com.prisalin.honeypot.service.courier.me.authentication.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.courier.CourierAuthenticationBean;
import com.prisalin.honeypot.service.common.entity.courier.CourierRealNameAuthenticationResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.me.authentication.model.AuthenticationIDCardModel;
import com.prisalin.honeypot.service.courier.me.authentication.view.AuthenticationIDCardActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 认证视图模型
 */

public class AuthenticationIDCardViewModel extends BaseViewModel<AuthenticationIDCardModel> {
  /**
   * Tag used for every Logger call in this class.
   */
  private static final String THIS_FILE = AuthenticationIDCardViewModel.class.getSimpleName();
  /**
   * Starts null and is created on the first getter call.
   */
  private SingleLiveEvent<Void> mVoidSingleLiveEvent;
  
  public AuthenticationIDCardViewModel(Application application, AuthenticationIDCardModel model) {
    super(application, model);
  }
  
  /**
   * The activity is passed on each call and used directly inside the callbacks, so it must still
   * be valid when the response arrives.
   */
  public void authSalesmen(AuthenticationIDCardActivity authenticationIDCardActivity, CourierAuthenticationBean courierAuthenticationBean) {
    mModel.authSalesmen(courierAuthenticationBean).subscribe(new Observer<SmsCodeResp>() {
      @Override
      public void onSubscribe(Disposable d) {
        Logger.E(THIS_FILE,"Disposable:");
      }

      @Override
      public void onNext(SmsCodeResp smsCodeResp) {
        Logger.E(THIS_FILE,"SmsCodeResp:" + smsCodeResp.toString());
        // Success is decided by the response code, not by onNext being reached; a non-success code
        // also arrives here and ends up in the else branch.
        if(smsCodeResp.getCode()== ParameterManger.CODE_SUCCESS){
          ToastUtil.showShort(authenticationIDCardActivity,"认证成功");
          // Uses the values from the submitted bean rather than from the response, which only
          // carries a code and msg.
          authenticationIDCardActivity.authSuccess(courierAuthenticationBean.getAuthName(),courierAuthenticationBean.getCardId());
        }else{
          ToastUtil.showShort(authenticationIDCardActivity,smsCodeResp.getMsg());
        }
      }

      @Override
      public void onError(Throwable e) {
        Logger.E(THIS_FILE,"Throwable:" + e.toString());
        // The error path shows no toast here; all user feedback for failures comes from
        // ExceptionUtils.
        ExceptionUtils.handleException(e);
      }

      @Override
      public void onComplete() {
        Logger.E(THIS_FILE,"onComplete:");
      }
    });
  }
  
  public void getCourierAuthInfo(AuthenticationIDCardActivity authenticationIDCardActivity) {
    mModel.getCourierAuthInfo().subscribe(new Observer<CourierRealNameAuthenticationResp>() {
      @Override
      public void onSubscribe(Disposable d) {
        Logger.E(THIS_FILE,"Disposable:");
      }

      @Override
      public void onNext(CourierRealNameAuthenticationResp courierRealNameAuthenticationResp) {
        Logger.E(THIS_FILE,"CourierRealNameAuthenticationResp:" + courierRealNameAuthenticationResp.toString());
        if(courierRealNameAuthenticationResp.getCode()== ParameterManger.CODE_SUCCESS){
          // A success response with null data does nothing at all: no toast and no authSuccess
          // call.
          if(courierRealNameAuthenticationResp.getData()!=null){
            authenticationIDCardActivity.authSuccess(courierRealNameAuthenticationResp.getData().getAuthName(),courierRealNameAuthenticationResp.getData().getCardId());
          }
        }else{
          ToastUtil.showShort(authenticationIDCardActivity,courierRealNameAuthenticationResp.getMsg());
        }
      }

      @Override
      public void onError(Throwable e) {
        Logger.E(THIS_FILE,"Throwable:" + e.toString());
        ExceptionUtils.handleException(e);
      }

      @Override
      public void onComplete() {
        Logger.E(THIS_FILE,"onComplete:");
      }
    });
  }
  
  public SingleLiveEvent<Void> getmVoidSingleLiveEvent(){
    // Stores the result back into the field, so each later call passes the stored instance to
    // createLiveData instead of null.
    return mVoidSingleLiveEvent  = createLiveData(mVoidSingleLiveEvent);
  }
}

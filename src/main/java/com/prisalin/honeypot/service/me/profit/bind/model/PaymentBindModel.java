/*
 * Wraps three payment-binding calls to the main API service: saving a chosen receiving account,
 * reading the accounts already bound, and exchanging an Alipay auth code for that Alipay user's
 * info. Each one returns the service's Observable with the shared scheduler and exception
 * transformers applied, and the view model subscribes.
 */
package com.prisalin.honeypot.service.me.profit.bind.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.alipay.AliBindInfoResp;
import com.prisalin.honeypot.service.common.entity.payinfo.BindingMessage;
import com.prisalin.honeypot.service.common.entity.payinfo.BindingPayInfoResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * 商家收款绑定
 */
public class PaymentBindModel extends BaseModel {

    private MainService mMainService;

    public PaymentBindModel(Application application) {
        super(application);
        // The service is looked up once, and all three calls share it.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 绑定收款账户
     */
    public Observable<SmsCodeResp> bindingPayInfo(BindingMessage bindingMessage) {
        // The BindingMessage carries the choice "wxpay" or "alipay" along with the matching
        // account fields, as built in PaymentBindActivity. The reply is typed as SmsCodeResp.
        return mMainService.bindingPayInfo(bindingMessage)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 查询已绑定的收款账户
     */
    public Observable<BindingPayInfoResp> getAccountPayMessage() {
        return mMainService.getAccountPayMessage()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 用支付宝授权码查询支付宝用户信息
     */
    public Observable<AliBindInfoResp> getAlipayAccountInfo(String authCode) {
        // The auth code comes from the OpenAuthTask callback in PaymentBindActivity.bindAlipay.
        return mMainService.getAlipayAccountInfo(authCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

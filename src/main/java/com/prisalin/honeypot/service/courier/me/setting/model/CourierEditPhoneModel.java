/*
 * Groups the MainService calls for changing a courier's bound phone: read the current number,
 * request a captcha for the current number, request a captcha for a new number, and submit the new
 * number with a captcha. Each method returns the service observable with RxAdapter's scheduler and
 * exception transformers applied. The class keeps no state between calls, so the order of these
 * steps is left to the caller.
 */
package com.prisalin.honeypot.service.courier.me.setting.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.courier.CourierBindPhoneResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CourierEditPhoneModel extends BaseModel {

    private MainService mMainService;

    public CourierEditPhoneModel(Application application) {
        super(application);
        // One service reference is taken at construction and used by all four calls.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 查询绑定手机号码
     *
     * @return bindPhone
     */
    public Observable<CourierBindPhoneResp> getBindPhone() {
        return mMainService.getBindPhone()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取绑定手机短信
     *
     * @return code
     */
    public Observable<SmsCodeResp> getBindPhoneCaptcha() {
        // Takes no number, unlike getNewPhoneCaptcha, so the request carries nothing from the
        // client to pick which phone receives the code.
        return mMainService.getBindPhoneCaptcha()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取绑定新手机短信
     *
     * @return code
     */
    public Observable<SmsCodeResp> getNewPhoneCaptcha(String phone) {
        // The phone string is passed on as given, with no format check in this model.
        return mMainService.getNewPhoneCaptcha(phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 修改绑定手机号码
     */
    public Observable<SmsCodeResp> editBindPhone(String phone, String captcha) {
        // Only phone and captcha are put; capacity 3 keeps both below the resize threshold (3 ×
        // 0.75 = 2.25).
        Map map = new HashMap<>(3);
        map.put("phone", phone);
        map.put("captcha", captcha);
        return mMainService.editBindPhone(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

/*
 * Builds the change-password request from the old and new password and sends it through
 * MainService, with RxAdapter's scheduler and exception transformers applied. No check is made on
 * the passwords here, so empty or null values reach the request unchanged.
 */
package com.prisalin.honeypot.service.courier.me.setting.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CourierEditPasswordModel extends BaseModel {

    private MainService mMainService;

    public CourierEditPasswordModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 重设密码
     */
    public Observable<SmsCodeResp> editCourierPassword(String oldPassword, String newPassword) {
        // Capacity 3 keeps both entries below the resize threshold at the default load factor (3 ×
        // 0.75 = 2.25, and only 2 entries are put).
        Map map = new HashMap<>(3);
        map.put("oldPassword", oldPassword);
        map.put("newPassword", newPassword);
        return mMainService.editCourierPassword(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

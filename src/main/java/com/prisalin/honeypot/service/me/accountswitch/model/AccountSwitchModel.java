/*
 * Supplies the account-switch request. The MainService is taken once from the InterfaceService
 * singleton in the constructor. switchLoginType returns that service's observable wrapped by the
 * shared RxAdapter transformers.
 */
package com.prisalin.honeypot.service.me.accountswitch.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.SwitchLoginTypeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class AccountSwitchModel extends BaseModel {
    private MainService mMainService;
    public AccountSwitchModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 账号切换
     */
    public Observable<SwitchLoginTypeResp> switchLoginType() {
        // The scheduler transformer is applied first, then the exception transformer.
        return mMainService.switchLoginType()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}

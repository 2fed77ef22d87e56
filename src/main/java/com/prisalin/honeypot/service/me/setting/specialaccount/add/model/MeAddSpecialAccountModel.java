/*
 * Wraps two MainService calls, a login and adding a special account, as Observables. Each has
 * RxAdapter's schedulers transformer and then its exception transformer applied.
 */
package com.prisalin.honeypot.service.me.setting.specialaccount.add.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.entity.special.AddSpecialBean;
import com.prisalin.honeypot.service.common.entity.staff.AddStaffResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * <b>Package:</b> com.prisalin.honeypot.service.me.setting.specialaccount.add.model <br>
 * <b>ClassName:</b> MeAddSpecialAccountModel <br>
 */
public class MeAddSpecialAccountModel extends BaseModel {
    private MainService mMainService;

    public MeAddSpecialAccountModel(Application application) {
        super(application);
        // The service is taken once from the InterfaceService singleton when the model is built,
        // and both calls reuse it.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<LoginResp> login(String userName, String userPass) {
        // LoginBean gets the user name and password plus two empty strings for its last two
        // arguments.
        return mMainService.login(new LoginBean(userName, userPass, "", ""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    public Observable<AddStaffResp> addSpecialAccountMessage(String phone,String type) {
        // The phone and type go into an AddSpecialBean, and the reply is typed as AddStaffResp.
        return mMainService.addSpecialAccountMessage(new AddSpecialBean(phone, type))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

/*
 * Fetches the content for the problem-parcel registration QR code from the main API service. It
 * returns an Observable that already has the shared scheduler and exception transformers applied,
 * for the view model to subscribe to.
 */
package com.prisalin.honeypot.service.me.setting.problemparcel.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.setting.problemparcel.ProblemParcelQRCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class ProblemParcelRegisterQRCodeModel extends BaseModel {

    private MainService mMainService;

    public ProblemParcelRegisterQRCodeModel(Application application) {
        super(application);
        // The service comes from the InterfaceService singleton once, when the model is built.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 功能描述：问件登记二维码
     */

    public Observable<ProblemParcelQRCodeResp> getProblemParcelQRCode() {
        // The scheduler transformer is applied first and the exception transformer second, in that
        // order.
        return mMainService.getProblemParcelQRCode()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}

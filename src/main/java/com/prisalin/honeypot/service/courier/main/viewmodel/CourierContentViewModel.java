/*
 * Loads the courier home screen data through the model's observable and hands it to the fragment
 * that asked for it. getCourierHomeData subscribes at once. A response whose code equals
 * ParameterManger.CODE_SUCCESS has its data passed to the fragment's initHomeData, and any other
 * code shows the server's message as a short toast. A stream error is logged and passed to
 * ExceptionUtils, and the lifecycle overrides only log after the base class runs.
 */
package com.prisalin.honeypot.service.courier.main.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.courier.CourierHomeResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.main.model.CourierContentModel;
import com.prisalin.honeypot.service.courier.main.view.CourierContentFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CourierContentViewModel extends BaseViewModel<CourierContentModel> {
    private static final String THIS_FILE = CourierContentViewModel.class.getSimpleName();


    public CourierContentViewModel(Application application, CourierContentModel courierContentModel) {
        super(application, courierContentModel);
    }

    public void getCourierHomeData(CourierContentFragment courierContentFragment){
        mModel.getCourierHomeData().subscribe(new Observer<CourierHomeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE,"Disposable:");
            }

            @Override
            public void onNext(CourierHomeResp salesmenHomeResp) {
                Logger.E(THIS_FILE,"CourierHomeResp:"+salesmenHomeResp.toString());
                // Only the exact success code counts; every other code falls to the toast branch
                // and shows the response's own message.
                if (salesmenHomeResp.getCode() == ParameterManger.CODE_SUCCESS){
                    //网络请求成功
                    courierContentFragment.initHomeData(salesmenHomeResp.getData());
                }else {
                    // getActivity is read when the response arrives, so it reflects the fragment's
                    // state at that moment, not at the time of the call.
                    ToastUtil.showShort(courierContentFragment.getActivity(), salesmenHomeResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE,"Throwable:"+e.toString());
                // The error is not reported to the fragment; ExceptionUtils alone decides how to
                // handle it.
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE,"onComplete:");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.E(THIS_FILE,"onResume");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE,"onDestroy");
    }
}

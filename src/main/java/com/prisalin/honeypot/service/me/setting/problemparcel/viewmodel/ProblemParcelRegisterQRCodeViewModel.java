/*
 * Fetches the problem-parcel QR code from the model and publishes it to observers as a LiveData
 * string. getProblemParcelQRCode subscribes to the model's Observable. A success response posts
 * its data into liveData, which views read through getLiveData. Other responses show a toast, and
 * stream errors go to the shared exception handler.
 */
package com.prisalin.honeypot.service.me.setting.problemparcel.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.prisalin.honeypot.service.common.entity.setting.problemparcel.ProblemParcelQRCodeResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.setting.problemparcel.model.ProblemParcelRegisterQRCodeModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @Description 问题件登记-二维码登记ViewModel
 */
public class ProblemParcelRegisterQRCodeViewModel extends BaseViewModel<ProblemParcelRegisterQRCodeModel> {
    /**
     * Holds the latest QR code data and stays unset until a success response arrives.
     */
    MutableLiveData<String> liveData = new MutableLiveData<>();

    public ProblemParcelRegisterQRCodeViewModel(Application application, ProblemParcelRegisterQRCodeModel model) {
        super(application, model);
    }

    public MutableLiveData<String> getLiveData() {
        return liveData;
    }

    // 获取问题件二维码
    public void getProblemParcelQRCode() {
        mModel.getProblemParcelQRCode().subscribe(new Observer<ProblemParcelQRCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ProblemParcelQRCodeResp resp) {
                // Only CODE_SUCCESS updates liveData; any other code shows the server message and
                // keeps the previous value.
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // postValue keeps the update legal even if onNext runs off the main thread.
                    liveData.postValue(resp.getData());
                } else {
                    ToastUtil.showShort(getApplication(), resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}

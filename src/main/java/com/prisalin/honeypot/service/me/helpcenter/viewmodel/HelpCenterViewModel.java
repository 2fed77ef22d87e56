/*
 * Fetches the help-center panel through the model and publishes successful responses on LiveData
 * that the activity observes. Each subscription's Disposable goes into one CompositeDisposable,
 * which onCleared empties so pending requests are disposed when the view model ends. A response
 * whose code differs from the success code is shown as a toast containing just that number. Errors
 * go to ExceptionUtils. In neither of those cases is the LiveData updated.
 */
package com.prisalin.honeypot.service.me.helpcenter.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.prisalin.honeypot.service.common.entity.helpcener.HelpCenterPanelResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.helpcenter.model.HelpCenterModel;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @description 帮助中心ViewModel
 */
public class HelpCenterViewModel extends BaseViewModel<HelpCenterModel> {

    /**
     * Created in the constructor and handed out as mutable. postValue is used on it, so it can be
     * set from any thread.
     */
    MutableLiveData<HelpCenterPanelResp> helpCenterLiveData;

    private final CompositeDisposable helpCenterDisposables = new CompositeDisposable();

    public HelpCenterViewModel(Application application, HelpCenterModel model) {
        super(application, model);
        helpCenterLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<HelpCenterPanelResp> getHelpCenterLiveData() {
        return helpCenterLiveData;
    }

    @Override
    protected void onCleared() {
        // clear() disposes every added request but leaves the container usable.
        helpCenterDisposables.clear();
        super.onCleared();
    }

    /**
     * Each call starts a separate request and adds its Disposable. Calls are not deduplicated, so
     * two calls can post two values.
     */
    public void getHelpCenterData() {
        mModel.getHelpCenterData()
                .subscribe(new Observer<HelpCenterPanelResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        helpCenterDisposables.add(d);
                    }

                    @Override
                    public void onNext(HelpCenterPanelResp helpCenterPanelResp) {
                        if (helpCenterPanelResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            helpCenterLiveData.postValue(helpCenterPanelResp);
                        } else {
                            // Only the numeric code is shown, converted with String.valueOf, for
                            // example "500".
                            ToastUtil.showShort(getApplication(), String.valueOf(helpCenterPanelResp.getCode()));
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

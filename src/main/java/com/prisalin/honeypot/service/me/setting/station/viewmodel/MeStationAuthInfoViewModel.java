/*
 * Fetches two kinds of station data through MeStationAuthInfoModel and hands them to the screen
 * through LiveData. getStationAuthInfo and getStationInfo each subscribe to the model's observable
 * and post the response into authLiveData or commonLiveData, respectively. The two calls share no
 * state and may be made in any order. A response is posted only when its code equals
 * ParameterManger.CODE_SUCCESS and its data passes StringUtils.isNotNull. Other codes show the
 * server message as a toast, and stream errors go to ExceptionUtils.handleException.
 */
package com.prisalin.honeypot.service.me.setting.station.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.prisalin.honeypot.service.common.entity.station.StationAuthorizeInfoResp;
import com.prisalin.honeypot.service.common.entity.station.StationInfoResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.setting.station.model.MeStationAuthInfoModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MeStationAuthInfoViewModel extends BaseViewModel<MeStationAuthInfoModel> {
    private static final String THIS_FILE = MeStationAuthInfoViewModel.class.getSimpleName();
    /**
     * Holds the whole authorization response, not just its data. It is written with postValue, so
     * the observer callback may run off the main thread.
     */
    private MutableLiveData<StationAuthorizeInfoResp> authLiveData = new MutableLiveData<>();
    private MutableLiveData<StationInfoResp> commonLiveData = new MutableLiveData<>();

    public MeStationAuthInfoViewModel(Application application, MeStationAuthInfoModel model) {
        super(application, model);
    }

    public MutableLiveData<StationAuthorizeInfoResp> getAuthLiveData() {
        return authLiveData;
    }

    public MutableLiveData<StationInfoResp> getCommonLiveData() {
        return commonLiveData;
    }

    /**
     * The context is used only to show the toast for a non-success code. A success code with null
     * data leaves authLiveData unchanged and shows nothing, so an observer cannot tell that case
     * from a request still in flight.
     */
    public void getStationAuthInfo(Context context) {
        mModel.getStationAuthInfo().subscribe(new Observer<StationAuthorizeInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(StationAuthorizeInfoResp resp) {
                Logger.E(THIS_FILE, "OperateSetResp:" + resp.toString());
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    if (StringUtils.isNotNull(resp.getData())) {
                        authLiveData.postValue(resp);
                    }
                } else {
                    ToastUtil.showShort(context, resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors never reach authLiveData, so any value posted earlier stays in place.
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }

    /**
     * Follows the same flow as getStationAuthInfo, but for station info, and posts into
     * commonLiveData.
     */
    public void getStationInfo(Context context) {
        mModel.getStationInfo().subscribe(new Observer<StationInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(StationInfoResp resp) {
                Logger.E(THIS_FILE, "OperateSetResp:" + resp.toString());
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    if (StringUtils.isNotNull(resp.getData())) {
                        // Each successful response replaces the last one observers saw.
                        commonLiveData.postValue(resp);
                    }
                } else {
                    ToastUtil.showShort(context, resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }
}

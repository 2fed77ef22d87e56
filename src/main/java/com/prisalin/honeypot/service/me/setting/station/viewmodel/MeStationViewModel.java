/*
 * Loads station info through MeStationModel and exposes it to the screen as LiveData.
 * getStationInfo subscribes to the model's observable and posts the response into liveData only
 * when its code equals ParameterManger.CODE_SUCCESS and its data passes StringUtils.isNotNull.
 * Other codes show the server message as a toast, and stream errors go to
 * ExceptionUtils.handleException.
 */
package com.prisalin.honeypot.service.me.setting.station.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.prisalin.honeypot.service.common.entity.station.StationInfoResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.setting.station.model.MeStationModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MeStationViewModel extends BaseViewModel<MeStationModel> {
    private static final String THIS_FILE = MeStationViewModel.class.getSimpleName();
    private MutableLiveData<StationInfoResp> liveData = new MutableLiveData<>();

    public MeStationViewModel(Application application, MeStationModel model) {
        super(application, model);
    }

    /**
     * Observers receive the full response. Each call to getStationInfo that succeeds replaces the
     * value.
     */
    public MutableLiveData<StationInfoResp> getLiveData() {
        return liveData;
    }

    public void getStationInfo(Context context) {
        mModel.getStationInfo().subscribe(new Observer<StationInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(StationInfoResp resp) {
                Logger.E(THIS_FILE, "OperateSetResp:" + resp.toString());
                // A success code with null data falls through both branches, so no value is posted
                // and no toast appears.
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    if (StringUtils.isNotNull(resp.getData())) {
                        liveData.postValue(resp);
                    }
                } else {
                    ToastUtil.showShort(context, resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error, liveData keeps its previous value.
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

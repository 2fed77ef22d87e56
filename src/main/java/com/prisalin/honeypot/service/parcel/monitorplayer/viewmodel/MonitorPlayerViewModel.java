/*
 * Asks the model for a monitor token for one index code and reports the outcome through an
 * OnHttpResponseLister. The model's observable is subscribed here with an inline observer, which
 * checks each emitted response for the success code and a non-empty token. A token goes to the
 * lister's onSuccess. Any other response goes to onError with the server's message. A failure of
 * the stream itself goes to ExceptionUtils, and the lister receives nothing.
 */
package com.prisalin.honeypot.service.parcel.monitorplayer.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.monitor.MonitorTokenResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.parcel.monitorplayer.model.MonitorPlayerModel;
import com.prisalin.honeypot.service.parcel.monitorplayer.view.MonitorPlayerActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MonitorPlayerViewModel extends BaseViewModel<MonitorPlayerModel> {
    private static final String THIS_FILE = MonitorPlayerViewModel.class.getSimpleName();

    public MonitorPlayerViewModel(Application application, MonitorPlayerModel model) {
        super(application, model);
    }


    /**
     * Each emitted response leads to exactly one lister call: onSuccess with the token, or onError
     * with the response message.
     */
    public void getMonitorToken(MonitorPlayerActivity activity, String indexCode, OnHttpResponseLister lister) {
        mModel.getMonitorToken(indexCode)
                .subscribe(new Observer<MonitorTokenResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(MonitorTokenResp monitorTokenResp) {
                        Logger.E(THIS_FILE,"MonitorTokenResp:"+monitorTokenResp.toString());
                        if(monitorTokenResp.getCode()==ParameterManger.CODE_SUCCESS){
                            if(StringUtils.isNotNull(monitorTokenResp.getData())){
                                // An exception while reading the token is printed and then falls
                                // through to the onError call below, so the lister still gets a
                                // reply.
                                try {
                                    if(StringUtils.isNotNullAndEmpty(monitorTokenResp.getData().getToken())){
                                        lister.onSuccess(monitorTokenResp.getData().getToken());
                                        return;
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                            // Reached when the code is success but the data is null or the token
                            // is empty.
                            lister.onError(monitorTokenResp.getMsg());
                        }else {
                            lister.onError(monitorTokenResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        // Stream errors are not passed to lister, so a caller waiting on it gets
                        // no callback in this case.
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE,"onComplete:");
                    }
                });
    }

}

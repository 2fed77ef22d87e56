/*
 * Loads the monitor list for the device screen and either fills the adapter or shows the server's
 * message. getMonitorList subscribes to DeviceModel's observable, and each Disposable from
 * onSubscribe is added to mDisposables. onCleared disposes all of them, so pending requests stop
 * when the view model is cleared. In onNext, a success code refreshes the adapter, and any other
 * code shows getMsg as a toast. Errors are logged and passed to ExceptionUtils.
 */
package com.prisalin.honeypot.service.parcel.device.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.monitor.MonitorListResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.device.adapter.DeviceAdapter;
import com.prisalin.honeypot.service.parcel.device.model.DeviceModel;
import com.prisalin.honeypot.service.parcel.device.view.DeviceActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DeviceViewModel extends BaseViewModel<DeviceModel> {

    private static final String THIS_FILE = DeviceViewModel.class.getSimpleName();

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public DeviceViewModel(Application application, DeviceModel model) {
        super(application, model);
    }

    /**
     * The Disposable from onSubscribe is kept and disposed when this view model is cleared,
     * which cancels the request. The callbacks use the adapter and activity passed in.
     */
    public void getMonitorList(DeviceActivity deviceActivity, DeviceAdapter deviceAdapter){
        // Each call starts a new request and adds one more disposable, and the observer holds the
        // activity and adapter until the stream ends or is disposed.
        mModel.getMonitorList().
                subscribe(new Observer<MonitorListResp>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        //注册监听信息
                        Logger.E(THIS_FILE, "Disposable:");
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(MonitorListResp monitorListResp) {
                        Logger.E(THIS_FILE, "MonitorListResp:"+ monitorListResp.toString());
                        // Only a code equal to ParameterManger.CODE_SUCCESS replaces the rows; any
                        // other code leaves the grid's current contents in place.
                        if (monitorListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                           deviceAdapter.refresh(monitorListResp.getData());
                        } else {
                            ToastUtil.showShort(deviceActivity,
                                    monitorListResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络请求异常处理
                        Logger.E(THIS_FILE, "Throwable:"+ e.toString());
                        // The adapter is not touched on error, so the grid keeps whatever it
                        // showed before.
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                        //网络请求结束处理
                    }
                });
    }

    @Override
    protected void onCleared() {
        // After dispose, a CompositeDisposable also disposes anything added later, so a
        // getMonitorList call made after clearing is cancelled as soon as it subscribes.
        mDisposables.dispose();
        super.onCleared();
    }

}

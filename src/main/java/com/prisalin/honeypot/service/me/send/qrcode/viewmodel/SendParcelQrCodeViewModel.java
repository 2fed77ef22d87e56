/*
 * Fetches station data and then the QR code for sending parcels for SendParcelQrCodeActivity,
 * starting the second request from the first. getStationMessage posts the station data to the
 * shared Constant.stationBind. If the response succeeds and its status is "bind", it calls
 * getSendQrCode. A successful getSendQrCode response hands its message to activity.initQrCode, and
 * a failed one shows the message as a toast. Both requests add their subscriptions to
 * mDisposables, which onCleared clears. Both fire the shared void event on completion or on error.
 */
package com.prisalin.honeypot.service.me.send.qrcode.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.sendparcel.message.StationMessageResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.send.qrcode.model.SendParcelQrCodeModel;
import com.prisalin.honeypot.service.me.send.qrcode.view.SendParcelQrCodeActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SendParcelQrCodeViewModel extends BaseViewModel<SendParcelQrCodeModel> {
    private static final String THIS_FILE = SendParcelQrCodeViewModel.class.getSimpleName();
    /**
     * Created lazily by getmVoidSingleLiveEvent; both requests fire it to mark that they have
     * ended.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;
    /**
     * Collects the subscriptions of both requests so onCleared can dispose any that are still
     * running.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public SendParcelQrCodeViewModel(Application application, SendParcelQrCodeModel model) {
        super(application, model);
    }

    /* 获取网点信息 */
    public void getStationMessage(SendParcelQrCodeActivity activity) {
        // No schedulers are applied here, so the callbacks run on whatever thread the model's
        // observable delivers on.
        mModel.getStationMessage(
        ).subscribe(new Observer<StationMessageResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
                mDisposables.add(d);
            }

            @Override
            public void onNext(StationMessageResp stationMessageResp) {
                // This is posted before the success check, so observers of stationBind receive the
                // data of every response, failed ones included.
                Constant.stationBind.postValue(stationMessageResp.getData());
                if (stationMessageResp.getCode() == ParameterManger.CODE_SUCCESS && stationMessageResp.getData() != null) {
                    // Only a station with status "bind" goes on to request the QR code; any other
                    // status ends the chain, and the activity shows no code.
                    if (stationMessageResp.getData().getStatus().equals("bind")) {
                        getSendQrCode(activity);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // An RxJava stream that errors never calls onComplete, so the end-of-request event
                // is fired here as well.
                getmVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        });
    }

    /* 获取寄件二维码 */
    public void getSendQrCode(SendParcelQrCodeActivity activity) {
        mModel.getSendQrCode(
        ).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
                mDisposables.add(d);
            }

            @Override
            public void onNext(SmsCodeResp baseResp) {
                Logger.E(THIS_FILE, "SmsCodeResp:" + baseResp.toString());
                if (baseResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // On success the message field carries the QR content itself; an empty message
                    // makes initQrCode hide only the hint row.
                    activity.initQrCode(baseResp.getMsg());
                } else {
                    // A non-success code shows the server's message as a toast, and the confirm
                    // button keeps opening the message screen.
                    ToastUtil.showShort(activity, baseResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                getmVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        });
    }

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // Whatever createLiveData returns for the current field is stored back in it, so later
        // calls pass that same instance in.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes every subscription that is still running, so no callback reaches the
        // activity after the view model is gone.
        mDisposables.clear();
    }
}

package com.prisalin.honeypot.service.parcel.balance.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.message.UnReadMessageCountResp;
import com.prisalin.honeypot.service.common.entity.smsrecharge.SmsBundlesResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.balance.adapter.GridViewAdapter;
import com.prisalin.honeypot.service.parcel.balance.model.BalanceModel;
import com.prisalin.honeypot.service.parcel.balance.view.BalanceActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 余额界面数据层
 */
public class BalanceViewModel extends BaseViewModel<BalanceModel> {
    /**
     * Log tag used by every Logger.E call in this class.
     */
    private static final String THIS_FILE = BalanceViewModel.class.getSimpleName();

    /**
     * Shared "request finished" event, fired by both requests below. It is created through
     * getmVoidSingleLiveEvent, so read it through that method.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public BalanceViewModel(Application application, BalanceModel model) {
        super(application, model);
    }

    /**
     * Loads the SMS bundles into the grid. A code other than 200 shows the server message as a
     * toast. An empty list leaves the grid's current items in place.
     */
    public void getMessageList(BalanceActivity activity, GridViewAdapter parcelMobileBundleAdapter){
        mModel.getMessageList()
                .subscribe(new Observer<SmsBundlesResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(SmsBundlesResp smsBundlesResp) {
                        Logger.E(THIS_FILE, "SmsBundlesResp:" + smsBundlesResp.toString());
                        if (smsBundlesResp.getCode() == ParameterManger.CODE_SUCCESS){
                            // Refresh only when there is data, so an empty response never clears
                            // what the grid already shows.
                            if (smsBundlesResp.getData().size() > 0){
                                parcelMobileBundleAdapter.refresh(smsBundlesResp.getData());
                            }
                        }else {
                            ToastUtil.showShort(activity, smsBundlesResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava calls either onError or onComplete for one subscription, never
                        // both, so observers get exactly one event per request.
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        //请求失败统一事件
                        getmVoidSingleLiveEvent().call();
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                        //请求完成统一事件
                        getmVoidSingleLiveEvent().call();
                    }
                });
    }

    /**
     * Shows the unread count as "<n>条短信". On a code other than 200 the text view keeps its old
     * value and the server message is toasted.
     */
    public void getMessageCount(BalanceActivity activity){
        mModel.getMessageCount()
                .subscribe(new Observer<UnReadMessageCountResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(UnReadMessageCountResp unReadMessageCountResp) {
                        Logger.E(THIS_FILE, "UnReadMessageCountResp:" + unReadMessageCountResp.toString());
                        if (unReadMessageCountResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            activity.parcelTvMessageCount.setText(unReadMessageCountResp.getData() + "条短信");
                        } else {
                            ToastUtil.showShort(activity, unReadMessageCountResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        //请求失败统一事件
                        getmVoidSingleLiveEvent().call();
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                        //请求完成统一事件
                        getmVoidSingleLiveEvent().call();
                    }
                });
    }


    /**
     * 定义事件
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // The result is stored back into the field, so the instance createLiveData returns is the
        // one passed in on the next call.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}

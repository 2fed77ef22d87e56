/*
 * Runs the price requests for the price-setting page and writes each result straight into the
 * activity and adapter it is given. getStationPriceList stops the refresh spinner on any response
 * or error. On a success code it replaces the adapter's data and shows the first entry's ship
 * address as the city. updateStationPrice counts successful updates in changeCount and closes the
 * activity once that count reaches the caller's totalCount. Non-success codes show the server
 * message as a toast, and thrown errors go to ExceptionUtils.handleException.
 */
package com.prisalin.honeypot.service.me.send.pricesetting.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.sendparcel.price.PriceSettingResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.send.pricesetting.adapter.SendParcelPriceSettingAdapter;
import com.prisalin.honeypot.service.me.send.pricesetting.model.SendParcelPriceSettingModel;
import com.prisalin.honeypot.service.me.send.pricesetting.view.SendParcelPriceSettingActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SendParcelPriceSettingViewModel extends BaseViewModel<SendParcelPriceSettingModel> {

    private static final String THIS_FILE = SendParcelPriceSettingViewModel.class.getSimpleName();
    /**
     * Counts successful updateStationPrice responses across every call on this view model
     * instance; it starts at 0.
     */
    private int changeCount = 0;

    public SendParcelPriceSettingViewModel(Application application, SendParcelPriceSettingModel model) {
        super(application, model);
    }

    //查询驿站价格列表
    public void getStationPriceList(final SendParcelPriceSettingActivity activity, final SendParcelPriceSettingAdapter adapter, String companyCode)
    {
        // The Disposable passed to onSubscribe is not kept, so this request runs until it emits or
        // fails.
        mModel.getStationPriceList(companyCode).subscribe(new Observer<PriceSettingResp>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(PriceSettingResp stationMessageResp)
            {
                Logger.E(THIS_FILE, "StationCompanyResp:"+stationMessageResp.toString());
                // The spinner is stopped before the code is checked, so it also stops for
                // non-success codes.
                activity.refreshLayout.finishRefresh();
                if (stationMessageResp.getCode() == ParameterManger.CODE_SUCCESS)
                {
                    adapter.refresh(stationMessageResp.getData());
                    // With an empty list the adapter is still refreshed, but the city label keeps
                    // its previous text.
                    if (stationMessageResp.getData().size()>0) {
                        activity.meTvCity.setText(stationMessageResp.getData().get(0).getShipAddress());
                    }
                } else
                {
                    ToastUtil.showShort(activity, stationMessageResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e)
            {
                Logger.E(THIS_FILE, "Throwable:"+e.toString());
                // Also stops the spinner on errors, so a failed pull-to-refresh does not stay
                // loading.
                activity.refreshLayout.finishRefresh();
                //异常处理，网络连接异常，

                ExceptionUtils.handleException(e);

            }

            @Override
            public void onComplete()
            {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }

    //修改驿站价格，全部修改成功后关闭页面
    public void updateStationPrice(final SendParcelPriceSettingActivity activity, int id,int onlinePrice, int offlinePrice,int totalCount)
    {
        // Each call sends one price update; a caller updating several rows makes one call per row
        // with the same totalCount.
        mModel.updateStationPrice(id,onlinePrice,offlinePrice).subscribe(new Observer<SmsCodeResp>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(SmsCodeResp stationMessageResp)
            {
                Logger.E(THIS_FILE, "SmsCodeResp:"+stationMessageResp.toString());
                if (stationMessageResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    changeCount = changeCount + 1;
                    // For example, with totalCount 3, the third successful response raises
                    // changeCount to 3 and finishes the activity. Two successes and one failure
                    // leave it at 2, and the page stays open.
                    if (changeCount>=totalCount) {
                    activity.finish();
                      }
                } else
                {
                    // A failed update does not increment changeCount, so the page stays open.
                    ToastUtil.showShort(activity, stationMessageResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e)
            {
                Logger.E(THIS_FILE, "Throwable:"+e.toString());
                //异常处理，网络连接异常，

                ExceptionUtils.handleException(e);

            }

            @Override
            public void onComplete()
            {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // Passes the current field to createLiveData and stores what it returns, so later calls
        // receive that stored instance.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

}

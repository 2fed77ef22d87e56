/*
 * Looks up a cooperative shop by station number for ApplyCooperativeActivity and shows the result.
 * searchStationNumber subscribes to the model's request and ends the activity's refresh spinner on
 * every response. A success that carries data puts a one-item list in the adapter, and a success
 * without data shows the empty hint instead of the list. Any other code shows the server message
 * in a toast. Errors also end the spinner and are passed to ExceptionUtils.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.entity.cooperation.SearchCooperationShopResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.cooperativeShop.adapter.ApplyCooperativeAdapter;
import com.prisalin.honeypot.service.courier.cooperativeShop.model.ApplyCooperativeModel;
import com.prisalin.honeypot.service.courier.cooperativeShop.view.apply.ApplyCooperativeActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ApplyCooperativeViewModel extends BaseViewModel<ApplyCooperativeModel> {
    private static final String THIS_FILE = ApplyCooperativeViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public ApplyCooperativeViewModel(@NonNull Application application, ApplyCooperativeModel model) {
        super(application, model);
    }


    /**
     * 按站点编号查询合作门店
     *
     * @param stationNumber 站点编号
     */
    public void searchStationNumber(ApplyCooperativeActivity activity,
                                    ApplyCooperativeAdapter adapter,
                                    String stationNumber) {
        // The activity's public refreshLayout, recyclerView and ivManyEmptyHint are written
        // directly from these callbacks, so they must still be bound when the response arrives.
        mModel.searchStationNumber(stationNumber).subscribe(new Observer<SearchCooperationShopResp>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(SearchCooperationShopResp resp) {
                Logger.E(THIS_FILE, "SearchCooperationShopResp:" + resp.toString());
                // Only a code equal to ParameterManger.CODE_SUCCESS counts as success; any other
                // code ends in the toast branch, even when data is present.
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    activity.refreshLayout.finishRefresh();
                    // Whether the data counts as absent is decided by StringUtils.isNull on the
                    // data object itself.
                    if (StringUtils.isNull(resp.getData())) {
                        activity.recyclerView.setVisibility(View.GONE);
                        activity.ivManyEmptyHint.setVisibility(View.VISIBLE);
                    } else {
                        activity.recyclerView.setVisibility(View.VISIBLE);
                        activity.ivManyEmptyHint.setVisibility(View.GONE);

                        // The response carries one shop rather than a list, so it is wrapped in a
                        // single-element list and the adapter gets exactly one row per successful
                        // search.
                        List<SearchCooperationShopResp.CooperationShopBean> items = new ArrayList<>();//列表数据
                        items.add(resp.getData());
                        adapter.refresh(items);
                    }

                } else {
                    activity.refreshLayout.finishRefresh();
                    ToastUtil.showShort(activity, resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                activity.refreshLayout.finishRefresh();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });


    }


    /**
     * 通过这个暴露到view层，达到唤醒view层的目的
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // Hands the field to createLiveData and stores the result back, so each call passes in
        // whatever an earlier call left there.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

}

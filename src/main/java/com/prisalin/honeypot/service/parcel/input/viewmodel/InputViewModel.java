/*
 * Fetches parcel-input records one page at a time for the input screen and pushes each result into
 * the given activity's count, list, empty hint and refresh layout. Each call either restarts at
 * page one or moves one page forward, then subscribes to the model's Observable with all filter
 * fields. pageNum and totalSize persist between calls, so a failed load-more steps pageNum back
 * and the next attempt asks for the same page. Every outcome ends the refresh or load-more
 * animation.
 */
package com.prisalin.honeypot.service.parcel.input.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.input.model.InputModel;
import com.prisalin.honeypot.service.parcel.input.view.InputActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.ParcelAdapter;

/**
 * @Describe 包裹入柜ViewModel
 */

public class InputViewModel extends BaseViewModel<InputModel> {
    private static final String THIS_FILE = InputViewModel.class.getSimpleName();

    /**
     * 1-based page that was last requested; it lives across calls so load-more can continue from
     * it.
     */
    private int pageNum = 1; //当前页
    private int pageSize = 10; //每页个数
    /**
     * Replaced by the server total on every successful response; the starting value only matters
     * for a load-more before the first success.
     */
    private int totalSize = 50; //总条数

    public InputViewModel(Application application, InputModel model) {
        super(application, model);
    }

    /**
     * 获取包裹入柜记录
     *
     * @param activity
     * @param beginTime
     */
    public void getParcelList(InputActivity activity, Boolean isLoadMore, ParcelAdapter inputAdapter, String beginTime, String endTime, String expressCompany
            , String orderType, String stayStatus, String expressStatus, String noticeStatus, String orderInTime,
                              String orderOutTime, String phoneCodeBill, String prefixShelves) {
        // Load-more stops without a request once the loaded pages cover the total, e.g. pageNum 5
        // × pageSize 10 = 50 ≥ totalSize 50.
        if (isLoadMore) {
            if ((pageNum * pageSize) >= totalSize) {
                activity.refreshLayout.finishLoadMore();
                return;
            } else {
                // Incremented before the request so the model is asked for the next page; both
                // failure paths below undo it.
                pageNum++;
            }
        } else {
            // A refresh always starts again from the first page.
            pageNum = 1;
        }
        Observable<ParcelListResp> observable = mModel.getParcelList(pageNum, pageSize, beginTime, endTime, expressCompany, orderType, stayStatus,
                expressStatus, noticeStatus, orderInTime, orderOutTime, phoneCodeBill, prefixShelves);
        observable.subscribe(new Observer<ParcelListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:" + "");
            }

            @Override
            public void onNext(ParcelListResp resp) {
                Logger.E(THIS_FILE, "ParcelListResp:" + resp.toString());
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // The server total drives both the count shown by the activity and the
                    // end-of-data check below.
                    totalSize = resp.getTotal();
                    activity.initCount(totalSize);
                    if (isLoadMore) {
                        inputAdapter.loadMore(resp.getRows());
                        // Example: page 3 loaded with total 25 gives 30 ≥ 25, so the layout is
                        // told there is no more data.
                        if ((pageNum * pageSize) >= totalSize) {
                            activity.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            activity.refreshLayout.finishLoadMore();
                        }
                    } else {
                        // On a refresh, an empty row list hides the list and shows the empty hint;
                        // any rows reverse that.
                        if (resp.getRows().size() == 0) {
                            activity.parcelRecyclerviewInput.setVisibility(View.INVISIBLE);
                            activity.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                        } else {
                            activity.parcelRecyclerviewInput.setVisibility(View.VISIBLE);
                            activity.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                        }
                        inputAdapter.refresh(resp.getRows());
                        activity.refreshLayout.finishRefresh();
                    }
                } else {
                    // A non-success code shows the server message and rolls back a load-more page
                    // so it can be retried.
                    ToastUtil.showShort(activity, resp.getMsg());
                    if (isLoadMore) {
                        pageNum--;
                        activity.refreshLayout.finishLoadMore();
                    } else {
                        activity.refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // Exceptions go to the shared handler, then get the same rollback and animation
                // end as a failed response.
                ExceptionUtils.handleException(e);
                if (isLoadMore) {
                    pageNum--;
                    activity.refreshLayout.finishLoadMore();
                } else {
                    activity.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }
}

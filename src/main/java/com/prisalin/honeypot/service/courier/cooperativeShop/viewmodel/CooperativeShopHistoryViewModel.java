/*
 * Pages through a cooperation record's history for CooperativeShopHistoryActivity.
 * getCooperateHistory keeps pageNum, pageSize and the last reported totalSize across calls. A
 * refresh restarts at page 1 and replaces the adapter's rows, while a load-more advances one page
 * and appends. Responses write directly into the activity's refresh layout, list and empty hint,
 * and a failed load-more rolls the page number back. The SingleLiveEvent fires when a request
 * completes or fails.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.entity.cooperation.CooperationHistoryListResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.cooperativeShop.adapter.CooperativeHistoryAdapter;
import com.prisalin.honeypot.service.courier.cooperativeShop.model.CooperativeShopHistoryModel;
import com.prisalin.honeypot.service.courier.cooperativeShop.view.history.CooperativeShopHistoryActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CooperativeShopHistoryViewModel extends BaseViewModel<CooperativeShopHistoryModel> {

    private static final String THIS_FILE = CooperativeShopHistoryViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public CooperativeShopHistoryViewModel(@NonNull Application application, CooperativeShopHistoryModel model) {
        super(application, model);
    }


    /**
     * Page number of the latest request, starting at 1 and shared by refresh and load-more.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Total row count reported by the server. It starts at 50, so before any response arrives a
     * load-more allows up to five pages of 10.
     */
    private int totalSize = 50;




    /**
     * 获取合作门店历史列表
     */
    public void getCooperateHistory(CooperativeShopHistoryActivity activity, Boolean isLoadMore, String cooperationHistoryId, CooperativeHistoryAdapter adapter) {
        // isLoadMore is a Boolean that is unboxed here, so it must not be null. With a total of
        // 23, load-more fetches page 2 (10 < 23) and page 3 (20 < 23); the next attempt sees 30 >=
        // 23 and only stops the spinner.
        if (isLoadMore) {
            if (pageSize * pageNum >= totalSize) {//判断如果大于本地就进行拦截
                activity.refreshLayout.finishLoadMore();//设置更多数据已经加载完
                return;
            } else {
                // The page is advanced before the request. A failed load-more steps it back,
                // so the next load-more asks for the same page again.
                pageNum++;
            }
        } else {
            // A refresh always restarts at the first page, so the next load-more continues from
            // page 2.
            pageNum = 1;
        }

        // The callbacks below read pageNum and totalSize from the fields when they run, not the
        // values held at this call.
        mModel.getCooperateHistory(cooperationHistoryId,pageNum,pageSize).subscribe(new Observer<CooperationHistoryListResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(CooperationHistoryListResp resp) {
                Logger.E(THIS_FILE, "CooperationStaffListResp:" + resp.toString());
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // Replaced on every successful response, so later load-more guards use the
                    // newest count from the server.
                    totalSize = resp.getData().getTotal();
                    // A zero total on load-more stops both spinners and returns without touching the
                    // adapter; a refresh falls through so the list is cleared and the empty hint shown.
                    if (totalSize == 0 && isLoadMore) {
                        activity.refreshLayout.finishRefresh();
                        activity.refreshLayout.finishLoadMore();
                        return;
                    }
                    if (isLoadMore) {
                        adapter.loadMore(resp.getData().getRows());
                        // With a total of 23 and pageNum 3, 30 >= 23 puts the layout into its
                        // no-more-data state instead of a plain finish.
                        if (pageNum * pageSize >= totalSize) {
                            activity.refreshLayout.finishLoadMoreWithNoMoreData();//设置更多数据已经加载完
                        } else {
                            activity.refreshLayout.finishLoadMore();
                        }
                    } else {
                        // An empty first page swaps the list for the hint, and INVISIBLE keeps the
                        // list's space. The adapter still receives the empty rows.
                        if (resp.getData().getRows().size() == 0) {
                            activity.recyclerView.setVisibility(View.INVISIBLE);
                            activity.courierIvManyEmptyHint.setVisibility(View.VISIBLE);
                        } else {
                            activity.recyclerView.setVisibility(View.VISIBLE);
                            activity.courierIvManyEmptyHint.setVisibility(View.INVISIBLE);
                        }
                        adapter.refresh(resp.getData().getRows());
                        activity.refreshLayout.finishRefresh();
                    }
                } else {
                    // Whichever branch runs, the matching spinner is ended so the layout is never
                    // left loading after a rejected request.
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
                // The live event fires before the error is handled, on both refresh and load-more
                // failures.
                getmVoidSingleLiveEvent().call();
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
                // Also fires after a normal finish. Completion and error are exclusive, so each
                // request ends with exactly one event.
                getmVoidSingleLiveEvent().call();

            }

        });
    }




    /**
     * 通过这个暴露到view层，达到唤醒view层的目的
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // The stored field is passed back into createLiveData on every call and then overwritten
        // with the result.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }


}

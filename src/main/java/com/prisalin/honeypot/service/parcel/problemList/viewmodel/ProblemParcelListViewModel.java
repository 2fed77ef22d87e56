/*
 * Loads paged lists of problem parcels through the model and pushes each page into the adapter and
 * the activity's refresh layout. It also asks the model to mark one parcel as dealt with.
 * getProblemParcelList keeps pageNum, pageSize and totalSize between calls. A refresh restarts at
 * page 1, a load-more moves forward one page and steps back if the request fails. The totalSize
 * from each successful response decides when no pages remain. On a successful deal,
 * dealProblemParcel starts the refresh layout's automatic refresh.
 */
package com.prisalin.honeypot.service.parcel.problemList.viewmodel;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.entity.parcel.DealProblemParcelResp;
import com.prisalin.honeypot.service.common.entity.parcel.ProblemParcelListResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.input.viewmodel.InputViewModel;
import com.prisalin.honeypot.service.parcel.problemDetail.viewModel.ProblemParcelDetailViewModel;
import com.prisalin.honeypot.service.parcel.problemList.adapter.ProblemParcelAdapter;
import com.prisalin.honeypot.service.parcel.problemList.model.ProblemParcelListModel;
import com.prisalin.honeypot.service.parcel.problemList.view.ProblemParcelListActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProblemParcelListViewModel extends BaseViewModel<ProblemParcelListModel> {
    /**
     * Log tag built from InputViewModel's simple name, so log lines from this class appear under
     * that name.
     */
    private static final String THIS_FILE = InputViewModel.class.getSimpleName();
    /**
     * pageNum counts from 1. totalSize starts at Integer.MAX_VALUE, so the load-more guard cannot
     * stop paging before the first response has reported a real total.
     */
    private int pageNum = 1, pageSize = 10, totalSize = Integer.MAX_VALUE;

    public ProblemParcelListViewModel(@NonNull Application application, ProblemParcelListModel mModel) {
        super(application, mModel);
    }

    /**
     * 异常件列表
     * @param activity
     * @param isLoadMore
     * @param problemAdapter
     */
    public void getProblemParcelList(ProblemParcelListActivity activity, Boolean isLoadMore, ProblemParcelAdapter problemAdapter, String pickupType, String quehuoStatus, String expressNumber, String receiverPhone, String phone, String beginTime, String endTime, String phoneCodeBill) {

        // Before any request, a load-more stops the spinner if the pages already fetched cover the
        // total. For example, pageNum 3, pageSize 10 and totalSize 25 give 30 >= 25, so it
        // returns. Otherwise pageNum is raised first, so the request asks for the next page.
        if (isLoadMore) {
            if (pageNum * pageSize >= totalSize) {
                activity.refreshLayout.finishLoadMore();
                return;
            }
            pageNum++;
        } else
            pageNum = 1;

        // The filter labels are turned into codes through the enums in
        // ProblemParcelDetailViewModel before the query is built.
        String pickupTypeCode = ProblemParcelDetailViewModel.PickUpType.getPickupType(pickupType).getPickUpTypeCode();
        String quehuoStatusCode = ProblemParcelDetailViewModel.DealState.getDealState(quehuoStatus).getDealStateCode();

        mModel.getProblemParcelList(pageNum, pageSize, pickupTypeCode, quehuoStatusCode, expressNumber, receiverPhone, phone, beginTime, endTime, phoneCodeBill)
                .subscribe(new Observer<ProblemParcelListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ProblemParcelListResp resp) {
                        Logger.E(THIS_FILE, "ParcelListResp:" + resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // Every successful response updates totalSize, which the guard above
                            // and the no-more-data check below both read.
                            totalSize = resp.getTotal();

                            // 加载更多
                            if (isLoadMore) {
                                problemAdapter.loadMore(resp.getRows());
                                // The same coverage test runs after appending. If the new page
                                // reaches the total, the footer shows there is no more data
                                // instead of just ending the load.
                                if (pageNum * pageSize >= totalSize) {
                                    activity.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else
                                    activity.refreshLayout.finishLoadMore();
                            } else {
                                // A refresh with no rows hides the list and shows the empty hint.
                                // INVISIBLE keeps the list's layout space.
                                if (resp.getRows().size() == 0) {
                                    activity.parcelRecyclerviewProblemParcelList.setVisibility(View.INVISIBLE);
                                    activity.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                                } else {
                                    activity.parcelRecyclerviewProblemParcelList.setVisibility(View.VISIBLE);
                                    activity.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                                }
                                // refresh replaces the adapter's rows instead of appending to
                                // them.
                                problemAdapter.refresh(resp.getRows());
                                activity.refreshLayout.finishRefresh();
                            }
                        } else {
                            // A non-success code shows the server message. A failed load-more
                            // undoes the page increment, so the next attempt asks for the same
                            // page again.
                            ToastUtil.showShort(activity, resp.getMsg());
                            if (isLoadMore) {
                                pageNum--;
                                activity.refreshLayout.finishLoadMore();
                            } else
                                activity.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtils.handleException(e);
                        // On a thrown error the same rollback applies, keeping pageNum in step
                        // with the rows the adapter actually holds.
                        if (isLoadMore) {
                            pageNum--;
                            activity.refreshLayout.finishLoadMore();
                        } else
                            activity.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the parcel's id to the model. On success it starts an automatic refresh of the list;
     * on a failure code it shows the server message.
     */
    public void dealProblemParcel(ProblemParcelListActivity activity, ProblemParcelListResp.ParcelMessage parcelMessage) {
        mModel.dealProblemParcel(parcelMessage.getId())
                .subscribe(new Observer<DealProblemParcelResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull DealProblemParcelResp resp) {
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // autoRefresh is called inside the log call, and the boolean it
                            // returns is what gets logged.
                            Log.i("###", "onNext: " + activity.refreshLayout.autoRefresh());
                        } else {
                            ToastUtil.showShort(activity, resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

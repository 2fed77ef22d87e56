/*
 * Loads a paged date report into the screen that shows it. Each call either reloads from page 1 or
 * fetches the next page through DateReportModel. It then writes the rows into the adapter and ends
 * the activity's refresh or load-more state on refreshLayout. The paging counters live in this
 * ViewModel across calls, so refresh and load-more share one running page position. Load-more
 * should run only after a refresh has set the real total.
 */
package com.prisalin.honeypot.service.parcel.report.date.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.report.DateeReportResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.report.date.adapter.DateParcelReportAdapter;
import com.prisalin.honeypot.service.parcel.report.date.model.DateReportModel;
import com.prisalin.honeypot.service.parcel.report.date.view.DateReportActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DateReportViewModel extends BaseViewModel<DateReportModel> {

    /**
     * Tag used for every Logger call in this class.
     */
    private static final String THIS_FILE = DateReportViewModel.class.getSimpleName();
    /**
     * One-based page that was last requested, or is being requested now.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Starts as a placeholder of 50 and is replaced by the server total on each successful
     * response.
     */
    private int totalSize = 50;


    public DateReportViewModel(Application application, DateReportModel model) {
        super(application, model);
    }

    /**
     * isLoadMore true appends the next page and false reloads page 1. The activity's
     * refreshLayout, recycler view and empty-hint view are changed directly from the callbacks.
     * isLoadMore is a Boolean that is unboxed, so null throws.
     */
    public void getDateReportList(DateReportActivity activity, Boolean isLoadMore, String businessDate,DateParcelReportAdapter parcelReportAdapter) {
        if(isLoadMore){
            // Skips the request when the pages already fetched cover the total. For example, with
            // pageNum 3, pageSize 10 and totalSize 25, 30 >= 25 ends the load at once.
            if(pageNum*pageSize>=totalSize){
                activity.refreshLayout.finishLoadMore();
                return;
            }
            // The page is advanced before the request is sent, and the error branches of a
            // load-more step it back.
            pageNum++;
        }else {
            // A refresh always restarts paging, which drops any earlier load-more progress.
            pageNum=1;
        }
        mModel.getDateReportList(pageNum,pageSize,businessDate).subscribe(new Observer<DateeReportResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(DateeReportResp dateeReportResp) {
                Logger.E(THIS_FILE, "OrderReportResp:" + dateeReportResp.toString());
                if (dateeReportResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // Keeps the guard above and the check below in step with the server's current
                    // count.
                    totalSize=dateeReportResp.getTotal();
                    if(isLoadMore){
                        parcelReportAdapter.loadMore(dateeReportResp.getRows());
                        // For example, a total of 23 reached at page 3 gives 30 >= 23, so the list
                        // is marked as having no more data.
                        if(pageNum*pageSize>=totalSize){
                            activity.refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            activity.refreshLayout.finishLoadMore();
                        }
                    }else {
                        // A refresh with zero rows hides the list and shows the empty hint
                        // instead.
                        if(dateeReportResp.getRows().size()==0) {
                            activity.parcelRecyclerviewParcelReport.setVisibility(View.INVISIBLE);
                            activity.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                        }else {
                            activity.parcelRecyclerviewParcelReport.setVisibility(View.VISIBLE);
                            activity.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                        }
                        parcelReportAdapter.refresh(dateeReportResp.getRows());
                        activity.refreshLayout.finishRefresh();
                    }
                } else {
                    // Shows the server's own message whenever the code is not success.
                    ToastUtil.showShort(activity, dateeReportResp.getMsg());
                    if(isLoadMore){
                        pageNum--;
                        activity.refreshLayout.finishLoadMore();
                    }else {
                        activity.refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // A failed request is handed to the shared handler after logging, then the same
                // rollback as a failed code is applied.
                ExceptionUtils.handleException(e);
                if(isLoadMore){
                    pageNum--;
                    activity.refreshLayout.finishLoadMore();
                }else {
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

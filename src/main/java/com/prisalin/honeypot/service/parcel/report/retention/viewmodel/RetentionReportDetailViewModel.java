/*
 * Loads the retention report one page at a time and pushes results straight into the activity's
 * views and the adapter. pageNum and totalSize persist across calls: a refresh resets to page 1,
 * and a load-more moves on a page unless the estimated total has been reached. The server gives no
 * total, so totalSize is estimated from each page's row count. On a failure code or an error, a
 * load-more rolls the page back, and the matching refresh or load animation is always finished.
 */
package com.prisalin.honeypot.service.parcel.report.retention.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.entity.report.RetentionReportResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.report.retention.adapter.RetentionReportDetailAdapter;
import com.prisalin.honeypot.service.parcel.report.retention.model.RetentionReportDetailModel;
import com.prisalin.honeypot.service.parcel.report.retention.view.RetentionReportDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RetentionReportDetailViewModel extends BaseViewModel<RetentionReportDetailModel> {
    private static final String THIS_FILE = RetentionReportDetailViewModel.class.getSimpleName();
    /**
     * totalSize starts at 60, three pages of 20, and is recomputed after every successful reply.
     */
    private int pageNum = 1, pageSize = 20, totalSize = 60;

    public RetentionReportDetailViewModel(@NonNull Application application, RetentionReportDetailModel model) {
        super(application, model);
    }

    /**
     * isLoadMore is boxed, so a null value throws when unboxed.
     */
    public void getOrderRetentionList(RetentionReportDetailActivity activity, Boolean isLoadMore, String expressCompany, String retentionDay, RetentionReportDetailAdapter adapter) {
        if (isLoadMore) {
            // With pageNum 3 and pageSize 20, 60 >= 60 ends the load without a request.
            if (pageNum * pageSize >= totalSize) {
                activity.refreshLayout.finishLoadMore();
                return;
            }
            // Incremented before the request; the failure paths below undo it.
            pageNum++;
        } else {
            pageNum = 1;
        }

        mModel.getOrderRetentionList(pageNum, pageSize, expressCompany,retentionDay).subscribe(new Observer<RetentionReportResp>() {


            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");

            }

            @Override
            public void onNext(RetentionReportResp retentionReportResp) {
                Logger.E(THIS_FILE, "RetentionReportResp:" + retentionReportResp.toString());

                if (retentionReportResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // The reply has no total: a short page is the last one.
                    int rowCount = retentionReportResp.getRows().size();
                    // Counts rows before the adapter filters them, so zero-count and "all" rows
                    // count too. With pageNum 2 and 20 rows, totalSize is 60 and another load is
                    // allowed. With pageNum 3 and 7 rows, it is 2*20+7 = 47, so 60 >= 47 stops
                    // further loads.
                    totalSize = rowCount < pageSize ? (pageNum - 1) * pageSize + rowCount : (pageNum + 1) * pageSize;

                    if (isLoadMore) {
                        adapter.loadMore(retentionReportResp.getRows());
                        // A full page always leaves one more page open, so this is true only after
                        // a short page.
                        if (pageNum * pageSize >= totalSize) {
                            activity.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            activity.refreshLayout.finishLoadMore();
                        }
                    } else {
                        // Judged on the unfiltered rows, so a page holding only zero-count or
                        // "all" rows shows the list area with no items.
                        if (retentionReportResp.getRows().size() == 0) {
                            activity.parcelRecyclerviewParcelReport.setVisibility(View.INVISIBLE);
                            activity.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                        } else {
                            int total = 0;
                            for (RetentionReportResp.RetentionReportBean x : retentionReportResp.getRows()) {
                                if (x.getRetentionCount() > 0) {
                                    total += x.getRetentionCount();
                                }
                            }
                            activity.parcelRecyclerviewParcelReport.setVisibility(View.VISIBLE);
                            activity.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                        }
                        // Clears the adapter and replaces its contents, filtered, with these rows.
                        adapter.refresh(retentionReportResp.getRows());
                        activity.refreshLayout.finishRefresh();
                    }


                } else {
                    // Shows the server's message; the list keeps its current rows.
                    ToastUtil.showShort(activity, retentionReportResp.getMsg());
                    if (isLoadMore) {
                        // Undoing the increment makes the next load-more ask for the same page
                        // again.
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
                ExceptionUtils.handleException(e);
                // The same rollback as for a failure code, so a network error does not skip a
                // page.
                if (isLoadMore) {
                    pageNum--;
                    activity.refreshLayout.finishLoadMore();
                } else {
                    // Without this, the refresh animation would keep running after a failed first
                    // load or pull.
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

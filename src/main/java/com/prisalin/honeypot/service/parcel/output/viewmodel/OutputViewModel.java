/*
 * Loads the outgoing parcel list one page at a time and puts each result into the host activity's
 * views and a ParcelAdapter. The page counters live in the view model between calls. A refresh
 * resets them to page one, while a load-more moves forward one page and steps back if the request
 * fails. After each successful response, totalSize is replaced by the server's total, and that
 * total decides when paging stops.
 */
package com.prisalin.honeypot.service.parcel.output.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.output.model.OutputModel;
import com.prisalin.honeypot.service.parcel.output.view.OutputActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.ParcelAdapter;

public class OutputViewModel extends BaseViewModel<OutputModel> {
    private static final String THIS_FILE = OutputViewModel.class.getSimpleName();
    /**
     * These are page counters. The value 50 for totalSize holds only until the first successful
     * response, so a load-more sent before then pages as if 50 rows existed.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalSize = 50;

    public OutputViewModel(Application application, OutputModel model) {
        super(application, model);
    }

    /**
     * isLoadMore is unboxed here, so it must not be null. Example with pageSize 10 and a server
     * total of 23: a refresh loads page 1. The first load-more sees 10 < 23 and asks for page 2.
     * The second sees 20 < 23 and asks for page 3, and then 30 >= 23 ends loading with no more
     * data. Any further load-more returns here without a request.
     */
    public void getParcelList(OutputActivity activity, Boolean isLoadMore, ParcelAdapter parcelAdapter, String date) {
        if (isLoadMore) {
            if (pageSize * pageNum >= totalSize) {
                activity.refreshLayout.finishLoadMore();
                return;
            } else {
                pageNum++;
            }
        } else {
            pageNum = 1;
        }

        mModel.getParcelList(pageNum, pageSize, date).subscribe(new Observer<ParcelListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(ParcelListResp parcelListResp) {
                Logger.E(THIS_FILE, "ParcelListResp:" + parcelListResp.toString());
                if (parcelListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // The total is stored before the load-more check below, so the end-of-data
                    // decision uses the server's latest count.
                    totalSize = parcelListResp.getTotal();
                    activity.parcelTotal.setText("今日出库：" + totalSize + "件");
                    //加载数据成功，处理数据展示。
                    if (isLoadMore) {
                        parcelAdapter.loadMore(parcelListResp.getRows());
                        if (pageNum * pageSize >= totalSize) {
                            activity.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            activity.refreshLayout.finishLoadMore();
                        }
                    } else {
                        // An empty first page swaps the list for the empty-state image. The
                        // adapter is still refreshed, so rows from an earlier load are cleared.
                        if (parcelListResp.getRows().size() == 0) {
                            activity.parcelRecyclerviewOutput.setVisibility(View.INVISIBLE);
                            activity.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                        } else {
                            activity.parcelRecyclerviewOutput.setVisibility(View.VISIBLE);
                            activity.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                        }
                        parcelAdapter.refresh(parcelListResp.getRows());
                        activity.refreshLayout.finishRefresh();
                    }
                } else {
                    ToastUtil.showShort(activity, parcelListResp.getMsg());
                    if (isLoadMore) {
                        // This undoes the increment made before the request, so the next load-more
                        // asks for the same page again.
                        pageNum--;
                        activity.refreshLayout.finishLoadMore();
                    } else {
                        activity.refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Logger.E(THIS_FILE, "Throwable:" + t.toString());
                ExceptionUtils.handleException(t);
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

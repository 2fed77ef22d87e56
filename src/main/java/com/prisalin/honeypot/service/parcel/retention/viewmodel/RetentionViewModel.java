/*
 * Loads the retention parcel list one page at a time through the model's observable, then updates
 * the activity's refresh layout, its empty hint and the adapter from the result. A call either
 * starts again at page one (refresh) or asks for the next page (load more). pageNum, pageSize and
 * totalSize carry over between calls, so whether load more is allowed depends on the total saved
 * by the last successful response. On a failure code or an error, the spinner is stopped and a
 * load-more page step is undone.
 */
package com.prisalin.honeypot.service.parcel.retention.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.retention.model.RetentionModel;
import com.prisalin.honeypot.service.parcel.retention.view.RetentionActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.ParcelAdapter;

/**
 * @desc description:留件ViewModel
 */
public class RetentionViewModel extends BaseViewModel<RetentionModel> {

    private static final String THIS_FILE = RetentionViewModel.class.getSimpleName();

    /**
     * Page numbers start at 1, so pageNum * pageSize is the number of items covered by the pages
     * requested so far.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Used as the total only until the first successful response replaces it. Before then, load
     * more stops after page 5, because 5 * 10 = 50.
     */
    private int totalSize = 50;

    public RetentionViewModel(Application application, RetentionModel model) {
        super(application, model);
    }

    public void getParcelList(RetentionActivity context, Boolean isLoadMore, ParcelAdapter parcelAdapter) {

        if (isLoadMore) {

            // Example: pageNum 3, pageSize 10, totalSize 25 gives 30 >= 25, so no request is sent
            // and only the load-more indicator is stopped.
            if (pageNum * pageSize >= totalSize) {
                context.refreshLayout.finishLoadMore();
                return;
            }

            // The page advances before the request. It is rolled back when the request fails.
            pageNum++;
        } else {
            // A refresh always starts again from the first page, whatever was loaded before.
            pageNum = 1;
        }

        // The anonymous observer captures isLoadMore, context and parcelAdapter, so each callback
        // acts on the mode and views of this call.
        mModel.getParcelList(pageNum, pageSize).subscribe(new Observer<ParcelListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(ParcelListResp resp) {
                Logger.E(THIS_FILE, "ParcelListResp:" + resp.toString());
                //请求成功
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    //更新total
                    totalSize = resp.getTotal();
                    //加载更多
                    if (isLoadMore) {
                        //添加数据
                        parcelAdapter.loadMore(resp.getRows());
                        //是否加载更多
                        if (pageNum * pageSize >= totalSize) {
                            // Uses the total just received. Example: total 25 after page 3 gives
                            // 30 >= 25, so the layout is told there is no more data.
                            context.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            context.refreshLayout.finishLoadMore();
                        }
                    } else {
                        //无数据时显示空提示
                        if (resp.getRows().size() == 0) {
                            // INVISIBLE hides the list but keeps its layout space, while the empty
                            // hint is shown in its place.
                            context.parcelRecyclerviewRetention.setVisibility(View.INVISIBLE);
                            context.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                        } else {
                            context.parcelRecyclerviewRetention.setVisibility(View.VISIBLE);
                            context.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                        }
                        //刷新数据
                        parcelAdapter.refresh(resp.getRows());
                        context.refreshLayout.finishRefresh();
                    }
                } else {
                    // The server's message is shown before the indicator for the failed mode is
                    // stopped.
                    ToastUtil.showShort(context, resp.getMsg());
                    //请求失败
                    if (isLoadMore) {
                        // Undoes the increment made before the request, so the next load more asks
                        // for the same page again.
                        pageNum--;
                        context.refreshLayout.finishLoadMore();
                    } else {
                        context.refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // Handles a transport or parse failure. The UI is reset the same way as for a
                // failure code.
                ExceptionUtils.handleException(e);
                //请求失败
                if (isLoadMore) {
                    pageNum--;
                    context.refreshLayout.finishLoadMore();
                } else {
                    context.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });

    }
}

/*
 * Loads pages of log detail entries for one date and pushes them into the activity's adapter,
 * empty hint and refresh layout. pageNum, pageSize and totalSize persist between calls. A refresh
 * restarts at page 1, a load-more advances one page, and every successful response replaces
 * totalSize with the server's total. A failed response or an error undoes the page advance, so the
 * next load-more asks for the same page again. The activity and the adapter are passed in on each
 * call and captured by that call's observer.
 */
package com.prisalin.honeypot.service.courier.report.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.wallet.InputLogDetailListResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.report.adapter.CourierInputLogDetailAdapter;
import com.prisalin.honeypot.service.courier.report.model.CourierInputLogDetailModel;
import com.prisalin.honeypot.service.courier.report.view.detail.CourierInputLogDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 个人流水明细列表
 */
public class CourierInputLogDetailViewModel extends BaseViewModel<CourierInputLogDetailModel> {
    private static final String THIS_FILE = CourierInputLogDetailViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * One-based number of the last page requested.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Until the first successful response, 50 acts as the total, so with pageSize 10, load-more is
     * allowed up to page 5.
     */
    private int totalSize = 50;

    public CourierInputLogDetailViewModel(Application application, CourierInputLogDetailModel model) {
        super(application, model);
    }

    public void getCourierInputLogDetailList(final CourierInputLogDetailActivity activity, final Boolean isLoadMore,
                                             String date, final CourierInputLogDetailAdapter adapter) {
        if (isLoadMore) {
            // Stops without a request once the pages already loaded cover the total. For example,
            // with total 23 after page 3, 3*10=30>=23, so only the load-more animation is
            // finished.
            if (pageNum * pageSize >= totalSize) {
                activity.refreshLayout.finishLoadMore();
                return;
            }
            // Advanced before the request is made and rolled back if the request fails.
            pageNum++;
        } else {
            // A refresh always restarts at the first page, however many pages were loaded before.
            pageNum = 1;
        }
        // The observer touches views directly, so the model's observable has to deliver on the
        // main thread.
        mModel.getCourierInputLogDetailList(pageNum, pageSize, date)
                .subscribe(new Observer<InputLogDetailListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(InputLogDetailListResp resp) {
                        Logger.E(THIS_FILE, "InputLogDetailListResp:" + resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // The total is taken before the end-of-data check below, so that check
                            // uses the server's current count.
                            totalSize = resp.getTotal();

                            if (isLoadMore) {
                                adapter.loadMore(resp.getRows());
                                // For example, with total 23 and pageNum now 3, 30>=23, so the
                                // layout is told there is no more data; with pageNum 2, 20<23, so
                                // load-more stays enabled.
                                if (pageNum * pageSize >= totalSize) {
                                    activity.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    activity.refreshLayout.finishLoadMore();
                                }
                            } else {
                                // A success response is expected to carry a non-null row list
                                // here; an empty list swaps the list for the empty hint.
                                if (resp.getRows().size() == 0) {
                                    activity.recyclerview.setVisibility(View.INVISIBLE);
                                    activity.ivEmptyHint.setVisibility(View.VISIBLE);
                                } else {
                                    activity.recyclerview.setVisibility(View.VISIBLE);
                                    activity.ivEmptyHint.setVisibility(View.INVISIBLE);
                                }
                                adapter.refresh(resp.getRows());
                                activity.refreshLayout.finishRefresh();
                            }
                        } else {
                            ToastUtil.showShort(activity, resp.getMsg());
                            if (isLoadMore) {
                                // Undoes the increment made before the request, so the failed page
                                // is asked for again.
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
                        if (isLoadMore) {
                            // Same rollback as for a failed response code.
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

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // Stores whatever createLiveData returns for the current value, so later calls pass that
        // stored instance back in.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.E(THIS_FILE, "onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }
}

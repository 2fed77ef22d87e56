/*
 * Loads the courier's refund log in pages of pageSize rows and updates the refund log screen's
 * list, empty hint and refresh layout. getRefundLogList holds pageNum and totalSize across calls.
 * A refresh restarts at page 1, while a load-more asks for the next page only if pageNum *
 * pageSize is still below the last total. A successful reply replaces the adapter rows on refresh
 * or appends them on load-more. A failure code or error ends the running indicator, and the void
 * event fires whether the request errors or completes.
 */
package com.prisalin.honeypot.service.courier.me.wallet.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.report.CourierRefundLogListResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.me.wallet.adapter.WalletRefundLogAdapter;
import com.prisalin.honeypot.service.courier.me.wallet.model.WalletRefundLogModel;
import com.prisalin.honeypot.service.courier.me.wallet.view.log.WalletRefundLogActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WalletRefundLogViewModel extends BaseViewModel<WalletRefundLogModel> {
    private static final String THIS_FILE = WalletRefundLogViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * pageNum is the last page requested, starting at 1; pageSize is sent with every request and
     * used in the end tests.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * totalSize is 50 until a successful reply replaces it, so load-more before any reply can
     * reach page 5.
     */
    private int totalSize = 50;

    public WalletRefundLogViewModel(Application application, WalletRefundLogModel model) {
        super(application, model);
    }

    public void getRefundLogList(WalletRefundLogActivity activity, boolean isLoadMore,  WalletRefundLogAdapter adapter) {
        if (isLoadMore) {
            // For example, page 4 of 10 rows gives 40, and against a total of 35 the call only
            // ends the load-more indicator and returns without a request.
            if ((pageNum * pageSize) >= totalSize) {
                activity.refreshLayout.finishLoadMore();
                return;
            } else {
                // The counter moves forward before the request and is moved back on failure.
                pageNum++;
            }
        } else {
            // A refresh resets to the first page whatever page was reached before.
            pageNum = 1;
        }
        mModel.getRefundLogList(pageNum, pageSize).subscribe(new Observer<CourierRefundLogListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(CourierRefundLogListResp resp) {
                Logger.E(THIS_FILE, "CourierRefundLogListResp:" + resp.toString());
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // The server total replaces the stored one on every successful reply.
                    totalSize = resp.getTotal();
                    if (isLoadMore) {
                        adapter.loadMore(resp.getRows());
                        // With a total of 35, page 4 gives 40 >= 35, so no-more-data is signalled;
                        // at 30 the indicator simply ends and another page may follow.
                        if ((pageNum * pageSize) >= totalSize) {
                            activity.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            activity.refreshLayout.finishLoadMore();
                        }
                    } else {
                        // With no rows on a refresh, the list is hidden (space kept) and the empty
                        // hint is shown; otherwise the reverse.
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
                }else {
                    ToastUtil.showShort(activity,resp.getMsg());
                    if (isLoadMore) {
                        // Undoes the step taken before the request so the same page is asked for
                        // next time.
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
                // The void event is raised before the exception is handled; onComplete raises it
                // on the other ending, so each request gives one signal.
                getmVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
                if (isLoadMore) {
                    pageNum--;
                    activity.refreshLayout.finishLoadMore();
                }else {
                    activity.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        });
    }

    /**
     * Lazily obtains the event through createLiveData and keeps it in the field for later calls.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}

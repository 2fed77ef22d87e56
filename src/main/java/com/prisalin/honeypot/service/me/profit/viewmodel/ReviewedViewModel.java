/*
 * Loads a paged list from ReviewedModel.getOrderRefundList, filtered by orderNo, into
 * ReviewedFragment's refresh layout, list, empty hint and WaitReviewedAdapter. getWithdrawLogList
 * keeps pageNum and totalSize between calls. A refresh restarts at page 1, and a load-more
 * advances one page only while the loaded pages fall short of the server total. A failed load-more
 * steps the page back. Each successful page also posts that total on the event bus, and errors and
 * completion both signal the void event.
 */
package com.prisalin.honeypot.service.me.profit.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.wallet.WalletRefundListResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.eventbus.EventBusUtil;
import com.prisalin.honeypot.service.common.eventbus.EventCode;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.profit.adapter.WaitReviewedAdapter;
import com.prisalin.honeypot.service.me.profit.model.ReviewedModel;
import com.prisalin.honeypot.service.me.profit.view.refundlist.ReviewedFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ReviewedViewModel extends BaseViewModel<ReviewedModel> {
    private static final String THIS_FILE = ReviewedViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * totalSize 50 lets load-more reach page 5 before the first successful response sets the real
     * total.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalSize = 50;

    public ReviewedViewModel(Application application, ReviewedModel model) {
        super(application, model);
    }

    /**
     * 提现记录
     */
    public void getWithdrawLogList(ReviewedFragment fragment, boolean loadmore,
                                   WaitReviewedAdapter adapter, String orderNo) {
        if (loadmore) {
            // With 8 records, page 1 already covers 10 >= 8, so load-more only closes the footer
            // without sending a request.
            if (pageNum * pageSize >= totalSize) {
                fragment.refreshLayout.finishLoadMore();
                return;
            }
            pageNum++;
        } else {
            pageNum = 1;
        }

        // orderNo is passed to the model as given on every page, whether refresh or load-more.
        mModel.getOrderRefundList(pageNum, pageSize, orderNo).subscribe(new Observer<WalletRefundListResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(WalletRefundListResp walletRefundListResp) {
                Logger.E(THIS_FILE, "WalletRefundListResp:" + walletRefundListResp.toString());
                if (walletRefundListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // Total and rows sit under getData() in this response type, not on the
                    // response itself.
                    totalSize = walletRefundListResp.getData().getTotal();
                    // Posted with EVENT_REVIEWED_COUNT on every successful page, refresh or
                    // load-more, so subscribers receive the latest server total.
                    EventBusUtil.post(new EventMessage<>(EventCode.EVENT_REVIEWED_COUNT, totalSize));
                    if (loadmore) {
                        adapter.loadMore(walletRefundListResp.getData().getRows());
                        // With 25 records, page 2 (20 < 25) leaves load-more open and page 3 (30
                        // >= 25) shows no-more-data.
                        if (pageNum * pageSize >= totalSize) {
                            fragment.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            fragment.refreshLayout.finishLoadMore();
                        }
                    } else {
                        // Both views are set on each refresh, so an earlier empty state does not
                        // persist once rows return.
                        if (walletRefundListResp.getData().getRows().size() == 0) {
                            fragment.recyclerview.setVisibility(View.INVISIBLE);
                            fragment.ivEmptyHint.setVisibility(View.VISIBLE);
                        } else {
                            fragment.recyclerview.setVisibility(View.VISIBLE);
                            fragment.ivEmptyHint.setVisibility(View.INVISIBLE);
                        }
                        adapter.refresh(walletRefundListResp.getData().getRows());
                        fragment.refreshLayout.finishRefresh();
                    }
                } else {
                    ToastUtil.showShort(fragment.getActivity(), walletRefundListResp.getMsg());
                    if (loadmore) {
                        // Rolls back the increment so the rejected page is requested again next
                        // time.
                        pageNum--;
                        fragment.refreshLayout.finishLoadMore();
                    } else {
                        fragment.refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.E(THIS_FILE, "Throwable:" + throwable.toString());
                // Signals the void event before ExceptionUtils handles the error and the active
                // refresh or load-more is closed.
                getmVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(throwable);
                if (loadmore) {
                    pageNum--;
                    fragment.refreshLayout.finishLoadMore();
                } else {
                    fragment.refreshLayout.finishRefresh();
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
     * Stores whatever createLiveData returns for the current field, shared by both callbacks
     * above.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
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

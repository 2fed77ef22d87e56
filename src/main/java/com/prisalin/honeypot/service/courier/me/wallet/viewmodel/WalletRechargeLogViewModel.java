/*
 * Loads the courier's recharge log one page at a time and drives the list screen's pull-to-refresh
 * and load-more states. getRechargeLogList keeps pageNum, pageSize and totalSize across calls: a
 * refresh restarts at page 1, and a load-more asks for the next page only while the rows already
 * requested are fewer than the last known total. A successful reply replaces or extends the
 * adapter rows and ends the running indicator. A failure code or error ends the indicator as well
 * and undoes the load-more step, and the void event is raised when the request errors or
 * completes.
 */
package com.prisalin.honeypot.service.courier.me.wallet.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.report.CourierChargeLogListResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.me.wallet.adapter.WalletRechargeLogAdapter;
import com.prisalin.honeypot.service.courier.me.wallet.model.WalletRechargeLogModel;
import com.prisalin.honeypot.service.courier.me.wallet.view.log.WalletRechargeLogActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WalletRechargeLogViewModel extends BaseViewModel<WalletRechargeLogModel> {
    private static final String THIS_FILE = WalletRechargeLogViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * pageNum is the page most recently requested, counting from 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * totalSize is 50 until the first successful reply overwrites it with the server's total, so
     * before any reply load-more may step up to page 5.
     */
    private int totalSize = 50;
    public WalletRechargeLogViewModel(Application application, WalletRechargeLogModel model) {
        super(application, model);
    }

    public void getRechargeLogList(WalletRechargeLogActivity activity, boolean isLoadMore,  WalletRechargeLogAdapter adapter){
        if (isLoadMore) {
            // Rows already requested are pageNum * pageSize; page 3 of 10 gives 30, and with a
            // total of 25 nothing is sent and only the load-more indicator is ended.
            if ((pageNum * pageSize) >= totalSize) {
                activity.refreshLayout.finishLoadMore();
                return;
            } else {
                // pageNum advances before the request. A failed request steps it back.
                pageNum++;
            }
        } else {
            // A refresh always restarts at page 1, so the next load-more continues from page 2.
            pageNum = 1;
        }
        mModel.getRechargeLogList(pageNum, pageSize).subscribe(new Observer<CourierChargeLogListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(CourierChargeLogListResp resp) {
                Logger.E(THIS_FILE, "CourierChargeLogListResp:" + resp.toString());
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // The total is taken from every successful reply, refresh or load-more, so the
                    // end test follows the server's current count.
                    totalSize = resp.getTotal();
                    if (isLoadMore) {
                        adapter.loadMore(resp.getRows());
                        // The end test is repeated once the page is added: with a total of 23,
                        // page 3 gives 30 >= 23, so the layout is told no more data remains.
                        if ((pageNum * pageSize) >= totalSize) {
                            activity.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            activity.refreshLayout.finishLoadMore();
                        }
                    } else {
                        // An empty first page hides the list and shows the empty hint; INVISIBLE
                        // keeps the list's layout space, and a non-empty page swaps them back.
                        if (resp.getRows().size() == 0) {
                            activity.courierRecyclerview.setVisibility(View.INVISIBLE);
                            activity.courierIvEmptyHint.setVisibility(View.VISIBLE);
                        } else {
                            activity.courierRecyclerview.setVisibility(View.VISIBLE);
                            activity.courierIvEmptyHint.setVisibility(View.INVISIBLE);
                        }
                        adapter.refresh(resp.getRows());
                        activity.refreshLayout.finishRefresh();
                    }
                } else {
                    ToastUtil.showShort(activity, resp.getMsg());
                    if (isLoadMore) {
                        // A failed refresh needs no rollback here because pageNum is already 1.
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
                // The void event fires on error here and again in onComplete; since a stream ends
                // with only one of the two, observers get one signal per request.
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
     * The event is created through createLiveData on first use and the stored field is reused
     * after that.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}

/*
 * Pages through the refund detail rows for one refundNumberSum and feeds them to the detail
 * screen's adapter and refresh layout. getRefundDetail keeps pageNum and totalSize between calls.
 * It resets to page 1 on refresh and steps ahead on load-more only while pageNum * pageSize is
 * below the last known total. Only refundNumberSum and pageNum go to the model, so pageSize serves
 * just the local end-of-list test. A successful reply replaces or extends the rows and ends the
 * indicator, and a failure code or error ends it and rolls back a load-more step.
 */
package com.prisalin.honeypot.service.courier.me.wallet.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.courier.CourierRefundDetailResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.me.wallet.adapter.WalletRefundAdapter;
import com.prisalin.honeypot.service.courier.me.wallet.model.WalletRefundLogDetailModel;
import com.prisalin.honeypot.service.courier.me.wallet.view.refunddetail.WalletRefundLogDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * View model for the refund detail list of one refundNumberSum, paged on the same rules as the
 * log lists.
 */
public class WalletRefundLogDetailViewModel extends BaseViewModel<WalletRefundLogDetailModel> {
    private static final String THIS_FILE = WalletRefundLogDetailViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;


    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * totalSize holds 50 until a successful reply sets the server total, so with pageSize 10 up to
     * five pages may be requested before that.
     */
    private int totalSize = 50;

    public WalletRefundLogDetailViewModel(Application application, WalletRefundLogDetailModel model) {
        super(application, model);
    }

    /**
     * isLoadMore chooses between resetting to page 1 and stepping to the next page.
     * refundNumberSum is what the model request receives.
     */
    public void getRefundDetail(WalletRefundLogDetailActivity activity, boolean isLoadMore, String refundNumberSum, WalletRefundAdapter adapter) {
        if (isLoadMore) {
            // When the rows already requested reach the total, for example 2 * 10 = 20 against a
            // total of 18, the call ends the load-more indicator and sends nothing.
            if ((pageNum * pageSize) >= totalSize) {
                activity.refreshLayout.finishLoadMore();
                return;
            } else {
                // pageNum moves first so the request below carries the new page number; both
                // failure paths move it back.
                pageNum++;
            }
        } else {
            pageNum = 1;
        }
        // pageSize is not sent with this request, so the end tests count 10 rows per page however
        // many rows a reply actually holds.
        mModel.getRefundDetail(refundNumberSum, pageNum).subscribe(new Observer<CourierRefundDetailResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(CourierRefundDetailResp resp) {
                Logger.E(THIS_FILE, "CourierRefundDetailResp:" + resp.toString());
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // Each successful reply, refresh or load-more, overwrites the previous total.
                    totalSize=resp.getTotal();
                    if (isLoadMore) {
                        adapter.loadMore(resp.getRows());
                        // With a total of 18, page 2 gives 20 >= 18, so no-more-data is shown and
                        // any further load-more call returns at the early check above.
                        if ((pageNum * pageSize) >= totalSize) {
                            activity.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            activity.refreshLayout.finishLoadMore();
                        }
                    }else {
                        // An empty first page swaps the list for the empty hint; a non-empty page
                        // swaps them back, undoing an earlier empty state.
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
                    // A non-200 code here shows the server message as a toast and ends the indicator.
                    ToastUtil.showShort(activity,resp.getMsg());
                    if (isLoadMore) {
                        // Rolls back the early increment so a retried load-more asks for the same
                        // page again.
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
                // An error ends whichever indicator was started and, for load-more, undoes the
                // page step just as a failure code does.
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

    /**
     * createLiveData gets the current field and its result is stored back into it, so later calls
     * pass in that stored event.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}

/*
 * Loads send-parcel records page by page into a fragment's pull-to-refresh list, filtered by the
 * status and phone the caller passes. getSendParcelList turns a refresh or load-more gesture into
 * a page number and asks CancelParcelModel for that page. On the response it updates the adapter,
 * the empty-state views and the refresh layout, and posts the total under
 * EVENT_CANCEL_PARCEL_COUNT. pageNum and totalSize persist between calls, so each load-more
 * continues from the page the previous call reached and stops once the last known total is
 * covered. The no-payload live event fires whenever a request ends, by completion or by error.
 */
package com.prisalin.honeypot.service.parcel.send.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.sendparcel.list.SendParcelListResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.eventbus.EventBusUtil;
import com.prisalin.honeypot.service.common.eventbus.EventCode;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.balance.model.ConsumeModel;
import com.prisalin.honeypot.service.parcel.send.adapter.SendOrderAdapter;
import com.prisalin.honeypot.service.parcel.send.model.CancelParcelModel;
import com.prisalin.honeypot.service.parcel.send.view.CancelParcelFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CancelParcelViewModel extends BaseViewModel<CancelParcelModel> {
    /**
     * Tag for every Logger.E call in this class.
     */
    private static final String THIS_FILE = ConsumeModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * Paging state kept across calls: pageNum is the page last requested and totalSize the total
     * last reported by the server. Until a response replaces it, the starting 50 lets load-more
     * reach page 5 (5 × 10 = 50).
     */
    private int pageNum = 1, pageSize = 10, totalSize = 50;

    public CancelParcelViewModel(Application application, CancelParcelModel model) {
        super(application, model);
    }

    /**
     * 获取已经取消的寄件记录
     */
    public void getSendParcelList(final CancelParcelFragment context, final SendOrderAdapter adapter, final boolean isLoadMore, String status, String shipPhone) {
        // Captured before the request so the callbacks can show toasts through it.
        final Activity activity = context.getActivity();
        if (isLoadMore) {
            // Ends the gesture without a request when the pages already asked for cover the total,
            // e.g. pageNum 5 × pageSize 10 = 50 ≥ 50.
            if (pageNum * pageSize >= totalSize) {
                context.refreshLayout.finishLoadMore();
                return;
            } else {
                // Advanced before the request; both failure paths step it back so the next attempt
                // asks for the same page.
                pageNum = pageNum + 1;
            }
        } else {
            pageNum = 1;
        }
        mModel.getSendParcelList(pageNum, pageSize, status, shipPhone)
                .subscribe(new Observer<SendParcelListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(SendParcelListResp sendParcelListResp) {
                        Logger.E(THIS_FILE, "SendParcelListResp:" + sendParcelListResp.toString());
                        // Any other code leaves totalSize and the list untouched.
                        if (sendParcelListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            totalSize = sendParcelListResp.getTotal();
                            //设置当前Fragment订单的数量
                            EventBusUtil.post(new EventMessage<Integer>(EventCode.EVENT_CANCEL_PARCEL_COUNT, totalSize));
                            if (isLoadMore) {
                                //上拉加载更多
                                adapter.loadMore(sendParcelListResp.getRows());
                                // Rechecks with the fresh total. Total 23 with pageNum 3 gives 30
                                // ≥ 23, so there is no more data; pageNum 2 gives 20 < 23 and
                                // leaves load-more open.
                                if (pageNum * pageSize >= totalSize) {
                                    context.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    context.refreshLayout.finishLoadMore();
                                }
                            } else {
                                //刷新
                                if (sendParcelListResp.getRows().size() == 0) {
                                    // Visibility is set both ways so a refresh after an empty
                                    // result brings the list back.
                                    context.parcelRecyclerviewSendParcel.setVisibility(View.INVISIBLE);
                                    context.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                                } else {
                                    context.parcelRecyclerviewSendParcel.setVisibility(View.VISIBLE);
                                    context.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                                }
                                // Replaces rather than appends, matching the reset of pageNum to
                                // 1.
                                adapter.refresh(sendParcelListResp.getRows());
                                context.refreshLayout.finishRefresh();
                            }
                        } else {
                            ToastUtil.showShort(activity, sendParcelListResp.getMsg());
                            if (isLoadMore) {
                                // Undoes the increment so a retried load-more requests this page
                                // again.
                                pageNum = pageNum - 1;
                                context.refreshLayout.finishLoadMore();
                            } else {
                                context.refreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        // Also called in onComplete. RxJava delivers only one of the two, so
                        // observers hear once about each request that terminates.
                        getmVoidSingleLiveEvent().call();
                        ToastUtil.showShort(activity, "网络错误" + e.getMessage());
                        if (isLoadMore) {
                            pageNum = pageNum - 1;
                            context.refreshLayout.finishLoadMore();
                        } else {
                            context.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                        getmVoidSingleLiveEvent().call();
                    }
                });
    }

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // The result is kept in the field, so each call hands createLiveData the instance the
        // previous call returned.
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

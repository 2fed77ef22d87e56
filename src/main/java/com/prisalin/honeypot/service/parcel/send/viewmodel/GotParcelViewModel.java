/*
 * Pages send-parcel records from GotParcelModel into a fragment's pull-to-refresh list and keeps
 * the list, its empty hint and the refresh layout in step with each response. A refresh resets to
 * page 1 and replaces the adapter's rows; a load-more moves one page forward and appends. Each
 * successful response also updates the stored total, which bounds later load-more calls, and posts
 * it under EVENT_GOT_PARCEL_COUNT. Failures show a toast and roll the page back. Termination of
 * every request, successful or not, is signalled through the no-payload live event.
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
import com.prisalin.honeypot.service.parcel.send.model.GotParcelModel;
import com.prisalin.honeypot.service.parcel.send.view.GotParcelFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GotParcelViewModel extends BaseViewModel<GotParcelModel> {
    /**
     * Tag used by each Logger.E call below.
     */
    private static final String THIS_FILE = ConsumeModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * pageNum and totalSize survive between calls and drive the load-more bound. The initial
     * totalSize of 50 allows pages up to 5 before any server total is known.
     */
    private int pageNum = 1, pageSize = 10, totalSize = 50;

    public GotParcelViewModel(Application application, GotParcelModel model) {
        super(application, model);
    }

    /**
     * isLoadMore picks between appending the next page and reloading from page 1. status and
     * shipPhone are passed to the model unchanged.
     */
    public void getSendParcelList(final GotParcelFragment context, final SendOrderAdapter adapter, final boolean isLoadMore, String status, String shipPhone) {
        // Taken now so the toasts in the callbacks have an activity to use.
        final Activity activity = context.getActivity();
        if (isLoadMore) {
            // Returns without a request once pageNum × pageSize reaches the total. For example,
            // page 3 of 10 rows against a total of 30 gives 30 ≥ 30.
            if (pageNum * pageSize >= totalSize) {
                context.refreshLayout.finishLoadMore();
                return;
            } else {
                // Incremented ahead of the request; the error and non-success branches decrement
                // it again.
                pageNum = pageNum + 1;
            }
        } else {
            // Refresh always starts over from the first page.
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
                        // Only a success code changes totalSize, the count event or the adapter.
                        if (sendParcelListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // Stored so the guard at the top of the next load-more uses the
                            // server's figure.
                            totalSize = sendParcelListResp.getTotal();
                            //设置当前Fragment订单的数量
                            EventBusUtil.post(new EventMessage<Integer>(EventCode.EVENT_GOT_PARCEL_COUNT, totalSize));
                            if (isLoadMore) {
                                //上拉加载更多
                                adapter.loadMore(sendParcelListResp.getRows());
                                // Same bound as the guard, evaluated with the new total. With
                                // total 45, page 5 gives 50 ≥ 45 and closes load-more; page 4
                                // gives 40 < 45 and keeps it open.
                                if (pageNum * pageSize >= totalSize) {
                                    context.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    context.refreshLayout.finishLoadMore();
                                }
                            } else {
                                //刷新
                                if (sendParcelListResp.getRows().size() == 0) {
                                    // An empty first page swaps the list for the empty hint; any
                                    // rows swap them back.
                                    context.parcelRecyclerviewSendParcel.setVisibility(View.INVISIBLE);
                                    context.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                                } else {
                                    context.parcelRecyclerviewSendParcel.setVisibility(View.VISIBLE);
                                    context.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                                }
                                // Replaces the existing rows, since this is page 1.
                                adapter.refresh(sendParcelListResp.getRows());
                                context.refreshLayout.finishRefresh();
                            }
                        } else {
                            ToastUtil.showShort(activity, sendParcelListResp.getMsg());
                            if (isLoadMore) {
                                // Rolls back the page advanced before the request, so the same
                                // page is requested next time.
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
                        // Fired on error as on completion; only one of them runs per request, so
                        // each finished request produces one signal.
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
        // Stores what createLiveData returns, so the next call passes that same instance back in.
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

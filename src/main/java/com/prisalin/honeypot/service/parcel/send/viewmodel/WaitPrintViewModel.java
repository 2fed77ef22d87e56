/*
 * Drives a paged, pull-to-refresh list of send-parcel records backed by WaitPrintModel. Each call
 * to getSendParcelList either reloads from page 1, replacing the adapter's rows and toggling the
 * empty hint, or requests the next page and appends it. A successful response stores the server
 * total, which caps later load-more requests, and posts it under EVENT_WAIT_PRINT_COUNT. Errors
 * and failure codes toast a message and restore the page number. The no-payload live event is
 * raised once per finished request.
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
import com.prisalin.honeypot.service.parcel.send.model.WaitPrintModel;
import com.prisalin.honeypot.service.parcel.send.view.WaitPrintFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WaitPrintViewModel extends BaseViewModel<WaitPrintModel> {
    /**
     * Tag for this class's Logger.E calls.
     */
    private static final String THIS_FILE = ConsumeModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * Persisted across requests. The starting totalSize of 50 caps load-more at page 5 until a
     * response supplies the real total.
     */
    private int pageNum = 1, pageSize = 10, totalSize = 50;

    public WaitPrintViewModel(Application application, WaitPrintModel model) {
        super(application, model);
    }

    /**
     * status and shipPhone are forwarded to the model as given; isLoadMore selects appending the
     * next page or reloading from page 1.
     */
    public void getSendParcelList(final WaitPrintFragment context, final SendOrderAdapter adapter, final boolean isLoadMore, String status, String shipPhone) {
        // Held for the toasts shown from the callbacks.
        final Activity activity = context.getActivity();
        if (isLoadMore) {
            // No request is made once the requested pages already cover the total. For example,
            // pageNum 4 × 10 = 40 ≥ a total of 37.
            if (pageNum * pageSize >= totalSize) {
                context.refreshLayout.finishLoadMore();
                return;
            } else {
                // Bumped before the request and reversed on failure so the page number tracks what
                // was actually loaded.
                pageNum = pageNum + 1;
            }
        } else {
            // Refresh begins again at the first page.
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
                        // Non-success codes skip the total, the count event and any adapter
                        // change.
                        if (sendParcelListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // Becomes the bound for the next load-more guard.
                            totalSize = sendParcelListResp.getTotal();
                            //设置当前Fragment订单的数量
                            EventBusUtil.post(new EventMessage<Integer>(EventCode.EVENT_WAIT_PRINT_COUNT, totalSize));
                            if (isLoadMore) {
                                // Adds the new page's rows after the current ones.
                                adapter.loadMore(sendParcelListResp.getRows());
                                // With total 37, pageNum 4 gives 40 ≥ 37 and closes load-more;
                                // pageNum 3 gives 30 < 37 and leaves it open.
                                if (pageNum * pageSize >= totalSize) {
                                    context.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    context.refreshLayout.finishLoadMore();
                                }
                            } else {
                                // The list and the empty hint are always set opposite to each
                                // other, so an earlier empty result does not stick.
                                if (sendParcelListResp.getRows().size() == 0) {
                                    context.parcelRecyclerviewSendParcel.setVisibility(View.INVISIBLE);
                                    context.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                                } else {
                                    context.parcelRecyclerviewSendParcel.setVisibility(View.VISIBLE);
                                    context.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                                }
                                // Replaces the adapter's rows with page 1.
                                adapter.refresh(sendParcelListResp.getRows());
                                context.refreshLayout.finishRefresh();
                            }
                        } else {
                            // Shows the server's message and keeps the current rows.
                            ToastUtil.showShort(activity, sendParcelListResp.getMsg());
                            if (isLoadMore) {
                                // Reverses the increment so the same page is requested on the next
                                // load-more.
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
                        // Also raised in onComplete. Only one of the two runs per request, so one
                        // signal marks each request's end.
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
        // Saves createLiveData's result, so it is passed back in on every later call.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }


    @Override
    public void onResume() {
        // Lifecycle hooks delegate to BaseViewModel and then only log.
        super.onResume();
        Logger.E(THIS_FILE, "onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }
}

/*
 * Backs the SMS report screen with a login call and a paged report list whose first row, on a
 * fresh load, is a total built from a separate count request. Each list fetch first requests the
 * summed counts and only on a success code requests the page itself. It then pushes rows into the
 * given adapter and ends the fragment's refresh or load-more state. The page number and total
 * survive between calls, so load-more steps the page forward and steps it back on any failure. The
 * void event fires when the login request or the page request completes or fails.
 */
package com.prisalin.honeypot.service.parcel.report.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.entity.report.MessageReportCountResp;
import com.prisalin.honeypot.service.common.entity.report.MessageReportResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.balance.model.ConsumeModel;
import com.prisalin.honeypot.service.parcel.report.adapter.SmsReportAdapter;
import com.prisalin.honeypot.service.parcel.report.model.SmsReportModel;
import com.prisalin.honeypot.service.parcel.report.view.SmsReportFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 短信报表
 */
public class SmsReportViewModel extends BaseViewModel<SmsReportModel> {
    private static final String THIS_FILE = ConsumeModel.class.getSimpleName();
    /**
     * Current page, starting at 1. It is set back to 1 on every refresh and raised by one before
     * each load-more request.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Total row count from the last successful list response. The 50 only applies before the first
     * response arrives, so until then load-more can go as far as page 5 (at page 4, 4 * 10 = 40 is
     * still below 50).
     */
    private int totalSize = 50;

    /**
     * Created on first use by getmVoidSingleLiveEvent, so read it through that getter rather than
     * directly.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public SmsReportViewModel(Application application, SmsReportModel model) {
        super(application, model);

    }


    /**
     * Sends the credentials through the model and only logs the response. The void event fires on
     * both error and completion, with no success-code check, so observers hear of either outcome.
     */
    public void login(String account, String password) {
        mModel.login(account, password)
                .subscribe(new Observer<LoginResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");

                    }

                    @Override
                    public void onNext(LoginResp loginResp) {
                        Logger.E(THIS_FILE, "loginResp:" + loginResp.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        getmVoidSingleLiveEvent().call();
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                        getmVoidSingleLiveEvent().call();

                    }

                });
    }

    /**
     * 获取短信报表列表，首行为合计数据
     *
     * @param isLoadMore 是否加载更多
     */
    public void getMessageReportList(SmsReportFragment fragment, SmsReportAdapter consumeAdapter, boolean isLoadMore) {
        // Taken once up front so toasts in the nested callbacks use the activity the fragment had
        // when the request started.
        Activity context = fragment.getActivity();
        if (isLoadMore) {
            // No request is made when the pages already fetched cover the total. For example, page
            // 3 of size 10 with a total of 23 gives 30 >= 23, so the load-more spinner is simply
            // closed.
            if (pageNum * pageSize >= totalSize) {
                fragment.refreshLayout.finishLoadMore();
                return;
            }
            // Raised before the request so the nested callback asks for the new page; every
            // failure path below lowers it again.
            pageNum++;
        } else {
            pageNum = 1;
        }

        // The count request runs first because its sums feed the total row. The page request is
        // only made inside its success branch.
        mModel.getMessageReportCount()
                .subscribe(new Observer<MessageReportCountResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(MessageReportCountResp resp) {
                        Logger.E(THIS_FILE, "OrderReportResp:" + resp.toString());

                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            mModel.getMessageReportList(pageNum, pageSize)
                                    .subscribe(new Observer<MessageReportResp>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            Logger.E(THIS_FILE, "Disposable:");
                                        }

                                        @Override
                                        public void onNext(MessageReportResp messageReportResp) {
                                            Logger.E(THIS_FILE, "MessageReportResp:" + messageReportResp.toString());

                                            if (messageReportResp.getCode() == ParameterManger.CODE_SUCCESS) {
                                                // Keeps the server total for the next load-more
                                                // guard.
                                                totalSize = messageReportResp.getTotal();
                                                if (isLoadMore) {
                                                    consumeAdapter.loadMore(messageReportResp.getRows());
                                                    // Same guard as at the top: once the fetched pages
                                                    // reach the total, further load-more events are
                                                    // turned off.
                                                    if (pageNum * pageSize >= totalSize) {
                                                        fragment.refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                                                    } else {
                                                        fragment.refreshLayout.finishLoadMore();
                                                    }
                                                } else {
                                                    // An empty first page hides the list and shows the
                                                    // empty hint. The adapter is still refreshed with
                                                    // the empty list so old rows are cleared.
                                                    if (messageReportResp.getRows().size() == 0) {
                                                        fragment.parcelRecyclerviewConsume.setVisibility(View.INVISIBLE);
                                                        fragment.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                                                    } else {
                                                        // 合计数据item
                                                        MessageReportResp.MessageReportBean bean = new MessageReportResp.MessageReportBean();
                                                        // The total row is prepended at index 0 only on
                                                        // refresh, so the first page holds pageSize plus one
                                                        // items and later pages add none.
                                                        bean.setBusinessDate("合计");
                                                        bean.setSendCount(resp.getData().getSendSum());
                                                        bean.setSuccessCount(resp.getData().getSuccessSum());
                                                        messageReportResp.getRows().add(0, bean);
                                                        fragment.parcelRecyclerviewConsume.setVisibility(View.VISIBLE);
                                                        fragment.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                                                    }
                                                    consumeAdapter.refresh(messageReportResp.getRows());
                                                    fragment.refreshLayout.finishRefresh();
                                                }
                                            } else {
                                                ToastUtil.showShort(context, messageReportResp.getMsg());
                                                if (isLoadMore) {
                                                    // Undoes the increment so the next load-more asks
                                                    // for the same page again; for example, a failed
                                                    // page 3 leaves pageNum at 2.
                                                    pageNum--;
                                                    fragment.refreshLayout.finishLoadMore();
                                                } else {
                                                    fragment.refreshLayout.finishRefresh();
                                                }
                                            }

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            Logger.E(THIS_FILE, "Throwable:" + e.toString());
                                            // Signals the failure to event observers before the
                                            // network error toast is shown.
                                            getmVoidSingleLiveEvent().call();
                                            ToastUtil.showShort(context, "网络错误" + e.getMessage());
                                            if (isLoadMore) {
                                                pageNum--;
                                                fragment.refreshLayout.finishLoadMore();
                                            } else {
                                                fragment.refreshLayout.finishRefresh();
                                            }
                                        }

                                        @Override
                                        public void onComplete() {
                                            Logger.E(THIS_FILE, "onComplete:");
                                            // Fires the same event as the error path, so observers
                                            // get one signal for either outcome.
                                            getmVoidSingleLiveEvent().call();

                                        }

                                    });
                        } else {
                            // A non-success count code stops the fetch here without requesting the
                            // page.
                            ToastUtil.showShort(fragment.getActivity(), resp.getMsg());
                            if (isLoadMore) {
                                pageNum--;
                                fragment.refreshLayout.finishLoadMore();
                            } else {
                                fragment.refreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        // Count-request failures go to the shared exception handler instead of a
                        // toast here, and they do not fire the void event.
                        ExceptionUtils.handleException(e);
                        if (isLoadMore) {
                            pageNum--;
                            fragment.refreshLayout.finishLoadMore();
                        } else {
                            fragment.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");

                    }

                });
    }


    /**
     * 提供订阅数据
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // Passes the current field to createLiveData and stores what comes back, so the field
        // holds the instance observers were given.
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

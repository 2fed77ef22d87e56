/*
 * Drives the consume report list: each refresh or load-more first asks the model for report totals
 * and, only when that reply carries the success code, asks for one page of report rows. Paging
 * position lives in pageNum, pageSize and totalSize, which persist between calls; a refresh
 * restarts at page one, load-more moves one page on and steps back if the request fails. Replies
 * are written straight into the passed fragment's refresh layout, list and empty-hint views and
 * into the adapter. A refresh that returns rows also gets an extra first row holding the totals.
 * Login and the rows request fire the shared event from getmVoidSingleLiveEvent on error and on
 * completion.
 */
package com.prisalin.honeypot.service.parcel.balance.viewmodel;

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
import com.prisalin.honeypot.service.parcel.balance.adapter.ConsumeAdapter;
import com.prisalin.honeypot.service.parcel.balance.model.ConsumeModel;
import com.prisalin.honeypot.service.parcel.balance.view.ConsumeFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 消费界面数据层
 */
public class ConsumeViewModel extends BaseViewModel<ConsumeModel> {
    /**
     * Tag passed to every Logger call in this class.
     */
    private static final String THIS_FILE = ConsumeModel.class.getSimpleName();

    /**
     * Shared event, reached only through getmVoidSingleLiveEvent, that login and the rows request
     * fire on both error and completion.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * 分页初始化
     */
    private int pageNum = 1;
    /**
     * Rows asked for per request, also used in the end-of-data test pageNum*pageSize >= totalSize.
     */
    private int pageSize = 10;
    /**
     * Starting value kept until the first successful rows reply replaces it; with 10 rows per page
     * it lets load-more reach page 5 before any server total is known.
     */
    private int totalSize = 50;

    public ConsumeViewModel(Application application, ConsumeModel model) {
        super(application, model);
    }

    /**
     * Signs in with the account and password the caller gives. Only logs the response. Failure
     * and completion both fire the shared event.
     */
    public void login(String account, String pwd){
        mModel.login(account,pwd)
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
                        //请求失败统一事件
                        getmVoidSingleLiveEvent().call();
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                        //请求完成统一事件
                        getmVoidSingleLiveEvent().call();
                    }
                });
    }

    /**
     * Loads the totals and then page pageNum of the rows, as a fresh first page when isLoadMore is
     * false or as the next page otherwise. Each reply branch and each error branch stops the
     * refresh or load-more indicator that matches isLoadMore, and the callbacks write into the
     * fragment and adapter given here, so both must still be the live ones when replies arrive.
     */
    public void getMessageReportList(ConsumeFragment consumeFragment, ConsumeAdapter parcelMessageConsumeAdapter, boolean isLoadMore){
        /**
         * 1. 获取合计与序列列表
         *
         */
        Activity context = consumeFragment.getActivity();
        if (isLoadMore) {
            // Example: with totalSize 23 and page 3 already loaded, 3*10 = 30 >= 23, so the
            // indicator is stopped and no request is sent.
            if (pageNum*pageSize>=totalSize){
                consumeFragment.refreshLayout.finishLoadMore();
                return;
            }
            // Advanced before the request so the rows call asks for the new page; every failure
            // branch below subtracts one again.
            pageNum += 1;
        } else {
            // Refresh always starts over at the first page; totalSize keeps its old value until
            // the rows reply sets it.
            pageNum = 1;
        }


        // Totals come first because the rows request is sent only from inside this reply's success
        // branch; a failed totals reply means no rows are fetched.
        mModel.getMessageReportCount()
                .subscribe(new Observer<MessageReportCountResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(MessageReportCountResp messageReportCountResp) {
                        Logger.E(THIS_FILE, "OrderReportResp:" + messageReportCountResp.toString());
                        if (messageReportCountResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // pageNum is read from the field when the totals reply arrives, which
                            // is the value set at the start of this call.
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
                                                // The server total replaces the starting value and
                                                // drives both this method's end test and the guard
                                                // at the top of the next load-more.
                                                totalSize = messageReportResp.getTotal();
                                                if (isLoadMore) {
                                                    parcelMessageConsumeAdapter.loadMore(messageReportResp.getRows());
                                                    // Example: total 23, page 3 just appended, 30 >= 23,
                                                    // so the layout is told there is no more data; at
                                                    // page 2, 20 < 23 and load-more stays open.
                                                    if (pageNum*pageSize>=totalSize){
                                                        consumeFragment.refreshLayout.finishLoadMoreWithNoMoreData();
                                                        return;
                                                    }
                                                    consumeFragment.refreshLayout.finishLoadMore();
                                                } else {
                                                    // An empty first page hides the list and shows the
                                                    // hint; the adapter is still refreshed with the
                                                    // empty rows so earlier entries are cleared.
                                                    if (messageReportResp.getRows().size() == 0) {
                                                        consumeFragment.parcelRecyclerviewConsume.setVisibility(View.INVISIBLE);
                                                        consumeFragment.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                                                    } else {
                                                        //首位插入合计
                                                        MessageReportResp.MessageReportBean reportBean = new MessageReportResp.MessageReportBean();
                                                        // The totals row is built only on a non-empty
                                                        // refresh, so appended pages never get a second one;
                                                        // paging counts pages, not adapter rows, so this
                                                        // extra row does not shift the page math.
                                                        reportBean.setBusinessDate("合计");
                                                        reportBean.setSendCount(messageReportCountResp.getData().getSendSum());
                                                        reportBean.setSuccessCount(messageReportCountResp.getData().getSuccessSum());
                                                        messageReportResp.getRows().add(0, reportBean);

                                                        consumeFragment.parcelRecyclerviewConsume.setVisibility(View.VISIBLE);
                                                        consumeFragment.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                                                    }
                                                    parcelMessageConsumeAdapter.refresh(messageReportResp.getRows());
                                                    consumeFragment.refreshLayout.finishRefresh();
                                                }
                                            } else {
                                                ToastUtil.showShort(context, messageReportResp.getMsg());
                                                if (isLoadMore) {
                                                    // Stepping back lets the next load-more ask for the
                                                    // same page again.
                                                    pageNum -= 1;
                                                    consumeFragment.refreshLayout.finishLoadMore();
                                                } else {
                                                    consumeFragment.refreshLayout.finishRefresh();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Besides the shared event and the common exception
                                            // handler, the page counter is rolled back the same
                                            // way as for a failed reply.
                                            Logger.E(THIS_FILE, "Throwable:" + e.toString());
                                            //请求失败统一事件
                                            getmVoidSingleLiveEvent().call();

                                            //请求异常统一处理
                                            ExceptionUtils.handleException(e);

                                            if (isLoadMore) {
                                                pageNum -= 1;
                                                consumeFragment.refreshLayout.finishLoadMore();
                                            } else {
                                                consumeFragment.refreshLayout.finishRefresh();
                                            }
                                        }

                                        @Override
                                        public void onComplete() {
                                            Logger.E(THIS_FILE, "onComplete:");
                                            //请求完成统一事件
                                            getmVoidSingleLiveEvent().call();
                                        }
                                    });

                        } else {
                            // The rows request is not sent; the server message is shown and the indicator stopped.
                            ToastUtil.showShort(consumeFragment.getActivity(), messageReportCountResp.getMsg());
                            if (isLoadMore) {
                                // Undoes the increment made before the totals request, since no
                                // rows were loaded.
                                pageNum -= 1;
                                consumeFragment.refreshLayout.finishLoadMore();
                            } else {
                                consumeFragment.refreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed totals request goes to the common exception handler but, unlike
                        // the rows request, does not fire the shared event.
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        //请求异常统一处理
                        ExceptionUtils.handleException(e);
                        if (isLoadMore) {
                            pageNum -= 1;
                            consumeFragment.refreshLayout.finishLoadMore();
                        } else {
                            consumeFragment.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                    }
                });
    }


    /**
     * 定义事件
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // Passes the current field to createLiveData and stores what comes back, so later calls
        // hand over that stored instance.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }


    @Override
    public void onResume() {
        // Lifecycle hooks keep the base behaviour and only add a log line afterwards.
        super.onResume();
        Logger.E(THIS_FILE, "onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }
}

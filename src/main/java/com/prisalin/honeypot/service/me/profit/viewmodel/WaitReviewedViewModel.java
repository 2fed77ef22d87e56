/*
 * Drives a fragment's list of entries awaiting review and sends a review decision for one entry.
 * getWithdrawLogList fetches pages from the model: a refresh restarts at page 1 and a load-more
 * appends the next page. Results go straight into the fragment's refresh layout, list, empty-hint
 * view and the given adapter. Paging state (pageNum, pageSize, totalSize) lives in fields between
 * calls, and each successful page replaces totalSize with the server total. auditSalesmenCharge
 * sends one decision, and a refresh event is posted once the user answers the success dialog.
 */
package com.prisalin.honeypot.service.me.profit.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.entity.wallet.AuditBean;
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
import com.prisalin.honeypot.service.me.profit.model.WaitReviewedModel;
import com.prisalin.honeypot.service.me.profit.view.refundlist.WaitReviewedFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertDialog;

public class WaitReviewedViewModel extends BaseViewModel<WaitReviewedModel> {

    private static final String THIS_FILE = WaitReviewedViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * 1-based page last requested; a load-more raises it before the request and a refresh resets
     * it to 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Bound that stops load-more. Until the first success it is 50, so with pageSize 10 load-more
     * stops once pageNum reaches 5 (5*10 >= 50).
     */
    private int totalSize = 50;

    public WaitReviewedViewModel(Application application, WaitReviewedModel model) {
        super(application, model);
    }


    /***
     * 提现审核
     */

    public void auditSalesmenCharge(WaitReviewedFragment fragment, AuditBean auditBean){

        // A success code shows the server message in a dialog, and only that dialog's button
        // callback posts the refresh event, so other screens reload after the user answers. Any
        // other code only toasts the message.
        mModel.auditSalesmenCharge(auditBean)
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp smsCodeResp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+smsCodeResp.toString());
                        if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS){
                            new AlertDialog(fragment.getActivity(), "小蜜提醒", smsCodeResp.getMsg(), false, 0,
                                    (requestCode, isPositive) -> {
                                        // The payload is the last known totalSize from the list
                                        // query, not a value taken from this audit response.
                                        EventBusUtil.post(new EventMessage<Integer>(EventCode.EVENT_REVIEWED_LIST_REFRESH,totalSize));
                                    }).show();
                        }else {
                            ToastUtil.showShort(fragment.getActivity(),smsCodeResp.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                        // Both error and completion fire the void event, so its observers hear
                        // about the end of the request either way.
                        getmVoidSingleLiveEvent().call();
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE,"onComplete:");
                        getmVoidSingleLiveEvent().call();
                    }
                });
    }


    /***
     * 查询待审核数据
     * @param newOrLoad 是否为LoadMore ture为LoadMore ， false 为新的
     */
    public void getWithdrawLogList(WaitReviewedFragment fragment, boolean newOrLoad, WaitReviewedAdapter adapter, String searchContent){
        // Load-more path: if the pages already fetched cover totalSize, no request is made and
        // only the spinner is closed. For example, pageNum 3, pageSize 10 and totalSize 25 give 30
        // >= 25.
        if(newOrLoad){
            if(pageNum*pageSize>=totalSize){
                fragment.refreshLayout.finishLoadMore();
                return;
            }
            // pageNum advances before the request and steps back if that page fails.
            pageNum++;
        }else {
            pageNum = 1;
        }
        // Records the page this call asked for, so a failing callback steps pageNum back only if
        // no later call has moved it since.
        final int requestedPage = pageNum;

        mModel.getOrderRefundList(pageNum,pageSize, searchContent)
                .subscribe(new Observer<WalletRefundListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");

                    }

                    @Override
                    public void onNext(WalletRefundListResp walletRefundListResp) {
                        Logger.E(THIS_FILE, "WalletRefundListResp:" + walletRefundListResp.toString());
                        if (walletRefundListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // Replaces the paging bound with the server total and broadcasts it as
                            // the waiting count before the rows are applied.
                            totalSize = walletRefundListResp.getData().getTotal();
                            EventBusUtil.post(new EventMessage<Integer>(EventCode.EVENT_WAIT_REVIEWED_COUNT, totalSize));
                            if (newOrLoad) {
                                adapter.loadMore(walletRefundListResp.getData().getRows());
                                // Checks against the page just fetched. With total 23 and pageSize
                                // 10, page 3 gives 30 >= 23, so the layout is told there is no
                                // more data.
                                if (pageNum * pageSize >= totalSize) {
                                    fragment.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    fragment.refreshLayout.finishLoadMore();
                                }
                            } else {
                                // On a refresh, an empty first page hides the list and shows the
                                // empty-hint image. Any rows reverse that swap.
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
                            if (newOrLoad) {
                                // Undoes the advance made before the request so the next load-more
                                // asks for the same page again. The comparison leaves pageNum
                                // alone if another call changed it meanwhile.
                                if (pageNum == requestedPage) {
                                    pageNum--;
                                }
                                fragment.refreshLayout.finishLoadMore();
                            } else {
                                fragment.refreshLayout.finishRefresh();
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        // Each branch closes whichever spinner this call opened, refresh or
                        // load-more, so the layout never stays busy after a failure.
                        getmVoidSingleLiveEvent().call();
                        ExceptionUtils.handleException(e);
                        if (newOrLoad){
                            if (pageNum == requestedPage) {
                                pageNum--;
                            }
                            fragment.refreshLayout.finishLoadMore();
                        }else {
                            fragment.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE,"onComplete:");
                        getmVoidSingleLiveEvent().call();
                    }
                });

    }



    /**
     * The field starts null, so the first call stores whatever createLiveData returns, and later
     * calls pass that stored value back in.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
        return mVoidSingleLiveEvent;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.E(THIS_FILE,"onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE,"onDestroy");
    }
}

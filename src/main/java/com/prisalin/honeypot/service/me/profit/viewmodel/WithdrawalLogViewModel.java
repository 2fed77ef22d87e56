/*
 * Backs an activity that shows a total fetched from the model and a paged withdrawal history.
 * findTotalByStationNumber hands the response data to the activity's initWalletData.
 * getWithdrawLogList either reloads page 1 or appends the next page, updating the adapter, the
 * refresh layout and the empty-hint image directly. The paging fields persist across calls, and
 * each successful response overwrites totalSize. Every request fires the shared void event when it
 * errors or completes.
 */
package com.prisalin.honeypot.service.me.profit.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.wallet.WalletTotalChargeResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletWithdrawLogListResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.profit.adapter.WithdrawalLogAdapter;
import com.prisalin.honeypot.service.me.profit.model.WithdrawalLogModel;
import com.prisalin.honeypot.service.me.profit.view.cashoutlog.WithdrawalLogActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WithdrawalLogViewModel extends BaseViewModel<WithdrawalLogModel> {

    private static final String THIS_FILE = WithdrawalLogViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Bound that stops load-more until a response arrives. With pageSize 10 and this start of 50,
     * load-more stops once pageNum reaches 5.
     */
    private int totalSize = 50;

    public WithdrawalLogViewModel(Application application, WithdrawalLogModel model) {
        super(application, model);
    }


    /***
     * 获取查询提现金额
     */
    public void findTotalByStationNumber(WithdrawalLogActivity activity){

        // On success the data goes to initWalletData. Other codes only toast the server message,
        // leaving the activity's figures unchanged.
        mModel.findTotalByStationNumber()
                .subscribe(new Observer<WalletTotalChargeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(WalletTotalChargeResp walletTotalChargeResp) {
                        Logger.E(THIS_FILE,"WalletTotalChargeResp:"+walletTotalChargeResp.toString());
                        if (walletTotalChargeResp.getCode() == ParameterManger.CODE_SUCCESS){
                            activity.initWalletData(walletTotalChargeResp.getData());
                        }else {
                            ToastUtil.showShort(activity,walletTotalChargeResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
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
     * 查询提现明细
     * @param newOrLoad 是否为LoadMore ture为LoadMore ， false 为新的
     */
    public void getWithdrawLogList(WithdrawalLogActivity activity, boolean newOrLoad, WithdrawalLogAdapter adapter){
        // Load-more is refused when the fetched pages already cover totalSize. For example, page 2
        // of 10 rows against a total of 18 gives 20 >= 18, so only the spinner is closed.
        if(newOrLoad){
            if(pageNum*pageSize>=totalSize){
                activity.refreshLayout.finishLoadMore();
                return;
            }
            // The page number advances before the request and is stepped back if it fails.
            pageNum++;
        }else {
            // A refresh always restarts from the first page, whatever was loaded before.
            pageNum = 1;
        }

        mModel.getWithdrawLogList(pageNum,pageSize)
                .subscribe(new Observer<WalletWithdrawLogListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");

                    }

                    @Override
                    public void onNext(WalletWithdrawLogListResp walletWithdrawLogListResp) {
                        Logger.E(THIS_FILE,"WalletWithdrawLogListResp:"+walletWithdrawLogListResp.toString());
                        if (walletWithdrawLogListResp.getCode() == ParameterManger.CODE_SUCCESS){

                            // The bound comes from the response's own total field and is used
                            // below and by the next load-more guard.
                            totalSize = walletWithdrawLogListResp.getTotal();

                            if(newOrLoad){
                                adapter.loadMore(walletWithdrawLogListResp.getRows());
                                // With total 18, fetching page 2 gives 20 >= 18, so the layout is
                                // switched to its no-more-data state. Otherwise it simply stops
                                // the spinner.
                                if(pageNum*pageSize>=totalSize) {
                                    activity.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    activity.refreshLayout.finishLoadMore();
                                }
                            } else {
                                // Only a refresh decides between the list and the empty-hint
                                // image. A load-more that returns no rows leaves the visibility as
                                // it was.
                                if(walletWithdrawLogListResp.getRows().size()==0){
                                    activity.recyclerview.setVisibility(View.INVISIBLE);
                                    activity.meIvEmptyHint.setVisibility(View.VISIBLE);
                                }else {
                                    activity.recyclerview.setVisibility(View.VISIBLE);
                                    activity.meIvEmptyHint.setVisibility(View.INVISIBLE);
                                }

                                adapter.refresh(walletWithdrawLogListResp.getRows());
                                activity.refreshLayout.finishRefresh();
                            }

                        }else {
                            ToastUtil.showShort(activity,walletWithdrawLogListResp.getMsg());
                            if (newOrLoad){
                                // Steps back the page raised before the request so the next
                                // load-more retries it. For example, a failed page 3 leaves
                                // pageNum at 2.
                                pageNum--;
                                activity.refreshLayout.finishLoadMore();
                            }else {
                                activity.refreshLayout.finishRefresh();
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        getmVoidSingleLiveEvent().call();
                        ExceptionUtils.handleException(e);
                        // Error handling mirrors the failed-code branch: load-more rolls the page
                        // back, and either spinner is closed.
                        if (newOrLoad){
                            pageNum--;
                            activity.refreshLayout.finishLoadMore();
                        }else {
                            activity.refreshLayout.finishRefresh();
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
     * The field starts null, and each call stores what createLiveData returns for the current
     * value.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
        return mVoidSingleLiveEvent;
    }
}

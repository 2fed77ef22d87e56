/*
 * Drives the recharge record list with one paged request per refresh or load-more, writing results
 * into the passed fragment's refresh layout, list and empty hint and into the adapter. Paging
 * state in pageNum, pageSize and totalSize survives between calls: a refresh resets to page one,
 * load-more advances one page and rolls back if the request fails. The total from each successful
 * reply decides when load-more stops. Login and the page request fire the shared event from
 * getmVoidSingleLiveEvent on error and on completion.
 */
package com.prisalin.honeypot.service.parcel.balance.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.entity.payinfo.PayInfoListResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.balance.adapter.RechargeAdapter;
import com.prisalin.honeypot.service.parcel.balance.model.RechargeModel;
import com.prisalin.honeypot.service.parcel.balance.view.RechargeFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 充值界面数据层
 */
public class RechargeViewModel extends BaseViewModel<RechargeModel> {
    private static final String THIS_FILE = RechargeModel.class.getSimpleName();

    /**
     * Shared event fired by login and the page request on error and on completion.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * 分页初始化
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Starting value used until a successful reply supplies the real total; with 10 per page it
     * allows load-more up to page 5.
     */
    private int totalSize = 50;

    public RechargeViewModel(Application application, RechargeModel model) {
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
     * Loads page pageNum of the recharge records, as a fresh first page when isLoadMore is false
     * or the following page otherwise; each reply and error branch stops the indicator matching
     * isLoadMore.
     */
    public void getPayInfoList(RechargeFragment rechargeFragment, RechargeAdapter parcelMessageRechargeAdapter, boolean isLoadMore){
        Activity context = rechargeFragment.getActivity();
        if (isLoadMore) {
            // Example: after a reply with total 15 and page 2 loaded, 2*10 = 20 >= 15, so the
            // indicator stops and nothing is requested.
            if (pageNum*pageSize>=totalSize){
                rechargeFragment.refreshLayout.finishLoadMore();
                return;
            }
            // Moved on before the request so the model asks for the new page; the failure branches
            // below undo this.
            pageNum += 1;
        } else {
            pageNum = 1;
        }

        mModel.getPayInfoList(pageNum, pageSize)
                .subscribe(new Observer<PayInfoListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(PayInfoListResp payInfoListResp) {
                        Logger.E(THIS_FILE, "PayInfoListResp:" + payInfoListResp.toString());
                        if (payInfoListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // Stored so both the end check below and the guard at the start of the
                            // next load-more use the server's count.
                            totalSize = payInfoListResp.getTotal();
                            if (isLoadMore) {
                                parcelMessageRechargeAdapter.loadMore(payInfoListResp.getRows());
                                // Example: total 15, page 2 appended, 20 >= 15, so the layout is
                                // marked as having no more data; with total 35 at page 2, 20 < 35
                                // keeps load-more open.
                                if (pageNum*pageSize>=totalSize){
                                    rechargeFragment.refreshLayout.finishLoadMoreWithNoMoreData();
                                    return;
                                }
                                rechargeFragment.refreshLayout.finishLoadMore();
                            } else {
                                // An empty first page swaps the list for the empty hint; the
                                // adapter is still refreshed so old rows are cleared.
                                if (payInfoListResp.getRows().size() == 0) {
                                    rechargeFragment.parcelRecyclerviewRecharge.setVisibility(View.INVISIBLE);
                                    rechargeFragment.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                                } else {
                                    rechargeFragment.parcelRecyclerviewRecharge.setVisibility(View.VISIBLE);
                                    rechargeFragment.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                                }
                                parcelMessageRechargeAdapter.refresh(payInfoListResp.getRows());
                                rechargeFragment.refreshLayout.finishRefresh();
                            }
                        } else {
                            ToastUtil.showShort(context, payInfoListResp.getMsg());
                            if (isLoadMore) {
                                // Going back one page lets the next load-more ask for the same
                                // page again.
                                pageNum -= 1;
                                rechargeFragment.refreshLayout.finishLoadMore();
                            } else {
                                rechargeFragment.refreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        //请求失败统一事件
                        getmVoidSingleLiveEvent().call();

                        //请求异常统一处理
                        ExceptionUtils.handleException(e);

                        // Same rollback as for a failed reply, after the shared event and the
                        // common exception handler.
                        if (isLoadMore) {
                            pageNum -= 1;
                            rechargeFragment.refreshLayout.finishLoadMore();
                        } else {
                            rechargeFragment.refreshLayout.finishRefresh();
                        }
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
     * 定义事件
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // Hands the current field to createLiveData and keeps what it returns, so later calls pass
        // that stored instance.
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

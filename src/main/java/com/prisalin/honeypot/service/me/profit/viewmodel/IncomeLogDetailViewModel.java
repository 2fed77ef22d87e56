/*
 * Loads the income records of one day, given as the Date string, page by page into
 * IncomeLogDetailActivity's refresh layout, list, empty hint and IncomeLogDetailAdapter. pageNum
 * and totalSize persist between calls. A refresh restarts at page 1, and a load-more advances a
 * page only while the loaded pages fall short of the server total. A failed load-more steps the
 * page back. No callback here signals the void event, and onResume and onDestroy only add logging
 * to the base class.
 */
package com.prisalin.honeypot.service.me.profit.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.wallet.WalletInComeLogDetailListResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.profit.adapter.IncomeLogDetailAdapter;
import com.prisalin.honeypot.service.me.profit.model.IncomeLogDetailModel;
import com.prisalin.honeypot.service.me.profit.view.incomelog.detail.IncomeLogDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描述：收益日志详情页
 * <p>
 */
public class IncomeLogDetailViewModel extends BaseViewModel<IncomeLogDetailModel> {
    private static final String THIS_FILE = IncomeLogDetailViewModel.class.getSimpleName();

    /**
     * Exposed through getmVoidSingleLiveEvent; nothing in this class fires it.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * totalSize 50 is only a starting guess. It allows load-more up to page 5 before the first
     * successful response supplies the real total.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalSize = 50;

    public IncomeLogDetailViewModel(Application application, IncomeLogDetailModel model) {
        super(application, model);
    }

    /*收益日志列表-每日获取收益记录列表*/
    public void getInComeLogDetailList(IncomeLogDetailActivity activity,Boolean loadmore,String Date,IncomeLogDetailAdapter adapter) {
        if (loadmore) {
            // With a known total of 15, page 2 already covers 20 rows, so a further load-more just
            // closes the footer.
            if (pageNum * pageSize >= totalSize) {
                activity.refreshLayout.finishLoadMore();
                return;
            }
            pageNum++;
        } else {
            pageNum = 1;
        }

        mModel.getInComeLogDetailList(pageNum,pageSize,Date).subscribe(new Observer<WalletInComeLogDetailListResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(WalletInComeLogDetailListResp walletInComeLogDetailListResp) {
                Logger.E(THIS_FILE, "WalletInComeLogDetailListResp:" + walletInComeLogDetailListResp.toString());
                if (walletInComeLogDetailListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // A successful page refreshes totalSize, which both the check below and the
                    // next call's early return use.
                    totalSize=walletInComeLogDetailListResp.getTotal();
                    if (loadmore) {
                        adapter.loadMore(walletInComeLogDetailListResp.getRows());
                        if(pageNum * pageSize >= totalSize){
                            activity.refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            activity.refreshLayout.finishLoadMore();
                        }
                    } else {
                        // An empty first page swaps the list for the empty hint; any rows swap
                        // them back.
                        if (walletInComeLogDetailListResp.getRows().size() == 0) {
                            activity.recyclerview.setVisibility(View.INVISIBLE);
                            activity.ivEmptyHint.setVisibility(View.VISIBLE);
                        } else {
                            activity.recyclerview.setVisibility(View.VISIBLE);
                            activity.ivEmptyHint.setVisibility(View.INVISIBLE);
                        }
                        adapter.refresh(walletInComeLogDetailListResp.getRows());
                        activity.refreshLayout.finishRefresh();
                    }
                } else {
                    ToastUtil.showShort(activity, walletInComeLogDetailListResp.getMsg());
                    if (loadmore) {
                        // Rolls back the increment made before the request, so a rejected page is
                        // asked for again on the next load-more.
                        pageNum--;
                        activity.refreshLayout.finishLoadMore();
                    } else {
                        activity.refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.E(THIS_FILE, "Throwable:" + throwable.toString());
                // Thrown errors go to ExceptionUtils rather than showing a server message, then
                // the active refresh or load-more is closed.
                ExceptionUtils.handleException(throwable);
                if (loadmore) {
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


    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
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

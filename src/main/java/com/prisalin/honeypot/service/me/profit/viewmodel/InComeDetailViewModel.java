/*
 * Loads the paged income log for InComeDetailActivity and writes each page straight into its
 * refresh layout, list, empty hint and InComeAdapter. getInComeLogList keeps pageNum and totalSize
 * between calls. A refresh restarts at page 1, and a load-more advances one page only while the
 * loaded pages fall short of the server total. A failed load-more steps the page back. Errors and
 * completion both signal the void event.
 */
package com.prisalin.honeypot.service.me.profit.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.wallet.WalletInComeLogListResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.profit.adapter.InComeAdapter;
import com.prisalin.honeypot.service.me.profit.model.InComeDetailModel;
import com.prisalin.honeypot.service.me.profit.view.incomedetail.InComeDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描述：收益明细
 * <p>
 */
public class InComeDetailViewModel extends BaseViewModel<InComeDetailModel> {
    private static final String THIS_FILE = InComeDetailViewModel.class.getSimpleName();

    /**
     * Fired when a request errors or completes. Read it through getmVoidSingleLiveEvent, since the
     * field stays null until that getter assigns it.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * Paging state kept between calls: pageNum is the last page requested. totalSize starts at 50,
     * so before any server total arrives load-more can reach page 5 (5 * 10 = 50).
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalSize = 50;

    public InComeDetailViewModel(Application application, InComeDetailModel model) {
        super(application, model);
    }

    //收益记录列表接口
    public void getInComeLogList(InComeDetailActivity activity, boolean loadmore,
                                 InComeAdapter adapter, String loginType, String expressStatus, String stationNumber,
                                 String searchContent, String chargeStatus, String expressCompany, String showRefund,
                                 String beginTime, String endTime) {
        if (loadmore) {
            // Stops once the loaded pages cover the total: with totalSize 23 and pageNum 3, 3 * 10
            // = 30 >= 23, so the footer is closed and no request goes out.
            if (pageNum * pageSize >= totalSize) {
                activity.refreshLayout.finishLoadMore();
                return;
            }
            pageNum++;
        } else {
            pageNum = 1;
        }

        mModel.getInComeLogList(pageNum, pageSize, loginType, expressStatus, stationNumber, searchContent, chargeStatus, expressCompany, showRefund, beginTime, endTime).subscribe(new Observer<WalletInComeLogListResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(WalletInComeLogListResp walletInComeLogListResp) {
                Logger.E(THIS_FILE, "WalletInComeLogListResp:" + walletInComeLogListResp.toString());
                if (walletInComeLogListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // The server total replaces the starting guess. With a total of 23, loading
                    // page 2 (20 < 23) keeps load-more open, while page 3 (30 >= 23) ends with the
                    // no-more-data footer.
                    totalSize=walletInComeLogListResp.getTotal();
                    if (loadmore) {
                        adapter.loadMore(walletInComeLogListResp.getRows());
                        if(pageNum * pageSize >= totalSize){
                            activity.refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            activity.refreshLayout.finishLoadMore();
                        }
                    } else {
                        // Both visibilities are set on every refresh, so a list hidden by an
                        // earlier empty result reappears once rows come back.
                        if (walletInComeLogListResp.getRows().size() == 0) {
                            activity.recyclerview.setVisibility(View.INVISIBLE);
                            activity.meIvEmptyHint.setVisibility(View.VISIBLE);
                        } else {
                            activity.recyclerview.setVisibility(View.VISIBLE);
                            activity.meIvEmptyHint.setVisibility(View.INVISIBLE);
                        }
                        adapter.refresh(walletInComeLogListResp.getRows());
                        activity.refreshLayout.finishRefresh();
                    }
                } else {
                    ToastUtil.showShort(activity, walletInComeLogListResp.getMsg());
                    if (loadmore) {
                        // A rejected load-more rolls the counter back, e.g. a failed page 3 leaves
                        // pageNum at 2, so the next attempt asks for page 3 again.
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
                // A thrown error signals the void event before the exception handler runs, then
                // closes the active refresh or load-more.
                getmVoidSingleLiveEvent().call();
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
                getmVoidSingleLiveEvent().call();
            }
        });

    }

    /**
     * Stores whatever the base class's createLiveData returns for the current field, so every
     * caller and callback here shares that object.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}

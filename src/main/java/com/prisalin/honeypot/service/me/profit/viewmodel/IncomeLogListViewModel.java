/*
 * Loads the paged income summary list into IncomeLogListFragment's refresh layout, list, empty
 * hint and IncomeLogAdapter. getInComeLogSummaryList keeps pageNum and totalSize between calls. A
 * refresh restarts at page 1, and a load-more advances one page only while the loaded pages fall
 * short of the server total. A failed load-more steps the page back. Rows come from the response's
 * getRow(), and messages are toasted on the fragment's activity. The void event is exposed but not
 * fired here.
 */
package com.prisalin.honeypot.service.me.profit.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.wallet.WalletInComeLogSummaryListResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.profit.adapter.IncomeLogAdapter;
import com.prisalin.honeypot.service.me.profit.model.IncomeLogListModel;
import com.prisalin.honeypot.service.me.profit.view.incomelog.IncomeLogListFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描述：收益日志列表
 * <p>
 */
public class IncomeLogListViewModel extends BaseViewModel<IncomeLogListModel> {
    private static final String THIS_FILE = IncomeLogListViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * Starts at page 1 with 10 rows per page. totalSize 50 lets load-more reach page 5 until a
     * real total arrives.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalSize = 50;

    public IncomeLogListViewModel(Application application, IncomeLogListModel model) {
        super(application, model);
    }

    //收益日志列表接口
    public void getInComeLogSummaryList(IncomeLogListFragment fragment, Boolean loadmore,  IncomeLogAdapter adapter) {
        if (loadmore) {
            // Example: with 42 rows, page 5 covers 50 >= 42, so a sixth load-more only closes the
            // footer.
            if (pageNum * pageSize >= totalSize) {
                fragment.refreshLayout.finishLoadMore();
                return;
            }
            pageNum++;
        } else {
            pageNum = 1;
        }

        mModel.getInComeLogSummaryList(pageNum,pageSize).subscribe(new Observer<WalletInComeLogSummaryListResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(WalletInComeLogSummaryListResp walletInComeLogSummaryListResp) {
                Logger.E(THIS_FILE, "WalletInComeLogSummaryListResp:" + walletInComeLogSummaryListResp.toString());
                if (walletInComeLogSummaryListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // totalSize is overwritten on each successful page. With 42 rows, page 4 (40 <
                    // 42) keeps load-more open and page 5 (50 >= 42) shows no-more-data.
                    totalSize=walletInComeLogSummaryListResp.getTotal();
                    if (loadmore) {
                        adapter.loadMore(walletInComeLogSummaryListResp.getRow());
                        if(pageNum * pageSize >= totalSize){
                            fragment.refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            fragment.refreshLayout.finishLoadMore();
                        }
                    } else {
                        // Setting both views on every refresh keeps them consistent after an
                        // earlier empty result.
                        if (walletInComeLogSummaryListResp.getRow().size() == 0) {
                            fragment.recyclerview.setVisibility(View.INVISIBLE);
                            fragment.ivEmptyHint.setVisibility(View.VISIBLE);
                        } else {
                            fragment.recyclerview.setVisibility(View.VISIBLE);
                            fragment.ivEmptyHint.setVisibility(View.INVISIBLE);
                        }
                        adapter.refresh(walletInComeLogSummaryListResp.getRow());
                        fragment.refreshLayout.finishRefresh();
                    }
                } else {
                    // getActivity() supplies the toast context, since a Fragment is not a Context.
                    ToastUtil.showShort(fragment.getActivity(), walletInComeLogSummaryListResp.getMsg());
                    if (loadmore) {
                        // Undo the increment so the same page is requested on the next load-more.
                        pageNum--;
                        fragment.refreshLayout.finishLoadMore();
                    } else {
                        fragment.refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.E(THIS_FILE, "Throwable:" + throwable.toString());
                // Thrown errors go to ExceptionUtils; only the code failures above show the server
                // message.
                ExceptionUtils.handleException(throwable);
                if (loadmore) {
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

/*
 * Loads pages of the courier's log list and writes them into the fragment's adapter, empty hint
 * and refresh layout. Paging state is kept in pageNum, pageSize and totalSize across calls. A
 * refresh resets to page 1, a load-more moves one page ahead, and each success code replaces
 * totalSize with the server total. When a response fails or the stream errors, a load-more steps
 * pageNum back, so the same page is fetched next time. The fragment and the adapter arrive with
 * each call, and the views are reached through the fragment's public fields.
 */
package com.prisalin.honeypot.service.courier.report.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.wallet.InputLogListResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.report.adapter.CourierInputLogAdapter;
import com.prisalin.honeypot.service.courier.report.model.CourierInputLogListModel;
import com.prisalin.honeypot.service.courier.report.view.CourierInputLogListFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CourierInputLogListViewModel extends BaseViewModel<CourierInputLogListModel> {
    private static final String THIS_FILE = CourierInputLogListViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * One-based number of the last page requested.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Acts as the total until a successful response arrives; with pageSize 10, that permits
     * load-more up to page 5.
     */
    private int totalSize = 50;

    public CourierInputLogListViewModel(Application application, CourierInputLogListModel model) {
        super(application, model);
    }

    public void getCourierInputLogList(final CourierInputLogListFragment fragment, final Boolean isLoadMore,
                                       final CourierInputLogAdapter adapter) {
        if (isLoadMore) {
            // No request is made once loaded pages cover the total. For example, with total 15
            // after page 2, 2*10=20>=15, so only finishLoadMore is called.
            if (pageNum * pageSize >= totalSize) {
                fragment.refreshLayout.finishLoadMore();
                return;
            }
            // Incremented before the request; the failure paths decrement it again.
            pageNum++;
        } else {
            // A refresh discards the earlier paging position.
            pageNum = 1;
        }
        // The callbacks change views, so the observable returned by the model must emit on the
        // main thread.
        mModel.getCourierInputLogList(pageNum, pageSize)
                .subscribe(new Observer<InputLogListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(InputLogListResp resp) {
                        Logger.E(THIS_FILE, "InputLogListResp:" + resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // Updated first so that the no-more-data check below compares against
                            // the latest total.
                            totalSize = resp.getTotal();

                            if (isLoadMore) {
                                adapter.loadMore(resp.getRow());
                                // For example, with total 15 and page 2 just loaded, 20>=15, so no
                                // more data is signalled; with page 1, 10<15, so load-more stays
                                // open.
                                if (pageNum * pageSize >= totalSize) {
                                    fragment.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    fragment.refreshLayout.finishLoadMore();
                                }
                            } else {
                                // When the row list is null, the adapter and the visibility of the
                                // list and hint are left as they were, but the refresh is still
                                // finished.
                                if (resp.getRow() != null) {
                                    if (resp.getRow().size() == 0) {
                                        fragment.recyclerview.setVisibility(View.INVISIBLE);
                                        fragment.ivEmptyHint.setVisibility(View.VISIBLE);
                                    } else {
                                        fragment.recyclerview.setVisibility(View.VISIBLE);
                                        fragment.ivEmptyHint.setVisibility(View.INVISIBLE);
                                    }
                                    adapter.refresh(resp.getRow());
                                }
                                fragment.refreshLayout.finishRefresh();
                            }
                        } else {
                            // The toast uses the fragment's host activity as its context.
                            ToastUtil.showShort(fragment.getActivity(), resp.getMsg());
                            if (isLoadMore) {
                                // Rolls back the page advanced before the request, so the next
                                // load-more repeats it.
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
                        ExceptionUtils.handleException(e);
                        if (isLoadMore) {
                            // Same rollback as for a non-success code.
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
        // Keeps whatever createLiveData returns for the current field value and returns it.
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

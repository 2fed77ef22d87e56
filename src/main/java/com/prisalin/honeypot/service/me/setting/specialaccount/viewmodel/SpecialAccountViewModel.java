/*
 * Loads a paged list of special accounts into an adapter and drives the activity's pull-to-refresh
 * layout and empty-state views from each reply. getSpecialList either restarts at page one or
 * advances one page, asks the model for that page, and routes the reply to either a full refresh
 * or an append. Paging state lives in this view model across calls, so refreshes and load-mores
 * share one page counter. Success or failure, each finished request fires the same void event.
 */
package com.prisalin.honeypot.service.me.setting.specialaccount.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.special.SpecialAccountResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.setting.specialaccount.adapter.SpecialAccountAdapter;
import com.prisalin.honeypot.service.me.setting.specialaccount.model.SpecialAccountModel;
import com.prisalin.honeypot.service.me.setting.specialaccount.view.SpecialAccountActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SpecialAccountViewModel extends BaseViewModel<SpecialAccountModel> {
    private static final String THIS_FILE = SpecialAccountViewModel.class.getSimpleName();

    /**
     * Fired from both onError and onComplete, so observers hear once that a request has ended,
     * whatever its outcome.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * pageNum is 1-based and is the page last requested; totalSize is only a starting guess of 50
     * until a successful reply replaces it with the server's total.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalSize = 50;

    public SpecialAccountViewModel(Application application, SpecialAccountModel model) {
        super(application, model);
    }

    /**
     * A refresh resets paging to page one and replaces the adapter's rows; a load-more requests
     * the next page and appends. The activity's refreshLayout must always be finished on every
     * path, or its spinner stays on screen.
     */
    public void getSpecialList(SpecialAccountActivity activity, Boolean isLoadMore, SpecialAccountAdapter adapter) {

        if (isLoadMore) {
            // With pageSize 10 and totalSize 50, a load-more at pageNum 5 gives 50 >= 50, so no
            // request is made and only the spinner is stopped.
            if (pageSize * pageNum >= totalSize) {
                activity.refreshLayout.finishLoadMore();
                return;
            }
            pageNum++;
        } else {
            // Refresh always restarts from the first page, discarding any load-more progress.
            pageNum = 1;

        }

        mModel.getSpecialList(pageNum, pageSize)
                .subscribe(new Observer<SpecialAccountResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(SpecialAccountResp specialAccountResp) {
                        Logger.E(THIS_FILE, "StaffInfoListResp:" + specialAccountResp.toString());
                        if (specialAccountResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // The server's total drives both the early stop above and the
                            // no-more-data check below.
                            totalSize = specialAccountResp.getTotal();

                            if (isLoadMore) {
                                adapter.loadMore(specialAccountResp.getRows());
                                // For example, a total of 23 reaches 3 * 10 = 30 >= 23 on page 3,
                                // so the footer shows no more data.
                                if (pageNum * pageSize >= totalSize) {
                                    activity.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    activity.refreshLayout.finishLoadMore();
                                }
                            } else {
                                // An empty first page hides the grid and shows the empty hint; any
                                // rows swap them back.
                                if (specialAccountResp.getRows().size() == 0) {
                                    activity.meGridViewStaff.setVisibility(View.INVISIBLE);
                                    activity.meIvEmptyHint.setVisibility(View.VISIBLE);
                                } else {
                                    activity.meGridViewStaff.setVisibility(View.VISIBLE);
                                    activity.meIvEmptyHint.setVisibility(View.INVISIBLE);
                                }
                                adapter.refresh(specialAccountResp.getRows());
                                activity.refreshLayout.finishRefresh();
                            }
                        } else {
                            ToastUtil.showShort(activity, specialAccountResp.getMsg());
                            if (isLoadMore) {
                                // The page counter was advanced before the request, so it is
                                // stepped back to retry the same page next time.
                                pageNum--;
                                activity.refreshLayout.finishLoadMore();
                            } else {
                                activity.refreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        // Fired here too because onComplete is not reached after an error.
                        getmVoidSingleLiveEvent().call();
                        ExceptionUtils.handleException(e);
                        if (isLoadMore) {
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
     * Obtains the event through createLiveData, passing the current field, and stores the result
     * back in the field before returning it.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
        return mVoidSingleLiveEvent;
    }


}

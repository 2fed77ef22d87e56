/*
 * Keeps the paging state for the staff list and turns each request result into changes on
 * ManagerActivity's grid, empty-hint image, refresh layout and StaffManagerAdapter. getStaffList
 * either resets to page one or advances a page, then calls ManagerModel. Its observer updates
 * totalSize from the server, replaces or appends rows, and ends the refresh or load-more state.
 * After a failure code or an error the page advance is undone, so the next load-more retries the
 * same page.
 */
package com.prisalin.honeypot.service.me.manager.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.staff.StaffInfoListResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.manager.adapter.StaffManagerAdapter;
import com.prisalin.honeypot.service.me.manager.model.ManagerModel;
import com.prisalin.honeypot.service.me.manager.view.ManagerActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ManagerViewModel extends BaseViewModel<ManagerModel> {
    private static final String THIS_FILE = ManagerViewModel.class.getSimpleName();

    /**
     * pageNum is 1-based and counts the pages loaded so far; totalSize keeps its starting value
     * until the first successful response replaces it with the server's total.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalSize = 50;

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public ManagerViewModel(Application application, ManagerModel model) {
        super(application, model);
    }

    /**
     * isLoadMore is unboxed by the if, so it must not be null.
     */
    public void getStaffList(ManagerActivity activity,Boolean isLoadMore, StaffManagerAdapter staffManagerAdapter){

        if (isLoadMore) {
            // 先判断是否已经加载了全部
            if (pageNum*pageSize >= totalSize) {
                activity.refreshLayout.finishLoadMore();
                return;
            }
            pageNum += 1;
        } else {
            // A refresh always restarts at page one, dropping however far load-more had gone.
            pageNum = 1;
        }
        mModel.getStaffList(pageNum,pageSize).subscribe(new Observer<StaffInfoListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE,"Disposable:");
            }

            @Override
            public void onNext(StaffInfoListResp staffInfoListResp) {
                Logger.E(THIS_FILE,"StaffInfoListResp:"+staffInfoListResp.toString());
                if (staffInfoListResp.getCode()==ParameterManger.CODE_SUCCESS){
                    // totalSize is refreshed on every successful page, so both end-of-data checks
                    // use the latest count.
                    totalSize = staffInfoListResp.getTotal();
                    if (isLoadMore) {
                        staffManagerAdapter.loadMore (staffInfoListResp.getRows());
                        // 判断是否全部加载完
                        if (pageNum*pageSize >= totalSize) {
                            activity.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            activity.refreshLayout.finishLoadMore();
                        }
                    } else {
                        // Only a refresh chooses between the grid and the empty-hint image;
                        // load-more never changes their visibility.
                        if (staffInfoListResp.getRows().size()==0){
                            activity.meGridViewStaff.setVisibility(View.INVISIBLE);
                            activity.meIvEmptyHint.setVisibility(View.VISIBLE);
                        }else {
                            activity.meGridViewStaff.setVisibility(View.VISIBLE);
                            activity.meIvEmptyHint.setVisibility(View.INVISIBLE);
                        }
                        staffManagerAdapter.refresh(staffInfoListResp.getRows());
                        activity.refreshLayout.finishRefresh();
                    }
                }else {
                    ToastUtil.showShort(activity,staffInfoListResp.getMsg());
                    if (isLoadMore) {
                        // Undoing the increment keeps pageNum at the last page actually loaded, so
                        // the next load-more requests the same page again.
                        pageNum -= 1;
                        activity.refreshLayout.finishLoadMore();
                    } else {
                        activity.refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE,"Throwable:"+e.toString());
                // The SingleLiveEvent fires on both error and completion, so observers learn that
                // a request has ended either way.
                getmVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
                if (isLoadMore) {
                    pageNum -= 1;
                    activity.refreshLayout.finishLoadMore();
                } else {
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
     * The field is passed to BaseViewModel's createLiveData and replaced by its result on every
     * call.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
        return mVoidSingleLiveEvent;
    }
}

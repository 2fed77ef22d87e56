/*
 * Loads paged parcel lists for the notification screen and drives that activity's refresh layout,
 * adapter and empty-state views from each response. A refresh resets paging to page 1. A load-more
 * moves to the next page, unless the last known total shows every row is already loaded. pageNum,
 * pageSize and totalSize persist across calls: each successful response replaces totalSize, which
 * the next load-more check relies on. Failed load-mores move pageNum back.
 */
package com.prisalin.honeypot.service.parcel.notification.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.notification.model.NotificationModel;
import com.prisalin.honeypot.service.parcel.notification.view.NotificationActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.ParcelAdapter;

public class NotificationViewModel extends BaseViewModel<NotificationModel> {
    private static final String THIS_FILE = NotificationViewModel.class.getSimpleName();

    /**
     * 1-based page index: reset to 1 on refresh, raised before a load-more request and lowered
     * again when that request fails, so a retry asks for the same page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Until the first successful response replaces it with the server total, load-more checks
     * compare against this starting value of 50.
     */
    private int totalSize = 50;


    public NotificationViewModel(Application application, NotificationModel model) {
        super(application, model);
    }

    public void getParcelList(NotificationActivity activity, Boolean isLoadMore, ParcelAdapter inputAdapter, String beginTime, String endTime, String orderType, String stayStatus, String expressStatus, String noticeStatus, String orderInTime, String orderOutTime,String phoneCodeBill) {
        if (isLoadMore) {
            // Example: with pageSize 10 and totalSize 23, once page 3 is loaded 3*10=30>=23, so no
            // request is sent and the load-more indicator is just closed.
            if (pageNum * pageSize >= totalSize) {
                activity.refreshLayout.finishLoadMore();
                return;
            }
            // The page moves forward before the request is made; the non-success and error
            // branches undo it.
            pageNum++;
        } else {
            pageNum = 1;
        }
        mModel.getParcelList(pageNum, pageSize, beginTime, endTime, orderType, stayStatus, expressStatus, noticeStatus, orderInTime, orderOutTime,phoneCodeBill).subscribe(new Observer<ParcelListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(ParcelListResp parcelListResp) {
                Logger.E(THIS_FILE, "ParcelListResp:" + parcelListResp.toString());
                if (parcelListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // The server total overwrites totalSize, so the count shown and every later
                    // load-more check use it.
                    totalSize = parcelListResp.getTotal();
                    activity.initCount(totalSize);
                    if (isLoadMore) {
                        inputAdapter.loadMore(parcelListResp.getRows());
                        // Same end test as before the request, now with the fresh total; e.g. page
                        // 2 with total 20 gives 20>=20, so the footer switches to its no-more-data
                        // state instead of allowing another pull.
                        if (pageNum * pageSize >= totalSize) {
                            activity.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            activity.refreshLayout.finishLoadMore();
                        }
                    } else {
                        // Only a refresh decides the empty state: an empty first page hides the
                        // list and shows the hint, any rows do the reverse.
                        if (parcelListResp.getRows().size() == 0){
                            activity.parcelRecyclerviewNotification.setVisibility(View.INVISIBLE);
                            activity.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                        }else {
                            activity.parcelRecyclerviewNotification.setVisibility(View.VISIBLE);
                            activity.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                        }
                        // refresh replaces the adapter's rows, while loadMore above appends them
                        // after the current ones.
                        inputAdapter.refresh(parcelListResp.getRows());
                        activity.refreshLayout.finishRefresh();
                    }
                } else {
                    // A non-success code shows the server message and closes whichever indicator
                    // is open, so the layout does not keep spinning.
                    ToastUtil.showShort(activity, parcelListResp.getMsg());
                    if (isLoadMore) {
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
                // After the exception is handled, the same rollback and indicator closing as the
                // non-success branch runs, keeping pageNum on the last page that loaded.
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
                // Only logs; every UI change happens in onNext or onError.
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }
}

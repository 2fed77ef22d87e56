/*
 * Loads a paged parcel list through SmsWarehouseModel and writes each result straight into the
 * calling activity's refresh layout, list, empty-state image and the SmsAdapter. The paging state
 * lives in this view model: pageNum, pageSize and totalSize carry over between calls. A refresh
 * resets to page 1, and a load-more moves forward one page before requesting it. Each successful
 * response supplies the new total, so the next load-more can tell whether the end has been
 * reached. A failed load-more steps pageNum back so that the same page is requested again.
 */
package com.prisalin.honeypot.service.warehouse.sms.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.warehouse.sms.adapter.SmsAdapter;
import com.prisalin.honeypot.service.warehouse.sms.model.SmsWarehouseModel;
import com.prisalin.honeypot.service.warehouse.sms.view.SmsWarehouseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class SmsWarehouseViewModel extends BaseViewModel<SmsWarehouseModel> {
    private static final String THIS_FILE = SmsWarehouseViewModel.class.getSimpleName();
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Starts at 50 only until the first successful response replaces it with the server total; a
     * failed response leaves it unchanged.
     */
    private int totalSize = 50;
    public SmsWarehouseViewModel(Application application, SmsWarehouseModel model) {
        super(application, model);
    }

    public void getParcelList(SmsWarehouseActivity activity, Boolean isLoadMore, SmsAdapter adapter, String noticeStatus, String phoneCodeBill) {
        if (isLoadMore) {
            // With pageSize 10 and totalSize 50, page 5 gives 50 >= 50, so the loading spinner is
            // stopped and no request is sent.
            if (pageNum * pageSize >= totalSize){//pageNum是递增的,如果超出总条目总数,说明已经到底了
                activity.refreshLayout.finishLoadMore();
                return;
            }
            pageNum += 1;
        }else {
            pageNum = 1;
        }
        mModel.getParcelList(pageNum,pageSize,noticeStatus,phoneCodeBill).subscribe(new Observer<ParcelListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(ParcelListResp o) {
                Logger.E(THIS_FILE, "ParcelListResp:" + o.toString());
                if (o.getCode()==ParameterManger.CODE_SUCCESS){
                   totalSize = o.getTotal();
                    if (isLoadMore) {
                        adapter.loadMore(o.getRows());
                        // This check uses the total just received: with 23 rows in all, page 3
                        // gives 30 >= 23, so the footer switches to no-more-data instead of
                        // allowing another load.
                        if (pageNum * pageSize >= totalSize){//pageNum是递增的,如果超出总条目总数,说明已经到底了
                            activity.refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            activity.refreshLayout.finishLoadMore();
                        }
                    }else {
                        // On a refresh, an empty first page hides the list and shows the empty
                        // hint; the adapter contents are replaced either way.
                        if (o.getRows().size()==0){
                            activity.recyclerView.setVisibility(View.INVISIBLE);
                            activity.warehouseIvEmptyHint.setVisibility(View.VISIBLE);
                        }else {
                            activity.recyclerView.setVisibility(View.VISIBLE);
                            activity.warehouseIvEmptyHint.setVisibility(View.INVISIBLE);
                        }
                        adapter.refresh(o.getRows());
                        activity.refreshLayout.finishRefresh();
                    }
                }else {
                    ToastUtil.showShort(activity,o.getMsg());
                    if (isLoadMore) {
                        // Undo the increment made before the request so that a retry asks for the
                        // same page.
                        pageNum -= 1;
                        activity.refreshLayout.finishLoadMore();
                    }else {
                        activity.refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                ExceptionUtils.handleException(e);
                if (isLoadMore) {
                    pageNum -= 1;
                    activity.refreshLayout.finishLoadMore();
                }else {
                    // A failed refresh clears the list, whereas a refresh answered with a
                    // non-success code above keeps the old rows.
                    adapter.refresh(new ArrayList<>());
                    activity.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }
}

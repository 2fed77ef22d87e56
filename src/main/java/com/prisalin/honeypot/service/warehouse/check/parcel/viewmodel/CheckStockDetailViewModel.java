/*
 * Backs the shelf parcel-detail screen: getParcelDetails loads one page of parcels into the
 * adapter, and manyInventoryConfirm sends a batch confirmation. The paging fields are kept between
 * calls, so refresh and load-more requests share one cursor. A refresh resets to page 1 and
 * replaces the adapter rows. A load-more advances one page, or stops early when the known total is
 * already covered. Every outcome, including failure, ends the activity's refresh or load-more
 * animation, so the spinner never stays stuck. After a successful confirm, the layout's
 * auto-refresh is triggered so the list reloads.
 */
package com.prisalin.honeypot.service.warehouse.check.parcel.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.check.ParcelDetailsResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.warehouse.check.parcel.adapter.CheckStockDetailAdapter;
import com.prisalin.honeypot.service.warehouse.check.parcel.model.CheckStockDetailModel;
import com.prisalin.honeypot.service.warehouse.check.parcel.view.CheckStockDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * JUC_盘点_盘点详列表
 */
public class CheckStockDetailViewModel extends BaseViewModel<CheckStockDetailModel> {

    /**
     * Tag passed to every Logger call in this class.
     */
    private static final String THIS_FILE = CheckStockDetailViewModel.class.getSimpleName();

    /**
     * 1-based page number of the last page requested.
     */
    private int pageNum = 1;
    /**
     * Rows requested per page; used both in the request and in the end-of-data test.
     */
    private int pageSize = 10;
    /**
     * Starts at 50 so the first load-more is allowed before any response arrives; each successful
     * response overwrites it with the server's total.
     */
    private int totalSize = 50;

    /**
     * 构造函数
     *
     * @param application application
     * @param mModel      mModel
     */
    public CheckStockDetailViewModel(Application application, CheckStockDetailModel mModel) {
        super(application, mModel);
    }

    /**
     * 盘点_货架明细
     */
    public void getParcelDetails(CheckStockDetailActivity activity, String shelf, String storey, boolean isLoadMore, CheckStockDetailAdapter checkStockDetailAdapter) {
        // 上拉加载更多
        if (isLoadMore) {
            // Stops before any request when the pages fetched already cover the total. For
            // example, pageNum 3, pageSize 10 and total 25 give 30 >= 25, so only the load-more
            // animation is ended.
            if (pageNum * pageSize >= totalSize) {
                activity.refreshLayout.finishLoadMore();
                return;
            }
            // Advanced before the request so the model asks for the next page; the failure
            // branches below step it back.
            pageNum++;
        } else {
            // A refresh always restarts from the first page, whatever was loaded before.
            pageNum = 1;
        }
        mModel.getParcelDetails(pageNum, pageSize, shelf, storey)
                .subscribe(new Observer<ParcelDetailsResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(ParcelDetailsResp resp) {
                        Logger.E(THIS_FILE, "ParcelDetailsResp:" + resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {

                            // 获取总条数
                            totalSize = resp.getTotal();
                            // 总数
                            if (activity.isAll) {
                                // The count is written into the title only when the activity's
                                // isAll flag is set.
                                activity.warehouseTvTitle.setText("货架库存明细(" + totalSize + ")");
                            }
                            // 上滑加载更多
                            if (isLoadMore) {
                                checkStockDetailAdapter.loadMore(resp.getRows());

                                // The same coverage test decides whether the footer shows no more
                                // data. For example, pageNum 2, pageSize 10 and total 20 give 20
                                // >= 20, so no more data.
                                if (pageNum * pageSize >= totalSize) {
                                    activity.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    activity.refreshLayout.finishLoadMore();
                                }
                            } else {
                                // An empty first page hides the list and the bottom bar and shows
                                // the empty hint; any rows restore the opposite visibility.
                                if (resp.getRows().size() == 0) {
                                    activity.recyclerView.setVisibility(View.INVISIBLE);
                                    activity.warehouseIvEmptyHint.setVisibility(View.VISIBLE);
                                    activity.warehouseLlBottom.setVisibility(View.GONE);
                                } else {
                                    activity.recyclerView.setVisibility(View.VISIBLE);
                                    activity.warehouseIvEmptyHint.setVisibility(View.INVISIBLE);
                                    activity.warehouseLlBottom.setVisibility(View.VISIBLE);
                                }
                                // Replaces the adapter contents instead of appending, matching the
                                // reset to page 1.
                                checkStockDetailAdapter.refresh(resp.getRows());
                                activity.refreshLayout.finishRefresh();
                            }
                        } else {
                            // A non-success code shows the server message. For load-more, the page
                            // counter is stepped back so the next attempt requests the same page
                            // again.
                            ToastUtil.showShort(activity, resp.getMsg());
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
                        // A transport or parsing failure is handled the same way as a non-success
                        // code: the page counter is rolled back and the matching animation is
                        // ended.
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
                    }
                });
    }

    /**
     * 盘点货架 - 批量确认
     */
    public void manyInventoryConfirm(CheckStockDetailActivity activity, List<String> expressOrderList, boolean isAll) {
        // Passes the selected order numbers and the isAll flag straight to the model.
        mModel.manyInventoryConfirm(expressOrderList, isAll)
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE, "OutputWarehouseResp:" + resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            ToastUtil.showShort(activity, "出库成功");
                            // Reloads the list so the confirmed parcels are shown in their new
                            // state.
                            activity.refreshLayout.autoRefresh();
                        } else {
                            ToastUtil.showShort(activity, "出库失败：" + resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                    }
                });
    }
}

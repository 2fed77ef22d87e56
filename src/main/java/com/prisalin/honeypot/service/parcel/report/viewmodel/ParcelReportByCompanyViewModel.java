/*
 * Loads the per-company report a page at a time into CompanyReportAdapter and drives the
 * fragment's refresh layout. A pull-to-refresh call resets to page 1, replaces the adapter rows
 * and toggles between the list and the empty hint. A load-more call advances the page and appends.
 * pageNum and totalSize persist between calls, so each response's total decides whether later
 * load-more calls send a request at all.
 */
package com.prisalin.honeypot.service.parcel.report.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.report.DateeReportResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.report.adapter.CompanyReportAdapter;
import com.prisalin.honeypot.service.parcel.report.model.ParcelReportByCompanyModel;
import com.prisalin.honeypot.service.parcel.report.view.ParcelReportByCompanyFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ParcelReportByCompanyViewModel extends BaseViewModel<ParcelReportByCompanyModel> {
	private static final String THIS_FILE = ParcelReportByCompanyViewModel.class.getSimpleName();
	private int pageNum = 1;
	private int pageSize = 12;
	/**
	 * Holds only until the first successful response overwrites it with the server total; with
	 * size 12, load-more could reach page 5 before that (4*12 = 48 < 50).
	 */
	private int totalSize = 50;

	public ParcelReportByCompanyViewModel(Application application, ParcelReportByCompanyModel model) {
		super(application, model);
	}


//    获取分页数据
	public void getDateReportList(ParcelReportByCompanyFragment fragment, Boolean isLoadMore, CompanyReportAdapter parcelReportAdapter) {
		if (isLoadMore) {
			// No request is made once the loaded pages cover the total: with total 30, after page
			// 3 (36 >= 30) the layout is just finished and pageNum stays put.
			if (pageNum * pageSize >= totalSize) {
				fragment.refreshLayout.finishLoadMore();
				return;
			} else {
				// The page advances before the request, so each failure branch below must lower it
				// again.
				pageNum++;
			}
		} else {
			pageNum = 1;
		}


		mModel.getDateReportList(pageNum, pageSize).subscribe(new Observer<DateeReportResp>() {
			@Override
			public void onSubscribe(Disposable d) {
				Logger.E(THIS_FILE, "Disposable:");
			}

			@Override
			public void onNext(DateeReportResp orderReportResp) {
				Logger.E(THIS_FILE, "OrderReportResp:" + orderReportResp.toString());
				if (orderReportResp.getCode() == ParameterManger.CODE_SUCCESS) {
					// totalSize is updated before the end check below, so that check uses this
					// response's total.
					totalSize = orderReportResp.getTotal();
					if (isLoadMore) {
						parcelReportAdapter.loadMore(orderReportResp.getRows());
                        // Same test as the guard at the top: when it holds, the layout is told no
                        // more data exists; otherwise it stays ready for another load.
                        if (pageNum * pageSize >= totalSize) {
                            fragment.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
							fragment.refreshLayout.finishLoadMore();
						}

					} else {
						// An empty first page hides the list and shows the empty hint, yet the
						// adapter still receives the empty rows.
						if (orderReportResp.getRows().size() == 0) {
                            fragment.parcelRecyclerviewParcelReport.setVisibility(View.INVISIBLE);
                            fragment.parcelIvEmptyHint.setVisibility(View.VISIBLE);

						} else {
                            fragment.parcelRecyclerviewParcelReport.setVisibility(View.VISIBLE);
                            fragment.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
						}
						parcelReportAdapter.refresh(orderReportResp.getRows());
                        fragment.refreshLayout.finishRefresh();
					}
				} else {
                    ToastUtil.showShort(fragment.getContext(), orderReportResp.getMsg());
					if (isLoadMore) {
						// Rolls the page back so the next load-more asks for the same page again.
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
}

/*
 * Loads the retention report a page at a time, filtered by express company and retention day, into
 * RetentionReportAdapter. No server total is read; totalSize is estimated from each page's row
 * count, so the same page-coverage test used by the other report view models decides when
 * load-more ends. A refresh prepends a summary row holding the sum of the positive retention
 * counts, while load-more only appends. Failures roll back a load-more page and finish both
 * refresh and load-more on the layout.
 */
package com.prisalin.honeypot.service.parcel.report.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.report.RetentionReportResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.balance.model.RechargeModel;
import com.prisalin.honeypot.service.parcel.report.adapter.RetentionReportAdapter;
import com.prisalin.honeypot.service.parcel.report.model.RetentionReportModel;
import com.prisalin.honeypot.service.parcel.report.view.RetentionReportFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RetentionReportViewModel extends BaseViewModel<RetentionReportModel> {
	private static final String THIS_FILE = RechargeModel.class.getSimpleName();
	private SingleLiveEvent<Void> mVoidSingleLiveEvent;
	private int pageNum = 1;
	private int pageSize = 10;
	private int totalSize = 50;

	public RetentionReportViewModel(Application application, RetentionReportModel model) {
		super(application, model);
	}

	//分页获取滞留件报表
	public void getOrderRetentionList(RetentionReportFragment fragment, Boolean isLoadMore,String expressCompany,String retentionDay, RetentionReportAdapter adapter) {
		// Each successful response updates totalSize from its row count; load-more stops once a
		// page comes back with fewer than pageSize rows.
		if (isLoadMore) {
			if (pageNum * pageSize >= totalSize) {
				fragment.refreshLayout.finishLoadMore();
				return;
			} else {
				// The page is raised before the request; both failure paths below lower it again
				// on load-more.
				pageNum++;
			}
		} else {
			pageNum = 1;
		}

		mModel.getOrderRetentionList(pageNum, pageSize,expressCompany,retentionDay).subscribe(new Observer<RetentionReportResp>() {
			@Override
			public void onSubscribe(Disposable d) {
				Logger.E(THIS_FILE, "Disposable:");
			}

			@Override
			public void onNext(RetentionReportResp orderReportResp) {
				Logger.E(THIS_FILE, "RetentionReportResp:" + orderReportResp.toString());
				if (orderReportResp.getCode() == ParameterManger.CODE_SUCCESS) {
					int rowCount = orderReportResp.getRows().size();
					// With size 10, page 2 returning 4 rows gives 1*10+4 = 14, so 20 >= 14 ends
					// loading. Page 2 returning 10 rows gives 3*10 = 30, so 20 < 30 keeps it open.
					// A full last page therefore costs one more request that comes back empty,
					// after which the estimate falls to the loaded count.
					totalSize = rowCount < pageSize ? (pageNum - 1) * pageSize + rowCount : (pageNum + 1) * pageSize;

					if (isLoadMore) {
						adapter.loadMore(orderReportResp.getRows());

						if (pageNum * pageSize >= totalSize) {
							fragment.refreshLayout.finishLoadMoreWithNoMoreData();
						} else {
							fragment.refreshLayout.finishLoadMore();
						}
					} else {
						if (orderReportResp.getRows().size() == 0) {
							fragment.parcelRecyclerviewRetentionReport.setVisibility(View.INVISIBLE);
							fragment.parcelIvEmptyHint.setVisibility(View.VISIBLE);
						} else {
							// The sum is taken before the summary row is added; rows with a count
							// of zero or below add nothing.
							int retentionCount = 0;
							for(RetentionReportResp.RetentionReportBean bean1:orderReportResp.getRows() ){
								if(bean1.getRetentionCount()>0){
									retentionCount = retentionCount+bean1.getRetentionCount();

								}
							}

							RetentionReportResp.RetentionReportBean bean =new RetentionReportResp.RetentionReportBean();
							// The summary row gets retention day 0 and sits at index 0, ahead of
							// the page rows; rowCount was read earlier, so this row does not
							// affect paging.
							bean.setRetentionDay(0);
							bean.setRetentionCount(retentionCount);
							orderReportResp.getRows().add(0,bean);

							fragment.parcelRecyclerviewRetentionReport.setVisibility(View.VISIBLE);
							fragment.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
						}
						adapter.refresh(orderReportResp.getRows());
						fragment.refreshLayout.finishRefresh();
					}
				} else {
					ToastUtil.showShort(fragment.getActivity(), orderReportResp.getMsg());
					if (isLoadMore) {
						// Both finish calls below run whatever the mode, so a failure ends both
						// the refresh state and the load-more state.
						pageNum--;
					}
					fragment.refreshLayout.finishRefresh();
					fragment.refreshLayout.finishLoadMore();
				}
			}

			@Override
			public void onError(Throwable e) {
				Logger.E(THIS_FILE, "Throwable:" + e.toString());
				ExceptionUtils.handleException(e);
				if (isLoadMore) {
					pageNum--;
				}
				fragment.refreshLayout.finishRefresh();
				fragment.refreshLayout.finishLoadMore();
			}

			@Override
			public void onComplete() {
				Logger.E(THIS_FILE, "onComplete:");
			}
		});
	}

	/**
	 * Passes the current field to createLiveData and keeps the result, so the field is assigned
	 * before it is first returned.
	 */
	public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
		mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
		return mVoidSingleLiveEvent;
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

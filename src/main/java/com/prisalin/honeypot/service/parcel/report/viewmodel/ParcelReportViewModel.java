/*
 * Builds the paged parcel report. Each fetch first asks ParcelReportModel for overall counts and,
 * only if that succeeds, requests one page of rows, so the list request is nested inside the count
 * observer. On a refresh, a totals row built from the counts heads the list; load-more pages are
 * appended without it. pageNum and totalSize persist across calls and decide whether load-more
 * issues requests. A login call is also offered, whose end or failure fires a void event.
 */
package com.prisalin.honeypot.service.parcel.report.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.entity.report.OrderReportCountResp;
import com.prisalin.honeypot.service.common.entity.report.OrderReportResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.balance.model.RechargeModel;
import com.prisalin.honeypot.service.parcel.report.adapter.ParcelReportAdapter;
import com.prisalin.honeypot.service.parcel.report.model.ParcelReportModel;
import com.prisalin.honeypot.service.parcel.report.view.ParcelReportFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ParcelReportViewModel extends BaseViewModel<ParcelReportModel> {
	private static final String THIS_FILE = RechargeModel.class.getSimpleName();
	private SingleLiveEvent<Void> mVoidSingleLiveEvent;
	private int pageNum = 1;
	private int pageSize = 10;
	/**
	 * Holds only until a list response replaces it; with size 10, load-more could advance to page
	 * 5 before that.
	 */
	private int totalSize = 50;

	public ParcelReportViewModel(Application application, ParcelReportModel model) {
		super(application, model);
	}

	/**
	 * Login responses are only logged; the view learns of the end through the void event, which
	 * fires on both error and completion, so observers cannot tell the two apart.
	 */
	public void login(String account, String password) {
		mModel.login(account, password).subscribe(new Observer<LoginResp>() {
			@Override
			public void onSubscribe(Disposable d) {
				Logger.E(THIS_FILE, "Disposable:");
			}

			@Override
			public void onNext(LoginResp loginResp) {
				Logger.E(THIS_FILE, "loginResp:" + loginResp.toString());
			}

			@Override
			public void onError(Throwable e) {
				Logger.E(THIS_FILE, "Throwable:" + e.toString());
				getmVoidSingleLiveEvent().call();
			}

			@Override
			public void onComplete() {
				Logger.E(THIS_FILE, "onComplete:");
				getmVoidSingleLiveEvent().call();
			}
		});
	}

	//分页获取数据
	public void getOrderReportList(ParcelReportFragment fragment, Boolean isLoadMore, ParcelReportAdapter parcelReportAdapter) {
		if (isLoadMore) {
			// Returns without any request once the loaded pages cover the total, e.g. total 23
			// after page 3 (30 >= 23).
			if (pageNum * pageSize >= totalSize) {
				fragment.refreshLayout.finishLoadMore();
				return;
			} else {
				// pageNum is raised before both requests; every failure branch below, for the
				// count or the list, lowers it again on load-more so a retry asks for the same
				// page.
				pageNum++;
			}
		} else {
			pageNum = 1;
		}

		//获取总数
		mModel.getOrderReportCount().subscribe(new Observer<OrderReportCountResp>() {
			@Override
			public void onSubscribe(Disposable d) {
				Logger.E(THIS_FILE, "Disposable:");
			}

			@Override
			public void onNext(OrderReportCountResp orderReportCountResp) {
				Logger.E(THIS_FILE, "OrderReportResp:" + orderReportCountResp.toString());
				if (orderReportCountResp.getCode() == ParameterManger.CODE_SUCCESS) {
					//获取下面分页数据
					mModel.getOrderReportList(pageNum, pageSize).subscribe(new Observer<OrderReportResp>() {
						@Override
						public void onSubscribe(Disposable d) {
							Logger.E(THIS_FILE, "Disposable:");
						}

						@Override
						public void onNext(OrderReportResp orderReportResp) {
							Logger.E(THIS_FILE, "OrderReportResp:" + orderReportResp.toString());
							if (orderReportResp.getCode() == ParameterManger.CODE_SUCCESS) {
								// The server total is taken before the totals row is inserted, so
								// that extra row never counts toward paging.
								totalSize = orderReportResp.getTotal();
								if (isLoadMore) {
									parcelReportAdapter.loadMore(orderReportResp.getRows());
									if (pageNum * pageSize >= totalSize) {
										fragment.refreshLayout.finishLoadMoreWithNoMoreData();
									} else {
										fragment.refreshLayout.finishLoadMore();
									}

								} else {
									// An empty page shows the empty hint and gets no totals row.
									if (orderReportResp.getRows().size() == 0) {
										fragment.parcelRecyclerviewParcelReport.setVisibility(View.INVISIBLE);
										fragment.parcelIvEmptyHint.setVisibility(View.VISIBLE);

									} else {
										// The totals row, labelled "合计", carries the in, out and
										// problem sums from the count response and is inserted at
										// index 0 of the response list, so it heads the refreshed
										// rows.
										OrderReportResp.OrderReportBean bean = new OrderReportResp.OrderReportBean();
										bean.setBusinessDate("合计");
										bean.setInCount(orderReportCountResp.getData().getInSum());
										bean.setOutCount(orderReportCountResp.getData().getOutSum());
										bean.setProblemCount(orderReportCountResp.getData().getProblemSum());
										orderReportResp.getRows().add(0, bean);
										fragment.parcelRecyclerviewParcelReport.setVisibility(View.VISIBLE);
										fragment.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
									}
									parcelReportAdapter.refresh(orderReportResp.getRows());
									fragment.refreshLayout.finishRefresh();
								}
							} else {
								ToastUtil.showShort(fragment.getActivity(), orderReportResp.getMsg());
								if (isLoadMore) {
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


				} else {
					// A failed count response ends the chain: the list is never requested, and the
					// page rollback and layout finish match the list failure path.
					ToastUtil.showShort(fragment.getActivity(), orderReportCountResp.getMsg());
					if (isLoadMore) {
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

	/**
	 * login calls this from its callbacks, so the event is assigned through createLiveData even if
	 * the view never requested it first.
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

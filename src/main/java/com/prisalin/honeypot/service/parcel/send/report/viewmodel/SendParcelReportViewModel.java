/*
 * Loads pages of the sent-parcel report and pushes each result straight into the calling screen's
 * widgets and adapter. There are three entry points: one for the report fragment, one for the
 * report activity, and one for the activity's region query. All three share the pageNum, pageSize
 * and totalSize fields, so a refresh through any of them resets paging for the others. Each call
 * first settles the page number: it resets to 1 on refresh, or advances on load-more unless the
 * loaded rows already cover totalSize. It then subscribes to the model. A successful response
 * updates totalSize, fills or appends adapter rows, toggles the empty hint and closes the spinner.
 */
package com.prisalin.honeypot.service.parcel.send.report.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.sendparcel.report.SendParcelRegionReportResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.report.SendParcelReportResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.report.view.SendParcelReportFragment;
import com.prisalin.honeypot.service.parcel.send.report.adapter.SendParcelReportAdapter;
import com.prisalin.honeypot.service.parcel.send.report.model.SendParcelReportModel;
import com.prisalin.honeypot.service.parcel.send.report.view.SendParcelReportActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SendParcelReportViewModel extends BaseViewModel<SendParcelReportModel> {
    private static final String THIS_FILE = SendParcelReportViewModel.class.getSimpleName();
    /**
     * One-based number of the last page requested. Refresh sets it back to 1, and a failed
     * load-more steps it back down.
     */
    private int pageNum = 1;
    /**
     * Rows per page, sent to the model with every request and used in the has-more check.
     */
    private int pageSize = 10;
    /**
     * Row total reported by the server. Its starting value of 50 allows load-more up to page 5
     * before any response arrives (5 * 10 = 50). Each successful response replaces it with
     * getTotal().
     */
    private int totalSize = 50;

    public SendParcelReportViewModel(Application application, SendParcelReportModel model) {
        super(application, model);
    }

    /**
     * 寄件日报表列表
     *
     * @param fragment            fragment
     * @param parcelReportAdapter 寄件日报适配器
     * @param isLoadMore          加载更多
     */
    public void getSendParcelReportList(SendParcelReportFragment fragment, SendParcelReportAdapter parcelReportAdapter, Boolean isLoadMore) {
        // isLoadMore is a boxed Boolean, so a null here throws NullPointerException when it is
        // unboxed.
        if (isLoadMore) {
            // Example: with pageSize 10 and totalSize 25, a load-more at pageNum 3 sees 30 >= 25.
            // It then only stops the footer spinner and sends no request.
            if (pageNum * pageSize >= totalSize) {
                fragment.refreshLayout.finishLoadMore();
                return;
            }
            // pageNum advances before the request and is stepped back if the request fails.
            pageNum += 1;
        } else {
            // Refresh always restarts at page 1, so the next load-more asks for page 2.
            pageNum = 1;
        }

        mModel.getSendParcelReportList(pageNum, pageSize)
                .subscribe(new Observer<SendParcelReportResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(SendParcelReportResp sendParcelReportResp) {
                        Logger.E(THIS_FILE, "SendParcelReportResp:" + sendParcelReportResp.toString());
                        // Only CODE_SUCCESS changes totalSize or the rows. Any other code shows
                        // the server's message as a toast and leaves the list as it was.
                        if (sendParcelReportResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // The total is renewed from every successful page, so the next
                            // has-more check uses the latest count.
                            totalSize = sendParcelReportResp.getTotal();
                            if (isLoadMore) {
                                parcelReportAdapter.loadMore(sendParcelReportResp.getRows());
                                // Example: pageNum 3, pageSize 10 and total 28 give 30 >= 28, so
                                // the footer switches to no-more-data. With a total of 35 the
                                // footer just finishes loading, and a later load-more fetches page
                                // 4.
                                if (pageNum * pageSize >= totalSize) {
                                    fragment.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    fragment.refreshLayout.finishLoadMore();
                                }
                            } else {
                                // An empty first page hides the list and shows the empty-hint
                                // image. INVISIBLE keeps the list's layout space.
                                if(sendParcelReportResp.getRows().size() == 0){
                                    fragment.parcelRecyclerviewParcelReport.setVisibility(View.INVISIBLE);
                                    fragment.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                                }else{
                                    fragment.parcelRecyclerviewParcelReport.setVisibility(View.VISIBLE);
                                    fragment.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                                }
                                // The rows reach the adapter after the visibility switch, and the
                                // refresh spinner is closed last.
                                parcelReportAdapter.refresh(sendParcelReportResp.getRows());
                                fragment.refreshLayout.finishRefresh();
                            }
                        } else {
                            // The fragment's host activity serves as the toast context.
                            ToastUtil.showShort(fragment.getActivity(), sendParcelReportResp.getMsg());
                            if (isLoadMore) {
                                // Undoes the advance made before the request, so the next
                                // load-more asks for this same page again.
                                pageNum -= 1;
                                fragment.refreshLayout.finishLoadMore();
                            } else {
                                fragment.refreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        // After ExceptionUtils handles the throwable, the page counter and spinner
                        // are restored exactly as for a non-success code.
                        ExceptionUtils.handleException(e);
                        if (isLoadMore) {
                            pageNum -= 1;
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
     * 寄件日报表列表
     * @param activity            activity
     * @param parcelReportAdapter 寄件日报适配器
     * @param isLoadMore          加载更多
     */
    public void getSendParcelReportList(SendParcelReportActivity activity, Boolean isLoadMore, SendParcelReportAdapter parcelReportAdapter) {
        // Follows the same paging rules as the fragment overload and changes the same shared
        // fields. Only the widget owner differs, and here the activity holds the refresh layout,
        // list and empty hint.
        if (isLoadMore) {
            if (pageNum * pageSize >= totalSize) {
                // No request is made, and the footer spinner is simply stopped when the shown rows
                // already cover totalSize.
                activity.refreshLayout.finishLoadMore();
                return;
            }
            pageNum += 1;
        } else {
            // The reset also clears any page count left over from an earlier load-more, including
            // one made through the region method.
            pageNum = 1;
        }

        mModel.getSendParcelReportList(pageNum, pageSize)
                .subscribe(new Observer<SendParcelReportResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(SendParcelReportResp sendParcelReportResp) {
                        Logger.E(THIS_FILE, "SendParcelReportResp:" + sendParcelReportResp.toString());
                        if (sendParcelReportResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // Each successful page's total replaces the starting value of 50, so
                            // paging from here on follows the server's count.
                            totalSize = sendParcelReportResp.getTotal();
                            if (isLoadMore) {
                                parcelReportAdapter.loadMore(sendParcelReportResp.getRows());
                                if (pageNum * pageSize >= totalSize) {
                                    activity.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    activity.refreshLayout.finishLoadMore();
                                }
                            } else {
                                if(sendParcelReportResp.getRows().size() == 0){
                                    activity.parcelRecyclerviewParcelReport.setVisibility(View.INVISIBLE);
                                    activity.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                                }else{
                                    activity.parcelRecyclerviewParcelReport.setVisibility(View.VISIBLE);
                                    activity.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                                }
                                parcelReportAdapter.refresh(sendParcelReportResp.getRows());
                                activity.refreshLayout.finishRefresh();
                            }
                        } else {
                            // The activity itself is the toast context.
                            ToastUtil.showShort(activity, sendParcelReportResp.getMsg());
                            if (isLoadMore) {
                                // Steps back the page advanced before the failed request, keeping
                                // pageNum equal to the last page actually loaded.
                                pageNum -= 1;
                                activity.refreshLayout.finishLoadMore();
                            } else {
                                activity.refreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        ExceptionUtils.handleException(e);
                        if (isLoadMore) {
                            // A network or parsing error rolls back the page the same way a
                            // non-success code does.
                            pageNum -= 1;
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
     * 寄件地区报表列表
     * @param activity            activity
     * @param isLoadMore          加载更多
     * @param businessDatestart   业务日期
     * @param parcelReportAdapter 寄件日报适配器
     */
    public void getSendParcelRegionReportList(SendParcelReportActivity activity, Boolean isLoadMore, String businessDatestart, SendParcelReportAdapter parcelReportAdapter) {
        // Paging works exactly as in the other two methods. The region call differs only in
        // sending businessDatestart and in passing true to the adapter.
        if (isLoadMore) {
            if (pageNum * pageSize >= totalSize) {
                activity.refreshLayout.finishLoadMore();
                return;
            }
            pageNum += 1;
        } else {
            // A region refresh also resets the shared counter used by the plain-report methods.
            pageNum = 1;
        }

        // The date goes to the model as the businessDate parameter on every page, so refresh and
        // load-more stay on the same day.
        mModel.getSendParcelRegionReportList(pageNum, pageSize,businessDatestart)
                .subscribe(new Observer<SendParcelRegionReportResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(SendParcelRegionReportResp sendParcelReportResp) {
                        Logger.E(THIS_FILE, "SendParcelRegionReportResp:" + sendParcelReportResp.toString());
                        if (sendParcelReportResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // The region response's total drives the same pageNum * pageSize check
                            // as the plain report.
                            totalSize = sendParcelReportResp.getTotal();
                            if (isLoadMore) {
                                // The true flag matches the region-mode adapter the activity
                                // builds when a date is present.
                                parcelReportAdapter.loadMore(sendParcelReportResp.getRows(),true);
                                if (pageNum * pageSize >= totalSize) {
                                    activity.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    activity.refreshLayout.finishLoadMore();
                                }
                            } else {
                                // An empty region page shows the empty-hint image instead of the
                                // list, just like the plain report.
                                if(sendParcelReportResp.getRows().size() == 0){
                                    activity.parcelRecyclerviewParcelReport.setVisibility(View.INVISIBLE);
                                    activity.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                                }else{
                                    activity.parcelRecyclerviewParcelReport.setVisibility(View.VISIBLE);
                                    activity.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                                }
                                // The region rows replace the list through the same true-flagged
                                // adapter path, and then the refresh spinner is closed.
                                parcelReportAdapter.refresh(sendParcelReportResp.getRows(),true);
                                activity.refreshLayout.finishRefresh();
                            }
                        } else {
                            ToastUtil.showShort(activity, sendParcelReportResp.getMsg());
                            if (isLoadMore) {
                                // Rolling the page back lets the next load-more retry the same
                                // region page.
                                pageNum -= 1;
                                activity.refreshLayout.finishLoadMore();
                            } else {
                                activity.refreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        ExceptionUtils.handleException(e);
                        if (isLoadMore) {
                            // On an error the counter returns to the last page that loaded, so the
                            // next load-more asks for the same page again.
                            pageNum -= 1;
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

}

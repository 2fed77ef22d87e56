/*
 * Loads and pages the list of parcels that have gone uncollected past their time, fills the
 * company filter, and submits batch outbound confirmations and batch messages, writing each result
 * straight into the OverTimeActivity's views and adapters. Each public method subscribes to an
 * Observable from OverTimeModel. Its onNext compares the response code with
 * ParameterManger.CODE_SUCCESS and toasts the server message when the code differs. Refresh and
 * load-more calls of getTimeoutWarnList share the paging state pageNum and totalSize. A successful
 * batch confirmation or message send restarts a refresh through the activity's refresh layout.
 */
package com.prisalin.honeypot.service.parcel.overtime.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.entity.thirdexpress.StationCompanyResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.overtime.adapter.OverTimeAdapter;
import com.prisalin.honeypot.service.parcel.overtime.adapter.OverTimeScreenAdapter;
import com.prisalin.honeypot.service.parcel.overtime.model.OverTimeModel;
import com.prisalin.honeypot.service.parcel.overtime.view.OverTimeActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OverTimeViewModel extends BaseViewModel<OverTimeModel> {

    private static final String THIS_FILE = OverTimeViewModel.class.getSimpleName();
    /**
     * Reset to 1 on each refresh and raised before each load-more request. A failed load-more
     * lowers it again, so a retry asks for the same page.
     */
    private int pageNum = 1;//当前页码
    private int pageSize = 10;//每页条数

    public OverTimeViewModel(Application application, OverTimeModel model) {
        super(application, model);
    }

    /**
     * Total row count reported by the server, updated from each successful list response. Its
     * starting value of 50 lets load-more request up to five pages of 10 before any response has
     * set it.
     */
    private int totalSize = 50;

    //超时未取列表
    public void getTimeoutWarnList(OverTimeActivity context, Boolean isLoadMore, OverTimeAdapter adapter, String beginTime, String endTime,
                                   String kuaidiCompanyCode, String pickUpCode, String expressNumber, String addresseePhone, String phoneCodeBill) {
        // Unboxed here, so isLoadMore must not be null or a NullPointerException is thrown.
        if (isLoadMore) {
            // Stops once the fetched pages cover the total. With pageSize 10, pageNum 3 and
            // totalSize 25, 30 >= 25, so the loading spinner is closed and no request is made.
            if (pageSize * pageNum >= totalSize) {
                context.refreshLayout.finishLoadMore();
                return;
            }
            pageNum = pageNum + 1;
        } else {
            pageNum = 1;
        }

        // Only the page number is kept in this class; the caller must pass the same filter values
        // on load-more as on the refresh, or later pages come from a different query.
        mModel.getTimeoutWarnList(pageNum, pageSize, beginTime, endTime, kuaidiCompanyCode, pickUpCode, expressNumber, addresseePhone, phoneCodeBill)
                .subscribe(new Observer<ParcelListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(ParcelListResp bean) {
                        Logger.E(THIS_FILE, "ParcelListResp:" + bean.toString());
                        if (bean.getCode() == ParameterManger.CODE_SUCCESS) {
                            // Total and the activity's count display are updated on every
                            // successful page, before the rows go to the adapter.
                            totalSize = bean.getTotal();
                            context.initCount(totalSize);
                            if (isLoadMore) {
                                adapter.loadMore(bean.getRows());
                                // Compared against the freshly received total. For example, page 3
                                // of size 10 with a total of 30 ends in the no-more-data state,
                                // while a total of 31 leaves loading enabled.
                                if (pageNum * pageSize >= totalSize) {
                                    context.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    context.refreshLayout.finishLoadMore();
                                }
                            } else {
                                // Emptiness is checked only on refresh. An empty first page hides
                                // the list and the bottom bar and shows the empty hint; a
                                // load-more that returns no rows changes no visibility.
                                if (bean.getRows().size() == 0) {
                                    context.parcelRecyclerviewOvertime.setVisibility(View.INVISIBLE);
                                    context.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                                    context.parcelLlBottom.setVisibility(View.GONE);
                                } else {
                                    context.parcelRecyclerviewOvertime.setVisibility(View.VISIBLE);
                                    context.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                                    context.parcelLlBottom.setVisibility(View.VISIBLE);
                                }
                                adapter.refresh(bean.getRows());
                                context.refreshLayout.finishRefresh();
                            }
                        } else {
                            ToastUtil.showShort(context, bean.getMsg());
                            if (isLoadMore) {
                                // Undoes the increment made before the request, so the next
                                // load-more asks for the same page again.
                                pageNum = pageNum - 1;
                                context.refreshLayout.finishLoadMore();
                            } else {
                                context.refreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        ExceptionUtils.handleException(e);
                        // Each branch finishes the matching refresh or load-more state, so the
                        // layout does not stay stuck in loading after a network or parsing
                        // failure.
                        if (isLoadMore) {
                            pageNum = pageNum - 1;
                            context.refreshLayout.finishLoadMore();
                        } else {
                            context.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                    }
                });
    }


    public void getStationCompanyList(OverTimeActivity context, OverTimeScreenAdapter overTimeScreenAdapter) {
        mModel.getStationCompanyList().subscribe(new Observer<StationCompanyResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(StationCompanyResp bean) {
                Logger.E(THIS_FILE, "StationCompanyResp:" + bean.toString());
                if (bean.getCode() == ParameterManger.CODE_SUCCESS) {
                    // Removes the first company whose code equals "pdd", ignoring case, before the
                    // list reaches the filter adapter. The break right after remove ends the
                    // for-each loop, so its iterator is not advanced over the changed list, and
                    // any later duplicate codes stay in the list.
                    String companyCode = "pdd";
                    for (StationCompanyResp.CompanyBean companyBean : bean.getData()) {
                        if (companyBean.getCompanyCode().equalsIgnoreCase(companyCode)) {
                            bean.getData().remove(companyBean);
                            break;
                        }
                    }
                    // The adapter gets the same list object returned in the response, with the
                    // matching entry already removed.
                    overTimeScreenAdapter.refresh(bean.getData());
                } else {
                    ToastUtil.showShort(context, bean.getMsg());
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


    /**
     * isAll is forwarded with the selected ids. On success, autoRefresh reloads the list from page
     * one; a failure code only shows a toast, and onError only logs, with no retry.
     */
    public void manyInventoryConfirm(OverTimeActivity context, List<String> selectList, boolean isAll) {
        mModel.manyInventoryConfirm(selectList, isAll)
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp bean) {
                        Logger.E(THIS_FILE, "OutputWarehouseResp:" + bean.toString());
                        if (bean.getCode() == ParameterManger.CODE_SUCCESS) {
                            ToastUtil.showShort(context, "出库成功");
                            context.refreshLayout.autoRefresh();
                        } else {
                            ToastUtil.showShort(context, "出库失败：" + bean.getMsg());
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

    /**
     * Follows the same flow as manyInventoryConfirm for a batch of parcel messages: success shows
     * a toast and refreshes, and a failure code shows the server message. onError leaves the list
     * and the refresh layout untouched.
     */
    public void sendBatchMessage(OverTimeActivity context, List<ParcelListResp.ParcelMessage> parcelMessages) {
        mModel.sendBatchMessage(parcelMessages)
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp bean) {
                        Logger.E(THIS_FILE, "OutputWarehouseResp:" + bean.toString());
                        if (bean.getCode() == ParameterManger.CODE_SUCCESS) {
                            ToastUtil.showShort(context, "发送成功");
                            context.refreshLayout.autoRefresh();
                        } else {
                            ToastUtil.showShort(context, "发送失败：" + bean.getMsg());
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

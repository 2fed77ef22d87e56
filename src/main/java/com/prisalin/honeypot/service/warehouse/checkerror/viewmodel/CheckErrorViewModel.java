/*
 * A view model for the check-error list page that pages through the model's list query, fills the
 * adapter and toggles the activity's bottom bar, empty hint and refresh spinner. Paging state
 * (pageNum, pageSize, totalSize) lives here and is shared by every refresh and load-more call.
 * totalSize is replaced by the server total after each successful page. A successful batch
 * handling request calls back into activity.getCheckExceptionList so the list reloads.
 * initScreenList builds the express-company filter from Constant.expressList.
 */
package com.prisalin.honeypot.service.warehouse.checkerror.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.check.error.CheckErrorListResp;
import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.common.entity.feedback.FeedBackResp;
import com.prisalin.honeypot.service.common.entity.filter.SaleAttributeVo;
import com.prisalin.honeypot.service.common.entity.filter.screenBean;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.warehouse.checkerror.adapter.CheckErrorAdapter;
import com.prisalin.honeypot.service.warehouse.checkerror.model.CheckErrorModel;
import com.prisalin.honeypot.service.warehouse.checkerror.view.CheckErrorActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CheckErrorViewModel extends BaseViewModel<CheckErrorModel> {
    private static final String THIS_FILE = CheckErrorViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;
    /**
     * The page last requested, counted from 1; it is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Used only until the first successful response replaces it; with pageSize 10 the load-more
     * guard lets requests go out up to page 5 before any server total is known.
     */
    private int totalSize = 50;

    public CheckErrorViewModel(Application application, CheckErrorModel model) {
        super(application, model);
    }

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

    /**
     * Unlike the detail page, success here keeps the activity open, shows a toast and reloads the
     * list.
     */
    public void handleExceptionButton(CheckErrorActivity activity, List<String> expressOrderList, boolean isAll) {
        mModel.handleExceptionButton(isAll, expressOrderList)
                .subscribe(new Observer<FeedBackResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(FeedBackResp value) {
                        Logger.E(THIS_FILE, "FeedBackResp:" + value.toString());
                        if (value.getCode() == ParameterManger.CODE_SUCCESS) {
                            ToastUtil.showShort(activity, "处理成功");
                            // The reload goes through the activity, which calls back into
                            // getCheckExceptionList with its own arguments.
                            activity.getCheckExceptionList();
                        } else {
                            ToastUtil.showShort(activity, "处理失败：" + value.getMsg());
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
     * isMore must not be null, because it is unboxed. A refresh resets to page 1, and load-more
     * advances one page.
     */
    public void getCheckExceptionList(CheckErrorActivity activity, Boolean isMore, CheckErrorAdapter checkErrorAdapter, String expressNumber, String addresseePhone, String addressee, String status, String pickUpCode, String expressCompany, String shelf, String storey, String isCheck, String createBeginTime, String createEndTime, String updateBeginTime, String updateEndTime, String phoneCodeBill) {
        if (isMore) {
            // Example: pageNum 3, pageSize 10, totalSize 25 gives 30 >= 25, so no request is sent
            // and only the load-more spinner is stopped.
            if (this.pageNum * this.pageSize >= totalSize) {
                activity.refreshLayout.finishLoadMore();
                return;
            }
            // Raised before the request so the model receives the new page; onNext's failure
            // branch and onError undo it.
            this.pageNum++;
        } else {
            this.pageNum = 1;
        }
        mModel.getCheckExceptionList(this.pageNum, this.pageSize, expressNumber, addresseePhone, addressee, status, pickUpCode, expressCompany, shelf, storey, isCheck, createBeginTime, createEndTime, updateBeginTime, updateEndTime, phoneCodeBill)
                .subscribe(new Observer<CheckErrorListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(CheckErrorListResp value) {
                        Logger.E(THIS_FILE, "CheckErrorListResp:" + value.toString());
                        if (value.getCode() == ParameterManger.CODE_SUCCESS) {
                            // Stored before the end check below, so that check uses the total from
                            // this response.
                            totalSize = value.getTotal();
                            // Stays true only if every row of this page has isCheck equal to "Y";
                            // an empty page leaves it true and hides the bar. On load-more only
                            // the newly loaded rows count. equals is called on getIsCheck(), so
                            // each row must carry a non-null value.
                            boolean checkList = true;
                            for (CheckErrorListResp.CheckErrorListBean bean : value.getRows()) {
                                if (!bean.getIsCheck().equals("Y")) {
                                    checkList = false;

                                    break;
                                }
                            }
                            if (checkList) {
                                activity.warehouseLlBottom.setVisibility(View.GONE);
                            } else {
                                activity.warehouseLlBottom.setVisibility(View.VISIBLE);
                            }
                            if (isMore) {
                                checkErrorAdapter.loadMore(value.getRows());
                                // Example: after page 3 of size 10 with a total of 25, 30 >= 25,
                                // so the layout is told there is no more data.
                                if (CheckErrorViewModel.this.pageNum * CheckErrorViewModel.this.pageSize >= totalSize) {
                                    activity.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    activity.refreshLayout.finishLoadMore();
                                }
                            } else {
                                // A refresh with no rows hides the list and shows the empty hint;
                                // INVISIBLE keeps the list's place in the layout.
                                if (value.getRows().size() == 0) {
                                    activity.recyclerView.setVisibility(View.INVISIBLE);
                                    activity.parcelIvManyEmptyHint.setVisibility(View.VISIBLE);
                                } else {
                                    activity.recyclerView.setVisibility(View.VISIBLE);
                                    activity.parcelIvManyEmptyHint.setVisibility(View.INVISIBLE);
                                }
                                checkErrorAdapter.refresh(value.getRows());
                                activity.refreshLayout.finishRefresh();
                            }
                        } else {
                            ToastUtil.showShort(activity, value.getMsg());
                            if (isMore) {
                                // Rolls back the page raised before the request, so the next
                                // load-more asks for the same page again.
                                CheckErrorViewModel.this.pageNum--;
                                activity.refreshLayout.finishLoadMore();
                            } else {
                                activity.refreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        // The event fires here and in onComplete; an Observable ends with one or
                        // the other, so the view gets one signal when a request finishes.
                        getmVoidSingleLiveEvent().call();
                        ExceptionUtils.handleException(e);
                        if (isMore) {
                            CheckErrorViewModel.this.pageNum--;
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
     * Builds one filter group (id "1") whose first option, "all" with id "1", is checked by
     * default. Each company in Constant.expressList follows, with its label as the value and its
     * dict value as the id. A null or unmatched selectCompanyIds leaves "all" checked.
     */
    public ArrayList<screenBean> initScreenList(String selectCompanyIds) {
        ArrayList<screenBean> listSize = new ArrayList<>();
        screenBean screenBean = new screenBean();
        screenBean.setName("快递公司");
        screenBean.setNameId("1");
        screenBean.setNameIsChecked(false);
        List<SaleAttributeVo> saleVo = new ArrayList<>();
        SaleAttributeVo bean = new SaleAttributeVo();
        bean.setValue("全部");
        bean.setGoodsAndValId("1");
        bean.setChecked(true);
        saleVo.add(bean);
        for (ExpressCompanyResp.ExpressMessage message : Constant.expressList) {
            SaleAttributeVo vo = new SaleAttributeVo();
            vo.setValue(message.getDictLabel());
            vo.setGoodsAndValId(message.getDictValue());
            // A match unchecks "all" and checks this company; if several companies share the
            // selected value, all of them end up checked.
            if (message.getDictValue().equals(selectCompanyIds)) {
                bean.setChecked(false);
                vo.setChecked(true);
            } else {
                vo.setChecked(false);
            }
            saleVo.add(vo);
        }
        screenBean.setSaleVo(saleVo);
        listSize.add(screenBean);
        return listSize;
    }
}

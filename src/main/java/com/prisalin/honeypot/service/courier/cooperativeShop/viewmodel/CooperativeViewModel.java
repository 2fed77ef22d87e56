/*
 * Loads the paged list of cooperating shops for CooperativeFragment, using a caller-supplied
 * CooperationShopBean as the query. getCooperationStationList keeps pageNum, pageSize and
 * totalSize across calls and writes the page into the bean before asking the model. On success it
 * appends or replaces the adapter's rows and drives the fragment's refresh layout, list and empty
 * hint directly. Every successful response also posts the total on the event bus as an
 * EventMessage carrying the caller's eventCode. A failed load-more steps the page back, and
 * completion or error fires the SingleLiveEvent.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.entity.cooperation.CooperationShopBean;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationShopListResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.eventbus.EventBusUtil;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.cooperativeShop.adapter.CooperativeAdapter;
import com.prisalin.honeypot.service.courier.cooperativeShop.model.CooperativeModel;
import com.prisalin.honeypot.service.courier.cooperativeShop.view.CooperativeFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CooperativeViewModel extends BaseViewModel<CooperativeModel> {
    private static final String THIS_FILE = CooperativeViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public CooperativeViewModel(@NonNull Application application, CooperativeModel model) {
        super(application, model);
    }


    /**
     * This single paging state serves every query issued through this view model, whatever filters
     * the bean carries.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Starts at 50, so until a response arrives, load-more permits pages 2 through 5 at a size of
     * 10.
     */
    private int totalSize = 50;




    /**
     * 获取合作门店列表
     */
    public void getCooperationStationList(CooperativeFragment fragment,
                                          Boolean isLoadMore,
                                          CooperativeAdapter adapter,
                                          CooperationShopBean bean,
                                          int eventCode
    ) {
        // isLoadMore is unboxed, so null is not allowed. With 10 rows per page and a total of 10,
        // the first load-more sees 10 >= 10 and only stops the spinner, without making a request.
        if (isLoadMore) {
            if (pageSize * pageNum >= totalSize) {//判断如果大于本地就进行拦截
                fragment.refreshLayout.finishLoadMore();//设置更多数据已经加载完
                return;
            } else {
                // The page is advanced before the request, and a failed load-more steps it back so
                // the same page is requested next time.
                pageNum++;
            }
        } else {
            pageNum = 1;
        }
        // The bean is changed in place, so the caller's object carries these page values after the
        // call.
        bean.setPageNum(pageNum);
        bean.setPageSize(pageSize);


        mModel.getCooperationStationList(bean).subscribe(new Observer<CooperationShopListResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(CooperationShopListResp resp) {
                Logger.E(THIS_FILE, "CooperationShopListResp:" + resp.toString());
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    totalSize = resp.getData().getTotal();
                    // Posted before the rows are applied, on both refresh and load-more, with the
                    // total sent as a string.
                    EventBusUtil.post(new EventMessage(eventCode, String.valueOf(totalSize)));

                    if (isLoadMore) {
                        adapter.loadMore(resp.getData().getRows());
                        // Compares the rows requested so far with the total. Page 2 of a 15-row
                        // total gives 20 >= 15, so the layout is told that no more data remains.
                        if (pageNum * pageSize >= totalSize) {
                            fragment.refreshLayout.finishLoadMoreWithNoMoreData();//设置更多数据已经加载完
                        } else {
                            fragment.refreshLayout.finishLoadMore();
                        }
                    } else {
                        // On refresh, an empty page swaps the list for the hint, and INVISIBLE
                        // keeps the list's space. The adapter still receives the empty rows.
                        if (resp.getData().getRows().size() == 0) {
                            fragment.recyclerView.setVisibility(View.INVISIBLE);
                            fragment.courierIvManyEmptyHint.setVisibility(View.VISIBLE);
                        } else {
                            fragment.recyclerView.setVisibility(View.VISIBLE);
                            fragment.courierIvManyEmptyHint.setVisibility(View.INVISIBLE);
                        }
                        adapter.refresh(resp.getData().getRows());
                        fragment.refreshLayout.finishRefresh();
                    }
                } else {
                    // The toast takes its Context from the fragment's host activity.
                    ToastUtil.showShort(fragment.getActivity(), resp.getMsg());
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
                getmVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
                // Same as the non-success branch: a load-more undoes its page increment, while a
                // refresh only ends the spinner.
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
                // Fires on a normal finish too, so exactly one event follows the end of each
                // request.
                getmVoidSingleLiveEvent().call();

            }

        });
    }


    /**
     * 通过这个暴露到view层，达到唤醒view层的目的
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // createLiveData gets the stored field and its result replaces it, so every call goes
        // through that one field.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

    //定制自己需要关注的生命周期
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

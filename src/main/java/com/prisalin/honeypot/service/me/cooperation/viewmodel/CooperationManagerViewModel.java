/*
 * Loads and changes the data behind the cooperation manager screens. Each public method asks
 * CooperationManagerModel for an Observable, subscribes to it, and passes the result straight to
 * the calling fragment, activity, adapter or listener. getSaleManList keeps its paging state
 * (pageNum, pageSize, totalSize) between calls: a refresh resets the page to 1 and each load-more
 * moves it forward. The staff list, switch info and pay switch requests fire the shared void
 * SingleLiveEvent when they fail or complete. The cooperation count is posted through a
 * MutableLiveData instead.
 */
package com.prisalin.honeypot.service.me.cooperation.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.prisalin.honeypot.service.common.entity.cooperation.CooperationCountResp;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationStaffListResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.entity.station.SwitchInfoResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.cooperation.adapter.CooperationManagerAdapter;
import com.prisalin.honeypot.service.me.cooperation.model.CooperationManagerModel;
import com.prisalin.honeypot.service.me.cooperation.view.CooperationManagerActivity;
import com.prisalin.honeypot.service.me.cooperation.view.CooperationManagerPagerFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CooperationManagerViewModel extends BaseViewModel<CooperationManagerModel> {
    private static final String THIS_FILE = CooperationManagerViewModel.class.getSimpleName();
    /**
     * Shared void event, reached only through getmVoidSingleLiveEvent, which keeps this field in
     * step with the instance it returns.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * Paging state for getSaleManList; pageNum counts from 1 and changes only inside that method
     * and its callbacks.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Starts at 50 until the first successful response replaces it with the server total, so
     * before then load-more stops once 50 rows' worth of pages (five pages of 10) have been
     * counted.
     */
    private int totalSize = 50;
    private MutableLiveData<CooperationCountResp> cooperationCountRespMutableLiveData = new MutableLiveData<>();

    public CooperationManagerViewModel(@NonNull Application application, CooperationManagerModel model) {
        super(application, model);
    }

    /**
     * A refresh (isLoadMore false) reloads page 1 through adapter.refresh, and a load-more appends
     * the next page through adapter.loadMore; every path that reaches onNext or onError stops the
     * matching refreshLayout indicator.
     */
    public void getSaleManList(CooperationManagerPagerFragment fragment, Boolean isLoadMore, String friendStatus, CooperationManagerAdapter adapter){
        if (isLoadMore){
            // No request is sent once the pages already counted cover the total; for example
            // pageNum 3, pageSize 10 and totalSize 25 give 30 >= 25, so only the spinner is
            // stopped.
            if (pageSize * pageNum >= totalSize) {
                fragment.refreshLayout.finishLoadMore();
                return;
            }
            // The page is advanced before the request so it asks for the next page; failure paths
            // undo this below.
            pageNum++;
        }else {
            pageNum = 1;
        }
        mModel.getSaleManList(pageNum, pageSize, friendStatus).subscribe(new Observer<CooperationStaffListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(CooperationStaffListResp cooperationStaffListResp) {
                Logger.E(THIS_FILE, "CooperationStaffListResp:" + cooperationStaffListResp.toString());

                if (cooperationStaffListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // The server total replaces the stored one, so later load-more checks use the
                    // real row count.
                    totalSize = cooperationStaffListResp.getData().getTotal();
                    // With no rows at all both indicators are stopped here, and the branches below
                    // still run afterwards.
                    if (totalSize ==  0){
                        fragment.refreshLayout.finishRefresh();
                        fragment.refreshLayout.finishLoadMore();
                    }
                    if (isLoadMore){
                        adapter.loadMore(cooperationStaffListResp.getData().getRows());
                        // After appending, the page is marked as the last one when the pages
                        // counted cover the total; for example pageNum 2, pageSize 10 and
                        // totalSize 20 give 20 >= 20, so no-more-data is shown.
                        if (pageNum * pageSize >= totalSize) {
                            fragment.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            fragment.refreshLayout.finishLoadMore();
                        }
                    }else {
                        // An empty first page hides the grid and shows the empty-hint image
                        // instead, and any non-empty page swaps them back.
                        if (cooperationStaffListResp.getData().getRows().size() == 0){
                            fragment.meGridViewCooperation.setVisibility(View.INVISIBLE);
                            fragment.meIvEmptyHint.setVisibility(View.VISIBLE);
                        }else {
                            fragment.meGridViewCooperation.setVisibility(View.VISIBLE);
                            fragment.meIvEmptyHint.setVisibility(View.INVISIBLE);
                        }
                        adapter.refresh(cooperationStaffListResp.getData().getRows());
                        fragment.refreshLayout.finishRefresh();
                    }
                }else {
                    ToastUtil.showShort(getApplication(), cooperationStaffListResp.getMsg());
                    if (isLoadMore){
                        // Rolls back the increment made before the request, so the next load-more
                        // asks for the same page again.
                        pageNum--;
                        fragment.refreshLayout.finishLoadMore();
                    }else {
                        fragment.refreshLayout.finishRefresh();
                    }
                }

            }
            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // The shared event is fired before the exception is handled and the paging state
                // is restored.
                getmVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
                if (isLoadMore){
                    pageNum--;
                    fragment.refreshLayout.finishLoadMore();
                }else {
                    fragment.refreshLayout.finishRefresh();
                }

            }
            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        });
    }


    public void getStationSwitchInfo(CooperationManagerActivity activity){
        mModel.getStationSwitchInfo().subscribe(new Observer<SwitchInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(SwitchInfoResp switchInfoResp) {
                Logger.E(THIS_FILE, "SwitchInfoResp:" + switchInfoResp.toString());

                if (switchInfoResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // Only a success code passes the charge switch value on to the activity; any
                    // other code just shows the server message.
                    activity.initWalletData(switchInfoResp.getChargeSwitch());
                }else {
                    ToastUtil.showShort(activity, switchInfoResp.getMsg());
                }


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

    public void changeTopPaySwitch(CooperationManagerActivity activity, String openState , OnHttpResponseLister lister){
        mModel.changeTopPaySwitch(openState).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(SmsCodeResp smsCodeResp) {
                Logger.E(THIS_FILE, "BindingPayInfoResp:" + smsCodeResp.toString());
                if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // Only a success code calls the listener, and it passes an empty string; a
                    // failure code or an error never calls it.
                    lister.onSuccess("");
                }else {
                    ToastUtil.showShort(activity, smsCodeResp.getMsg());
                }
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


    public MutableLiveData<CooperationCountResp> getCooperationCountRespMutableLiveData() {
        return cooperationCountRespMutableLiveData;
    }

    /**
     * Results with a success code are published through postValue, which can be called from any
     * thread; failure codes are dropped and errors are only logged.
     */
    public void getCooperationCount(){
        mModel.getCooperationCount().subscribe(new Observer<CooperationCountResp>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CooperationCountResp resp) {

                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    cooperationCountRespMutableLiveData.postValue(resp);
                }
            }
            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
            }
            @Override
            public void onComplete() {
            }
        });
    }





    /**
     * The current field is passed to createLiveData, and whatever it returns is stored back, so
     * the field and the returned event stay the same object.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}

/*
 * Drives the output-failed parcel list: getStorageFailList requests one page of rows for the given
 * express company, number and time range, then writes them into a DeliveryFailedAdapter and
 * updates the fragment's refresh layout, list and empty-hint views itself. The current page and
 * the server's total are fields kept between calls, so load-more depends on an earlier refresh
 * having reset the page to one and stored the real total. Every successful page posts the total
 * under the output-failed event code, and completion or error of a list request fires the single
 * live event that hides the loading indicator. StorageFailOrderAll sends a search bean and
 * refreshes on success; initScreenList builds the express-company filter options.
 */
package com.prisalin.honeypot.service.parcel.deliveryfailed.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.deliveryfailed.DeliveryFailedListResp;
import com.prisalin.honeypot.service.common.entity.deliveryfailed.DeliveryFailedSearchBean;
import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.common.entity.filter.SaleAttributeVo;
import com.prisalin.honeypot.service.common.entity.filter.screenBean;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.eventbus.EventBusUtil;
import com.prisalin.honeypot.service.common.eventbus.EventCode;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.deliveryfailed.adapter.DeliveryFailedAdapter;
import com.prisalin.honeypot.service.parcel.deliveryfailed.model.OutputFailedModel;
import com.prisalin.honeypot.service.parcel.deliveryfailed.view.OutputFailedFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class OutputFailedViewModel extends BaseViewModel<OutputFailedModel> {

    private static final String THIS_FILE = OutputFailedViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;//关闭加载进度条的SingleLiveEvent

    /**
     * Current page, starting at 1; load-more raises it before sending and any failure lowers it
     * back.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Placeholder total until a successful response arrives; with pageSize 10 it lets load-more
     * reach page 5 before the first real total is known.
     */
    private int totalSize = 50;

    public OutputFailedViewModel(Application application, OutputFailedModel outputFailedModel) {
        super(application, outputFailedModel);
    }

    /**
     * 货架异常件列表接口
     */
    public void getStorageFailList(OutputFailedFragment outputFailedFragment, Boolean isLoadMore, DeliveryFailedAdapter adapter, String expressCompany, String expressNumber, String beginTime, String endTime) {
        // Load-more extends from the current page, whereas a refresh resets to page one.
        if (isLoadMore) {
            // No request is sent once fetched pages reach the total: for total 35, pageNum 4 gives
            // 40 >= 35, so the load-more spinner is just finished.
            if ((pageNum * pageSize)>=totalSize) {
                outputFailedFragment.refreshLayout.finishLoadMore();
                return;
            }
            // Raised here, ahead of the request, and undone in both failure branches.
            pageNum = pageNum + 1;
        } else {
            pageNum = 1;
        }
        // Each callback reads the same isLoadMore flag to decide between appending and replacing
        // rows and which finish call to make on the refresh layout.
        mModel.getStorageFailList(pageNum, pageSize, expressCompany, expressNumber, beginTime, endTime).subscribe(new Observer<DeliveryFailedListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE,"Disposable:");
            }

            @Override
            public void onNext(DeliveryFailedListResp deliveryFailedListResp) {
                Logger.E(THIS_FILE,"DeliveryFailedListResp:"+deliveryFailedListResp.toString());
                //请求成功时处理
                if(deliveryFailedListResp.getCode() == ParameterManger.CODE_SUCCESS){
                    // The real total from the server, read by the next load-more guard and by the
                    // end test below.
                    totalSize=deliveryFailedListResp.getTotal();
                    // Sent after every successful page so subscribers always receive the newest
                    // total.
                    EventBusUtil.post(new EventMessage<>(EventCode.EVENT_OUTPUT_FAILED_COUNT, totalSize));
                    if(isLoadMore) {
                        adapter.loadMore(deliveryFailedListResp.getRows());
                        // Repeats the guard's test with the fresh total: total 35 and pageNum 4
                        // give 40 >= 35, so the footer shows no more data; pageNum 3 gives 30 < 35
                        // and more can load.
                        if ((pageNum * pageSize)>=totalSize) {
                            outputFailedFragment.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            outputFailedFragment.refreshLayout.finishLoadMore();
                        }
                    }else{
                        // With no rows the list is hidden and the empty hint shown; INVISIBLE
                        // leaves the list's space in the layout.
                        if (deliveryFailedListResp.getRows().size() == 0) {
                            outputFailedFragment.parcelRecyclerviewOutputFailed.setVisibility(View.INVISIBLE);
                            outputFailedFragment.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                        } else {
                            outputFailedFragment.parcelRecyclerviewOutputFailed.setVisibility(View.VISIBLE);
                            outputFailedFragment.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                        }
                        //把数据传递给适配器
                        adapter.refresh(deliveryFailedListResp.getRows());
                        outputFailedFragment.refreshLayout.finishRefresh();
                    }
                }else{//请求不成功
                    ToastUtil.showShort(outputFailedFragment.getActivity() , deliveryFailedListResp.getMsg());
                    if(isLoadMore){
                        // Rolls back the early increment so the next load-more requests the same
                        // page again instead of skipping it.
                        pageNum = pageNum - 1;
                        outputFailedFragment.refreshLayout.finishLoadMore();
                    }else{
                        outputFailedFragment.refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE,"Throwable:"+e.toString());
                //隐藏加载圈
                getmVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
                // The running operation's refresh-layout state is finished either way, so no
                // spinner is left active after an error.
                if(isLoadMore){
                    pageNum = pageNum - 1;
                    outputFailedFragment.refreshLayout.finishLoadMore();
                }else{
                    outputFailedFragment.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE,"onComplete:");
                //隐藏加载圈
                getmVoidSingleLiveEvent().call();
            }
        });
    }

    /**
     * One request with the search bean; a success code shows a success toast and starts the
     * refresh layout's automatic refresh, any other code shows the server's message, and an error
     * goes only to the shared exception handler, without the loading event.
     */
    public void StorageFailOrderAll(OutputFailedFragment outputFailedFragment, DeliveryFailedSearchBean deliveryFailedSearchBean) {
        mModel.StorageFailOrderAll(deliveryFailedSearchBean).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE,"Disposable:");
            }

            @Override
            public void onNext(SmsCodeResp resp) {
                Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                //请求成功时处理
                if(resp.getCode() == ParameterManger.CODE_SUCCESS){
                    ToastUtil.showShort(outputFailedFragment.getActivity() , "补推成功");
                    outputFailedFragment.refreshLayout.autoRefresh();
                }else{
                    ToastUtil.showShort(outputFailedFragment.getActivity() , resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE,"Throwable:"+e.toString());
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE,"onComplete:");
            }
        });

    }
    /**
     * Returns a list with a single express-company group: an "all" option with id "1", then one
     * option per Constant.expressList entry in its order. "All" begins checked and loses the check
     * when an entry's dict value equals defautlsId, and that entry is checked instead. With no
     * match, or a null defautlsId, "all" alone stays checked; duplicate matching values leave each
     * matching entry checked.
     */
    public  ArrayList<screenBean> initScreenList(String defautlsId){
        ArrayList<screenBean> screenBeanArrayList=new ArrayList<>();
        screenBean screenBean1=new screenBean();
        screenBean1.setName("快递公司");
        screenBean1.setNameId("1");
        screenBean1.setNameIsChecked(false);
        List<SaleAttributeVo> stringList1=new ArrayList<>();
        SaleAttributeVo  saleAttributeVo1 = new SaleAttributeVo();
        saleAttributeVo1.setValue("全部");
        saleAttributeVo1.setGoodsAndValId("1");
        saleAttributeVo1.setChecked(true);
        stringList1.add(saleAttributeVo1);
        for(ExpressCompanyResp.ExpressMessage expressMessage:Constant.expressList){
            SaleAttributeVo  saleAttributeVo = new SaleAttributeVo();
            saleAttributeVo.setValue(expressMessage.getDictLabel());
            saleAttributeVo.setGoodsAndValId(expressMessage.getDictValue());
            if(expressMessage.getDictValue().equals(defautlsId)){
                saleAttributeVo1.setChecked(false);
                saleAttributeVo.setChecked(true);
            }else{
                saleAttributeVo.setChecked(false);
            }
            stringList1.add(saleAttributeVo);
        }
        screenBean1.setSaleVo(stringList1);
        screenBeanArrayList.add(screenBean1);
        return screenBeanArrayList;
    }
    //通知界面关闭进度条
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // Called from the list callbacks to notify the screen; the field is reassigned with
        // createLiveData's result on each call.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
    @Override
    public void onResume() {
        super.onResume();
        Logger.E(THIS_FILE,"onResume");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE,"onDestroy");

    }
}

/*
 * Looks up parcels by a scanned waybill number through the model and writes the result straight
 * into the calling activity's views and list adapter. A blank number only clears the list. Any
 * other number shows a progress dialog, which is dismissed in onNext or onError. On success, the
 * first parcel whose express number matches is either passed to the activity's outbound call and
 * dropped from the list, or ticked and moved to the top with moveUp. On failure, a sound cue and a
 * toast report the server message.
 */
package com.prisalin.honeypot.service.warehouse.output.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.entity.output.OutputWarehouseBean;
import com.prisalin.honeypot.service.common.entity.parcel.OutputParcelListResp;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.BeepUtils;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.output.adapter.OutputWarehouseAdapter;
import com.prisalin.honeypot.service.warehouse.output.model.OutputWarehouseModel;
import com.prisalin.honeypot.service.warehouse.output.view.OutputWarehouseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.CommonUtil;

public class OutputViewModel extends BaseViewModel<OutputWarehouseModel> {
    private static final String THIS_FILE = OutputViewModel.class.getSimpleName();

    public OutputViewModel(@NonNull Application application, OutputWarehouseModel model) {
        super(application,model);
    }

    /**
     * 根据面单号查询物流订单信息
     */
    @SuppressLint("CheckResult")
    public void getParcelListByOrderId(OutputWarehouseActivity activity, String
            orderId, boolean isLoadMore, boolean isOutPut, OutputWarehouseAdapter outputWarehouseAdapter) {
        // A null or empty number skips the request. The refresh spinner is stopped and the adapter
        // emptied, and because no progress dialog was opened, none needs dismissing.
        if (!StringUtils.isNotNullAndEmpty(orderId)) {
            activity.refreshLayout.finishRefresh();
            outputWarehouseAdapter.refresh(new ArrayList<>());
            return;
        }
        CommonUtil.showProgressDialog(activity, R.string.common_pull_up_to_load);
        mModel.getParcelListByOrderId(orderId).subscribe(new Observer<OutputParcelListResp>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(@NonNull OutputParcelListResp resp) {
                Logger.E(THIS_FILE, "ParcelListResp:" + resp.toString());
                // Only a success code changes the list; any other code leaves the adapter contents
                // as they were.
                if (resp.getCode() == ParameterManger.CODE_SUCCESS ) {
                    // A fresh query chooses between the list and the empty-hint image, and hides
                    // the bottom bar when nothing came back.
                    if(!isLoadMore){
                        if (resp.getData().size() == 0) {
                            activity.recyclerView.setVisibility(View.GONE);
                            activity.warehouseIvEmptyHint.setVisibility(View.VISIBLE);
                            activity.warehouseLlBottom.setVisibility(View.GONE);
                        } else {
                            activity.recyclerView.setVisibility(View.VISIBLE);
                            activity.warehouseIvEmptyHint.setVisibility(View.GONE);
                            activity.warehouseLlBottom.setVisibility(View.VISIBLE);
                        }
                        for(ParcelListResp.ParcelMessage message : resp.getData()){
                            // Both sides are trimmed and compared ignoring case, so " ab12 " from
                            // the server matches a scanned "AB12".
                            if(message.getExpressNumber().trim().equalsIgnoreCase(orderId.trim())) {
                                // In output mode the matched parcel becomes a one-item list for
                                // the activity's outbound call, and it is removed so it is no
                                // longer shown.
                                if (isOutPut) {
                                    List<OutputWarehouseBean> list = new ArrayList<>();
                                    list.add(new OutputWarehouseBean(message.getExpressNumber(), "1", message.getPickUpCode()));
                                    activity.outPutWarehouse(list);
                                    resp.getData().remove(message);
                                } else {
                                    // Otherwise the match is marked checked and moved to index 0,
                                    // so it appears first after the adapter refresh below.
                                    message.setCheck(true);
                                    moveUp(resp.getData(),message);
                                }
                                // Leaving the loop right after the first match matters, because
                                // the removal above changes the list during a for-each and further
                                // iteration could throw ConcurrentModificationException.
                                break;
                            }
                        }
                        outputWarehouseAdapter.refresh(resp.getData());
                        activity.refreshLayout.finishRefresh();
                    } else {
                        // Load-more results also go through refresh, then the load-more footer is
                        // closed.
                        outputWarehouseAdapter.refresh(resp.getData());
                        activity.refreshLayout.finishLoadMore();
                    }
                }else {
                    // 如果返回重复出库：播放音频提醒：已重复出库
                    if(resp.getMsg().contains("重复出库")){
                        BeepUtils.getInstance(activity).play(ParameterManger.RE_OUTPUT);
                    }else if(resp.getMsg().contains("未入库")){
                        // 如果返回未入库：播放音频提醒：未入库
                        BeepUtils.getInstance(activity).play(ParameterManger.NO_INPUT);
                    }
                    // 显示错误信息
                    ToastUtil.showShort(activity, resp.getMsg());

                    // Whichever of refresh or load-more started this call is the one finished, so
                    // the spinner does not stay open.
                    if (isLoadMore) {
                        activity.refreshLayout.finishLoadMore();
                    } else {
                        activity.refreshLayout.finishRefresh();
                    }
                }
                CommonUtil.dismissProgressDialog(activity);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // Network and parsing failures end here, with the same spinner and dialog clean-up
                // as a failed response code.
                ExceptionUtils.handleException(e);
                if (isLoadMore) {
                    activity.refreshLayout.finishLoadMore();
                } else {
                    activity.refreshLayout.finishRefresh();
                }
                CommonUtil.dismissProgressDialog(activity);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }

    /**
     * Moves the element equal to obj to the front of src, keeps the others in order, and reports
     * whether it moved. Example: [a, b, c] with c finds index 2, removal gives [a, b], and
     * inserting at 0 gives [c, a, b]. An element that is not found (index -1) returns false and
     * leaves the list unchanged.
     */
    public static boolean moveUp(List src, Object obj) {
        int index = src.indexOf(obj);
        if (index>= 0) {
            try {
                // set returns the element previously at that slot, which equals obj, and that
                // returned element is what gets reinserted at the front.
                Object set = src.set(index, obj);
                src.remove(index);
                src.add(0, set);
            } catch (IndexOutOfBoundsException e) {
                return false;
            }
            return true;
        }
        return false;
    }
}

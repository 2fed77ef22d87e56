/*
 * Runs the two network calls of the move-warehouse screen and turns their results into UI actions
 * on MoveWarehouseActivity. Each method subscribes to an Observable from MoveWarehouseModel and
 * reacts in the observer callbacks. getMoveOrderMsg looks up an order and passes its data to the
 * activity to fill the form. moveInventoryConfirm submits a move under a progress dialog, then
 * notifies the parcel list through the event bus and clears the form. A response code other than
 * ParameterManger.CODE_SUCCESS only produces a toast, and transport errors go to ExceptionUtils.
 */
package com.prisalin.honeypot.service.warehouse.move.viewmodel;

import android.app.Application;
import android.util.Log;

import com.prisalin.honeypot.service.common.entity.move.MoveInventoryBean;
import com.prisalin.honeypot.service.common.entity.move.MoveMessageResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.eventbus.EventBusUtil;
import com.prisalin.honeypot.service.common.eventbus.EventCode;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.move.model.MoveWarehouseModel;
import com.prisalin.honeypot.service.warehouse.move.view.MoveWarehouseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.CommonUtil;

public class MoveViewModel extends BaseViewModel<MoveWarehouseModel>{
    /**
     * Log tag derived from the class name.
     */
    private static final String THIS_FILE = MoveViewModel.class.getSimpleName();

    public MoveViewModel(Application application, MoveWarehouseModel model) {
        super(application, model);
    }

    /**
     * Looks up the order for orderNum; the result reaches the screen only through
     * activity.initViewData, and nothing is returned to the caller.
     */
    public void getMoveOrderMsg(final MoveWarehouseActivity activity, String orderNum){
        Log.d("search","开始请求，关键词为："+orderNum);
        // The call runs on whatever schedulers the model's Observable already has; no threading is
        // set here.
        mModel.getMoveOrderMsg(orderNum).subscribe(new Observer<MoveMessageResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE,"Disposable:");
            }

            @Override
            public void onNext(MoveMessageResp bean) {
                Logger.E(THIS_FILE,"MoveMessageResp:"+bean.toString());
                // Only a success code fills the form; any other code leaves the form unchanged and
                // shows the server's msg as a toast.
                if(bean.getCode()==ParameterManger.CODE_SUCCESS){
                    activity.initViewData(bean.getData());
                }else ToastUtil.showShort(activity,bean.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE,"Throwable:"+e.toString());
                // A failed request shows nothing itself; what the user sees is left to
                // ExceptionUtils.
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE,"onComplete:");
            }
        });
    }

    //移库确认
    public void moveInventoryConfirm(final MoveWarehouseActivity activity, MoveInventoryBean moveInventoryBean){
        // The progress dialog opened here is closed in onNext or onError, whichever runs.
        CommonUtil.showProgressDialog(activity, R.string.common_pull_up_to_load);
        mModel.moveInventoryConfirm(moveInventoryBean).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE,"Disposable:");
            }

            @Override
            public void onNext(SmsCodeResp bean) {
                Logger.E(THIS_FILE,"SmsCodeResp:"+bean.toString());
                if(bean.getCode()==ParameterManger.CODE_SUCCESS){
                    // On success an empty server message gives a plain toast, while a non-empty
                    // one is shown in a dialog whose button listener does nothing further.
                    if(StringUtils.isEmpty(bean.getMsg())){
                        ToastUtil.showShort(activity,"移库成功");
                    }else {
                        new AlertDialog(activity, "小蜜提醒", bean.getMsg(), false, 0
                                , new AlertDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int which, boolean isChecked) {
                            }
                        }).show();

                    }
                    // Reached on both success branches: the event tells listeners of
                    // EVENT_PARCEL_LIST_REFRESH to reload, then the form is cleared for the next
                    // move.
                    EventBusUtil.post(new EventMessage<>(EventCode.EVENT_PARCEL_LIST_REFRESH,""));
                    activity.clearView();
                }else ToastUtil.showShort(activity,"移库失败:"+bean.getMsg());
                // Placed after the if/else so the dialog is closed for both success and failure
                // codes.
                CommonUtil.dismissProgressDialog(activity);
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE,"Throwable:"+e.toString());
                ExceptionUtils.handleException(e);
                // An error never reaches onNext, so the dialog has to be closed here as well.
                CommonUtil.dismissProgressDialog(activity);
            }

            @Override
            public void onComplete() {
                // Only logs; the dialog is not touched on completion.
                Logger.E(THIS_FILE,"onComplete:");
            }
        });
    }

}

/*
 * Loads the current inventory summary and confirms an inventory check for one shelf layer, by
 * subscribing to observables from CheckWarehouseModel and writing the results straight into the
 * CheckWarehouseActivity it is given. Both methods follow one pattern. A response whose code
 * equals ParameterManger.CODE_SUCCESS updates the activity, any other code shows the response
 * message as a short toast, and stream errors are logged and passed to ExceptionUtils. After a
 * confirmation succeeds, closing the dialog calls activity.initNetData().
 */
package com.prisalin.honeypot.service.warehouse.check.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.check.InventoryCountResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.warehouse.check.model.CheckWarehouseModel;
import com.prisalin.honeypot.service.warehouse.check.view.CheckWarehouseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertDialog;

public class CheckViewModel extends BaseViewModel<CheckWarehouseModel> {

    /**
     * Log tag shared by every callback in both methods.
     */
    private static final String THIS_FILE = CheckViewModel.class.getSimpleName();

    public CheckViewModel(Application application, CheckWarehouseModel model) {
        super(application, model);
    }


    /**
     * 进入默认获取当前网点盘点汇总
     */
    public void getInventoryCount(CheckWarehouseActivity activity) {
        mModel.getInventoryCount().subscribe(new Observer<InventoryCountResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(InventoryCountResp inventoryCountResp) {
                Logger.E(THIS_FILE, "InventoryCountResp:" + inventoryCountResp.toString());
                // A success code with null data leaves both counts and summaryList exactly as they
                // were.
                if (inventoryCountResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    if (inventoryCountResp.getData() != null) {
                        // Concatenating with the empty string turns the count into text, so
                        // setText takes it as a CharSequence whatever the getter's numeric type
                        // is.
                        activity.warehouseTvShelveCount.setText("" + inventoryCountResp.getData().getShelvesCount());
                        activity.warehouseTvParcelCount.setText("" + inventoryCountResp.getData().getParcelCount());
                        // The activity's summaryList is replaced with the response's list
                        // reference; nothing is merged.
                        activity.summaryList = inventoryCountResp.getData().getSummaryList();
                    }
                } else {
                    ToastUtil.showShort(activity, inventoryCountResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // Failures are not toasted here; any message to the user is left to
                // ExceptionUtils.
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }


    /**
     * 确认盘点
     */
    public void inventoryConfirm(CheckWarehouseActivity activity, String shelf_id, String layer_num) {
        // shelf_id and layer_num are handed to the model unchanged; no check is made here for null
        // or empty values.
        mModel.inventoryConfirm(shelf_id, layer_num).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(SmsCodeResp smsCodeResp) {
                Logger.E(THIS_FILE, "InventoryCountResp:" + smsCodeResp.toString());
                if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    //请求成功 通知Activity显示 结果
                    AlertDialog.OnDialogButtonClickListener onDialogButtonClickListener = (requestCode, isPositive) -> {
                        activity.initNetData();
                    };
                    new AlertDialog(activity, "小蜜提醒", "盘点成功", false, 0, onDialogButtonClickListener).show();
                } else {
                    ToastUtil.showShort(activity, smsCodeResp.getMsg());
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

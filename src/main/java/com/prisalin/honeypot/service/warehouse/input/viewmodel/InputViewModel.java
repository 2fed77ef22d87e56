/*
 * A view model for a warehouse check-in screen: it passes each request to its model's observables
 * and writes the results back into the calling activity. It counts parcels for a search key, and
 * it watches a text field so that four typed characters start a lookup of matching phone numbers
 * for a picker. It also fills the receiver's phone and name from a waybill number and courier, and
 * it submits the check-in itself. The submit handler turns each result code into a toast, a beep
 * or a dialog, and three of those dialogs resubmit by calling the submit method again with one
 * more override flag set. The activity is passed into every call and held by the observers, and a
 * phone lookup result is also stored in the static Constant.phoneNumList.
 */
package com.prisalin.honeypot.service.warehouse.input.viewmodel;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.input.InputWarehouseResp;
import com.prisalin.honeypot.service.common.entity.input.PhoneByExpressNumberAndCompanyResp;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.entity.phonelist.PhoneListByLastFourResp;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.BeepUtils;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.warehouse.input.model.InputWarehouseModel;
import com.prisalin.honeypot.service.warehouse.input.view.InputWarehouseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertCheckDialog;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.EditTextUtil;

/**
 * Has no fields of its own except the log tag. The model given to the constructor goes to
 * BaseViewModel and is read back as mModel, and each public call subscribes a fresh anonymous
 * Observer.
 */
public class InputViewModel extends BaseViewModel<InputWarehouseModel> {
    /**
     * Tag used by every Logger call in this class.
     */
    private static final String THIS_FILE = InputViewModel.class.getSimpleName();


    public InputViewModel(Application application, InputWarehouseModel mModel) {
        super(application, mModel);
    }

    public void getParcelList(InputWarehouseActivity context ,String key) {
        // Asks for page 1 with 10 entries filtered by key. Only the total is used, so the page
        // size does not limit the count that is shown.
        mModel.getParcelList(1,10,key).subscribe(new Observer<ParcelListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable is only logged and not kept.
                Logger.E(THIS_FILE, "Disposable:");
            }
            @Override
            public void onNext(ParcelListResp parcelListResp) {
                Logger.E(THIS_FILE, "ParcelListResp:" + parcelListResp.toString());
                if (parcelListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    int total = parcelListResp.getTotal();
                    // On success only the count goes to the activity. The parcel entries
                    // themselves are not read.
                    context.setUnifySendData(total);
                } else {
                    // Any non-success code shows the server message as a short toast.
                    ToastUtil.showShort(context,parcelListResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // Transport errors go to the shared ExceptionUtils handler after logging.
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }

    /**
     * Registers a watcher on the given field. Only afterTextChanged does work, so a lookup fires
     * after every edit that leaves exactly four trimmed characters. For example, typing 1234 fires
     * once, a fifth digit does not, and deleting back to four fires again.
     */
    public void initEdt(InputWarehouseActivity context ,View bgView, EditText editText ) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length test uses the trimmed text, but the untrimmed text is passed on, so "
                // 1234" passes the check and is sent with its space.
                if (s.toString().trim().length() == 4) {
                    getSearchObservable(context,bgView,editText,s.toString());
                }
            }
        });
    }

    //根据手机号后四位获取绑定手机号
    private void getSearchObservable(InputWarehouseActivity context,View bgView,EditText editText,String keyword) {
        Log.d("search", "开始请求，关键词为：" + keyword);
        // Each qualifying edit starts its own request, and each response is handled as it arrives.
        mModel.getPhoneListByLastFour(keyword).subscribe(new Observer<PhoneListByLastFourResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }
            @Override
            public void onNext(PhoneListByLastFourResp phoneListByLastFourResp) {
                Logger.E(THIS_FILE, "ParcelListResp:" + phoneListByLastFourResp.toString());
                // A failed code or an empty list does nothing at all: no toast and no picker.
                if (phoneListByLastFourResp.getCode() == ParameterManger.CODE_SUCCESS && phoneListByLastFourResp.getData().size()>0) {
                    EditTextUtil.showKeyboard(context,editText,false);
                    // The whole result list is stored in a shared static field, so it outlives
                    // this callback and is replaced by every successful non-empty lookup.
                    Constant.phoneNumList = phoneListByLastFourResp.getData();
                    // The array is sized to the list, so toArray fills this array.
                    // SELECT_PHONE_NUM is the request tag passed to the activity's item dialog.
                    String[] phoneNumList = new String[phoneListByLastFourResp.getData().size()];
                    context.showItemDialog("选择手机号",phoneListByLastFourResp.getData().toArray(phoneNumList), ParameterManger.SELECT_PHONE_NUM);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other requests here, errors from this lookup are only logged and not
                // passed to ExceptionUtils.
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });

    }

    //根据单号、快递公司获取手机号码和收件人
    public void getPhoneByExpressNumberAndCompany(InputWarehouseActivity context,String waybillNum, String waybillCompany) {
        // Fills the phone and name fields of the activity from the waybill lookup.
        mModel.getPhoneByExpressNumberAndCompany(waybillNum,waybillCompany).subscribe(new Observer<PhoneByExpressNumberAndCompanyResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }
            @Override
            public void onNext(PhoneByExpressNumberAndCompanyResp phoneByExpressNumberAndCompanyResp) {
                Logger.E(THIS_FILE, "ParcelListResp:" + phoneByExpressNumberAndCompanyResp.toString());
                if (phoneByExpressNumberAndCompanyResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // A success code with null data changes nothing and shows no message.
                    if(phoneByExpressNumberAndCompanyResp.getData() != null){
                        // Each field is written only when the returned value is non-null and
                        // non-empty, so a blank value from the server leaves what the user already
                        // typed.
                        if(phoneByExpressNumberAndCompanyResp.getData().getReceiverMobile()!= null && !phoneByExpressNumberAndCompanyResp.getData().getReceiverMobile().isEmpty()){
                            context.warehousePhoneNum.setText(phoneByExpressNumberAndCompanyResp.getData().getReceiverMobile());
                        }
                        if(phoneByExpressNumberAndCompanyResp.getData().getReceiverName() != null && !phoneByExpressNumberAndCompanyResp.getData().getReceiverName().isEmpty()){
                            context.warehouseEtName.setText(phoneByExpressNumberAndCompanyResp.getData().getReceiverName());
                        }
                    }
                } else {
                    ToastUtil.showShort(context,phoneByExpressNumberAndCompanyResp.getMsg());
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
     * Submits one check-in. A retry turns on the flag for the prompt just answered and keeps the
     * flags already set, so a second prompt keeps the flag from the first.
     */
    public void inputWarehouse(InputWarehouseActivity context,String waybillNum, String deliveryType,String waybillPhone,String waybillPin,String receiverName,String waybillCompany,String isSmsSend,boolean isForce,boolean salesmenIn,boolean packForce) {
        // All ten arguments are sent unchanged. Each retry below calls this method again with the
        // same values and one flag forced to true, so it sends a new request with a new observer.
        mModel.inputWarehouse(waybillNum,deliveryType,waybillPhone,waybillPin,receiverName,waybillCompany,isSmsSend,isForce,salesmenIn,packForce).subscribe(new Observer<InputWarehouseResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }
            @Override
            public void onNext(InputWarehouseResp inputWarehouseResp) {

                // The progress dialog is dismissed first in onNext and again in onError, so it
                // closes whether the request returns or fails.
                CommonUtil.dismissProgressDialog(context);
                Logger.E(THIS_FILE, "InputWarehouseResp:" + inputWarehouseResp.toString());
                // On success, an empty message gives a plain toast and a non-empty one is shown in
                // a dialog that does nothing when pressed.
                if(inputWarehouseResp.getCode() == ParameterManger.CODE_SUCCESS){
                    if(StringUtils.isEmpty(inputWarehouseResp.getMsg())){
                        ToastUtil.showShort(context,"入库成功");
                    }else {
                        new AlertDialog(context, "小蜜提醒", inputWarehouseResp.getMsg(), false, 0, new AlertDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int requestCode, boolean isPositive) {

                            }
                        }).show();
                    }
                    // inputSuccess runs as soon as the dialog is shown, without waiting for the
                    // user to close it.
                    context.inputSuccess(waybillNum,waybillPhone,waybillPin,deliveryType);
                }else if(inputWarehouseResp.getCode() == ParameterManger.RESULT_INPUT_ERROR_CODE){
                    String code = inputWarehouseResp.getData();
                    // Matching is case-sensitive. "noCpmpelOrderIn" does not contain
                    // "cpmpelOrderIn" because its C is upper case, so it reaches its own branch
                    // further down.
                    if(code.contains("smsBalance")) {
                        //短信余额不足
                        new AlertDialog(context, "小蜜提醒", "您的短信余额不足，请进行充值。", false, "去充值", 0, (requestCode, isPositive) -> {
                            // The only button opens the balance page by its router path.
                            ARouter.getInstance().build("/parcel/balance/view/BalanceActivity").navigation();
                        }).show();
                    }else if(code.contains("salesmenOrderIn")) {
                        //业务员余额不足
                        new AlertCheckDialog(context,"小蜜提醒", "该业务员可结算余额不足10元",waybillCompany, "暂不入库", "继续入库", 1, (requestCode, isPositive) -> {
                            //业务员继续入库
                            if(!isPositive) {
                                // Resubmits with salesmenIn also set. The resubmit runs on the
                                // non-positive button.
                                inputWarehouse(context, waybillNum, deliveryType, waybillPhone, waybillPin, receiverName, waybillCompany, isSmsSend, isForce,true,packForce);
                            }
                        }).show();
                    }else if(code.contains("zeroBalance")) {
                        //业务员余额不足以支付一次派费，禁止入库
                        new AlertDialog(context,"小蜜提醒", "该业务员可结算余额不足以支付一次派费，禁止入库，请通知业务员充值",false, "我知道了", 0, (requestCode, isPositive) -> {
                            //不能入库，页面清空
                            context.resetAllView();
                        }).show();
                    }else if(code.contains("switch")) {
                        //包裹所属业务员执行扣款开关关闭，入库包裹不进行扣款
                        new AlertCheckDialog(context,"小蜜提醒", "该包裹所属业务员执行扣款开关关闭，入库包裹不进行扣款","", "去打开", "我知道了", 0, (requestCode, isPositive) -> {
                            // Only the positive button opens the partner management page. The
                            // other button just closes the dialog.
                            if(isPositive){
                               //我的-合作商管理
                                ARouter.getInstance().build("/me/cooperation/view/CooperationManagerActivity").navigation();
                            }
                        }).show();
                    }else if(code.contains("cpmpelOrderIn")) {
                        //服务端提示，可选择继续入库
                        new AlertDialog(context,"小蜜提醒", inputWarehouseResp.getMsg(),"暂不入库","继续入库", 0, (requestCode, isPositive) -> {
                            //入库
                            if(!isPositive){
                                // Resubmits with isForce also set. The positive button clears the
                                // page instead.
                                inputWarehouse(context, waybillNum, deliveryType, waybillPhone, waybillPin, receiverName, waybillCompany, isSmsSend, true,salesmenIn,packForce);
                            }else {
                                //入库页面清空
                                context.resetAllView();
                            }
                        }).show();
                    }else if(code.contains("noCpmpelOrderIn")) {
                        //服务端提示，不可入库
                        new AlertDialog(context,"小蜜提醒", inputWarehouseResp.getMsg(),false,0, (requestCode, isPositive) -> {
                            //入库页面清空
                            context.resetAllView();
                        }).show();
                    }else if(code.contains("specialOrderIn")) {
                        //包裹是特殊订单
                        new AlertDialog(context,"小蜜提醒", inputWarehouseResp.getMsg(),"暂不入库","继续入库", 0, (requestCode, isPositive) -> {
                            //入库
                            if(!isPositive) {
                                // Resubmits with packForce also set, keeping isForce and
                                // salesmenIn as they were.
                                inputWarehouse(context, waybillNum, deliveryType, waybillPhone, waybillPin, receiverName, waybillCompany, isSmsSend, isForce,salesmenIn,true);
                            }else {
                                //入库页面清空
                                context.resetAllView();
                            }
                        }).show();
                    }
                } else if(inputWarehouseResp.getCode() == ParameterManger.RESULT_RE_INPUT_CODE) {
                    //重复入库提示音
                    BeepUtils.getInstance(context).play(ParameterManger.RE_INPUT);
                } else {
                    // Any other code shows the server message prefixed with a failure label, then
                    // picks a sound.
                    ToastUtil.showShort(context, "入库失败：" + inputWarehouseResp.getMsg());
                    // The phone prompt sound plays only when the message mentions entering a phone
                    // number and no phone was sent. For example, a message asking for a phone with
                    // an empty waybillPhone plays PLEASE_INPUT_PHONE, and the same message with a
                    // phone filled in plays the failure sound.
                    if(inputWarehouseResp.getMsg().contains("输入手机号")&&StringUtils.isEmpty(waybillPhone)){
                        BeepUtils.getInstance(context).play(ParameterManger.PLEASE_INPUT_PHONE);
                    }else {
                        // The failure sound is chosen with deliveryType passed along.
                        BeepUtils.getInstance(context).play("", deliveryType,ParameterManger.INPUT_FAILED);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                CommonUtil.dismissProgressDialog(context);
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // Transport errors get no sound or dialog here, only logging and the shared
                // handler.
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }
}

/*
 * View model for the send-parcel order screen that runs four server requests through
 * SendParcelOrderModel and applies each result to the SendParcelOrderActivity passed in. Every
 * method subscribes to the model's Observable. A response whose code equals
 * ParameterManger.CODE_SUCCESS updates the activity; any other code shows the response message as
 * a short toast, and stream errors go to ExceptionUtils.handleException. orderParcel alone keeps
 * state between calls, the isLoading flag, so that only one order is sent at a time. getIsRealName
 * also fires a shared void event when it finishes, whether it succeeded or failed.
 */
package com.prisalin.honeypot.service.parcel.sendparcel.order.viewmodel;

import android.app.Application;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookListResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.order.SendOrderResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.price.SendPriceResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.verify.RealNameResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.sendparcel.order.model.SendParcelOrderModel;
import com.prisalin.honeypot.service.parcel.sendparcel.order.view.SendParcelOrderActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SendParcelOrderViewModel extends BaseViewModel<SendParcelOrderModel> {
    private static final String THIS_FILE = SendParcelOrderViewModel.class.getSimpleName();
    /**
     * Created on first use by getmVoidSingleLiveEvent and fired at the end of every real-name
     * check, so the screen learns the check is over even when it failed.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * True from the moment an order request starts until its first response or error, so repeated
     * submit taps in between send nothing.
     */
    private boolean isLoading = false;

    public SendParcelOrderViewModel(Application application, SendParcelOrderModel model) {
        super(application, model);
    }

    /**
     * 提交订单
     */
    public void orderParcel(final SendParcelOrderActivity activity, String shipAddressId, String deliveryAddressId,
                            int weight, double price, int productType, String expressCompany, String openId,
                            String remark) {
        // A second call while an order is pending returns at once, so one tap cannot create two
        // orders.
        if (isLoading) {
            return;
        }
        isLoading = true;
        mModel.orderParcel(shipAddressId, deliveryAddressId, weight, price, productType, expressCompany, openId,
                remark).subscribe(new Observer<SendOrderResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(SendOrderResp sendOrderResp) {
                // Cleared before the response is checked, so a rejected order can be submitted
                // again.
                isLoading = false;
                Logger.E(THIS_FILE, "SendOrderResp:" + sendOrderResp.toString());
                if (sendOrderResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // The form is cleared before leaving for the success page, so returning to
                    // this screen does not show the old entries.
                    activity.clearViews();
                    // The order data is turned into a JSON string and passed under the key
                    // "sendParcelSuccess", because the route extra carries only a string.
                    ARouter.getInstance().build("/parcel/sendparcel/order/success/view/SendParcelSuccessActivity")
                            .withString("sendParcelSuccess", new Gson().toJson(sendOrderResp.getData())).navigation();
                } else {
                    // A rejected order leaves the form as it is and shows the server's message
                    // instead.
                    ToastUtil.showShort(activity, sendOrderResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Cleared on failure too, otherwise the submit guard would block every later
                // order.
                isLoading = false;
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                // The activity's progress dialog is closed here, when the order stream completes.
                activity.dismissProgressDialog();
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }

    /**
     * 获取价格
     */
    public void getSendPrice(final SendParcelOrderActivity activity, String expressCompany, String shipProvince,
                             String deliveryProvince, int weight) {
        mModel.getSendPrice(expressCompany, shipProvince, deliveryProvince, weight).subscribe(new Observer<SendPriceResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(SendPriceResp sendPriceResp) {
                Logger.E(THIS_FILE, "SendPriceResp:" + sendPriceResp.toString());
                if (sendPriceResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // The price data goes back to the activity unchanged, and the activity decides
                    // how to show it.
                    activity.setPrice(sendPriceResp.getData());
                } else {
                    ToastUtil.showShort(activity, sendPriceResp.getMsg());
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
     * 获取默认地址
     */
    public void getDefaultAddress(final SendParcelOrderActivity activity) {
        mModel.getDefaultAddress().subscribe(new Observer<AddressBookListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(AddressBookListResp addressBookListResp) {
                Logger.E(THIS_FILE, "AddressBookListResp:" + addressBookListResp.toString());
                if (addressBookListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // An empty address list is a success with nothing to show, so the sender
                    // fields stay unchanged; when rows exist, only the first one is used.
                    if (addressBookListResp.getRows().size() > 0) {
                        activity.setSendMessage(addressBookListResp.getRows().get(0));
                    }
                } else {
                    ToastUtil.showShort(activity, addressBookListResp.getMsg());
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
     * 对身份证进行验证
     */
    public void getIsRealName(final SendParcelOrderActivity activity, String phone) {
        mModel.getIsRealName(phone).subscribe(new Observer<RealNameResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(RealNameResp realNameResp) {
                Logger.E(THIS_FILE, "RealNameResp:" + realNameResp.toString());
                if (realNameResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // Only data whose authentic value is exactly "Y" marks the user as verified.
                    // Null data or any other value leaves the activity's verification state as it
                    // was.
                    if (realNameResp.getData() != null) {
                        if ("Y".equals(realNameResp.getData().getAuthentic())) {//已认证
                            activity.isRealName = true;
                            // The label turns the shared yellow colour to show that the user is
                            // verified.
                            activity.parcelTvAuthentication.setTextColor(ContextCompat.getColor(activity, R.color.common_prisalin_yellow));
                            activity.parcelTvAuthentication.setText("已认证");
                            activity.realBean = realNameResp.getData();
                            // The send record is marked as well, so the verified state goes out
                            // with the order.
                            activity.sendBean.setAuthentic("Y");
                        }
                    }
                } else {
                    ToastUtil.showShort(activity, realNameResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // The event fires on error as well as on completion, so whatever waits on it is
                // never left hanging.
                getmVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        });
    }

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // The result of createLiveData is stored back in the field, and that same field is passed
        // in on each call.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}

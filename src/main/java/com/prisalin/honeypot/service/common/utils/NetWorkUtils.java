/*
 * Each static method here wraps one backend call. It builds the request body or parameter map,
 * takes the Observable from InterfaceService.getInstance().getMainService(), applies RxAdapter's
 * scheduler and exception transformers, and subscribes an inline Observer. On the success code the
 * Observer does one of three things: it calls an OnHttpResponseLister (usually with a Gson JSON
 * string or an empty string), calls a typed OnHttpResponseListenerWithType, or writes the result
 * into static fields of Constant that other code reads later. On other codes most methods toast
 * the server message through ToastUtil instead of calling back, while a few pass it to onError or
 * play a BeepUtils sound. Transport failures are logged under THIS_FILE and usually handed to
 * ExceptionUtils.handleException, and only some methods also call the listener. Every method
 * returns void, so results reach callers only through callbacks or Constant.
 */
package com.prisalin.honeypot.service.common.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.alipay.AlipayInfoBean;
import com.prisalin.honeypot.service.common.entity.alipay.AlipayInfoResp;
import com.prisalin.honeypot.service.common.entity.alipay.AlipayResp;
import com.prisalin.honeypot.service.common.entity.check.CheckRateOptionsResp;
import com.prisalin.honeypot.service.common.entity.check.InventoryBean;
import com.prisalin.honeypot.service.common.entity.city.CityResp;
import com.prisalin.honeypot.service.common.entity.cooperation.AuditCooperationBean;
import com.prisalin.honeypot.service.common.entity.cooperation.ChangeCooperationBean;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationApplyBean;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationShopBean;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationShopListResp;
import com.prisalin.honeypot.service.common.entity.cooperation.CourierCooperationDetailResp;
import com.prisalin.honeypot.service.common.entity.cooperation.ExpressListResp;
import com.prisalin.honeypot.service.common.entity.courier.CourierRealNameAuthenticationResp;
import com.prisalin.honeypot.service.common.entity.delivery.DeliveryListResp;
import com.prisalin.honeypot.service.common.entity.delivery.DeliveryReturnBean;
import com.prisalin.honeypot.service.common.entity.express.DateDayResp;
import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.common.entity.express.ExpressPriceListBean;
import com.prisalin.honeypot.service.common.entity.express.PickUpCodeResp;
import com.prisalin.honeypot.service.common.entity.express.UpdatePhoneBean;
import com.prisalin.honeypot.service.common.entity.message.UnReadMessageResp;
import com.prisalin.honeypot.service.common.entity.message.updateMessageBean;
import com.prisalin.honeypot.service.common.entity.messagemodel.MessageLengthResp;
import com.prisalin.honeypot.service.common.entity.operateset.OperateSetBean;
import com.prisalin.honeypot.service.common.entity.operateset.OperateSetResp;
import com.prisalin.honeypot.service.common.entity.output.MultiOutputBean;
import com.prisalin.honeypot.service.common.entity.output.OutputWarehouseBean;
import com.prisalin.honeypot.service.common.entity.output.OutputWarehouseResp;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelBean;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.entity.payinfo.BindingPayInfoResp;
import com.prisalin.honeypot.service.common.entity.payinfo.PayStatusResp;
import com.prisalin.honeypot.service.common.entity.permission.PermissionsResp;
import com.prisalin.honeypot.service.common.entity.printmodel.PrintBean;
import com.prisalin.honeypot.service.common.entity.printmodel.PrintModelListResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookDeleteBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookOcrResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.SmartAddressBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.SmartAddressResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.cancel.CancelOrderBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.message.SendParcelPrintBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.message.StationMessageResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.price.UpdatePriceBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.type.CancelReasonListResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.type.ExpressCompanyListResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.type.ProductTypeListResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.verify.RealNameAuthenticationResp;
import com.prisalin.honeypot.service.common.entity.smsrecharge.SalesManRechargeBean;
import com.prisalin.honeypot.service.common.entity.staff.EditPasswordBean;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.entity.station.EditStationInfoBean;
import com.prisalin.honeypot.service.common.entity.station.StationNumberResp;
import com.prisalin.honeypot.service.common.entity.thirdexpress.StationCompanyBean;
import com.prisalin.honeypot.service.common.entity.user.UserInfoResp;
import com.prisalin.honeypot.service.common.entity.wallet.AuditBean;
import com.prisalin.honeypot.service.common.entity.wallet.ChargeBean;
import com.prisalin.honeypot.service.common.entity.wallet.InputLogListResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletInComeLogSummaryListResp;
import com.prisalin.honeypot.service.common.entity.wxpay.SalesManWXpayResp;
import com.prisalin.honeypot.service.common.entity.wxpay.WXpayResp;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseListenerWithType;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class NetWorkUtils {
    /**
     * Log tag passed as the first argument to every Logger.E call in this class, so request,
     * response and error logs from all these helpers share one tag. It is a non-final static
     * field, so assigning it anywhere changes the tag for every later log line.
     */
    private static String THIS_FILE = "NetWorkUtils";

    /**
     * 初始化快递公司信息
     */
    public static void initExpressCompany(Context context) {
        // Loads the express company dictionary through getDictionaries and keeps it in two forms:
        // the list in Constant.expressList and a value-to-label lookup in Constant.expressMap. The
        // callback body runs only when getDictionaries sees the success code; other codes are
        // toasted inside getDictionaries itself.
        getDictionaries(context, InterfaceService.getInstance().getMainService().getExpressCompany()
                        .compose(RxAdapter.<ExpressCompanyResp>schedulersTransformer())
                        .compose(RxAdapter.<ExpressCompanyResp>exceptionTransformer()),
                new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String bean) {
                        // getDictionaries hands the response over as a JSON string, so it is
                        // parsed back into ExpressCompanyResp here and only its data list is kept.
                        // The old list reference is replaced, not edited, so code still holding
                        // the previous list object keeps the previous contents.
                        Constant.expressList = new Gson().fromJson(bean, ExpressCompanyResp.class).getData();
                        // The map is filled entry by entry and is not cleared first, so keys from
                        // an earlier load stay in it. The for-each needs a non-null data list.
                        for (ExpressCompanyResp.ExpressMessage expressMessage : Constant.expressList) {
                            // For a repeated dictValue the later entry's label wins: entries
                            // (value a, label A) then (value a, label B) leave the map holding a
                            // mapped to B.
                            Constant.expressMap.put(expressMessage.getDictValue(), expressMessage.getDictLabel());
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }
    /**
     * 初始化快递公司列表
     */
    public static void initExpressCompanyList(Context context) {
        // Fetches the express company dictionary from a different endpoint. It also assigns
        // Constant.expressList but leaves Constant.expressMap untouched. When both this and
        // initExpressCompany run, the list holds whichever response arrived last, while the map
        // only ever holds entries written by initExpressCompany.
        getDictionaries(context, InterfaceService.getInstance().getMainService().getExpressCompanyList()
                        .compose(RxAdapter.<ExpressCompanyResp>schedulersTransformer())
                        .compose(RxAdapter.<ExpressCompanyResp>exceptionTransformer()),
                new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String bean) {
                        Constant.expressList = new Gson().fromJson(bean, ExpressCompanyResp.class).getData();
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

    /**
     * 初始化驿站类型列表
     */
    public static void initStationType(Context context) {
        // Stores the station type dictionary in Constant.stationTypeList. It reuses the
        // ExpressCompanyResp shape for parsing, so each entry is read through the same dictValue
        // and dictLabel accessors as the express companies.
        getDictionaries(context, InterfaceService.getInstance().getMainService().getStationType()
                        .compose(RxAdapter.<ExpressCompanyResp>schedulersTransformer())
                        .compose(RxAdapter.<ExpressCompanyResp>exceptionTransformer()),
                new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String bean) {
                        Constant.stationTypeList = new Gson().fromJson(bean, ExpressCompanyResp.class).getData();
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }
    /**
     * 初始化退货原因
     */
    public static void initReturnReason(Context context) {
        // Loads return reasons into Constant.returnReasonList. Unlike the loaders below, its error
        // handler toasts the message text alone, with no prefix.
        getDictionaries(context, InterfaceService.getInstance().getMainService().getReturnReasonList()
                        .compose(RxAdapter.<ExpressCompanyResp>schedulersTransformer())
                        .compose(RxAdapter.<ExpressCompanyResp>exceptionTransformer()),
                new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String bean) {
                        Constant.returnReasonList = new Gson().fromJson(bean, ExpressCompanyResp.class).getData();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(context, msg);
                    }
                });
    }
    /**
     * 初始化货架
     */
    public static void initShelve(Context context) {
        // Loads shelf entries into Constant.shelveList, replacing the earlier list once a success
        // response arrives. Until then, and after any non-success response, readers still see the
        // previous value.
        getDictionaries(context, InterfaceService.getInstance().getMainService().getShelve()
                        .compose(RxAdapter.<ExpressCompanyResp>schedulersTransformer())
                        .compose(RxAdapter.<ExpressCompanyResp>exceptionTransformer()),
                new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String bean) {
                        Constant.shelveList = new Gson().fromJson(bean, ExpressCompanyResp.class).getData();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(context,"获取货架数据失败："+msg);
                    }
                });
    }
    /**
     * 初始化货架层数
     */
    public static void initLayer(Context context) {
        // Loads layer choices into Constant.layerList the same way the shelf loader fills
        // shelveList. The two requests are independent, so either may finish first, and code that
        // needs both lists has to allow for one being unset or stale.
        getDictionaries(context, InterfaceService.getInstance().getMainService().getLayer()
                        .compose(RxAdapter.<ExpressCompanyResp>schedulersTransformer())
                        .compose(RxAdapter.<ExpressCompanyResp>exceptionTransformer()),
                new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String bean) {
                        Constant.layerList = new Gson().fromJson(bean, ExpressCompanyResp.class).getData();
                    }

                    @Override
                    public void onError(String msg) {
                       ToastUtil.showShort(context,"获取货架层数失败："+msg);
                    }
                });
    }
    /**
     * 初始化包裹状态
     */
    public static void initExpressStatus(Context context) {
        // Loads parcel status entries into Constant.expressStatusList. A non-success response
        // leaves the existing list unchanged, because the assignment runs only inside onSuccess.
        getDictionaries(context, InterfaceService.getInstance().getMainService().getExpressStatus()
                        .compose(RxAdapter.<ExpressCompanyResp>schedulersTransformer())
                        .compose(RxAdapter.<ExpressCompanyResp>exceptionTransformer()),
                new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String bean) {
                        Constant.expressStatusList = new Gson().fromJson(bean, ExpressCompanyResp.class).getData();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(context,"获取运单状态失败："+msg);
                    }
                });
    }
    /**
     * 初始化站点反馈类型
     */
    public static void initStationFeedback(Context context) {
        // Loads feedback types into Constant.feedbackList by the same round trip: getDictionaries
        // serializes the response, and this callback parses it again and keeps getData().
        getDictionaries(context, InterfaceService.getInstance().getMainService().getStationFeedback()
                        .compose(RxAdapter.<ExpressCompanyResp>schedulersTransformer())
                        .compose(RxAdapter.<ExpressCompanyResp>exceptionTransformer()),
                new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String bean) {
                        Constant.feedbackList = new Gson().fromJson(bean, ExpressCompanyResp.class).getData();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(context,"获取反馈类型失败："+msg);
                    }
                });
    }
    /**
     * 初始化通知类型
     */
    public static void initSysNoticeType(Context context) {
        // Loads notice types into Constant.noticeTypeList. The whole list is replaced in one
        // assignment, so there is no point where it holds a mix of old and new entries.
        getDictionaries(context, InterfaceService.getInstance().getMainService().getSysNoticeType()
                        .compose(RxAdapter.<ExpressCompanyResp>schedulersTransformer())
                        .compose(RxAdapter.<ExpressCompanyResp>exceptionTransformer()),
                new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String bean) {
                        Constant.noticeTypeList = new Gson().fromJson(bean, ExpressCompanyResp.class).getData();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(context,"获取通知状态失败："+msg);
                    }
                });
    }
    /**
     * 初始化通知状态
     */
    public static void initInformStatus(Context context) {
        // Loads notification status entries into Constant.informStatusList by the same
        // getDictionaries path as the other dictionary loaders.
        getDictionaries(context, InterfaceService.getInstance().getMainService().getInformStatus()
                        .compose(RxAdapter.<ExpressCompanyResp>schedulersTransformer())
                        .compose(RxAdapter.<ExpressCompanyResp>exceptionTransformer()),
                new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String bean) {
                        Constant.informStatusList = new Gson().fromJson(bean, ExpressCompanyResp.class).getData();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(context,"获取通知状态失败："+msg);
                    }
                });
    }
    /**
     * 初始化滞留状态
     */
    public static void initRetentionStatus(Context context) {
        // Loads retention status entries into Constant.retentionStatusList. The result is
        // available only through Constant, because the method takes no listener.
        getDictionaries(context, InterfaceService.getInstance().getMainService().getRetentionStatus()
                        .compose(RxAdapter.<ExpressCompanyResp>schedulersTransformer())
                        .compose(RxAdapter.<ExpressCompanyResp>exceptionTransformer()),
                new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String bean) {
                        Constant.retentionStatusList = new Gson().fromJson(bean, ExpressCompanyResp.class).getData();

                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(context,"获取滞留状态失败："+msg);
                    }
                });
    }
    /**
     * 初始化特殊用户类型
     */
    public static void initSpecialAccountType(Context context) {
        // Loads special account types into Constant.specialAccountList. The list reference changes
        // on each successful load, so callers need to read Constant again rather than keep the old
        // reference.
        getDictionaries(context, InterfaceService.getInstance().getMainService().getSpecialAccountType()
                        .compose(RxAdapter.<ExpressCompanyResp>schedulersTransformer())
                        .compose(RxAdapter.<ExpressCompanyResp>exceptionTransformer()),
                new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String bean) {
                        Constant.specialAccountList = new Gson().fromJson(bean, ExpressCompanyResp.class).getData();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(context, "获取特殊用户类型失败：" + msg);
                    }
                });
    }
    /**
     * 初始化短信模板
     */
    public static void initMessageModel(Context context,OnHttpResponseLister lister) {
        // Loads SMS templates into Constant.messageModelList and then, if a listener was given,
        // calls it with an empty string. The listener gets no data, so callers read the templates
        // from Constant inside their callback. Passing null is allowed and only skips the
        // notification.
        getDictionaries(context, InterfaceService.getInstance().getMainService().getMessageModel()
                        .compose(RxAdapter.<ExpressCompanyResp>schedulersTransformer())
                        .compose(RxAdapter.<ExpressCompanyResp>exceptionTransformer()),
                new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String bean) {
                        Constant.messageModelList = new Gson().fromJson(bean, ExpressCompanyResp.class).getData();
                        // The list is assigned before the listener fires, which is what lets the
                        // callback see the new templates in Constant.messageModelList.
                        if (lister!=null){
                            lister.onSuccess("");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(context,"获取短信模板失败："+msg);
                    }
                });
    }
    /**
     * 初始化短信字典
     */
    public static void initMessageCode(Context context) {
        // Loads the SMS dictionary into Constant.messageCodeList. There is no listener, so nothing
        // tells callers when the list has arrived.
        getDictionaries(context, InterfaceService.getInstance().getMainService().getMessageCode()
                        .compose(RxAdapter.<ExpressCompanyResp>schedulersTransformer())
                        .compose(RxAdapter.<ExpressCompanyResp>exceptionTransformer()),
                new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String bean) {
                        Constant.messageCodeList = new Gson().fromJson(bean, ExpressCompanyResp.class).getData();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(context,"获取短信字典失败："+msg);
                    }
                });
    }

    public static void outputWarehouse(Context context, List<OutputWarehouseBean> outputWarehouseBeans
            , OnHttpResponseLister lister){
        // The whole list is serialized into one JSON string and wrapped in MultiOutputBean, so the
        // items travel as a single string value. An empty list becomes the two-character string
        // [].
        MultiOutputBean multiOutputBean=new MultiOutputBean(new Gson().toJson(outputWarehouseBeans));
        // Sends the batch and reports each outcome to the listener: the data part as JSON on
        // success, the server message on a failure code, and the exception text on a transport
        // error. The listener is called without a null check, so it is required.
        InterfaceService.getInstance().getMainService().outputWarehouse(multiOutputBean)
                .compose(RxAdapter.<OutputWarehouseResp>schedulersTransformer())
                .compose(RxAdapter.<OutputWarehouseResp>exceptionTransformer())
                .subscribe(new Observer<OutputWarehouseResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(OutputWarehouseResp outputWarehouseResp) {
                        Logger.E(THIS_FILE,"OutputWarehouseResp:"+outputWarehouseResp.toString());
                        // On success only getData() is serialized, so the listener receives the
                        // result payload without the code and message wrapper.
                        if (outputWarehouseResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess(new Gson().toJson(outputWarehouseResp.getData()));
                        }else {
                            // A failure message containing 重复出库 plays the RE_OUTPUT sound, and any
                            // other failure message plays OUTPUT_FAILED. Either way the sound
                            // starts before onError passes the same message to the caller.
                            if (outputWarehouseResp.getMsg().contains("重复出库")){
                                BeepUtils.getInstance(context).play(ParameterManger.RE_OUTPUT);
                            }else {
                                BeepUtils.getInstance(context).play(ParameterManger.OUTPUT_FAILED);
                            }
                            lister.onError(outputWarehouseResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        // The listener is called first, with the Throwable's toString text, and
                        // the shared exception handler runs after it.
                        lister.onError(e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE,"onComplete:");
                    }
                });
    }

    public static void returnWarehouse(Context context
            , DeliveryReturnBean returnBean
            , OnHttpResponseLister lister){
        // Submits a return for one delivery record. Success calls the listener with an empty
        // string. A failure code shows a toast prefixed with 退回失败 without calling the listener,
        // and a transport error is only logged and handled centrally, so the caller gets no
        // callback in either failure case.
        InterfaceService.getInstance().getMainService().deliveryReturn(returnBean)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp smsCodeResp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+smsCodeResp.toString());
                        if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess("");
                        }else {
                            ToastUtil.showShort(context,"退回失败："+smsCodeResp.getMsg());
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
    public static void initPermissions(Context context, OnHttpResponseLister lister){
        // Fetches the current user's permissions. On success it stores the user name, permission
        // set and user type in Constant, then hands the full response to the listener as JSON. A
        // non-success code produces neither a toast nor a callback.
        InterfaceService.getInstance().getMainService().getPermissions()
                .compose(RxAdapter.<PermissionsResp>schedulersTransformer())
                .compose(RxAdapter.<PermissionsResp>exceptionTransformer())
                .subscribe(new Observer<PermissionsResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(PermissionsResp permissionsResp) {
                        Logger.E(THIS_FILE,"PermissionsResp:"+permissionsResp.toString());
                        if (permissionsResp.getCode()==ParameterManger.CODE_SUCCESS){
                            // These reads assume getUser() returns an object. Unlike the overload
                            // without a listener, there is no try/catch around them.
                            Constant.userName=permissionsResp.getUser().getUsername();
                            Constant.permissions=permissionsResp.getPermissions();
                            Constant.userType=permissionsResp.getUser().getUserType();
                            // Constant is updated first, so the listener can use
                            // Constant.permissions and Constant.userType directly instead of
                            // parsing the JSON it receives.
                            lister.onSuccess(new Gson().toJson(permissionsResp));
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

    public static void initPermissions(Context context){
        // Refreshes the same three Constant fields without notifying anyone. Callers that need to
        // know when the values are ready have to use the overload that takes a listener.
        InterfaceService.getInstance().getMainService().getPermissions()
                .compose(RxAdapter.<PermissionsResp>schedulersTransformer())
                .compose(RxAdapter.<PermissionsResp>exceptionTransformer())
                .subscribe(new Observer<PermissionsResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(PermissionsResp permissionsResp) {
                        Logger.E(THIS_FILE,"PermissionsResp:"+permissionsResp.toString());
                        if (permissionsResp.getCode()==ParameterManger.CODE_SUCCESS){
                            // The assignments run in order inside a try/catch, so an exception is
                            // printed and swallowed. If getUser() returns null, the first line
                            // throws and none of the three fields change. If only getPermissions()
                            // threw, userName would already hold the new value while permissions
                            // and userType keep their old ones.
                            try {
                                Constant.userName=permissionsResp.getUser().getUsername();
                                Constant.permissions=permissionsResp.getPermissions();
                                Constant.userType=permissionsResp.getUser().getUserType();

                            }catch (Exception e){
                                e.printStackTrace();
                            }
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
    public static void updateStationInfo(Context context, EditStationInfoBean editStationInfoBean,
                                         OnHttpResponseLister lister){
        // Sends the edited station info and passes the complete response to the listener as JSON
        // without checking its code. The caller has to read the code and message to tell success
        // from failure, and a transport error produces no callback at all.
        InterfaceService.getInstance().getMainService().updateStationInfo(editStationInfoBean)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp smsCodeResp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+smsCodeResp.toString());
                        lister.onSuccess(new Gson().toJson(smsCodeResp));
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
    public static void updateStationAuthInfo(Context context,EditStationInfoBean editStationInfoBean,OnHttpResponseLister lister){
        // Follows the same flow as updateStationInfo, against the auth-info endpoint. The listener
        // gets the full response JSON for any code, and transport errors are only logged and
        // handled centrally.
        InterfaceService.getInstance().getMainService().updateStationAuthInfo(editStationInfoBean)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp smsCodeResp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+smsCodeResp.toString());
                        lister.onSuccess(new Gson().toJson(smsCodeResp));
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
    public static void updateStationStatus(Context context,int id,String status,
                                           OnHttpResponseLister lister){
        // Only id and status are set on a fresh bean, and every other field keeps whatever default
        // EditStationInfoBean gives it. The request therefore carries only those two values that
        // the caller controls.
        EditStationInfoBean bean=new EditStationInfoBean();
        bean.setId(id);
        bean.setStatus(status);
        // As with the other station updates, the listener receives the whole response as JSON
        // whatever its code, so success checking is left to the caller.
        InterfaceService.getInstance().getMainService().updateStationStatus(bean)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");

                    }

                    @Override
                    public void onNext(SmsCodeResp smsCodeResp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+smsCodeResp.toString());
                        lister.onSuccess(new Gson().toJson(smsCodeResp));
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

    public static void inventoryConfirm(Context context, String shelf,String storey,
                                        OnHttpResponseLister lister){
        // The inventory bean is built from shelf and storey with an empty string as its third
        // value. Success calls the listener with an empty string, a failure code is only toasted,
        // and a transport error is only logged and handled.
        InterfaceService.getInstance().getMainService().inventoryConfirm(new InventoryBean(shelf,storey,""))
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp smsCodeResp) {
                        Logger.E(THIS_FILE,"OutputWarehouseResp:"+smsCodeResp.toString());
                        if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess("");
                        }else {
                            ToastUtil.showShort(context,smsCodeResp.getMsg());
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
    public static void sendMessageAgain(Context context,String phone,String expressNumber,
                                        OnHttpResponseLister lister){
        // The two values go in a small string map; a null phone or express number is stored as a
        // null value rather than left out.
        Map<String,String>params=new HashMap<>(4);
        params.put("phone",phone);
        params.put("expressNumber",expressNumber);
        // Success notifies the listener with an empty string. A failure code is toasted and the
        // listener is not called, so the caller learns of failure only through the toast.
        InterfaceService.getInstance().getMainService().sendMessageAgain(params)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp smsCodeResp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+smsCodeResp.toString());
                        if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess("");
                        }else {
                            ToastUtil.showShort(context,smsCodeResp.getMsg());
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

    public static void editPhoneNum(Context context,ParcelListResp.ParcelMessage parcelMessage,
                                    OnHttpResponseLister lister){
        // The parcel record object itself is posted as the request body, so whatever fields the
        // caller has set on it are what the server receives. Outcome handling matches
        // sendMessageAgain: an empty-string callback on success, a toast only on failure.
        InterfaceService.getInstance().getMainService().editPhoneNum(parcelMessage)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp smsCodeResp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+smsCodeResp.toString());
                        if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess("");
                        }else {
                            ToastUtil.showShort(context,smsCodeResp.getMsg());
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

    public static void getPickUpCode(Context context, String expressNumber, String prefixShelves,
                                     OnHttpResponseLister lister){
        // Requests a pickup code for the express number with the given shelf prefix. Success
        // passes the full response as JSON. A failure code goes to onError with the server message
        // and no toast, so showing it is the caller's job.
        InterfaceService.getInstance().getMainService().getPickUpCode(expressNumber, prefixShelves)
                .compose(RxAdapter.<PickUpCodeResp>schedulersTransformer())
                .compose(RxAdapter.<PickUpCodeResp>exceptionTransformer())
                .subscribe(new Observer<PickUpCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(PickUpCodeResp getPickUpCodeResp) {
                        Logger.E(THIS_FILE,"PickUpCodeResp:"+getPickUpCodeResp.toString());
                        if (getPickUpCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess(new Gson().toJson(getPickUpCodeResp));
                        }else {
                            lister.onError(getPickUpCodeResp.getMsg());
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
    public static void getCompanyAndPhone(Context context, String expressNumber,
                                     OnHttpResponseLister lister){
        // Looks up company and phone for an express number and separates three outcomes: success,
        // a re-input code, and any other failure. Only the first two reach the listener.
        InterfaceService.getInstance().getMainService().getCompanyAndPhone(expressNumber)
                .compose(RxAdapter.<PickUpCodeResp>schedulersTransformer())
                .compose(RxAdapter.<PickUpCodeResp>exceptionTransformer())
                .subscribe(new Observer<PickUpCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(PickUpCodeResp getPickUpCodeResp) {
                        Logger.E(THIS_FILE,"PickUpCodeResp:"+getPickUpCodeResp.toString());
                        if (getPickUpCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess(new Gson().toJson(getPickUpCodeResp));
                        }else if (getPickUpCodeResp.getCode() == ParameterManger.RESULT_RE_INPUT_CODE) {
                            // RESULT_RE_INPUT_CODE is reported through onError with the fixed text
                            // RE_INPUT, a marker the caller compares against instead of a message.
                            // The server message is not passed on in this case.
                            lister.onError("RE_INPUT");
                        }else {
                            // Any other failure code is only toasted and the listener is not
                            // called. A transport error also gets no callback.
                            ToastUtil.showShort(context,getPickUpCodeResp.getMsg());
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
     * 发起网络请求方法
     */
    public static void getDictionaries(Context context, Observable<ExpressCompanyResp> observable, final OnHttpResponseLister lister ){
        // Shared subscriber for the dictionary loaders. It takes an Observable that the caller has
        // already composed with the RxAdapter transformers and, on the success code, re-serializes
        // the whole ExpressCompanyResp to JSON for lister.onSuccess. A non-success code is toasted
        // with the server message, and a transport error is logged and passed to ExceptionUtils.
        // lister.onError is not called from this method.
        observable.subscribe(new Observer<ExpressCompanyResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE,"Disposable:");

            }

            @Override
            public void onNext(ExpressCompanyResp value) {
                Logger.E(THIS_FILE,"ExpressCompanyResp:"+value.toString());
                if (value.getCode() == ParameterManger.CODE_SUCCESS) {
                    // Converting back to JSON keeps the listener interface string-based; each
                    // caller then runs a second Gson parse to get at the data list.
                    lister.onSuccess(new Gson().toJson(value));
                }else {
                    ToastUtil.showShort(context,value.getMsg());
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

    public static void getAlipayInfo(Context context,int type,String orderId,int amount, String pakegName
                                    ,OnHttpResponseLister lister){
        InterfaceService.getInstance().getMainService()
                .getAlipayInfo(new AlipayInfoBean(type,orderId,amount,pakegName))
                .compose(RxAdapter.<ResponseBody>schedulersTransformer())
                .compose(RxAdapter.<ResponseBody>exceptionTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");

                    }

                    @Override
                    public void onNext(ResponseBody resp) {
                        try {
                            // The raw body is read once into a String with the platform default
                            // charset. The same string is then parsed twice, because
                            // ResponseBody.bytes() consumes the body and it cannot be read again.
                            String orderStr = new String(resp.bytes());
                            Logger.E(THIS_FILE,"AlipayInfoResp:"+orderStr);

                            AlipayResp aliPayResp =new Gson().fromJson(orderStr,AlipayResp.class);
                            // First pass: if the data field is present and its string form is
                            // exactly "1", the listener is called with an empty string and the
                            // second parse is skipped. A null data field falls through to the
                            // second pass.
                            if (aliPayResp.getData()!=null&&"1".equals(aliPayResp.getData().toString())){
                                lister.onSuccess("");
                            }else {
                                // Second pass: the same text is read as AlipayInfoResp. On the
                                // success code only its data is passed on as JSON; otherwise the
                                // message is toasted and there is no callback.
                                AlipayInfoResp infoResp=new Gson().fromJson(orderStr,AlipayInfoResp.class);
                                if (infoResp.getCode()==ParameterManger.CODE_SUCCESS){
                                    lister.onSuccess(new Gson().toJson(infoResp.getData()));
                                }else {
                                    ToastUtil.showShort(context,infoResp.getMsg());
                                }
                            }

                        } catch (IOException e) {
                            // A failure while reading the body is only printed; the listener is
                            // not called.
                            e.printStackTrace();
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
    public static void getWXpayInfo(Context context,int type,String orderId,int amount, String pakegName
            ,OnHttpResponseLister lister){
        // Uses the same AlipayInfoBean request shape as getAlipayInfo, but the response is typed
        // as WXpayResp and arrives already decoded, so there is no raw-body step.
        InterfaceService.getInstance().getMainService()
                .getWXInfo(new AlipayInfoBean(type,orderId,amount,pakegName))
                                .compose(RxAdapter.<WXpayResp>schedulersTransformer())
                .compose(RxAdapter.<WXpayResp>exceptionTransformer())
                .subscribe(new Observer<WXpayResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");

                    }

                    @Override
                    public void onNext(WXpayResp wxpayResp) {
                                Logger.E(THIS_FILE,"WXpayResp:"+wxpayResp.toString());
                                if (wxpayResp.getCode()==ParameterManger.CODE_SUCCESS){
                                    // getData() is handed over as-is rather than re-serialized,
                                    // because onSuccess takes a String, so this data value is
                                    // already the string the listener expects.
                                    lister.onSuccess(wxpayResp.getData());
                                }else {
                                    ToastUtil.showShort(context,wxpayResp.getMsg());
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

    public static void msgUpdateRead(Context context, int id, String status,
                                         OnHttpResponseLister lister) {
        // Marks one message with the given status through updateMessageBean(id, status). Success
        // notifies with an empty string and a failure code is toasted.
        InterfaceService.getInstance().getMainService().msgUpdateRead(new updateMessageBean(id,status))
                .compose(RxAdapter.<UnReadMessageResp>schedulersTransformer())
                .compose(RxAdapter.<UnReadMessageResp>exceptionTransformer())
                .subscribe(new Observer<UnReadMessageResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(UnReadMessageResp resp) {
                        Logger.E(THIS_FILE,"UnReadMessageResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess("");
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
    public static void initOperateSet(Context context,OnHttpResponseLister lister){
        // Fetches the operation settings. The listener gets the entire response as JSON, code and
        // message included, and has to parse it as OperateSetResp itself.
        InterfaceService.getInstance().getMainService().getOperateSet()
                .compose(RxAdapter.<OperateSetResp>schedulersTransformer())
                .compose(RxAdapter.<OperateSetResp>exceptionTransformer())
                .subscribe(new Observer<OperateSetResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(OperateSetResp resp) {
                        Logger.E(THIS_FILE,"OperateSetResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess(new Gson().toJson(resp));
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
    public static void initExpressPriceList(Context context){
        // Requests price list setup for the fixed company value "yd". The response is received but
        // ignored: neither code leads to a callback or a toast. Only transport errors are logged
        // and handled.
        ExpressPriceListBean bean=new ExpressPriceListBean();
        bean.setExpressCompany("yd");
        InterfaceService.getInstance().getMainService().initExpressPriceList(bean)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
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
    public static void updateOperateSet(Context context,OperateSetBean bean,OnHttpResponseLister lister){
        // Saves the edited settings bean. Success notifies with an empty string and a failure code
        // shows the server message; the bean is sent as given.
        InterfaceService.getInstance().getMainService().updateOperateSet(bean)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess("");
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
    public static void getPayStatus(Context context, String orderId, OnHttpResponseLister lister){
        // Checks the payment status of an order. The code is compared with the literal 200 here.
        // On a match the full response JSON goes to the listener; other codes are toasted.
        InterfaceService.getInstance().getMainService().getPayStatus(orderId)
                .compose(RxAdapter.<PayStatusResp>schedulersTransformer())
                .compose(RxAdapter.<PayStatusResp>exceptionTransformer())
                .subscribe(new Observer<PayStatusResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(PayStatusResp resp) {
                        Logger.E(THIS_FILE,"PickUpCodeResp:"+resp.toString());
                        if (resp.getCode() == 200) {
                            lister.onSuccess(new Gson().toJson(resp));
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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

    public static void getDeliveryList(Context context) {
        // Refreshes Constant.deliveryList with three outcomes: the list is replaced on success,
        // emptied on code 4031, and left unchanged with a toast for any other code.
        InterfaceService.getInstance().getMainService().getDeliveryList()
                .compose(RxAdapter.<DeliveryListResp>schedulersTransformer())
                .compose(RxAdapter.<DeliveryListResp>exceptionTransformer())
                .subscribe(new Observer<DeliveryListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(DeliveryListResp resp) {
                        Logger.E(THIS_FILE,"DeliveryListResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // Success swaps in a new list object, so code that still holds the old
                            // reference keeps seeing the old contents.
                            Constant.deliveryList=resp.getData();
                        }else if (resp.getCode()==4031){
                            // Code 4031 clears the existing list in place instead of replacing it,
                            // so every holder of that list object sees it become empty. This needs
                            // Constant.deliveryList to be non-null already.
                            Constant.deliveryList.clear();
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
    public static void resetPwd(Context context, int id, String oldPwd ,String pwd,
                                     OnHttpResponseLister lister) {
        // The bean carries the account id with the old and the new password. Success passes the
        // full response JSON on, and a failure code is toasted.
        EditPasswordBean editPasswordBean=new EditPasswordBean(id,oldPwd,pwd);
        InterfaceService.getInstance().getMainService().resetPwd(editPasswordBean)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess(new Gson().toJson(resp));
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
     * Updates one third-party express setting. On success the full response JSON goes to the
     * listener; a failure code is toasted and transport errors give no callback.
     */
    public static void updateThirdExpress(Context context,int id,String onOff,String timeoutWarn,
                                          OnHttpResponseLister lister) {
        // StationCompanyBean takes (id, timeoutWarn, onOff), which is a different order from this
        // method's parameters. Swapping the two strings here would send the switch as the timeout
        // warning and the reverse.
        InterfaceService.getInstance().getMainService().updateThirdExpress(new StationCompanyBean(id,timeoutWarn,onOff))
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess(new Gson().toJson(resp));
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
    public static void sendAllMessage(Context context,OnHttpResponseLister lister){
        // Triggers the bulk SMS send with no parameters and passes the response JSON on success.
        // Unlike most methods here, subscription and completion are not logged. sendAllMsg further
        // down calls a different endpoint and also reports the balance error code.
        InterfaceService.getInstance().getMainService().sendAllMessage()
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SmsCodeResp smsCodeResp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+smsCodeResp.toString());
                        if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess(new Gson().toJson(smsCodeResp));
                        }else {
                            ToastUtil.showShort(context,smsCodeResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public static void delSpecialAccount(Context context,int id,OnHttpResponseLister lister){
        // The numeric id is turned into its decimal string with id+"" before sending; for example
        // 42 becomes "42".
        InterfaceService.getInstance().getMainService().delSpecialAccountMessage(id+"")
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess("");
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
    public static void delCourierAccount(Context context,int id,OnHttpResponseLister lister){
        // Works like delSpecialAccount against the courier account endpoint: the id is sent as a
        // string, success calls back with an empty string, and a failure code is toasted.
        InterfaceService.getInstance().getMainService().delCourierAccount(id+"")
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess("");
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
     * Sets the template group for the given id. Success notifies with an empty string and a
     * failure code is toasted.
     */
    public static void setDefaultMessageModel(Context context,int id,String tmpGroup,OnHttpResponseLister lister){
        // This is a raw Map, so both values are put in as Strings.
        Map map=new HashMap(4);
        map.put("id",id+"");
        map.put("tmpGroup",tmpGroup);
        InterfaceService.getInstance().getMainService().setDefaultMessageModel(map)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess("");
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
    public static void getAccountMessage(Context context,OnHttpResponseLister lister){
        // Loads the current account data and serializes only getData() for the listener. The
        // listener may be null; then a success response is dropped.
        InterfaceService.getInstance().getMainService().getAccountMessage()
                .compose(RxAdapter.<UserInfoResp>schedulersTransformer())
                .compose(RxAdapter.<UserInfoResp>exceptionTransformer())
                .subscribe(new Observer<UserInfoResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(UserInfoResp resp) {
                        Logger.E(THIS_FILE,"UserInfoResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            if (lister!=null){
                                lister.onSuccess(new Gson().toJson(resp.getData()));
                            }

                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
    public static void setDefaultPrintModel(Context context,PrintBean printBean
            ,OnHttpResponseLister lister){
        // Posts the PrintBean to the updateAccountMessage endpoint. On a transport error the
        // shared handler runs first and then the listener gets onError with an empty string. The
        // listener is called without a null check.
        InterfaceService.getInstance().getMainService().updateAccountMessage(printBean)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess("");
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                        lister.onError("");
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE,"onComplete:");
                    }
                });
    }
    public static void getMessageLength(Context context,int id,OnHttpResponseLister lister){
        // Fetches length data for one template id and passes getData() as JSON to the listener, if
        // one is given. A failure code is toasted.
        InterfaceService.getInstance().getMainService().getMessageLength(id)
                .compose(RxAdapter.<MessageLengthResp>schedulersTransformer())
                .compose(RxAdapter.<MessageLengthResp>exceptionTransformer())
                .subscribe(new Observer<MessageLengthResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(MessageLengthResp resp) {
                        Logger.E(THIS_FILE,"DeliveryListResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            if (lister!=null){
                                lister.onSuccess(new Gson().toJson(resp.getData()));
                            }

                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
    public static void getPrintModelList(Context context,OnHttpResponseLister lister){
        // Fetches the print template list and passes getData() as JSON to an optional listener.
        // Subscription and completion are not logged.
        InterfaceService.getInstance().getMainService().getPrintModelList()
                .compose(RxAdapter.<PrintModelListResp>schedulersTransformer())
                .compose(RxAdapter.<PrintModelListResp>exceptionTransformer())
                .subscribe(new Observer<PrintModelListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PrintModelListResp resp) {
                        Logger.E(THIS_FILE,"PrintModelListResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            if (lister!=null){
                                lister.onSuccess(new Gson().toJson(resp.getData()));
                            }

                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
    public static void confirmPrint(Context context,String expressNumber,OnHttpResponseLister lister){
        // The endpoint takes a list of express numbers, so the single express number is wrapped in
        // a one-element list.
        List<String> expressNumberList=new ArrayList<>();
        expressNumberList.add(expressNumber);
        InterfaceService.getInstance().getMainService()
                .confirmPrint(new SendParcelPrintBean(expressNumberList))
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"PrintModelListResp:"+resp.toString());
                        // The listener is optional and receives an empty string on success; a
                        // failure code is toasted instead.
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            if (lister!=null){
                                lister.onSuccess("");
                            }

                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
    public static void GetRegion(Context context,int parentId,OnHttpResponseLister lister){
        // Loads the child regions of parentId. The whole CityResp goes to the optional listener as
        // JSON, so the caller parses the code and data out of it again.
        InterfaceService.getInstance().getMainService()
                .GetRegion(parentId)
                .compose(RxAdapter.<CityResp>schedulersTransformer())
                .compose(RxAdapter.<CityResp>exceptionTransformer())
                .subscribe(new Observer<CityResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CityResp resp) {
                        Logger.E(THIS_FILE,"PrintModelListResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            if (lister!=null){
                                lister.onSuccess(new Gson().toJson(resp));
                            }

                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
    public static void GetRegionList(Context context,int parentId,OnHttpResponseLister lister){
        // This raw map keeps parentId as an Integer object, while most other maps in this class
        // convert numbers to strings first, so the value is sent with its numeric type.
        Map map=new HashMap(2);
        map.put("parentId",parentId);
        InterfaceService.getInstance().getMainService()
                .getRegionList(map)
                .compose(RxAdapter.<CityResp>schedulersTransformer())
                .compose(RxAdapter.<CityResp>exceptionTransformer())
                .subscribe(new Observer<CityResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CityResp resp) {
                        Logger.E(THIS_FILE,"PrintModelListResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            if (lister!=null){
                                lister.onSuccess(new Gson().toJson(resp));
                            }

                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
    public static void deleteAddressBook(Context context,String addressId,OnHttpResponseLister lister){
        // Deletes one address book entry by its string id wrapped in AddressBookDeleteBean. The
        // optional listener gets an empty string on success.
        InterfaceService.getInstance().getMainService()
                .deleteAddressBook(new AddressBookDeleteBean(addressId))
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"PrintModelListResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            if (lister!=null){
                                lister.onSuccess("");
                            }

                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
    public static void getProductTypeList(Context context){
        // Caches product types in Constant.productTypeList. There is no listener; the list is only
        // read later from Constant.
        InterfaceService.getInstance()
                .getMainService().getProductTypeList()
                .compose(RxAdapter.<ProductTypeListResp>schedulersTransformer())
                .compose(RxAdapter.<ProductTypeListResp>exceptionTransformer())
                .subscribe(new Observer<ProductTypeListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProductTypeListResp resp) {
                        Logger.E(THIS_FILE,"ProductTypeListResp:"+resp.toString());
                        if (resp.getCode()==ParameterManger.CODE_SUCCESS) {
                            // Null data leaves the earlier Constant.productTypeList in place, so a
                            // success response without data does not wipe the cached list.
                            if (resp.getData()!=null) {
                                Constant.productTypeList=resp.getData();
                            }
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
    public static void getCancelReasonList(Context context){
        // Caches cancel reasons in Constant.cancelReasonList with the same null-data rule as the
        // product type loader.
        InterfaceService.getInstance()
                .getMainService().getCancelReasonList()
                .compose(RxAdapter.<CancelReasonListResp>schedulersTransformer())
                .compose(RxAdapter.<CancelReasonListResp>exceptionTransformer())
                .subscribe(new Observer<CancelReasonListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CancelReasonListResp resp) {
                        Logger.E(THIS_FILE,"ProductTypeListResp:"+resp.toString());
                        if (resp.getCode()==ParameterManger.CODE_SUCCESS) {
                            // Only non-null data replaces the cached reasons; otherwise the
                            // earlier list stays.
                            if (resp.getData()!=null) {
                                Constant.cancelReasonList=resp.getData();
                            }
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
    public static void getExcepressList(Context context){
        // Caches the company list in Constant.expressCompanyList. This is separate from
        // Constant.expressList, which the dictionary loaders fill.
        InterfaceService.getInstance()
                .getMainService().getExcepressList()
                .compose(RxAdapter.<ExpressCompanyListResp>schedulersTransformer())
                .compose(RxAdapter.<ExpressCompanyListResp>exceptionTransformer())
                .subscribe(new Observer<ExpressCompanyListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExpressCompanyListResp resp) {
                        Logger.E(THIS_FILE,"ProductTypeListResp:"+resp.toString());
                        if (resp.getCode()==ParameterManger.CODE_SUCCESS) {
                            if (resp.getData()!=null) {
                                Constant.expressCompanyList=resp.getData();
                            }
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
    /**
     * 取消预约单
     */
    public static void cancelOrder(Context context,String expressNumber,int cancelReasonId
                                   ,OnHttpResponseLister lister){
        // The express number and the numeric reason id are sent together in one bean.
        InterfaceService.getInstance().getMainService()
                .cancelOrder(new CancelOrderBean(expressNumber,cancelReasonId))
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                        // Success calls the listener with an empty string. A failure code is only
                        // toasted, and a transport error is only logged and handled.
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess("");
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
    public static void upIdCardImg(Context context,File file ,OnHttpResponseLister lister){
        RequestBody requestBody= RequestBody.create(MediaType.parse("image/*"),file);
        // The multipart part is named "file" and keeps the local file name; the endpoint receives
        // the image under that field.
        MultipartBody.Part photo= MultipartBody.Part.createFormData(
                "file", file.getName(), requestBody);
        InterfaceService.getInstance()
                .getMainService().idCardOcr(photo)
                        .compose(RxAdapter.<RealNameAuthenticationResp>schedulersTransformer())
                        .compose(RxAdapter.<RealNameAuthenticationResp>exceptionTransformer())
                        .subscribe(new Observer<RealNameAuthenticationResp>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(RealNameAuthenticationResp resp) {
                                Logger.E(THIS_FILE,"RealNameAuthenticationResp:"+resp.toString());
                                // Success forwards the recognised data as JSON. A failure code
                                // both calls onError and shows a toast with the same message.
                                if (resp.getCode()==ParameterManger.CODE_SUCCESS) {
                                    lister.onSuccess(new Gson().toJson(resp.getData()));
                                }else {
                                    lister.onError(resp.getMsg());
                                    ToastUtil.showShort(context,resp.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.E(THIS_FILE,"Throwable:"+e.toString());
                                // Transport errors also reach the listener, with the Throwable's
                                // text, before the shared handler runs.
                                lister.onError(e.toString());
                                ExceptionUtils.handleException(e);
                            }

                            @Override
                            public void onComplete() {

                            }

                        });
    }
    public static void regionOcr(Context context,File file ,OnHttpResponseLister lister){
        // Built the same way as the ID card upload; only the endpoint and the response type,
        // AddressBookOcrResp, differ.
        RequestBody requestBody= RequestBody.create(MediaType.parse("image/*"),file);
        MultipartBody.Part photo= MultipartBody.Part.createFormData(
                "file", file.getName(), requestBody);
        InterfaceService.getInstance()
                .getMainService().regionOcr(photo)
                .compose(RxAdapter.<AddressBookOcrResp>schedulersTransformer())
                .compose(RxAdapter.<AddressBookOcrResp>exceptionTransformer())
                .subscribe(new Observer<AddressBookOcrResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddressBookOcrResp resp) {
                        Logger.E(THIS_FILE,"RealNameAuthenticationResp:"+resp.toString());
                        if (resp.getCode()==ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess(new Gson().toJson(resp.getData()));
                        }else {
                            lister.onError(resp.getMsg());
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        lister.onError(e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
    public static void setDefaultAddress(Context context, AddressBookBean addressBookBean
                                         ,OnHttpResponseLister lister){
        // The caller's bean is changed in place: active is set to "Y" before sending and stays set
        // after the call. The add-or-update endpoint receives every other field of the bean as
        // well.
        addressBookBean.setActive("Y");
        InterfaceService.getInstance().getMainService()
                .addOrUpdateAddressMessage(addressBookBean)
                .compose(RxAdapter.<AddressBookResp>schedulersTransformer())
                .compose(RxAdapter.<AddressBookResp>exceptionTransformer())
                .subscribe(new Observer<AddressBookResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddressBookResp resp) {
                        Logger.E(THIS_FILE,"PrintModelListResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            if (lister!=null){
                                lister.onSuccess("");
                            }

                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
    public static void updateStationPrice(Context context,int id,double price,double stationPrice
                                         ,OnHttpResponseLister lister){
        // Sends the id with the two prices as doubles. A failure code calls onError and toasts,
        // and a transport error calls onError with the exception text.
        InterfaceService.getInstance().getMainService()
                .updateStationPrice(new UpdatePriceBean(id,price,stationPrice))
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess("");
                        }else {
                            lister.onError(resp.getMsg());
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        lister.onError(e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    public static void smartAddress(Context context,String smartAddress
            ,OnHttpResponseLister lister){
        // Sends free address text for parsing. Success passes getData() as JSON; a failure code is
        // only toasted.
        InterfaceService.getInstance().getMainService()
                .smartAddress(new SmartAddressBean(smartAddress))
                .compose(RxAdapter.<SmartAddressResp>schedulersTransformer())
                .compose(RxAdapter.<SmartAddressResp>exceptionTransformer())
                .subscribe(new Observer<SmartAddressResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(SmartAddressResp resp) {
                        Logger.E(THIS_FILE,"SmartAddressResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess(new Gson().toJson(resp.getData()));
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
    public static void getStationMessage(Context context){
        // Sends an empty parameter map and publishes the result through Constant.stationBind
        // instead of a listener.
        InterfaceService.getInstance().getMainService()
                .getStationMessage(new HashMap<>(1))
                .compose(RxAdapter.<StationMessageResp>schedulersTransformer())
                .compose(RxAdapter.<StationMessageResp>exceptionTransformer())
                .subscribe(new Observer<StationMessageResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StationMessageResp resp) {
                        // The data is posted before the code is checked, so a failure response
                        // still posts whatever data it carries, possibly null, and then shows its
                        // message.
                        Constant.stationBind.postValue(resp.getData());
                        if (resp.getCode()!=ParameterManger.CODE_SUCCESS){
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }

    public static void getStationNumber(Context context,OnHttpResponseLister lister){
        // Fetches the station number for the current account.
        InterfaceService.getInstance().getMainService()
                .getStationNumber()
                .compose(RxAdapter.<StationNumberResp>schedulersTransformer())
                .compose(RxAdapter.<StationNumberResp>exceptionTransformer())
                .subscribe(new Observer<StationNumberResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StationNumberResp resp) {
                        Logger.E(THIS_FILE,"StationNumberResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // getStationNumber() is passed straight to the listener, so it is a
                            // plain string value, not JSON.
                            lister.onSuccess(resp.getStationNumber());
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }
    public static void storageFailOrder(Context context,String expressNumber,String type
            ,OnHttpResponseLister lister){
        Observable<SmsCodeResp> observable;
        // Only the exact lowercase "out" selects the outbound endpoint; any other value, such as
        // "OUT", "in" or null, goes to the inbound one. Calling equals on the literal keeps a null
        // type from throwing.
        if ("out".equals(type)){
            observable=InterfaceService.getInstance().getMainService()
                    .StorageFailOrderOut(new ParcelBean(expressNumber))
                    .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                    .compose(RxAdapter.<SmsCodeResp>exceptionTransformer());
        }else {
            observable=InterfaceService.getInstance().getMainService()
                    .StorageFailOrderIn(new ParcelBean(expressNumber))
                    .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                    .compose(RxAdapter.<SmsCodeResp>exceptionTransformer());
        }
        // Both branches yield an Observable that is already composed, so one Observer serves
        // either: an empty string on success, onError plus a toast on a failure code, and onError
        // with the exception text on a transport error.
        observable.subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResp resp) {
                Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    lister.onSuccess("");
                }else {
                    lister.onError(resp.getMsg());
                    ToastUtil.showShort(context,resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE,"Throwable:"+e.toString());
                lister.onError(e.toString());
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {

            }


        });
    }
    public static void delStorageFailOrder(Context context,int id
            ,OnHttpResponseLister lister){
        // Deletes a failed record by numeric id and reports outcomes the same way storageFailOrder
        // does, including the listener call on transport errors.
        InterfaceService.getInstance().getMainService()
                    .delStorageFailOrder(id)
                    .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                    .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
        .subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SmsCodeResp resp) {
                Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    lister.onSuccess("");
                }else {
                    lister.onError(resp.getMsg());
                    ToastUtil.showShort(context,resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE,"Throwable:"+e.toString());
                lister.onError(e.toString());
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {

            }


        });
    }
    public static void SalesmenCharge(Context context,ChargeBean chargeBean
            ,OnHttpResponseLister lister){
        // Submits a charge record as given. Success notifies with an empty string, a failure code
        // is toasted, and a transport error gives no callback.
        InterfaceService.getInstance().getMainService()
                .SalesmenCharge(chargeBean)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess("");
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }
    public static void auditSalesmenCharge(Context context, AuditBean auditBean
            ,OnHttpResponseLister lister){
        // Sends an audit decision as given in AuditBean, with the same success and failure
        // handling as SalesmenCharge.
        InterfaceService.getInstance().getMainService()
                .auditSalesmenCharge(auditBean)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess("");
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }
    public static void CourierFinishCooperate(Context context, String cooperationId
            ,OnHttpResponseLister lister){
        // Ends a cooperation by its string id. Success notifies with an empty string and a failure
        // code is toasted.
        InterfaceService.getInstance().getMainService()
                .CourierFinishCooperate(cooperationId)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess("");
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }
    public static void CourierApplyCooperate(Context context, String stationNumber, Map<String,Number> expressCostMap
                                            , OnHttpResponseLister lister){
        // A fresh bean gets the station number, and the caller's cost map is appended to the
        // bean's expressCostMap list. That list has to exist on a new bean for add to work, and
        // the map object itself is added, not a copy.
        CooperationApplyBean bean=new CooperationApplyBean();
        bean.setStationNumber(stationNumber);
        bean.getExpressCostMap().add(expressCostMap);
        // The request bean is logged as JSON at info level under the tag ###, separately from the
        // THIS_FILE logs.
        Logger.i("###",new Gson().toJson(bean));
        InterfaceService.getInstance().getMainService()
                .CourierApplyCooperate(bean)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess("");
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }
    public static void getCourierCooperationDetail(Context context, String stationId
            ,OnHttpResponseLister lister){
        // Fetches the cooperation detail for one station id and passes getData() as JSON on
        // success; a failure code is toasted.
        InterfaceService.getInstance().getMainService()
                .getCourierCooperationDetail(stationId)
                .compose(RxAdapter.<CourierCooperationDetailResp>schedulersTransformer())
                .compose(RxAdapter.<CourierCooperationDetailResp>exceptionTransformer())
                .subscribe(new Observer<CourierCooperationDetailResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CourierCooperationDetailResp resp) {
                        Logger.E(THIS_FILE,"CourierCooperationDetailResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess(new Gson().toJson(resp.getData()));
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }
    public static void getCourierCooperationShopList(Context context){
        // Requests only page 1 with 100 rows, filtered by listStatus "cooperate", so stations
        // beyond the first 100 are not included in the result.
        CooperationShopBean bean=new CooperationShopBean();
        bean.setPageSize(100);
        bean.setPageNum(1);
        bean.setListStatus("cooperate");
        InterfaceService.getInstance().getMainService()
                .getCooperationStationList(bean)
                .compose(RxAdapter.<CooperationShopListResp>schedulersTransformer())
                .compose(RxAdapter.<CooperationShopListResp>exceptionTransformer())
                .subscribe(new Observer<CooperationShopListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CooperationShopListResp resp) {
                        Logger.E(THIS_FILE,"CooperationShopListResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            List<ExpressCompanyResp.ExpressMessage> expressMessages=new ArrayList<>();
                            // Each row becomes a dictionary-style entry with the station name as
                            // label and the station number as value. getData().getRows() has to be
                            // non-null, and the duplicate check through contains relies on
                            // ExpressMessage.equals.
                            for (CooperationShopListResp.CooperationShopListBean.CooperationShopBean listBean:resp.getData().getRows()) {
                                ExpressCompanyResp.ExpressMessage expressMessage=new ExpressCompanyResp.ExpressMessage();
                                expressMessage.setDictLabel(listBean.getStationName());
                                expressMessage.setDictValue(listBean.getStationNumber());
                                if (!expressMessages.contains(expressMessage)){
                                    expressMessages.add(expressMessage);
                                }

                            }
                            // The finished list is published once through postValue; a response
                            // with no rows publishes an empty list.
                            Constant.courierCooperationStationList.postValue(expressMessages);
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }
    public static void refundSaleManCharge(Context context
            ,String ids,String remark,OnHttpResponseLister lister){
        // The ids and remark go as two string entries. Success notifies with an empty string; a
        // failure code is toasted.
        Map<String,String> bean=new HashMap<>(3);
        bean.put("ids",ids);
        bean.put("remark",remark);
        InterfaceService.getInstance()
                .getMainService()
                .refundSaleManCharge(bean)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess("");
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }

    public static void updatePhoneValidate(Context context,String phone,String captcha
            ,OnHttpResponseLister lister){
        // Phone and captcha go in a raw map. Success notifies with an empty string and a failure
        // code shows the server message.
        Map map=new HashMap<>(3);
        map.put("phone",phone);
        map.put("captcha",captcha);
        InterfaceService.getInstance()
                .getMainService()
                .updatePhoneValidate(map)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            lister.onSuccess("");
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }
    public static void getSalesManAlipayInfo(Context context,String chargeTotal
                                            ,String urlMethod,OnHttpResponseLister lister){
        // Unlike getAlipayInfo, this reads a typed AlipayInfoResp directly and passes only
        // getData() as JSON on success.
        InterfaceService.getInstance().getMainService()
                .getSalesManAlipayInfo(new SalesManRechargeBean(chargeTotal,urlMethod))
                .compose(RxAdapter.<AlipayInfoResp>schedulersTransformer())
                .compose(RxAdapter.<AlipayInfoResp>exceptionTransformer())
                .subscribe(new Observer<AlipayInfoResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(AlipayInfoResp resp) {
                        Logger.E(THIS_FILE,"AlipayInfoResp:"+resp.toString());
                        if (resp.getCode()==ParameterManger.CODE_SUCCESS){
                            lister.onSuccess(new Gson().toJson(resp.getData()));
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
    public static void getSalesManWXpayInfo(Context context,String chargeTotal
            ,String urlMethod, OnHttpResponseLister lister){
        // Unlike getWXpayInfo, the data here is re-serialized with Gson before it reaches the
        // listener.
        InterfaceService.getInstance().getMainService()
                .getSalesManWXInfo(new SalesManRechargeBean(chargeTotal,urlMethod))
                        .compose(RxAdapter.<SalesManWXpayResp>schedulersTransformer())
                        .compose(RxAdapter.<SalesManWXpayResp>exceptionTransformer())
                .subscribe(new Observer<SalesManWXpayResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");

                    }

                    @Override
                    public void onNext(SalesManWXpayResp wxpayResp) {
                        Logger.E(THIS_FILE,"SalesManWXpayResp:"+wxpayResp.toString());
                        if (wxpayResp.getCode()==ParameterManger.CODE_SUCCESS){
                            lister.onSuccess(new Gson().toJson(wxpayResp.getData()));
                        }else {
                            ToastUtil.showShort(context,wxpayResp.getMsg());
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
    public static void getInComeLogSummaryList(Context context, int pageNum, int pageSize
                , OnHttpResponseLister lister){
        // The page values are sent as strings; for example pageNum 2 and pageSize 20 become "2"
        // and "20". The whole response JSON goes to the listener on success.
        Map stringMap=new HashMap<>(3);
        stringMap.put("pageNum",pageNum+"");
        stringMap.put("pageSize",pageSize+"");
        InterfaceService.getInstance().getMainService()
                .getInComeLogSummaryList(stringMap)
                .compose(RxAdapter.<WalletInComeLogSummaryListResp>schedulersTransformer())
                .compose(RxAdapter.<WalletInComeLogSummaryListResp>exceptionTransformer())
                .subscribe(new Observer<WalletInComeLogSummaryListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");

                    }

                    @Override
                    public void onNext(WalletInComeLogSummaryListResp resp) {
                        Logger.E(THIS_FILE,"WalletInComeLogSummaryListResp:"+resp.toString());
                        if (resp.getCode()==ParameterManger.CODE_SUCCESS){
                            lister.onSuccess(new Gson().toJson(resp));
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
    public static void getCourierInputLogList(Context context, int pageNum, int pageSize
            , OnHttpResponseLister lister){
        // Builds the same string-valued paging map as the income summary and passes the full
        // InputLogListResp as JSON on success.
        Map stringMap=new HashMap<>(3);
        stringMap.put("pageNum",pageNum+"");
        stringMap.put("pageSize",pageSize+"");
        InterfaceService.getInstance().getMainService()
                .getCourierInputLogList(stringMap)
                .compose(RxAdapter.<InputLogListResp>schedulersTransformer())
                .compose(RxAdapter.<InputLogListResp>exceptionTransformer())
                .subscribe(new Observer<InputLogListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");

                    }

                    @Override
                    public void onNext(InputLogListResp resp) {
                        Logger.E(THIS_FILE,"InputLogListResp:"+resp.toString());
                        if (resp.getCode()==ParameterManger.CODE_SUCCESS){
                            lister.onSuccess(new Gson().toJson(resp));
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
    public static void updatePhoneById(Context context, String orderId,String phone
                                        ,OnHttpResponseLister lister){
        // The bean carries only the order id and the new addressee phone. Success notifies with an
        // empty string and a failure code is toasted.
        UpdatePhoneBean bean=new UpdatePhoneBean();
        bean.setOrderId(orderId);
        bean.setAddresseePhone(phone);
        InterfaceService.getInstance().getMainService()
                .updatePhoneById(bean)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");

                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                        if (resp.getCode()==ParameterManger.CODE_SUCCESS){
                            lister.onSuccess("");
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
    public static void sendAllMsg(Context context, OnHttpResponseLister lister){
        // Bulk send on the sendAllMsg endpoint, which also recognises a balance error code.
        InterfaceService.getInstance().getMainService()
                .sendAllMsg()
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");

                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                        if (resp.getCode()==ParameterManger.CODE_SUCCESS){
                            lister.onSuccess("");
                        }else if (resp.getCode()==ParameterManger.RESULT_ERROR_BALANCE){
                            lister.onError("");
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
    public static void getSalesMenAuthInfo(Context context, OnHttpResponseLister lister){
        InterfaceService.getInstance().getMainService()
                .getSalesMenAuthInfo()
                .compose(RxAdapter.<CourierRealNameAuthenticationResp>schedulersTransformer())
                .compose(RxAdapter.<CourierRealNameAuthenticationResp>exceptionTransformer())
                .subscribe(new Observer<CourierRealNameAuthenticationResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");

                    }

                    @Override
                    public void onNext(CourierRealNameAuthenticationResp resp) {
                        Logger.E(THIS_FILE,"CourierRealNameAuthenticationResp:"+resp.toString());
                        // Success with data passes it as JSON. Success without data goes to
                        // onError with the server message, and any other code is only toasted.
                        if (resp.getCode()==ParameterManger.CODE_SUCCESS && resp.getData()!=null){
                            lister.onSuccess(new Gson().toJson(resp.getData()));
                        }else if (resp.getCode()==ParameterManger.CODE_SUCCESS){
                            lister.onError(resp.getMsg());
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
    public static void setBalanceRemind(Context context,String remind, OnHttpResponseLister lister){
        // The remind value is passed straight to the service call with no conversion.
        InterfaceService.getInstance().getMainService()
                .setBalanceRemind(remind)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");

                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                        if (resp.getCode()==ParameterManger.CODE_SUCCESS){
                            // Gson serializes the empty string as a JSON string literal, so the
                            // listener receives a pair of double-quote characters, not an empty
                            // string.
                            lister.onSuccess(new Gson().toJson(""));
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
    public static void setSwitchRemind(Context context, OnHttpResponseLister lister){
        // Takes no arguments and reports success the same way as setBalanceRemind, with the
        // Gson-encoded empty string.
        InterfaceService.getInstance().getMainService()
                .setSwitchRemind()
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");

                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        Logger.E(THIS_FILE,"SmsCodeResp:"+resp.toString());
                        if (resp.getCode()==ParameterManger.CODE_SUCCESS){
                            lister.onSuccess(new Gson().toJson(""));
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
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
    public static void getAccountPayMessage(Context context, OnHttpResponseLister lister){
        // Fetches the bound payment account info; each outcome is handled differently, as
        // described below.
        InterfaceService.getInstance().getMainService()
                .getAccountPayMessage()
                .compose(RxAdapter.<BindingPayInfoResp>schedulersTransformer())
                .compose(RxAdapter.<BindingPayInfoResp>exceptionTransformer())
                .subscribe(new Observer<BindingPayInfoResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");

                    }

                    @Override
                    public void onNext(BindingPayInfoResp resp) {
                        Logger.E(THIS_FILE,"BindingPayInfoResp:"+resp.toString());
                        if (resp.getCode()==ParameterManger.CODE_SUCCESS){
                            // A success response with null data produces no callback and no toast.
                            if (resp.getData()!=null) {
                                lister.onSuccess(new Gson().toJson(resp.getData()));
                            }
                        }else {
                            // A failure code goes to onError with the server message and no toast.
                            lister.onError(resp.getMsg());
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
    public static void getSingleParcelInfo(String expressNumber,OnHttpResponseListenerWithType<ParcelListResp.ParcelMessage> lister){
        // No Context is taken, so this method cannot toast, and each reply goes through the typed
        // listener. The query asks for page 1 with size 1, so at most the first matching row is
        // used.
        Map<String,String> map=new HashMap<>();
        map.put("expressNumber",expressNumber);
        map.put("pageNum","1");
        map.put("pageSize","1");
        InterfaceService.getInstance().getMainService()
                .getParcelList(map)
                . compose(RxAdapter.<ParcelListResp>schedulersTransformer())
                .compose(RxAdapter.<ParcelListResp>exceptionTransformer())
                .subscribe(new Observer<ParcelListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");

                    }

                    @Override
                    public void onNext(ParcelListResp resp) {
                        // The try block also wraps the listener calls, so an exception thrown by
                        // the caller's onSuccess or onError is printed here instead of
                        // propagating.
                        try {
                            Logger.E(THIS_FILE,"ParcelListResp:"+resp.toString());
                            // A success response with a null or empty row list counts as a miss
                            // and goes to onError with the response message.
                            if (resp.getCode()==ParameterManger.CODE_SUCCESS&&resp.getRows()!=null&&resp.getRows().size()!=0){
                                // A ClassCastException here is caught below and printed, and the
                                // listener is then not called.
                                ParcelListResp.ParcelMessage parcelMessage=resp.getRows().get(0);
                                lister.onSuccess(parcelMessage);
                            }else {
                                lister.onError(resp.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Transport errors reach the listener with the exception text, and no toast
                    // is shown.
                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        lister.onError(e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE,"onComplete:");

                    }
                });
    }
    public static void initCheckRattingOptionsList(){
        // Takes no arguments and notifies no one; the options become visible only through
        // Constant.checkRattingOptions.
        InterfaceService.getInstance().getMainService()
                .initCheckRattingOptionsList()
                .compose(RxAdapter.<CheckRateOptionsResp>schedulersTransformer())
                .compose(RxAdapter.<CheckRateOptionsResp>exceptionTransformer())
                .subscribe(new Observer<CheckRateOptionsResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");

                    }

                    @Override
                    public void onNext(CheckRateOptionsResp resp) {
                        // The data is stored only on code 200, so a failed response keeps the
                        // previous options.
                        if (resp.getCode()==ParameterManger.CODE_SUCCESS){
                            Constant.checkRattingOptions=resp.getData();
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
    public static void getSendQrCode(){
        // On success the value posted to Constant.senQrCode is the response's msg field, not its
        // data. A failure code is dropped without a toast.
        InterfaceService.getInstance().getMainService()
                .getSendQrCode()
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        if (resp.getCode()==ParameterManger.CODE_SUCCESS){
                            Constant.senQrCode.postValue(resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    public static void getCooperativeExpressList(Context context,String stationNumber
            ,OnHttpResponseListenerWithType<ExpressListResp> lister){
        // Sends the station number as a map entry. The typed listener gets the whole
        // ExpressListResp on success, and a failure code reaches onError with no toast. A
        // transport error gives no callback.
        Map<String,String> map=new HashMap<>();
        map.put("stationNumber",stationNumber);
        InterfaceService.getInstance().getMainService()
                .getCooperativeExpressList(map)
                .compose(RxAdapter.<ExpressListResp>schedulersTransformer())
                .compose(RxAdapter.<ExpressListResp>exceptionTransformer())
                .subscribe(new Observer<ExpressListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ExpressListResp expressListResp) {
                        if (expressListResp.getCode()==ParameterManger.CODE_SUCCESS){
                            lister.onSuccess(expressListResp);
                        }else{
                            lister.onError(expressListResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
    public static void changePaySwitch(Context context,ChangeCooperationBean changeCooperationBean
            ,OnHttpResponseListenerWithType<SmsCodeResp> onHttpResponseLister){
        // The map takes id and onOff from the bean as strings; no other bean field is sent.
        Map<String,String> map=new HashMap<>(3);
        map.put("id",changeCooperationBean.getId());
        map.put("onOff",changeCooperationBean.getOnOff());
        InterfaceService.getInstance().getMainService()
                .changePaySwitch(map)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        if (resp.getCode()==ParameterManger.CODE_SUCCESS){
                            onHttpResponseLister.onSuccess(resp);
                        }else {
                            // Failure codes both show a toast and reach onError with the same
                            // message.
                            ToastUtil.showShort(context,resp.getMsg());
                            onHttpResponseLister.onError(resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                        // Transport errors call onError with the fixed text 网络错误 after the shared
                        // handler, so the caller does not receive the exception text.
                        onHttpResponseLister.onError("网络错误");
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
    public static void passFinishCooperation(Context context,int id
            ,OnHttpResponseListenerWithType<SmsCodeResp> onHttpResponseLister){
        // A fresh bean carries only the id and the fixed action "passFinish" for the audit
        // endpoint.
        AuditCooperationBean bean=new AuditCooperationBean();
        bean.setId(id);
        bean.setAction("passFinish");
        InterfaceService.getInstance().getMainService()
                .auditCooperate(bean)
                .compose(RxAdapter.<SmsCodeResp>schedulersTransformer())
                .compose(RxAdapter.<SmsCodeResp>exceptionTransformer())
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SmsCodeResp resp) {
                        if (resp.getCode()==ParameterManger.CODE_SUCCESS){
                            onHttpResponseLister.onSuccess(resp);
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                            onHttpResponseLister.onError(resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        // Here a transport error does not reach the listener, unlike
                        // changePaySwitch.
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    public static void getDateDay(Context context){
        // Fetches the date data and publishes it through Constant.date on success; a failure code
        // is toasted.
        InterfaceService.getInstance().getMainService()
                .getDateDay()
                .compose(RxAdapter.<DateDayResp>schedulersTransformer())
                .compose(RxAdapter.<DateDayResp>exceptionTransformer())
                .subscribe(new Observer<DateDayResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DateDayResp resp) {
                        Logger.E(THIS_FILE,"StationNumberResp:"+resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            Constant.date.postValue(resp.getData());
                        }else {
                            ToastUtil.showShort(context,resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }


    /**
     * 初始化信息类型
     */
    public static void initInfoTypes(Context context) {
        // Loads info types into Constant.infoTypeList through getDictionaries, with the same
        // parse-again step as the other dictionary loaders.
        getDictionaries(context, InterfaceService.getInstance().getMainService().getInfoTypes()
                        .compose(RxAdapter.<ExpressCompanyResp>schedulersTransformer())
                        .compose(RxAdapter.<ExpressCompanyResp>exceptionTransformer()),
                new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String bean) {
                        Constant.infoTypeList = new Gson().fromJson(bean, ExpressCompanyResp.class).getData();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(context,"获取滞留状态失败："+msg);
                    }
                });
    }
}

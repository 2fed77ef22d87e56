/*
 * Declares the HTTP API that the app calls for a parcel station backend, as a Retrofit interface
 * in which every method is a POST to a path relative to the base URL and returns an RxJava
 * Observable of a typed reply. Callers obtain an implementation from a configured Retrofit
 * instance and subscribe to the returned Observable; with the RxJava2 call adapter, no request is
 * sent until subscription. Inputs travel as URL query values (@Query, @QueryMap), a converted
 * request body (@Body), form fields (@Field, @FieldMap under @FormUrlEncoded), or multipart file
 * parts (@Part under @Multipart). Many lookups share the one dictionary path and differ only in
 * the fixed dictType value written into the URL. The interface itself holds no state.
 */
package com.prisalin.honeypot.service.common.retrofit.apiservice;

import com.prisalin.honeypot.service.common.entity.alipay.AliBindInfoResp;
import com.prisalin.honeypot.service.common.entity.alipay.AlipayInfoBean;
import com.prisalin.honeypot.service.common.entity.alipay.AlipayInfoResp;
import com.prisalin.honeypot.service.common.entity.check.CheckRateOptionsResp;
import com.prisalin.honeypot.service.common.entity.check.InventoryBean;
import com.prisalin.honeypot.service.common.entity.check.InventoryByExpressResp;
import com.prisalin.honeypot.service.common.entity.check.InventoryCountResp;
import com.prisalin.honeypot.service.common.entity.check.InventoryListBean;
import com.prisalin.honeypot.service.common.entity.check.ManyInventoryBean;
import com.prisalin.honeypot.service.common.entity.check.ParcelDetailsResp;
import com.prisalin.honeypot.service.common.entity.check.error.CheckErrorBean;
import com.prisalin.honeypot.service.common.entity.check.error.CheckErrorListResp;
import com.prisalin.honeypot.service.common.entity.check.error.HandleExceptionBean;
import com.prisalin.honeypot.service.common.entity.city.CityResp;
import com.prisalin.honeypot.service.common.entity.cooperation.AuditCooperationBean;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationApplyBean;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationCountResp;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationDetailResp;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationHistoryListResp;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationSearchBean;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationShopBean;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationShopListResp;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationStaffListResp;
import com.prisalin.honeypot.service.common.entity.cooperation.CourierCooperationDetailResp;
import com.prisalin.honeypot.service.common.entity.cooperation.ExpressListResp;
import com.prisalin.honeypot.service.common.entity.cooperation.SearchCooperationShopResp;
import com.prisalin.honeypot.service.common.entity.courier.Courier2StationAuthenticationResp;
import com.prisalin.honeypot.service.common.entity.courier.CourierAuthenticationBean;
import com.prisalin.honeypot.service.common.entity.courier.CourierBean;
import com.prisalin.honeypot.service.common.entity.courier.CourierBindPhoneResp;
import com.prisalin.honeypot.service.common.entity.courier.CourierHomeResp;
import com.prisalin.honeypot.service.common.entity.courier.CourierInfoBean;
import com.prisalin.honeypot.service.common.entity.courier.CourierMessageResp;
import com.prisalin.honeypot.service.common.entity.courier.CourierRealNameAuthenticationResp;
import com.prisalin.honeypot.service.common.entity.courier.CourierRefundDetailResp;
import com.prisalin.honeypot.service.common.entity.delivery.DeliveryListResp;
import com.prisalin.honeypot.service.common.entity.delivery.DeliveryReturnBean;
import com.prisalin.honeypot.service.common.entity.deliveryfailed.DeliveryFailedListResp;
import com.prisalin.honeypot.service.common.entity.deliveryfailed.DeliveryFailedSearchBean;
import com.prisalin.honeypot.service.common.entity.express.DateDayResp;
import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.common.entity.express.ExpressPriceListBean;
import com.prisalin.honeypot.service.common.entity.express.PickUpCodeResp;
import com.prisalin.honeypot.service.common.entity.express.TodayDataResp;
import com.prisalin.honeypot.service.common.entity.express.UpdatePhoneBean;
import com.prisalin.honeypot.service.common.entity.feedback.FeedBackBean;
import com.prisalin.honeypot.service.common.entity.feedback.FeedBackResp;
import com.prisalin.honeypot.service.common.entity.helpcener.HelpCenterPanelResp;
import com.prisalin.honeypot.service.common.entity.helpcener.detail.HelpCenterDetailResp;
import com.prisalin.honeypot.service.common.entity.input.InputWarehouseBean;
import com.prisalin.honeypot.service.common.entity.input.InputWarehouseResp;
import com.prisalin.honeypot.service.common.entity.input.PhoneByExpressNumberAndCompanyResp;
import com.prisalin.honeypot.service.common.entity.login.AuthInfoResp;
import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.entity.login.LoginTypeResp;
import com.prisalin.honeypot.service.common.entity.login.SwitchLoginTypeResp;
import com.prisalin.honeypot.service.common.entity.login.VerificationCodeResp;
import com.prisalin.honeypot.service.common.entity.many.MultiPackageResp;
import com.prisalin.honeypot.service.common.entity.message.UnReadMessageCountResp;
import com.prisalin.honeypot.service.common.entity.message.UnReadMessageResp;
import com.prisalin.honeypot.service.common.entity.message.updateMessageBean;
import com.prisalin.honeypot.service.common.entity.messagemodel.MessageLengthResp;
import com.prisalin.honeypot.service.common.entity.messagemodel.MessageModelResp;
import com.prisalin.honeypot.service.common.entity.monitor.MonitorListResp;
import com.prisalin.honeypot.service.common.entity.monitor.MonitorTokenResp;
import com.prisalin.honeypot.service.common.entity.move.MoveInventoryBean;
import com.prisalin.honeypot.service.common.entity.move.MoveMessageResp;
import com.prisalin.honeypot.service.common.entity.operateset.OperateSetBean;
import com.prisalin.honeypot.service.common.entity.operateset.OperateSetResp;
import com.prisalin.honeypot.service.common.entity.output.MultiOutputBean;
import com.prisalin.honeypot.service.common.entity.output.OutputWarehouseResp;
import com.prisalin.honeypot.service.common.entity.parcel.DealProblemParcelResp;
import com.prisalin.honeypot.service.common.entity.parcel.OutputParcelListResp;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelBean;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.entity.parcel.ProblemParcelCountResp;
import com.prisalin.honeypot.service.common.entity.parcel.ProblemParcelListResp;
import com.prisalin.honeypot.service.common.entity.payinfo.BindingMessage;
import com.prisalin.honeypot.service.common.entity.payinfo.BindingPayInfoResp;
import com.prisalin.honeypot.service.common.entity.payinfo.PayInfoListResp;
import com.prisalin.honeypot.service.common.entity.payinfo.PayStatusResp;
import com.prisalin.honeypot.service.common.entity.permission.PermissionsResp;
import com.prisalin.honeypot.service.common.entity.phonelist.PhoneListByLastFourResp;
import com.prisalin.honeypot.service.common.entity.printmodel.PrintBean;
import com.prisalin.honeypot.service.common.entity.printmodel.PrintModelListResp;
import com.prisalin.honeypot.service.common.entity.register.RegisterStaffMessage;
import com.prisalin.honeypot.service.common.entity.register.RegisterStationMessage;
import com.prisalin.honeypot.service.common.entity.report.CourierChargeLogListResp;
import com.prisalin.honeypot.service.common.entity.report.CourierRefundLogListResp;
import com.prisalin.honeypot.service.common.entity.report.DateeReportResp;
import com.prisalin.honeypot.service.common.entity.report.MessageReportCountResp;
import com.prisalin.honeypot.service.common.entity.report.MessageReportResp;
import com.prisalin.honeypot.service.common.entity.report.OrderReportCountResp;
import com.prisalin.honeypot.service.common.entity.report.OrderReportResp;
import com.prisalin.honeypot.service.common.entity.report.RetentionReportResp;
import com.prisalin.honeypot.service.common.entity.role.RoleInfoListResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookDeleteBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookListResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookOcrResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressSearchBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.SmartAddressBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.SmartAddressResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.cancel.CancelOrderBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.list.SendParcelListResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.message.BindMessageBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.message.SendParcelPrintBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.message.StationBindPhoneInfoResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.message.StationMessageResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.order.SendOrderBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.order.SendOrderResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.price.PriceSettingBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.price.PriceSettingResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.price.SendPriceBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.price.SendPriceResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.price.UpdatePriceBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.report.SendParcelRegionReportResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.report.SendParcelReportResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.type.CancelReasonListResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.type.ExpressCompanyListResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.type.ProductTypeListResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.verify.RealNameAuthenticationBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.verify.RealNameAuthenticationResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.verify.RealNameBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.verify.RealNameResp;
import com.prisalin.honeypot.service.common.entity.setting.problemparcel.ProblemParcelQRCodeResp;
import com.prisalin.honeypot.service.common.entity.smsrecharge.BatchBean;
import com.prisalin.honeypot.service.common.entity.smsrecharge.SalesManRechargeBean;
import com.prisalin.honeypot.service.common.entity.smsrecharge.SmsBundlesResp;
import com.prisalin.honeypot.service.common.entity.special.AddSpecialBean;
import com.prisalin.honeypot.service.common.entity.special.SpecialAccountResp;
import com.prisalin.honeypot.service.common.entity.staff.AddStaffBean;
import com.prisalin.honeypot.service.common.entity.staff.AddStaffResp;
import com.prisalin.honeypot.service.common.entity.staff.EditPasswordBean;
import com.prisalin.honeypot.service.common.entity.staff.EditStaffBean;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.entity.staff.StaffInfoListResp;
import com.prisalin.honeypot.service.common.entity.station.EditStationInfoBean;
import com.prisalin.honeypot.service.common.entity.station.StationAuthorizeInfoResp;
import com.prisalin.honeypot.service.common.entity.station.StationInfoResp;
import com.prisalin.honeypot.service.common.entity.station.StationNumberResp;
import com.prisalin.honeypot.service.common.entity.station.SwitchInfoResp;
import com.prisalin.honeypot.service.common.entity.thirdexpress.StationCompanyBean;
import com.prisalin.honeypot.service.common.entity.thirdexpress.StationCompanyResp;
import com.prisalin.honeypot.service.common.entity.user.UserInfoResp;
import com.prisalin.honeypot.service.common.entity.wallet.AuditBean;
import com.prisalin.honeypot.service.common.entity.wallet.ChargeBean;
import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletBalanceResp;
import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletChargeListResp;
import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletNoticeBean;
import com.prisalin.honeypot.service.common.entity.wallet.InputLogDetailListResp;
import com.prisalin.honeypot.service.common.entity.wallet.InputLogListResp;
import com.prisalin.honeypot.service.common.entity.wallet.ServiceChargeBean;
import com.prisalin.honeypot.service.common.entity.wallet.WalletBalanceResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletInComeLogDetailListResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletInComeLogListResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletInComeLogSummaryListResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletRefundListResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletServiceChargeResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletTotalChargeResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletWithdrawLogListResp;
import com.prisalin.honeypot.service.common.entity.wallet.WithDrawBean;
import com.prisalin.honeypot.service.common.entity.wxpay.SalesManWXpayResp;
import com.prisalin.honeypot.service.common.entity.wxpay.WXpayResp;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MainService {
    /**
     * 获取区域列表
     *
     * @param parentId 上级id
     * @return 区域列表
     */
    @POST("system/region/list")
    Observable<CityResp> GetRegion(@Query("parentId") int parentId);

    /**
     * 发送验证码
     *
     * @param phone 手机号
     * @return 验证码发送结果
     */
    @POST("message/captcha/send")
    Observable<SmsCodeResp> getSmsCode(@Query("phone") String phone);

    /**
     * 上传身份证图片
     */
    @Multipart
    @POST("file/uploadIdCard")
    Observable<CourierRealNameAuthenticationResp> uploadIdCard(
            @Part List<MultipartBody.Part> image);

    /**
     * 投诉建议反馈信息
     *
     * @param feedBackBean 投诉建议反馈信息
     * @return 投诉建议反馈
     */
    @POST("system/feedback/add")
    Observable<FeedBackResp> upFeedBackMessage(@Body FeedBackBean feedBackBean);

    /**
     * 获取投诉建议反馈信息
     *
     * @return 信息反馈列表
     */
    @POST("system/dict/data/dictType?dictType=sys_station_feedback")
    Observable<ExpressCompanyResp> getStationFeedback();


    /**
     * 获取移库方式
     *
     * @return 移库方式列表
     */
    @POST("system/dict/data/dictType?dictType=sys_station_move_mode")
    Observable<ExpressCompanyResp> getStationMoveMode();

    // -----------------------快递跟踪相关开始---------------------------------------------------------

    /**
     * 根据货架前缀获取取货码
     *
     * @param prefixShelves 货架前缀
     * @return 取货码
     */
    @FormUrlEncoded
    @POST("order/getPickUpCode")
    Observable<PickUpCodeResp> getPickUpCode(@Field("expressNumber") String expressNumber, @Field("prefixShelves") String prefixShelves);

    /**
     * 根据快递公司，快递单号与后四位信息获取手机号
     *
     * @param maplist 查询请求参数
     * @return 手机号信息
     */
    @POST("order/getPhoneByExpressNumberAndCompany")
    Observable<PhoneByExpressNumberAndCompanyResp> getPhoneByExpressNumberAndCompany(
            @QueryMap Map<String, String> maplist);



    /**
     * 根据快递单号获取快递公司和手机号
     *
     * @param orderNumber 快递单号
     * @return 快递公司和手机号
     */
    @POST("order/getCompanyAndPhone")
    Observable<PickUpCodeResp> getCompanyAndPhone(@Query("expressNumber") String orderNumber);
    /**
     * 根据手机后四位获取手机号码列表
     *
     * @param lastFour 手机后四位
     * @return 手机号码列表
     */
    @POST("order/getPhoneListByLastFour")
    Observable<PhoneListByLastFourResp> getPhoneListByLastFour(@Query("lastFour") String lastFour);

    /**
     * 根据id修改手机号
     */
    @POST("order/updatePhoneById")
    Observable<SmsCodeResp> updatePhoneById(@Body UpdatePhoneBean updatePhoneBean);


    // -----------------------发送消息相关开始---------------------------------------------------------

    /**
     * 获取消息模板类型列表
     *
     * @return 消息模板类型列表
     */
    @POST("system/dict/data/dictType?dictType=message_station_templ_type")
    Observable<ExpressCompanyResp> getMessageModel();

    /**
     * 获取消息模板列表
     *
     * @return 消息模板列表
     */
    @POST("messagetempl/stationlist")
    Observable<MessageModelResp> getMessageModelList(@Body Map params);

    /**
     * 发送消息
     */
    @POST("message/batchsend")
    Observable<SmsCodeResp> sendBatchMessage(@Body BatchBean batchBean);

    /**
     * 全部发送消息
     */
    @POST("message/allsend")
    Observable<SmsCodeResp> sendAllMessage();

    /**
     * 重发消息
     */
    @FormUrlEncoded
    @POST("message/send/again")
    Observable<SmsCodeResp> sendMessageAgain(@FieldMap Map<String, String> messageData);

    /**
     * 获取通知类型
     */
    @POST("system/dict/data/dictType?dictType=sys_inform_type")
    Observable<ExpressCompanyResp> getInfoTypes();

    /**
     * 获取通知状态
     */
    @POST("system/dict/data/dictType?dictType=sys_inform_status")
    Observable<ExpressCompanyResp> getInformStatus();

    // -----------------------消息模板相关-开始---------------------------------------------------------

    /**
     * 获取消息编码
     *
     * @return 消息编码
     */
    @POST("system/dict/data/dictType?dictType=message_templ_lable")
    Observable<ExpressCompanyResp> getMessageCode();

    /**
     * 获取消息模板长度
     *
     * @return 消息模板长度
     */
    @POST("messagetempl/tmplength")
    Observable<MessageLengthResp> getMessageLength(@Query("id") int templId);

    /**
     * 设置默认消息模板
     *
     * @return 设置默认结果
     */
    @POST("messagetempl/setdefault")
    Observable<SmsCodeResp> setDefaultMessageModel(@QueryMap Map<String, String> map);


    // -----------------------消息模板相关-结束---------------------------------------------------------

    /**
     * 获取短信套餐列表
     *
     * @return 短信套餐列表
     */
    @POST("message/combo/list")
    Observable<SmsBundlesResp> getMessageList(@Body Map<String, String> map);

    // -----------------------发送消息相关结束---------------------------------------------------------

    // -----------------------账号相关开始---------------------------------------------------------

    /**
     * 获取账号信息
     *
     * @return 账号信息
     */
    @POST("stationUser/info/userinfo")
    Observable<UserInfoResp> getAccountMessage();

    /**
     * 获取认证信息
     *
     * @return 认证信息
     */
    @POST("stationUser/info/authInfo")
    Observable<AuthInfoResp> getAuthInfo();

    /**
     * 获取账号绑定的支付信息
     *
     * @return 支付信息
     */
    @POST("user/station/account/query")
    Observable<BindingPayInfoResp> getAccountPayMessage();

    /**
     * 根据授权码获取支付宝用户信息
     */
    @POST("user/station/account/findAlipayUserInfo")
    Observable<AliBindInfoResp> getAlipayAccountInfo(@Query("authCode") String authCode);

    /**
     * 绑定支付信息
     */
    @POST("user/station/account/bind")
    Observable<SmsCodeResp> bindingPayInfo(@Body BindingMessage bindingMessage);

    /**
     * 编辑打印模板
     */
    @POST("stationUser/info/editTemplate")
    Observable<SmsCodeResp> updateAccountMessage(@Body PrintBean printBean);

    /**
     * 获取登录类型
     *
     * @return 登录类型
     */
    @POST("stationUser/info/loginType")
    Observable<LoginTypeResp> getLoginType();

    /**
     * 切换登录类型
     *
     * @return 切换登录类型
     */
    @POST("stationUser/info/changeIdentity")
    Observable<SwitchLoginTypeResp> switchLoginType();

    // -----------------------账号相关结束---------------------------------------------------------

    // -----------------------消息相关开始---------------------------------------------------------

    /**
     * 获取所有消息
     *
     * @return 所有消息列表
     */
    @POST("system/notice/mesgList")
    Observable<UnReadMessageResp> getMesgList(@Body Map map);

    /**
     * 消息更新(已读)
     */
    @POST("system/notice/mesgUpdate")
    Observable<UnReadMessageResp> msgUpdateRead(@Body updateMessageBean updateBean);

    /**
     * 获取消息提示框的数量
     *
     * @return 消息提示框的数量
     */
    @POST("system/notice/unReadCount")
    Observable<UnReadMessageCountResp> getUnReadCount();

    // -----------------------消息相关结束---------------------------------------------------------

    // -----------------------消息提示框相关开始---------------------------------------------------------

    /**
     * 获取消息展示的数量和余额阈值与通知设置
     *
     * @return 消息展示的数量和余额阈值与通知设置
     */
    @POST("pay/wallet/balance")
    Observable<UnReadMessageCountResp> getMessageCount();

    /**
     * 设置余额提醒
     *
     * @return 设置余额提醒
     */
    @POST("order/setBalanceTenRemind")
    Observable<SmsCodeResp> setBalanceRemind(@Query("company") String company);

    /**
     * 设置变更提醒
     *
     * @return 设置变更提醒
     */
    @POST("order/setSwitchRemind")
    Observable<SmsCodeResp> setSwitchRemind();

    // -----------------------消息提示框相关结束---------------------------------------------------------

    // -----------------------现付件相关开始---------------------------------------------------------

    /**
     * 获取换货列表
     *
     * @return 换货列表
     */
    @POST("order/getDelivery")
    Observable<DeliveryListResp> getDeliveryList();

    /**
     * 更新货物状态为退货(已出库)
     *
     * @return 通用结果
     */
    @POST("order/signOut")
    Observable<SmsCodeResp> deliveryReturn(
            @Body DeliveryReturnBean bean);

    // -----------------------现付件相关结束---------------------------------------------------------

    // -----------------------帮助中心相关开始---------------------------------------------------------

    /**
     * 获取帮助中心的主面板列表
     *
     * @return 帮助中心的主面板列表
     */
    @POST("system/help/list_station")
    Observable<HelpCenterPanelResp> getHelpCenterPanel();

    /**
     * 获取帮助中心的详情
     *
     * @param helpId 帮助内容的id
     * @return 帮助中心的详情
     */
    @POST("system/help/getInfo")
    Observable<HelpCenterDetailResp> getHelpCenterDetail(@Query("id") int helpId);

    // -----------------------帮助中心相关结束---------------------------------------------------------

    // -----------------------登录与注册相关开始---------------------------------------------------------

    /**
     * 账号密码登录
     *
     * @return 小哥登录信息
     */
    @POST("login")
    Observable<LoginResp> login(@Body LoginBean loginBean);

    /**
     * 获取验证码
     *
     * @return 登录验证码
     */
    @POST("captchaImage")
    Observable<VerificationCodeResp> getVerificationCode();

    /**
     * 获取注册验证码
     *
     * @return 注册验证码
     */
    @POST("message/register/send")
    Observable<SmsCodeResp> getRegistCaptcha(@Query("phone") String phone);

    /**
     * 获取用户类型列表
     *
     * @return 用户类型列表
     */
    @POST("system/dict/data/dictType?dictType=sys_user_type")
    Observable<ExpressCompanyResp> getUserType();


    /**
     * 获取站点类型列表
     *
     * @return 站点类型列表
     */
    @POST("user/regist/stationType")
    Observable<ExpressCompanyResp> getStationType();

    /**
     * 获取加盟的快递公司
     *
     * @return 获取结果
     */
    @POST("user/regist/company")
    Observable<ExpressCompanyResp> getExpressCompanyList();

    // -----------------------登录与注册相关结束---------------------------------------------------------

    // -----------------------小哥相关开始---------------------------------------------------------

    /**
     * 获取小哥首页统计数据
     */
    @POST("salesmen/info/count")
    Observable<CourierHomeResp> getCourierHomeData();

    /**
     * 获取小哥在某个时间范围内的充值历史订单
     *
     * @return 充值历史记录
     */
    @POST("pay/salesmen/info/charge")
    Observable<CourierChargeLogListResp> getRechargeLogList(
            @QueryMap Map<String, String> maplist
    );

    /**
     * 获取小哥在某个时间范围内的退款历史订单
     *
     * @return 订单退款历史记录
     */
    @POST("pay/salesmen/info/refund")
    Observable<CourierRefundLogListResp> getRefundLogList(
            @QueryMap Map<String, String> maplist
    );

    /**
     * 申请退款
     *
     * @return 申请结果
     */
    @POST("pay/salesmen/refund")
    Observable<SmsCodeResp> refundSalesmanWallet();

    /**
     * 查询退款详情
     *
     * @return 退款详情
     */
    @POST("pay/salesmen/info/refunddedail")
    Observable<CourierRefundDetailResp> getRefundDetail(
            @QueryMap Map<String, String> maplist
    );

    /**
     * 小哥获取钱包的余额与赠送套餐信息
     *
     * @return 余额
     */
    @POST("pay/salesmen/wallet/info")
    Observable<CourierWalletBalanceResp> getSalesmanWalletInfo();

    /**
     * 小哥获取钱包的充值套餐列表
     *
     * @return 充值套餐列表
     */
    @POST("pay/salesmen/wallet/combo")
    Observable<CourierWalletChargeListResp> getCourierChargeList();

    /**
     * 小哥修改钱包提醒设置
     *
     * @return 修改结果
     */
    @POST("pay/salesmen/wallet/seting")
    Observable<SmsCodeResp> updateWalletNotice(@Body CourierWalletNoticeBean courierWalletNoticeBean);

    /**
     * 小哥获取钱包的加盟商录入日志列表-汇总
     *
     * @return 录入统计情况
     */
    @POST("report/salesmen/summary")
    Observable<InputLogListResp> getCourierInputLogList(@Body Map map);

    /**
     * 小哥获取钱包的加盟商录入日志列表-站点明细
     *
     * @return 站点录入统计情况
     */
    @POST("report/salesmen/stationDetail")
    Observable<InputLogDetailListResp> getCourierInputLogDetailList(@Body Map map);

    /**
     * 获取快递公司列表
     *
     * @return 快递公司列表
     */
    @POST("system/dict/data/dictType?dictType=sys_express_company")
    Observable<ExpressCompanyResp> getExpressCompany();

    /**
     * 获取检查情况
     *
     * @return 检查情况列表
     */
    @POST("system/dict/data/dictType?dictType=sys_check_infor")
    Observable<ExpressCompanyResp> getCheckInfor();

    /**
     * 保存充值接口
     *
     * @return 对应订单号码
     */
    @POST("pay/salesmen/appPay")
    Observable<SalesManWXpayResp> getSalesManWXInfo(
            @Body SalesManRechargeBean salesManRecharge);

    /**
     * 保存充值接口
     *
     * @return 对应订单号码
     */
    @POST("pay/salesmen/appPay")
    Observable<AlipayInfoResp> getSalesManAlipayInfo(
            @Body SalesManRechargeBean salesManRecharge);

    /**
     * 小哥提交认证信息
     *
     * @return 认证结果
     */
    @POST("salesmen/info/auth")
    Observable<SmsCodeResp> authSalesmen(@Body CourierAuthenticationBean courierAuthenticationBean);

    /**
     * 获取小哥信息
     *
     * @return 小哥信息
     */
    @POST("salesmen/info/detail")
    Observable<CourierMessageResp> getCourierPersonMessage();

    /**
     *  获取小哥是否实名认证过
     *
     * @return 实名认证信息
     */
    @POST("salesmen/info/authInfo")
    Observable<CourierRealNameAuthenticationResp> getSalesMenAuthInfo();

    /**
     * 小哥修改个人信息
     *
     * @return 修改结果
     */
    @POST("salesmen/info/update")
    Observable<SmsCodeResp> updateSalesmanInfo(@Body CourierInfoBean courierInfoBean);

    /**
     * 获取小哥绑定的手机
     *
     * @return 绑定的手机
     */
    @POST("salesmen/info/phone")
    Observable<CourierBindPhoneResp> getBindPhone();

    /**
     * 小哥获取修改密码，绑定手机的验证码
     *
     * @return 验证码发送结果
     */
    @POST("salesmen/info/captcha")
    Observable<SmsCodeResp> getBindPhoneCaptcha();

    /**
     * 小哥修改账号绑定的手机
     *
     * @return 修改结果
     */
    @POST("salesmen/info/modify/phone")
    Observable<SmsCodeResp> editBindPhone(@Body Map captachaBeam);

    /**
     * 小哥校验绑定手机的验证码
     *
     * @return 校验结果
     */
    @POST("salesmen/info/validateCaptcha")
    Observable<SmsCodeResp> updatePhoneValidate(@Body Map captachaBeam);

    /**
     * 小哥获取新绑定手机的验证码
     *
     * @return 验证结果
     */
    @POST("salesmen/info/captcha")
    Observable<SmsCodeResp> getNewPhoneCaptcha(@Query("phone") String phone);

    /**
     * 小哥修改密码
     *
     * @return 修改结果
     */
    @POST("salesmen/info/modify/pwd")
    Observable<SmsCodeResp> editCourierPassword(@Body Map passwordInfo);

    /**
     * 销售经理列表
     *
     * @return 销售经理列表
     */
    @POST("system/cooperate/salesmen/list")
    Observable<CooperationStaffListResp> getSaleManList(@Body CooperationSearchBean cooperationSearchBean);

    /**
     * 小哥申请入驻加盟商
     *
     * @return 申请结果
     */
    @POST("system/cooperate/apply")
    Observable<SmsCodeResp> CourierApplyCooperate(@Body CooperationApplyBean shopInfo);


    /**
     * 小哥完成合作
     *
     * @return 申请结果
     */
    @POST("system/cooperate/apply/finish")
    Observable<SmsCodeResp> CourierFinishCooperate(@Query("id") String cooperationId);

    /**
     * 开启关闭在线支付
     *
     * @return 申请结果
     */
    @FormUrlEncoded
    @POST("system/cooperate/changeSwitch")
    Observable<SmsCodeResp> changePaySwitch(@FieldMap Map<String, String> shopInfo);

    /**
     * 小哥获取第三方快件列表
     *
     * @return 获得列表结果
     */
    @FormUrlEncoded
    @POST("system/cooperate/express")
    Observable<ExpressListResp> getCooperativeExpressList(@FieldMap Map<String, String> map);

    /**
     * 小哥获取合作加盟商列表
     *
     * @return 获得合作加盟商列表
     */
    @POST("system/cooperate/station/list")
    Observable<CooperationShopListResp> getCooperationStationList(@Body CooperationShopBean cooperationShopBean);

    /**
     * 小哥发送申请历史记录
     *
     * @return 发送申请历史记录结果
     */
    @FormUrlEncoded
    @POST("system/cooperate/history")
    Observable<CooperationHistoryListResp> getCooperateHistory(@FieldMap Map<String, String> searchMap);

    /**
     * 小哥发送获取合作数量
     *
     * @return 发送获取合作数量结果
     */
    @POST("system/cooperate/salesmen/count")
    Observable<CooperationCountResp> getCooperationCount();

    /**
     * 获取合作加盟商详细
     *
     * @return 合作加盟商详细
     */
    @POST("system/cooperate/station/detail")
    Observable<CourierCooperationDetailResp> getCourierCooperationDetail(
            @Query("id") String stationId
    );

    /**
     * 搜索加盟商id
     *
     * @return 发送搜索加盟商id
     */
    @POST("system/cooperate/station")
    Observable<SearchCooperationShopResp> searchStationNumber(
            @Query("stationNumber") String stationNumber
    );

    /**
     * 完成合作
     *
     * @return 完成合作结果
     */
    @POST("system/cooperate/finish")
    Observable<SmsCodeResp> finishCooperate(
            @Query("id") int cooperateId
    );


    /**
     * 审核合作
     *
     * @return 审核结果
     */
    @POST("system/cooperate/audit")
    Observable<SmsCodeResp> auditCooperate(
            @Body AuditCooperationBean auditCooperationBean
    );


    /**
     * 获取合作小哥详情
     *
     * @return 合作小哥详情
     */
    @POST("system/cooperate/salesmen/detail")
    Observable<CooperationDetailResp> getSalesmenDetail(
            @Query("id") String cooperationId
    );


    // -----------------------小哥相关结束---------------------------------------------------------

    // -----------------------快递公司相关开始---------------------------------------------------------

    /**
     * 获取运单状态列表
     *
     * @return 运单状态列表
     */
    @POST("system/dict/data/dictType?dictType=sys_express_status")
    Observable<ExpressCompanyResp> getExpressStatus();

    // -----------------------快递公司相关结束---------------------------------------------------------

    // -----------------------地址簿相关开始---------------------------------------------------------

    /**
     * 获取地址簿列表
     *
     * @return 地址簿列表
     */
    @POST("web/address/findAddress")
    Observable<AddressBookListResp> getAddressBookList(@Body AddressSearchBean filterMap);

    /**
     * 获取常用地址列表
     *
     * @return 常用地址列表
     */
    @POST("web/address/findAddressNormal")
    Observable<AddressBookListResp> getAddressCommonList();

    /**
     * 删除地址簿信息
     */
    @POST("web/address/delete")
    Observable<SmsCodeResp> deleteAddressBook(@Body AddressBookDeleteBean addressBookDeleteBean);

    /**
     * 添加/编辑地址簿信息
     */
    @POST("web/address/addOrUpdateAddress")
    Observable<AddressBookResp> addOrUpdateAddressMessage(@Body AddressBookBean addressBookBean);

    // -----------------------地址簿相关结束---------------------------------------------------------

    // -----------------------盘点异常相关开始---------------------------------------------------------

    /**
     * 获取盘点异常列表
     *
     * @return 盘点异常列表
     */
    @POST("order/inventory/webExceptionDetails")
    Observable<CheckErrorListResp> getCheckExceptionList(
            @Body CheckErrorBean checkErrorBean
    );

    /**
     * 处理盘点异常
     *
     * @return 处理结果
     */
    @POST("order/inventory/webExceptionButton")
    Observable<FeedBackResp> handleExceptionButton(
            @Body HandleExceptionBean handleExceptionBean
    );

    // -----------------------盘点异常相关结束---------------------------------------------------------


    // -----------------------发货件管理开始---------------------------------------------------------

    /**
     * 获取发货件列表
     *
     * @return 发货件列表
     */
    @POST("wechat/order/list")
    Observable<SendParcelListResp> getSendParcelList(@Body Map body);

    /**
     * 获取发货件的二维码
     *
     * @return 二维码
     */
    @POST("wechat/order/QRCode")
    Observable<SmsCodeResp> getSendQrCode();

    /**
     * 发货件 - 确认打印
     *
     * @return 打印结果
     */
    @POST("wechat/order/print")
    Observable<SmsCodeResp> confirmPrint(@Body SendParcelPrintBean body);

    // -----------------------发货件管理结束---------------------------------------------------------

    // -----------------------添加小哥相关---------------------------------------------------------

    /**
     * 添加小哥信息和添加第三方快递
     *
     * @return 添加小哥结果
     */
    @POST("system/stationDelivery/add")
    Observable<SmsCodeResp> addStationDelivery(@Body CourierBean courierBean);

    /**
     * 编辑小哥信息和第三方快递
     *
     * @return 编辑结果
     */
    @POST("system/stationDelivery/update")
    Observable<SmsCodeResp> editStationDelivery(@Body CourierBean courierBean);

    /**
     * 删除第三方快递或人员
     *
     * @return 删除结果
     */
    @POST("system/stationDelivery/remove/delete")
    Observable<SmsCodeResp> delStationDelivery(@Query("ids") String ids);


    /**
     * 添加发货件小哥信息
     *
     * @return 添加小哥结果
     */
    @POST("system/stationDelivery/add")
    Observable<SmsCodeResp> addCourierMessage(@Body CourierBean courierBean);


    /**
     * 编辑发货件小哥信息
     *
     * @return 编辑小哥结果
     */
    @POST("system/stationDelivery/update")
    Observable<SmsCodeResp> editCourierMessage(@Body CourierBean courierBean);

    /**
     * 删除发货件小哥信息
     *
     * @return 删除小哥结果
     */
    @POST("system/stationDelivery/remove")
    Observable<SmsCodeResp> delCourierAccount(@Query("ids") String ids);

    // -----------------------添加小哥相关---------------------------------------------------------

    // -----------------------欠费与现金应收相关开始---------------------------------------------------------

    /**
     * 按站点编号获取总额
     *
     * @return 总额信息
     */
    @POST("pay/withdraw/findTotalByStationNumber")
    Observable<WalletTotalChargeResp> findTotalByStationNumber();

    // -----------------------欠费与现金应收相关结束---------------------------------------------------------

    // -----------------------欠费与现金应收-现金账户-相关开始---------------------------------------------------------
    /**
     * 获取余额账户历史订单
     *
     * @return 获取余额账户历史订单
     */
    @POST("pay/withdraw/list")
    Observable<WalletWithdrawLogListResp> getWithdrawLogList(@Body Map map);

    /**
     * 获取剩余金额
     *
     * @return 获取剩余金额
     */
    @POST("pay/wallet/query")
    Observable<WalletBalanceResp> getWalletBalance();

    /**
     * 计算提现手续费
     *
     * @return 提现手续费
     */
    @POST("pay/withdraw/calculate")
    Observable<WalletServiceChargeResp> getWithdrawServiceCharge(@Body ServiceChargeBean serviceChargeBean);

    /**
     * 保存充值接口
     *
     * @return 对应订单号码
     */
    @POST("pay/appPay")
    Observable<ResponseBody> getAlipayInfo(@Body AlipayInfoBean alipayInfo);

    /**
     * 保存充值接口
     *
     * @return 对应订单号码
     */
    @POST("pay/appPay")
    Observable<WXpayResp> getWXInfo(@Body AlipayInfoBean alipayInfo);

    /**
     * 加盟商申请提现
     *
     * @return 申请结果
     */
    @POST("pay/withdraw/commit")
    Observable<SmsCodeResp> WalletWithdraw(@Body WithDrawBean withDrawBean);

    // -----------------------欠费与现金应收-现金账户-相关结束---------------------------------------------------------

    // -----------------------欠费与现金应收-条形码-相关开始---------------------------------------------------------

    /**
     * 欠费支付状态查询
     *
     * @return 获得查询结果
     */
    @POST("pay/payInfo/getInfo")
    Observable<PayStatusResp> getPayStatus(@Query("orderNumber") String orderNumber);

    /**
     * 获取支付信息
     *
     * @return 获得查询结果
     */
    @POST("pay/payInfo/list")
    Observable<PayInfoListResp> getPayInfoList(@Body Map map);

    /**
     * 支持的支付方式
     *
     * @return 支持的支付方式
     */
    @POST("system/dict/data/dictType?dictType=sys_pay_mode")
    Observable<ExpressCompanyResp> getPayMode();

    /**
     * 欠费或者已支付
     *
     * @return 欠费或者已支付
     */
    @POST("system/dict/data/dictType?dictType=sys_pay_status")
    Observable<ExpressCompanyResp> getPayStatus();

    // -----------------------欠费与现金应收-条形码-相关结束---------------------------------------------------------

    // -----------------------欠费与现金应收-小哥收入-相关开始---------------------------------------------------------

    /**
     * 加盟商查看销售经理退款需求
     *
     * @return 查询退款
     */
    @POST("pay/salesmenCharge/orderRefund")
    Observable<WalletRefundListResp> getOrderRefundList(@Body Map<String, String> map);

    /**
     * 加盟商审核退款
     *
     * @return 审核结果
     */
    @POST("pay/salesmenCharge/audit")
    Observable<SmsCodeResp> auditSalesmenCharge(@Body AuditBean auditBean);

    /**
     * 加盟商给销售经理充值
     *
     * @return 充值结果
     */
    @POST("pay/salesmenCharge/charge")
    Observable<SmsCodeResp> SalesmenCharge(@Body ChargeBean chargeBean);

    /**
     * 销售经理充值订单退款
     *
     * @return 退款结果
     */
    @POST("pay/salesmenCharge/refund")
    Observable<SmsCodeResp> refundSaleManCharge(
            @QueryMap Map<String, String> maplist
    );


    /**
     * 查询销售经理录入汇总
     *
     * @return 获取收入汇总
     */
    @POST("report/receiving/summary")
    Observable<WalletInComeLogSummaryListResp> getInComeLogSummaryList(@Body Map map);


    /**
     * 加盟商查看销售经理充值列表
     *
     * @return 获取收入列表
     */
    @POST("pay/salesmenCharge/list")
    Observable<WalletInComeLogListResp> getInComeLogList(@Body Map map);

    /**
     * 加盟商查看销售经理录入详情
     *
     * @return 获取收入详情
     */
    @POST("report/receiving/expressCompanyDetail")
    Observable<WalletInComeLogDetailListResp> getInComeLogDetailList(@Body Map map);

    // -----------------------欠费与现金应收-小哥收入-相关结束---------------------------------------------------------

    // -----------------------注册相关开始---------------------------------------------------------

    /**
     * 注册判断
     */
    @POST("user/regist/validate")
    Observable<SmsCodeResp> validateRegistMessage(@Body RegisterStaffMessage registerStaffMessage);

    /**
     * 注册账号
     */
    @POST("user/regist/salesman")
    Observable<SmsCodeResp> registSaleman(@Body RegisterStaffMessage registerStaffMessage);

    /**
     * 补充注册账号
     */
    @POST("user/replenish/salesman")
    Observable<SmsCodeResp> replenishSaleman(@Body RegisterStaffMessage registerStaffMessage);

    /**
     * 发送绑定站点的短信验证码
     */
    @POST("wechat/stationSet/captcha/sendCaptcha")
    Observable<SmsCodeResp> bindStationSendSmsCode(@Query("phone") String phone);

    /**
     * 保存站点绑定信息
     */
    @POST("wechat/stationSet/add")
    Observable<SmsCodeResp> updateStationMessage(@Body BindMessageBean bindMessageBean
    );

    /**
     * 查询站点绑定信息
     */
    @POST("wechat/stationSet/query")
    Observable<StationMessageResp> getStationMessage(@Body Map map);

    /**
     * 查询绑定的手机信息
     */
    @POST("wechat/stationSet//findBindPhone")
    Observable<StationBindPhoneInfoResp> findBindPhone(@Query("wcode") String wcode);

    /**
     * 注册账号
     */
    @POST("user/regist/station")
    Observable<SmsCodeResp> registStation(@Body RegisterStationMessage registerStationMessage);

    /**
     * 补充注册账号
     */
    @POST("user/replenish/station")
    Observable<SmsCodeResp> replenishStation(@Body RegisterStationMessage registerStationMessage);

    // -----------------------注册相关结束---------------------------------------------------------

    // -----------------------充值开关相关开始---------------------------------------------------------

    /**
     * 打开/关闭充值
     *
     * @return 修改结果
     */
    @POST("system/stationInfo/modifyChargeSwitch")
    Observable<SmsCodeResp> changeTopPaySwitch(@Query("switch") String paySwitch);

    // -----------------------充值开关相关结束---------------------------------------------------------

    // -----------------------特殊账号相关开始---------------------------------------------------------

    /**
     * 获取特殊账号列表
     *
     * @return 特殊账号列表
     */
    @POST("user/special/list")
    Observable<SpecialAccountResp> getSpecialList(@Body Map bodyMap);

    /**
     * 获取特殊账号类型
     *
     * @return 特殊账号类型列表
     */
    @POST("system/dict/data/dictType?dictType=sys_user_special")
    Observable<ExpressCompanyResp> getSpecialAccountType();

    /**
     * 新增特殊账号
     *
     * @return 新增结果
     */
    @POST("user/special/add")
    Observable<AddStaffResp> addSpecialAccountMessage(@Body AddSpecialBean addSpecialBean
    );

    /**
     * 删除特殊账号
     *
     * @return 删除结果
     */
    @POST("user/special/delete")
    Observable<SmsCodeResp> delSpecialAccountMessage(@Query("ids") String ids);


    // -----------------------特殊账号相关结束---------------------------------------------------------

    // -----------------------员工管理相关开始---------------------------------------------------------

    /**
     * 获取员工列表
     *
     * @return 员工列表
     */
    @POST("user/guest/list")
    Observable<StaffInfoListResp> getStaffList(@Body Map map);

    /**
     * 获取员工列表角色信息
     *
     * @return 员工列表
     */
    @POST("user/role/selectByRoleKey")
    Observable<RoleInfoListResp> getRoles(@Query("useType") String useType);

    /**
     * 添加员工信息
     *
     * @return 添加结果
     */
    @POST("user/guest/add")
    Observable<AddStaffResp> addStaffMessage(@Body AddStaffBean addStaffBean
    );

    /**
     * 删除员工信息
     *
     * @return 删除员工结果
     */
    @POST("user/guest/delete")
    Observable<AddStaffResp> delStaffMessage(@Query("ids") String ids);

    /**
     * 编辑员工信息
     *
     * @return 编辑结果
     */
    @POST("user/guest/update")
    Observable<AddStaffResp> editStaffMessage(@Body
                                              EditStaffBean editStaffBean);

    /**
     * 重设密码
     *
     * @return 重设密码
     */
    @POST("user/guest/resetPwd")
    Observable<SmsCodeResp> resetPwd(@Body EditPasswordBean editPasswordBean
    );

    // -----------------------员工管理相关结束---------------------------------------------------------

    // -----------------------内容管理相关开始---------------------------------------------------------

    /**
     * 操作设置-查询
     *
     * @return 操作设置
     */
    @POST("system/operateSet/select")
    Observable<OperateSetResp> getOperateSet();

    /**
     * 修改操作设置
     *
     * @return 修改结果
     */
    @POST("system/operateSet/update")
    Observable<SmsCodeResp> updateOperateSet(@Body OperateSetBean operateSetBean);

    /**
     * 更新第三方信息
     *
     * @return 更新第三方信息结果
     */
    @POST("express/stationCompany/update")
    Observable<SmsCodeResp> updateThirdExpress(@Body StationCompanyBean stationCompanyBean);

    /**
     * 内容管理筛选-获取业务类型
     *
     * @return 业务类型列表
     */
    @POST("system/dict/data/dictType?dictType=sys_station_service")
    Observable<ExpressCompanyResp> getStationService();

    /**
     * 内容管理筛选 - 获取站点状态
     *
     * @return 站点状态
     */
    @POST("system/dict/data/dictType?dictType=sys_station_status")
    Observable<ExpressCompanyResp> getStationStatus();

    /**
     * 内容管理筛选 - 获取货架号
     *
     * @return 货架号
     */
    @POST("system/dict/data/dictType?dictType=sys_shelf_number")
    Observable<ExpressCompanyResp> getShelve();

    /**
     * 内容管理筛选 - 获取货架层
     *
     * @return 货架层
     */
    @POST("system/dict/data/dictType?dictType=sys_shelf_level")
    Observable<ExpressCompanyResp> getLayer();

    /**
     * 内容管理筛选 - 获取盘点设置
     *
     * @return 盘点设置
     */
    @POST("system/dict/data/dictType?dictType=sys_station_check")
    Observable<ExpressCompanyResp> getStationCheck();

    /**
     * 内容管理筛选 - 获取取件取号
     *
     * @return 取件取号
     */
    @POST("system/dict/data/dictType?dictType=sys_station_take")
    Observable<ExpressCompanyResp> getStationTake();

    /**
     * 内容管理筛选 - 获取消息短信
     *
     * @return 消息短信
     */
    @POST("system/dict/data/dictType?dictType=sys_station_mes_send")
    Observable<ExpressCompanyResp> getStationMesSend();

    // -----------------------内容管理相关结束---------------------------------------------------------

    // -----------------------公告相关开始---------------------------------------------------------

    /**
     * 获取通知类型
     *
     * @return 通知类型
     */
    @POST("system/dict/data/dictType?dictType=sys_notice_type")
    Observable<ExpressCompanyResp> getSysNoticeType();

    // -----------------------公告相关结束---------------------------------------------------------

    // -----------------------设置相关开始---------------------------------------------------------

    /**
     * 获取登录权限
     *
     * @return 登录权限
     */
    @POST("getInfo")
    Observable<PermissionsResp> getPermissions();

    /**
     * 获取监控列表
     *
     * @return 监控列表
     */
    @POST("system/monitor/list")
    Observable<MonitorListResp> getMonitorList();

    /**
     * 获取监控token
     *
     * @return 监控token
     */
    @POST("system/monitor/token")
    Observable<MonitorTokenResp> getMonitorToken(@Query("indexCode") String indexCode);

    // -----------------------设置相关结束---------------------------------------------------------

    // -----------------------统计相关开始---------------------------------------------------------

    /**
     * 获取今日数据
     *
     * @return 今日数据
     */
    @POST("order/getTodayData")
    Observable<TodayDataResp> getTodayData();

    /**
     * 获取日期天数配置
     *
     * @return 日期天数
     */
    @POST("system/config/getDateDay")
    Observable<DateDayResp> getDateDay();


    /**
     * 获取按快递公司统计的日报表
     *
     * @return 日报表
     */
    @POST("report/order/single/station/listbyexpress")
    Observable<DateeReportResp> getDateReportList(@Body Map  maplist);


    /**
     * 获取运单报表列表
     *
     * @return 运单报表列表
     */
    @POST("report/order/single/station/list")
    Observable<OrderReportResp> getOrderReportList(@Body Map  maplist);


    /**
     * 获取运单报表汇总
     *
     * @return 运单报表汇总
     */
    @POST("report/order/single/station/listsum")
    Observable<OrderReportCountResp> getOrderReportCount();


    /**
     * 获取消息报表汇总
     *
     * @return 消息报表汇总
     */
    @POST("report/message/single/station/listsum")
    Observable<MessageReportCountResp> getMessageReportCount();


    /**
     * 获取消息报表列表
     *
     * @return 消息报表列表
     */
    @POST("report/message/single/station/list")
    Observable<MessageReportResp> getMessageReportList(@Body Map  maplist);

    /**
     * 获取滞留报表列表
     *
     * @return 滞留报表列表
     */
    @POST("report/order/single/station/retention")
    Observable<RetentionReportResp> getOrderRetentionList(@Body Map<String, String> maplist);

    // -----------------------统计相关结束---------------------------------------------------------

    // -----------------------问题件处理相关开始---------------------------------------------------------

    /**
     * 获取已处理问题件的列表
     *
     * @return 问题件列表
     */
    @POST("wechat/problem/findList")
    Observable<ProblemParcelListResp> getProblemParcelList(@Body Map<String, String> bodyMap);

    /**
     * 问题件处理-获取问题件的二维码
     *
     * @return 问题件二维码
     */
    @POST("system/operateSet/QRCode")
    Observable<ProblemParcelQRCodeResp> getProblemParcelQRCode();

    /**
     * 获取未处理问题件的数量
     *
     * @return 未处理问题件的数量
     */
    @POST("wechat/problem/count")
    Observable<ProblemParcelCountResp> getProblemParcelCount();

    /**
     * 问题件处理 - 处理问题件
     *
     * @return 处理问题件结果
     */
    @POST("wechat/problem/update")
    Observable<DealProblemParcelResp> dealProblemParcel(@Query("id") String id);

    // -----------------------问题件处理相关结束---------------------------------------------------------

    // -----------------------超时提醒相关开始---------------------------------------------------------

    /**
     * 获取超时提醒件的列表
     *
     * @return 超时提醒件列表
     */
    @POST("order/timeoutwarnlist")
    Observable<ParcelListResp> getTimeoutWarnList(@Body Map<String, String> bodyMap);

    // -----------------------超时提醒相关结束---------------------------------------------------------

    // -----------------------盘点相关开始---------------------------------------------------------

    /**
     * 获取盘点数量
     */
    @POST("order/inventory/count")
    Observable<InventoryCountResp> getInventoryCount();

    /**
     * 获取盘点结果
     */
    @POST("order/inventory/parcelDetails")
    Observable<ParcelDetailsResp> getParcelDetails(@Body InventoryListBean inventoryListBean);

    /**
     * 确认盘点前的查询
     */
    @POST("order/inventory/buttonAfter")
    Observable<UnReadMessageCountResp> inventoryBeforeConfirm(@Body InventoryBean inventoryBean);

    /**
     * 确认盘点
     */
    @POST("order/inventory/confirm")
    Observable<SmsCodeResp> inventoryConfirm(@Body InventoryBean inventoryBean);

    /**
     * 获取单个订单，用以盘点
     */
    @POST("order/inventory/byOneOrder")
    Observable<InventoryByExpressResp> inventoryByExpress(@Body InventoryBean inventoryBean);

    /**
     * 确认未出库盘点
     */
    @POST("order/inventory/waitOut")
    Observable<SmsCodeResp> manyInventoryConfirm(@Body ManyInventoryBean inventoryBean);

    /**
     * 确认移库
     */
    @POST("order/move/moveInventory")
    Observable<SmsCodeResp> moveInventoryConfirm(@Body MoveInventoryBean inventoryBean);

    // -----------------------盘点相关结束---------------------------------------------------------

    // -----------------------移库相关开始---------------------------------------------------------

    /**
     * 根据快递单号获取移库订单信息
     *
     * @param orderNumber 快递单号
     * @return 订单信息
     */
    @POST("order/move/getOrderMsg")
    Observable<MoveMessageResp> getMoveOrderMsg(@Query("expressNumber") String orderNumber);



    // -----------------------入库相关开始---------------------------------------------------------

    /**
     * 获取快递公司列表
     *
     * @return 快递公司列表
     */
    @POST("wechat/config/findExcepress")
    Observable<ExpressCompanyListResp> getExcepressList();

    /**
     * 入库按钮
     */
    @POST("order/orderIn")
    Observable<InputWarehouseResp> inputWarehouse(@Body InputWarehouseBean inputWarehouseBean
    );

    // -----------------------入库相关结束---------------------------------------------------------

    // -----------------------出库相关开始---------------------------------------------------------

    /**
     * 获取多件包裹
     */
    @POST("order/getMultiPackage")
    Observable<MultiPackageResp> getMultiPackage();

    /**
     * 批量出库
     */
    @POST("order/orderOutBatch")
    Observable<OutputWarehouseResp> outputWarehouse(@Body MultiOutputBean multiOutputBean
    );

    /**
     * 根据快递单号获取包裹列表
     */
    @POST("order/getOrderListByExpressNumber")
    Observable<OutputParcelListResp> getParcelListByOrderId(@Query("expressNumber") String orderNumber);

    // -----------------------出库相关结束---------------------------------------------------------

    // -----------------------包裹列表相关开始---------------------------------------------------------

    /**
     * 获取包裹列表
     *
     * @return 包裹列表
     */
    @POST("order/list")
    Observable<ParcelListResp> getParcelList(@Body Map<String, String> bodyMap);

    /**
     * 发送全部消息
     */
    @POST("order/sendAllMsg")
    Observable<SmsCodeResp> sendAllMsg();

    // -----------------------包裹列表相关结束---------------------------------------------------------

    // -----------------------滞留件相关开始---------------------------------------------------------

    /**
     * 获取滞留件的列表
     *
     * @return 滞留件列表
     */
    @POST("express/storageFail/list")
    Observable<DeliveryFailedListResp> getStorageFailList(@Body Map<String, String> bodyMap);

    /**
     * 删除滞留件单号
     *
     * @return 删除结果
     */
    @POST("express/storageFail/delete")
    Observable<SmsCodeResp> delStorageFailOrder(@Query("id") int Id);


    /**
     * 新增滞留单号
     */
    @POST("express/storageFail/orderAll")
    Observable<SmsCodeResp> StorageFailOrderAll(@Body DeliveryFailedSearchBean deliveryFailedSearchBean
    );

    /**
     * 滞留件 - 转入库
     *
     * @return 转入结果
     */
    @POST("express/storageFail/orderIn")
    Observable<SmsCodeResp> StorageFailOrderIn(@Body ParcelBean parcelBean);

    /**
     * 滞留件 - 转出库
     *
     * @return 转出结果
     */
    @POST("express/storageFail/orderOut")
    Observable<SmsCodeResp> StorageFailOrderOut(@Body ParcelBean parcelBean);



    // -----------------------滞留件相关结束---------------------------------------------------------

    // -----------------------价格设置相关开始---------------------------------------------------------

    /**
     * 更新站点价格
     *
     * @return 更新结果
     */
    @POST("wechat/config/updatePriceById")
    Observable<SmsCodeResp> updateStationPrice(@Body UpdatePriceBean updatePriceBean
    );

    /**
     * 获取产品类型列表
     */
    @POST("wechat/config/findProductType")
    Observable<ProductTypeListResp> getProductTypeList();

    /**
     * 获取价格列表
     */
    @POST("wechat/config/findPriceList")
    Observable<PriceSettingResp> getStationPriceList(@Body PriceSettingBean priceSettingBean);

    /**
     * 初始化价格列表
     */
    @POST("wechat/config/initPriceList")
    Observable<SmsCodeResp> initExpressPriceList(@Body ExpressPriceListBean expressPriceListBean
    );

    /**
     * 获取盘点频率选项
     */
    @POST("system/dict/data/dictType?dictType=check_frequency")
    Observable<CheckRateOptionsResp> initCheckRattingOptionsList();

    // -----------------------价格设置相关结束---------------------------------------------------------

    // -----------------------寄件相关开始---------------------------------------------------------

    /**
     * 获取取消订单的原因
     */
    @POST("wechat/config/findCancelReason")
    Observable<CancelReasonListResp> getCancelReasonList();


    /**
     * 获取加盟商站点编号
     */
    @POST("system/cooperate/stationNumber")
    Observable<StationNumberResp> getStationNumber();

    /**
     * 实名验证
     */
    @POST("wechat/user/verify")
    Observable<RealNameAuthenticationResp> RealNameVerify(@Body RealNameAuthenticationBean realNameBean);

    /**
     * 检测是否需要实名认证
     */
    @POST("wechat/user/findUserInfo")
    Observable<RealNameResp> getIsRealName(@Body RealNameBean realNameBean);

    /**
     * 身份证图片识别
     */
    @Multipart
    @POST("wechat/user/idCardOcr")
    Observable<RealNameAuthenticationResp> idCardOcr(@Part MultipartBody.Part image);

    /**
     * 获取滞留件货架
     */
    @POST("system/dict/data/dictType?dictType=sys_retention_shilf")
    Observable<ExpressCompanyResp> getRetentionShelve();

    /**
     * 获取滞留件状态
     */
    @POST("system/dict/data/dictType?dictType=sys_retention_status")
    Observable<ExpressCompanyResp> getRetentionStatus();


    /**
     * 获取角色列表
     */
    @POST("/stationUser/info/")
    Observable<RoleInfoListResp> getRoleList();

    /**
     * 获取注册用的区域列表
     */
    @POST("user/regist/region/list")
    Observable<CityResp> getRegionList(@Body Map map);

    /**
     * 获取退回原因列表
     */
    @POST("system/dict/data/dictType?dictType=return_type")
    Observable<ExpressCompanyResp> getReturnReasonList();

    /**
     * 获取寄件信息
     */
    @POST("wechat/order/list")
    Observable<SendParcelListResp> getSendParcelMessage(@Body Map maplist);

    /**
     * 获取寄件报表列表
     */
    @POST("report/ordersend/single/list")
    Observable<SendParcelReportResp> getSendParcelReportList(@Body Map  maplist);

    /**
     * 按区域获取寄件报表列表
     */
    @POST("report/ordersend/single/listbyregion")
    Observable<SendParcelRegionReportResp> getSendParcelRegionReportList(@Body Map  maplist);

    // -----------------------寄件相关结束---------------------------------------------------------

    // -----------------------下单相关开始---------------------------------------------------------

    /**
     * 计算价格
     */
    @POST("ship/order/findPrice")
    Observable<SendPriceResp> getSendPrice(@Body SendPriceBean sendPriceBean);

    /**
     * 下单
     */
    @POST("ship/order/stationorder")
    Observable<SendOrderResp> orderParcel(@Body SendOrderBean orderBean);

    /**
     * 取消下单
     */
    @POST("ship/order/cancelorder")
    Observable<SmsCodeResp> cancelOrder(@Body CancelOrderBean cancelBean);

    // -----------------------下单相关结束---------------------------------------------------------

    // -----------------------第三方快递公司列表---------------------------------------------------------

    /**
     * 获取站点的快递公司列表
     */
    @POST("express/stationCompany/companyList")
    Observable<StationCompanyResp> getStationCompanyList(@Body Map<String, String> maplist);

    /**
     * 智能地址解析
     */
    @POST("web/address/addressParse")
    Observable<SmartAddressResp> smartAddress(@Body SmartAddressBean smartAddressBean);

    /**
     * 地址图片识别
     */
    @Multipart
    @POST("wechat/user/regionOcr")
    Observable<AddressBookOcrResp> regionOcr(@Part MultipartBody.Part image);

    // -----------------------第三方快递公司列表---------------------------------------------------------

    // -----------------------站点信息开始---------------------------------------------------------

    /**
     * 修改站点信息
     */
    @POST("system/stationInfo/modify")
    Observable<SmsCodeResp> updateStationInfo(@Body EditStationInfoBean editStationInfoBean
    );
    /**
     * 修改站点状态
     */
    @POST("system/stationInfo/updateStatus")
    Observable<SmsCodeResp> updateStationStatus(@Body EditStationInfoBean editStationInfoBean
    );

    /**
     * 变更后的实名认证
     */
    @POST("system/stationInfo/modify")
    Observable<SmsCodeResp> updateStationAuthInfo(@Body EditStationInfoBean editStationInfoBean
    );

    /**
     * 获取实名认证信息
     */
    @POST("stationUser/info/authInfo")
    Observable<Courier2StationAuthenticationResp> getSwitchAuthenticationMessage();

    /**
     * 获取站点信息
     */
    @POST("system/stationInfo/select")
    Observable<StationInfoResp> getStationInfo();

    /**
     * 获取充值开关信息
     */
    @POST("system/stationInfo/chargeSwitch")
    Observable<SwitchInfoResp> getStationSwitchInfo();

    /**
     * 获取站点授权信息
     */
    @POST("system/authorize/query")
    Observable<StationAuthorizeInfoResp> getStationAuthInfo();

    // -----------------------站点信息结束---------------------------------------------------------

    // -----------------------我的设置开始-----------------------------------------------------


    @POST("system/dict/data/dictType?dictType=sys_station_in")
    Observable<ExpressCompanyResp> getStationIn();

    /**
     * Posts to the shared dictionary path with the fixed dictType pickup_code_template and sends
     * no parameters. Unlike most dictionary lookups here, which read the reply as
     * ExpressCompanyResp, this one parses it as PrintModelListResp. Changing the declared type
     * therefore changes how the same dictionary entries are read.
     */
    @POST("system/dict/data/dictType?dictType=pickup_code_template")
    Observable<PrintModelListResp> getPrintModelList();



    /**
     * Sends exactly the same request as getMultiPackage: a POST to order/getMultiPackage with no
     * parameters, read as MultiPackageResp. Despite the method name, it does not call any
     * express/storageFail endpoint, so callers get the multi-package data.
     */
    @POST("order/getMultiPackage")
    Observable<MultiPackageResp> getStorageFaillist();


    // -----------------------我的设置结束-----------------------------------------------------

    // -----------------------更改手机号码相关开始---------------------------------------------------------

    /**
     * 修改包裹的手机号
     *
     * @param parcelBean 包裹信息
     * @return 修改结果
     */
    @POST("order/updatebyid")
    Observable<SmsCodeResp> editPhoneNum(@Body ParcelListResp.ParcelMessage parcelBean);

    // -----------------------更改手机号码相关结束---------------------------------------------------------

}

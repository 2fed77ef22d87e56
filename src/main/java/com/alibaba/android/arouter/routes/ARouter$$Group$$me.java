/*
 * Registers the destinations of the "me" route group with the ARouter library through a single
 * method, loadInto, which fills a map supplied by the caller, keyed by route path and holding one
 * RouteMeta per path. Every entry describes an Activity destination with five parts: its class, a
 * lower-cased copy of the path, the group name "me", an optional map of parameter names to integer
 * codes, and the fixed values -1 and Integer.MIN_VALUE. The class keeps no state of its own, so
 * the atlas map passed in is the only state touched, and the caller owns it. Entries are written
 * in a fixed order, and Map.put replaces an earlier value, so a later line with the same key would
 * overwrite an earlier one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prisalin.honeypot.service.me.accountswitch.view.AccountSwitchActivity;
import com.prisalin.honeypot.service.me.cooperation.view.CooperationManagerActivity;
import com.prisalin.honeypot.service.me.cooperation.view.detail.CooperationDetailActivity;
import com.prisalin.honeypot.service.me.cooperation.view.procedure.CooperationProcedureActivity;
import com.prisalin.honeypot.service.me.feedback.view.FeedBackActivity;
import com.prisalin.honeypot.service.me.function.view.CommonFunctionActivity;
import com.prisalin.honeypot.service.me.helpcenter.detail.view.HelpCenterDetailActivity;
import com.prisalin.honeypot.service.me.helpcenter.view.HelpCenterActivity;
import com.prisalin.honeypot.service.me.login.view.AgreementActivity;
import com.prisalin.honeypot.service.me.login.view.LoginActivity;
import com.prisalin.honeypot.service.me.manager.add.view.MeAddStaffActivity;
import com.prisalin.honeypot.service.me.manager.edit.view.MeEditPasswordActivity;
import com.prisalin.honeypot.service.me.manager.edit.view.MeEditStaffActivity;
import com.prisalin.honeypot.service.me.manager.view.ManagerActivity;
import com.prisalin.honeypot.service.me.me.view.MeActivity;
import com.prisalin.honeypot.service.me.message.view.MessageDetailActivity;
import com.prisalin.honeypot.service.me.profit.bind.view.PaymentBindActivity;
import com.prisalin.honeypot.service.me.profit.view.ProfitManagerActivity;
import com.prisalin.honeypot.service.me.profit.view.cashout.WithdrawalActivity;
import com.prisalin.honeypot.service.me.profit.view.cashoutlog.WithdrawalLogActivity;
import com.prisalin.honeypot.service.me.profit.view.incomedetail.InComeDetailActivity;
import com.prisalin.honeypot.service.me.profit.view.incomelog.IncomeLogActivity;
import com.prisalin.honeypot.service.me.profit.view.incomelog.detail.IncomeLogDetailActivity;
import com.prisalin.honeypot.service.me.profit.view.refundlist.ProfitRefundListActivity;
import com.prisalin.honeypot.service.me.register.staff.view.RegisterStaffActivity;
import com.prisalin.honeypot.service.me.register.station.view.RegisterStationActivity;
import com.prisalin.honeypot.service.me.register.view.RegisterActivity;
import com.prisalin.honeypot.service.me.send.message.view.SendParcelMessageActivity;
import com.prisalin.honeypot.service.me.send.pricesetting.view.SendParcelPriceSettingActivity;
import com.prisalin.honeypot.service.me.send.qrcode.view.SendParcelQrCodeActivity;
import com.prisalin.honeypot.service.me.send.view.SendParcelSettingActivity;
import com.prisalin.honeypot.service.me.setting.accountmodel.view.MeModelActivity;
import com.prisalin.honeypot.service.me.setting.checksetting.rate.CheckRateSettingActivity;
import com.prisalin.honeypot.service.me.setting.checksetting.view.CheckSettingActivity;
import com.prisalin.honeypot.service.me.setting.courier.add.view.MeAddCourierActivity;
import com.prisalin.honeypot.service.me.setting.courier.edit.view.MeEditCourierActivity;
import com.prisalin.honeypot.service.me.setting.courier.view.CourierActivity;
import com.prisalin.honeypot.service.me.setting.message.detail.view.MeMessageSettingDetailActivity;
import com.prisalin.honeypot.service.me.setting.message.setting.view.MeMessageActivity;
import com.prisalin.honeypot.service.me.setting.message.view.MeMessageSettingActivity;
import com.prisalin.honeypot.service.me.setting.move.view.MeParcelMoveActivity;
import com.prisalin.honeypot.service.me.setting.pickupcode.view.MePickupCodeActivity;
import com.prisalin.honeypot.service.me.setting.print.PrintSettingActivity;
import com.prisalin.honeypot.service.me.setting.print.bluetooth.view.MeBluetoothConnectActivity;
import com.prisalin.honeypot.service.me.setting.print.deviation.view.MePrintDeviationActivity;
import com.prisalin.honeypot.service.me.setting.print.model.view.MePrintModelActivity;
import com.prisalin.honeypot.service.me.setting.problemparcel.view.ProblemParcelRegisterQRCodeActivity;
import com.prisalin.honeypot.service.me.setting.scan.view.MeScanSettingActivity;
import com.prisalin.honeypot.service.me.setting.specialaccount.add.view.MeAddSpecialAccountActivity;
import com.prisalin.honeypot.service.me.setting.specialaccount.view.SpecialAccountActivity;
import com.prisalin.honeypot.service.me.setting.station.view.MeStationActivity;
import com.prisalin.honeypot.service.me.setting.thirdexpress.view.MeThirdExpressActivity;
import com.prisalin.honeypot.service.me.setting.view.SettingActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the library's IRouteGroup contract so the router can fill its route table by calling
 * loadInto. The class declares no fields, so every instance behaves the same and loading twice
 * into one map just rewrites the same entries.
 */
public class ARouter$$Group$$me implements IRouteGroup {
  /**
   * Load router map.
   *
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key keeps the mixed-case path, while the third argument to RouteMeta.build is the same
    // path in lower case; for example, /me/accountswitch/view/AccountSwitchActivity is stored with
    // path /me/accountswitch/view/accountswitchactivity. The remaining arguments are the group,
    // the parameter map, the priority (-1) and the extra value (Integer.MIN_VALUE). The
    // double-brace HashMap is an anonymous HashMap subclass filled by its instance initializer.
    // Because it is created inside an instance method, it also holds a reference to this group
    // object.
    atlas.put("/me/accountswitch/view/AccountSwitchActivity", RouteMeta.build(RouteType.ACTIVITY, AccountSwitchActivity.class, "/me/accountswitch/view/accountswitchactivity", "me", new HashMap<String, Integer>() {{put("loginType", 8); }}, -1, Integer.MIN_VALUE));
    // A null parameter map declares no parameter names for this destination, unlike the entry
    // above, which declares loginType.
    atlas.put("/me/cooperation/view/CooperationManagerActivity", RouteMeta.build(RouteType.ACTIVITY, CooperationManagerActivity.class, "/me/cooperation/view/cooperationmanageractivity", "me", null, -1, Integer.MIN_VALUE));
    // Route paths do not have to follow class packages. This key sits under /procedure/ although
    // CooperationDetailActivity is imported from cooperation.view.detail. Moving the class leaves
    // its route unchanged, but editing the key changes the string callers must request.
    atlas.put("/me/cooperation/view/procedure/CooperationDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CooperationDetailActivity.class, "/me/cooperation/view/procedure/cooperationdetailactivity", "me", new HashMap<String, Integer>() {{put("cooperationMessage", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/cooperation/view/procedure/CooperationProcedureActivity", RouteMeta.build(RouteType.ACTIVITY, CooperationProcedureActivity.class, "/me/cooperation/view/procedure/cooperationprocedureactivity", "me", null, -1, Integer.MIN_VALUE));
    // The key spells FeedbackActivity while the class is FeedBackActivity. A HashMap key match is
    // exact and case-sensitive, so a caller has to request this spelling to reach the entry.
    atlas.put("/me/feedback/view/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/me/feedback/view/feedbackactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/function/view/CommonFunctionActivity", RouteMeta.build(RouteType.ACTIVITY, CommonFunctionActivity.class, "/me/function/view/commonfunctionactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/helpcenter/detail/view/HelpCenterDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HelpCenterDetailActivity.class, "/me/helpcenter/detail/view/helpcenterdetailactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/helpcenter/view/HelpCenterActivity", RouteMeta.build(RouteType.ACTIVITY, HelpCenterActivity.class, "/me/helpcenter/view/helpcenteractivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/login/view/AgreementActivity", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/me/login/view/agreementactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/login/view/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/me/login/view/loginactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/manager/add/view/MeAddStaffActivity", RouteMeta.build(RouteType.ACTIVITY, MeAddStaffActivity.class, "/me/manager/add/view/meaddstaffactivity", "me", null, -1, Integer.MIN_VALUE));
    // This entry and the next both declare staffMessage with the same code. Each builds its own
    // map instance, so editing one parameter map does not affect the other.
    atlas.put("/me/manager/edit/view/MeEditPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, MeEditPasswordActivity.class, "/me/manager/edit/view/meeditpasswordactivity", "me", new HashMap<String, Integer>() {{put("staffMessage", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/manager/edit/view/MeEditStaffActivity", RouteMeta.build(RouteType.ACTIVITY, MeEditStaffActivity.class, "/me/manager/edit/view/meeditstaffactivity", "me", new HashMap<String, Integer>() {{put("staffMessage", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/manager/view/ManagerActivity", RouteMeta.build(RouteType.ACTIVITY, ManagerActivity.class, "/me/manager/view/manageractivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/me/view/MeActivity", RouteMeta.build(RouteType.ACTIVITY, MeActivity.class, "/me/me/view/meactivity", "me", null, -1, Integer.MIN_VALUE));
    // Parameter names are plain strings and may contain underscores, as message_detail does. They
    // match only when spelled exactly the same at the navigation site.
    atlas.put("/me/message/view/MessageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/me/message/view/messagedetailactivity", "me", new HashMap<String, Integer>() {{put("message_detail", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/profit/bind/view/PaymentBindActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentBindActivity.class, "/me/profit/bind/view/paymentbindactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/profit/view/ProfitManagerActivity", RouteMeta.build(RouteType.ACTIVITY, ProfitManagerActivity.class, "/me/profit/view/profitmanageractivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/profit/view/cashout/WithdrawalActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawalActivity.class, "/me/profit/view/cashout/withdrawalactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/profit/view/cashoutlog/WithdrawalLogActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawalLogActivity.class, "/me/profit/view/cashoutlog/withdrawallogactivity", "me", null, -1, Integer.MIN_VALUE));
    // Declares six parameters in one map: inComeType uses code 3 while the other five use code 8,
    // so the library records two different codes for this destination. HashMap keeps no insertion
    // order, so nothing should depend on the order in which these puts are written.
    atlas.put("/me/profit/view/incomedetail/InComeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, InComeDetailActivity.class, "/me/profit/view/incomedetail/incomedetailactivity", "me", new HashMap<String, Integer>() {{put("inComeType", 3); put("expressCode", 8); put("cooperativeStationNumber", 8); put("expressState", 8); put("parcelDate", 8); put("searchContent", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/profit/view/incomelog/IncomeLogActivity", RouteMeta.build(RouteType.ACTIVITY, IncomeLogActivity.class, "/me/profit/view/incomelog/incomelogactivity", "me", null, -1, Integer.MIN_VALUE));
    // parcelDate is declared here with the same code, 8, that the income detail entry above uses
    // for its parcelDate parameter.
    atlas.put("/me/profit/view/incomelog/detail/IncomeLogDetailActivity", RouteMeta.build(RouteType.ACTIVITY, IncomeLogDetailActivity.class, "/me/profit/view/incomelog/detail/incomelogdetailactivity", "me", new HashMap<String, Integer>() {{put("parcelDate", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/profit/view/refundlist/ProfitRefundListActivity", RouteMeta.build(RouteType.ACTIVITY, ProfitRefundListActivity.class, "/me/profit/view/refundlist/profitrefundlistactivity", "me", null, -1, Integer.MIN_VALUE));
    // registerStaffStep uses code 3, the same code as inComeType above and registerStationStep on
    // the next line. The two registration entries differ only in destination, path and parameter
    // name.
    atlas.put("/me/register/staff/view/RegisterStaffActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterStaffActivity.class, "/me/register/staff/view/registerstaffactivity", "me", new HashMap<String, Integer>() {{put("registerStaffStep", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/register/station/view/RegisterStationActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterStationActivity.class, "/me/register/station/view/registerstationactivity", "me", new HashMap<String, Integer>() {{put("registerStationStep", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/register/view/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/me/register/view/registeractivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/send/message/view/SendParcelMessageActivity", RouteMeta.build(RouteType.ACTIVITY, SendParcelMessageActivity.class, "/me/send/message/view/sendparcelmessageactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/send/pricesetting/view/SendParcelPriceSettingActivity", RouteMeta.build(RouteType.ACTIVITY, SendParcelPriceSettingActivity.class, "/me/send/pricesetting/view/sendparcelpricesettingactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/send/qrcode/view/SendParcelQrCodeActivity", RouteMeta.build(RouteType.ACTIVITY, SendParcelQrCodeActivity.class, "/me/send/qrcode/view/sendparcelqrcodeactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/send/view/SendParcelSettingActivity", RouteMeta.build(RouteType.ACTIVITY, SendParcelSettingActivity.class, "/me/send/view/sendparcelsettingactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/setting/accountmodel/view/MeModelActivity", RouteMeta.build(RouteType.ACTIVITY, MeModelActivity.class, "/me/setting/accountmodel/view/memodelactivity", "me", null, -1, Integer.MIN_VALUE));
    // The key places CheckRateSettingActivity under checksetting/view, while its import comes from
    // checksetting.rate. Only the key string decides how the destination is requested.
    atlas.put("/me/setting/checksetting/view/CheckRateSettingActivity", RouteMeta.build(RouteType.ACTIVITY, CheckRateSettingActivity.class, "/me/setting/checksetting/view/checkratesettingactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/setting/checksetting/view/CheckSettingActivity", RouteMeta.build(RouteType.ACTIVITY, CheckSettingActivity.class, "/me/setting/checksetting/view/checksettingactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/setting/courier/add/view/MeAddCourierActivity", RouteMeta.build(RouteType.ACTIVITY, MeAddCourierActivity.class, "/me/setting/courier/add/view/meaddcourieractivity", "me", null, -1, Integer.MIN_VALUE));
    // courierMessage is the only declared parameter for the courier edit screen, while the add
    // screen above it declares none.
    atlas.put("/me/setting/courier/edit/view/MeEditCourierActivity", RouteMeta.build(RouteType.ACTIVITY, MeEditCourierActivity.class, "/me/setting/courier/edit/view/meeditcourieractivity", "me", new HashMap<String, Integer>() {{put("courierMessage", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/setting/courier/view/CourierActivity", RouteMeta.build(RouteType.ACTIVITY, CourierActivity.class, "/me/setting/courier/view/courieractivity", "me", null, -1, Integer.MIN_VALUE));
    // meMessageModel is declared with code 8, the same code used by the other single-parameter
    // entries in this group.
    atlas.put("/me/setting/message/detail/view/MeMessageSettingDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MeMessageSettingDetailActivity.class, "/me/setting/message/detail/view/memessagesettingdetailactivity", "me", new HashMap<String, Integer>() {{put("meMessageModel", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/setting/message/view/MeMessageSettingActivity", RouteMeta.build(RouteType.ACTIVITY, MeMessageSettingActivity.class, "/me/setting/message/view/memessagesettingactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/setting/move/view/MeParcelMoveActivity", RouteMeta.build(RouteType.ACTIVITY, MeParcelMoveActivity.class, "/me/setting/move/view/meparcelmoveactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/setting/pickupcode/view/MePickupCodeActivity", RouteMeta.build(RouteType.ACTIVITY, MePickupCodeActivity.class, "/me/setting/pickupcode/view/mepickupcodeactivity", "me", null, -1, Integer.MIN_VALUE));
    // This key has no /view/ segment, so path depth varies between entries. Code that splits these
    // paths should not assume a fixed number of segments after the group name.
    atlas.put("/me/setting/print/PrintSettingActivity", RouteMeta.build(RouteType.ACTIVITY, PrintSettingActivity.class, "/me/setting/print/printsettingactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/setting/print/bluetooth/view/MeBluetoothConnectActivity", RouteMeta.build(RouteType.ACTIVITY, MeBluetoothConnectActivity.class, "/me/setting/print/bluetooth/view/mebluetoothconnectactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/setting/print/deviation/view/MePrintDeviationActivity", RouteMeta.build(RouteType.ACTIVITY, MePrintDeviationActivity.class, "/me/setting/print/deviation/view/meprintdeviationactivity", "me", null, -1, Integer.MIN_VALUE));
    // mePrintModel is the only declared parameter among the print-setting entries. The
    // neighbouring bluetooth and deviation entries pass null.
    atlas.put("/me/setting/print/model/view/MePrintModelActivity", RouteMeta.build(RouteType.ACTIVITY, MePrintModelActivity.class, "/me/setting/print/model/view/meprintmodelactivity", "me", new HashMap<String, Integer>() {{put("mePrintModel", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/setting/problemparcel/view/ProblemParcelRegisterQRCodeActivity", RouteMeta.build(RouteType.ACTIVITY, ProblemParcelRegisterQRCodeActivity.class, "/me/setting/problemparcel/view/problemparcelregisterqrcodeactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/setting/scan/view/MeScanSettingActivity", RouteMeta.build(RouteType.ACTIVITY, MeScanSettingActivity.class, "/me/setting/scan/view/mescansettingactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/setting/specialaccount/add/view/MeAddSpecialAccountActivity", RouteMeta.build(RouteType.ACTIVITY, MeAddSpecialAccountActivity.class, "/me/setting/specialaccount/add/view/meaddspecialaccountactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/setting/specialaccount/view/SpecialAccountActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialAccountActivity.class, "/me/setting/specialaccount/view/specialaccountactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/setting/station/view/MeStationActivity", RouteMeta.build(RouteType.ACTIVITY, MeStationActivity.class, "/me/setting/station/view/mestationactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/me/setting/thirdexpress/view/MeThirdExpressActivity", RouteMeta.build(RouteType.ACTIVITY, MeThirdExpressActivity.class, "/me/setting/thirdexpress/view/methirdexpressactivity", "me", null, -1, Integer.MIN_VALUE));
    // Paths are not ordered by depth; this short settings path comes after the deeper
    // /me/setting/... entries.
    atlas.put("/me/setting/view/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/me/setting/view/settingactivity", "me", null, -1, Integer.MIN_VALUE));
    // This key names MeVoiceActivity, but the destination class passed to RouteMeta.build is
    // MeMessageActivity, imported from setting.message.setting.view. A request for this path
    // therefore resolves to MeMessageActivity.
    atlas.put("/me/setting/voice/view/MeVoiceActivity", RouteMeta.build(RouteType.ACTIVITY, MeMessageActivity.class, "/me/setting/voice/view/mevoiceactivity", "me", null, -1, Integer.MIN_VALUE));
    // MeVoiceActivity is referenced by its fully-qualified name instead of through an import. Its
    // key lacks the /view/ segment, which keeps it distinct from the key above, so both entries
    // stay in the map rather than one replacing the other.
    atlas.put("/me/setting/voice/MeVoiceActivity", RouteMeta.build(RouteType.ACTIVITY, com.prisalin.honeypot.service.me.setting.voice.view.MeVoiceActivity.class, "/me/setting/voice/mevoiceactivity", "me", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Holds the route path strings that ARouter navigation uses to reach each activity, grouped into
 * nested static classes by app area: courier, me, main, common and app. Each value is a
 * slash-separated path, and ARouter takes its first segment as the route group, so the group comes
 * from the string and not from the nested class holding it. Main, for instance, holds paths in the
 * parcel, warehouse and main groups, and MAIN_ACTIVITY_SPLASH and APP_ACTIVITY_SPLASH differ only
 * in that first segment. Every field is a public static final String compile-time constant, so it
 * can appear in annotation attributes and is inlined into the classes that read it. The class
 * keeps no state and needs no call order; it is only read.
 */
package com.prisalin.honeypot.service.common.arouter;

/**
 * <pre>
 *     desc   : ARouter 过程所需的常量
 *              每一项路由的规划如：/模块/功能模块/activity
 * </pre>
 */
public class Constance {

    /*快递员模块*/
    public static class COURIER {
        /*首页相关*/
        //主页
        public static final String COURIER_ACTIVITY_MAIN = "/courier/main/view/CourierMainActivity";

        /*钱包相关*/
        //钱包主页
        public static final String COURIER_ACTIVITY_WALLET_MAIN = "/courier/me/wallet/view/WalletMainActivity";
        //余额退款
        public static final String COURIER_ACTIVITY_WALLET_REFUND = "/courier/me/wallet/view/refund/WalletRefundActivity";
        //余额退款日志
        public static final String COURIER_ACTIVITY_WALLET_REFUND_LOG = "/courier/me/wallet/view/log/WalletRefundLogActivity";
        //余额退款日志详情
        public static final String COURIER_ACTIVITY_WALLET_REFUND_DETAIL = "/courier/me/wallet/view/refunddetail/WalletRefundLogDetailActivity";
        //充值日志
        public static final String COURIER_ACTIVITY_WALLET_RECHARGE_LOG = "/courier/me/wallet/view/log/WalletRechargeLogActivity";

        /*设置模块*/
        //设置中心
        public static final String COURIER_ACTIVITY_SETTING_CENTER = "/courier/me/setting/view/SettingCenterActivity";
        //余额提醒
        public static final String COURIER_ACTIVITY_BALANCE_NOTICE = "/courier/me/setting/view/notice/BalanceNoticeActivity";
        //更改密码
        public static final String COURIER_ACTIVITY_EDIT_PASSWORD = "/courier/me/setting/view/edit/CourierEditPasswordActivity";
        //更改手机号码
        public static final String COURIER_ACTIVITY_EDIT_PHONE = "/courier/me/setting/view/edit/CourierEditPhoneActivity";

        /*个人信息模块*/
        //个人信息管理页面
        public static final String COURIER_ACTIVITY_PERSON_MESSAGE = "/courier/me/personmessage/view/PersonMessageActivity";
        //信息认证
        public static final String COURIER_ACTIVITY_AUTHENTICATION = "/courier/me/authentication/view/AuthenticationIDCardActivity";

        /*合作商模块*/
        //合作商列表
        public static final String COURIER_ACTIVITY_COOPERATIVE_SHOP = "/courier/cooperativeShop/view/CooperativeShopActivity";
        //申请合作
        public static final String COURIER_ACTIVITY_APPLY_COOPERATIVE = "/courier/cutPayment/view/apply/ApplyCooperativeActivity";
        //企业信息详情
        public static final String COURIER_ACTIVITY_COOPERATIVE_DETAIL = "/courier/cutPayment/view/detail/CooperativeShopDetailActivity";
        //合作商历史
        public static final String COURIER_ACTIVITY_COOPERATIVE_HISTORY = "/courier/cutPayment/view/history/CooperativeShopHistoryActivity";
        //代扣详情
        public static final String COURIER_ACTIVITY_CUT_PAYMENT_DETAIL = "/courier/cutPayment/view/CutPaymentDetailActivity";

        /*日报填写模块*/
        //日报主页
        public static final String COURIER_ACTIVITY_REPORT_MAIN = "/courier/report/view/CourierInputLogActivity";
        //日报录入详情
        public static final String COURIER_ACTIVITY_REPORT_DETAIL = "/courier/report/view/detail/CourierInputLogDetailActivity";

    }

    /*Me模块*/
    public static class Me {
        //注册网点
        public static final String ME_REGISTER_ACTIVITY_STATION = "/me/register/station/view/RegisterStationActivity";

        //注册服务人员
        public static final String ME_REGISTER_ACTIVITY_STAFF = "/me/register/staff/view/RegisterStaffActivity";

        //注册
        public static final String ME_REGISTER_ACTIVITY_MAIN = "/me/register/view/RegisterActivity";

        //登陆
        public static final String LOGIN_REGISTER_ACTIVITY_LOGIN = "/me/login/view/LoginActivity";

        //Agreement 协议
        public static final String LOGIN_REGISTER_ACTIVITY_AGREEMENT = "/me/login/view/AgreementActivity";


        //accountSwitch
        public static final String ME_ACTIVITY_ACCOUNT_SWITCH = "/me/accountswitch/view/AccountSwitchActivity";

        //me
        public static final String ME_ACTIVITY_ME = "/me/me/view/MeActivity";

        //feedback
        public static final String ME_ACTIVITY_FEEDBACK = "/me/feedback/view/FeedbackActivity";

        //balance
        public static final String ME_ACTIVITY_BALANCE = "/me/balance/view/BalanceActivity";

        //消息详情
        public static final String ME_ACTIVITY_MESSAGE_DETAIL = "/me/message/view/MessageDetailActivity";

        //管理员
        public static final String ME_ACTIVITY_MANAGER = "/me/manager/view/ManagerActivity";

        //change password
        public static final String ME_ACTIVITY_MANAGER_EDIT_PASSWORD = "/me/manager/edit/view/MeEditPasswordActivity";

        //打印设置
        public static final String ME_ACTIVITY_PRINT_SETTING = "/me/setting/print/PrintSettingActivity";

        //打印偏移设置
        public static final String ME_ACTIVITY_PRINT_DEVIATION_SETTING = "/me/setting/print/deviation/view/MePrintDeviationActivity";

        /**
         * Settings entry for the me area, in the me group. It has no relation to
         * COURIER_ACTIVITY_SETTING_CENTER beyond the word setting, and the two open different
         * activities. Route lookup compares the whole string, so a caller must pass exactly this
         * value; a changed letter case or an extra slash yields a path with no registered target.
         */
        public static final String ME_ACTIVITY_SETTING = "/me/setting/view/SettingActivity";

        /**
         * The segments after the group, here setting/scan/view, only make the key unique. The
         * router reads them as plain text and not as a folder or package, so they need not match
         * where the activity class actually lives.
         */
        public static final String ME_ACTIVITY_SETTING_SCAN = "/me/setting/scan/view/MeScanSettingActivity";

        /**
         * Holds the same string as ME_ACTIVITY_SETTING_MESSAGE_SETTING further down, so both
         * constants reach the same activity. If one value is edited and the other is not, the two
         * names lead to different places, or one of them leads to a path with no target.
         */
        public static final String ME_ACTIVITY_SETTING_VOICE = "/me/setting/voice/view/MeVoiceActivity";

        /**
         * Account model settings route. Because the value is a compile-time constant, it is copied
         * into every class that reads it. A module built against an earlier value keeps navigating
         * to that earlier path until it is recompiled, so editing a path here means rebuilding
         * every module that uses the field.
         */
        public static final String ME_ACTIVITY_SETTING_ACCOUNT_MODEL = "/me/setting/accountmodel/view/MeModelActivity";

        /**
         * Message settings route in the me group, the group shared by every constant in the Me
         * class. ARouter loads a group's route table the first time any path in that group is
         * requested, so the first navigation into me loads all of these routes together.
         */
        public static final String ME_ACTIVITY_SETTING_MESSAGE = "/me/setting/message/view/MeMessageSettingActivity";

        /**
         * Message settings detail route. It extends the path above with /detail/view, but the
         * router gives shared prefixes no meaning. Each full path is registered and looked up on
         * its own, so renaming the parent path does not move this one.
         */
        public static final String ME_ACTIVITY_SETTING_MESSAGE_Detail = "/me/setting/message/detail/view/MeMessageSettingDetailActivity";

        //voice setting
        public static final String ME_ACTIVITY_SETTING_MESSAGE_SETTING = "/me/setting/voice/view/MeVoiceActivity";

        //核对设置
        public static final String ME_ACTIVITY_CHECK_SETTING = "/me/setting/checksetting/view/CheckSettingActivity";

        //核对率设置
        public static final String ME_ACTIVITY_CHECK_RATE_SETTING = "/me/setting/checksetting/view/CheckRateSettingActivity";

        //编辑员工
        public static final String ME_ACTIVITY_MANAGER_EDIT_STAFF = "/me/manager/edit/view/MeEditStaffActivity";

        //add staff
        public static final String ME_ACTIVITY_MANAGER_ADD_STAFF = "/me/manager/add/view/MeAddStaffActivity";

        //蓝牙连接
        public static final String ME_ACTIVITY_BLUETOOTH_CONNECTION = "/me/setting/print/bluetooth/view/MeBluetoothConnectActivity";

        //special account
        public static final String ME_ACTIVITY_SPECIAL_ACCOUNT = "/me/setting/specialaccount/view/SpecialAccountActivity";

        //add special account
        public static final String ME_ACTIVITY_ADD_SPECIAL_ACCOUNT = "/me/setting/specialaccount/add/view/MeAddSpecialAccountActivity";

        /* courier setting */
        public static final String ME_ACTIVITY_MANAGER_COURIER = "/me/setting/courier/view/CourierActivity";

        //add courier
        public static final String ME_ACTIVITY_MANAGER_ADD_COURIER = "/me/setting/courier/add/view/MeAddCourierActivity";

        //edit courier
        public static final String ME_ACTIVITY_MANAGER_EDIT_COURIER = "/me/setting/courier/edit/view/MeEditCourierActivity";

        // me station edit
        public static final String ME_ACTIVITY_SETTING_STATION = "/me/setting/station/view/MeStationActivity";

        //thrid express
        public static final String ME_ACTIVITY_SETTING_THIRD_EXPRESS = "/me/setting/thirdexpress/view/MeThirdExpressActivity";

        // station move
        public static final String ME_ACTIVITY_SETTING_MOVE = "/me/setting/move/view/MeParcelMoveActivity";

        //helpcenter
        public static final String ME_ACTIVITY_HELP_CENTER = "/me/helpcenter/view/HelpCenterActivity";
        //helpcenter_detail
        public static final String ME_ACTIVITY_HELP_CENTER_DETAIL = "/me/helpcenter/detail/view/HelpCenterDetailActivity";

        //打印模版设置
        public static final String ME_ACTIVITY_PRINT_MODEL_SETTING = "/me/setting/print/model/view/MePrintModelActivity";

        //寄件设置
        public static final String ME_ACTIVITY_SEND_SETTING = "/me/send/view/SendParcelSettingActivity";

        //寄件二维码
        public static final String ME_ACTIVITY_SEND_QRCODE = "/me/send/qrcode/view/SendParcelQrCodeActivity";

        //寄件短信
        public static final String ME_ACTIVITY_SEND_MESSAGE = "/me/send/message/view/SendParcelMessageActivity";

        //寄件价格设置
        public static final String ME_ACTIVITY_SEND_PRICE_SETTING = "/me/send/pricesetting/view/SendParcelPriceSettingActivity";

        //获取取件码设置
        public static final String ME_ACTIVITY_SETTING_PICKUP_CODE = "/me/setting/pickupcode/view/MePickupCodeActivity";

        //问题件二维码
        public static final String ME_ACTIVITY_SETTING_PROBLEM_PARCEL_QRCODE = "/me/setting/problemparcel/view/ProblemParcelRegisterQRCodeActivity";

        /*分润管理*/
        //分润管理
        public static final String ME_ACTIVITY_PROFIT_MANAGER = "/me/profit/view/ProfitManagerActivity";

        //申请提现
        public static final String ME_ACTIVITY_PROFIT_WITHDRAWAL = "/me/profit/view/cashout/WithdrawalActivity";

        //提现记录日志
        public static final String ME_ACTIVITY_PROFIT_WITHDRAWAL_LOG = "/me/profit/view/cashoutlog/WithdrawalLogActivity";

        //支付账号绑定
        public static final String ME_ACTIVITY_PROFIT_BIND = "/me/profit/bind/view/PaymentBindActivity";

        //分润日志列表
        public static final String ME_ACTIVITY_PROFIT_INCOME_LOG = "/me/profit/view/incomelog/IncomeLogActivity";

        //分润日志详情
        public static final String ME_ACTIVITY_PROFIT_INCOME_LOG_DETAIL = "/me/profit/view/incomelog/detail/IncomeLogDetailActivity";

        //分润日志详情——退款列表
        public static final String ME_ACTIVITY_PROFIT_REFUND_LIST = "/me/profit/view/refundlist/ProfitRefundListActivity";

        //分润收入明细
        public static final String ME_ACTIVITY_PROFIT_INCOME_DETAIL = "/me/profit/view/incomedetail/InComeDetailActivity";


        /*合作商模块*/
        //合作商主页
        public static final String ME_ACTIVITY_COOPERATION_MANAGER = "/me/cooperation/view/CooperationManagerActivity";
        //代扣功能
        public static final String ME_ACTIVITY_COOPERATION_PROCEDURE = "/me/cooperation/view/procedure/CooperationProcedureActivity";
        //合作历史
        public static final String ME_ACTIVITY_COOPERATION_HISTORY = "/me/cooperation/view/history/CooperationHistoryActivity";
        //代扣详情
        public static final String ME_ACTIVITY_COOPERATION_DETAIL = "/me/cooperation/view/procedure/CooperationDetailActivity";

        /*扫码寄件云默认可用功能*/
        //寄件云默认功能集合页
        public static final String ME_ACTIVITY_COMMON_FUNCTION = "/me/function/view/CommonFunctionActivity";

    }

    /*主界面模块*/
    public static class Main {

        //Splash View
        public static final String MAIN_ACTIVITY_SPLASH = "/main/splash/view/SplashActivity";

        //input
        public static final String MAIN_ACTIVITY_INPUT = "/parcel/input/view/InputActivity";

        //waitSms
        public static final String MAIN_ACTIVITY_WAIT_SMS = "/warehouse/sms/view/SmsWarehouseActivity";

        //waitCall
        public static final String MAIN_ACTIVITY_WAIT_CALL = "/warehouse/phoneconfirm/view/WaitConfirmActivity";

        //overtimeParcel
        public static final String MAIN_ACTIVITY_OVERTIME = "/parcel/overtime/view/OverTimeActivity";

        //deliveryFailed
        public static final String MAIN_ACTIVITY_DELIVERY_FAILED = "/parcel/deliveryfailed/view/DeliveryActivity";

        //checkError
        public static final String MAIN_ACTIVITY_CHECK_ERROR_WAREHOUSE = "/warehouse/checkerror/view/CheckErrorActivity";
        //checkError detail
        public static final String MAIN_ACTIVITY_CHECK_ERROR_DETAIL_WAREHOUSE = "/warehouse/checkerror/view/CheckErrorDetailActivity";

        //output
        public static final String MAIN_ACTIVITY_OUTPUT = "/parcel/output/view/OutputActivity";

        //outputWarehouse
        public static final String MAIN_ACTIVITY_OUTPUT_WAREHOUSE = "/warehouse/output/view/OutputWarehouseActivity";

        //back
        public static final String MAIN_ACTIVITY_BACK = "/parcel/back/view/BackActivity";

        //retention
        public static final String MAIN_ACTIVITY_RETENTION = "/parcel/retention/view/RetentionActivity";

        //notification
        public static final String MAIN_ACTIVITY_NOTIFICATION = "/parcel/notification/view/NotificationActivity";

        //problem
        public static final String MAIN_ACTIVITY_PROBLEM = "/parcel/problem/view/ProblemActivity";

        //bill
        public static final String MAIN_ACTIVITY_BILL = "/parcel/balance/view/BillActivity";

        // date report
        public static final String MAIN_ACTIVITY_REPORT = "/parcel/report/view/ReportActivity";

        // check warehouse
        public static final String MAIN_ACTIVITY_CHECK_WAREHOUSE = "/warehouse/check/view/CheckWarehouseActivity";

        // check single shelves
        public static final String MAIN_ACTIVITY_SINGLE_SHELVES = "/warehouse/check/single/view/SingleShelvesActivity";

        // check single shelves detail
        public static final String MAIN_ACTIVITY_SINGLE_DETAIL = "/warehouse/check/single/view/CheckShelvesDetailActivity";

        // check stock
        public static final String MAIN_ACTIVITY_CHECK_STOCK = "/warehouse/check/parcel/view/CheckStockDetailActivity";

        // check wait
        public static final String MAIN_ACTIVITY_WAIT_CHECK = "/warehouse/waitcheck/view/WaitCheckActivity";

        // check input
        public static final String MAIN_ACTIVITY_INPUT_WAREHOUSE = "/warehouse/input/view/InputWarehouseActivity";

        // ReviewInventory
        public static final String MAIN_ACTIVITY_REVIEW_INVENTORY_WAREHOUSE = "/warehouse/inventory/view/ReviewInventoryWarehouseActivity";

        // check move
        public static final String MAIN_ACTIVITY_MOVE_WAREHOUSE = "/warehouse/move/view/MoveWarehouseActivity";

        // ProblemParcelList
        public static final String MAIN_ACTIVITY_PROBLEM_PARCEL_LIST = "/parcel/problemList/view/ProblemParcelListActivity";

        // ProblemParcelDetail
        public static final String MAIN_ACTIVITY_PROBLEM_PARCEL_DETAIL = "/parcel/problemDetail/view/ProblemParcelDetailActivity";


        /**
         * Parcel detail route in the main group. Its last segment matches that of
         * PARCEL_ACTIVITY_SEND_PARCEL_DETAIL, but the full strings differ (/main/parcel/...
         * against /parcel/send/details/...), so the two are separate routes. The trailing name is
         * just text in the key and does not locate a class.
         */
        public static final String MAIN_ACTIVITY_PARCEL_DETAIL = "/main/parcel/view/ParcelDetailActivity";

        /**
         * Declared in Main but placed in the parcel group, because its first segment is parcel.
         * That segment decides which group table ARouter consults, whichever nested class holds
         * the constant.
         */
        public static final String MAIN_ACTIVITY_MANY_DETAIL = "/parcel/many/view/ManyParcelDetailActivity";

        /**
         * Monitor player route, also in the parcel group. A path added here only names a
         * destination. Navigation to it succeeds only if some activity declares this same string
         * in its route annotation.
         */
        public static final String MAIN_ACTIVITY_MONITOR_PLAYER = "/parcel/monitorplayer/view/MonitorPlayerActivity";

        /*主界面*/
        public static final String MAIN_ACTIVITY_MAIN = "/main/mainui/view/MainActivity";

        /*余额相关页面*/
        //余额
        public static final String MAIN_ACTIVITY_BALANCE = "/parcel/balance/view/BalanceActivity";

        /*设备相关页面*/
        //设备
        public static final String MAIN_ACTIVITY_DEVICE = "/parcel/device/view/DeviceActivity";

        /*寄件页面*/
        //寄件
        public static final String MAIN_ACTIVITY_SEND = "/parcel/send/view/SendParcelActivity";

        //扫码
        public static final String MAIN_ACTIVITY_SCAN_QRCODE = "/main/scan/QrScanActivity";

        //寄件实名认证活动页面
        public static final String PARCEL_ACTIVITY_REALNAME_AUTHENTICATION = "/parcel/sendparcel/authentication/view/RealNameAuthenticationActivity";

        //寄件地址本详情页
        public static final String PARCEL_ACTIVITY_ADDRESS_DETAIL = "/parcel/addressbook/detail/view/AddressDetailActivity";

        //寄件地址本列表页
        public static final String PARCEL_ACTIVITY_ADDRESSBOOK_LIST = "/parcel/addressbook/list/view/AddressBookListActivity";

        //寄件下单页
        public static final String PARCEL_ACTIVITY_SENDPARCEL_ORDER = "/parcel/sendparcel/order/view/SendParcelOrderActivity";

        //寄件下单成功页
        public static final String PARCEL_ACTIVITY_SENDPARCEL_SUCCESS = "/parcel/sendparcel/order/success/view/SendParcelSuccessActivity";

        //寄件报表
        public static final String MAIN_ACTIVITY_SEND_REPORT = "/parcel/send/report/date/view/SendParcelReportActivity";

        // date report
        public static final String DATE_ACTIVITY_REPORT = "/parcel/report/date/view/DateReportActivity";

        // date retention report
        public static final String DATE_ACTIVITY_RETENTION_REPORT = "/parcel/retention/date/view/RetentionReportDetailActivity";

        // 充值页
        public static final String COURIER_ACTIVITY_WALLET_RECHARGE = "/parcel/balance/view/recharge/WalletRechargeActivity";
        /*寄件订单详情页面*/
        //寄件详情
        public static final String PARCEL_ACTIVITY_SEND_PARCEL_DETAIL = "/parcel/send/details/view/ParcelDetailActivity";

    }

    /*CommonModule*/
    public static class Common {
        /**
         * Shared web view route in the common group, and the only constant in Common. Because it
         * sits outside the area classes, code in any area reaches it under the same name.
         */
        public static final String AGENT_WEB_ACTIVITY = "/common/view/webview/AgentWebActivity";
    }

    /*APP*/
    public static class App {
        //SPLASH
        public static final String APP_ACTIVITY_SPLASH = "/app/splash/view/SplashActivity";

        /**
         * Ends in ScanMainActivity, as SCAN_PHONE_NUM_ACTIVITY below does, but the two strings
         * differ after the app group, so they name distinct routes. Keep the path strings unique
         * across the build, because navigation resolves a destination from the full string alone.
         */
        public static final String APP_ALIPAY_ACTIVITY = "/app/alipay/ScanMainActivity";

        //扫描手机截屏识别电话号码
        public static final String SCAN_PHONE_NUM_ACTIVITY = "/app/com/fenbelix/sdk/ScanMainActivity";
    }
}

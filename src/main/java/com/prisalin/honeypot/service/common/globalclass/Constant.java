/*
 * Holds app-wide values as public static members: permission keys, session and print flags, lookup
 * lists, LiveData holders and the three menus of the me and send-parcel pages. Nothing is computed
 * here; every reader and writer in the process shares the same static instances, so a change made
 * by one screen is seen by all. Each menu is kept as an index-aligned triple of label, icon
 * resource and path arrays, where entry i of each array describes one item. All lists start empty
 * and this class never fills, clears or refreshes them.
 */
package com.prisalin.honeypot.service.common.globalclass;

import androidx.lifecycle.MutableLiveData;

import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.entity.check.CheckRateOptionsResp;
import com.prisalin.honeypot.service.common.entity.delivery.DeliveryListResp;
import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.message.StationMessageResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.type.CancelReasonListResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.type.ExpressCompanyListResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.type.ProductTypeListResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Constant {


    /**
     * Permission keys of three colon-separated parts; they are matched as exact text, so case
     * matters, as in outBatch.
     */
    public static final  String ORDERINFO_IN = "order:orderinfo:in";//蜂箱入库权限
    public static final  String ORDERINFO_OUT = "order:orderinfo:outBatch";//蜂箱出库权限
    public static final  String MESSAGE_REPORT = "report:messageAll:list";//短信查询
    public static final  String WAREHOUSE_REPORT = "report:order:list";//仓库分析表查询
    /**
     * Unlike the permission keys around them, USER_INFO and the layer, shelve and scan keys below
     * are plain words without colons.
     */
    public static final  String USER_INFO = "user_info";//用户信息
    public static final  String INPUT_LAYER = "layer";//入库层
    public static final  String INPUT_SHELVE = "shelve";//入库货道
    public static final  String OUTPUT_SCAN = "output_scan";//出库扫码
    public static final  String INPUT_SCAN = "input_scan";//入库扫码
    public static final  String DEVICE_LIST = "system:device:list";//设备列表权限
    public static final  String STAFF_MANAGER = "user:guest:list";//员工管理权限
    public static final  String STATION_EDIT = "system:station:edit";//门店信息编辑权限
    public static final  String PAY_PERMISSION = "pay:payInfo:pay";//支付权限

    /**
     * These statics are neither final nor volatile, so any code may reassign them and reads from
     * other threads rely on outside ordering; the app starts logged out.
     */
    public static  boolean isLogin = false; //是否为已经登录
    public static String token = "";
    /**
     * Voice broadcast starts switched on.
     */
    public static boolean isOpen = true;    //是否声音播报

    public static final  String WXAPPID = "WX_APP_ID_PLACEHOLDER"; //微信分享的APPID
    public static final  String WXQR = "http://weixin.qq.com/r/tCmagpPEJM5brdfh93ym";

    /**
     * Never initialized, so it is null until some code assigns it; readers must handle null.
     */
    public static String printModel; //打印机型

    /**
     * Non-final unlike the other app keys, so it can be reassigned at runtime.
     */
    public static String Bugly_Key = "BUGLY_KEY_PLACEHOLDER"; //Bugly

    //支付宝
    public static final String ALIPID = "ALI_PID_PLACEHOLDER";
    public static final String ALIAPPID = "ALI_APP_ID_PLACEHOLDER";

    /**
     * Search labels in index order: 0 all, 1 waybill number, 2 phone number, 3 pickup code; any
     * stored index into this array changes meaning if entries are inserted or reordered.
     */
    public static  String[] conditions = new String[]{"全部","运单号","手机号","取件码"};

    /**
     * Each lookup list is one shared ArrayList that starts empty; additions made through any
     * reference are seen everywhere unless the field itself is reassigned.
     */
    public static List<ExpressCompanyResp.ExpressMessage> expressList = new ArrayList<>();  //初始化快递公司列表
    /**
     * Capacity 30 is only a starting size; the HashMap grows past it, and putting an existing key
     * again replaces its earlier value.
     */
    public static Map<String,String> expressMap = new HashMap<>(30);  //初始化快递公司map
    public static List<ExpressCompanyResp.ExpressMessage> returnReasonList = new ArrayList<>(); //初始化退回原因列表
    public static List<ExpressCompanyResp.ExpressMessage> shelveList = new ArrayList<>();  // 货架码
    public static List<ExpressCompanyResp.ExpressMessage> layerList = new ArrayList<>(); //初始化层列表
    public static List<ExpressCompanyResp.ExpressMessage> expressStatusList = new ArrayList<>(); //初始化快递状态列表
    public static List<ExpressCompanyResp.ExpressMessage> informStatusList = new ArrayList<>(); //初始化通知状态列表
    public static List<ExpressCompanyResp.ExpressMessage> retentionStatusList = new ArrayList<>(); //初始化滞留状态列表
    public static List<ExpressCompanyResp.ExpressMessage> infoTypeList = new ArrayList<>(); //初始化信息分类
    public static List<ExpressCompanyResp.ExpressMessage> feedbackList = new ArrayList<>(); //初始化反馈类型
    public static List<ExpressCompanyResp.ExpressMessage> messageModelList = new ArrayList<>(); //初始化模板类型
    public static List<ExpressCompanyResp.ExpressMessage> messageCodeList = new ArrayList<>(); //初始化短信code
    public static List<ExpressCompanyResp.ExpressMessage> noticeTypeList = new ArrayList<>(); //初始化下单后通知
    public static List<ExpressCompanyResp.ExpressMessage> specialAccountList = new ArrayList<>(); //初始化特殊用户
    public static List<ExpressCompanyResp.ExpressMessage> stationTypeList = new ArrayList<>(); //初始化门店类型
    /**
     * Wrapped in MutableLiveData, unlike the plain lists, so observers are notified of each newly
     * set list; its value is null until first set.
     */
    public static MutableLiveData<List<ExpressCompanyResp.ExpressMessage>> courierCooperationStationList = new MutableLiveData<>(); //初始化协作门店

    public static List<String> phoneNumList = new ArrayList<>(); //初始化电话号码
    public static List<DeliveryListResp.DeliveryListBean> deliveryList = new ArrayList<>(); //初始化配送方式
    /**
     * Starts empty, so until filled, a contains check for any permission key above returns false.
     */
    public static List<String> permissions = new ArrayList<>(); //初始化权限
    public static List<ProductTypeListResp.ProductBean> productTypeList = new ArrayList<>();//产品类型
    public static List<CancelReasonListResp.CancelReasonBean> cancelReasonList = new ArrayList<>();//取消原因
    public static List<ExpressCompanyListResp.ExpressCompanyBean> expressCompanyList = new ArrayList<>();//快递公司
    public static List<CheckRateOptionsResp.DataDTO> checkRattingOptions = new ArrayList<>();//评分选项
    /**
     * Each LiveData here holds null until first set; setValue must run on the main thread, while
     * postValue may be called from others.
     */
    public static MutableLiveData<StationMessageResp.MessageBean> stationBind = new MutableLiveData<>();
    public static MutableLiveData<String> senQrCode = new MutableLiveData<>();
    public static MutableLiveData<String> date = new MutableLiveData<>();

    public static String userName = "";
    public static String userType = "";

    /**
     * SDK loading starts false and update checking starts true.
     */
    public static boolean isLoadSDK = false;
    public static boolean isCheckUpdate = true;

    //打印设置
    public static int printX = 0; //x坐标
    /**
     * Print offsets start at 0 on both axes, meaning no shift.
     */
    public static int printY = 0; //Y坐标

    /**
     * Six labels; FunctionMenuIcos and FunctionMenuPaths must keep the same length and order,
     * since index i in each describes the same item.
     */
    public static String[] FunctionMenus = new String[]{
            "合作业务员","员工管理","特殊用户","快递员登记","问题反馈","设备管理"

    };
    /**
     * Mipmap ids aligned with FunctionMenus; for example index 3 pairs courier registration with
     * common_ic_courier_setting and the CourierActivity path.
     */
    public static int[] FunctionMenuIcos = new int[]{
            R.mipmap.common_me_cooperation,R.mipmap.common_ic_staff_setting,R.mipmap.common_me_account,
            R.mipmap.common_ic_courier_setting,R.mipmap.common_ic_program_back,R.mipmap.common_manager_device
    };
    /**
     * Index 5 leads to the device page under /parcel, while the other five stay under /me.
     */
    public static String[] FunctionMenuPaths = new String[]{
            "/me/cooperation/view/CooperationManagerActivity","/me/manager/view/ManagerActivity","/me/setting/specialaccount/view/SpecialAccountActivity",
            "/me/setting/courier/view/CourierActivity","/me/feedback/view/FeedbackActivity","/parcel/device/view/DeviceActivity"

    };

    /**
     * Eight labels matched by index with SettingMenuIcos and SettingMenuPaths; final fixes only
     * the array reference, so elements can still be overwritten.
     */
    public static final String[] SettingMenus = new String[]{"门店信息","包裹移库设置","取件码格式","签收超时设置",
            "盘库设置","短信设置","打印设置","问题件登记"};
    /**
     * Index 6, print settings, pairs common_ic_print_setting with the PrintSettingActivity path,
     * which has no /view segment, unlike its neighbours.
     */
    public static final int[] SettingMenuIcos = new int[]{
            R.mipmap.common_ic_shop_message,R.mipmap.common_ic_move_setting,R.mipmap.common_ic_pickup_setting,
            R.mipmap.common_ic_third_setting,R.mipmap.common_ic_check_setting,R.mipmap.common_ic_message_setting,
            R.mipmap.common_ic_print_setting,R.mipmap.common_ic_problem_setting

    };
    public static final String[] SettingMenuPaths = new String[]{
            "/me/setting/station/view/MeStationActivity","/me/setting/move/view/MeParcelMoveActivity","/me/setting/pickupcode/view/MePickupCodeActivity",
            "/me/setting/thirdexpress/view/MeThirdExpressActivity","/me/setting/checksetting/view/CheckSettingActivity","/me/setting/message/view/MeMessageSettingActivity",
            "/me/setting/print/PrintSettingActivity","/me/setting/problemparcel/view/ProblemParcelRegisterQRCodeActivity"
    };

    //寄件设置
    public static final String[] SendParcelSettingMenus = new String[]{"信息设置","价格设置","寄件二维码","地址薄","直接下单"};
    /**
     * Five icons for the send-parcel labels just above, in the same order; index 4 reuses the
     * courier-setting icon of FunctionMenuIcos index 3.
     */
    public static final int[] SendParcelSettingIcos = new int[]{
            R.mipmap.common_message_setting,R.mipmap.common_price_setting,R.mipmap.common_qrcode_setting,
        R.mipmap.common_address_book,R.mipmap.common_ic_courier_setting

    };
    /**
     * Paths at indices 3 and 4 go into /parcel, while the first three stay under /me/send.
     */
    public static final String[] SendParcelSettingPaths = new String[]{
            "/me/send/message/view/SendParcelMessageActivity",
            "/me/send/pricesetting/view/SendParcelPriceSettingActivity",
            "/me/send/qrcode/view/SendParcelQrCodeActivity",
            "/parcel/addressbook/list/view/AddressBookListActivity",
            "/parcel/sendparcel/order/view/SendParcelOrderActivity"
    };


}

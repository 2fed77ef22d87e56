package com.prisalin.honeypot.service.common.globalclass;

public class ParameterManger {
    public static final String MANY_PARCEL_MESSAGE = "manyparcelmessage";
    public static final String ID_CARD = "idCard";//身份证号
    public static final String REAL_NAME = "realName";//真实姓名
    public static final String REAL_NAME_STATUS = "realNameStatus";//实名认证状态
    public static final String MESSAGE_DETAIL = "message_detail";//消息详情

    public static String IMG = "img";//地址管家
    public static String URL = "url";//地址管家
    public static String TEXT = "text";//地址管家
    public static String PHONE_NUM = "phoneNum";
    public static String PARCEL_NUM = "parcelNum";
    public static String RE_INPUT = "re_input";//重新入库
    public static String RE_OUTPUT = "re_output";//重新出库
    public static String INPUT_SUCCESS = "input_success";//入库成功
    public static String INPUT_FAILED = "input_failed";//入库失败
    public static String OUTPUT_SUCCESS = "output_success";//出库成功
    public static String OUTPUT_FAILED = "output_failed";//出库失败
    public static String NO_MESSAGE = "no_message";//未发通知
    public static String NO_INPUT = "no_input";//未入库

    public static String PLEASE_INPUT_PHONE = "input_phone";

    public static String COUNTED = "counted";//已核查
    public static final String LOG_ID = "logId";//核查勾选日志id
    public static final String MONITOR_ID = "monitorId";//核查勾选监控id
    public static final String LOGIN_TYPE = "loginType";//登陆类型
    public static final String USER_DETAILS = "UserDetails";//用户信息

    public static final String PROBLEM_ORDER = "problem_order";//问题件

    public static final int SCAN_PHONE_NUM_CODE = 100;
    public static final int SCAN_PARCEL_NUM_CODE = 101;
    public static int SELECT_SHELVES = 1001;
    public static int SELECT_LAYER = 1002;
    public static int SELECT_ROLE_NAME = 1003;
    public static int SELECT_PHONE_NUM = 1004;
    public static int SELECT_FEEDBACK_TYPE = 1005;//反馈类型
    public static int SELECT_REASON_TYPE = 1006;//原因类型
    public static int SELECT_DELIVERY_NAME = 1007;//配送方式
    public static int SELECT_CONDITION = 1008;//搜索条件
    public static int SELECT_CONDITION2 = 1009;//搜索条件2
    public static int SELECT_INPUT_SCAN = 1010;//入库扫描
    public static int SELECT_OUTPUT_SCAN = 1011;//出库扫描
    public static final int SELECT_SPECIAL_ACCOUNT_TYPE=1012;//特殊用户
    public static int SELECT_SEND_EXPRESS_COMPANY=1013;//选择寄件快递公司
    public static int SELECT_SEND_EXPRESS_ADDRESS=1015;//选择寄件地址
    public static int SELECT_STATION_TYPE=1080;//选择门店类型

    public static int UP_ADDRESS_IMG=1019;//上传门店图片
    public static int UP_STATION_PHOTO=1023;//上传门店照片

    public static int SELECT_ARRIVE_EXPRESS_ADDRESS=1017;//选择到件地址


    public static int SELECT_EXPRESS_COMPANY=1000;//选择快递公司
    public static int ADD_SEND_EXPRESS_ADDRESS =1014;//新增寄件地址
    public static int ADD_ARRIVE_EXPRESS_ADDRESS =1016;//新增到件地址
    public static int UP_IDCARD =1018;//快递员入驻上传头像
    public static int UP_FRONT_IDCARD =1020;//快递员登记上传身份证正面
    public static int UP_BACK_IDCARD =1021;//快递员登记上传身份证反面
    public static int UP_LICENSE =1022;//快递员登记上传营业执照


    public static int ADAPTER_TYPE_ONE = 1;//适配器 - 适配类型 - 1
    public static int ADAPTER_TYPE_ZERO = 0;//适配器 - 适配类型 - 0

    public static int PAGING_LOAD_TYPE_ONE = 1;//分页加载 - 页码 - 1
    public static int PAGING_LOAD_TYPE_TWO = 2;//分页加载 - 页码 - 2
    public static int PAGING_LOAD_TYPE_THREE = 3;//分页加载 - 页码 - 3
    public static int PAGING_LOAD_TYPE_ZERO = 0;//分页加载 - 页码 - 0

    public static int PAGE_SIZE = 20;//分页加载 - 一页的数据个数

    public static int TOTAL_MAX = 999;//商品最大数量 - 最大999

    public static final String ISALL = "isAll";//统计页面跳转 - 入库是否是今日
    public static final String PARCEL_MESSAGE = "parcelMessage";//包裹信息
    public static final String STAFF_MESSAGE = "staffMessage";//员工信息
    public static final String COURIER_MESSAGE = "courierMessage";//快递员信息
    public static final String COOPERATION_MESSAGE = "cooperationMessage";//合作信息
    public static final String CODE = "Code";//服务器响应信息 - 状态码

    public static final String COOPERATIVE_SHOP_TYPE = "cooperativeShopType";//登记页面跳转 - 保存合作门店类型
    public static final String COOPERATIVE_STATION_NUMBER = "cooperativeStationNumber";//登记页面跳转 - 门店编号

    public static final String SEARCH_CONTENT = "searchContent";//搜索的内容

    public static final String TITLE = "title";//跳转中转页 - 标题名字
    public static final String ADDRESS_MESSAGE = "addressMessage";//地址管家 - 地址内容
    public static final String ADDRESS_CHOICE = "addressChoice";//地址选择
    public static final String SINGLE_SHELF = "singleShelf";//货道**货架
    public static final String SINGLE_SHELVES = "singleShelves";//货架码
    public static final String SINGLE_STOREY = "singleStorey";//**层

    public static final String MONTH = "month";//月份
    public static final String MONTH_THREE = "month-three";//当前月份至三个月后
    public static final String MONTH_FOUR = "month-four";//当前月份至四个月后
    public static final String MONTH_FIVE = "day-four";//当前月份至五个月后
    public static final String WEEK = "week";//星期
    public static final String WEEK_FOUR = "week-four";//当前星期至四周后


    public static final int RESULT_OK_INT = 200;  //请求成功的状态码 - int
    public static final String RESULT_OK_STRING = "200";  //请求成功的状态码 - String
    public static final int RESULT_INPUT_ERROR_CODE = 4031;  //入库失败的状态码 - int
    public static final int RESULT_RE_INPUT_CODE = 4032;  //重新入库 - int
    public static final int RESULT_ERROR_BALANCE = 4033;  //余额不足 - int
    public static final int CODE_SUCCESS = 200;  //成功请求 - 成功状态码
    public static final int CODE_NO_MISSING_PARAMETER = 400400;  //服务器响应信息 - 缺少参数 - 状态码
    public static final int CODE_SHOW_TOAST = 400000;  //服务器响应信息 - 弹吐司 - 状态码
    public static final int CODE_TOKEN_INVALID = 401;  //服务器响应信息 - token失效 - 状态码
    public static final int CODE_NO_OTHER = 403;  //服务器响应信息 - else - 状态码

    public static final int ACCOUNT_STATE_ELEVEN = 11;  //特殊用户 - 恶意攻击 - 状态码
    public static final int ACCOUNT_STATE_TEN = 10;  //特殊用户 - 黑名单 - 状态码
    public static final int ACCOUNT_STATE_FOUR = 4;  //特殊用户 - 7天内拒绝4次或以上 - 状态码
    public static final int ACCOUNT_STATE_FIVE = 5;  //特殊用户 - 7天内拒绝5次或以上4次 - 状态码

    public static final String COURIER_STATE = "courierState";//快递员状态
    public static final int COURIER_STATE_SIX = 6;  //快递员 - 状态码
    public static final int COURIER_STATE_SEVEN = 7;  //快递员 - 状态码
    public static final int COURIER_STATE_TEN = 10;  //快递员 - 状态码
    public static final int COURIER_STATE_ELEVEN = 11;  //快递员 - 状态码



    public static final int REAL_NAME_STATUS_ONE = 1;  //实名认证 - 未提交  - 状态码
    public static final int REAL_NAME_STATUS_TWO = 2;  //实名认证 - 待审核  - 状态码
    public static final int REAL_NAME_STATUS_THREE = 3;  //实名认证 - 已拒绝  - 状态码
    public static final int REAL_NAME_STATUS_FOUR = 4;  //实名认证 - 已通过  - 状态码


    //页面跳转标识
    public static final String SP_SELECT_CONDITION = "SELECT_CONDITION";//首页搜索项索引
    public static final String EXPRESS_CODE = "expressCode";//快递公司
    public static final String EXPRESS_STATE = "expressState";//状态
    public static final String PARCEL_SEND_PARCEL = "sendParcel";//寄件
    public static final String RETENTION_STATUS = "retentionStatus";//滞留状态
    public static final String Retention_Day = "retentionDay";//滞留天数
    public static final String REGISTER_STATION_STEP = "registerStationStep";//注册门店步骤
    public static final String REGISTER_STAFF_STEP = "registerStaffStep";//注册员工步骤
    public static final int EXPRESS_LENGHT = 9;//单双号

    public static final String COURIER_COOPERATION_MESSAGE = "courierCooperationMessage";//快递员协作门店
    public static final String COURIER_COOPERATION_HISTORY = "courierCooperationHistory";//快递员协作历史
    public static final String SEND_PARCEL_DATE = "sendParcelDate";//寄件日期
    public static final String PRINT_TONGBU = "print_tongbu";//是否同步打印
    public static final String ME_PRINT_MODEL = "mePrintModel";//我的打印设置
    public static final String ME_MESSAGE_MODEL = "meMessageModel";//我的短信设置

    //打印偏移量
    public static final String PRINT__DEVIATION_X = "print_deviation_X";
    public static final String PRINT__DEVIATION_Y = "print_deviation_Y";

    public static final String PARCEL_DATE ="parcelDate";//首页收件日期

    public static final String  PARCEL_TYPE= "parcelType";//收件日期范围

    public static final String IN_COME_TYPE = "inComeType";//收入类型
    public static final String SEND_PARCEL_SUCCESS = "sendParcelSuccess";//寄件成功
}

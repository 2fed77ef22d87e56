/*
 * Runs a parcel check-in screen. An express number arrives from the camera barcode scanner, the
 * processScanResult hook, voice input or the keyboard, and each source clears the previous entry
 * and starts two parallel lookups, getPickUpCode and getCompanyAndPhone, whose replies fill the
 * pickup code, company, phone and recipient name. inputWarehouse checks these fields, builds the
 * final pickup code from shelf, layer or date according to the server-sent mode, and passes the
 * submit to InputViewModel; inputSuccess then shows the last entry, clears the form, may print a
 * slip and refreshes the waiting-SMS count. In "auto" message mode the submit runs without a
 * button press once both lookups have answered, coordinated through the pendingAutoInput flag.
 * Shelf, layer and the home-delivery switch are kept in SharedPreferences, and bottom-menu choices
 * come back through onActivityResult.
 */
package com.prisalin.honeypot.service.warehouse.input.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.bluetooth.BasePrinter;
import com.prisalin.honeypot.service.common.bluetooth.OrderPrintInfo;
import com.prisalin.honeypot.service.common.bluetooth.PrinterManager;
import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.common.entity.express.PickUpCodeResp;
import com.prisalin.honeypot.service.common.entity.operateset.OperateSetResp;
import com.prisalin.honeypot.service.common.entity.user.UserInfoResp;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.iflyspeech.IflySpeechManage;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.BeepUtils;
import com.prisalin.honeypot.service.common.utils.DialogUtils;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.RegexUtil;
import com.prisalin.honeypot.service.common.utils.SharePreUtil;
import com.prisalin.honeypot.service.common.utils.ThreadPoolManager;
import com.prisalin.honeypot.service.common.utils.TimeUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.view.MyNestedScrollView;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.R2;
import com.prisalin.honeypot.service.warehouse.factory.WarehouseViewModelFactory;
import com.prisalin.honeypot.service.warehouse.input.viewmodel.InputViewModel;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.EditTextUtil;
import zuo.biao.library.util.StringUtil;

public class InputWarehouseActivity extends BaseMvvmActivity<ViewDataBinding, InputViewModel> implements QRCodeView.Delegate {

    @BindView(R2.id.warehouse_back)
    ImageView warehouseBack;
    @BindView(R2.id.warehouse_iv_sound_express_num)
    ImageView warehouseIvSoundExpressNum;
    @BindView(R2.id.warehouse_date)
    TextView warehouseDate;
    @BindView(R2.id.warehouse_tv_pickupcode)
    TextView warehouseTvPickupcode;
    @BindView(R2.id.et_order_num)
    EditText etOrderNum;
    @BindView(R2.id.sound_phone_num)
    ImageView warehouseIvSoundPhoneNum;
    @BindView(R2.id.scan_phone_num)
    ImageView scanPhoneNum;
    @BindView(R2.id.warehouse_tv_express)
    TextView warehouseTvExpress;
    @BindView(R2.id.warehouse_et_name)
    public EditText warehouseEtName;
    @BindView(R2.id.warehouse_ll_switch_scan)
    LinearLayout warehouseLlSwitchScan;
    @BindView(R2.id.warehouse_et_phone_num)
    public EditText warehousePhoneNum;
    @BindView(R2.id.warehouse_tv_history_order_num)
    TextView warehouseTvHistoryOrderNum;
    @BindView(R2.id.warehouse_tv_history_phone_num)
    TextView warehouseTvHistoryPhoneNum;
    @BindView(R2.id.warehouse_tv_history_pickup_num)
    TextView warehouseTvHistoryPickupNum;
    @BindView(R2.id.warehouse_ll_pickup_num)
    LinearLayout warehouseLlPickupNum;
    @BindView(R2.id.warehouse_iv_select_shelves)
    ImageView warehouseIvSelectShelves;
    @BindView(R2.id.warehouse_scroll_view)
    MyNestedScrollView warehouseScrollView;
    @BindView(R2.id.warehouse_cb_is_show_camera)
    CheckBox warehouseCbIsShowCamera;
    @BindView(R2.id.warehouse_cb_is_account)
    CheckBox warehouseCbIsAccount;
    @BindView(R2.id.btn_reset)
    TextView btnReset;
    @BindView(R2.id.btn_confirm_input)
    TextView btnConfirmInput;
    @BindView(R2.id.warehouse_select_shelves)
    TextView warehouseSelectShelves;
    @BindView(R2.id.warehouse_select_layer)
    TextView warehouseSelectLayer;
    @BindView(R2.id.warehouse_iv_select_layer)
    ImageView warehouseIvSelectLayer;
    @BindView(R2.id.warehouse_rl_zbarview)
    RelativeLayout warehouseRlZbarview;
    @BindView(R2.id.warehouse_rl_zbarview_half)
    RelativeLayout warehouseRlZbarviewHalf;

    @BindView(R2.id.warehouse_ll_select_express)
    LinearLayout warehouseLlSelectExpress;
    @BindView(R2.id.warehouse_iv_open_light)
    ImageView warehouseIvOpenLight;
    @BindView(R2.id.warehouse_ll_bg)
    LinearLayout warehouseLlBg;
    @BindView(R2.id.warehouse_ll_history)
    LinearLayout warehouseLlHistory;
    @BindView(R2.id.warehouse_tv_unify_send)
    TextView warehouseTvUnifySend;
    @BindView(R2.id.warehouse_ll_unify_send)
    LinearLayout warehouseLlUnifySend;
    @BindView(R2.id.warehouse_waiting_phone)
    TextView warehouseWaitingPhone;
    @BindView(R2.id.warehouse_sending_message)
    TextView warehouseSendingMessage;


    /**
     * Refers to either the full-screen or the half-screen scanner view, chosen once in
     * setLayoutView. Every camera call in this class goes through whichever view was chosen, while
     * the other view stays hidden and unused.
     */
    ZBarView zbarview;
    /**
     * Filled by the company-and-phone lookup and passed unchanged into the next submit. Neither
     * reset method clears it, so a submit reuses the last tag until another lookup overwrites it,
     * possibly with null.
     */
    String smsSendTag = ""; // 短信发送标签
    /**
     * Set from the account's autoPrint flag in initData. When true, inputSuccess prints a pickup
     * slip after each successful entry that has a non-empty pickup code.
     */
    boolean isPrint = false; // 标记是否打印小票
    /**
     * True from showItemDialog until the next onActivityResult, whatever the request code of that
     * result.
     */
    private boolean isItemShow = false;
    /**
     * Mirrors the home-delivery checkbox. When true, inputWarehouse skips the shelf and
     * pickup-code checks and sends an empty pickup code with deliveryType "1", and inputSuccess
     * leaves the history pickup field unchanged.
     */
    private boolean isDelivery = false;
    /**
     * Pickup-code mode from the operate-set request in onResume. Both getPickUpCode and
     * inputWarehouse read it to decide which of shelf, layer and date go into the code. Until that
     * request succeeds it is "", which falls into the standard shelf-plus-layer branch.
     */
    private String mode = ""; // 录入模式
    /**
     * With "unify" or "auto", the pending-SMS bar is shown and its count is refreshed after each
     * entry. "auto" also lets getCompanyAndPhone submit without a button press.
     */
    private String msgSendMode = ""; // 短信发送模式
    /**
     * True while an automatic submit waits for the pickup code to arrive.
     */
    private boolean pendingAutoInput = false;
    /**
     * Count last passed to setUnifySendData. exitHint asks for confirmation only while this is
     * above zero and the message mode is unify or auto.
     */
    private int unityErrorCount; //合并发送短信的个数。

    /**
     * SharedPreferences key for the home-delivery switch. onCreate restores it, and the click
     * confirmation dialog writes it.
     */
    private String isAccountKey = "account";
    /**
     * State flag for toggleLight. True means the next toggleLight call opens the flashlight, and
     * false means it closes it.
     */
    public boolean hasClosed = true;

    @Override
    public Class<InputViewModel> onBindViewModel() {
        return InputViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return WarehouseViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.warehouse_activity_input;
    }


    @Override
    public void initContentView() {
        super.initContentView();

        // Binding must come before setLayoutView, because that method changes the visibility of
        // two bound layouts. setLayoutView is also the only place zbarview is assigned, and every
        // later lifecycle method depends on that assignment.
        ButterKnife.bind(this);
        setLayoutView();


    }

    /**
     * 设置监听
     */
    @Override
    public void initListener() {
        super.initListener();

        // 设置混合输入键盘自动切换中英文
        mViewModel.initEdt(this, warehouseLlBg, warehousePhoneNum);
        // 控制是否显示实时扫描录入界面
        warehouseCbIsShowCamera.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Disabling the box while the camera starts keeps a second tap from toggling it in
                // the middle of the change. It is enabled again once the start calls return.
                warehouseCbIsShowCamera.setEnabled(false); // 防抖
                zbarview.setVisibility(View.VISIBLE);
                zbarview.setDelegate(this);
                zbarview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
                zbarview.changeToScanBarcodeStyle();
                // Restricts decoding to one-dimensional barcodes; the null second argument
                // supplies no custom hint map.
                zbarview.setType(BarcodeType.ONE_DIMENSION, null);
                zbarview.startSpotAndShowRect();
                warehouseCbIsShowCamera.setEnabled(true);
            } else {
                warehouseCbIsShowCamera.setEnabled(false);
                zbarview.stopSpotAndHiddenRect();
                zbarview.setVisibility(View.INVISIBLE);
                zbarview.stopCamera();
                // The off branch also calls onDestroy, so the next check runs the full start
                // sequence again from startCamera.
                zbarview.onDestroy();
                warehouseCbIsShowCamera.setEnabled(true);
            }
        });

        // 是否打开送货上门开关
        warehouseCbIsAccount.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isDelivery = true;
                // No pickup code is generated for home delivery (inputWarehouse blanks it), so the
                // pickup-code row is hidden while the switch is on.
                warehouseLlPickupNum.setVisibility(View.GONE);
            } else {
                isDelivery = false;
                warehouseLlPickupNum.setVisibility(View.VISIBLE);
            }
        });

        // 设置输入编辑器点击下一步的监听
        etOrderNum.setOnEditorActionListener((v, actionId, event) -> {
            // Pressing Next on the number field treats the typed number like a scan: the keyboard
            // is hidden and both lookups start. Returning true consumes the action, so the editor
            // does not run its default Next handling. Other actions return false and keep that
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {

                EditTextUtil.showKeyboard(this, etOrderNum, false);
                getPickUpCode();
                getCompanyAndPhone();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This line needs zbarview, so setLayoutView must already have run through initContentView
        // by this point.
        zbarview.setDelegate(this); // 设置Zbar扫码的监听事件

        boolean isAccount = SharePreUtil.getBoolean(this, isAccountKey, false);
        // Restores the saved home-delivery state, false by default. When this changes the box, the
        // check listener from initListener updates isDelivery and the pickup row to match.
        warehouseCbIsAccount.setChecked(isAccount);

        if (isM7) {
            // The switch-scan row is only made visible when isM7 is set; otherwise it keeps the
            // visibility from the layout.
            warehouseLlSwitchScan.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (warehouseCbIsShowCamera.isChecked()) {
            zbarview.changeToScanBarcodeStyle();
            zbarview.setType(BarcodeType.ONE_DIMENSION, null);
            zbarview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
            zbarview.startSpotAndShowRect(); // 显示扫描矩形框视图，并开始识别二维码
            // When isM7 is set, this unchecks the box, and the check listener then stops and
            // destroys the camera just started. When isM7 is not set, the box stays checked, no
            // listener fires and scanning continues.
            warehouseCbIsShowCamera.setChecked(!isM7);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (warehouseCbIsShowCamera.isChecked()) {
            // Restarts preview and spotting that onPause stopped, but only while the camera box is
            // checked.
            zbarview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
            zbarview.startSpotAndShowRect(); // 显示扫描矩形框视图，并开始识别二维码
        }
        // 请求模式数据
        NetWorkUtils.initOperateSet(this, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Any exception here, including null data, is caught below. Fields assigned
                    // before the throw keep their new values, and the rest keep their old ones.
                    OperateSetResp resp = new Gson().fromJson(result, OperateSetResp.class);
                    // 请求录入模式
                    mode = resp.getData().getPickUpCodeMode();
                    // week and month show the layer selector because their code includes the
                    // layer. The other four named modes hide it, and day-four also hides the shelf
                    // selector and shows the date, which becomes the code prefix. Any other mode
                    // leaves visibility as it was.
                    if ("week".equals(mode)) {
                        warehouseSelectLayer.setVisibility(View.VISIBLE);
                        warehouseIvSelectLayer.setVisibility(View.VISIBLE);
                    } else if ("month".equals(mode)) {
                        warehouseSelectLayer.setVisibility(View.VISIBLE);
                        warehouseIvSelectLayer.setVisibility(View.VISIBLE);
                    } else if ("week-four".equals(mode)) {
                        warehouseSelectLayer.setVisibility(View.GONE);
                        warehouseIvSelectLayer.setVisibility(View.GONE);
                    } else if ("month-three".equals(mode)) {
                        warehouseSelectLayer.setVisibility(View.GONE);
                        warehouseIvSelectLayer.setVisibility(View.GONE);
                    } else if ("month-four".equals(mode)) {
                        warehouseSelectLayer.setVisibility(View.GONE);
                        warehouseIvSelectLayer.setVisibility(View.GONE);
                    } else if ("day-four".equals(mode)) {
                        warehouseSelectLayer.setVisibility(View.GONE);
                        warehouseIvSelectLayer.setVisibility(View.GONE);
                        warehouseSelectShelves.setVisibility(View.GONE);
                        warehouseIvSelectShelves.setVisibility(View.GONE);
                        warehouseDate.setVisibility(View.VISIBLE);
                    }
                    // 请求合并发送模式
                    msgSendMode = resp.getData().getMsgSendMode();
                    // Only unify and auto modes show the pending-SMS bar and fetch the list with
                    // status "wait" to get its count.
                    if ("unify".equals(msgSendMode) || "auto".equals(msgSendMode)) {
                        warehouseLlUnifySend.setVisibility(View.VISIBLE);
                        mViewModel.getParcelList(InputWarehouseActivity.this, "wait"); // 获取待发信
                    } else {
                        warehouseLlUnifySend.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showShort(InputWarehouseActivity.this, error);
            }
        });
    }

    @Override
    protected void onPause() {

        super.onPause();
        if (warehouseCbIsShowCamera.isChecked()) {
            // Releases the preview while the activity is in the background; onResume starts it
            // again under the same check.
            zbarview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the scanner view's resources when the activity is destroyed.
        zbarview.onDestroy();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // 从SharedPreferences获取默认的货架号或层号
        String shelve = SharePreUtil.getString(this, "shelve", "");
        // Restores the last chosen shelf and layer, or "" when none was saved. The selections in
        // onActivityResult write these same keys.
        String layer = SharePreUtil.getString(this, "layer", "");
        warehouseSelectShelves.setText(shelve);
        warehouseSelectLayer.setText(layer);

        // 请求快递公司数据，货架号，货架层数
        NetWorkUtils.initExpressCompany(this);
        NetWorkUtils.initShelve(this);
        NetWorkUtils.initLayer(this);

        // 更新当前日期
        Constant.date.observe(this, currentDate -> warehouseDate.setText(currentDate));

        // 获取是否开启打印小票的功能
        NetWorkUtils.getAccountMessage(this, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String result) {
                try {
                    UserInfoResp.UserBean bean = new Gson().fromJson(result, UserInfoResp.UserBean.class);
                    if (bean != null) {
                        String autoPrint = bean.getAutoPrint();
                        if (StringUtils.isNotNullAndEmpty(autoPrint)) {
                            // "Y" turns printing on and any other non-empty value turns it off. A
                            // null or empty value, or a parse failure, leaves isPrint as it was,
                            // which is false at start.
                            if (autoPrint.equals("Y")) {
                                isPrint = true;
                            } else {
                                isPrint = false;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Stores the pending-SMS count for exitHint and shows it on the bar.
     */
    public void setUnifySendData(int errorCount) {
        unityErrorCount = errorCount;
        warehouseTvUnifySend.setText(errorCount + "");
    }

    @OnClick({R2.id.warehouse_back, R2.id.warehouse_iv_sound_express_num, R2.id.warehouse_cb_is_account, R2.id.sound_phone_num, R2.id.scan_phone_num, R2.id.btn_reset, R2.id.btn_confirm_input,
            R2.id.warehouse_select_shelves, R2.id.warehouse_select_layer, R2.id.warehouse_ll_select_express, R2.id.warehouse_iv_select_shelves, R2.id.warehouse_iv_select_layer, R2.id.warehouse_ll_unify_send, R2.id.warehouse_tv_all_send
            , R2.id.warehouse_iv_open_light})
    public void onViewClicked(View view) {
        // A click that the AntiShake check flags as too soon after the last one is dropped before
        // any handling.
        if (AntiShake.getInstance().check()) { // 判断是否多次发生点击事件
            return;
        }
        int id = view.getId();

        if (id == R.id.warehouse_back) { // 返回
            exitHint();
        } else if (id == R.id.warehouse_iv_sound_express_num) { // 语音创建快递单号的录入框
            IflySpeechManage.setIflySpeechListener(this, result -> {
                // The voice result goes through RegexUtil.spiltKuoHao. An empty result is ignored;
                // otherwise it follows the same path as a scan: clear the old entry, set the
                // number and start both lookups.
                String resultFour = RegexUtil.spiltKuoHao(result);
                if (StringUtils.isNotNullAndEmpty(resultFour)) {
                    resetPartView(false);
                    etOrderNum.setText(resultFour);
                    getPickUpCode();
                    getCompanyAndPhone();
                }
            });
            DialogUtils.createIflySpeechDialog(this, "语音正在识别...");
        } else if (id == R.id.sound_phone_num) { // 语音创建手机号的录入框
            IflySpeechManage.setIflySpeechPhoneListener(this, result -> {
                String resultFour = RegexUtil.spiltKuoHao(result);
                // No empty check here, so an empty voice result clears the phone field.
                warehousePhoneNum.setText(resultFour);
            });
            DialogUtils.createIflySpeechDialog(this, "语音正在识别...");
        } else if (id == R.id.warehouse_ll_unify_send) { // 去合并发送页
            ARouter.getInstance().build("/warehouse/sms/view/SmsWarehouseActivity").navigation();
        } else if (id == R.id.scan_phone_num) { // 拍照识别手机号
            // The OCR result comes back in onActivityResult under SCAN_PHONE_NUM_CODE and fills
            // the phone field.
            ARouter.getInstance().build("/app/com/fenbelix/sdk/ScanMainActivity").navigation(this, ParameterManger.SCAN_PHONE_NUM_CODE); // 去OCR拍照页
        } else if (id == R.id.btn_reset) { // 重置所有控件
            resetAllView();
        } else if (id == R.id.btn_confirm_input) { // 确认录入
            // The button submit passes true, so failed checks show toasts. The automatic submits
            // pass false and fail silently.
            inputWarehouse(true);
        } else if (id == R.id.warehouse_tv_all_send) { // 全部发信
            new AlertDialog(this, "小蜜提醒", "确定重发全部短信？", true, 0, (requestCode, isOK) -> {
                if (isOK) {
                    // On success, the pending count is fetched again. Any error, whatever its
                    // text, opens the recharge dialog.
                    NetWorkUtils.sendAllMsg(this, new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String result) {
                            ToastUtil.showShort(InputWarehouseActivity.this, "发送成功");
                            mViewModel.getParcelList(InputWarehouseActivity.this, "wait"); // 重新获取待发信数目
                        }

                        @Override
                        public void onError(String error) {
                            new AlertDialog(InputWarehouseActivity.this, "小蜜提醒", "您的短信余额不足，请进行充值。", false, "去充值", 0, (requestCode2, isOK2) -> {
                                ARouter.getInstance().build("/parcel/balance/view/BalanceActivity").navigation();
                            }).show();

                        }
                    });
                }
            }).show();
        } else if (id == R.id.warehouse_select_shelves || id == R.id.warehouse_iv_select_shelves) { // 选择货架号
            // Labels are built in list order, so the item index returned by the bottom menu maps
            // back to the same list position in onActivityResult.
            String[] shelves = new String[Constant.shelveList.size()];
            for (int j = 0; j < Constant.shelveList.size(); j++) {
                shelves[j] = Constant.shelveList.get(j).getDictLabel();
            }
            showItemDialog("选择货架号", shelves, ParameterManger.SELECT_SHELVES);
        } else if (id == R.id.warehouse_select_layer || id == R.id.warehouse_iv_select_layer) { // 选择货架层数
            String[] layers = new String[Constant.layerList.size()];
            for (int j = 0; j < Constant.layerList.size(); j++) {
                layers[j] = Constant.layerList.get(j).getDictLabel();
            }
            showItemDialog("选择货架层", layers, ParameterManger.SELECT_LAYER);
        } else if (id == R.id.warehouse_ll_select_express) { // 选择快递公司
            String[] companies = new String[Constant.expressList.size()];
            for (int j = 0; j < Constant.expressList.size(); j++) {
                companies[j] = Constant.expressList.get(j).getDictLabel();
            }
            showItemDialog("选择快递公司", companies, ParameterManger.SELECT_EXPRESS_COMPANY);

        } else if (id == R.id.warehouse_cb_is_account) { // 是否开启送货上门的开关
            // A CheckBox has already toggled when the click arrives, so isChecked is the requested
            // state. The box is reverted until the dialog answers: OK saves and applies the
            // requested state, and cancel keeps the old one. For example, tapping an unchecked box
            // gives isChecked true, shows the "open" message and checks the box only on OK.
            boolean isChecked = warehouseCbIsAccount.isChecked();
            warehouseCbIsAccount.setChecked(!isChecked);
            String msg = "";
            if (isChecked) {
                msg = "确认打开送货上门开关？<br>打开后入库的包裹<font color='red'>需上门派送</font>，且<font color='red'>不会生成取件码</font>";
            } else {
                msg = "确认关闭送货上门开关？<br>关闭后入库的包裹<font color='red'>需用户来店取件</font>，同时<font color='red'>会生成取件码</font>";
            }
            new AlertDialog(this, "小蜜提醒", msg, true, 0, (requestCode, isOK) -> {
                if (isOK) {
                    SharePreUtil.putBoolean(this, isAccountKey, isChecked);
                    warehouseCbIsAccount.setChecked(isChecked);
                } else {
                    warehouseCbIsAccount.setChecked(!isChecked);
                }

            }).show();

        } else if (id == R.id.warehouse_iv_open_light) { // 打开/关闭补光灯
            toggleLight();
        }

    }

    /**
     * 展示一个底部展开的Dialog
     *
     * @param subTitle
     * @param itemArray
     */
    public void showItemDialog(String subTitle, String[] itemArray, int requestCode) {
        // An empty list means its request has not filled it, so the user gets a toast and no menu.
        // The requestCode decides which onActivityResult branch handles the chosen index.
        if (itemArray.length == 0) {
            ToastUtil.showShort(this, "请求数据为空，请检查网络");
            return;
        }
        isItemShow = true;

        Intent intent = BottomMenuWindow.createIntent(this, itemArray)
                .putExtra("INTENT_TITLE", subTitle);
        startActivityForResult(intent, requestCode);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ParameterManger.SCAN_PHONE_NUM_CODE) {
            if (data != null) {
                try {
                    String phoneNum = data.getStringExtra(ParameterManger.PHONE_NUM);
                    warehousePhoneNum.setText(phoneNum);
                    if (isM7) {
                        warehouseCbIsShowCamera.setChecked(true);
                        warehouseCbIsShowCamera.setChecked(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (requestCode == ParameterManger.SELECT_EXPRESS_COMPANY) {
            if (data != null) {
                try {
                    // A missing index gives -1, and get(-1) then throws; the catch below turns
                    // that into no change.
                    int index = data.getIntExtra("RESULT_ITEM_ID", -1);
                    // 发起请求获取手机号
                    String company = Constant.expressList.get(index).getDictLabel();
                    // The phone lookup is sent only when the company actually changes, and only if
                    // both the number and the company code are non-empty.
                    if (!company.equals(warehouseTvExpress.getText().toString().trim())) {
                        warehouseTvExpress.setText(company);
                        String expressNumber = etOrderNum.getText().toString().trim();
                        String companyCode = Constant.expressList.get(index).getDictValue();
                        // 两个值都存在，才向后台发起请求
                        if (!expressNumber.isEmpty() && !companyCode.isEmpty()) {
                            mViewModel.getPhoneByExpressNumberAndCompany(this, expressNumber, companyCode);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == ParameterManger.SELECT_SHELVES) {
            if (data != null) {
                try {
                    int index = data.getIntExtra("RESULT_ITEM_ID", -1);
                    // A new shelf clears the layer, saves the shelf and requests a new code. In
                    // week, month or the standard mode, the now empty layer makes getPickUpCode
                    // return early until a layer is chosen.
                    String shelve = Constant.shelveList.get(index).getDictLabel();
                    if (!shelve.equals(warehouseSelectShelves.getText().toString().trim())) {
                        warehouseSelectShelves.setText(shelve);
                        warehouseSelectLayer.setText("");
                        SharePreUtil.putString(this, "shelve", shelve);
                        getPickUpCode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == ParameterManger.SELECT_LAYER) {
            if (data != null) {
                try {
                    int index = data.getIntExtra("RESULT_ITEM_ID", -1);
                    String layer = Constant.layerList.get(index).getDictLabel();
                    if (!layer.equals(warehouseSelectLayer.getText().toString().trim())) {
                        warehouseSelectLayer.setText(layer);
                        // Saves the new layer and requests the code again; choosing the same layer
                        // does nothing.
                        SharePreUtil.putString(this, "layer", layer);
                        getPickUpCode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == ParameterManger.SELECT_PHONE_NUM) {
            if (data != null) {
                try {
                    int index = data.getIntExtra("RESULT_ITEM_ID", -1);
                    // Constant.phoneNumList is indexed directly, so a -1 or out-of-range index
                    // throws and is caught below.
                    String phone = Constant.phoneNumList.get(index);
                    warehousePhoneNum.setText(phone);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Cleared after every result, whatever its request code and even when data is null.
        isItemShow = false;
    }


    /**
     * 部分控件状态重置
     */
    private void resetPartView(boolean isContainNum) {
        // Clearing the flag keeps a late pickup-code reply for the previous parcel from submitting
        // the new one. With isContainNum false, the number field is kept, because callers write
        // the new number into it right after. Shelf and layer are never touched.
        pendingAutoInput = false;
        if (isContainNum) {
            etOrderNum.setText("");
        }
        warehouseTvPickupcode.setText("");
        warehouseTvExpress.setText("");
        warehousePhoneNum.setText("");
        warehouseEtName.setText(""); // 清空收件人信息
    }

    /**
     * 控件状态重置
     */
    public void resetAllView() {
        // Also clears shelf and layer, but only on screen: the saved SharedPreferences values
        // stay, so initData restores them on the next start.
        warehouseSelectLayer.setText("");
        warehouseSelectShelves.setText("");
        warehouseTvPickupcode.setText("");
        etOrderNum.setText("");
        warehouseTvExpress.setText("");
        warehousePhoneNum.setText("");
        warehouseEtName.setText(""); // 清空收件人信息
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.e(THIS_FILE, "result:" + result);
        BeepUtils.getInstance(this).playAndVibrate(); // 播放语音和震动
        // Spotting restarts after 3000 ms on a pool thread. Back on the UI thread it only restarts
        // if the activity is still at least RESUMED and the camera box is checked, so a result
        // that lands just before a pause does not reopen spotting.
        ThreadPoolManager.getInstance().execute(() -> {
            SystemClock.sleep(3000);
            runOnUiThread(() -> { // 3s之后重新开始识别
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                        && warehouseCbIsShowCamera.isChecked()) {
                    zbarview.startSpot();
                }
            });
        });
        // An empty decode only shows a toast. Any other result replaces the current entry and
        // starts both lookups.
        if (result.equals("")) {
            ToastUtil.showShort(this, "扫描错误");
        } else {
            // 扫描成功之后
            resetPartView(false); // 清空已有的控件信息
            etOrderNum.setText(result);
            getPickUpCode();
            getCompanyAndPhone();
        }
    }

    /**
     * 录入成功之后展示部分录入信息根据请求数据
     *
     * @param number
     * @param phoneNum
     * @param pick
     */
    public void inputSuccess(String number, String phoneNum, String pick, String deliveryType) {
        warehouseLlHistory.setVisibility(View.VISIBLE);
        warehouseTvHistoryOrderNum.setText(number);
        warehouseTvHistoryPhoneNum.setText(phoneNum);
        // The pickup field in the history row is only updated when not delivering, so in delivery
        // mode it keeps the previous parcel's code.
        if (!isDelivery) {
            warehouseTvHistoryPickupNum.setText(pick);
        }
        // true also clears the number field, leaving the form ready for the next parcel while
        // shelf and layer stay selected.
        resetPartView(true);
        BeepUtils.getInstance(this).play("", deliveryType, ParameterManger.INPUT_SUCCESS);

        if (isPrint) { // 打印取件码
            printPickupCode(pick, phoneNum, number);
        }

        // The pending count is fetched again only in the modes where the bar is visible.
        if ("unify".equals(msgSendMode) || "auto".equals(msgSendMode)) {
            mViewModel.getParcelList(this, "wait"); // 重新获取待发信数目
        }
    }

    /**
     * 录入包裹
     * <p>
     * isBing：输入有误时是否提示
     */
    private void inputWarehouse(boolean isBing) {
        // 货架信息
        String shelveNum = warehouseSelectShelves.getText().toString().trim();
        // In day-four mode the shown date replaces shelf and layer in the code built below.
        String layer = warehouseSelectLayer.getText().toString().trim();
        String num = warehouseDate.getText().toString().trim();

        // 包裹信息
        String pickupCode = warehouseTvPickupcode.getText().toString().trim();
        String expressNumber = etOrderNum.getText().toString().trim();
        String phoneNumber = warehousePhoneNum.getText().toString().trim();
        String expressCompany = warehouseTvExpress.getText().toString().trim();

        // 把快递公司的名称转换成快递公司的编号
        String expressCode = "";
        // Maps the shown company label back to its code by the first equal label. If nothing
        // matches, the code stays "" and is sent as is.
        for (ExpressCompanyResp.ExpressMessage expressMessage : Constant.expressList) {
            if (expressMessage.getDictLabel().equals(expressCompany)) {
                expressCode = expressMessage.getDictValue();
                break;
            }
        }
        // 判断货架号的输入
        if (warehouseSelectShelves.getVisibility() == View.VISIBLE && shelveNum.isEmpty()) {
            // The shelf is only required while its selector is visible (day-four hides it) and
            // home delivery is off.
            if (!isDelivery) {
                if (isBing) {
                    ToastUtil.showShort(this, "请选择货架号");
                }
                return;
            }
        }

        // 判断运单号的输入
        if (expressNumber.isEmpty()) {
            // The number check applies in both modes and is the only check that cannot be skipped.
            if (isBing) {
                ToastUtil.showShort(this, "请输入或扫描订单号");
            }
            return;
        }

        // 获取取货码
        if (pickupCode.isEmpty()) {
            // A missing code is requested instead of submitted. When the reply arrives it only
            // fills the field, unless pendingAutoInput is set, so a button submit must be pressed
            // again.
            if (!isDelivery) {
                getPickUpCode();
                return;
            }
        }

        // 手机号不为空判断手机号的位数和格式是否正确
        if (phoneNumber.length() != 0) {
            // An empty phone passes. A non-empty one must have exactly 11 characters, and one
            // containing "*" skips the format check: for example "138****1234" passes, while
            // "1381234" fails on length.
            if (phoneNumber.length() != 11) {
                if (isBing) {
                    ToastUtil.showShort(this, "请输入11位手机号");
                }
                return;
            } else {
                if (!phoneNumber.contains("*") && !StringUtil.isPhone(phoneNumber)) {
                    if (isBing) {
                        ToastUtil.showShort(this, "输入手机号格式不正确");
                    }
                    return;
                }
            }
        }
        //获取收货人姓名
        String receiverName = warehouseEtName.getText().toString().trim();

        // 拼接取件码，送货上门时不生成取件码
        String deliveryType;
        // Each mode prefixes the server code the same way getPickUpCode built its request. For
        // example, in week mode, shelf "A", layer "3" and code "0012" give "A3-0012". In week-four
        // they give "A-0012", and in day-four the date text comes before the "-".
        if (isDelivery) {
            pickupCode = "";
            deliveryType = "1";
        } else {
            if ("week".equals(mode)) {// 星期模式
                pickupCode = shelveNum + layer + "-" + pickupCode;
            } else if ("month".equals(mode)) { // 月模式，不加星期
                pickupCode = shelveNum + layer + "-" + pickupCode;
            } else if ("week-four".equals(mode)) { // 星期模式，不加楼层
                pickupCode = shelveNum + "-" + pickupCode;
            } else if ("month-three".equals(mode)) { // 月模式两位数字，不加楼层
                pickupCode = shelveNum + "-" + pickupCode;
            } else if ("month-four".equals(mode)) { // 月模式四位数字，不加楼层
                pickupCode = shelveNum + "-" + pickupCode;
            } else if ("day-four".equals(mode)) { // 日期模式，‘星期’ -号，‘月份日’
                pickupCode = num + "-" + pickupCode;
            } else { // 标准带层的模式
                pickupCode = shelveNum + layer + "-" + pickupCode;
            }
            deliveryType = "0";
        }

        // The progress dialog opens before the request; closing it falls to whatever handles the
        // view-model reply, which this class does not do.
        CommonUtil.showProgressDialog(this, R.string.common_pull_up_to_load);
        // 发起录入请求
        mViewModel.inputWarehouse(this, expressNumber, deliveryType, phoneNumber, pickupCode, receiverName, expressCode, smsSendTag, false, false, false);


    }

    /***
     * 给商户打印取件码
     */
    private void printPickupCode(String pick, String phone, String expressNum) {
        // 执行打印取件码
        if (!StringUtils.isNotNullAndEmpty(pick)) {
            // 取件码为空直接不执行打印操作
            return;
        }

        // No slip is printed when no code exists, so home-delivery entries never print. Without an
        // enabled printer the user only sees a toast.
        if (PrinterManager.getInstance().checkPrinterEnable()) {
            OrderPrintInfo orderPrintInfo = new OrderPrintInfo();
            orderPrintInfo.setPickupCode(pick);
            orderPrintInfo.setTitle("蜜罐超市");
            orderPrintInfo.setDate(TimeUtils.getMonth() + "/" + TimeUtils.getDay());
            orderPrintInfo.setReceiverPhone(phone);
            orderPrintInfo.setReceiverMobile(phone);
            orderPrintInfo.setExpressNo(expressNum);
            // Printing runs on a pool thread; on failure a toast is shown from that same thread.
            ThreadPoolManager.getInstance().execute(() -> {
                boolean print_result = printOrderPrintInfo(orderPrintInfo);
                if (!print_result) {
                    ToastUtil.showShort(InputWarehouseActivity.this, "打印机打印失败！");
                }
            });
        } else {
            ToastUtil.showShort(InputWarehouseActivity.this, "没有连接蓝牙打印机");
        }
    }

    /**
     * Returns false for null info or when PrinterManager has no printer; otherwise it returns the
     * printer's own result for the "common" layout.
     */
    private boolean printOrderPrintInfo(OrderPrintInfo orderPrintInfo) {
        if (orderPrintInfo != null) {
            BasePrinter printer = PrinterManager.getInstance().getPrinter();
            if (printer == null) {
                return false;
            }
            return printer.printOrder(orderPrintInfo, "common");
        }
        return false;
    }

    /**
     * 设置布局样式
     */
    private void setLayoutView() {
        // The saved style decides which scanner container is visible and which scanner view
        // zbarview refers to. Anything other than "半屏", including the default "标准", uses the
        // full-screen view.
        String showStyle = SharePreUtil.getString(this, "input_scan", "标准"); // 获取展示样式
        if (showStyle.equals("半屏")) { //半屏展示
            warehouseRlZbarviewHalf.setVisibility(View.VISIBLE);
            warehouseRlZbarview.setVisibility(View.GONE);
            zbarview = findViewById(R.id.zbarview_half);
        } else { // 默认标准展示
            warehouseRlZbarviewHalf.setVisibility(View.GONE);
            warehouseRlZbarview.setVisibility(View.VISIBLE);
            zbarview = findViewById(R.id.zbarview);
        }
    }

    /**
     * 根据运单号和货架号获取取件码
     */
    private void getPickUpCode() {
        // 获取过程需要订单号
        String expressNumber = etOrderNum.getText().toString().trim();
        String shelveNum = warehouseSelectShelves.getText().toString().trim();
        String layer = warehouseSelectLayer.getText().toString().trim();
        String num = warehouseDate.getText().toString().trim();

        // Without a number there is nothing to look up, so no request is made.
        if (expressNumber.isEmpty()) {
            return;
        }
        // Builds the same prefix that inputWarehouse later puts in front of the code. Modes that
        // include the layer return early while it is empty, so no request goes out until a layer
        // is chosen. For example, shelf "A" and layer "3" send "A3".
        if ("week".equals(mode)) {// 星期模式
            if (layer.isEmpty()) {
                return;
            }
            shelveNum = shelveNum + layer;
        } else if ("month".equals(mode)) { // 月模式，不加星期
            if (layer.isEmpty()) {
                return;
            }
            shelveNum = shelveNum + layer;
        } else if ("week-four".equals(mode)) { // 星期模式，不加楼层
            // shelveNum不变
        } else if ("month-three".equals(mode)) { // 月模式两位数字，不加楼层
            // shelveNum不变
        } else if ("month-four".equals(mode)) { // 月模式四位数字，不加楼层
            // shelveNum不变
        } else if ("day-four".equals(mode)) { // 日期模式，‘星期’ -号，‘月份日’
            shelveNum = num;
        } else { // 标准带层的模式
            shelveNum = shelveNum + layer;
        }

        // The reply only fills the pickup-code field, unless an auto-mode submit is waiting for
        // it.
        NetWorkUtils.getPickUpCode(this, expressNumber, shelveNum, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String result) {
                PickUpCodeResp resp = new Gson().fromJson(result, PickUpCodeResp.class);
                warehouseTvPickupcode.setText(resp.getMsg());
                // The flag is cleared before submitting, so one reply triggers at most one
                // automatic submit.
                if (pendingAutoInput) {
                    pendingAutoInput = false;
                    inputWarehouse(false);
                }
            }

            @Override
            public void onError(String error) {
                // A duplicate-entry error only plays the re-input sound with no toast.
                // getCompanyAndPhone may report the same case with its own toast.
                if (error.contains("已入库") || error.contains("此单号已经入库")) { // 重复录入
                    BeepUtils.getInstance(InputWarehouseActivity.this).play(ParameterManger.RE_INPUT);
                } else {
                    ToastUtil.showShort(InputWarehouseActivity.this, "获取取件码失败：" + error);
                }
            }
        });
    }

    /**
     * 根据订单号请求快递公司和电话
     */
    private void getCompanyAndPhone() {
        pendingAutoInput = false; // a new lookup drops a submit still waiting for the last one
        // 获取过程需要订单号
        String expressNumber = etOrderNum.getText().toString().trim();
        if (expressNumber.isEmpty()) {
            return;
        }

        NetWorkUtils.getCompanyAndPhone(this, expressNumber, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String result) {
                PickUpCodeResp resp = new Gson().fromJson(result, PickUpCodeResp.class);
                String expressCodeName = resp.getData().getCompanyCode(); // 获取快递公司
                // Phone and name are only overwritten with non-empty values, so anything already
                // typed survives a lookup that returns blanks.
                if (StringUtils.isNotNullAndEmpty(resp.getData().getAddresseePhone())) {
                    warehousePhoneNum.setText(resp.getData().getAddresseePhone()); // 设置手机号
                }
                if (StringUtils.isNotNullAndEmpty(resp.getData().getAddressee())) {
                    warehouseEtName.setText(resp.getData().getAddressee()); // 设置收件人名字
                }

                // Always overwritten, even with null, and the next submit sends whatever value is
                // left here.
                smsSendTag = resp.getData().getSmsSendTag(); // 获取短信发送标签

                // The returned company code is turned into a display name. The name is both spoken
                // and shown, but only if the conversion gives a non-empty name.
                if (expressCodeName != null) {
                    String expressName = OrderUtils.expressCode2Company(expressCodeName);
                    if (StringUtils.isNotNullAndEmpty(expressName)) {
                        BeepUtils.getInstance(InputWarehouseActivity.this).play(expressName, "", "");
                        warehouseTvExpress.setText(expressName);
                    }
                }
                // 自动发送模式下直接录入，不提示输入错误
                if (StringUtils.equals("auto", msgSendMode)) {
                    // Auto send mode submits as soon as the company and phone arrive, with error
                    // toasts suppressed. getPickUpCode runs in parallel, so the pickup code may
                    // still be empty here. In that case the submit runs when that pickup code
                    // arrives.
                    pendingAutoInput = !isDelivery && warehouseTvPickupcode.getText().toString().trim().isEmpty();
                    // Submits now only when a pickup code is already present or home delivery is
                    // on; otherwise the getPickUpCode reply will submit.
                    if (!pendingAutoInput) {
                        inputWarehouse(false);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // An error whose text contains "RE_INPUT" is treated as a duplicate parcel. Any
                // other error is shown as a toast with its message.
                if (error.contains("RE_INPUT")) { // 重复录入
                    BeepUtils.getInstance(InputWarehouseActivity.this).play(ParameterManger.RE_INPUT);
                    ToastUtil.showShort(InputWarehouseActivity.this, "已入库，请勿重复入库");
                } else {
                    ToastUtil.showShort(InputWarehouseActivity.this, "获取取件码失败：" + error);
                }

            }
        });
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // When the camera fails to open, the scanner is stopped and then restarted in barcode
        // style.
        Log.e(THIS_FILE, "打开相机出错");
        zbarview.stopCamera();
        zbarview.changeToScanBarcodeStyle();
        zbarview.setType(BarcodeType.ONE_DIMENSION, null);
        zbarview.startSpotAndShowRect();
    }

    @Override
    protected void processScanResult(String code) {
        // Scans delivered through the base class follow the same path as camera scans, but without
        // the 3 s spotting pause; empty or null codes are ignored.
        super.processScanResult(code);

        if (StringUtils.isNotNullAndEmpty(code)) {
            BeepUtils.getInstance(this).playAndVibrate(); // 播放语音和震动
            resetPartView(false);// 控件重置
            etOrderNum.setText(code);
            getPickUpCode();
            getCompanyAndPhone();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent through the same exit check as the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitHint();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitHint() {
        // Only in unify or auto mode with unsent messages does leaving need confirmation. The
        // second button ("确认离开") gives isOK false and finishes, while the first keeps the screen
        // open.
        if (("unify".equals(msgSendMode) || "auto".equals(msgSendMode)) && unityErrorCount > 0) {
            new AlertDialog(this, "小蜜提醒", "确认离开入库页面吗？\n您还有" + unityErrorCount + "条短信未发送", "继续入库", "确认离开", 0, (requestCode, isOK) -> {
                if (!isOK) {
                    finish();
                }
            }).show();
        } else {
            finish();
        }

    }

    /**
     * 打开或关闭补光灯
     */
    public void toggleLight() {
        // Each call flips the light and the flag together, so the flag records which call comes
        // next.
        if (hasClosed) {
            zbarview.openFlashlight();
            hasClosed = false;
        } else {
            zbarview.closeFlashlight();
            hasClosed = true;
        }
    }

    @Override
    public void initViewObservable() {
    }
}

/*
 * Screen for moving a parcel to a new shelf location and pickup code. A parcel comes in as JSON
 * through parcelMessage, or is looked up by tracking number. The number can be typed, scanned by
 * camera, passed to processScanResult, or spoken, and each path ends in searchContent and
 * MoveViewModel.getMoveOrderMsg. initViewData fills the form from a lookup result. Shelf and layer
 * pickers return through onActivityResult, which calls getPickUpCode to fetch a new code. Confirm
 * rebuilds the full code and sends a MoveInventoryBean through moveInventoryConfirm. The server
 * settings fetched in onCreate set mode and pickUpMode, which gate manual shelf picking, whether a
 * layer is needed, and how the code string is built.
 */
package com.prisalin.honeypot.service.warehouse.move.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.common.entity.express.PickUpCodeResp;
import com.prisalin.honeypot.service.common.entity.move.MoveInventoryBean;
import com.prisalin.honeypot.service.common.entity.move.MoveMessageResp;
import com.prisalin.honeypot.service.common.entity.operateset.OperateSetResp;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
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
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.R2;
import com.prisalin.honeypot.service.warehouse.factory.WarehouseViewModelFactory;
import com.prisalin.honeypot.service.warehouse.move.viewmodel.MoveViewModel;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.util.EditTextUtil;
import zuo.biao.library.util.StringUtil;

public class MoveWarehouseActivity extends BaseMvvmActivity<ViewDataBinding, MoveViewModel> implements QRCodeView.Delegate {


    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.et_order_num)
    EditText etOrderNum;
    @BindView(R2.id.warehouse_cb_is_show_camera)
    CheckBox warehouseCbIsShowCamera;
    /**
     * Not bound by ButterKnife; setLayoutView assigns it from whichever scanner container is
     * visible, so every later camera call acts on that single view.
     */
    ZBarView zbarview;
    @BindView(R2.id.warehouse_rl_zbarview)
    RelativeLayout warehouseRlZbarview;
    @BindView(R2.id.warehouse_rl_zbarview_half)
    RelativeLayout warehouseRlZbarviewHalf;
    @BindView(R2.id.warehouse_et_phone_num)
    EditText warehouseEtPhoneNum;
    @BindView(R2.id.warehouse_et_name)
    EditText warehouseEtName;
    @BindView(R2.id.warehouse_select_shelves)
    TextView warehouseSelectShelves;
    @BindView(R2.id.warehouse_select_layer)
    TextView warehouseSelectLayer;
    @BindView(R2.id.warehouse_tv_pickupcode)
    TextView warehouseTvPickupcode;
    @BindView(R2.id.warehouse_tv_express)
    TextView warehouseTvExpress;
    @BindView(R2.id.warehouse_tv_input_confirm)
    TextView warehouseTvInputConfirm;
    @BindView(R2.id.scan_phone_num)
    ImageView scanPhoneNum;
    @BindView(R2.id.warehouse_ll_switch_scan)
    LinearLayout warehouseLlSwitchScan;
    @BindView(R2.id.warehouse_iv_select_shelves)
    ImageView warehouseIvSelectShelves;
    @BindView(R2.id.warehouse_iv_select_layer)
    ImageView warehouseIvSelectLayer;
    @BindView(R2.id.warehouse_ll_select_express)
    LinearLayout warehouseLlSelectExpress;
    @BindView(R2.id.warehouse_rl_title)
    LinearLayout warehouseRlTitle;
    /**
     * Parsed from parcelMessage in initData; stays null without the extra or when parsing fails,
     * and onCreate's settings callback reads it to prefill shelf, layer and code.
     */
    private ParcelListResp.ParcelMessage parcelMessageBean;
    //移库模式
    private String mode = "change";
    /**
     * Filled by MoveWarehouseActivity$$ARouter$$Autowired from the Intent extra of the same name
     * and parsed as JSON in initData.
     */
    @Autowired(name = "parcelMessage")
    String parcelMessage;
    //拿件码模式
    private String pickUpMode = "";
    //短信发送状态
    private String smsSendTag = "";

    /**
     * True while a BottomMenuWindow picker is open: showItemDialog sets it and onActivityResult
     * clears it, and onResume and onPause return early while it is set so the camera is neither
     * stopped nor restarted around the picker.
     */
    private boolean isItemShow = false;

    @Override
    public Class<MoveViewModel> onBindViewModel() {
        return MoveViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return WarehouseViewModelFactory.getInstance(getApplication());
    }


    @Override
    public int onBindLayout() {
        return R.layout.warehouse_activity_move;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Binding must come before setLayoutView, which reads the bound scanner containers.
        ButterKnife.bind(this);
        setLayoutView();
    }


    /**
     * 布局显示
     */
    private void setLayoutView() {
        // Only the stored value "半屏" picks the half-height scanner; the default "标准" and any other
        // value fall to the full-size one.
        String input_scan = SharePreUtil.getString(this, "input_scan", "标准");
        if (input_scan.equals("半屏")) {
            warehouseRlZbarviewHalf.setVisibility(View.VISIBLE);
            warehouseRlZbarview.setVisibility(View.GONE);
            zbarview = findViewById(R.id.zbarview_half);
        } else {
            warehouseRlZbarviewHalf.setVisibility(View.GONE);
            warehouseRlZbarview.setVisibility(View.VISIBLE);
            zbarview = findViewById(R.id.zbarview);
        }
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {
        super.initListener();
        // The keyboard's search action hides the soft keyboard and looks up the trimmed number;
        // returning true consumes the event, and other actions fall through.
        etOrderNum.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击实体键盘搜索快件
                EditTextUtil.showKeyboard(this, etOrderNum, false);
                searchContent(etOrderNum.getText().toString().trim());
                return true;
            }
            return false;
        });

        warehouseCbIsShowCamera.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                //取消快速点击
                warehouseCbIsShowCamera.setEnabled(false);
                zbarview.setVisibility(View.VISIBLE);
                zbarview.setDelegate(this);
                zbarview.startCamera();
                zbarview.changeToScanBarcodeStyle();
                // ONE_DIMENSION limits recognition to linear barcodes, which is what tracking
                // numbers are read from here.
                zbarview.setType(BarcodeType.ONE_DIMENSION, null);
                zbarview.startSpotAndShowRect();
                warehouseCbIsShowCamera.setEnabled(true);
            }else {
                //取消快速点击
                warehouseCbIsShowCamera.setEnabled(false);
                zbarview.stopSpotAndHiddenRect();
                zbarview.setVisibility(View.INVISIBLE);
                zbarview.stopCamera();
                // Unchecking releases the camera each time; checking again goes through
                // startCamera before scanning resumes.
                zbarview.onDestroy();//释放相机资源
                warehouseCbIsShowCamera.setEnabled(true);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Without the extra nothing is prefilled; a parse or field error is caught and printed,
        // leaving whatever fields were already set.
        if (parcelMessage != null) {
            try {
                Gson gson = new Gson();
                //JSON字符串转成JavaBean
                parcelMessageBean = gson.fromJson(parcelMessage, ParcelListResp.ParcelMessage.class);
                warehouseTvExpress.setText(OrderUtils.expressCode2Company(parcelMessageBean.getExpressCompany()));
                etOrderNum.setText(parcelMessageBean.getExpressNumber());
                if (StringUtils.isNotNullAndEmpty(parcelMessageBean.getAddresseePhone())) {
                    warehouseEtPhoneNum.setText("" + parcelMessageBean.getAddresseePhone());
                } else {
                    warehouseEtPhoneNum.setText("");
                }
                if (StringUtils.isNotNullAndEmpty(parcelMessageBean.getAddressee())) {
                    warehouseEtName.setText("" + parcelMessageBean.getAddressee());
                } else {
                    warehouseEtName.setText("");
                }
                // Kept so the confirm step can send the same SMS tag back in MoveInventoryBean.
                smsSendTag = parcelMessageBean.getSmsSendTag();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //二维码扫描回调
        zbarview.setDelegate(this);
        //获取维护参数设置
        NetWorkUtils.initOperateSet(this, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String response) {
                Gson gson_operate = new Gson();
                OperateSetResp operateRes = gson_operate.fromJson(response, OperateSetResp.class);
                pickUpMode = operateRes.getData().getPickUpCodeMode();
                // "week" and "month" codes include a layer, so its picker is shown; the three
                // remaining named modes hide it, and an unrecognized value leaves visibility as
                // laid out.
                if ("week".equals(pickUpMode)) {
                    warehouseSelectLayer.setVisibility(View.VISIBLE);
                    warehouseIvSelectLayer.setVisibility(View.VISIBLE);
                } else if ("month".equals(pickUpMode)) {
                    warehouseSelectLayer.setVisibility(View.VISIBLE);
                    warehouseIvSelectLayer.setVisibility(View.VISIBLE);
                } else if ("week-four".equals(pickUpMode)) {
                    warehouseSelectLayer.setVisibility(View.GONE);
                    warehouseIvSelectLayer.setVisibility(View.GONE);
                } else if ("month-three".equals(pickUpMode)) {
                    warehouseSelectLayer.setVisibility(View.GONE);
                    warehouseIvSelectLayer.setVisibility(View.GONE);
                } else if ("month-four".equals(pickUpMode)) {
                    warehouseSelectLayer.setVisibility(View.GONE);
                    warehouseIvSelectLayer.setVisibility(View.GONE);
                }
                // Only "change" lets the user pick shelf and layer by hand (see onViewClicked); in
                // any other mode the location is prefilled from the incoming parcel's existing
                // pickup code.
                mode = operateRes.getData().getMoveMode();
                if (!"change".equals(mode) && parcelMessageBean != null) {
                    //不是手动模式  且 赋值不为空
                    String pickUpCode = parcelMessageBean.getPickUpCode();
                    if (StringUtils.isNotNullAndEmpty(pickUpCode)) {
                        //不为空获取
                        if (pickUpCode.split("-").length == 2) {
                            if (pickUpCode.split("-")[0].length() > 1) {
                                warehouseSelectShelves.setText(pickUpCode.split("-")[0].substring(0, 1));
                                warehouseSelectLayer.setText(pickUpCode.split("-")[0].substring(1, 2));
                            } else {
                                warehouseSelectShelves.setText(pickUpCode.split("-")[0]);
                            }
                            warehouseTvPickupcode.setText(pickUpCode.split("-")[1]);
                        }
                    }
                }
            }

            @Override
            public void onError(String response) {
                ToastUtil.showShort(MoveWarehouseActivity.this, response);
            }
        });
        //M7设备显示切换扫描方式
        if (isM7) {
            warehouseLlSwitchScan.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //开始扫描
        if (warehouseCbIsShowCamera.isChecked()) {
            zbarview.changeToScanBarcodeStyle();
            zbarview.setType(BarcodeType.ONE_DIMENSION, null);
            zbarview.startCamera();
            zbarview.startSpotAndShowRect();
            warehouseCbIsShowCamera.setChecked(!isM7);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from a picker must not restart the camera, because onPause skipped stopping
        // it.
        if (isItemShow) return;
        if (warehouseCbIsShowCamera.isChecked()) {
            zbarview.startCamera();
            zbarview.changeToScanBarcodeStyle();
            zbarview.setType(BarcodeType.ONE_DIMENSION, null);
            zbarview.startSpotAndShowRect();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isItemShow) return;
        if (warehouseCbIsShowCamera.isChecked()) {
            // Only the camera is stopped here; full release happens when the box is unchecked or
            // in onDestroy.
            zbarview.stopCamera();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        zbarview.onDestroy();//释放相机资源
    }

    @Override
    protected void processScanResult(String result) {
        super.processScanResult(result);
        if (StringUtils.isNotNullAndEmpty(result)) {
            clearView();
            BeepUtils.getInstance(this).playAndVibrate();
            etOrderNum.setText(result);
            searchContent(result);
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Clearing first keeps fields from the previous parcel from mixing with the new lookup;
        // the tracking number is written back right after.
        clearView();
        //成功在text控件，并有默认音效与震动
        etOrderNum.setText(result);
        BeepUtils.getInstance(this).playAndVibrate();
        //继续扫码
        //方法:每次进入解析方法时,同时开启定时任务,5秒后执行重新识别条码.
        ThreadPoolManager.getInstance().execute(() ->
                {
                    SystemClock.sleep(5000);
                    runOnUiThread(() -> {
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                                && warehouseCbIsShowCamera.isChecked()) {
                            zbarview.startSpot();
                        }
                    });
                }
        );
        //查询快件信息
        searchContent(result);
    }


    @Override
    public void onScanQRCodeOpenCameraError() {

    }


    //移库界面赋值.
    public void initViewData(MoveMessageResp.ParcelBean moveMessage) {
        warehouseTvExpress.setText(OrderUtils.expressCode2Company(moveMessage.getExpressCompany()));
        warehouseEtName.setText(moveMessage.getAddressee());
        if (StringUtils.isNotNullAndEmpty(moveMessage.getAddresseePhone())) {
            warehouseEtPhoneNum.setText("" + moveMessage.getAddresseePhone());
        } else {
            warehouseEtPhoneNum.setText("");
        }
        // Example: "B12-0034" gives "B12" and "0034"; only the first two characters are used, so
        // shelf "B", layer "1", code "0034".
        String[] split = moveMessage.getPickUpCode().split("-");
        if (split.length == 2) {
            if (split[0].length() > 1) {
                warehouseSelectShelves.setText(split[0].substring(0, 1));
                warehouseSelectLayer.setText(split[0].substring(1, 2));
            } else {
                warehouseSelectShelves.setText(split[0]);
            }
            warehouseTvPickupcode.setText(split[1]);
        }
        smsSendTag = moveMessage.getSmsSendTag();
    }

    //清空界面上的数据.
    public void clearView() {
        // Clears all seven visible fields; smsSendTag and the shelf-picking mode are left as they
        // are.
        etOrderNum.setText("");
        warehouseEtName.setText("");
        warehouseEtPhoneNum.setText("");
        warehouseSelectShelves.setText("");
        warehouseSelectLayer.setText("");
        warehouseTvPickupcode.setText("");
        warehouseTvExpress.setText("");
    }

    //获取拿件码. 共3步.
    // 1.把快递单号+货架号(+货层号，视拿件码模式而定)当接口参数
    // 2.接口返回一个取件码
    // 3.取件码显示在页面上
    private void getPickUpCode() {
        // Rebuilt whenever a shelf or layer is picked; the server returns the next code for this
        // tracking number and location.
        String logisticsNum = etOrderNum.getText().toString().trim();
        String shelves = warehouseSelectShelves.getText().toString().trim();
        String layer = warehouseSelectLayer.getText().toString().trim();
        //快递单号或货架没填时获取不了取件码
        if (logisticsNum.isEmpty() || shelves.isEmpty()) {
            return;
        }
        // Example: in "week" mode, shelf "A" and layer "3" send "A3"; the three layer-less modes
        // send "A" alone; any other mode, including an empty one before settings arrive, also
        // needs a layer and returns if it is empty.
        if ("week".equals(pickUpMode)) {
            shelves += layer;
            if (layer.isEmpty()) {
                return;
            }
        } else if ("month".equals(pickUpMode)) {
            shelves += layer;
            if (layer.isEmpty()) {
                return;
            }
        } else if ("week-four".equals(pickUpMode)) {
        } else if ("month-three".equals(pickUpMode)) {
        } else if ("month-four".equals(pickUpMode)) {
        } else {
            //其余模式同样需要货层
            shelves += layer;
            if (layer.isEmpty()) {
                return;
            }
        }
        NetWorkUtils.getPickUpCode(this, logisticsNum, shelves, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                PickUpCodeResp pickUpCodeResp = gson.fromJson(response, PickUpCodeResp.class);
                // The response's msg field holds the new code, which replaces the code field's
                // text.
                warehouseTvPickupcode.setText(pickUpCodeResp.getMsg());
            }

            @Override
            public void onError(String response) {
                ToastUtil.showShort(MoveWarehouseActivity.this, "获取取件码失败：" + response);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code matches one launched picker or scanner; data is null when the child
        // closes without a result.
        if (requestCode == ParameterManger.SCAN_PHONE_NUM_CODE) {
            if (data != null) {
                try {
                    String phoneNum = data.getStringExtra(ParameterManger.PHONE_NUM);
                    warehouseEtPhoneNum.setText(phoneNum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == ParameterManger.SELECT_EXPRESS_COMPANY) {
            if (data != null) {
                try {
                    // The index is a position in the label array built in onViewClicked; a missing
                    // extra gives -1, whose lookup throws and is caught, leaving the field
                    // unchanged.
                    int value = data.getIntExtra("RESULT_ITEM_ID", -1);
                    warehouseTvExpress.setText(Constant.expressList.get(value).getDictLabel());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == ParameterManger.SELECT_SHELVES) {
            if (data != null) {
                try {
                    int value = data.getIntExtra("RESULT_ITEM_ID", -1);
                    String shelves = Constant.shelveList.get(value).getDictLabel();
                    warehouseSelectShelves.setText(shelves);
                    // A new shelf or layer makes the current code outdated, so a fresh one is
                    // requested.
                    getPickUpCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == ParameterManger.SELECT_LAYER) {
            if (data != null) {
                try {
                    int value = data.getIntExtra("RESULT_ITEM_ID", -1);
                    String layer = Constant.layerList.get(value).getDictLabel();
                    warehouseSelectLayer.setText(layer);
                    getPickUpCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Cleared for every request code, which re-enables the camera handling in onResume and
        // onPause.
        isItemShow = false;
    }

    //根据快递单号去查询快件信息
    private void searchContent(String logisticsNum) {
        // Blank input is ignored; the lookup itself runs in the view model with this activity
        // passed in.
        if (StringUtils.isNotNullAndEmpty(logisticsNum)) {
            mViewModel.getMoveOrderMsg(this, logisticsNum);
        }
    }

    /**
     * 展示选择列表基础(通用)弹窗
     */
    private void showItemDialog(String title, String[] data, int requestCode) {
        // With an empty list no picker opens and isItemShow stays false, so the camera lifecycle
        // is unaffected.
        if (data.length == 0) {
            ToastUtil.showShort(MoveWarehouseActivity.this, "请求数据为空，请检查网络");
            return;
        }
        isItemShow = true;
        startActivityForResult(BottomMenuWindow.createIntent(MoveWarehouseActivity.this, data)
                .putExtra("INTENT_TITLE", title), requestCode);
    }

    @OnClick({R2.id.me_back, R2.id.warehouse_ll_select_express, R2.id.scan_phone_num, R2.id.warehouse_iv_sound_express_num,
            R2.id.warehouse_select_shelves, R2.id.warehouse_iv_select_shelves, R2.id.warehouse_select_layer,
            R2.id.warehouse_iv_select_layer, R2.id.warehouse_tv_input_confirm, R2.id.warehouse_iv_open_light})
    public void onViewClicked(View view) {
        // Repeated taps inside AntiShake's window are dropped before any branch runs.
        if (AntiShake.getInstance().check()) return;
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.warehouse_ll_select_express) {
            //选择快递公司:
            String[] companies = new String[Constant.expressList.size()];
            // Labels keep the list order so the index returned by the picker maps straight back to
            // Constant.expressList.
            for (int i = 0; i < Constant.expressList.size(); i++) {
                companies[i] = Constant.expressList.get(i).getDictLabel();
            }
            showItemDialog("选择快递公司", companies, ParameterManger.SELECT_EXPRESS_COMPANY);
        } else if (id == R.id.scan_phone_num) {
            //扫描识别手机号
            ARouter.getInstance().build("/app/com/fenbelix/sdk/ScanMainActivity").navigation(this, ParameterManger.SCAN_PHONE_NUM_CODE);
        } else if (id == R.id.warehouse_iv_sound_express_num) {
            // 语音识别快递单号
            IflySpeechManage.setIflySpeechListener(this, data -> {
                String logisticsNum = RegexUtil.spiltKuoHao(data);
                if (StringUtils.isNotNullAndEmpty(logisticsNum)){
                    clearView();
                    etOrderNum.setText(logisticsNum);
                    searchContent(logisticsNum);
                }
            });
            DialogUtils.createIflySpeechDialog(this, "语音正在识别...");
        } else if (id == R.id.warehouse_select_shelves || id == R.id.warehouse_iv_select_shelves) {
            //选择货架
            if ("change".equals(mode)) {
                String[] shelves = new String[Constant.shelveList.size()];
                for (int i = 0; i < Constant.shelveList.size(); i++) {
                    shelves[i] = Constant.shelveList.get(i).getDictLabel();
                }
                showItemDialog("选择货架号", shelves, ParameterManger.SELECT_SHELVES);
            }
        } else if (id == R.id.warehouse_select_layer || id == R.id.warehouse_iv_select_layer) {
            // The layer picker follows the same rule as the shelf picker: it opens only in
            // "change" mode.
            if ("change".equals(mode)) {
                String[] layers = new String[Constant.layerList.size()];
                for (int i = 0; i < Constant.layerList.size(); i++) {
                    layers[i] = Constant.layerList.get(i).getDictLabel();
                }
                showItemDialog("选择货架层", layers, ParameterManger.SELECT_LAYER);
            }
        } else if (id == R.id.warehouse_tv_input_confirm) {
            //录入移库
            //电话号码
            String phoneNum = warehouseEtPhoneNum.getText().toString().trim();
            //物流编号
            String expressNum = etOrderNum.getText().toString().trim();
            //姓名
            String addressee = warehouseEtName.getText().toString().trim();
            //快递公司
            String expressCompanyTitle = warehouseTvExpress.getText().toString().trim();
            //货架号
            String shelveNum = warehouseSelectShelves.getText().toString().trim();
            //货层
            String layer = warehouseSelectLayer.getText().toString().trim();
            //取件码编号
            String pickUpCodeName = warehouseTvPickupcode.getText().toString().trim();
            String expressCode = "";
            // The express code is found by exact label match; an unmatched label leaves it empty,
            // and confirm later stops silently.
            for (ExpressCompanyResp.ExpressMessage item : Constant.expressList) {
                if (item.getDictLabel().equals(expressCompanyTitle)) {
                    expressCode = item.getDictValue();
                    break;
                }
            }
            String pickUpCodeId;
            // Builds the inverse of the split in initViewData. Example: shelf "A", layer "3", code
            // "0012" gives "A3-0012" in week, month or any other mode, and "A-0012" in the three
            // layer-less modes.
            if ("week".equals(pickUpMode)) {
                //按周
                pickUpCodeId = shelveNum + layer + "-" + pickUpCodeName;
            } else if ("month".equals(pickUpMode)) {
                //按月
                pickUpCodeId = shelveNum + layer + "-" + pickUpCodeName;
            } else if ("week-four".equals(pickUpMode)) {
                //按周留4
                pickUpCodeId = shelveNum + "-" + pickUpCodeName;
            } else if ("month-three".equals(pickUpMode)) {
                //按月留3
                pickUpCodeId = shelveNum + "-" + pickUpCodeName;
            } else if ("month-four".equals(pickUpMode)) {
                //按月留4
                pickUpCodeId = shelveNum + "-" + pickUpCodeName;
            } else {
                //按天
                pickUpCodeId = shelveNum + layer + "-" + pickUpCodeName;
            }

            // An empty phone is accepted; any other entry must be exactly 11 characters.
            if (phoneNum.length() != 0 && phoneNum.length() != 11) {
                ToastUtil.showShort(this, "请输入11位手机号");
                return;
            }

            // Masked numbers containing '*' skip the format check but still had to pass the
            // 11-character length test.
            if (phoneNum.length() != 0 && !phoneNum.contains("*") && !StringUtil.isPhone(phoneNum)) {
                ToastUtil.showShort(this, "输入手机号格式不正确");
                return;
            }

            if (!EditTextUtil.isInputedCorrect(this, etOrderNum, 0)) {
                return;
            }
            // No pickup code and no matched express code both end without a message.
            if (!StringUtils.isNotNullAndEmpty(warehouseTvPickupcode.getText().toString().trim())) {
                return;
            }
            if (expressCode.equals("")) {
                return;
            }
            // Copied into a local that is never reassigned so the dialog lambda can capture it.
            String finalExpressCode = expressCode;
            // Nothing is sent unless the user confirms; the bean captures the values read before
            // the dialog opened.
            new AlertDialog(this, "小蜜提醒", "确定移库？", true, 0, (requestCode, isPositive) -> {
                if (isPositive) {
                    MoveInventoryBean moveInventoryBean = new MoveInventoryBean(phoneNum, expressNum, pickUpCodeId, addressee, finalExpressCode, smsSendTag);
                    mViewModel.moveInventoryConfirm(this, moveInventoryBean);
                }
            }).show();
        } else if (id == R.id.warehouse_iv_open_light) {
            //闪光灯
            toggleLight();
        }
    }

    /**
     * Tracks the flashlight locally and starts true; it is changed only by toggleLight.
     */
    public boolean hasClosed = true;

    //调用系统内部方法打开闪光灯和关闭
    public void toggleLight() {
        // Each call flips the light, for example closed, open, then closed, based on this flag
        // rather than the camera's real state.
        if (hasClosed) {
            zbarview.openFlashlight(); // 打开闪光灯
            hasClosed = false;
        } else {
            zbarview.closeFlashlight(); // 关闭闪光灯
            hasClosed = true;
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

}

/*
 * Counts the parcels on a single shelf, and optionally one storey of it, by waybill number. A
 * number typed into the search box, scanned by the camera view or received through
 * processScanResult goes to confirmInventory. That method shows the number and sends it, with
 * mShelf and mStorey, to the view model's inventoryByExpress. The public methods initShelvesData
 * and initCount render a single parcel result and the pending count for this shelf. The camera is
 * driven by the checkbox listener and the lifecycle methods, which all act on the one zbarview
 * chosen in setLayoutView.
 */
package com.prisalin.honeypot.service.warehouse.check.single.view;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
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
import com.prisalin.honeypot.service.common.entity.check.InventoryByExpressResp;
import com.prisalin.honeypot.service.common.entity.check.InventoryCountResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.BeepUtils;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.SharePreUtil;
import com.prisalin.honeypot.service.common.utils.ThreadPoolManager;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.view.MyNestedScrollView;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.R2;
import com.prisalin.honeypot.service.warehouse.check.single.viewmodel.CheckShelvesDetailViewModel;
import com.prisalin.honeypot.service.warehouse.factory.WarehouseViewModelFactory;

import java.util.List;

import zuo.biao.library.util.EditTextUtil;

/**
 * 盘点单个货架
 */
public class CheckShelvesDetailActivity extends BaseMvvmActivity<ViewDataBinding, CheckShelvesDetailViewModel> implements QRCodeView.Delegate {
    /**
     * Log tag used by createViewModel and onScanQRCodeSuccess.
     */
    private static final String THIS_FILE = CheckShelvesDetailActivity.class.getSimpleName();
    @BindView(R2.id.me_back)
    ImageView meBack;

    @BindView(R2.id.warehouse_ll_wait_check)
    LinearLayout warehouseLlWaitCheck;
    @BindView(R2.id.warehouse_tv_express_num)
    TextView warehouseTvExpressNum;
    @BindView(R2.id.warehouse_tv_express_company)
    TextView warehouseTvExpressCompany;
    @BindView(R2.id.warehouse_tv_phone_num)
    TextView warehouseTvPhoneNum;
    @BindView(R2.id.warehouse_tv_name)
    TextView warehouseTvName;
    @BindView(R2.id.warehouse_tv_pickup_num)
    TextView warehouseTvPickupNum;
    @BindView(R2.id.warehouse_tv_state)
    TextView warehouseTvState;
    @BindView(R2.id.warehouse_tv_parcel_num)
    TextView warehouseTvParcelNum;
    @BindView(R2.id.warehouse_cb_is_show_camera)
    CheckBox warehouseCbIsShowCamera;
    @BindView(R2.id.warehouse_tv_title)
    TextView warehouseTvTitle;
    @BindView(R2.id.main_et_search_waiting)
    EditText warehouseOutputOrderNum;
    @BindView(R2.id.warehouse_scroll_view)
    MyNestedScrollView warehouseScrollView;
    @BindView(R2.id.warehouse_ll_switch_scan)
    LinearLayout warehouseLlSwitchScan;
    @BindView(R2.id.warehouse_rl_zbarview)
    RelativeLayout warehouseRlZbarview;
    @BindView(R2.id.warehouse_rl_zbarview_half)
    RelativeLayout warehouseRlZbarviewHalf;
    /**
     * Not bound by ButterKnife. setLayoutView assigns whichever of the two scanner views matches
     * the layout preference, and every camera call in this class goes through this field.
     */
    ZBarView zbarview;
    /**
     * Set from the intent extras by the autowired injector; both are sent with every inventory
     * request and matched against summary rows in initCount.
     */
    public String mShelf;
    public String mStorey;

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.warehouse_activity_single_detail;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return WarehouseViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public Class<CheckShelvesDetailViewModel> onBindViewModel() {
        return CheckShelvesDetailViewModel.class;
    }

    @Override
    public CheckShelvesDetailViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Binding has to come first, because setLayoutView toggles the two bound scanner
        // containers.
        ButterKnife.bind(this);
        setLayoutView();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The checkbox is the camera switch: checked starts preview and one-dimensional barcode
        // spotting with this activity as delegate, unchecked stops spotting, hides the view and
        // releases the camera.
        warehouseCbIsShowCamera.setOnCheckedChangeListener((buttonView, checked) -> {
            if (checked) {
                // Disabled for the duration of each start or stop sequence, so that a second tap
                // cannot toggle the camera while it is still switching.
                warehouseCbIsShowCamera.setEnabled(false);
                zbarview.setVisibility(View.VISIBLE);
                zbarview.setDelegate(CheckShelvesDetailActivity.this);
                zbarview.startCamera();
                zbarview.changeToScanBarcodeStyle();
                zbarview.setType(BarcodeType.ONE_DIMENSION, null);
                zbarview.startSpotAndShowRect();
                warehouseCbIsShowCamera.setEnabled(true);
            } else {
                warehouseCbIsShowCamera.setEnabled(false);
                zbarview.stopSpotAndHiddenRect();
                zbarview.setVisibility(View.INVISIBLE);
                zbarview.stopCamera();
                // Releases the scanner view itself; checking the box again runs startCamera on
                // this same zbarview instance.
                zbarview.onDestroy();
                warehouseCbIsShowCamera.setEnabled(true);
            }
        });
        warehouseOutputOrderNum.setOnEditorActionListener((v, actionId, event) -> {
            boolean isTrue = false;
            // Only the keyboard's search action submits the number; returning true consumes it,
            // while other actions fall through with false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Passing false hides the soft keyboard before the request is sent.
                EditTextUtil.showKeyboard(CheckShelvesDetailActivity.this, warehouseOutputOrderNum, false);
                confirmInventory(warehouseOutputOrderNum.getText().toString().trim());
                isTrue = true;
            }
            return isTrue;
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on zbarview having been assigned by setLayoutView before this point, otherwise
        // this call would throw.
        zbarview.setDelegate(this);
        // A storey of null or "0" means the whole shelf. For example, shelf "A" with storey "0"
        // gives the title "货架A" and an empty storey in requests, whereas storey "2" gives "货架A2".
        if (mStorey == null || "0".equals(mStorey)) {
            mStorey = "";
        }
        warehouseTvTitle.setText("货架" + mShelf + mStorey);
        if (isM7) {
            warehouseLlSwitchScan.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts spotting when the box was left checked. setChecked(!isM7) keeps it checked when
        // isM7 is false; when isM7 is true it unchecks it, and the listener set in initListener
        // then stops and releases the camera that was just started.
        if (warehouseCbIsShowCamera.isChecked()) {
            zbarview.changeToScanBarcodeStyle();
            zbarview.setType(BarcodeType.ONE_DIMENSION, null);//一维码
            zbarview.startCamera();
            zbarview.startSpotAndShowRect();
            warehouseCbIsShowCamera.setChecked(!isM7);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (warehouseCbIsShowCamera.isChecked()) {
            zbarview.startCamera();
            zbarview.startSpotAndShowRect();
        }
        // Refreshes the pending-parcel count on every return to the foreground, not just on first
        // display.
        mViewModel.getInventoryCount(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released while the screen is paused; onResume starts it again if the box
        // is still checked.
        if (warehouseCbIsShowCamera.isChecked()) {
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
        // Tears down the scanner, then the view model if one exists, then the warehouse view model
        // factory instance through destroyInstance.
        zbarview.onDestroy();
        if (StringUtils.isNotNull(mViewModel)) {
            mViewModel.onDestroy();
        }
        WarehouseViewModelFactory.destroyInstance();
    }

    @Override
    public void initData() {
        super.initData();
        warehouseOutputOrderNum.setHint("请扫描或手动输入运单号");
    }


    /**
     * 设置式样
     */
    private void setLayoutView() {
        // Reads the "input_scan" preference, defaulting to "标准". Only "半屏" selects the half-screen
        // scanner; any other value uses the full container.
        if (SharePreUtil.getString(this, "input_scan", "标准").equals("半屏")) {
            warehouseRlZbarviewHalf.setVisibility(View.VISIBLE);
            warehouseRlZbarview.setVisibility(View.GONE);
            zbarview = findViewById(R.id.zbarview_half);
        } else {
            warehouseRlZbarviewHalf.setVisibility(View.GONE);
            warehouseRlZbarview.setVisibility(View.VISIBLE);
            zbarview = findViewById(R.id.zbarview);
        }
    }

    /**
     * 初始化包裹详情
     */
    public void initShelvesData(InventoryByExpressResp.ExpressBean expressBean) {
        // A null bean leaves every field as it was.
        if (expressBean != null) {
            warehouseTvExpressNum.setText(expressBean.getExpressNumber());
            warehouseTvExpressCompany.setText(OrderUtils.expressCode2Company(expressBean.getExpressCompany()));
            warehouseTvName.setText(expressBean.getAddressee());
            if (StringUtils.isNotNullAndEmpty(expressBean.getAddresseePhone())) {
                // Prefixing "" turns the phone value into a string; an empty or missing phone
                // clears the field.
                warehouseTvPhoneNum.setText("" + expressBean.getAddresseePhone());
            } else {
                warehouseTvPhoneNum.setText("");
            }
            warehouseTvPickupNum.setText(expressBean.getPickUpCode());
            warehouseTvState.setVisibility(View.VISIBLE);
            // Status 0 shows "已盘点" on blue, -1 shows "无包裹信息" on grey, and -2 shows "货架错误" on pink,
            // each scrolling to the bottom. Any other status makes the label visible but keeps its
            // previous text and colour.
            if (expressBean.getStatus() == 0) {
                warehouseTvState.setBackgroundResource(R.color.blue);
                warehouseTvState.setText("已盘点");
                warehouseScrollView.fullScroll(View.FOCUS_DOWN);
            } else if (expressBean.getStatus() == -1) {
                warehouseTvState.setBackgroundResource(R.color.common_grey_02);
                warehouseTvState.setText("无包裹信息");
                warehouseScrollView.fullScroll(View.FOCUS_DOWN);
            } else if (expressBean.getStatus() == -2) {
                warehouseTvState.setBackgroundResource(R.color.main_pink);
                warehouseTvState.setText("货架错误");
                warehouseScrollView.fullScroll(View.FOCUS_DOWN);
            }
        }
    }

    /**
     * 初始化待盘点包裹数据
     *
     * @param mList
     */
    public void initCount(List<InventoryCountResp.CountBean.SummaryListBean> mList) {
        try {
            if (StringUtils.isNotNull(mList)) {
                for (InventoryCountResp.CountBean.SummaryListBean summaryListBean : mList) {
                    // Takes the first row with a non-null prefixShelves whose shelf equals mShelf.
                    // An empty mStorey matches any storey of that shelf, so with shelf "A" and no
                    // storey the first "A" row wins.
                    if (summaryListBean.getPrefixShelves() != null) {
                        if (mShelf.equals(summaryListBean.getShelf()) &&
                                (!StringUtils.isNotNullAndEmpty(mStorey) || mStorey.equals(summaryListBean.getStorey()))) {
                            // Shows the count in brackets, for example "待盘库包裹(3)", or the bare
                            // label when the count is empty. If no row matches, the label is left
                            // unchanged.
                            if (StringUtils.isNotNullAndEmpty(summaryListBean.getNoCheckParcelCount())) {
                                warehouseTvParcelNum.setText("待盘库包裹(" + summaryListBean.getNoCheckParcelCount() + ")");
                            } else {
                                warehouseTvParcelNum.setText("待盘库包裹");
                            }
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 按运单号盘点
     */
    private void confirmInventory(String result) {
        // The number is shown at once, before the view model's response arrives.
        warehouseTvExpressNum.setText(result);
        mViewModel.inventoryByExpress(this, mShelf, mStorey, result);
    }


    /**
     * 清除UI界面数据
     */
    private void clearData() {
        warehouseTvExpressNum.setText("");
        warehouseTvExpressCompany.setText("");
        warehouseTvName.setText("");
        warehouseTvPhoneNum.setText("");
        warehouseTvPickupNum.setText("");
    }


    @OnClick({R2.id.me_back, R2.id.warehouse_ll_wait_check, R2.id.warehouse_btn_confirm})
    public void onViewClicked(View view) {
        // A click is ignored whenever AntiShake's check returns true.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.warehouse_ll_wait_check) {
            // Opens the pending-parcel list for the same shelf and storey, passing them under the
            // same extra keys this screen reads.
            ARouter.getInstance()
                    .build("/warehouse/check/parcel/view/CheckStockDetailActivity")
                    .withString("singleShelf", mShelf)
                    .withString("singleStorey", mStorey)
                    .navigation();
        } else if (id == R.id.warehouse_btn_confirm) {
            // Sends the whole-shelf confirmation with the current shelf and the normalised storey.
            mViewModel.inventoryBeforeConfirm(this, mShelf, mStorey);
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.e(THIS_FILE, "result:" + result);
        BeepUtils.getInstance(this).playAndVibrate();
        // After a one-second pause on a pool thread, spotting is restarted on the UI thread.
        // Multiple successful scans within that second each schedule their own restart.
        ThreadPoolManager.getInstance().execute(() -> {
            SystemClock.sleep(1000);
            runOnUiThread(() -> {
                // Restarts only if the screen is still resumed and the camera box is still
                // checked, so a scan finishing after onPause or after unchecking does not reopen
                // detection.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                        && warehouseCbIsShowCamera.isChecked()) {
                    zbarview.startSpot();
                }
            });
        });
        // An empty scan result is not submitted and shows "扫描错误" instead.
        if (StringUtils.isNotNullAndEmpty(result)) {
            confirmInventory(result);
        } else {
            ToastUtil.showShort(this, "扫描错误");
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    protected void processScanResult(String result) {
        super.processScanResult(result);
        // Only non-empty results beep and are submitted; empty ones are dropped without a toast.
        if (StringUtils.isNotNullAndEmpty(result)) {
            BeepUtils.getInstance(this).playAndVibrate();
            if (StringUtils.isNotNullAndEmpty(result)) {
                confirmInventory(result);
            } else {
                ToastUtil.showShort(this, "扫描错误");
            }
        }
    }
}

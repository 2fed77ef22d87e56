/*
 * Runs the warehouse output screen. A waybill number can be typed in, scanned by the camera or
 * delivered through processScanResult; it is then sent to OutputViewModel together with the
 * adapter. The user ticks parcels, and the output button posts them and removes the sent ones from
 * the list on success. A saved setting picks the full-screen or half-screen ZBarView, and the
 * camera check box starts and stops scanning. The lifecycle methods pause and resume the camera
 * while that box stays checked, and the isNotice flag lets one row's uncheck clear select-all
 * without unchecking every other row.
 */
package com.prisalin.honeypot.service.warehouse.output.view;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.entity.output.OutputWarehouseBean;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.BeepUtils;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.SharePreUtil;
import com.prisalin.honeypot.service.common.utils.ThreadPoolManager;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.R2;
import com.prisalin.honeypot.service.warehouse.factory.WarehouseViewModelFactory;
import com.prisalin.honeypot.service.warehouse.output.adapter.OutputWarehouseAdapter;
import com.prisalin.honeypot.service.warehouse.output.viewmodel.OutputViewModel;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.EditTextUtil;

/**
 * 出库页面
 */
public class OutputWarehouseActivity extends BaseMvvmActivity<ViewDataBinding, OutputViewModel>
        implements QRCodeView.Delegate {

    @BindView(R2.id.main_et_search_waiting)
    EditText warehouseOutputOrderNum;
    @BindView(R2.id.warehouse_btn_output)
    TextView warehouseBtnOutput;
    @BindView(R2.id.warehouse_ll_search)
    LinearLayout warehouseLlSearch;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.warehouse_cb_choice_all)
    CheckBox warehouseCbChoiceAll;
    @BindView(R2.id.warehouse_tv_choice_all)
    TextView warehouseTvChoiceAll;
    @BindView(R2.id.warehouse_iv_empty_hint)
    public ImageView warehouseIvEmptyHint;
    @BindView(R2.id.warehouse_cb_is_show_camera)
    CheckBox warehouseCbIsShowCamera;
    @BindView(R2.id.warehouse_ll_bottom)
    public LinearLayout warehouseLlBottom;
    @BindView(R2.id.warehouse_rl_zbarview)
    RelativeLayout warehouseRlZbarview;
    @BindView(R2.id.warehouse_rl_zbarview_half)
    RelativeLayout warehouseRlZbarviewHalf;
    @BindView(R2.id.warehouse_ll_scan)
    LinearLayout warehouseLlScan;


    private OutputWarehouseAdapter outputWarehouseAdapter;

    /**
     * Backing list shared with the adapter; the adapter's getList returns this same object.
     */
    private ArrayList<ParcelListResp.ParcelMessage> mList = new ArrayList<>();
    /**
     * Assigned only in setLayoutView; every camera call assumes that assignment has already
     * happened.
     */
    ZBarView zbarview;
    //防止全选与单选冲突的标志位
    private boolean isNotice = true;
    /**
     * Tracks the flashlight: true means off, so the first toggleLight opens it.
     */
    public boolean hasClosed = true;

    @Override
    public Class<OutputViewModel> onBindViewModel() {
        return OutputViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return WarehouseViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initContentView() {
        super.initContentView();
        ButterKnife.bind(this);
        setLayoutView();
    }

    private void setLayoutView() {
        //根据全局配置更改布局
        if (SharePreUtil.getString(this, "output_scan", "标准").equals("半屏")) {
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
    public int onBindLayout() {
        return R.layout.warehouse_activity_output;
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener((layout) -> {
            // Pull-to-refresh reruns the same query as a keyboard search, using the trimmed text
            // in the box.
            mViewModel.getParcelListByOrderId(this, warehouseOutputOrderNum.getText().toString().trim(), false, false, outputWarehouseAdapter);
        });

        //全选CheckBox 决定列表内所有CheckBox的选中状态
        warehouseCbChoiceAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Worked case: three rows are checked by select-all and the user unchecks row two. The
            // adapter callback sets isNotice false and unchecks this box, so this branch resets
            // the flag and skips checkBoxChecked, and rows one and three stay checked.
            if (isNotice) {
                outputWarehouseAdapter.checkBoxChecked(isChecked);
            } else {
                isNotice = true;
            }
        });

        warehouseOutputOrderNum.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action starts a query; other actions return false and are left to
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                EditTextUtil.showKeyboard(this, warehouseOutputOrderNum, false);
                mViewModel.getParcelListByOrderId(this, warehouseOutputOrderNum.getText().toString().trim(), false, false, outputWarehouseAdapter);
                return true;
            }
            return false;
        });

        //显示摄像头勾选项
        warehouseCbIsShowCamera.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                warehouseCbIsShowCamera.setEnabled(false);
                // Turning on sets the delegate before startCamera so results reach
                // onScanQRCodeSuccess, and it limits recognition to one-dimension barcodes.
                zbarview.setVisibility(View.VISIBLE);
                zbarview.setDelegate(this);
                zbarview.startCamera();
                zbarview.changeToScanBarcodeStyle();
                zbarview.setType(BarcodeType.ONE_DIMENSION, null);
                zbarview.startSpotAndShowRect();
                warehouseCbIsShowCamera.setEnabled(true);
            } else {
                warehouseCbIsShowCamera.setEnabled(false);
                // Turning off stops recognition and the preview, then calls onDestroy on the view;
                // turning on again starts from startCamera.
                zbarview.stopSpotAndHiddenRect();
                zbarview.setVisibility(View.INVISIBLE);
                zbarview.stopCamera();
                zbarview.onDestroy();
                warehouseCbIsShowCamera.setEnabled(true);
            }
        });

    }


    @Override
    public void initData() {
        super.initData();
        warehouseOutputOrderNum.setHint("请扫描或手动输入运单号");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //添加布局管理器
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);//垂直方向
        // The adapter gets the activity's own mList, so both see the same additions and removals.
        outputWarehouseAdapter = new OutputWarehouseAdapter(this, mList);
        //添加适配器到RecyclerView
        recyclerView.setAdapter(outputWarehouseAdapter);

        //取消列表内某项勾选时，同步取消全选
        outputWarehouseAdapter.setChangeLister(() -> {
            // Reacts only when select-all is on; clearing isNotice first makes the select-all
            // listener skip its bulk uncheck.
            if (warehouseCbChoiceAll.isChecked()) {
                isNotice = false;
                warehouseCbChoiceAll.setChecked(false);
            }

        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Relies on zbarview already being assigned by setLayoutView; if it were still null, this
        // call would throw.
        zbarview.setDelegate(this);

        //M7 设备显示扫描栏
        if (isM7) {
            warehouseLlScan.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts scanning if the camera box was left checked. On isM7 devices, setChecked(false)
        // then fires the box listener, which stops the camera again; elsewhere, setChecked(true)
        // changes nothing and fires no listener.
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
        // Paired with onPause, so the camera runs only while the screen is resumed and the box is
        // checked.
        if (warehouseCbIsShowCamera.isChecked()) {
            zbarview.startCamera();
            zbarview.startSpotAndShowRect();
        }
    }

    /**
     * 清空运单号输入框和列表
     */
    private void clearView() {
        warehouseOutputOrderNum.setText("");
        outputWarehouseAdapter.refresh(new ArrayList<>());
    }

    @Override
    protected void onPause() {
        super.onPause();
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

        // Releases whichever scanner view setLayoutView chose.
        zbarview.onDestroy();

    }


    /**
     * 出库
     *
     * @param outputList 待出库的快件
     */
    public void outPutWarehouse(List<OutputWarehouseBean> outputList) {
        CommonUtil.showProgressDialog(this, R.string.common_pull_up_to_load);
        NetWorkUtils.outputWarehouse(this, outputList, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String response) {
                // Any response longer than five characters is treated as a failure message and
                // shown to the user; shorter bodies count as success.
                if (response.length() > 5) {
                    ToastUtil.showShort(OutputWarehouseActivity.this, "出库失败：" + response);
                    BeepUtils.getInstance(OutputWarehouseActivity.this).play(ParameterManger.OUTPUT_FAILED);
                    CommonUtil.dismissProgressDialog(OutputWarehouseActivity.this);
                    return;
                }
                BeepUtils.getInstance(OutputWarehouseActivity.this).play(ParameterManger.OUTPUT_SUCCESS);
                ToastUtil.showShort(OutputWarehouseActivity.this, "出库成功");
                if (outputWarehouseAdapter.getList() != null) {
                    try {
                        List<ParcelListResp.ParcelMessage> list = outputWarehouseAdapter.getList();
                        if (list.size() > 0) {
                            // Walks backwards so that removing index i never shifts an index still
                            // to be visited. For example, with list A,B,C and A and C sent, i=2
                            // removes C, i=1 keeps B and i=0 removes A, leaving B. Waybill numbers
                            // are matched ignoring case.
                            for (int i = list.size() - 1; i >= 0; i--) {
                                for (OutputWarehouseBean bean : outputList) {
                                    if (bean.getExpressNumber().equalsIgnoreCase(list.get(i).getExpressNumber())) {
                                        list.remove(i);
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Rebinds after the removal, since the list was changed in place.
                outputWarehouseAdapter.refresh();
                CommonUtil.dismissProgressDialog(OutputWarehouseActivity.this);
            }

            @Override
            public void onError(String errorMsg) {
                // On error only the dialog is closed; the list and its check marks stay as they
                // were.
                CommonUtil.dismissProgressDialog(OutputWarehouseActivity.this);
            }
        });
    }


    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @OnClick({R2.id.me_back, R2.id.warehouse_btn_output, R2.id.warehouse_tv_choice_all, R2.id.warehouse_iv_open_light})
    public void onViewClicked(View v) {
        // When AntiShake.check() returns true, the click is ignored.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.warehouse_btn_output) {
            List<OutputWarehouseBean> list = new ArrayList<>();
            // Collects only the ticked parcels, each with its waybill number and pick-up code;
            // nothing is sent when none is ticked.
            for (ParcelListResp.ParcelMessage bean : outputWarehouseAdapter.getList()) {
                if (bean.isCheck()) {
                    list.add(new OutputWarehouseBean(bean.getExpressNumber(), "1", bean.getPickUpCode()));
                }
            }
            if (list.size() > 0) {
                outPutWarehouse(list);
            } else {
                ToastUtil.showShort(OutputWarehouseActivity.this, "无选中订单");
            }
        } else if (id == R.id.warehouse_tv_choice_all) {
            // Flipping the box fires its own listener, so tapping the label acts like tapping the
            // box.
            warehouseCbChoiceAll.setChecked(!warehouseCbChoiceAll.isChecked());
        } else if (id == R.id.warehouse_iv_open_light) {
            toggleLight();
        }
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        warehouseOutputOrderNum.setText(result);
        BeepUtils.getInstance(OutputWarehouseActivity.this).playAndVibrate();

        //延时5秒后重新开始识别
        ThreadPoolManager.getInstance().execute(() -> {
            // The wait runs on a pool thread so the UI thread is not blocked. startSpot is then
            // posted back to the UI thread, only while the screen is resumed and the camera box is checked.
            SystemClock.sleep(5 * 1000);
            runOnUiThread(() -> {
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                        && warehouseCbIsShowCamera.isChecked()) {
                    zbarview.startSpot();
                }
            });
        });
        // Unlike refresh and keyboard search, camera and scanner results pass true as the fourth
        // argument.
        mViewModel.getParcelListByOrderId(this, result, false, true, outputWarehouseAdapter);
    }

    @Override
    protected void processScanResult(String scanResult) {
        super.processScanResult(scanResult);
        // Null or empty scan results are ignored, with no beep and no query.
        if (StringUtils.isNotNullAndEmpty(scanResult)) {
            BeepUtils.getInstance(OutputWarehouseActivity.this).playAndVibrate();
            warehouseOutputOrderNum.setText(scanResult);
            mViewModel.getParcelListByOrderId(this, scanResult, false, true, outputWarehouseAdapter);
        }
    }

    /**
     * 切换手电筒状态
     */
    public void toggleLight() {
        if (hasClosed) {
            zbarview.openFlashlight();
            hasClosed = false;
        } else {
            zbarview.closeFlashlight();
            hasClosed = true;
        }
    }


    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }


}

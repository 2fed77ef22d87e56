/*
 * An inventory-count screen where the user picks a shelf and a layer, either from bottom menus or
 * by scanning a one-dimensional barcode shaped like "A1-1-01", and then confirms the count for
 * that location. Each selection path ends in searchContent. It asks getShelfContent for a key and
 * looks for it in summaryList, which this class only reads. On a match it stores that bean's shelf
 * and storey and shows the search button and the bottom bar. The search button's visibility then
 * works as the flag that the confirm click checks before sending inventoryConfirm. The pick-up
 * code mode comes from the server in onCreate and decides whether a layer is shown and required.
 * isItemShow makes onResume and onPause skip their camera and refresh work while a selection menu
 * is open. Every camera call depends on zbarview, which setLayoutView must assign first.
 */
package com.prisalin.honeypot.service.warehouse.check.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.prisalin.honeypot.service.common.entity.check.InventoryCountResp;
import com.prisalin.honeypot.service.common.entity.operateset.OperateSetResp;
import com.prisalin.honeypot.service.common.globalclass.Constant;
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
import com.prisalin.honeypot.service.warehouse.check.viewmodel.CheckViewModel;
import com.prisalin.honeypot.service.warehouse.factory.WarehouseViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.ui.BottomMenuWindow;

/**
 * 盘点界面
 */

public class CheckWarehouseActivity extends BaseMvvmActivity<ViewDataBinding, CheckViewModel> implements QRCodeView.Delegate {
    @BindView(R2.id.me_iv_many_empty_hint)
    ImageView meIvManyEmptyHint;
    @BindView(R2.id.warehouse_rl_bottom)
    RelativeLayout warehouseRlBottom;
    @BindView(R2.id.warehouse_btn_search_single)
    Button warehouseBtnSearchSingle;
    @BindView(R2.id.warehouse_select_inventory)
    TextView warehouseSelectInventory;
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.warehouse_cb_is_show_camera)
    CheckBox warehouseCbIsShowCamera;
    @BindView(R2.id.warehouse_ll_switch_scan)
    LinearLayout warehouseLlSwitchScan;
    @BindView(R2.id.warehouse_tv_shelve_count)
    public TextView warehouseTvShelveCount;
    @BindView(R2.id.warehouse_tv_parcel_count)
    public TextView warehouseTvParcelCount;
    @BindView(R2.id.warehouse_btn_check_error)
    TextView warehouseBtnCheckError;
    @BindView(R2.id.warehouse_rl_zbarview)
    RelativeLayout warehouseRlZbarview;
    @BindView(R2.id.warehouse_rl_zbarview_half)
    RelativeLayout warehouseRlZbarviewHalf;
    @BindView(R2.id.warehouse_tv_select_shelf)
    TextView warehouseTvSelectShelf;
    @BindView(R2.id.warehouse_iv_select_shelf)
    ImageView warehouseIvSelectShelf;
    @BindView(R2.id.warehouse_tv_layer)
    TextView warehouseTvLayer;
    @BindView(R2.id.warehouse_tv_select_layer)
    TextView warehouseTvSelectLayer;
    @BindView(R2.id.warehouse_iv_select_layer)
    ImageView warehouseIvSelectLayer;
    @BindView(R2.id.warehouse_confirm_inventory)
    TextView warehouseConfirmInventory;
    @BindView(R2.id.warehouse_rl_title)
    RelativeLayout warehouseRlTitle;
    @BindView(R2.id.warehouse_rl_shelve)
    RelativeLayout warehouseRlShelve;
    @BindView(R2.id.warehouse_rl_parcel)
    RelativeLayout warehouseRlParcel;
    /**
     * Either the full-screen or the half-screen scanner view, whichever setLayoutView picks; the
     * other view is hidden and never driven.
     */
    ZBarView zbarview;
    /**
     * shelf and layer hold the values of the summary bean last matched in searchContent, not the
     * text in the pickers; navigation and inventory confirmation send these fields.
     */
    private String shelf = "";
    private String layer = "";
    /**
     * True from showItemDialog until onActivityResult, so lifecycle callbacks during the menu
     * round trip leave the camera and the count refresh alone.
     */
    private boolean isItemShow = false;
    /**
     * Stays empty until the operate-set response arrives; until then getShelfContent takes its
     * final else branch and appends the layer without requiring it.
     */
    private String mode = "";
    private String content = "";
    public List<InventoryCountResp.CountBean.SummaryListBean> summaryList = new ArrayList<>();
    /**
     * Local record of the flashlight state, starting as off; toggleLight trusts it rather than
     * asking the camera.
     */
    public boolean hasClosed = true;

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<CheckViewModel> onBindViewModel() {
        return CheckViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return WarehouseViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.warehouse_activity_check;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Binding has to run before setLayoutView, because that method sets the visibility of the
        // bound scanner containers.
        ButterKnife.bind(this);
        setLayoutView();
    }

    @Override
    public void initData() {
        super.initData();
        // The shelf and layer pickers build their menus from Constant.shelveList and
        // Constant.layerList; when a list is empty, showItemDialog shows a network hint instead of
        // a menu.
        NetWorkUtils.initShelve(this);
        NetWorkUtils.initLayer(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The checkbox is disabled while the camera switches, so a second toggle cannot land
        // halfway through. Unchecking stops spotting, hides the view, stops the camera and calls
        // onDestroy on the view; checking again restarts everything on the same view.
        warehouseCbIsShowCamera.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                warehouseCbIsShowCamera.setEnabled(false);
                zbarview.setVisibility(View.VISIBLE);
                zbarview.setDelegate(this);
                zbarview.startCamera();          // 打开摄像头预览
                zbarview.changeToScanBarcodeStyle();   //切换成扫描条码样式
                // Limits decoding to one-dimensional barcodes, which is what the shelf labels are
                // scanned as here.
                zbarview.setType(BarcodeType.ONE_DIMENSION, null);
                zbarview.startSpotAndShowRect();
                warehouseCbIsShowCamera.setEnabled(true);
            } else {
                warehouseCbIsShowCamera.setEnabled(false);
                zbarview.stopSpotAndHiddenRect();
                zbarview.setVisibility(View.INVISIBLE);

                zbarview.stopCamera();
                zbarview.onDestroy();
                warehouseCbIsShowCamera.setEnabled(true);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate is set here as well, so decoded results reach onScanQRCodeSuccess whenever
        // the camera runs, including the restart in onStart.
        zbarview.setDelegate(this);
        //获取当前配置
        NetWorkUtils.initOperateSet(this, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String result) {
                OperateSetResp operateSetResp = new Gson().fromJson(result, OperateSetResp.class);
                mode = operateSetResp.getData().getPickUpCodeMode();
                //week,month,week-four,month-three,month-four
                if ("week".equals(mode)) {
                    warehouseTvLayer.setVisibility(View.VISIBLE);
                    warehouseTvSelectLayer.setVisibility(View.VISIBLE);
                    warehouseIvSelectLayer.setVisibility(View.VISIBLE);
                }
                //2 月模式
                else if ("month".equals(mode)) {
                    warehouseTvLayer.setVisibility(View.VISIBLE);
                    warehouseTvSelectLayer.setVisibility(View.VISIBLE);
                    warehouseIvSelectLayer.setVisibility(View.VISIBLE);
                }
                //3 四位周
                else if ("week-four".equals(mode)) {
                    warehouseTvLayer.setVisibility(View.GONE);
                    warehouseTvSelectLayer.setVisibility(View.GONE);
                    warehouseIvSelectLayer.setVisibility(View.GONE);
                }
                //4 三位月
                else if ("month-three".equals(mode)) {
                    warehouseTvLayer.setVisibility(View.GONE);
                    warehouseTvSelectLayer.setVisibility(View.GONE);
                    warehouseIvSelectLayer.setVisibility(View.GONE);
                }
                //5 四位月
                else if ("month-four".equals(mode)) {
                    warehouseTvLayer.setVisibility(View.GONE);
                    warehouseTvSelectLayer.setVisibility(View.GONE);
                    warehouseIvSelectLayer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showShort(CheckWarehouseActivity.this, error);
            }
        });
        // The camera switch row is only shown when the base class flag isM7 is set.
        if (isM7) {
            warehouseLlSwitchScan.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (warehouseCbIsShowCamera.isChecked()) {
            zbarview.changeToScanBarcodeStyle();   //切换成扫描条码样式
            zbarview.setType(BarcodeType.ONE_DIMENSION, null);
            zbarview.startCamera();          // 打开摄像头预览
            zbarview.startSpotAndShowRect();
            // On an isM7 device this unchecks the box, which fires the listener and stops the
            // camera that was just started. Otherwise the state does not change and the listener
            // does not run.
            warehouseCbIsShowCamera.setChecked(!isM7);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        //解决点击列表后，回到界面自动触发onResume，出现页面刷新问题
        if (isItemShow) {
            return;
        }
        if (warehouseCbIsShowCamera.isChecked()) {
            zbarview.startCamera();          // 打开摄像头预览
            zbarview.startSpotAndShowRect();
        }
        // The counts are fetched on every resume, so returning from a detail screen shows fresh
        // totals.
        mViewModel.getInventoryCount(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //解决点击列表后，回到界面自动触发onResume，出现页面刷新问题
        if (isItemShow) {
            return;
        }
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
        zbarview.onDestroy();
    }


    @OnClick({R2.id.me_back, R2.id.warehouse_rl_shelve, R2.id.warehouse_rl_parcel, R2.id.warehouse_tv_select_shelf,
            R2.id.warehouse_iv_select_shelf, R2.id.warehouse_tv_select_layer, R2.id.warehouse_iv_select_layer,
            R2.id.warehouse_btn_search_single, R2.id.warehouse_select_inventory, R2.id.warehouse_confirm_inventory,R2.id.warehouse_btn_check_error,R2.id.warehouse_iv_open_light})
    public void onViewClicked(View view) {
        // Returns early when AntiShake reports a repeated click, so one tap cannot open two
        // screens or send two confirmations.
        if (AntiShake.getInstance().check()) {     //判断是否多次点击
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        }
        //单个货架盘点
        else if (id == R.id.warehouse_rl_shelve) {
            // The single-shelf screen opens only once summary data has arrived.
            if (summaryList.size() > 0) {
                ARouter.getInstance().build("/warehouse/check/single/view/SingleShelvesActivity").navigation();
            }
        }
        //盘错界面
        else if (id == R.id.warehouse_btn_check_error) {
            ARouter.getInstance().build("/warehouse/checkerror/view/CheckErrorActivity").navigation();
        }
        //货架搜索、查询
        else if (id == R.id.warehouse_btn_search_single || id == R.id.warehouse_select_inventory) {
            // An empty key means there is no shelf, no summary data, or no layer in week or month
            // mode; in any of these cases nothing opens.
            content = getShelfContent();
            if (content.isEmpty()) {
                return;
            }
            ARouter.getInstance().build("/warehouse/check/single/view/CheckShelvesDetailActivity")
                    .withString("singleShelf", shelf)
                    .withString("singleStorey", layer)
                    .navigation();
        }
        //货架包裹数
        else if (id == R.id.warehouse_rl_parcel) {
            ARouter.getInstance().build("/warehouse/check/parcel/view/CheckStockDetailActivity").withBoolean("isAll", true).navigation();
        }
        //选择货架号
        else if (id == R.id.warehouse_tv_select_shelf || id == R.id.warehouse_iv_select_shelf) {
            // Menu labels follow the list order, so the index returned in onActivityResult maps
            // straight back into Constant.shelveList.
            String[] items = new String[Constant.shelveList.size()];
            for (int j = 0; j < Constant.shelveList.size(); j++) {
                items[j] = Constant.shelveList.get(j).getDictLabel();
            }
            showItemDialog("选择货架号", items, ParameterManger.SELECT_SHELVES);
        }
        //选择货架层
        else if (id == R.id.warehouse_tv_select_layer || id == R.id.warehouse_iv_select_layer) {
            String[] items = new String[Constant.layerList.size()];
            for (int j = 0; j < Constant.layerList.size(); j++) {
                items[j] = Constant.layerList.get(j).getDictLabel();
            }
            showItemDialog("选择货架层", items, ParameterManger.SELECT_LAYER);
        }
        //确认盘点
        else if (id == R.id.warehouse_confirm_inventory) {
            // The search button is visible only after searchContent matched a bean with unchecked
            // parcels, so here it shows that shelf and layer hold a valid target.
            if (warehouseBtnSearchSingle.getVisibility() == View.VISIBLE) {
                NetWorkUtils.inventoryConfirm(this, shelf, layer, new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.showShort(CheckWarehouseActivity.this, "盘点成功");
                        // On success the counts are reloaded and the selection is cleared, so the
                        // next confirmation needs a new match.
                        initNetData();
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(CheckWarehouseActivity.this, error);
                    }
                });
            } else {
                ToastUtil.showShort(this, "无选中数据");
            }
        } else if (id == R.id.warehouse_iv_open_light) {
            toggleLight();
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ParameterManger.SELECT_SHELVES) {
            if (data != null) {
                try {
                    // If the menu returns no index, -1 is used; get(-1) then throws, the catch
                    // absorbs it, and the picker text stays as it was.
                    int id = data.getIntExtra("RESULT_ITEM_ID", -1);
                    String result = Constant.shelveList.get(id).getDictLabel();
                    warehouseTvSelectShelf.setText(result);
                    searchContent();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == ParameterManger.SELECT_LAYER) {
            if (data != null) {
                try {
                    int id = data.getIntExtra("RESULT_ITEM_ID", -1);
                    String result = Constant.layerList.get(id).getDictLabel();
                    warehouseTvSelectLayer.setText(result);
                    searchContent();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Cleared for every request code, so the lifecycle guards work normally again after any
        // returned result.
        isItemShow = false;
    }

    /**
     * Builds the lookup key searched for in each bean's prefixShelves. For example, shelf "A1-1"
     * with layer "01" gives "A1-101" in week or month mode, and "A1-1" in week-four mode. The
     * local layer shadows the field and is read from the picker text.
     */
    private String getShelfContent() {
        String content = warehouseTvSelectShelf.getText().toString().trim();
        String layer = warehouseTvSelectLayer.getText().toString().trim();
        //货架号不能为空，如果是周或月模式，层也不能为空
        if (StringUtils.isEmpty(content) || summaryList.size() == 0) {
            return "";
        }
        //1 周模式
        else if ("week".equals(mode)) {
            // The layer is appended before it is checked, but an empty layer discards the whole
            // key, so both parts are needed.
            content += layer;
            if (StringUtils.isEmpty(layer)) {
                return "";
            }
        }
        //2 月模式
        else if ("month".equals(mode)) {
            content += layer;
            if (StringUtils.isEmpty(layer)) {
                return "";
            }
        }
        //3 四位周
        else if ("week-four".equals(mode)) {
            ;
        }
        //4 三位月
        else if ("month-three".equals(mode)) {
            ;
        }
        //5 四位月
        else if ("month-four".equals(mode)) {
            ;
        } else {
            // An unknown or still-empty mode appends the layer, and here an empty layer is
            // accepted.
            content += layer;
        }


        return content;
    }


    private void showItemDialog(String name, String[] items, int requestCode) {
        // With no labels to show, no menu opens and isItemShow stays false.
        if (items.length == 0) {
            ToastUtil.showShort(this, "请求数据为空，请检查网络");
            return;
        }
        isItemShow = true;
        // BottomMenuWindow reports the chosen position as the extra RESULT_ITEM_ID, which
        // onActivityResult reads.
        Intent intent = BottomMenuWindow.createIntent(this, items);
        intent.putExtra("INTENT_TITLE", name);
        startActivityForResult(intent, requestCode);
    }


    private void searchContent() {
        // The view is reset to its "nothing found" state first, so a failed or empty search always
        // leaves the search button hidden and the confirm action blocked.
        warehouseRlBottom.setVisibility(View.GONE);
        warehouseBtnSearchSingle.setVisibility(View.GONE);
        meIvManyEmptyHint.setVisibility(View.VISIBLE);
        //本地货架号，只要是未盘点就有，就显示
        content = getShelfContent();
        if (content.isEmpty()) {
            return;
        }
        // The first bean whose prefixShelves contains the key and whose unchecked parcel count is
        // not "0" wins. A shelf whose parcels are all checked therefore never matches, even when
        // its prefix does.
        for (InventoryCountResp.CountBean.SummaryListBean bean : summaryList) {
            if (bean.getPrefixShelves().contains(content) && !"0".equals(bean.getNoCheckParcelCount())) {
                warehouseBtnSearchSingle.setVisibility(View.VISIBLE);
                meIvManyEmptyHint.setVisibility(View.GONE);
                // The button text shows the matched layer's total parcel number on a second line.
                warehouseBtnSearchSingle.setText("此层包裹数\n" + bean.getParcelNum());
                warehouseRlBottom.setVisibility(View.VISIBLE);
                shelf = bean.getShelf();
                layer = bean.getStorey();
                break;
            }
        }
    }

    /**
     * 扫描一维码
     *
     * @param result
     */
    @Override
    protected void processScanResult(String result) {
        super.processScanResult(result);
        // Splits the scan on "-": the last segment is the layer and the rest, rejoined with "-",
        // is the shelf. "A1-1-01" gives shelf "A1-1" and layer "01", while a scan with no dash,
        // such as "A1", is ignored.
        if (StringUtils.isNotNullAndEmpty(result)) {
            //播放声音
            BeepUtils.getInstance(this).playAndVibrate();
            String[] shelfs = result.split("-");
            if (shelfs.length >= 2) {
                String shlfw = "";
                for (int i = 0; i < shelfs.length - 1; i++) {
                    String lfw = shelfs[i];
                    shlfw = shlfw.isEmpty() ? lfw : shlfw + "-" + lfw;
                }
                String cengw = shelfs[shelfs.length - 1];
                warehouseTvSelectShelf.setText(shlfw);
                warehouseTvSelectLayer.setText(cengw);
                //判断是否有包裹
                searchContent();
            } else {
                return;
            }
        }
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.e(THIS_FILE, "result:" + result);
        //播放声音
        BeepUtils.getInstance(this).playAndVibrate();
        // After one second on a pool thread, spotting restarts on the UI thread so the next
        // barcode can be read. It restarts only if the screen is still resumed and the camera is
        // switched on, which avoids touching a stopped camera.
        ThreadPoolManager.getInstance().execute(() -> {
            SystemClock.sleep(1000);
            CheckWarehouseActivity.this.runOnUiThread(() -> {
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                        && warehouseCbIsShowCamera.isChecked()) {
                    zbarview.startSpot();
                }
            });
        });

        // The restart is already scheduled at this point, so an empty result still lets scanning
        // go on.
        if (!StringUtils.isNotNullAndEmpty(result)) {
            ToastUtil.showShort(this, "扫描错误");
            return;
        }
        //业务逻辑处理
        String[] shelfs = result.split("-");
        //表示有层，A1-1-01
        if (shelfs.length >= 2) {
            String shlfw = "";
            for (int i = 0; i < shelfs.length - 1; i++) {
                String lfw = shelfs[i];
                shlfw = shlfw.isEmpty() ? lfw : shlfw + "-" + lfw;
            }
            String cengw = shelfs[shelfs.length - 1];
            warehouseTvSelectShelf.setText(shlfw);
            warehouseTvSelectLayer.setText(cengw);
        }
        //只有货架
        else {
            return;
        }
        //判断是否有包裹
        searchContent();

    }


    /**
     * 开启关闭闪光灯
     */
    public void toggleLight() {
        // Each call flips the light and the local flag together; if the light changes some other
        // way, the two can drift apart.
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

    public void initNetData() {
        // Refreshes the counts and empties both pickers; hiding the search button means the
        // confirm action shows "no selection" until a new match.
        mViewModel.getInventoryCount(this);
        warehouseBtnSearchSingle.setVisibility(View.GONE);
        warehouseTvSelectShelf.setText("");
        warehouseTvSelectLayer.setText("");
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        //是否环境太暗
    }


    /**
     * 根据设置选择扫描布局
     */
    private void setLayoutView() {
        // Reads the scan layout preference "input_scan": "半屏" selects the half-screen scanner, and
        // any other value, including the default "标准", selects the full-screen one.
        String model = SharePreUtil.getString(this, "input_scan", "标准");

        if (model.equals("半屏")) {
            warehouseRlZbarviewHalf.setVisibility(View.VISIBLE);
            warehouseRlZbarview.setVisibility(View.GONE);
            zbarview = findViewById(R.id.zbarview_half);
        } else {
            warehouseRlZbarviewHalf.setVisibility(View.GONE);
            warehouseRlZbarview.setVisibility(View.VISIBLE);
            zbarview = findViewById(R.id.zbarview);
        }
    }
}

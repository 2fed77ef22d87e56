/*
 * Shows a two-level tree of shelf layers and their entries for an inventory check, while a ZBar
 * camera view scans one-dimensional barcodes. onCreate binds the views and builds a fixed node
 * list in which parent ids attach child entries to two root nodes. It hands that list to a tree
 * adapter, whose click listener opens the parcel detail route for nodes that have no icon. The
 * camera runs only between onResume and onPause. After each successful scan, a pooled thread waits
 * five seconds and then re-enables recognition, but only if the screen is still resumed. The back
 * and confirm buttons share one click handler that drops rapid repeats.
 */
package com.prisalin.honeypot.service.warehouse.inventory.view;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.adapter.SimpleTreeRecyclerAdapter;
import com.prisalin.honeypot.service.common.adapter.TreeRecyclerAdapter;
import com.prisalin.honeypot.service.common.entity.tree.FileNode;
import com.prisalin.honeypot.service.common.entity.tree.Node;
import com.prisalin.honeypot.service.common.listen.OnTreeNodeClickListener;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.BeepUtils;
import com.prisalin.honeypot.service.common.utils.ThreadPoolManager;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.R2;
import com.prisalin.honeypot.service.warehouse.factory.WarehouseViewModelFactory;
import com.prisalin.honeypot.service.warehouse.inventory.viewmodel.ReviewInventoryViewModel;

import java.util.ArrayList;
import java.util.List;

public class ReviewInventoryWarehouseActivity extends BaseMvvmActivity<ViewDataBinding,
        ReviewInventoryViewModel>
        implements QRCodeView.Delegate {

    @BindView(R2.id.warehouse_back)
    ImageView warehouseBack;
    @BindView(R2.id.warehouse_inventory_list)
    RecyclerView warehouseInventoryList;
    @BindView(R2.id.warehouse_confirm_inventory)
    TextView warehouseConfirmInventory;
    @BindView(R2.id.zbarview)
    ZBarView zbarview;

    /**
     * Created in onCreate from the fixed node list; it also carries the node click listener.
     */
    private TreeRecyclerAdapter mAdapter;

    @Override
    public Class<ReviewInventoryViewModel> onBindViewModel() {
        return ReviewInventoryViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return WarehouseViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.warehouse_activity_inventory;
    }

    @Override
    public int onBindVariableId() {
        // Returns 0 instead of a generated binding variable id; the views on this screen are
        // reached through the ButterKnife fields.
        return 0;
    }

    @Override
    public void initContentView() {
        super.initContentView();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before zbarview or warehouseInventoryList is touched, because those fields stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        // Makes this activity the receiver of scan results, brightness changes and camera-open
        // errors.
        zbarview.setDelegate(this);
        warehouseInventoryList.setLayoutManager(new LinearLayoutManager(this));
        // Each entry's second argument names the first argument of its parent, and "0" marks a
        // root. So "333" and "44444" sit under "22", and "444454", "44445" and "4444" sit under
        // "223"; only the two roots get a FileNode.
        List<Node> list = new ArrayList<>();
        list.add(new Node("22", "0", "1号货架-1层", new FileNode()));
        list.add(new Node("223", "0", "2号货架-2层", new FileNode()));
        list.add(new Node("333", "22", "1-1"));
        list.add(new Node("44444", "22", "1-2"));
        list.add(new Node("444454", "223", "2-1"));
        list.add(new Node("44445", "223", "2-2"));
        list.add(new Node("4444", "223", "2-3"));

        mAdapter = new SimpleTreeRecyclerAdapter(warehouseInventoryList, this,
                list, 1, R.mipmap.tree_ex, R.mipmap.tree_ec);
        mAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                if (node.getIcon() == -1) {
                    // 无展开图标的节点跳转包裹详情
                    ARouter.getInstance().build("/main/parcel/view/ParcelDetailActivity").navigation();
                }

            }
        });

        // Adds a vertical divider between rows before the adapter is attached.
        warehouseInventoryList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        warehouseInventoryList.setAdapter(mAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera opens on every resume and is released in onPause, so it is not held while
        // another screen is in front.
        zbarview.startCamera();
        zbarview.changeToScanBarcodeStyle();
        // Limits recognition to one-dimensional barcodes; the second argument is left null here.
        zbarview.setType(BarcodeType.ONE_DIMENSION, null);
        // Starts recognition with the scan frame shown; onScanQRCodeSuccess later calls startSpot
        // again after its delay.
        zbarview.startSpotAndShowRect();
    }

    @Override
    protected void onPause() {
        super.onPause();
        zbarview.stopCamera();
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

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // 这里是播报，表面已经扫码成功
        BeepUtils.getInstance(this).playAndVibrate();
        // 5秒后重新开始识别
        ThreadPoolManager.getInstance().execute(() -> {
            // Sleeps on a pool thread instead of the main thread, so the UI keeps responding
            // during the five-second pause.
            SystemClock.sleep(5000);
            runOnUiThread(() -> {
                // The user may have left during the wait; restarting only when at least RESUMED
                // keeps startSpot from running after onPause has stopped the camera.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    zbarview.startSpot();
                }
            });
        });
    }

    @Override
    protected void processScanResult(String result) {
        // Runs the base handling first and then beeps only for a non-empty result; null or empty
        // input makes no sound.
        super.processScanResult(result);
        if (StringUtils.isNotNullAndEmpty(result)) {
            // 这里是播报
            BeepUtils.getInstance(this).playAndVibrate();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @OnClick({R2.id.warehouse_back, R2.id.warehouse_confirm_inventory})
    public void onViewClicked(View view) {
        // When the anti-shake check returns true the click is ignored, so a burst of taps on back
        // or confirm acts only once.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.warehouse_back) {
            finish();
        } else if (id == R.id.warehouse_confirm_inventory) {
            // 确定盘点

            ToastUtil.showShort(this, "确定盘点");
        }
    }

}

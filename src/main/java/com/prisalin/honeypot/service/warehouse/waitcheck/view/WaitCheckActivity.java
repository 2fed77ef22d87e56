/*
 * Shows shelves and their layers as an expandable tree in a RecyclerView and routes taps to other
 * screens. The tree is built in onCreate from a fixed list of Node entries linked by parent id,
 * then handed to SimpleTreeRecyclerAdapter. Tapping a node whose icon is -1 opens the parcel
 * detail route through ARouter. Views are bound by ButterKnife in initContentView, and the back
 * and inventory buttons all arrive at onViewClicked, which filters rapid repeat taps with
 * AntiShake before branching on the view id. The numbered log lines label each base-class hook so
 * the order in which they run can be followed in the log.
 */
package com.prisalin.honeypot.service.warehouse.waitcheck.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.adapter.SimpleTreeRecyclerAdapter;
import com.prisalin.honeypot.service.common.adapter.TreeRecyclerAdapter;
import com.prisalin.honeypot.service.common.entity.tree.FileNode;
import com.prisalin.honeypot.service.common.entity.tree.Node;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.listen.OnTreeNodeClickListener;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.R2;
import com.prisalin.honeypot.service.warehouse.factory.WarehouseViewModelFactory;
import com.prisalin.honeypot.service.warehouse.waitcheck.viewmodel.WaitCheckViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitCheckActivity extends BaseMvvmActivity<ViewDataBinding, WaitCheckViewModel> {
    private static final String THIS_FILE = WaitCheckActivity.class.getSimpleName();
    @BindView(R2.id.warehouse_back)
    ImageView warehouseBack;
    @BindView(R2.id.warehouse_wait_check_recyclerview)
    RecyclerView warehouseWaitCheckRecyclerview;
    @BindView(R2.id.warehouse_wait_inventory)
    TextView warehouseWaitInventory;
    @BindView(R2.id.warehouse_confirm_inventory)
    TextView warehouseConfirmInventory;
    /**
     * Held as the base type; onCreate assigns a SimpleTreeRecyclerAdapter and registers the node
     * click listener on it.
     */
    private TreeRecyclerAdapter mAdapter;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.warehouse_activity_wait_check;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public WaitCheckViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // The view model is built by the WarehouseViewModelFactory obtained for the Application
        // rather than for this activity.
        return WarehouseViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public Class<WaitCheckViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return WaitCheckViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE, "6initBaseViewObservable");
    }

    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE, "7initViewObservable");
    }

    @Override
    public void initContentView() {
        // This is the only place in the class where the annotated fields and click handlers are
        // bound, so onCreate and onViewClicked depend on this hook having run first.
        super.initContentView();
        //注入butterknife
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The recycler view field is used right after this call, so it must already be bound; in
        // this class that happens only in initContentView.
        super.onCreate(savedInstanceState);
        /**
         * id对应Node中的id
         * pid表示父节点id
         * Icon表示是否为文件,-1表示文件,否则表示icon资源
         * */
        warehouseWaitCheckRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Two roots with parent "0" (ids 22 and 223) each carry a FileNode, and the leaves attach
        // by parent id: 333 and 44444 under 22, and 444454, 44445 and 4444 under 223.
        List<Node> nodeList = new ArrayList<>();
        nodeList.add(new Node("22", "0", "1号货架-1层",new FileNode()));
        nodeList.add(new Node("223", "0", "2号货架-2层",new FileNode()));
        nodeList.add(new Node("333", "22", "1-1"));
        nodeList.add(new Node("44444", "22", "1-2"));
        nodeList.add(new Node("444454", "223", "2-1"));
        nodeList.add(new Node("44445", "223", "2-2"));
        nodeList.add(new Node("4444", "223", "2-3"));

        mAdapter = new SimpleTreeRecyclerAdapter(warehouseWaitCheckRecyclerview, this, nodeList, 1, R.mipmap.tree_ex, R.mipmap.tree_ec);
        mAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                // Only nodes that report icon -1 navigate; taps on other nodes do nothing in this
                // listener.
                if (node.getIcon() == -1) {
                    // The route string must match the path registered for the detail screen, or
                    // ARouter finds no destination.
                    ARouter.getInstance().build("/main/parcel/view/ParcelDetailActivity").navigation();
                }
            }
        });
        warehouseWaitCheckRecyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        warehouseWaitCheckRecyclerview.setAdapter(mAdapter);

    }

    @OnClick({R2.id.warehouse_back, R2.id.warehouse_wait_inventory, R2.id.warehouse_confirm_inventory})
    public void onViewClicked(View view) {
        // A true result from AntiShake drops the tap before any branch runs; this sits on top of
        // the debouncing listener that the binding class installs.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        // Each branch matches one of the three views that the binding class wires to this method;
        // the back view closes the screen and the wait-inventory view opens the review route.
        if (id == R.id.warehouse_back) {
            finish();
        } else if (id == R.id.warehouse_wait_inventory) {
            //审核入库
            ARouter.getInstance().build("/warehouse/inventory/view/ReviewInventoryWarehouseActivity").navigation();
        } else if (id == R.id.warehouse_confirm_inventory) {
            //确认领取
        }
    }

}

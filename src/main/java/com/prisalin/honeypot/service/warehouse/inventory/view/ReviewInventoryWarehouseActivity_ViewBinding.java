/*
 * Wires the activity's fields and click handlers to views under a layout root, and undoes that
 * wiring later. The constructor looks up each required view by id and casts it into the matching
 * field. For the back and confirm views it also keeps a reference and installs a debouncing
 * listener that forwards to onViewClicked. unbind nulls the target's fields and removes both
 * listeners, and it may run only once per instance.
 */
package com.prisalin.honeypot.service.warehouse.inventory.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.prisalin.honeypot.service.warehouse.R;

public class ReviewInventoryWarehouseActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private ReviewInventoryWarehouseActivity target;

    /**
     * Kept so that unbind can detach the click listeners after the target's fields are cleared.
     */
    private View warehouseBackView;
    private View warehouseConfirmInventoryView;

    public ReviewInventoryWarehouseActivity_ViewBinding(ReviewInventoryWarehouseActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ReviewInventoryWarehouseActivity_ViewBinding(final ReviewInventoryWarehouseActivity target,
                                                        View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is absent; the text names both
        // the field and the method that depend on the view.
        view = Utils.findRequiredView(source, R.id.warehouse_back, "field 'warehouseBack' " +
                "and method 'onViewClicked'");
        target.warehouseBack = Utils.castView(view, R.id.warehouse_back, "field " +
                "'warehouseBack'", ImageView.class);
        warehouseBackView = view;
        // This listener debounces clicks before forwarding them, in addition to the AntiShake
        // check inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.warehouseInventoryList = Utils.findRequiredViewAsType(source, R.id
                .warehouse_inventory_list, "field 'warehouseInventoryList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.warehouse_confirm_inventory, "field " +
                "'warehouseConfirmInventory' and method 'onViewClicked'");
        target.warehouseConfirmInventory = Utils.castView(view, R.id.warehouse_confirm_inventory
                , "field 'warehouseConfirmInventory'", TextView.class);
        warehouseConfirmInventoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The scanner view gets no listener here; its delegate is set by the activity in onCreate.
        target.zbarview = Utils.findRequiredViewAsType(source,
                R.id.zbarview, "field 'zbarview'", ZBarView.class);
    }

    @Override
    public void unbind() {
        ReviewInventoryWarehouseActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.warehouseBack = null;
        target.warehouseInventoryList = null;
        target.warehouseConfirmInventory = null;
        target.zbarview = null;

        warehouseBackView.setOnClickListener(null);
        warehouseBackView = null;
        warehouseConfirmInventoryView.setOnClickListener(null);
        warehouseConfirmInventoryView = null;
    }
}

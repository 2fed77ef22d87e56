/*
 * Connects WaitCheckActivity's annotated fields to views looked up in a source view, and forwards
 * clicks on the back view and the two inventory views to its onViewClicked. The constructor fills
 * the target's fields, installs debouncing click listeners and keeps its own references to the
 * clickable views. unbind later clears the target's fields, removes those listeners and drops
 * every reference. The recycler view gets no listener, so no extra reference is kept for it.
 */
package com.prisalin.honeypot.service.warehouse.waitcheck.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.warehouse.R;

public class WaitCheckActivity_ViewBinding implements Unbinder {
    private WaitCheckActivity target;

    private View warehouseBackView;
    private View warehouseWaitInventoryView;
    private View warehouseConfirmInventoryView;

    public WaitCheckActivity_ViewBinding(WaitCheckActivity target) {
        // Without an explicit source view, lookups start from the window's decor view, which
        // contains the content set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    public WaitCheckActivity_ViewBinding(final WaitCheckActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method when the id is absent,
        // so every listed id must be present in the layout.
        view = Utils.findRequiredView(source, R.id.warehouse_back, "field 'warehouseBack' and method 'onViewClicked'");
        target.warehouseBack = Utils.castView(view, R.id.warehouse_back, "field 'warehouseBack'", ImageView.class);
        warehouseBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.warehouseWaitCheckRecyclerview = Utils.findRequiredViewAsType(source, R.id.warehouse_wait_check_recyclerview, "field 'warehouseWaitCheckRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.warehouse_wait_inventory, "field 'warehouseWaitInventory' and method 'onViewClicked'");
        target.warehouseWaitInventory = Utils.castView(view, R.id.warehouse_wait_inventory, "field 'warehouseWaitInventory'", TextView.class);
        warehouseWaitInventoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.warehouse_confirm_inventory, "field 'warehouseConfirmInventory' and method 'onViewClicked'");
        target.warehouseConfirmInventory = Utils.castView(view, R.id.warehouse_confirm_inventory, "field 'warehouseConfirmInventory'", TextView.class);
        warehouseConfirmInventoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WaitCheckActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.warehouseBack = null;
        target.warehouseWaitCheckRecyclerview = null;
        target.warehouseWaitInventory = null;
        target.warehouseConfirmInventory = null;
        // Listeners are cleared so that the views no longer hold the anonymous listeners, which
        // capture the activity.
        warehouseBackView.setOnClickListener(null);
        warehouseBackView = null;
        warehouseWaitInventoryView.setOnClickListener(null);
        warehouseWaitInventoryView = null;
        warehouseConfirmInventoryView.setOnClickListener(null);
        warehouseConfirmInventoryView = null;
    }
}

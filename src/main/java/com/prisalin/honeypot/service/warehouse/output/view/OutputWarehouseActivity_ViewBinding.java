/*
 * Connects OutputWarehouseActivity's annotated fields to views looked up by id in a source view.
 * Clicks on four views are routed to onViewClicked through DebouncingOnClickListener. Those four
 * clickable views are kept in fields so that unbind can remove their listeners. unbind clears the
 * target, every bound field and each listener, and may run only once.
 */
package com.prisalin.honeypot.service.warehouse.output.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.warehouse.R;

public class OutputWarehouseActivity_ViewBinding implements Unbinder {
    private OutputWarehouseActivity target;

    private View view7f0b00f1;
    private View view7f0b026f;
    private View view7f0b00ce;
    private View view7f0b00fd;

    @UiThread
    public OutputWarehouseActivity_ViewBinding(OutputWarehouseActivity target) {
        // Uses the window's decor view as the lookup root, so every bound id must be inside the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutputWarehouseActivity_ViewBinding(final OutputWarehouseActivity target, View source) {
        this.target = target;
        View view;
        // A required lookup: a missing id or a view of another type fails here, with the quoted
        // field name in the message.
        target.warehouseOutputOrderNum = Utils.findRequiredViewAsType(source, R.id.main_et_search_waiting, "field 'warehouseOutputOrderNum'", EditText.class);
        // The view is found once and used for both the field and the click listener; the message
        // names both uses.
        view = Utils.findRequiredView(source, R.id.warehouse_btn_output, "field 'warehouseBtnOutput' and method 'onViewClicked'");
        target.warehouseBtnOutput = Utils.castView(view, R.id.warehouse_btn_output, "field 'warehouseBtnOutput'", TextView.class);
        view7f0b00f1 = view;
        // Clicks pass through DebouncingOnClickListener before reaching onViewClicked, which then
        // applies its own AntiShake check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.warehouseLlSearch = Utils.findRequiredViewAsType(source, R.id.warehouse_ll_search, "field 'warehouseLlSearch'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        view7f0b026f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.warehouseCbChoiceAll = Utils.findRequiredViewAsType(source, R.id.warehouse_cb_choice_all, "field 'warehouseCbChoiceAll'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.warehouse_tv_choice_all, "field 'warehouseTvChoiceAll' and method 'onViewClicked'");
        target.warehouseTvChoiceAll = Utils.castView(view, R.id.warehouse_tv_choice_all, "field 'warehouseTvChoiceAll'", TextView.class);
        view7f0b00ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.warehouseIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.warehouse_iv_empty_hint, "field 'warehouseIvEmptyHint'", ImageView.class);
        target.warehouseCbIsShowCamera = Utils.findRequiredViewAsType(source, R.id.warehouse_cb_is_show_camera, "field 'warehouseCbIsShowCamera'", CheckBox.class);
        target.warehouseLlBottom = Utils.findRequiredViewAsType(source, R.id.warehouse_ll_bottom, "field 'warehouseLlBottom'", LinearLayout.class);
        target.warehouseRlZbarview = Utils.findRequiredViewAsType(source, R.id.warehouse_rl_zbarview, "field 'warehouseRlZbarview'", RelativeLayout.class);
        target.warehouseRlZbarviewHalf = Utils.findRequiredViewAsType(source, R.id.warehouse_rl_zbarview_half, "field 'warehouseRlZbarviewHalf'", RelativeLayout.class);
        target.warehouseLlScan = Utils.findRequiredViewAsType(source, R.id.warehouse_ll_scan, "field 'warehouseLlScan'", LinearLayout.class);
        // This view has no field, only a click handler, so it is kept only in view7f0b00fd for
        // unbind.
        view = Utils.findRequiredView(source, R.id.warehouse_iv_open_light, "method 'onViewClicked'");
        view7f0b00fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OutputWarehouseActivity target = this.target;
        // A second call fails here, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound field so the activity no longer holds the views.
        target.warehouseOutputOrderNum = null;
        target.warehouseBtnOutput = null;
        target.warehouseLlSearch = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.meBack = null;
        target.warehouseCbChoiceAll = null;
        target.warehouseTvChoiceAll = null;
        target.warehouseIvEmptyHint = null;
        target.warehouseCbIsShowCamera = null;
        target.warehouseLlBottom = null;
        target.warehouseRlZbarview = null;
        target.warehouseRlZbarviewHalf = null;
        target.warehouseLlScan = null;


        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the activity.
        view7f0b00f1.setOnClickListener(null);
        view7f0b00f1 = null;
        view7f0b026f.setOnClickListener(null);
        view7f0b026f = null;
        view7f0b00ce.setOnClickListener(null);
        view7f0b00ce = null;
        view7f0b00fd.setOnClickListener(null);
        view7f0b00fd = null;
    }
}

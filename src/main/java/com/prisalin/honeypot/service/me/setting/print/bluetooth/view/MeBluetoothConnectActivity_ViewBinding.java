/*
 * Connects the activity's view fields and its onViewClicked handler to views in its layout, and
 * undoes that on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor finds each required view, casts it to the field's type, and gives the
 * three clickable ids a debouncing listener that forwards to onViewClicked. unbind nulls the
 * fields and listeners and may run only once.
 */
package com.prisalin.honeypot.service.me.setting.print.bluetooth.view;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.me.R;

public class MeBluetoothConnectActivity_ViewBinding implements Unbinder {
    private MeBluetoothConnectActivity target;

    /**
     * Clickable views are kept so unbind can detach their listeners.
     */
    private View meBackView;
    private View disconnectView;
    private View refushView;

    public MeBluetoothConnectActivity_ViewBinding(MeBluetoothConnectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MeBluetoothConnectActivity_ViewBinding(final MeBluetoothConnectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        meBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.meTitle = Utils.findRequiredViewAsType(source, R.id.me_title, "field 'meTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.me_tv_bluetooth_disconnect, "field 'meTvBluetoothDisconnect' and method 'onViewClicked'");
        target.meTvBluetoothDisconnect = Utils.castView(view, R.id.me_tv_bluetooth_disconnect, "field 'meTvBluetoothDisconnect'", TextView.class);
        disconnectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.meBluetoothGridView = Utils.findRequiredViewAsType(source, R.id.me_bluetooth_grid_view, "field 'meBluetoothGridView'", GridView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.meTvDeviceName = Utils.findRequiredViewAsType(source, R.id.me_tv_device_name, "field 'meTvDeviceName'", TextView.class);
        target.meLlConnectDevice = Utils.findRequiredViewAsType(source, R.id.me_ll_connect_device, "field 'meLlConnectDevice'", LinearLayout.class);
        // The refresh text has only a click handler and no field, so only the view reference is
        // kept.
        view = Utils.findRequiredView(source, R.id.me_tv_refush, "method 'onViewClicked'");
        refushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        MeBluetoothConnectActivity target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meBack = null;
        target.meTitle = null;
        target.meTvBluetoothDisconnect = null;
        target.meBluetoothGridView = null;
        target.refreshLayout = null;
        target.meTvDeviceName = null;
        target.meLlConnectDevice = null;

        // Detaching listeners stops a late click from calling onViewClicked on the unbound
        // activity.
        meBackView.setOnClickListener(null);
        meBackView = null;
        disconnectView.setOnClickListener(null);
        disconnectView = null;
        refushView.setOnClickListener(null);
        refushView = null;
    }
}

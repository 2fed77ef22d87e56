/*
 * Binds the basic station info fragment's views from its layout: five text inputs by id only, and
 * five controls that also get a debouncing listener forwarding to the fragment's onClick. This
 * class keeps its own references to those five controls so unbind can detach their listeners after
 * clearing the fragment's fields. unbind may run only once per binding.
 */
package com.prisalin.honeypot.service.me.setting.station.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MeStationBasicInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private MeStationBasicInfoFragment target;

    /**
     * The binding's own copies of the clickable views, needed because unbind nulls the fragment's
     * fields before it removes the listeners.
     */
    private View meTvOpenTimeClickView;
    private View meTvCloseTimeClickView;
    private View meIvOpenTimeClickView;
    private View meIvCloseTimeClickView;
    private View meBtnConfirmClickView;

    public MeStationBasicInfoFragment_ViewBinding(final MeStationBasicInfoFragment target, View source) {
        this.target = target;

        // Left unassigned at first because the first five lookups use findRequiredViewAsType and
        // need no shared View.
        View view;
        // findRequiredViewAsType finds and casts in one step, throwing IllegalStateException that
        // names the quoted field if the id is missing or the view is not an EditText.
        target.meTvStationName = Utils.findRequiredViewAsType(source, R.id.me_tv_station_name, "field 'meTvStationName'",
                EditText.class);
        target.meTvStationNo = Utils.findRequiredViewAsType(source, R.id.me_tv_station_no, "field 'meTvStationNo'",
                EditText.class);
        target.meTvStationChargeMan = Utils.findRequiredViewAsType(source, R.id.me_tv_station_charge_man, "field " +
                "'meTvStationChargeMan'", EditText.class);
        target.meTvStationChargeManPhone = Utils.findRequiredViewAsType(source, R.id.me_tv_station_charge_man_phone,
                "field 'meTvStationChargeManPhone'", EditText.class);
        target.meTvStationPhone = Utils.findRequiredViewAsType(source, R.id.me_tv_station_phone,
                "field 'meTvStationPhone'", EditText.class);
        // Each clickable view is looked up once, cast for the fragment's field, remembered for
        // unbind, and given a listener that passes the clicked view so onClick can switch on its
        // id.
        view = Utils.findRequiredView(source, R.id.me_tv_open_time, "field 'meTvOpenTime' and method 'onClick'");
        target.meTvOpenTime = Utils.castView(view, R.id.me_tv_open_time, "field 'meTvOpenTime'", TextView.class);
        meTvOpenTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_tv_close_time, "field 'meTvCloseTime' and method 'onClick'");
        target.meTvCloseTime = Utils.castView(view, R.id.me_tv_close_time, "field 'meTvCloseTime'", TextView.class);
        meTvCloseTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_iv_open_time, "field 'meIvOpenTime' and method 'onClick'");
        target.meIvOpenTime = Utils.castView(view, R.id.me_iv_open_time, "field 'meIvOpenTime'", ImageView.class);
        meIvOpenTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_iv_close_time, "field 'meIvCloseTime' and method 'onClick'");
        target.meIvCloseTime = Utils.castView(view, R.id.me_iv_close_time, "field 'meIvCloseTime'", ImageView.class);
        meIvCloseTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The confirm control shares onClick with the four time controls; the fragment tells them
        // apart by view id.
        view = Utils.findRequiredView(source, R.id.me_btn_confirm, "field 'meBtnConfirm' and method 'onClick'");
        target.meBtnConfirm = Utils.castView(view, R.id.me_btn_confirm, "field 'meBtnConfirm'", TextView.class);
        meBtnConfirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeStationBasicInfoFragment target = this.target;
        // A second call throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's annotated view fields are null, so any access to them after
        // unbind sees null.
        target.meTvStationName = null;
        target.meTvStationNo = null;
        target.meTvStationChargeMan = null;
        target.meTvStationChargeManPhone = null;
        target.meTvStationPhone = null;
        target.meTvOpenTime = null;
        target.meTvCloseTime = null;
        target.meIvOpenTime = null;
        target.meIvCloseTime = null;
        target.meBtnConfirm = null;

        // Clearing each listener removes the anonymous class that holds the fragment, so the views
        // no longer keep it reachable.
        meTvOpenTimeClickView.setOnClickListener(null);
        meTvOpenTimeClickView = null;
        meTvCloseTimeClickView.setOnClickListener(null);
        meTvCloseTimeClickView = null;
        meIvOpenTimeClickView.setOnClickListener(null);
        meIvOpenTimeClickView = null;
        meIvCloseTimeClickView.setOnClickListener(null);
        meIvCloseTimeClickView = null;
        meBtnConfirmClickView.setOnClickListener(null);
        meBtnConfirmClickView = null;
    }
}

/*
 * Connects MeModelActivity's seven view fields and five clickable views to the inflated layout,
 * and releases them in unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor uses required lookups, which fail when an id is missing or has another
 * type. Each of the five clicks goes through a DebouncingOnClickListener to the single
 * onViewClicked, which branches on the view id.
 */
package com.prisalin.honeypot.service.me.setting.accountmodel.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MeModelActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private MeModelActivity target;
    /**
     * This field and the four below keep the clickable views so unbind can detach their listeners
     * after the activity fields are nulled.
     */
    private View meBackView;
    private View meBtnStationModeView;
    private View meBtnBlendModeView;
    private View meLlSelectInformTypeView;
    private View meTvSaveView;

    public MeModelActivity_ViewBinding(MeModelActivity target) {
        // The decor view contains the activity's content, so every id in the layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    public MeModelActivity_ViewBinding(final MeModelActivity target, View source) {
        this.target = target;
        View view;
        // The description string appears in the error message if the view cannot be found.
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        meBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_btn_station_mode, "field 'meBtnStationMode' and method 'onViewClicked'");
        target.meBtnStationMode = Utils.castView(view, R.id.me_btn_station_mode, "field 'meBtnStationMode'", TextView.class);
        meBtnStationModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are looked up and cast in one call.
        target.meIvStationMode = Utils.findRequiredViewAsType(source, R.id.me_iv_station_mode, "field 'meIvStationMode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.me_btn_blend_mode, "field 'meBtnBlendMode' and method 'onViewClicked'");
        target.meBtnBlendMode = Utils.castView(view, R.id.me_btn_blend_mode, "field 'meBtnBlendMode'", TextView.class);
        meBtnBlendModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.meIvBlendMode = Utils.findRequiredViewAsType(source, R.id.me_iv_blend_mode, "field 'meIvBlendMode'", ImageView.class);
        target.meTvInformType = Utils.findRequiredViewAsType(source, R.id.me_tv_inform_type, "field 'meTvInformType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.me_ll_select_inform_type, "field 'meLlSelectInformType' and method 'onViewClicked'");
        target.meLlSelectInformType = Utils.castView(view, R.id.me_ll_select_inform_type, "field 'meLlSelectInformType'", LinearLayout.class);
        meLlSelectInformTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The save view has no field in the activity, so the listener is its only binding and
        // meTvSaveView is the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.me_tv_save, "method 'onViewClicked'");
        meTvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MeModelActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // All seven activity fields are cleared before the listeners are removed.
        target.meBack = null;
        target.meBtnStationMode = null;
        target.meIvStationMode = null;
        target.meBtnBlendMode = null;
        target.meIvBlendMode = null;
        target.meTvInformType = null;
        target.meLlSelectInformType = null;
        // Removing each listener drops the anonymous listener's captured reference to the
        // activity.
        meBackView.setOnClickListener(null);
        meBackView = null;
        meBtnStationModeView.setOnClickListener(null);
        meBtnStationModeView = null;
        meBtnBlendModeView.setOnClickListener(null);
        meBtnBlendModeView = null;
        meLlSelectInformTypeView.setOnClickListener(null);
        meLlSelectInformTypeView = null;
        meTvSaveView.setOnClickListener(null);
        meTvSaveView = null;
    }
}

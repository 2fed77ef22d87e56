/*
 * Connects CheckSettingActivity to its layout. The constructor looks up three views by id, stores
 * them in both the activity's fields and this object's fields, and routes their clicks to the
 * activity's onClick. unbind reverses this by nulling the activity fields and removing the
 * listeners, and it may run only once.
 */
package com.prisalin.honeypot.service.me.setting.checksetting.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class CheckSettingActivity_ViewBinding implements Unbinder {
    private CheckSettingActivity target;

    private View meBackView;
    private View meStationCheckSettingView;
    private View meStationCheckMessageSettingView;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set.
     */
    public CheckSettingActivity_ViewBinding(CheckSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckSettingActivity_ViewBinding(final CheckSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        // Kept so unbind can detach the listener after the activity's field has been nulled.
        meBackView = view;
        // Each listener forwards the clicked view itself, so onClick can tell the three views
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_station_check_setting, "field 'meStationCheckSetting' and method 'onClick'");
        target.meStationCheckSetting = Utils.castView(view, R.id.me_station_check_setting, "field 'meStationCheckSetting'", LinearLayout.class);
        meStationCheckSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_station_check_message_setting, "field 'meStationCheckMessageSetting' and method 'onClick'");
        target.meStationCheckMessageSetting = Utils.castView(view, R.id.me_station_check_message_setting, "field 'meStationCheckMessageSetting'", LinearLayout.class);
        meStationCheckMessageSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and then nulling the field makes a second unbind throw
        // IllegalStateException instead of clearing twice.
        CheckSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meBack = null;
        target.meStationCheckSetting = null;
        target.meStationCheckMessageSetting = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // classes, which capture target.
        meBackView.setOnClickListener(null);
        meBackView = null;
        meStationCheckSettingView.setOnClickListener(null);
        meStationCheckSettingView = null;
        meStationCheckMessageSettingView.setOnClickListener(null);
        meStationCheckMessageSettingView = null;
    }
}

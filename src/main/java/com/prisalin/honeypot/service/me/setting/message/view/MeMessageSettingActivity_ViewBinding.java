/*
 * Connects MeMessageSettingActivity to its views. The constructor finds the back button, the grid
 * and the in-station row in a source view and stores them in the activity's fields. It gives the
 * two controls debouncing listeners that call onViewClicked, and gives the source view one that
 * calls onClick. The views that got listeners are kept so unbind can remove those listeners and
 * clear the activity's fields. The one-argument constructor uses the window's decor view as the
 * source.
 */
package com.prisalin.honeypot.service.me.setting.message.view;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MeMessageSettingActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which makes a second unbind throw.
     */
    private MeMessageSettingActivity target;

    private View meBackView;

    private View meStationMessageSettingView;

    private View viewSource;

    public MeMessageSettingActivity_ViewBinding(MeMessageSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MeMessageSettingActivity_ViewBinding(final MeMessageSettingActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes the lookup throw with this description, so renaming these ids in the
        // layout breaks binding.
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        meBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gridView = Utils.findRequiredViewAsType(source, R.id.me_message_item_grid_view, "field 'gridView'", GridView.class);
        view = Utils.findRequiredView(source, R.id.me_station_message_setting, "field 'meStationMessageSetting' and method 'onViewClicked'");
        target.meStationMessageSetting = Utils.castView(view, R.id.me_station_message_setting, "field 'meStationMessageSetting'", LinearLayout.class);
        meStationMessageSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Clicks anywhere on the source view reach the activity's empty onClick; with the
        // one-argument constructor that is the decor view.
        viewSource = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MeMessageSettingActivity target = this.target;
        // Target is checked and nulled first, so unbind can run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meBack = null;
        target.gridView = null;
        target.meStationMessageSetting = null;

        // Removing the listeners drops the views' references back to the activity held by the
        // anonymous listeners.
        meBackView.setOnClickListener(null);
        meBackView = null;
        meStationMessageSettingView.setOnClickListener(null);
        meStationMessageSettingView = null;
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}

/*
 * Attaches SendParcelSettingActivity's back image and grid fields to the inflated views, and
 * detaches them again in unbind. The one-argument constructor searches the window's decor view.
 * The two-argument constructor looks up both ids, which fails if either view is missing or has
 * another type. Back-button clicks pass through a debouncing listener to target.onClick.
 */
package com.prisalin.honeypot.service.me.send.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.common.widget.listgridview.CustomLineGridView;
import com.prisalin.honeypot.service.me.R;

public class SendParcelSettingActivity_ViewBinding implements Unbinder {
    private SendParcelSettingActivity target;
    private View meBackView;

    public SendParcelSettingActivity_ViewBinding(SendParcelSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SendParcelSettingActivity_ViewBinding(final SendParcelSettingActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        // Kept so unbind can remove the listener after the activity's field has been nulled.
        meBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.meGridView = Utils.findRequiredViewAsType(source, R.id.me_grid_view, "field 'meGridView'", CustomLineGridView.class);
    }

    @Override
    public void unbind() {
        SendParcelSettingActivity target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.meBack = null;
        target.meGridView = null;
        // Clearing the listener drops the anonymous class's captured reference to the activity.
        meBackView.setOnClickListener(null);
        meBackView = null;
    }
}

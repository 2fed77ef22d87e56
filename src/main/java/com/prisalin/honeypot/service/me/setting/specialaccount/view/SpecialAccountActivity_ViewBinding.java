/*
 * ButterKnife binder for SpecialAccountActivity. The constructor finds each required view under
 * the source view, casts it and assigns it to the activity's fields. It also attaches debouncing
 * click listeners to the back and add views, and these forward to onViewClicked. It keeps those
 * two clickable views so that unbind can remove their listeners, and unbind nulls every bound
 * field. Unbind can succeed only once.
 */
package com.prisalin.honeypot.service.me.setting.specialaccount.view;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.me.R;

public class SpecialAccountActivity_ViewBinding implements Unbinder {
    private SpecialAccountActivity target;

    private View meBackView;
    private View meAddStaffView;

    public SpecialAccountActivity_ViewBinding(SpecialAccountActivity target) {
        // Uses the window's decor view as the root, so every view id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public SpecialAccountActivity_ViewBinding(final SpecialAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the description string names the field and
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        // Kept so unbind can remove the listener set just below.
        meBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_add_staff, "field 'meAddStaff' and method 'onViewClicked'");
        target.meAddStaff = Utils.castView(view, R.id.me_add_staff, "field 'meAddStaff'", TextView.class);
        // Kept for unbind, as with the back button.
        meAddStaffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The grid, refresh layout and empty hint have no click handlers, so they are only found
        // and cast.
        target.meGridViewStaff = Utils.findRequiredViewAsType(source, R.id.me_grid_view_staff, "field 'meGridViewStaff'", GridView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.meIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.me_iv_empty_hint, "field 'meIvEmptyHint'", ImageView.class);
    }

    @Override
    public void unbind() {
        SpecialAccountActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to views from the layout being
        // released.
        target.meBack = null;
        target.meAddStaff = null;
        target.meGridViewStaff = null;
        target.refreshLayout = null;
        target.meIvEmptyHint = null;

        // Removing the listeners drops the anonymous listeners' captured reference to the
        // activity.
        meBackView.setOnClickListener(null);
        meBackView = null;
        meAddStaffView.setOnClickListener(null);
        meAddStaffView = null;
    }
}

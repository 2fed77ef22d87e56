/*
 * Binds CommonFunctionActivity's three view fields from a root view and routes clicks on me_back
 * to the activity's onClick; unbind undoes both. The clicked view is kept in meBackView so unbind
 * can detach its listener, and a second unbind throws.
 */
package com.prisalin.honeypot.service.me.function.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.common.widget.listgridview.CustomLineGridView;
import com.prisalin.honeypot.service.me.R;

public class CommonFunctionActivity_ViewBinding implements Unbinder {
    private CommonFunctionActivity target;
    /**
     * Kept only so unbind can remove the click listener; cleared along with it.
     */
    private View meBackView;

    public CommonFunctionActivity_ViewBinding(CommonFunctionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommonFunctionActivity_ViewBinding(CommonFunctionActivity target, View source) {
        this.target = target;
        // Fetched as a plain View first so the same instance can be cast into meBack and given the
        // listener; a missing id throws with both the field and the method named.
        View view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        meBackView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        target.meGridView = Utils.findRequiredViewAsType(source, R.id.me_grid_view, "field 'meGridView'", CustomLineGridView.class);
        target.meRlFunction = Utils.findRequiredViewAsType(source, R.id.me_rl_function, "field 'meRlFunction'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CommonFunctionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meBack = null;
        target.meGridView = null;
        target.meRlFunction = null;

        // Detaching the listener keeps a later click from calling onClick on the released
        // activity.
        meBackView.setOnClickListener(null);
        meBackView = null;
    }

}

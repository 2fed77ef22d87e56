/*
 * Binds MeAddSpecialAccountActivity's views from a root view and routes clicks on four of them to
 * onViewClicked. unbind nulls the fields and detaches those listeners. The clicked views are also
 * kept in this class's own fields, since the activity has no field for the type icon and unbind
 * needs all four views to clear their listeners.
 */
package com.prisalin.honeypot.service.me.setting.specialaccount.add.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MeAddSpecialAccountActivity_ViewBinding implements Unbinder {
    private MeAddSpecialAccountActivity target;

    private View meBackView;
    private View meTvSpecialAccountTypeView;
    private View meBtnAddSpecialAccountView;
    private View meIvSpecialAccountTypeView;

    public MeAddSpecialAccountActivity_ViewBinding(MeAddSpecialAccountActivity target) {
        // With no root given, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MeAddSpecialAccountActivity_ViewBinding(final MeAddSpecialAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent, and castView then checks the type. So a
        // layout change surfaces here as an error naming the field.
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        meBackView = view;
        // Every listener forwards the clicked view to onViewClicked, which tells the four views
        // apart by id. The debouncing here is separate from the AntiShake check there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.meEtPhone = Utils.findRequiredViewAsType(source, R.id.me_et_phone, "field 'meEtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.me_tv_special_account_type, "field 'meTvSpecialAccountType' and method 'onViewClicked'");
        target.meTvSpecialAccountType = Utils.castView(view, R.id.me_tv_special_account_type, "field 'meTvSpecialAccountType'", TextView.class);
        meTvSpecialAccountTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.meEtMark = Utils.findRequiredViewAsType(source, R.id.me_et_mark, "field 'meEtMark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.me_btn_add_special_account, "field 'meBtnAddSpecialAccount' and method 'onViewClicked'");
        target.meBtnAddSpecialAccount = Utils.castView(view, R.id.me_btn_add_special_account, "field 'meBtnAddSpecialAccount'", TextView.class);
        meBtnAddSpecialAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The type icon has no activity field. Only its listener is bound, and the view is kept
        // here so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.me_iv_special_account_type, "method 'onViewClicked'");
        meIvSpecialAccountTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeAddSpecialAccountActivity target = this.target;
        // A second unbind throws because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meBack = null;
        target.meEtPhone = null;
        target.meTvSpecialAccountType = null;
        target.meEtMark = null;
        target.meBtnAddSpecialAccount = null;

        // The listeners capture target, so they are removed here, before the view fields are
        // nulled, to stop the views from reaching the activity.
        meBackView.setOnClickListener(null);
        meBackView = null;
        meTvSpecialAccountTypeView.setOnClickListener(null);
        meTvSpecialAccountTypeView = null;
        meBtnAddSpecialAccountView.setOnClickListener(null);
        meBtnAddSpecialAccountView = null;
        meIvSpecialAccountTypeView.setOnClickListener(null);
        meIvSpecialAccountTypeView = null;
    }
}

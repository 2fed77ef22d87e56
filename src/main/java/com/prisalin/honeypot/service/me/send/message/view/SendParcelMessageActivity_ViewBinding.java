/*
 * Connects SendParcelMessageActivity's ButterKnife fields and its single onClick handler to the
 * views under a given root, and undoes both in unbind. The constructor resolves each id once and
 * casts it into the matching activity field. For the seven clickable ids it installs a
 * DebouncingOnClickListener that forwards to target.onClick. The clickable views are also kept in
 * this object's own fields so unbind can detach their listeners. Construction needs the layout
 * already present under the root, and unbind may be called only once.
 */
package com.prisalin.honeypot.service.me.send.message.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class SendParcelMessageActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null here marks the binding as already cleared.
     */
    private SendParcelMessageActivity target;

    /**
     * These are the seven views carrying click listeners, kept only so unbind can remove those
     * listeners; three of them (the root, scroll root and content containers) have no matching
     * activity field.
     */
    private View meBackView;
    private View meBtnUnbindView;
    private View meBtnBindView;
    private View meTvGetSmsCodeView;
    private View meLlRootView;
    private View meNsRootView;
    private View meLlContentView;

    public SendParcelMessageActivity_ViewBinding(SendParcelMessageActivity target) {
        // Uses the window's decor view as the root, so every id must be found somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public SendParcelMessageActivity_ViewBinding(final SendParcelMessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under the root, and the description string
        // names the field and method so the error points at the binding that failed; castView
        // likewise throws on a wrong view type.
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        meBackView = view;
        // Each clickable view gets its own DebouncingOnClickListener, which passes the clicked
        // view to target.onClick, where the id decides the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling are looked up and cast in one step and are not kept here,
        // since unbind only needs to null the activity field.
        target.meEtStationCode = Utils.findRequiredViewAsType(source, R.id.me_et_station_code, "field 'meEtStationCode'", EditText.class);
        target.meEtStationName = Utils.findRequiredViewAsType(source, R.id.me_et_station_name, "field 'meEtStationName'", EditText.class);
        target.meEtEmpId = Utils.findRequiredViewAsType(source, R.id.me_et_empId, "field 'meEtEmpId'", EditText.class);
        target.meEtEmpName = Utils.findRequiredViewAsType(source, R.id.me_et_empName, "field 'meEtEmpName'", EditText.class);
        target.meEtEmpPhone = Utils.findRequiredViewAsType(source, R.id.me_et_empPhone, "field 'meEtEmpPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.me_btn_unbind, "field 'meBtnUnbind' and method 'onClick'");
        target.meBtnUnbind = Utils.castView(view, R.id.me_btn_unbind, "field 'meBtnUnbind'", TextView.class);
        meBtnUnbindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_btn_bind, "field 'meBtnBind' and method 'onClick'");
        target.meBtnBind = Utils.castView(view, R.id.me_btn_bind, "field 'meBtnBind'", TextView.class);
        meBtnBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.meEtStationPhone = Utils.findRequiredViewAsType(source, R.id.me_et_station_phone, "field 'meEtStationPhone'", EditText.class);
        target.meEtSmsCode = Utils.findRequiredViewAsType(source, R.id.me_et_sms_code, "field 'meEtSmsCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.me_tv_get_sms_code, "field 'meTvGetSmsCode' and method 'onClick'");
        target.meTvGetSmsCode = Utils.castView(view, R.id.me_tv_get_sms_code, "field 'meTvGetSmsCode'", TextView.class);
        meTvGetSmsCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.meLlSendSmsCode = Utils.findRequiredViewAsType(source, R.id.me_ll_send_sms_code, "field 'meLlSendSmsCode'", LinearLayout.class);
        // The three container views are bound only for clicks: the description names just the
        // method, and no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.me_ll_root, "method 'onClick'");
        meLlRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_ns_root, "method 'onClick'");
        meNsRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_ll_content, "method 'onClick'");
        meLlContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SendParcelMessageActivity target = this.target;
        // A second unbind fails at once instead of reaching the already-cleared view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the check above rejects any later call even
        // if a step below throws.
        this.target = null;

        target.meBack = null;
        target.meEtStationCode = null;
        target.meEtStationName = null;
        target.meEtEmpId = null;
        target.meEtEmpName = null;
        target.meEtEmpPhone = null;
        target.meBtnUnbind = null;
        target.meBtnBind = null;
        target.meEtStationPhone = null;
        target.meEtSmsCode = null;
        target.meTvGetSmsCode = null;
        target.meLlSendSmsCode = null;

        // Removing the listeners stops the views from forwarding clicks to the activity, and the
        // view references are dropped with them.
        meBackView.setOnClickListener(null);
        meBackView = null;
        meBtnUnbindView.setOnClickListener(null);
        meBtnUnbindView = null;
        meBtnBindView.setOnClickListener(null);
        meBtnBindView = null;
        meTvGetSmsCodeView.setOnClickListener(null);
        meTvGetSmsCodeView = null;
        meLlRootView.setOnClickListener(null);
        meLlRootView = null;
        meNsRootView.setOnClickListener(null);
        meNsRootView = null;
        meLlContentView.setOnClickListener(null);
        meLlContentView = null;
    }
}

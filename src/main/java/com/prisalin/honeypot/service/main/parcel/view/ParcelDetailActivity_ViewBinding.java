/*
 * Connects an activity's parcel-detail layout to that activity, then releases the connection. The
 * constructor looks up each view by its resource id under a root view. It stores the view in the
 * matching field of the target activity. For every clickable view it installs a debouncing
 * listener that forwards to the target's single onViewClicked method. Those clickable views are
 * also kept in private fields here, so that unbind can detach their listeners. unbind may run only
 * once per instance, and it clears both the activity's fields and this object's own references.
 */
package com.prisalin.honeypot.service.main.parcel.view;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.main.R;

/**
 * Returned to the activity's owner as an Unbinder, so the owner can call unbind when the views
 * should no longer be reachable from the activity.
 */
public class ParcelDetailActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind. Its null value marks that unbinding has already
     * happened.
     */
    private ParcelDetailActivity target;
    /**
     * Each of these ten fields holds one view that received a click listener in the constructor.
     * Without them, unbind would have no handle on views that have no field in the activity, such
     * as the one bound last.
     */
    private View view7f0b0282;
    private View view7f0b022e;
    private View view7f0b0265;
    private View view7f0b0270;
    private View view7f0b022d;
    private View view7f0b025e;
    private View view7f0b025d;
    private View view7f0b025f;
    private View view7f0b0232;
    private View view7f0b022c;

    /**
     * Uses the window's decor view as the search root, so every id is searched in the whole
     * window. The activity's layout must already be set, or the required lookups fail.
     */
    public ParcelDetailActivity_ViewBinding(ParcelDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below is required: an id missing under source, or a view of the wrong class,
     * stops construction with an exception. The quoted description names the field and method, and
     * it appears in that exception's message.
     */
    public ParcelDetailActivity_ViewBinding(final ParcelDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
        // The cast is checked against ImageView, so a layout that puts another widget type under
        // this id fails here rather than later in the activity.
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        view7f0b0282 = view;
        // Every click listener in this constructor forwards to the same onViewClicked, so that
        // method must tell the clicked view apart, for example by its id. The debouncing base
        // class drops a rapid repeat click instead of delivering it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that only need a field and no click handling are looked up and cast in one call,
        // and no reference is kept here because unbind has no listener to remove from them.
        target.mainTvExpressCompany = Utils.findRequiredViewAsType(source, R.id.main_tv_express_company, "field 'mainTvExpressCompany'", TextView.class);
        view = Utils.findRequiredView(source, R.id.main_iv_express_number, "field 'mainIvExpressNumber' and method 'onViewClicked'");
        target.mainIvExpressNumber = Utils.castView(view, R.id.main_iv_express_number, "field 'mainIvExpressNumber'", ImageView.class);
        view7f0b022e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_tv_express_num, "field 'mainTvExpressNum' and method 'onViewClicked'");
        target.mainTvExpressNum = Utils.castView(view, R.id.main_tv_express_num, "field 'mainTvExpressNum'", TextView.class);
        view7f0b0265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mainTvInputParcel = Utils.findRequiredViewAsType(source, R.id.main_tv_input_parcel, "field 'mainTvInputParcel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.main_tv_pickup_code, "field 'mainTvPickupCode' and method 'onViewClicked'");
        target.mainTvPickupCode = Utils.castView(view, R.id.main_tv_pickup_code, "field 'mainTvPickupCode'", TextView.class);
        view7f0b0270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mainTvOutputParcel = Utils.findRequiredViewAsType(source, R.id.main_tv_output_parcel, "field 'mainTvOutputParcel'", TextView.class);
        target.mainTvExpressState = Utils.findRequiredViewAsType(source, R.id.main_tv_express_state, "field 'mainTvExpressState'", TextView.class);
        target.mainTvName = Utils.findRequiredViewAsType(source, R.id.main_tv_name, "field 'mainTvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.main_iv_call_phone, "field 'mainIvCallPhone' and method 'onViewClicked'");
        target.mainIvCallPhone = Utils.castView(view, R.id.main_iv_call_phone, "field 'mainIvCallPhone'", ImageView.class);
        view7f0b022d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_tv_call_phone, "field 'mainTvCallPhone' and method 'onViewClicked'");
        target.mainTvCallPhone = Utils.castView(view, R.id.main_tv_call_phone, "field 'mainTvCallPhone'", TextView.class);
        view7f0b025e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_tv_call_courier_phone, "field 'mainTvCallCourierPhone' and method 'onViewClicked'");
        target.mainTvCallCourierPhone = Utils.castView(view, R.id.main_tv_call_courier_phone, "field 'mainTvCallCourierPhone'", TextView.class);
        view7f0b025d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mainLlCourierPhone = Utils.findRequiredViewAsType(source, R.id.main_ll_courier_phone, "field 'mainLlCourierPhone'", LinearLayout.class);
        // Bound as a plain View with no cast, so any widget type under this id is accepted.
        target.mainVLineCourierPhone = Utils.findRequiredView(source, R.id.main_v_line_courier_phone, "field 'mainVLineCourierPhone'");
        target.mainRlConfirm = Utils.findRequiredViewAsType(source, R.id.main_rl_confirm, "field 'mainRlConfirm'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.main_tv_confirm_output, "field 'mainTvConfirmOutput' and method 'onViewClicked'");
        target.mainTvConfirmOutput = Utils.castView(view, R.id.main_tv_confirm_output, "field 'mainTvConfirmOutput'", TextView.class);
        view7f0b025f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The grid is only assigned here; populating it or giving it an adapter is left to the
        // activity.
        target.mainGvTransferee = Utils.findRequiredViewAsType(source, R.id.main_gv_transferee, "field 'mainGvTransferee'", GridView.class);
        view = Utils.findRequiredView(source, R.id.main_iv_print, "field 'mainIvPrint' and method 'onViewClicked'");
        target.mainIvPrint = Utils.castView(view, R.id.main_iv_print, "field 'mainIvPrint'", ImageView.class);
        view7f0b0232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mainLlPhoto = Utils.findRequiredViewAsType(source, R.id.main_ll_photo, "field 'mainLlPhoto'", LinearLayout.class);
        target.mainIvRegisterStep = Utils.findRequiredViewAsType(source, R.id.main_iv_register_step, "field 'mainIvRegisterStep'", ImageView.class);
        // This view gets a click handler but no activity field, so view7f0b022c is the only
        // reference kept to it and the only way unbind can reach its listener.
        view = Utils.findRequiredView(source, R.id.main_iv_call_courier_phone, "method 'onViewClicked'");
        view7f0b022c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called at most once, after which the activity's bound fields are all null and no
     * listener from this object stays on any view.
     */
    @Override
    public void unbind() {
        ParcelDetailActivity target = this.target;
        // A second call finds target already null and throws. For example, unbind then unbind
        // again gives one clean release followed by an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that the null check above stays the single marker of
        // a completed unbind.
        this.target = null;


        // Resetting each field drops the activity's hold on views from the layout, so code in the
        // activity that runs after unbind sees null rather than a stale view.
        target.meBack = null;
        target.mainTvExpressCompany = null;
        target.mainIvExpressNumber = null;
        target.mainTvExpressNum = null;
        target.mainTvInputParcel = null;
        target.mainTvPickupCode = null;
        target.mainTvOutputParcel = null;
        target.mainTvExpressState = null;
        target.mainTvName = null;
        target.mainIvCallPhone = null;
        target.mainTvCallPhone = null;
        target.mainTvCallCourierPhone = null;
        target.mainLlCourierPhone = null;
        target.mainVLineCourierPhone = null;
        target.mainRlConfirm = null;
        target.mainTvConfirmOutput = null;
        target.mainGvTransferee = null;
        target.mainIvPrint = null;
        target.mainLlPhoto = null;
        target.mainIvRegisterStep = null;

        // The anonymous listeners capture target, so a view that outlives the activity would
        // otherwise keep the activity reachable. Removing each listener before dropping the view
        // reference cuts that link for all ten clickable views.
        view7f0b0282.setOnClickListener(null);
        view7f0b0282 = null;
        view7f0b022e.setOnClickListener(null);
        view7f0b022e = null;
        view7f0b0265.setOnClickListener(null);
        view7f0b0265 = null;
        view7f0b0270.setOnClickListener(null);
        view7f0b0270 = null;
        view7f0b022d.setOnClickListener(null);
        view7f0b022d = null;
        view7f0b025e.setOnClickListener(null);
        view7f0b025e = null;
        view7f0b025d.setOnClickListener(null);
        view7f0b025d = null;
        view7f0b025f.setOnClickListener(null);
        view7f0b025f = null;
        view7f0b0232.setOnClickListener(null);
        view7f0b0232 = null;
        view7f0b022c.setOnClickListener(null);
        view7f0b022c = null;
    }
}

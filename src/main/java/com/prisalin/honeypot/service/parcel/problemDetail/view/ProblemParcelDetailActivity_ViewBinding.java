/*
 * Binds ProblemParcelDetailActivity's thirteen view fields and both click handlers to views under
 * a source view, by default the activity's decor view. Each field is looked up by id with a
 * required check, so a missing view or a wrong type fails at bind time. The deal button and the
 * back arrow get debouncing click listeners that forward to the activity's onClick. Their views
 * are kept so that unbind can detach those listeners after clearing every field and the target.
 */
package com.prisalin.honeypot.service.parcel.problemDetail.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.parcel.R;

public class ProblemParcelDetailActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null on unbind; the check at the top of unbind relies on this to reject a second
     * call.
     */
    private ProblemParcelDetailActivity target;

    /**
     * Kept only so unbind can remove the listeners set in the constructor.
     */
    private View parcelBtnDealView;
    private View meBackView;

    @UiThread
    public ProblemParcelDetailActivity_ViewBinding(ProblemParcelDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProblemParcelDetailActivity_ViewBinding(final ProblemParcelDetailActivity target, View source) {
        this.target = target;

        target.parcelEtPickupState = Utils.findRequiredViewAsType(source, R.id.parcel_et_pickup_state, "field 'parcelEtPickupState'", TextView.class);
        target.parcelEtExpressNo = Utils.findRequiredViewAsType(source, R.id.parcel_et_express_no, "field 'parcelEtExpressNo'", TextView.class);
        target.parcelEtRecipientPhone = Utils.findRequiredViewAsType(source, R.id.parcel_et_recipient_phone, "field 'parcelEtRecipientPhone'", TextView.class);
        target.parcelEtRecipientName = Utils.findRequiredViewAsType(source, R.id.parcel_et_recipient_name, "field 'parcelEtRecipientName'", TextView.class);
        target.parcelEtPickupCode = Utils.findRequiredViewAsType(source, R.id.parcel_et_pickup_code, "field 'parcelEtPickupCode'", TextView.class);
        target.parcelEtRegisterType = Utils.findRequiredViewAsType(source, R.id.parcel_et_register_type, "field 'parcelEtRegisterType'", TextView.class);
        target.parcelEtRemark = Utils.findRequiredViewAsType(source, R.id.parcel_et_remark, "field 'parcelEtRemark'", TextView.class);
        target.parcelEtRegisterTime = Utils.findRequiredViewAsType(source, R.id.parcel_et_register_time, "field 'parcelEtRegisterTime'", TextView.class);
        target.parcelEtRegistrant = Utils.findRequiredViewAsType(source, R.id.parcel_et_registrant, "field 'parcelEtRegistrant'", TextView.class);
        target.parcelLlDealTime = Utils.findRequiredViewAsType(source, R.id.parcel_ll_deal_time, "field 'parcelLlDealTime'", LinearLayout.class);
        target.parcelEtDealTime = Utils.findRequiredViewAsType(source, R.id.parcel_et_deal_time, "field 'parcelEtDealTime'", TextView.class);
        target.parcelTvDealTime = Utils.findRequiredViewAsType(source, R.id.parcel_tv_deal_time, "field 'parcelTvDealTime'", TextView.class);
        View view;
        // The deal button is both a field and a click target. It is found as a plain View first,
        // cast to TextView for the field, and the uncast view gets the listener.
        view = Utils.findRequiredView(source, R.id.parcel_btn_deal, "field 'parcelBtnDeal' and method 'onClick'");
        target.parcelBtnDeal = Utils.castView(view, R.id.parcel_btn_deal, "field 'parcelBtnDeal'", TextView.class);
        parcelBtnDealView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back arrow has no field, only a click handler, so its view is held only in
        // meBackView.
        view = Utils.findRequiredView(source, R.id.me_back, "method 'onClick'");
        meBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProblemParcelDetailActivity target = this.target;
        // A second unbind throws instead of silently clearing references that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds the views.
        target.parcelEtPickupState = null;
        target.parcelEtExpressNo = null;
        target.parcelEtRecipientPhone = null;
        target.parcelEtRecipientName = null;
        target.parcelEtPickupCode = null;
        target.parcelEtRegisterType = null;
        target.parcelEtRemark = null;
        target.parcelEtRegisterTime = null;
        target.parcelEtRegistrant = null;
        target.parcelLlDealTime = null;
        target.parcelEtDealTime = null;
        target.parcelTvDealTime = null;
        target.parcelBtnDeal = null;

        // Removing the listeners drops the reference to the activity that each one captured.
        parcelBtnDealView.setOnClickListener(null);
        parcelBtnDealView = null;
        meBackView.setOnClickListener(null);
        meBackView = null;
    }
}

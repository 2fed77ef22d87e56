/*
 * Binds the views of the station registration activity to that activity's fields and sends their
 * clicks to its single onClick method, then undoes this on request. The constructor looks up each
 * id under a root view, checks its class and assigns it to the activity. For clickable views it
 * also keeps the view here and attaches a debouncing listener that forwards to target.onClick.
 * unbind reverses both steps: it clears the activity's fields and then detaches every listener
 * attached here. Binding needs the activity's layout to exist already, and each binding can be
 * unbound only once.
 */
package com.prisalin.honeypot.service.me.register.station.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

/**
 * Implements Unbinder, so the activity can keep this object and call unbind later to release the
 * views and their listeners.
 */
public class RegisterStationActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private RegisterStationActivity target;

    /**
     * Clickable views are kept in these fields only so unbind can remove the listeners attached to
     * them; views bound without a listener need no reference here.
     */
    private View view7f0b01b0;

    private View view7f0b01f3;

    private View view7f0b0173;

    private View view7f0b027f;

    private View view7f0b01fb;

    private View view7f0b02b0;

    private View view7f0b0209;

    private View view7f0b02d1;

    private View view7f0b021e;

    private View view7f0b0227;

    private View view7f0b0226;

    private View view7f0b0228;

    private View view7f0b022a;

    private View view7f0b01c0;

    private View view7f0b0280;

    private View view7f0b01fd;

    public RegisterStationActivity_ViewBinding(RegisterStationActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set; otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source can be any view containing every id looked up below; each lookup is required, so a
     * layout missing one id makes construction throw instead of leaving a field null.
     */
    public RegisterStationActivity_ViewBinding(final RegisterStationActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message when the id is absent, naming
        // both the field and the method that depend on it.
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
        // castView checks the found view against ImageView before assigning, so a layout that
        // gives this id another view class fails here rather than at first use.
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        view7f0b01b0 = view;
        // The listener captures the final target parameter, not this.target, so clicks still reach
        // the activity after unbind clears the field, until unbind also removes the listener.
        // DebouncingOnClickListener drops clicks that arrive before the main thread runs the
        // re-enable it posts after a click; that gate is shared, so two bound views tapped
        // together produce one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to this same onClick, so the activity must tell
                // them apart from the View it receives.
                target.onClick(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does lookup and class
        // check in one call and keeps no reference in this object.
        target.meEtAccount = Utils.findRequiredViewAsType(source, R.id.me_et_account, "field 'meEtAccount'", EditText.class);
        target.meEtPassword = Utils.findRequiredViewAsType(source, R.id.me_et_password, "field 'meEtPassword'", EditText.class);
        target.meEtPasswordSecond = Utils.findRequiredViewAsType(source, R.id.me_et_password_second, "field 'meEtPasswordSecond'", EditText.class);
        target.meEtPhone = Utils.findRequiredViewAsType(source, R.id.me_et_phone, "field 'meEtPhone'", EditText.class);
        target.meEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.me_et_verification_code, "field 'meEtVerificationCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.me_get_verification_code, "field 'meGetVerificationCode' and method 'onClick'");
        target.meGetVerificationCode = Utils.castView(view, R.id.me_get_verification_code, "field 'meGetVerificationCode'", TextView.class);
        view7f0b01f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A LinearLayout takes a click listener like any View; castView only confirms its class.
        view = Utils.findRequiredView(source, R.id.login_ll_login, "field 'loginLlLogin' and method 'onClick'");
        target.loginLlLogin = Utils.castView(view, R.id.login_ll_login, "field 'loginLlLogin'", LinearLayout.class);
        view7f0b0173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Step containers are bound as plain LinearLayouts with no listener attached.
        target.meLlRegisterStep01 = Utils.findRequiredViewAsType(source, R.id.me_ll_register_step_01, "field 'meLlRegisterStep01'", LinearLayout.class);
        target.meEtStationName = Utils.findRequiredViewAsType(source, R.id.me_et_station_name, "field 'meEtStationName'", EditText.class);
        // Both the text and the icon of the city row forward to onClick, while meLlCity gets none;
        // the open-time, station-type and close-time rows follow the same pattern, so handlers see
        // two source views per row.
        view = Utils.findRequiredView(source, R.id.me_tv_city, "field 'meTvCity' and method 'onClick'");
        target.meTvCity = Utils.castView(view, R.id.me_tv_city, "field 'meTvCity'", TextView.class);
        view7f0b027f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_iv_city, "field 'meIvCity' and method 'onClick'");
        target.meIvCity = Utils.castView(view, R.id.me_iv_city, "field 'meIvCity'", ImageView.class);
        view7f0b01fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.meLlCity = Utils.findRequiredViewAsType(source, R.id.me_ll_city, "field 'meLlCity'", LinearLayout.class);
        target.meEtTown = Utils.findRequiredViewAsType(source, R.id.me_et_town, "field 'meEtTown'", EditText.class);
        target.meEtAddress = Utils.findRequiredViewAsType(source, R.id.me_et_address, "field 'meEtAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.me_tv_open_time, "field 'meTvOpenTime' and method 'onClick'");
        target.meTvOpenTime = Utils.castView(view, R.id.me_tv_open_time, "field 'meTvOpenTime'", TextView.class);
        view7f0b02b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_iv_open_time, "field 'meIvOpenTime' and method 'onClick'");
        target.meIvOpenTime = Utils.castView(view, R.id.me_iv_open_time, "field 'meIvOpenTime'", ImageView.class);
        view7f0b0209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.meLlOpenTime = Utils.findRequiredViewAsType(source, R.id.me_ll_open_time, "field 'meLlOpenTime'", LinearLayout.class);
        target.meEtStationPhone = Utils.findRequiredViewAsType(source, R.id.me_et_station_phone, "field 'meEtStationPhone'", EditText.class);
        target.meEtChargeName = Utils.findRequiredViewAsType(source, R.id.me_et_charge_name, "field 'meEtChargeName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.me_tv_station_type, "field 'meTvStationType' and method 'onClick'");
        target.meTvStationType = Utils.castView(view, R.id.me_tv_station_type, "field 'meTvStationType'", TextView.class);
        view7f0b02d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_iv_station_type, "field 'meIvStationType' and method 'onClick'");
        target.meIvStationType = Utils.castView(view, R.id.me_iv_station_type, "field 'meIvStationType'", ImageView.class);
        view7f0b021e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.meLlStationType = Utils.findRequiredViewAsType(source, R.id.me_ll_station_type, "field 'meLlStationType'", LinearLayout.class);
        target.meLlRegisterStep02 = Utils.findRequiredViewAsType(source, R.id.me_ll_register_step_02, "field 'meLlRegisterStep02'", LinearLayout.class);
        target.meEtIdCard = Utils.findRequiredViewAsType(source, R.id.me_et_id_card, "field 'meEtIdCard'", EditText.class);
        // The upload image views are each clickable and forward to the shared onClick.
        view = Utils.findRequiredView(source, R.id.me_iv_up_id_positive, "field 'meIvUpIdPositive' and method 'onClick'");
        target.meIvUpIdPositive = Utils.castView(view, R.id.me_iv_up_id_positive, "field 'meIvUpIdPositive'", ImageView.class);
        view7f0b0227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Field names need not follow the id: here the id is me_iv_up_id_back while the activity
        // field is melIvUpIdBack; renaming the field in the activity requires the same change in
        // this assignment, the description and unbind.
        view = Utils.findRequiredView(source, R.id.me_iv_up_id_back, "field 'melIvUpIdBack' and method 'onClick'");
        target.melIvUpIdBack = Utils.castView(view, R.id.me_iv_up_id_back, "field 'melIvUpIdBack'", ImageView.class);
        view7f0b0226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_iv_up_license, "field 'melIvUpLicense' and method 'onClick'");
        target.melIvUpLicense = Utils.castView(view, R.id.me_iv_up_license, "field 'melIvUpLicense'", ImageView.class);
        view7f0b0228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_iv_up_station_photo, "field 'melIvUpStationPhoto' and method 'onClick'");
        target.melIvUpStationPhoto = Utils.castView(view, R.id.me_iv_up_station_photo, "field 'melIvUpStationPhoto'", ImageView.class);
        view7f0b022a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.meLlRegisterStep03 = Utils.findRequiredViewAsType(source, R.id.me_ll_register_step_03, "field 'meLlRegisterStep03'", LinearLayout.class);
        target.meLlRegisterStep04 = Utils.findRequiredViewAsType(source, R.id.me_ll_register_step_04, "field 'meLlRegisterStep04'", LinearLayout.class);
        // The next button forwards to the same onClick as every other clickable view.
        view = Utils.findRequiredView(source, R.id.me_btn_next, "field 'meBtnNext' and method 'onClick'");
        target.meBtnNext = Utils.castView(view, R.id.me_btn_next, "field 'meBtnNext'", TextView.class);
        view7f0b01c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The close-time views are bound after the step containers and next button; the order of
        // lookups does not matter, since each searches the whole source tree independently.
        view = Utils.findRequiredView(source, R.id.me_tv_close_time, "field 'meTvCloseTime' and method 'onClick'");
        target.meTvCloseTime = Utils.castView(view, R.id.me_tv_close_time, "field 'meTvCloseTime'", TextView.class);
        view7f0b0280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_iv_close_time, "field 'meIvCloseTime' and method 'onClick'");
        target.meIvCloseTime = Utils.castView(view, R.id.me_iv_close_time, "field 'meIvCloseTime'", ImageView.class);
        view7f0b01fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.meLlCloseTime = Utils.findRequiredViewAsType(source, R.id.me_ll_close_time, "field 'meLlCloseTime'", LinearLayout.class);
        target.meLlIdCard = Utils.findRequiredViewAsType(source, R.id.me_ll_id_card, "field 'meLlIdCard'", LinearLayout.class);
        target.meLlUpIdPositive = Utils.findRequiredViewAsType(source, R.id.me_ll_up_id_positive, "field 'meLlUpIdPositive'", LinearLayout.class);
        target.meLlUpIdBack = Utils.findRequiredViewAsType(source, R.id.me_ll_up_id_back, "field 'meLlUpIdBack'", LinearLayout.class);
    }

    /**
     * Must run at most once per binding; a second call throws.
     */
    @Override
    public void unbind() {
        // Copies target to a local before clearing the field so the following statements can still
        // reach the activity.
        RegisterStationActivity target = this.target;
        // A null target means unbind already ran for this binding, so a repeated call fails
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this object holds no reference to the activity from here on.
        this.target = null;

        // Clearing the activity's fields drops its references to the view tree; any activity code
        // reading these fields afterwards sees null.
        target.meBack = null;
        target.meEtAccount = null;
        target.meEtPassword = null;
        target.meEtPasswordSecond = null;
        target.meEtPhone = null;
        target.meEtVerificationCode = null;
        target.meGetVerificationCode = null;
        target.loginLlLogin = null;
        target.meLlRegisterStep01 = null;
        target.meEtStationName = null;
        target.meTvCity = null;
        target.meIvCity = null;
        target.meLlCity = null;
        target.meEtTown = null;
        target.meEtAddress = null;
        target.meTvOpenTime = null;
        target.meIvOpenTime = null;
        target.meLlOpenTime = null;
        target.meEtStationPhone = null;
        target.meEtChargeName = null;
        target.meTvStationType = null;
        target.meIvStationType = null;
        target.meLlStationType = null;
        target.meLlRegisterStep02 = null;
        target.meEtIdCard = null;
        target.meIvUpIdPositive = null;
        target.melIvUpIdBack = null;
        target.melIvUpLicense = null;
        target.melIvUpStationPhoto = null;
        target.meLlRegisterStep03 = null;
        target.meLlRegisterStep04 = null;
        target.meBtnNext = null;
        target.meTvCloseTime = null;
        target.meIvCloseTime = null;
        target.meLlCloseTime = null;
        target.meLlIdCard = null;
        target.meLlUpIdPositive = null;
        target.meLlUpIdBack = null;

        // Each listener is detached before its field is cleared; this is what stops clicks
        // reaching target.onClick, because the listeners keep their own reference to the activity.
        view7f0b01b0.setOnClickListener(null);
        view7f0b01b0 = null;
        view7f0b01f3.setOnClickListener(null);
        view7f0b01f3 = null;
        view7f0b0173.setOnClickListener(null);
        view7f0b0173 = null;
        view7f0b027f.setOnClickListener(null);
        view7f0b027f = null;
        view7f0b01fb.setOnClickListener(null);
        view7f0b01fb = null;
        view7f0b02b0.setOnClickListener(null);
        view7f0b02b0 = null;
        view7f0b0209.setOnClickListener(null);
        view7f0b0209 = null;
        view7f0b02d1.setOnClickListener(null);
        view7f0b02d1 = null;
        view7f0b021e.setOnClickListener(null);
        view7f0b021e = null;
        view7f0b0227.setOnClickListener(null);
        view7f0b0227 = null;
        view7f0b0226.setOnClickListener(null);
        view7f0b0226 = null;
        view7f0b0228.setOnClickListener(null);
        view7f0b0228 = null;
        view7f0b022a.setOnClickListener(null);
        view7f0b022a = null;
        view7f0b01c0.setOnClickListener(null);
        view7f0b01c0 = null;
        view7f0b0280.setOnClickListener(null);
        view7f0b0280 = null;
        view7f0b01fd.setOnClickListener(null);
        view7f0b01fd = null;
    }
}

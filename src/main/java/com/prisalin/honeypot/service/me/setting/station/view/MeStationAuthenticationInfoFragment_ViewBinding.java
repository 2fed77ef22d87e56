/*
 * Binds a station authentication fragment's views from its inflated layout and routes clicks to
 * the fragment's single onClick handler. The constructor looks up each view by resource id and
 * stores it in the fragment's field. For the seven clickable views, it also keeps its own
 * reference and attaches a debouncing listener. unbind must run once; afterwards the fragment's
 * view fields are null, and those seven views no longer hold listeners that point back to the
 * fragment.
 */
package com.prisalin.honeypot.service.me.setting.station.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MeStationAuthenticationInfoFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind, and also serves as the bound-or-not flag, since unbind treats null as
     * already cleared.
     */
    private MeStationAuthenticationInfoFragment target;

    /**
     * Kept only so unbind can remove the listeners, because unbind nulls the fragment's own fields
     * before it gets to them.
     */
    private View meTvCityClickView;
    private View meIvCityClickView;
    private View meIvUpIdPositiveClickView;
    private View meIvUpIdBackClickView;
    private View meIvUpLicenseClickView;
    private View meIvUpStationClickView;
    private View meBtnConfirmClickView;

    public MeStationAuthenticationInfoFragment_ViewBinding(final MeStationAuthenticationInfoFragment target,
                                                           View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException, with this description in its message,
        // when the layout lacks the id, so a layout missing any bound view fails here at bind time
        // rather than later with a null field.
        View view = Utils.findRequiredView(source, R.id.me_tv_city, "field 'meTvCity' and method 'onClick'");
        target.meTvCity = Utils.castView(view, R.id.me_tv_city, "field 'meTvCity'", TextView.class);
        meTvCityClickView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // main thread, so a quick double tap reaches onClick once; the clicked View is passed on
        // so onClick can tell the controls apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_iv_city, "field 'meIvCity' and method 'onClick'");
        target.meIvCity = Utils.castView(view, R.id.me_iv_city, "field 'meIvCity'", ImageView.class);
        meIvCityClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The address and ID-card inputs get no listener, so they have no click view field and
        // unbind only nulls them.
        target.meTvAddress = Utils.findRequiredViewAsType(source, R.id.me_tv_address, "field 'meTvAddress'",
                EditText.class);
        target.meTvIdCard = Utils.findRequiredViewAsType(source, R.id.me_tv_id_card, "field 'meTvIdCard'",
                EditText.class);
        // The four image slots below follow the city views' pattern: each is stored, remembered
        // for unbind and routed to onClick.
        view = Utils.findRequiredView(source, R.id.me_iv_up_id_positive, "field " +
                        "'meIvUpIdPositive' and method 'onClick'");
        target.meIvUpIdPositive = Utils.castView(view, R.id.me_iv_up_id_positive, "field 'meIvUpIdPositive'",
                ImageView.class);
        meIvUpIdPositiveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_iv_up_id_back, "field 'meIvUpIdBack' and method " +
                "'onClick'");
        target.meIvUpIdBack = Utils.castView(view, R.id.me_iv_up_id_back, "field 'meIvUpIdBack'",
                ImageView.class);
        meIvUpIdBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_iv_up_license, "field 'meIvUpLicense' and method " +
                "'onClick'");
        target.meIvUpLicense = Utils.castView(view, R.id.me_iv_up_license, "field 'meIvUpLicense'",
                ImageView.class);
        meIvUpLicenseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_iv_up_station, "field 'meIvUpStation' and method " +
                "'onClick'");
        target.meIvUpStation = Utils.castView(view, R.id.me_iv_up_station, "field 'meIvUpStation'",
                ImageView.class);
        meIvUpStationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Cast to TextView, so the confirm control in the layout must be a TextView or a subclass;
        // castView throws IllegalStateException otherwise.
        view = Utils.findRequiredView(source, R.id.me_btn_confirm, "field 'meBtnConfirm' and method " +
                "'onClick'");
        target.meBtnConfirm = Utils.castView(view, R.id.me_btn_confirm, "field 'meBtnConfirm'",
                TextView.class);
        meBtnConfirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading into a local and clearing the field first makes a second unbind throw instead of
        // clearing again.
        MeStationAuthenticationInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meTvCity = null;
        target.meIvCity = null;
        target.meTvAddress = null;
        target.meTvIdCard = null;
        target.meIvUpIdPositive = null;
        target.meIvUpIdBack = null;
        target.meIvUpLicense = null;
        target.meIvUpStation = null;
        target.meBtnConfirm = null;

        // Removing each listener drops the anonymous class that holds the fragment, so the views
        // no longer keep the fragment reachable.
        meTvCityClickView.setOnClickListener(null);
        meTvCityClickView = null;
        meIvCityClickView.setOnClickListener(null);
        meIvCityClickView = null;
        meIvUpIdPositiveClickView.setOnClickListener(null);
        meIvUpIdPositiveClickView = null;
        meIvUpIdBackClickView.setOnClickListener(null);
        meIvUpIdBackClickView = null;
        meIvUpLicenseClickView.setOnClickListener(null);
        meIvUpLicenseClickView = null;
        meIvUpStationClickView.setOnClickListener(null);
        meIvUpStationClickView = null;
        meBtnConfirmClickView.setOnClickListener(null);
        meBtnConfirmClickView = null;
    }
}

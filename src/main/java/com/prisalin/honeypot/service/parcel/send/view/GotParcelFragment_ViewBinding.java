/*
 * Wires GotParcelFragment's annotated fields to the views under a given root and sends taps on the
 * search icon to its onClick. The constructor assigns each field and the single click listener,
 * and unbind reverses both; a binding can be unbound only once.
 */
package com.prisalin.honeypot.service.parcel.send.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.parcel.R;

public class GotParcelFragment_ViewBinding implements Unbinder {
    private GotParcelFragment target;

    /**
     * Held only so that unbind can detach the click listener it carries.
     */
    private View view7f0b035d;

    @UiThread
    public GotParcelFragment_ViewBinding(final GotParcelFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class makes the lookup fail at once, with the field
        // named in the message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
        target.parcelRecyclerviewSendParcel = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_send_parcel, "field 'parcelRecyclerviewSendParcel'", RecyclerView.class);
        target.parcelEtSearch = Utils.findRequiredViewAsType(source, R.id.main_et_search_waiting, "field 'parcelEtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.parcel_iv_search_logo, "field 'parcelIvSearchLogo' and method 'onClick'");
        target.parcelIvSearchLogo = Utils.castView(view, R.id.parcel_iv_search_logo, "field 'parcelIvSearchLogo'", ImageView.class);
        view7f0b035d = view;
        // The tap reaches the fragment's onClick through ButterKnife's debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GotParcelFragment target = this.target;
        // A null target marks an already cleared binding, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.parcelIvEmptyHint = null;
        target.parcelRecyclerviewSendParcel = null;
        target.parcelEtSearch = null;
        target.parcelIvSearchLogo = null;

        view7f0b035d.setOnClickListener(null);
        view7f0b035d = null;
    }
}

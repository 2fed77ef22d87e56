/*
 * Connects ApplyCooperativeActivity's annotated fields to the views in its layout and sends clicks
 * on the back, search icon, speech and photo views to its onClick. The constructor finds each
 * view, casts it and assigns the field. The four clickable views are also kept here so unbind can
 * detach their listeners. unbind reverses all of this by clearing the activity's fields and the
 * stored views, and it can run only once.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.view.apply;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.courier.R;

public class ApplyCooperativeActivity_ViewBinding implements Unbinder {
    private ApplyCooperativeActivity target;

    private View meBackClickView;
    private View parcelIvSearchLogoWaitingClickView;
    private View parcelTvSpeechClickView;
    private View parcelTvPhotoClickView;

    public ApplyCooperativeActivity_ViewBinding(ApplyCooperativeActivity target) {
        // The window's decor view is the search root, so the content view must already be set or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyCooperativeActivity_ViewBinding(final ApplyCooperativeActivity target, View source) {
        this.target = target;

        View view;
        // This view is both a field and a click source, so it is found once, then cast, and the
        // same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        meBackClickView = view;
        // The listener forwards each accepted click to target.onClick, where the activity runs its
        // own AntiShake check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The search field only needs its field set here, because its editor action is wired in
        // the activity.
        target.parcelEtSearchWaiting = Utils.findRequiredViewAsType(source, R.id.parcel_et_search_waiting, "field 'parcelEtSearchWaiting'", EditText.class);
        view = Utils.findRequiredView(source, R.id.parcel_iv_search_logo_waiting, "field 'parcelIvSearchLogoWaiting' and method 'onClick'");
        target.parcelIvSearchLogoWaiting = Utils.castView(view, R.id.parcel_iv_search_logo_waiting, "field 'parcelIvSearchLogoWaiting'", ImageView.class);
        parcelIvSearchLogoWaitingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.parcel_tv_speech, "field 'parcelTvSpeech' and method 'onClick'");
        target.parcelTvSpeech = Utils.castView(view, R.id.parcel_tv_speech, "field 'parcelTvSpeech'", TextView.class);
        parcelTvSpeechClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.parcel_tv_photo, "field 'parcelTvPhoto' and method 'onClick'");
        target.parcelTvPhoto = Utils.castView(view, R.id.parcel_tv_photo, "field 'parcelTvPhoto'", TextView.class);
        parcelTvPhotoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three views have no click handler, so no view reference is kept for them.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivManyEmptyHint = Utils.findRequiredViewAsType(source, R.id.iv_many_empty_hint, "field 'ivManyEmptyHint'", ImageView.class);
    }

    @Override
    public void unbind() {
        ApplyCooperativeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeated unbind fail at the null check above.
        this.target = null;

        target.meBack = null;
        target.parcelEtSearchWaiting = null;
        target.parcelIvSearchLogoWaiting = null;
        target.parcelTvSpeech = null;
        target.parcelTvPhoto = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.ivManyEmptyHint = null;

        // Removing the listeners stops the views from holding listeners that reference the
        // activity.
        meBackClickView.setOnClickListener(null);
        meBackClickView = null;
        parcelIvSearchLogoWaitingClickView.setOnClickListener(null);
        parcelIvSearchLogoWaitingClickView = null;
        parcelTvSpeechClickView.setOnClickListener(null);
        parcelTvSpeechClickView = null;
        parcelTvPhotoClickView.setOnClickListener(null);
        parcelTvPhotoClickView = null;
    }
}

/*
 * Finds each of ProfitRefundListActivity's annotated views under a source view, assigns them to
 * its fields, and attaches a click listener to the six views that its onClick handles; unbind
 * undoes both. The single-argument constructor searches the activity's decor view. Fields are set
 * directly, so each bound field must stay non-private. Each clickable view is also kept in a field
 * here so that unbind can remove its listener.
 */
package com.prisalin.honeypot.service.me.profit.view.refundlist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.common.widget.noscrollviewpager.NoScrollViewPager;
import com.prisalin.honeypot.service.me.R;

public class ProfitRefundListActivity_ViewBinding implements Unbinder {
    private ProfitRefundListActivity target;

    /**
     * These six fields hold the views that own listeners, separately from the activity's fields.
     * That way unbind can still detach the listeners after it has cleared the activity's
     * references.
     */
    private View meBackView;
    private View meRbReviewedView;
    private View meRbWaitReviewedView;
    private View parcelIvSearchLogoWaitingView;
    private View parcelTvSpeechView;
    private View parcelTvPhotoView;

    public ProfitRefundListActivity_ViewBinding(ProfitRefundListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProfitRefundListActivity_ViewBinding(final ProfitRefundListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with the description string if the id is
        // missing, and castView throws if the view has a different type.
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        meBackView = view;
        // Every listener here is a DebouncingOnClickListener, which ignores clicks until the
        // re-enable runnable it posted to the main thread has run. This applies to the radio
        // buttons too, even though onClick skips AntiShake for them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_rb_reviewed, "field 'meRbReviewed' and method 'onClick'");
        target.meRbReviewed = Utils.castView(view, R.id.me_rb_reviewed, "field 'meRbReviewed'", RadioButton.class);
        meRbReviewedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The radio group and the pager take no clicks, so each is found and typed in one step and
        // needs no field here.
        target.rgReviewedList = Utils.findRequiredViewAsType(source, R.id.rg_reviewed_list, "field 'rgReviewedList'", RadioGroup.class);
        target.meViewpagerContent = Utils.findRequiredViewAsType(source, R.id.me_viewpager_content, "field 'meViewpagerContent'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.me_rb_wait_reviewed, "field 'meRbWaitReviewed' and method 'onClick'");
        target.meRbWaitReviewed = Utils.castView(view, R.id.me_rb_wait_reviewed, "field 'meRbWaitReviewed'", RadioButton.class);
        meRbWaitReviewedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.parcelEtSearchWaiting = Utils.findRequiredViewAsType(source, R.id.parcel_et_search_waiting, "field 'parcelEtSearchWaiting'", EditText.class);
        view = Utils.findRequiredView(source, R.id.parcel_iv_search_logo_waiting, "field 'parcelIvSearchLogoWaiting' and method 'onClick'");
        target.parcelIvSearchLogoWaiting = Utils.castView(view, R.id.parcel_iv_search_logo_waiting, "field 'parcelIvSearchLogoWaiting'", ImageView.class);
        parcelIvSearchLogoWaitingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.parcel_tv_speech, "field 'parcelTvSpeech' and method 'onClick'");
        target.parcelTvSpeech = Utils.castView(view, R.id.parcel_tv_speech, "field 'parcelTvSpeech'", TextView.class);
        parcelTvSpeechView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.parcel_tv_photo, "field 'parcelTvPhoto' and method 'onClick'");
        target.parcelTvPhoto = Utils.castView(view, R.id.parcel_tv_photo, "field 'parcelTvPhoto'", TextView.class);
        parcelTvPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProfitRefundListActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's fields lets its views be collected; after unbind, the activity's
        // code must not use them.
        target.meBack = null;
        target.meRbReviewed = null;
        target.rgReviewedList = null;
        target.meViewpagerContent = null;
        target.meRbWaitReviewed = null;
        target.parcelEtSearchWaiting = null;
        target.parcelIvSearchLogoWaiting = null;
        target.parcelTvSpeech = null;
        target.parcelTvPhoto = null;

        // Listeners are removed from the retained views. Otherwise those views would still
        // reference the anonymous listeners, and through them the activity.
        meBackView.setOnClickListener(null);
        meBackView = null;
        meRbReviewedView.setOnClickListener(null);
        meRbReviewedView = null;
        meRbWaitReviewedView.setOnClickListener(null);
        meRbWaitReviewedView = null;
        parcelIvSearchLogoWaitingView.setOnClickListener(null);
        parcelIvSearchLogoWaitingView = null;
        parcelTvSpeechView.setOnClickListener(null);
        parcelTvSpeechView = null;
        parcelTvPhotoView.setOnClickListener(null);
        parcelTvPhotoView = null;
    }
}

/*
 * Connects CooperationManagerActivity's annotated fields and click handler to its inflated views
 * in the pattern ButterKnife generates. The constructor looks up each view by id, casts it to the
 * field's type and stores it in the activity, and each clickable view gets a debouncing listener
 * that forwards to onViewClicked. References to the clickable views are kept here so unbind can
 * clear their listeners and null every field the constructor set, after which this binder cannot
 * be used again.
 */
package com.prisalin.honeypot.service.me.cooperation.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.common.widget.noscrollviewpager.NoScrollViewPager;
import com.prisalin.honeypot.service.me.R;

public class CooperationManagerActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private CooperationManagerActivity target;

    /**
     * Views holding listeners, kept only so unbind can remove them; the radio group and pager get
     * no listener and are not kept.
     */
    private View meBackView;
    private View meCooperationHintView;
    private View meCbIsOpenView;
    private View meCooperationRbInCooperationView;
    private View meCooperationRbUnderReviewView;
    private View meCooperationRbPassFailedView;
    private View meCooperationRbEndView;

    /**
     * Binds against the window's decor view, so the content view must already be set or the
     * required-view lookups fail.
     */
    public CooperationManagerActivity_ViewBinding(CooperationManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CooperationManagerActivity_ViewBinding(CooperationManagerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, naming the field and
        // method from this description; castView then checks the view really is an ImageView.
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        meBackView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has run once more, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_cooperation_hint, "field 'meCooperationHint' and method 'onViewClicked'");
        target.meCooperationHint = Utils.castView(view, R.id.me_cooperation_hint, "field 'meCooperationHint'", TextView.class);
        meCooperationHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_cb_is_open, "field 'meCbIsOpen' and method 'onViewClicked'");
        target.meCbIsOpen = Utils.castView(view, R.id.me_cb_is_open, "field 'meCbIsOpen'", CheckBox.class);
        meCbIsOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The radio group is only checked from code, so it gets a typed lookup and no listener;
        // its buttons are bound one by one below.
        target.rgMeCooperationStates = Utils.findRequiredViewAsType(source, R.id.rg_me_cooperation_states, "field 'rgMeCooperationStates'", RadioGroup.class);

        // All four radio buttons share onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.me_cooperation_in_cooperation, "field 'meCooperationRbInCooperation' and method 'onViewClicked'");
        target.meCooperationRbInCooperation = Utils.castView(view, R.id.me_cooperation_in_cooperation, "field 'meCooperationRbInCooperation'", RadioButton.class);
        meCooperationRbInCooperationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_cooperation_under_review, "field 'meCooperationRbUnderReview' and method 'onViewClicked'");
        target.meCooperationRbUnderReview = Utils.castView(view, R.id.me_cooperation_under_review, "field 'meCooperationRbUnderReview'", RadioButton.class);
        meCooperationRbUnderReviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_cooperation_pass_failed, "field 'meCooperationRbPassFailed' and method 'onViewClicked'");
        target.meCooperationRbPassFailed = Utils.castView(view, R.id.me_cooperation_pass_failed, "field 'meCooperationRbPassFailed'", RadioButton.class);
        meCooperationRbPassFailedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The id is parcel_cooperation_end while the field is meCooperationRbEnd; onViewClicked
        // maps this id to pager index 3.
        view = Utils.findRequiredView(source, R.id.parcel_cooperation_end, "field 'meCooperationRbEnd' and method 'onViewClicked'");
        target.meCooperationRbEnd = Utils.castView(view, R.id.parcel_cooperation_end, "field 'meCooperationRbEnd'", RadioButton.class);
        meCooperationRbEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The pager is bound without a listener; its page-change listener is set in the activity's
        // initListener.
        target.meViewpagerCooperation = Utils.findRequiredViewAsType(source, R.id.me_viewpager_cooperation, "field 'meViewpagerCooperation'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        CooperationManagerActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any later use of them in the activity
        // fails.
        target.meBack = null;
        target.meCooperationHint = null;
        target.meCbIsOpen = null;
        target.rgMeCooperationStates = null;
        target.meCooperationRbInCooperation = null;
        target.meCooperationRbUnderReview = null;
        target.meCooperationRbPassFailed = null;
        target.meCooperationRbEnd = null;
        target.meViewpagerCooperation = null;

        // Each listener is removed before the reference is dropped, so the views no longer reach
        // the activity through their click listeners.
        meBackView.setOnClickListener(null);
        meBackView = null;
        meCooperationHintView.setOnClickListener(null);
        meCooperationHintView = null;
        meCbIsOpenView.setOnClickListener(null);
        meCbIsOpenView = null;

        meCooperationRbInCooperationView.setOnClickListener(null);
        meCooperationRbInCooperationView = null;

        meCooperationRbUnderReviewView.setOnClickListener(null);
        meCooperationRbUnderReviewView = null;

        meCooperationRbPassFailedView.setOnClickListener(null);
        meCooperationRbPassFailedView = null;

        meCooperationRbEndView.setOnClickListener(null);
        meCooperationRbEndView = null;

    }
}

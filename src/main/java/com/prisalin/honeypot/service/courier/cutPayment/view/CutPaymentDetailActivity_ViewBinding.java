/*
 * Wires CutPaymentDetailActivity to the views of its window and later tears that wiring down. The
 * constructor looks up each required view by id and stores it in the matching activity field. For
 * clickable views it also installs a debouncing listener that forwards to the activity's onClick,
 * and it keeps its own reference to each of those views. unbind reverses both steps: it clears the
 * activity's view fields, then removes every listener it set, using the saved references. The
 * one-argument constructor must run after the activity's content view is set, and unbind may run
 * only once.
 */
package com.prisalin.honeypot.service.courier.cutPayment.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.courier.R;

public class CutPaymentDetailActivity_ViewBinding implements Unbinder
{
    /**
     * Activity being bound; unbind sets it to null, which marks the bindings as released.
     */
    private CutPaymentDetailActivity target;

    /**
     * Each ClickView field keeps the view a listener was set on, so unbind can remove that
     * listener. This covers views that have no field on the activity, such as
     * common_rl_filtrate_06 and courier_ll_choice_all.
     */
    private View meBackClickView;
    private View courierTvRefundClickView;
    private View parcelIvSearchLogoWaitingClickView;
    private View parcelTvSpeechClickView;
    private View parcelTvPhotoClickView;
    private View commonLl01ClickView;
    private View commonLl02ClickView;
    private View commonLl03ClickView;
    private View courierBtnMultiClickView;
    private View commonRlFiltrate06ClickView;
    private View courierLlChoiceAllClickView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's window can be
     * found. Called before the content view is set, the required lookups would throw.
     */
    public CutPaymentDetailActivity_ViewBinding(CutPaymentDetailActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any root view that holds all the listed ids.
     */
    public CutPaymentDetailActivity_ViewBinding(CutPaymentDetailActivity target, View source)
    {
        this.target = target;

        View view;
        // A view that carries both a field and a click listener is found once as a plain View.
        // castView then checks its type for the field, and a mismatch throws with the quoted
        // description. The untyped reference is kept for the listener.
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        meBackClickView = view;
        // The listener captures the constructor's target parameter, not this.target, so clearing
        // this.target alone would not stop clicks from reaching the activity; unbind therefore
        // removes the listener as well. The debouncing base drops clicks that come too soon after
        // an earlier one. v is passed on so onClick can tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The same find, cast, remember and listen steps repeat for each clickable view; only the
        // id, field and description change.
        view = Utils.findRequiredView(source, R.id.courier_tv_refund, "field 'courierTvRefund' and method 'onClick'");
        target.courierTvRefund = Utils.castView(view, R.id.courier_tv_refund, "field 'courierTvRefund'", TextView.class);
        courierTvRefundClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The search field has no click handler, so a typed lookup is enough and no view reference
        // is kept.
        target.parcelEtSearchWaiting = Utils.findRequiredViewAsType(source, R.id.parcel_et_search_waiting, "field 'parcelEtSearchWaiting'", EditText.class);
        view = Utils.findRequiredView(source, R.id.parcel_iv_search_logo_waiting, "field 'parcelIvSearchLogoWaiting' and method 'onClick'");
        target.parcelIvSearchLogoWaiting = Utils.castView(view, R.id.parcel_iv_search_logo_waiting, "field 'parcelIvSearchLogoWaiting'", ImageView.class);
        parcelIvSearchLogoWaitingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.parcel_tv_speech, "field 'parcelTvSpeech' and method 'onClick'");
        target.parcelTvSpeech = Utils.castView(view, R.id.parcel_tv_speech, "field 'parcelTvSpeech'", TextView.class);
        parcelTvSpeechClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.parcel_tv_photo, "field 'parcelTvPhoto' and method 'onClick'");
        target.parcelTvPhoto = Utils.castView(view, R.id.parcel_tv_photo, "field 'parcelTvPhoto'", TextView.class);
        parcelTvPhotoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.commonTv01 = Utils.findRequiredViewAsType(source, R.id.common_tv_01, "field 'commonTv01'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_ll_01, "field 'commonLl01' and method 'onClick'");
        target.commonLl01 = Utils.castView(view, R.id.common_ll_01, "field 'commonLl01'", LinearLayout.class);
        commonLl01ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.commonTv02 = Utils.findRequiredViewAsType(source, R.id.common_tv_02, "field 'commonTv02'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_ll_02, "field 'commonLl02' and method 'onClick'");
        target.commonLl02 = Utils.castView(view, R.id.common_ll_02, "field 'commonLl02'", LinearLayout.class);
        commonLl02ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.commonTv03 = Utils.findRequiredViewAsType(source, R.id.common_tv_03, "field 'commonTv03'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_ll_03, "field 'commonLl03' and method 'onClick'");
        target.commonLl03 = Utils.castView(view, R.id.common_ll_03, "field 'commonLl03'", LinearLayout.class);
        commonLl03ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.commonRlCondition = Utils.findRequiredViewAsType(source, R.id.common_rl_condition, "field 'commonRlCondition'", LinearLayout.class);
        target.commonTvPickup = Utils.findRequiredViewAsType(source, R.id.common_tv_pickup, "field 'commonTvPickup'", TextView.class);
        // main is bound as a plain View, so no cast or type check is done.
        target.main = Utils.findRequiredView(source, R.id.main, "field 'main'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.courierIvManyEmptyHint = Utils.findRequiredViewAsType(source, R.id.courier_iv_many_empty_hint, "field 'courierIvManyEmptyHint'", ImageView.class);
        target.courierCbChoiceAll = Utils.findRequiredViewAsType(source, R.id.courier_cb_choice_all, "field 'courierCbChoiceAll'", CheckBox.class);
        target.courierTvChoiceAll = Utils.findRequiredViewAsType(source, R.id.courier_tv_choice_all, "field 'courierTvChoiceAll'", TextView.class);
        view = Utils.findRequiredView(source, R.id.courier_btn_multi, "field 'courierBtnMulti' and method 'onClick'");
        target.courierBtnMulti = Utils.castView(view, R.id.courier_btn_multi, "field 'courierBtnMulti'", TextView.class);
        courierBtnMultiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.courierLlBottom = Utils.findRequiredViewAsType(source, R.id.courier_ll_bottom, "field 'courierLlBottom'", LinearLayout.class);
        // These two ids have a click handler but no field, so the description names only the
        // method and nothing is stored on the activity.
        view = Utils.findRequiredView(source, R.id.common_rl_filtrate_06, "method 'onClick'");
        commonRlFiltrate06ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.courier_ll_choice_all, "method 'onClick'");
        courierLlChoiceAllClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        // Reading this.target into a local and nulling the field first means any second unbind
        // reaches the throw.
        CutPaymentDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views; any use of them after
        // unbind finds null.
        target.meBack = null;
        target.courierTvRefund = null;
        target.parcelEtSearchWaiting = null;
        target.parcelIvSearchLogoWaiting = null;
        target.parcelTvSpeech = null;
        target.parcelTvPhoto = null;
        target.commonTv01 = null;
        target.commonLl01 = null;
        target.commonTv02 = null;
        target.commonLl02 = null;
        target.commonTv03 = null;
        target.commonLl03 = null;
        target.commonRlCondition = null;
        target.commonTvPickup = null;
        target.main = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.courierIvManyEmptyHint = null;
        target.courierCbChoiceAll = null;
        target.courierTvChoiceAll = null;
        target.courierBtnMulti = null;
        target.courierLlBottom = null;

        // Listeners are removed after the fields, so each view loses the listener that holds the
        // activity, and then the saved view reference is dropped too.
        meBackClickView.setOnClickListener(null);
        meBackClickView = null;
        courierTvRefundClickView.setOnClickListener(null);
        courierTvRefundClickView = null;
        parcelIvSearchLogoWaitingClickView.setOnClickListener(null);
        parcelIvSearchLogoWaitingClickView = null;
        parcelTvSpeechClickView.setOnClickListener(null);
        parcelTvSpeechClickView = null;
        parcelTvPhotoClickView.setOnClickListener(null);
        parcelTvPhotoClickView = null;
        commonLl01ClickView.setOnClickListener(null);
        commonLl01ClickView = null;
        commonLl02ClickView.setOnClickListener(null);
        commonLl02ClickView = null;
        commonLl03ClickView.setOnClickListener(null);
        commonLl03ClickView = null;
        courierBtnMultiClickView.setOnClickListener(null);
        courierBtnMultiClickView = null;
        commonRlFiltrate06ClickView.setOnClickListener(null);
        commonRlFiltrate06ClickView = null;
        courierLlChoiceAllClickView.setOnClickListener(null);
        courierLlChoiceAllClickView = null;
    }
}

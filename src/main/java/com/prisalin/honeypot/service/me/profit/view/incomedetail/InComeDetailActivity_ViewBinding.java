/*
 * Looks up the views of the income detail screen inside a source view, stores them in the
 * activity's view fields, and routes clicks on fifteen of them to the activity's single
 * onClick(View) method. The constructor does all binding at once and keeps its own reference to
 * every view it gave a listener. unbind() later uses those references to detach the listeners, and
 * it nulls every activity field the constructor filled. Binding must happen after the layout
 * exists under the source view, and unbind() may run only once per instance.
 */
package com.prisalin.honeypot.service.me.profit.view.incomedetail;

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
import com.prisalin.honeypot.service.me.R;

public class InComeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind() sets this to null, and that null is what marks
     * the binding as cleared.
     */
    private InComeDetailActivity target;

    /**
     * Each of these fields holds one view that got a click listener, so unbind() can remove the
     * listener even for views the activity keeps no field for.
     */
    private View view7f0b01b0;
    private View view7f0b0310;
    private View view7f0b0332;
    private View view7f0b032c;
    private View view7f0b0076;
    private View view7f0b0075;
    private View view7f0b01d0;
    private View view7f0b027e;
    private View view7f0b02aa;
    private View view7f0b0070;
    private View view7f0b0071;
    private View view7f0b0072;
    private View view7f0b01bc;
    private View view7f0b007f;
    private View view7f0b0080;

    /**
     * Binds against the window's decor view, so it has to run after the activity has set its
     * content view; otherwise the first required lookup finds nothing and throws.
     */
    public InComeDetailActivity_ViewBinding(InComeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in a fixed order and stop at the first failure. Utils.findRequiredView throws
     * IllegalStateException when the id is absent under source, and its message names the field or
     * method from the description string. castView throws when the view is not of the expected
     * class.
     */
    public InComeDetailActivity_ViewBinding(final InComeDetailActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found only once. The view is cast for
        // the field, and the same view is kept in a binding field and given the listener.
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        view7f0b01b0 = view;
        // All fifteen listeners call the same target.onClick(v) and pass the clicked view, so the
        // activity must tell the sources apart by the view's id. DebouncingOnClickListener ignores
        // a click that comes too soon after the previous one, which keeps double taps from
        // reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A view that only displays data goes through findRequiredViewAsType, which does the
        // lookup and the cast in one call. It gets no listener and no binding field here.
        target.parcelTitle = Utils.findRequiredViewAsType(source, R.id.parcel_title, "field 'parcelTitle'", TextView.class);
        target.parcelEtSearchWaiting = Utils.findRequiredViewAsType(source, R.id.parcel_et_search_waiting, "field 'parcelEtSearchWaiting'", EditText.class);
        view = Utils.findRequiredView(source, R.id.parcel_iv_search_logo_waiting, "field 'parcelIvSearchLogoWaiting' and method 'onClick'");
        target.parcelIvSearchLogoWaiting = Utils.castView(view, R.id.parcel_iv_search_logo_waiting, "field 'parcelIvSearchLogoWaiting'", ImageView.class);
        view7f0b0310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.parcel_tv_speech, "field 'parcelTvSpeech' and method 'onClick'");
        target.parcelTvSpeech = Utils.castView(view, R.id.parcel_tv_speech, "field 'parcelTvSpeech'", TextView.class);
        view7f0b0332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.parcel_tv_photo, "field 'parcelTvPhoto' and method 'onClick'");
        target.parcelTvPhoto = Utils.castView(view, R.id.parcel_tv_photo, "field 'parcelTvPhoto'", TextView.class);
        view7f0b032c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The state label and its row are bound separately: the TextView only displays, while the
        // enclosing LinearLayout row takes the click.
        target.commonTvState = Utils.findRequiredViewAsType(source, R.id.common_tv_state, "field 'commonTvState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_ll_state, "field 'commonLlState' and method 'onClick'");
        target.commonLlState = Utils.castView(view, R.id.common_ll_state, "field 'commonLlState'", LinearLayout.class);
        view7f0b0076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.commonTvExpressCompany = Utils.findRequiredViewAsType(source, R.id.common_tv_express_company, "field 'commonTvExpressCompany'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_ll_express_company, "field 'commonLlExpressCompany' and method 'onClick'");
        target.commonLlExpressCompany = Utils.castView(view, R.id.common_ll_express_company, "field 'commonLlExpressCompany'", LinearLayout.class);
        view7f0b0075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.commonTvPickup = Utils.findRequiredViewAsType(source, R.id.common_tv_pickup, "field 'commonTvPickup'", TextView.class);
        // main is kept as a plain View, so no cast and no type check happen for it.
        target.main = Utils.findRequiredView(source, R.id.main, "field 'main'");
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.meIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.me_iv_empty_hint, "field 'meIvEmptyHint'", ImageView.class);
        // A CheckBox flips its checked state before its click listeners run, so onClick already
        // sees the new value of meCbChoiceAll.
        view = Utils.findRequiredView(source, R.id.me_cb_choice_all, "field 'meCbChoiceAll' and method 'onClick'");
        target.meCbChoiceAll = Utils.castView(view, R.id.me_cb_choice_all, "field 'meCbChoiceAll'", CheckBox.class);
        view7f0b01d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_tv_choice_all, "field 'meTvChoiceAll' and method 'onClick'");
        target.meTvChoiceAll = Utils.castView(view, R.id.me_tv_choice_all, "field 'meTvChoiceAll'", TextView.class);
        view7f0b027e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.meLlBottom = Utils.findRequiredViewAsType(source, R.id.me_ll_bottom, "field 'meLlBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.me_tv_multiply, "field 'meTvMultiply' and method 'onClick'");
        target.meTvMultiply = Utils.castView(view, R.id.me_tv_multiply, "field 'meTvMultiply'", TextView.class);
        view7f0b02aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.commonLlCondition03 = Utils.findRequiredViewAsType(source, R.id.common_ll_condition_03, "field 'commonLlCondition03'", LinearLayout.class);
        target.commonTv01 = Utils.findRequiredViewAsType(source, R.id.common_tv_01, "field 'commonTv01'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_ll_01, "field 'commonLl01' and method 'onClick'");
        target.commonLl01 = Utils.castView(view, R.id.common_ll_01, "field 'commonLl01'", LinearLayout.class);
        view7f0b0070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.commonTv02 = Utils.findRequiredViewAsType(source, R.id.common_tv_02, "field 'commonTv02'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_ll_02, "field 'commonLl02' and method 'onClick'");
        target.commonLl02 = Utils.castView(view, R.id.common_ll_02, "field 'commonLl02'", LinearLayout.class);
        view7f0b0071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.commonTv03 = Utils.findRequiredViewAsType(source, R.id.common_tv_03, "field 'commonTv03'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_ll_03, "field 'commonLl03' and method 'onClick'");
        target.commonLl03 = Utils.castView(view, R.id.common_ll_03, "field 'commonLl03'", LinearLayout.class);
        view7f0b0072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The cast class has to match the layout: if the view at common_rl_condition is not a
        // LinearLayout, binding throws at this point and no later view gets bound.
        target.commonRlCondition = Utils.findRequiredViewAsType(source, R.id.common_rl_condition, "field 'commonRlCondition'", LinearLayout.class);
        target.commonLlCondition06 = Utils.findRequiredViewAsType(source, R.id.common_ll_condition_06, "field 'commonLlCondition06'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.me_btn_deduction, "field 'meBtnDeduction' and method 'onClick'");
        target.meBtnDeduction = Utils.castView(view, R.id.me_btn_deduction, "field 'meBtnDeduction'", TextView.class);
        view7f0b01bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The two filter rows are bound only for their clicks. The activity has no field for them,
        // so only view7f0b007f and view7f0b0080 keep these rows reachable for unbind().
        view = Utils.findRequiredView(source, R.id.common_rl_filtrate_03, "method 'onClick'");
        view7f0b007f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_rl_filtrate_06, "method 'onClick'");
        view7f0b0080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases the activity's view references and detaches every listener the constructor set. It
     * changes no other state on the views, and the views stay in the hierarchy.
     */
    @Override
    public void unbind() {
        InComeDetailActivity target = this.target;
        // A second call on the same binding fails here instead of reaching the null fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field work, so any later call trips the state check
        // above, even if a step below throws.
        this.target = null;

        // Nulls all 29 view fields the constructor filled, so the activity holds no views from
        // this binding afterwards.
        target.meBack = null;
        target.parcelTitle = null;
        target.parcelEtSearchWaiting = null;
        target.parcelIvSearchLogoWaiting = null;
        target.parcelTvSpeech = null;
        target.parcelTvPhoto = null;
        target.commonTvState = null;
        target.commonLlState = null;
        target.commonTvExpressCompany = null;
        target.commonLlExpressCompany = null;
        target.commonTvPickup = null;
        target.main = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.meIvEmptyHint = null;
        target.meCbChoiceAll = null;
        target.meTvChoiceAll = null;
        target.meLlBottom = null;
        target.meTvMultiply = null;
        target.commonLlCondition03 = null;
        target.commonTv01 = null;
        target.commonLl01 = null;
        target.commonTv02 = null;
        target.commonLl02 = null;
        target.commonTv03 = null;
        target.commonLl03 = null;
        target.commonRlCondition = null;
        target.commonLlCondition06 = null;
        target.meBtnDeduction = null;

        // Removing the listener drops the anonymous listener object, and with it that object's
        // captured reference to the activity, which the view would otherwise keep alive. The
        // stored view reference is then cleared as well.
        view7f0b01b0.setOnClickListener(null);
        view7f0b01b0 = null;
        view7f0b0310.setOnClickListener(null);
        view7f0b0310 = null;
        view7f0b0332.setOnClickListener(null);
        view7f0b0332 = null;
        view7f0b032c.setOnClickListener(null);
        view7f0b032c = null;
        view7f0b0076.setOnClickListener(null);
        view7f0b0076 = null;
        view7f0b0075.setOnClickListener(null);
        view7f0b0075 = null;
        view7f0b01d0.setOnClickListener(null);
        view7f0b01d0 = null;
        view7f0b027e.setOnClickListener(null);
        view7f0b027e = null;
        view7f0b02aa.setOnClickListener(null);
        view7f0b02aa = null;
        view7f0b0070.setOnClickListener(null);
        view7f0b0070 = null;
        view7f0b0071.setOnClickListener(null);
        view7f0b0071 = null;
        view7f0b0072.setOnClickListener(null);
        view7f0b0072 = null;
        view7f0b01bc.setOnClickListener(null);
        view7f0b01bc = null;
        view7f0b007f.setOnClickListener(null);
        view7f0b007f = null;
        // This is the last of the fifteen stored views. After this line the binding holds neither
        // views nor the activity.
        view7f0b0080.setOnClickListener(null);
        view7f0b0080 = null;
    }
}

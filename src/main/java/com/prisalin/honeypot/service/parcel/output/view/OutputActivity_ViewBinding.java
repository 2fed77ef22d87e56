/*
 * Wires OutputActivity's fields and its click handler to views under a given root, and undoes that
 * in unbind. The constructor looks up each required view by id and casts it to its field type. It
 * attaches debouncing listeners to the total label and back button that forward to onViewClicked,
 * keeping those two views so unbind can detach them. unbind clears the activity's fields and may
 * run only once.
 */
package com.prisalin.honeypot.service.parcel.output.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.parcel.R;

public class OutputActivity_ViewBinding implements Unbinder {
    private OutputActivity target;

    /**
     * Held only so unbind can remove the click listeners.
     */
    private View parcelTotalClickable;
    private View meBackClickable;

    @UiThread
    public OutputActivity_ViewBinding(OutputActivity target) {
        // When built from the activity alone, the window's decor view is the root searched for
        // every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutputActivity_ViewBinding(final OutputActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails with an exception naming this field and method if the id is absent from
        // the layout.
        view = Utils.findRequiredView(source, R.id.parcel_total, "field 'parcelTotal' and method 'onViewClicked'");
        target.parcelTotal = Utils.castView(view, R.id.parcel_total, "field 'parcelTotal'", TextView.class);
        parcelTotalClickable = view;
        // The debouncing listener drops clicks that arrive right after one it has just handled,
        // before onViewClicked applies its own AntiShake check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        meBackClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without click handling are looked up and cast in one step.
        target.parcelRecyclerviewOutput = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_output, "field 'parcelRecyclerviewOutput'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutputActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views.
        target.parcelTotal = null;
        target.meBack = null;
        target.parcelRecyclerviewOutput = null;
        target.refreshLayout = null;
        target.parcelIvEmptyHint=null;

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // the activity.
        parcelTotalClickable.setOnClickListener(null);
        parcelTotalClickable = null;
        meBackClickable.setOnClickListener(null);
        meBackClickable = null;
    }
}

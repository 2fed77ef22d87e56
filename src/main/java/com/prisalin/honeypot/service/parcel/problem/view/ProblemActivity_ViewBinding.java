/*
 * Binds ProblemActivity's recycler field to the R.id.recycler view found under a source view,
 * which by default is the activity's decor view, and clears the field again on unbind.
 * findRequiredViewAsType fails at bind time if the view is missing or of another type. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.prisalin.honeypot.service.parcel.problem.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.parcel.R;

public class ProblemActivity_ViewBinding implements Unbinder {
    private ProblemActivity target;

    @UiThread
    public ProblemActivity_ViewBinding(ProblemActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProblemActivity_ViewBinding(ProblemActivity target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProblemActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}

/*
 * Binds the six shared views of a MyViewHolder1 item layout to that holder's fields, and clears
 * them again on unbind. The constructor looks up each view by id in the given source view, and
 * unbind nulls the same fields once, so each binding is created, then unbound a single time.
 */
package com.prisalin.honeypot.service.me.setting.print.model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MePrintModelRecyclerAdapter$MyViewHolder1_ViewBinding implements Unbinder {
  private MePrintModelRecyclerAdapter.MyViewHolder1 target;

  @UiThread
  public MePrintModelRecyclerAdapter$MyViewHolder1_ViewBinding(
      MePrintModelRecyclerAdapter.MyViewHolder1 target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not in the source view, so
    // every item layout used with this holder must contain all six ids.
    target.meLlLogoDate = Utils.findRequiredView(source, R.id.me_ll_logo_date, "field 'meLlLogoDate'");
    target.meTvLogo = Utils.findRequiredViewAsType(source, R.id.me_tv_logo, "field 'meTvLogo'", TextView.class);
    target.meTvDate = Utils.findRequiredViewAsType(source, R.id.me_tv_date, "field 'meTvDate'", TextView.class);
    target.meTvPickupCode = Utils.findRequiredViewAsType(source, R.id.me_tv_pickup_code, "field 'meTvPickupCode'", TextView.class);
    target.meTvModelName = Utils.findRequiredViewAsType(source, R.id.me_tv_model_name, "field 'meTvModelName'", TextView.class);
    target.meIvChoice = Utils.findRequiredViewAsType(source, R.id.me_iv_choice, "field 'meIvChoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MePrintModelRecyclerAdapter.MyViewHolder1 target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meLlLogoDate = null;
    target.meTvLogo = null;
    target.meTvDate = null;
    target.meTvPickupCode = null;
    target.meTvModelName = null;
    target.meIvChoice = null;
  }
}

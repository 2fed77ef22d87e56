/*
 * Connects a list row's check icon, company-name text and amount input to the matching fields of
 * an ExpressListAdapter.MyViewHolder, and later clears them so the holder no longer keeps the
 * views.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class ExpressListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExpressListAdapter.MyViewHolder target;

  public ExpressListAdapter$MyViewHolder_ViewBinding(ExpressListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the id or the view has another type, so a
    // layout change shows up when the row is created, not at first use.
    target.checkOption = Utils.findRequiredViewAsType(source, R.id.checkOption, "field 'checkOption'", ImageView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    ExpressListAdapter.MyViewHolder target = this.target;
    // A second unbind call is rejected, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkOption = null;
    target.tvExpressName = null;
    target.etMoney = null;
  }
}

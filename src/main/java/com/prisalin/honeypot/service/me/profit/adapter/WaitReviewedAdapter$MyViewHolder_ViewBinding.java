/*
 * Connects the refund review row to its view holder. The constructor finds thirteen views by id
 * and stores them in the holder's fields: the check box, the text fields, the reject reason and
 * bottom containers, and the reject and pass buttons. unbind sets all of them back to null. unbind
 * has to come after the constructor and can run only once.
 */
package com.prisalin.honeypot.service.me.profit.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class WaitReviewedAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  private WaitReviewedAdapter.MyViewHolder target;

  public WaitReviewedAdapter$MyViewHolder_ViewBinding(WaitReviewedAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the row lacks a view with that id, or
    // when the view is not of the requested type.
    target.meCheckboxCheck = Utils.findRequiredViewAsType(source, R.id.me_checkbox_check, "field 'meCheckboxCheck'", CheckBox.class);
    target.meTvName = Utils.findRequiredViewAsType(source, R.id.me_tv_name, "field 'meTvName'", TextView.class);
    target.meTvTime = Utils.findRequiredViewAsType(source, R.id.me_tv_time, "field 'meTvTime'", TextView.class);
    target.meTvRefundState = Utils.findRequiredViewAsType(source, R.id.me_tv_refund_state, "field 'meTvRefundState'", TextView.class);
    target.meTvPrice = Utils.findRequiredViewAsType(source, R.id.me_tv_price, "field 'meTvPrice'", TextView.class);
    target.meTvExpressNum = Utils.findRequiredViewAsType(source, R.id.me_tv_express_num, "field 'meTvExpressNum'", TextView.class);
    target.meTvPhone = Utils.findRequiredViewAsType(source, R.id.me_tv_phone, "field 'meTvPhone'", TextView.class);
    target.meLlRejectReason = Utils.findRequiredViewAsType(source, R.id.me_ll_reject_reason, "field 'meLlRejectReason'", LinearLayout.class);
    target.meTvReturnReason = Utils.findRequiredViewAsType(source, R.id.me_tv_return_reason, "field 'meTvReturnReason'", TextView.class);
    target.meTvRejectReason = Utils.findRequiredViewAsType(source, R.id.me_tv_reject_reason, "field 'meTvRejectReason'", TextView.class);
    target.meLlBottom = Utils.findRequiredViewAsType(source, R.id.me_ll_bottom, "field 'meLlBottom'", LinearLayout.class);
    target.meTvReject = Utils.findRequiredViewAsType(source, R.id.me_tv_reject, "field 'meTvReject'", TextView.class);
    target.meTvPass = Utils.findRequiredViewAsType(source, R.id.me_tv_pass, "field 'meTvPass'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitReviewedAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a second call finds null above and throws
    // instead of doing nothing.
    this.target = null;

    target.meCheckboxCheck = null;
    target.meTvName = null;
    target.meTvTime = null;
    target.meTvRefundState = null;
    target.meTvPrice = null;
    target.meTvExpressNum = null;
    target.meTvPhone = null;
    target.meLlRejectReason = null;
    target.meTvReturnReason = null;
    target.meTvRejectReason = null;
    target.meLlBottom = null;
    target.meTvReject = null;
    target.meTvPass = null;
  }
}

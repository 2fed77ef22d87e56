/*
 * Connects the view fields of a cut-payment list row holder to the views inside that row, and
 * later releases them. When MyViewHolder calls ButterKnife.bind, the constructor fills all eleven
 * fields by id from the row's root view. unbind then clears those same fields, and it may be
 * called only once per binding.
 */
package com.prisalin.honeypot.service.courier.cutPayment.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class CutPaymentAdapter$MyViewHolder_ViewBinding implements Unbinder
{
    /**
     * Holder whose fields are written; unbind sets this to null, and that is how a second unbind
     * is detected.
     */
    private CutPaymentAdapter.MyViewHolder target;

    /**
     * source is the row's root view. Each lookup searches it by id and casts the result to the
     * given class. The quoted text names the field in the exception thrown when a required view is
     * missing, so a row layout without one of these ids fails here at bind time rather than later
     * with a null field.
     */
    public CutPaymentAdapter$MyViewHolder_ViewBinding(CutPaymentAdapter.MyViewHolder target, View source)
    {
        this.target = target;

        target.courierTvShopNum = Utils.findRequiredViewAsType(source, R.id.courier_tv_shop_num, "field 'courierTvShopNum'", TextView.class);
        target.courierTvState = Utils.findRequiredViewAsType(source, R.id.courier_tv_state, "field 'courierTvState'", TextView.class);
        target.courierTvShopName = Utils.findRequiredViewAsType(source, R.id.courier_tv_shop_name, "field 'courierTvShopName'", TextView.class);
        target.courierTvShopAddress = Utils.findRequiredViewAsType(source, R.id.courier_tv_shop_address, "field 'courierTvShopAddress'", TextView.class);
        target.courierTvEndReason = Utils.findRequiredViewAsType(source, R.id.courier_tv_end_reason, "field 'courierTvEndReason'", TextView.class);
        target.courierLlEndReason = Utils.findRequiredViewAsType(source, R.id.courier_ll_end_reason, "field 'courierLlEndReason'", LinearLayout.class);
        target.courierTvPrice = Utils.findRequiredViewAsType(source, R.id.courier_tv_price, "field 'courierTvPrice'", TextView.class);
        target.courierTvEndState = Utils.findRequiredViewAsType(source, R.id.courier_tv_end_state, "field 'courierTvEndState'", TextView.class);
        target.courierTvApply = Utils.findRequiredViewAsType(source, R.id.courier_tv_apply, "field 'courierTvApply'", TextView.class);
        target.courierLlBottom = Utils.findRequiredViewAsType(source, R.id.courier_ll_bottom, "field 'courierLlBottom'", LinearLayout.class);
        target.courierLlDetail = Utils.findRequiredViewAsType(source, R.id.courier_ll_detail, "field 'courierLlDetail'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        CutPaymentAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reading this.target into a local and nulling the field before clearing anything means
        // any later unbind call reaches the throw above.
        this.target = null;

        target.courierTvShopNum = null;
        target.courierTvState = null;
        target.courierTvShopName = null;
        target.courierTvShopAddress = null;
        target.courierTvEndReason = null;
        target.courierLlEndReason = null;
        target.courierTvPrice = null;
        target.courierTvEndState = null;
        target.courierTvApply = null;
        target.courierLlBottom = null;
        target.courierLlDetail = null;
    }
}

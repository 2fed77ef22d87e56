/*
 * Finds the five title and five content TextViews of a CooperativeHistoryAdapter.MyViewHolder row
 * in the inflated view by resource id and assigns them to the holder; unbind nulls all ten fields.
 * Construction must come before the adapter binds any row. Unbind can succeed only once, because a
 * second call finds target already null and throws.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class CooperativeHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private CooperativeHistoryAdapter.MyViewHolder target;

  public CooperativeHistoryAdapter$MyViewHolder_ViewBinding(CooperativeHistoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every id must exist in the history item layout. A missing view, or one of the wrong type,
    // raises an error that names the field string given here.
    target.courierTvTitle01 = Utils.findRequiredViewAsType(source, R.id.courier_tv_title_01, "field 'courierTvTitle01'", TextView.class);
    target.courierTvContent01 = Utils.findRequiredViewAsType(source, R.id.courier_tv_content_01, "field 'courierTvContent01'", TextView.class);
    target.courierTvTitle02 = Utils.findRequiredViewAsType(source, R.id.courier_tv_title_02, "field 'courierTvTitle02'", TextView.class);
    target.courierTvContent02 = Utils.findRequiredViewAsType(source, R.id.courier_tv_content_02, "field 'courierTvContent02'", TextView.class);
    target.courierTvTitle03 = Utils.findRequiredViewAsType(source, R.id.courier_tv_title_03, "field 'courierTvTitle03'", TextView.class);
    target.courierTvContent03 = Utils.findRequiredViewAsType(source, R.id.courier_tv_content_03, "field 'courierTvContent03'", TextView.class);
    target.courierTvTitle04 = Utils.findRequiredViewAsType(source, R.id.courier_tv_title_04, "field 'courierTvTitle04'", TextView.class);
    target.courierTvContent04 = Utils.findRequiredViewAsType(source, R.id.courier_tv_content_04, "field 'courierTvContent04'", TextView.class);
    target.courierTvTitle05 = Utils.findRequiredViewAsType(source, R.id.courier_tv_title_05, "field 'courierTvTitle05'", TextView.class);
    target.courierTvContent05 = Utils.findRequiredViewAsType(source, R.id.courier_tv_content_05, "field 'courierTvContent05'", TextView.class);
  }

  @Override
  public void unbind() {
    CooperativeHistoryAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above rejects any later call.
    this.target = null;

    target.courierTvTitle01 = null;
    target.courierTvContent01 = null;
    target.courierTvTitle02 = null;
    target.courierTvContent02 = null;
    target.courierTvTitle03 = null;
    target.courierTvContent03 = null;
    target.courierTvTitle04 = null;
    target.courierTvContent04 = null;
    target.courierTvTitle05 = null;
    target.courierTvContent05 = null;
  }
}

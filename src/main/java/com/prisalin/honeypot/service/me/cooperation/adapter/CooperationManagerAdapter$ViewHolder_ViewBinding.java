/*
 * Binds the five views of a CooperationManagerAdapter.ViewHolder and later releases them. The
 * constructor finds each view in source by its R id, requiring it to exist with the given type.
 * unbind nulls those same fields. unbind works once, because it clears target first.
 */
package com.prisalin.honeypot.service.me.cooperation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class CooperationManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CooperationManagerAdapter.ViewHolder target;

  public CooperationManagerAdapter$ViewHolder_ViewBinding(CooperationManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or has
    // another type. The quoted field name appears in that error.
    target.meTvStaffPhone = Utils.findRequiredViewAsType(source, R.id.me_tv_staff_phone, "field 'meTvStaffPhone'", TextView.class);
    target.meTvShopDetail = Utils.findRequiredViewAsType(source, R.id.me_tv_shop_detail, "field 'meTvShopDetail'", TextView.class);
    target.meTvState = Utils.findRequiredViewAsType(source, R.id.me_tv_state, "field 'meTvState'", TextView.class);
    target.meLlGo = Utils.findRequiredViewAsType(source, R.id.me_ll_go, "field 'meLlGo'", LinearLayout.class);
    target.meLlHint = Utils.findRequiredViewAsType(source, R.id.me_ll_hint, "field 'meLlHint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CooperationManagerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meTvStaffPhone = null;
    target.meTvShopDetail = null;
    target.meTvState = null;
    target.meLlGo = null;
    target.meLlHint = null;
  }
}

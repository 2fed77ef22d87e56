/*
 * Binds and releases the views of one CheckErrorAdapter.MyViewHolder row. The constructor looks up
 * each required child of the inflated row by id, casts it to the declared widget type and stores
 * it in the holder's package-visible fields. unbind later clears those same fields and detaches
 * the holder, so a second unbind fails. ButterKnife.bind in the holder constructor finds this
 * class by the holder's binary class name plus the _ViewBinding suffix.
 */
package com.prisalin.honeypot.service.warehouse.checkerror.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.warehouse.R;

public class CheckErrorAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CheckErrorAdapter.MyViewHolder target;

  public CheckErrorAdapter$MyViewHolder_ViewBinding(CheckErrorAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
    // source or the view has another type. The row layout must therefore contain all thirteen ids
    // with matching widget types.
    target.warehouseCheckboxCheck = Utils.findRequiredViewAsType(source, R.id.warehouse_checkbox_check, "field 'warehouseCheckboxCheck'", CheckBox.class);
    target.parcelTvState = Utils.findRequiredViewAsType(source, R.id.parcel_tv_state, "field 'parcelTvState'", TextView.class);
    target.parcelTvStateHint = Utils.findRequiredViewAsType(source, R.id.parcel_tv_state_hint, "field 'parcelTvStateHint'", TextView.class);
    target.parcelTvPickupCode = Utils.findRequiredViewAsType(source, R.id.parcel_tv_pickup_coe, "field 'parcelTvPickupCode'", TextView.class);
    target.parcelTvStateTimeDetail = Utils.findRequiredViewAsType(source, R.id.parcel_tv_state_time_detail, "field 'parcelTvStateTimeDetail'", TextView.class);
    target.parcelTvPhoneNameDetail = Utils.findRequiredViewAsType(source, R.id.parcel_tv_phone_name_detail, "field 'parcelTvPhoneNameDetail'", TextView.class);
    target.parcelIvPhoneCall = Utils.findRequiredViewAsType(source, R.id.parcel_iv_phone_call, "field 'parcelIvPhoneCall'", ImageView.class);
    target.parcelTvExpressDetail = Utils.findRequiredViewAsType(source, R.id.parcel_tv_express_detail, "field 'parcelTvExpressDetail'", TextView.class);
    target.parcelTvExpressCompany = Utils.findRequiredViewAsType(source, R.id.parcel_tv_express_company, "field 'parcelTvExpressCompany'", TextView.class);
    target.mainRlDetail = Utils.findRequiredViewAsType(source, R.id.main_rl_detail, "field 'mainRlDetail'", RelativeLayout.class);
    target.warehouseLlError1 = Utils.findRequiredViewAsType(source, R.id.warehouse_ll_error_1, "field 'warehouseLlError1'", LinearLayout.class);
    target.warehouseLlError2 = Utils.findRequiredViewAsType(source, R.id.warehouse_ll_error_2, "field 'warehouseLlError2'", LinearLayout.class);
    target.warehouseLlError3 = Utils.findRequiredViewAsType(source, R.id.warehouse_ll_error_3, "field 'warehouseLlError3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckErrorAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind hits the check above. The fields below are then nulled
    // through the local copy.
    this.target = null;

    target.warehouseCheckboxCheck = null;
    target.parcelTvState = null;
    target.parcelTvStateHint = null;
    target.parcelTvPickupCode = null;
    target.parcelTvStateTimeDetail = null;
    target.parcelTvPhoneNameDetail = null;
    target.parcelIvPhoneCall = null;
    target.parcelTvExpressDetail = null;
    target.parcelTvExpressCompany = null;
    target.mainRlDetail = null;
    target.warehouseLlError1 = null;
    target.warehouseLlError2 = null;
    target.warehouseLlError3 = null;
  }
}

/*
 * Extends the MyViewHolder1 binding with the QR image view of a MyViewHolder2 item: the superclass
 * constructor binds the six shared views first, then this one adds meIvQrcode.
 */
package com.prisalin.honeypot.service.me.setting.print.model.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MePrintModelRecyclerAdapter$MyViewHolder2_ViewBinding extends MePrintModelRecyclerAdapter$MyViewHolder1_ViewBinding {
  private MePrintModelRecyclerAdapter.MyViewHolder2 target;

  @UiThread
  public MePrintModelRecyclerAdapter$MyViewHolder2_ViewBinding(
      MePrintModelRecyclerAdapter.MyViewHolder2 target, View source) {
    super(target, source);
    this.target = target;

    target.meIvQrcode = Utils.findRequiredViewAsType(source, R.id.me_iv_qrcode, "field 'meIvQrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MePrintModelRecyclerAdapter.MyViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meIvQrcode = null;

    // The subclass field is cleared first and the shared fields last, and a repeated unbind throws
    // here before it reaches the superclass.
    super.unbind();
  }
}

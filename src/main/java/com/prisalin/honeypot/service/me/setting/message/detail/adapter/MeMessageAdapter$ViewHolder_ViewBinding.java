/*
 * Binds the four views of a message-template grid cell onto a ViewHolder and releases them again.
 * The constructor looks up the title, the default badge, the detail text and the choice icon by id
 * in the inflated cell and casts each one. unbind nulls the same four fields and works only once.
 */
package com.prisalin.honeypot.service.me.setting.message.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MeMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeMessageAdapter.ViewHolder target;

  public MeMessageAdapter$ViewHolder_ViewBinding(MeMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, so a layout
    // change shows up when the cell is first inflated.
    target.meTvMessageTitle = Utils.findRequiredViewAsType(source, R.id.me_tv_message_title, "field 'meTvMessageTitle'", TextView.class);
    target.meTvMessageIsDefault = Utils.findRequiredViewAsType(source, R.id.me_tv_message_is_default, "field 'meTvMessageIsDefault'", TextView.class);
    target.meTvMessageDetail = Utils.findRequiredViewAsType(source, R.id.me_tv_message_detail, "field 'meTvMessageDetail'", TextView.class);
    target.meIvChoice = Utils.findRequiredViewAsType(source, R.id.me_iv_choice, "field 'meIvChoice'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeMessageAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than clear a holder
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meTvMessageTitle = null;
    target.meTvMessageIsDefault = null;
    target.meTvMessageDetail = null;
    target.meIvChoice = null;
  }
}

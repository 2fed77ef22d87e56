/*
 * Binds the two views of a message-type grid cell onto a ViewHolder and releases them again. The
 * constructor looks up each view by id in the inflated cell and casts it to its type. unbind nulls
 * the same fields and can run only once per binding.
 */
package com.prisalin.honeypot.service.me.setting.message.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MeMessageItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeMessageItemAdapter.ViewHolder target;

  public MeMessageItemAdapter$ViewHolder_ViewBinding(MeMessageItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.meTvMessageTitle = Utils.findRequiredViewAsType(source, R.id.me_tv_message_title, "field 'meTvMessageTitle'", TextView.class);
    target.meLlMessageItem = Utils.findRequiredViewAsType(source, R.id.me_ll_message_item, "field 'meLlMessageItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MeMessageItemAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind fail here, instead of silently writing nulls
    // into a holder that may belong to a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meTvMessageTitle = null;
    target.meLlMessageItem = null;
  }
}

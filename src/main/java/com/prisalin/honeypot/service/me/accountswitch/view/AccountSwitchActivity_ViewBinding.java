/*
 * Connects AccountSwitchActivity to its layout for ButterKnife. The constructor finds the back
 * view and the two switch views, casts them to ImageView into the activity's fields, and gives
 * each a DebouncingOnClickListener that forwards to the activity's onClick. unbind reverses this
 * by nulling the fields and removing the listeners. It may run only once, because a second call
 * throws IllegalStateException.
 */
package com.prisalin.honeypot.service.me.accountswitch.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class AccountSwitchActivity_ViewBinding implements Unbinder {
  private AccountSwitchActivity target;

  private View meBackView;

  private View meIvSwitch1View;

  private View meIvSwitch2View;

  public AccountSwitchActivity_ViewBinding(AccountSwitchActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSwitchActivity_ViewBinding(final AccountSwitchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout; the text names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    // Kept so that unbind can remove its listener.
    meBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_iv_switch1, "field 'meIvSwitch1' and method 'onClick'");
    target.meIvSwitch1 = Utils.castView(view, R.id.me_iv_switch1, "field 'meIvSwitch1'", ImageView.class);
    meIvSwitch1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_iv_switch2, "field 'meIvSwitch2' and method 'onClick'");
    target.meIvSwitch2 = Utils.castView(view, R.id.me_iv_switch2, "field 'meIvSwitch2'", ImageView.class);
    meIvSwitch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSwitchActivity target = this.target;
    // target is set to null right after this check, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.meIvSwitch1 = null;
    target.meIvSwitch2 = null;

    // Removing each listener stops clicks from reaching the activity after unbinding.
    meBackView.setOnClickListener(null);
    meBackView = null;
    meIvSwitch1View.setOnClickListener(null);
    meIvSwitch1View = null;
    meIvSwitch2View.setOnClickListener(null);
    meIvSwitch2View = null;
  }
}

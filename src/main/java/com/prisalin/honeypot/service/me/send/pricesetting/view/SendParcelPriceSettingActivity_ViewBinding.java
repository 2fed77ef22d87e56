/*
 * Connects SendParcelPriceSettingActivity's view fields to views found by id under a source view.
 * It also routes back-button clicks to onViewClicked through a debouncing listener. unbind
 * reverses all of this, and it can succeed only once per binding.
 */
package com.prisalin.honeypot.service.me.send.pricesetting.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.me.R;

public class SendParcelPriceSettingActivity_ViewBinding implements Unbinder {
  private SendParcelPriceSettingActivity target;

  private View meBackView;

  public SendParcelPriceSettingActivity_ViewBinding(SendParcelPriceSettingActivity target) {
    // With no source given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SendParcelPriceSettingActivity_ViewBinding(final SendParcelPriceSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given field/method description if me_back is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    // Kept so that unbind can detach the click listener it installs below.
    meBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // DebouncingOnClickListener already drops rapid repeat clicks before this call, and
        // onViewClicked then applies its own AntiShake check as well.
        target.onViewClicked(clickedView);
      }
    });
    target.meRecyclerviewPrice = Utils.findRequiredViewAsType(source, R.id.me_recyclerview_price, "field 'meRecyclerviewPrice'", RecyclerView.class);
    target.meTvCity = Utils.findRequiredViewAsType(source, R.id.me_tv_city, "field 'meTvCity'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SendParcelPriceSettingActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.meRecyclerviewPrice = null;
    target.meTvCity = null;
    target.refreshLayout = null;

    // Removing the listener drops the reference to the activity held by the anonymous click
    // handler.
    meBackView.setOnClickListener(null);
    meBackView = null;
  }
}

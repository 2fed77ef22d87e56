/*
 * Binds five views of a WaitDeliveryFragment layout into the fragment's fields and routes taps on
 * the search icon to the fragment's no-argument onClick. Each lookup throws if its id is missing
 * or its view has the wrong type. Unbind reverses this once: it nulls the fields and detaches the
 * listener.
 */
package com.prisalin.honeypot.service.parcel.send.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.parcel.R;

public class WaitDeliveryFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private WaitDeliveryFragment target;

  /**
   * Kept so that unbind can still reach the icon after nulling the fragment's field.
   */
  private View parcelIvSearchLogoView;

  public WaitDeliveryFragment_ViewBinding(final WaitDeliveryFragment target, View source) {
    this.target = target;

    View view;
    // The fragment's initListener dereferences refreshLayout and parcelEtSearch, so a missing id
    // fails here rather than later.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
    target.parcelRecyclerviewSendParcel = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_send_parcel, "field 'parcelRecyclerviewSendParcel'", RecyclerView.class);
    target.parcelEtSearch = Utils.findRequiredViewAsType(source, R.id.main_et_search_waiting, "field 'parcelEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.parcel_iv_search_logo, "field 'parcelIvSearchLogo' and method 'onClick'");
    target.parcelIvSearchLogo = Utils.castView(view, R.id.parcel_iv_search_logo, "field 'parcelIvSearchLogo'", ImageView.class);
    parcelIvSearchLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because onClick takes no parameter.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    WaitDeliveryFragment target = this.target;
    // Calling unbind again throws instead of dereferencing the already-nulled icon reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.parcelIvEmptyHint = null;
    target.parcelRecyclerviewSendParcel = null;
    target.parcelEtSearch = null;
    target.parcelIvSearchLogo = null;

    // Detaching the listener releases its captured reference to the fragment.
    parcelIvSearchLogoView.setOnClickListener(null);
    parcelIvSearchLogoView = null;
  }
}

/*
 * Fills five view fields of a WaitPrintFragment from its layout and forwards search-icon taps to
 * the fragment's onClick. A missing id or a wrong view type makes the constructor throw before the
 * fragment can use the field. Unbind nulls every field, detaches the icon's listener, and is
 * allowed only once.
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

public class WaitPrintFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which also serves as the guard against a second unbind.
   */
  private WaitPrintFragment target;

  /**
   * Kept separately because the fragment's own reference to the icon is cleared before the
   * listener is removed.
   */
  private View parcelIvSearchLogoView;

  public WaitPrintFragment_ViewBinding(final WaitPrintFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
    target.parcelRecyclerviewSendParcel = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_send_parcel, "field 'parcelRecyclerviewSendParcel'", RecyclerView.class);
    // The icon is both stored in a field and given a click handler, so it is looked up untyped
    // first and then cast.
    view = Utils.findRequiredView(source, R.id.parcel_iv_search_logo, "field 'parcelIvSearchLogo' and method 'onClick'");
    target.parcelIvSearchLogo = Utils.castView(view, R.id.parcel_iv_search_logo, "field 'parcelIvSearchLogo'", ImageView.class);
    parcelIvSearchLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The search box is bound last, but initListener uses it, so its absence also aborts binding.
    target.mainEtSearchWaiting = Utils.findRequiredViewAsType(source, R.id.main_et_search_waiting, "field 'mainEtSearchWaiting'", EditText.class);
  }

  @Override
  public void unbind() {
    WaitPrintFragment target = this.target;
    // A repeated unbind throws IllegalStateException rather than failing on the nulled icon
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.parcelIvEmptyHint = null;
    target.parcelRecyclerviewSendParcel = null;
    target.parcelIvSearchLogo = null;
    target.mainEtSearchWaiting = null;

    // Removing the listener drops the anonymous handler's hold on the fragment.
    parcelIvSearchLogoView.setOnClickListener(null);
    parcelIvSearchLogoView = null;
  }
}

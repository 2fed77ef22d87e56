/*
 * Connects SendParcelQrCodeActivity to its layout. The two-argument constructor looks up each
 * bound view in a source view, stores it in the activity's field, and gives the three buttons a
 * debouncing listener that forwards to onClick. The one-argument constructor uses the window's
 * decor view as that source. unbind reverses the work: it nulls the fields and removes the
 * listeners, and it may run only once.
 */
package com.prisalin.honeypot.service.me.send.qrcode.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class SendParcelQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private SendParcelQrCodeActivity target;

  /**
   * The button views are kept here so unbind can still remove their listeners after the activity's
   * fields are nulled.
   */
  private View meBackView;

  private View meBtnConfirmView;

  private View meBtnOrderView;

  public SendParcelQrCodeActivity_ViewBinding(SendParcelQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendParcelQrCodeActivity_ViewBinding(final SendParcelQrCodeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with an exception; the description names the field and the method so
    // the message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // This listener adds its own debouncing on top of the AntiShake check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without a click handler are looked up and cast in one call.
    target.meIvQrCode = Utils.findRequiredViewAsType(source, R.id.me_iv_qrCode, "field 'meIvQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_btn_confirm, "field 'meBtnConfirm' and method 'onClick'");
    target.meBtnConfirm = Utils.castView(view, R.id.me_btn_confirm, "field 'meBtnConfirm'", TextView.class);
    meBtnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.meLlSendQrcode = Utils.findRequiredViewAsType(source, R.id.me_ll_send_qrcode, "field 'meLlSendQrcode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.me_btn_order, "field 'meBtnOrder' and method 'onClick'");
    target.meBtnOrder = Utils.castView(view, R.id.me_btn_order, "field 'meBtnOrder'", TextView.class);
    meBtnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.parcelTvHint = Utils.findRequiredViewAsType(source, R.id.parcel_tv_hint, "field 'parcelTvHint'", TextView.class);
    target.parcelLlHint = Utils.findRequiredViewAsType(source, R.id.parcel_ll_hint, "field 'parcelLlHint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SendParcelQrCodeActivity target = this.target;
    // Calling unbind a second time throws rather than passing without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.meIvQrCode = null;
    target.meBtnConfirm = null;
    target.meLlSendQrcode = null;
    target.meBtnOrder = null;
    target.parcelTvHint = null;
    target.parcelLlHint = null;

    // Removing the listeners stops the views from keeping the activity alive through the anonymous
    // listener instances.
    meBackView.setOnClickListener(null);
    meBackView = null;
    meBtnConfirmView.setOnClickListener(null);
    meBtnConfirmView = null;
    meBtnOrderView.setOnClickListener(null);
    meBtnOrderView = null;
  }
}

/*
 * Connects SendParcelSuccessActivity's annotated fields and its click handler to the layout. The
 * constructor looks up each view by id under the source view and assigns it to the activity's
 * field. For the five clickable views it also keeps the view and installs a
 * DebouncingOnClickListener that forwards to target.onClick. unbind reverses this by nulling every
 * field and detaching the five listeners, and it may run only once per binding.
 */
package com.prisalin.honeypot.service.parcel.sendparcel.order.success.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.parcel.R;

public class SendParcelSuccessActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set in the constructor and nulled by unbind, which uses that null to
   * detect a second call.
   */
  private SendParcelSuccessActivity target;

  /**
   * The five clickable views are kept in these fields only so unbind can remove their listeners.
   */
  private View meBackView;

  private View parcelBtnCancelView;

  private View parcelBtnPrintView;

  private View parcelTvCheckParcelView;

  private View parcelBtnAgainView;

  @UiThread
  public SendParcelSuccessActivity_ViewBinding(SendParcelSuccessActivity target) {
    // When only the activity is given, its window's decor view serves as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendParcelSuccessActivity_ViewBinding(final SendParcelSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // every bound id must exist there.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // DebouncingOnClickListener filters rapid repeats before calling onClick, which then applies
    // its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and are not kept in this
    // class.
    target.parcelIvSuccess = Utils.findRequiredViewAsType(source, R.id.parcel_iv_success, "field 'parcelIvSuccess'", ImageView.class);
    target.parcelTvOrderNum = Utils.findRequiredViewAsType(source, R.id.parcel_tv_order_num, "field 'parcelTvOrderNum'", TextView.class);
    target.parcelTvSendMessage = Utils.findRequiredViewAsType(source, R.id.parcel_tv_send_message, "field 'parcelTvSendMessage'", TextView.class);
    target.parcelTvArriveMessage = Utils.findRequiredViewAsType(source, R.id.parcel_tv_arrive_message, "field 'parcelTvArriveMessage'", TextView.class);
    target.parcelTvState = Utils.findRequiredViewAsType(source, R.id.parcel_tv_state, "field 'parcelTvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_btn_cancel, "field 'parcelBtnCancel' and method 'onClick'");
    target.parcelBtnCancel = Utils.castView(view, R.id.parcel_btn_cancel, "field 'parcelBtnCancel'", TextView.class);
    parcelBtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_btn_print, "field 'parcelBtnPrint' and method 'onClick'");
    target.parcelBtnPrint = Utils.castView(view, R.id.parcel_btn_print, "field 'parcelBtnPrint'", TextView.class);
    parcelBtnPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_tv_check_parcel, "field 'parcelTvCheckParcel' and method 'onClick'");
    target.parcelTvCheckParcel = Utils.castView(view, R.id.parcel_tv_check_parcel, "field 'parcelTvCheckParcel'", TextView.class);
    parcelTvCheckParcelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_btn_again, "field 'parcelBtnAgain' and method 'onClick'");
    target.parcelBtnAgain = Utils.castView(view, R.id.parcel_btn_again, "field 'parcelBtnAgain'", TextView.class);
    parcelBtnAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendParcelSuccessActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so they stop holding the layout's views.
    target.meBack = null;
    target.parcelIvSuccess = null;
    target.parcelTvOrderNum = null;
    target.parcelTvSendMessage = null;
    target.parcelTvArriveMessage = null;
    target.parcelTvState = null;
    target.parcelBtnCancel = null;
    target.parcelBtnPrint = null;
    target.parcelTvCheckParcel = null;
    target.parcelBtnAgain = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the activity.
    meBackView.setOnClickListener(null);
    meBackView = null;
    parcelBtnCancelView.setOnClickListener(null);
    parcelBtnCancelView = null;
    parcelBtnPrintView.setOnClickListener(null);
    parcelBtnPrintView = null;
    parcelTvCheckParcelView.setOnClickListener(null);
    parcelTvCheckParcelView = null;
    parcelBtnAgainView.setOnClickListener(null);
    parcelBtnAgainView = null;
  }
}

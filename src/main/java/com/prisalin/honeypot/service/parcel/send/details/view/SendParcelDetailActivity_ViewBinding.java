/*
 * Connects SendParcelDetailActivity's 29 @BindView fields to views in a view tree and routes taps
 * to its onClick. The constructor looks up each field by id and checks it against its declared
 * widget type. Nine of those views also get a DebouncingOnClickListener that calls target.onClick,
 * and they are kept in fields here. unbind reverses all of it: it nulls the activity's fields,
 * removes the nine listeners and drops the references. It may run only once per binding.
 */
package com.prisalin.honeypot.service.parcel.send.details.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.parcel.R;

public class SendParcelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks a binding that has already been
   * cleared.
   */
  private SendParcelDetailActivity target;

  /**
   * The nine clickable views are kept only so unbind can remove their listeners without looking
   * them up again.
   */
  private View meBackView;

  private View parcelTvOrderNumView;

  private View parcelTvSendPhoneView;

  private View parcelIvCallView;

  private View parcelTvExpressNumberView;

  private View parcelIvExpressNumberView;

  private View parcelTvMarkView;

  private View parcelTvPrintView;

  private View parcelIvOrderNumView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set, or the
   * first required lookup throws.
   */
  public SendParcelDetailActivity_ViewBinding(SendParcelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id throws, and the description string names the field
   * and, for clickable views, the onClick method too.
   */
  public SendParcelDetailActivity_ViewBinding(final SendParcelDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up, cast, stored and given its listener before
    // the next one.
    View view;
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    // castView checks the found view against ImageView; a different widget under this id throws
    // instead of being assigned.
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // Clicks are debounced here before onClick applies its own AntiShake check. The tapped view is
    // passed on so onClick can tell the nine sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target is a final parameter so this listener can capture it; the listener keeps the
        // activity reachable until unbind removes it.
        target.onClick(clickedView);
      }
    });
    // The order number text and parcelIvOrderNum each get their own listener but lead to the same
    // copy branch.
    view = Utils.findRequiredView(source, R.id.parcel_tv_order_num, "field 'parcelTvOrderNum' and method 'onClick'");
    target.parcelTvOrderNum = Utils.castView(view, R.id.parcel_tv_order_num, "field 'parcelTvOrderNum'", TextView.class);
    parcelTvOrderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Display-only views are found and cast in one step and get no listener, so they need no field
    // here for unbind.
    target.parcelTvOrderState = Utils.findRequiredViewAsType(source, R.id.parcel_tv_order_state, "field 'parcelTvOrderState'", TextView.class);
    target.parcelTvFirstText = Utils.findRequiredViewAsType(source, R.id.parcel_tv_first_text, "field 'parcelTvFirstText'", TextView.class);
    target.parcelTvFirstTime = Utils.findRequiredViewAsType(source, R.id.parcel_tv_first_time, "field 'parcelTvFirstTime'", TextView.class);
    target.parcelTvSecondText = Utils.findRequiredViewAsType(source, R.id.parcel_tv_second_text, "field 'parcelTvSecondText'", TextView.class);
    target.parcelTvSecondTime = Utils.findRequiredViewAsType(source, R.id.parcel_tv_second_time, "field 'parcelTvSecondTime'", TextView.class);
    target.parcelTvThirdText = Utils.findRequiredViewAsType(source, R.id.parcel_tv_third_text, "field 'parcelTvThirdText'", TextView.class);
    target.parcelTvThirdTime = Utils.findRequiredViewAsType(source, R.id.parcel_tv_third_time, "field 'parcelTvThirdTime'", TextView.class);
    target.parcelTvSendName = Utils.findRequiredViewAsType(source, R.id.parcel_tv_send_name, "field 'parcelTvSendName'", TextView.class);
    // The sender phone text and the call icon below both lead to the phone branch of onClick.
    view = Utils.findRequiredView(source, R.id.parcel_tv_send_phone, "field 'parcelTvSendPhone' and method 'onClick'");
    target.parcelTvSendPhone = Utils.castView(view, R.id.parcel_tv_send_phone, "field 'parcelTvSendPhone'", TextView.class);
    parcelTvSendPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_iv_call, "field 'parcelIvCall' and method 'onClick'");
    target.parcelIvCall = Utils.castView(view, R.id.parcel_iv_call, "field 'parcelIvCall'", ImageView.class);
    parcelIvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.parcelTvSendAddress = Utils.findRequiredViewAsType(source, R.id.parcel_tv_send_address, "field 'parcelTvSendAddress'", TextView.class);
    target.parcelTvReceiveName = Utils.findRequiredViewAsType(source, R.id.parcel_tv_receive_name, "field 'parcelTvReceiveName'", TextView.class);
    target.parcelTvReceivePhone = Utils.findRequiredViewAsType(source, R.id.parcel_tv_receive_phone, "field 'parcelTvReceivePhone'", TextView.class);
    target.parcelTvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.parcel_tv_receive_address, "field 'parcelTvReceiveAddress'", TextView.class);
    // The express number text and its icon both lead to the branch that copies the express number.
    view = Utils.findRequiredView(source, R.id.parcel_tv_express_number, "field 'parcelTvExpressNumber' and method 'onClick'");
    target.parcelTvExpressNumber = Utils.castView(view, R.id.parcel_tv_express_number, "field 'parcelTvExpressNumber'", TextView.class);
    parcelTvExpressNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_iv_express_number, "field 'parcelIvExpressNumber' and method 'onClick'");
    target.parcelIvExpressNumber = Utils.castView(view, R.id.parcel_iv_express_number, "field 'parcelIvExpressNumber'", ImageView.class);
    parcelIvExpressNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.parcelTvExpressType = Utils.findRequiredViewAsType(source, R.id.parcel_tv_express_type, "field 'parcelTvExpressType'", TextView.class);
    target.parcelTvWeight = Utils.findRequiredViewAsType(source, R.id.parcel_tv_weight, "field 'parcelTvWeight'", TextView.class);
    target.parcelTvPrice = Utils.findRequiredViewAsType(source, R.id.parcel_tv_price, "field 'parcelTvPrice'", TextView.class);
    // Tapping the remark opens the dialog that shows its full text.
    view = Utils.findRequiredView(source, R.id.parcel_tv_mark, "field 'parcelTvMark' and method 'onClick'");
    target.parcelTvMark = Utils.castView(view, R.id.parcel_tv_mark, "field 'parcelTvMark'", TextView.class);
    parcelTvMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Tapping the print text starts the checkPrint, confirmPrint and print sequence.
    view = Utils.findRequiredView(source, R.id.parcel_tv_print, "field 'parcelTvPrint' and method 'onClick'");
    target.parcelTvPrint = Utils.castView(view, R.id.parcel_tv_print, "field 'parcelTvPrint'", TextView.class);
    parcelTvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_iv_order_num, "field 'parcelIvOrderNum' and method 'onClick'");
    target.parcelIvOrderNum = Utils.castView(view, R.id.parcel_iv_order_num, "field 'parcelIvOrderNum'", ImageView.class);
    parcelIvOrderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // parcelRlPrint is the row whose visibility initData changes; the tap itself is handled
    // through parcelTvPrint.
    target.parcelRlPrint = Utils.findRequiredViewAsType(source, R.id.parcel_rl_print, "field 'parcelRlPrint'", RelativeLayout.class);
    target.parcelIvProgress = Utils.findRequiredViewAsType(source, R.id.parcel_iv_progress, "field 'parcelIvProgress'", ImageView.class);
    target.parcelLlSecond = Utils.findRequiredViewAsType(source, R.id.parcel_ll_second, "field 'parcelLlSecond'", LinearLayout.class);
    target.parcelTvCancelReason = Utils.findRequiredViewAsType(source, R.id.parcel_tv_cancel_reason, "field 'parcelTvCancelReason'", TextView.class);
    target.parcelLlCancelReason = Utils.findRequiredViewAsType(source, R.id.parcel_ll_cancel_reason, "field 'parcelLlCancelReason'", LinearLayout.class);
  }

  /**
   * Works in three steps: take the target, null the activity's 29 view fields, then detach and
   * drop the nine listened views.
   */
  @Override
  public void unbind() {
    SendParcelDetailActivity target = this.target;
    // A second call throws IllegalStateException, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before anything else is what makes a repeated call hit the check above.
    this.target = null;

    // After this, any activity code that reads these view fields gets null.
    target.meBack = null;
    target.parcelTvOrderNum = null;
    target.parcelTvOrderState = null;
    target.parcelTvFirstText = null;
    target.parcelTvFirstTime = null;
    target.parcelTvSecondText = null;
    target.parcelTvSecondTime = null;
    target.parcelTvThirdText = null;
    target.parcelTvThirdTime = null;
    target.parcelTvSendName = null;
    target.parcelTvSendPhone = null;
    target.parcelIvCall = null;
    target.parcelTvSendAddress = null;
    target.parcelTvReceiveName = null;
    target.parcelTvReceivePhone = null;
    target.parcelTvReceiveAddress = null;
    target.parcelTvExpressNumber = null;
    target.parcelIvExpressNumber = null;
    target.parcelTvExpressType = null;
    target.parcelTvWeight = null;
    target.parcelTvPrice = null;
    target.parcelTvMark = null;
    target.parcelTvPrint = null;
    target.parcelIvOrderNum = null;
    target.parcelRlPrint = null;
    target.parcelIvProgress = null;
    target.parcelLlSecond = null;
    target.parcelTvCancelReason = null;
    target.parcelLlCancelReason = null;

    // Removing each listener drops the anonymous class's hold on the activity, so a view that is
    // still reachable no longer keeps the activity alive through this binding.
    meBackView.setOnClickListener(null);
    meBackView = null;
    parcelTvOrderNumView.setOnClickListener(null);
    parcelTvOrderNumView = null;
    parcelTvSendPhoneView.setOnClickListener(null);
    parcelTvSendPhoneView = null;
    parcelIvCallView.setOnClickListener(null);
    parcelIvCallView = null;
    parcelTvExpressNumberView.setOnClickListener(null);
    parcelTvExpressNumberView = null;
    parcelIvExpressNumberView.setOnClickListener(null);
    parcelIvExpressNumberView = null;
    parcelTvMarkView.setOnClickListener(null);
    parcelTvMarkView = null;
    parcelTvPrintView.setOnClickListener(null);
    parcelTvPrintView = null;
    parcelIvOrderNumView.setOnClickListener(null);
    parcelIvOrderNumView = null;
  }
}

/*
 * Binds the views of the BalanceActivity layout to the activity's fields in ButterKnife's binder
 * form, and sends clicks from five of them to onViewClicked. The constructor looks each id up
 * under a root view, which is the window's decor view by default, and fails if the view is missing
 * or of the wrong type. The clickable views are also kept in their own fields so unbind can remove
 * their listeners. unbind clears every field it set and detaches those listeners; calling it twice
 * throws.
 */
package com.prisalin.honeypot.service.parcel.balance.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.parcel.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there is how a second unbind is detected.
   */
  private BalanceActivity target;

  /**
   * These five views are held only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View parcelTvPay00View;
  private View parcelTvPay01View;
  private View parcelConfirmView;
  private View meBackView;
  private View parcelBillView;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView; the quoted text names the field in
    // that error message.
    target.parcelTvMoney = Utils.findRequiredViewAsType(source, R.id.parcel_tv_money, "field 'parcelTvMoney'", TextView.class);
    // Views that need both a field and a click handler are looked up once, cast into the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.parcel_tv_pay_00, "field 'parcelTvPay00' and method 'onViewClicked'");
    target.parcelTvPay00 = Utils.castView(view, R.id.parcel_tv_pay_00, "field 'parcelTvPay00'", RelativeLayout.class);
    parcelTvPay00View = view;
    // Through ButterKnife's debouncing listener, a quick repeat click is dropped before
    // onViewClicked runs, and onViewClicked adds its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_tv_pay_01, "field 'parcelTvPay01' and method 'onViewClicked'");
    target.parcelTvPay01 = Utils.castView(view, R.id.parcel_tv_pay_01, "field 'parcelTvPay01'", RelativeLayout.class);
    parcelTvPay01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_confirm, "field 'parcelConfirm' and method 'onViewClicked'");
    target.parcelConfirm = Utils.castView(view, R.id.parcel_confirm, "field 'parcelConfirm'", TextView.class);
    parcelConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_bill, "field 'parcelBill' and method 'onViewClicked'");
    target.parcelBill = Utils.castView(view, R.id.parcel_bill, "field 'parcelBill'", TextView.class);
    parcelBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get fields only. The buy-count plus and minus buttons receive their
    // listeners in BalanceActivity.initListener instead.
    target.parcelTvMessageCount = Utils.findRequiredViewAsType(source, R.id.parcel_tv_message_count, "field 'parcelTvMessageCount'", TextView.class);
    target.parcelIvSelectWxpay = Utils.findRequiredViewAsType(source, R.id.parcel_iv_select_wxpay, "field 'parcelIvSelectWxpay'", ImageView.class);
    target.parcelIvSelectAlipay = Utils.findRequiredViewAsType(source, R.id.parcel_iv_select_alipay, "field 'parcelIvSelectAlipay'", ImageView.class);
    target.parcelGridViewSms = Utils.findRequiredViewAsType(source, R.id.parcel_grid_view_sms, "field 'parcelGridViewSms'", RecyclerView.class);
    target.parcelLlSmsList = Utils.findRequiredViewAsType(source, R.id.parcel_ll_sms_list, "field 'parcelLlSmsList'", LinearLayout.class);
    target.parcelIvBuyCountMinus = Utils.findRequiredViewAsType(source, R.id.parcel_iv_buy_count_minus, "field 'parcelIvBuyCountMinus'", ImageView.class);
    target.parcelTvBuyCount = Utils.findRequiredViewAsType(source, R.id.parcel_tv_buy_count, "field 'parcelTvBuyCount'", TextView.class);
    target.parcelIvBuyCountAdd = Utils.findRequiredViewAsType(source, R.id.parcel_iv_buy_count_add, "field 'parcelIvBuyCountAdd'", ImageView.class);
    target.parcelTvChargeTitle = Utils.findRequiredViewAsType(source, R.id.parcel_tv_charge_title, "field 'parcelTvChargeTitle'", TextView.class);
    target.parcelCbIsBalancePay = Utils.findRequiredViewAsType(source, R.id.parcel_cb_is_balance_pay, "field 'parcelCbIsBalancePay'", CheckBox.class);
    target.parcelTvPayTitle = Utils.findRequiredViewAsType(source, R.id.parcel_tv_pay_title, "field 'parcelTvPayTitle'", TextView.class);
    target.parcelIvWxpay = Utils.findRequiredViewAsType(source, R.id.parcel_iv_wxpay, "field 'parcelIvWxpay'", ImageView.class);
    target.parcelTvSelectWxpay = Utils.findRequiredViewAsType(source, R.id.parcel_tv_select_wxpay, "field 'parcelTvSelectWxpay'", TextView.class);
    target.parcelIvAlipay = Utils.findRequiredViewAsType(source, R.id.parcel_iv_alipay, "field 'parcelIvAlipay'", ImageView.class);
    target.parcelTvSelectAlipay = Utils.findRequiredViewAsType(source, R.id.parcel_tv_select_alipay, "field 'parcelTvSelectAlipay'", TextView.class);
  }

  /**
   * Must run on the UI thread after the constructor; it releases references from the activity's
   * fields and from the views' listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    // A second call finds target already null and fails at once instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parcelTvMoney = null;
    target.parcelTvPay00 = null;
    target.parcelTvPay01 = null;
    target.parcelConfirm = null;
    target.meBack = null;
    target.parcelBill = null;
    target.parcelTvMessageCount = null;
    target.parcelIvSelectWxpay = null;
    target.parcelIvSelectAlipay = null;
    target.parcelGridViewSms = null;
    target.parcelLlSmsList = null;
    target.parcelIvBuyCountMinus = null;
    target.parcelTvBuyCount = null;
    target.parcelIvBuyCountAdd = null;
    target.parcelTvChargeTitle = null;
    target.parcelCbIsBalancePay = null;
    target.parcelTvPayTitle = null;
    target.parcelIvWxpay = null;
    target.parcelTvSelectWxpay = null;
    target.parcelIvAlipay = null;
    target.parcelTvSelectAlipay = null;

    // Removing each listener drops the view's reference to the target activity; the view fields
    // are then cleared.
    parcelTvPay00View.setOnClickListener(null);
    parcelTvPay00View = null;
    parcelTvPay01View.setOnClickListener(null);
    parcelTvPay01View = null;
    parcelConfirmView.setOnClickListener(null);
    parcelConfirmView = null;
    meBackView.setOnClickListener(null);
    meBackView = null;
    parcelBillView.setOnClickListener(null);
    parcelBillView = null;
  }
}

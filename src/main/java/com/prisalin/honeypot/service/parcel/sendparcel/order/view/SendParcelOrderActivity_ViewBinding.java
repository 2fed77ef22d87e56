/*
 * Connects SendParcelOrderActivity to its layout by looking up each view by id, storing it in the
 * activity's fields and wiring click handling. The constructor runs top to bottom: each lookup
 * either returns the view or throws, so a missing id or a wrong widget type stops binding at that
 * point. Every clickable view gets a debounced listener that forwards to the single
 * target.onClick(View), so the activity must branch on the clicked view's id. unbind() reverses
 * the work by clearing the activity's fields, detaching every listener and dropping this object's
 * own references, and it may run only once.
 */
package com.prisalin.honeypot.service.parcel.sendparcel.order.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.parcel.R;

/**
 * Holds the bound activity plus a second reference to every view that received a click listener.
 * These extra references let unbind() remove the listeners without reading the activity's fields,
 * which it nulls first.
 */
public class SendParcelOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() sets it to null and uses that null to
   * reject a second call.
   */
  private SendParcelOrderActivity target;

  /**
   * There are eighteen of these fields, one for each view that has a click listener. Views that
   * are only displayed are not kept here because there is nothing to detach from them.
   */
  private View meBackView;
  private View parcelLlSendAddressBookView;
  private View parcelLlArriveAddressBookView;
  private View parcelTvExpressCompanyView;
  private View parcelIvExpressCompanyView;
  private View parcelTvTypeView;
  private View parcelIvTypeView;
  private View parcelIvWeightMinusView;
  private View parcelIvWeightAddView;
  private View parcelTvMarkView;
  private View parcelIvMarkView;
  private View parcelTvAuthenticationView;
  private View parcelIvAuthenticationView;
  private View parcelTvAgreement01View;
  private View parcelTvAgreement02View;
  private View parcelBtnOrderView;
  private View parcelRlSendView;
  private View parcelRlArriveView;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity's whole view tree
   * can be found. The content layout must already be set, or the first required lookup throws.
   */
  public SendParcelOrderActivity_ViewBinding(SendParcelOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view so lookups can be limited to a subtree. Binding follows the order
   * of the statements below. If a lookup fails, fields and listeners that were already set stay
   * set, and the exception reaches the caller.
   */
  public SendParcelOrderActivity_ViewBinding(final SendParcelOrderActivity target, View source) {
    this.target = target;

    // A single local is reused for each clickable view so that the same found View can be cast,
    // stored and given a listener in turn.
    View view;
    // Clickable views use findRequiredView and then castView instead of the single-step call. This
    // keeps the untyped View for the listener field, and the longer description string names both
    // the field and the method in any failure message.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it on a posted main-thread callback. Two quick taps, even on different bound
    // views, therefore reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter, so the view keeps a
        // reference to the activity until unbind() removes the listener.
        target.onClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which looks up and casts in one call. If the
    // widget in the layout is not a TextView or a subclass, the cast fails with an exception
    // instead of a later ClassCastException.
    target.parcelTvSendName = Utils.findRequiredViewAsType(source, R.id.parcel_tv_send_name, "field 'parcelTvSendName'", TextView.class);
    target.parcelTvSendPhone = Utils.findRequiredViewAsType(source, R.id.parcel_tv_send_phone, "field 'parcelTvSendPhone'", TextView.class);
    target.parcelTvSendAddress = Utils.findRequiredViewAsType(source, R.id.parcel_tv_send_address, "field 'parcelTvSendAddress'", TextView.class);
    // The sender address-book row is cast to LinearLayout. The layout must use that class or a
    // subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.parcel_ll_send_address_book, "field 'parcelLlSendAddressBook' and method 'onClick'");
    target.parcelLlSendAddressBook = Utils.castView(view, R.id.parcel_ll_send_address_book, "field 'parcelLlSendAddressBook'", LinearLayout.class);
    parcelLlSendAddressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.parcelTvArriveName = Utils.findRequiredViewAsType(source, R.id.parcel_tv_arrive_name, "field 'parcelTvArriveName'", TextView.class);
    target.parcelTvArrivePhone = Utils.findRequiredViewAsType(source, R.id.parcel_tv_arrive_phone, "field 'parcelTvArrivePhone'", TextView.class);
    target.parcelTvArriveAddress = Utils.findRequiredViewAsType(source, R.id.parcel_tv_arrive_address, "field 'parcelTvArriveAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_ll_arrive_address_book, "field 'parcelLlArriveAddressBook' and method 'onClick'");
    target.parcelLlArriveAddressBook = Utils.castView(view, R.id.parcel_ll_arrive_address_book, "field 'parcelLlArriveAddressBook'", LinearLayout.class);
    parcelLlArriveAddressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text and the icon for the same setting are bound separately, and each gets its own
    // listener. Both call the same onClick, so the activity decides from the view id whether they
    // act alike.
    view = Utils.findRequiredView(source, R.id.parcel_tv_express_company, "field 'parcelTvExpressCompany' and method 'onClick'");
    target.parcelTvExpressCompany = Utils.castView(view, R.id.parcel_tv_express_company, "field 'parcelTvExpressCompany'", TextView.class);
    parcelTvExpressCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_iv_express_company, "field 'parcelIvExpressCompany' and method 'onClick'");
    target.parcelIvExpressCompany = Utils.castView(view, R.id.parcel_iv_express_company, "field 'parcelIvExpressCompany'", ImageView.class);
    parcelIvExpressCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_tv_type, "field 'parcelTvType' and method 'onClick'");
    target.parcelTvType = Utils.castView(view, R.id.parcel_tv_type, "field 'parcelTvType'", TextView.class);
    parcelTvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_iv_type, "field 'parcelIvType' and method 'onClick'");
    target.parcelIvType = Utils.castView(view, R.id.parcel_iv_type, "field 'parcelIvType'", ImageView.class);
    parcelIvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The minus and add images on either side of the weight text both route to onClick. Any change
    // to the weight value happens in the activity, not here.
    view = Utils.findRequiredView(source, R.id.parcel_iv_weight_minus, "field 'parcelIvWeightMinus' and method 'onClick'");
    target.parcelIvWeightMinus = Utils.castView(view, R.id.parcel_iv_weight_minus, "field 'parcelIvWeightMinus'", ImageView.class);
    parcelIvWeightMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.parcelTvWeight = Utils.findRequiredViewAsType(source, R.id.parcel_tv_weight, "field 'parcelTvWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_iv_weight_add, "field 'parcelIvWeightAdd' and method 'onClick'");
    target.parcelIvWeightAdd = Utils.castView(view, R.id.parcel_iv_weight_add, "field 'parcelIvWeightAdd'", ImageView.class);
    parcelIvWeightAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_tv_mark, "field 'parcelTvMark' and method 'onClick'");
    target.parcelTvMark = Utils.castView(view, R.id.parcel_tv_mark, "field 'parcelTvMark'", TextView.class);
    parcelTvMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_iv_mark, "field 'parcelIvMark' and method 'onClick'");
    target.parcelIvMark = Utils.castView(view, R.id.parcel_iv_mark, "field 'parcelIvMark'", ImageView.class);
    parcelIvMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_tv_authentication, "field 'parcelTvAuthentication' and method 'onClick'");
    target.parcelTvAuthentication = Utils.castView(view, R.id.parcel_tv_authentication, "field 'parcelTvAuthentication'", TextView.class);
    parcelTvAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_iv_authentication, "field 'parcelIvAuthentication' and method 'onClick'");
    target.parcelIvAuthentication = Utils.castView(view, R.id.parcel_iv_authentication, "field 'parcelIvAuthentication'", ImageView.class);
    parcelIvAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets no listener here, so its checked state must be read by the activity itself
    // when it needs it.
    target.parcelCbChoiceDefault = Utils.findRequiredViewAsType(source, R.id.parcel_cb_choice_default, "field 'parcelCbChoiceDefault'", CheckBox.class);
    // The two agreement text views are bound as separate clickable fields. Each click passes its
    // own view to onClick, so the ids tell the two apart.
    view = Utils.findRequiredView(source, R.id.parcel_tv_agreement01, "field 'parcelTvAgreement01' and method 'onClick'");
    target.parcelTvAgreement01 = Utils.castView(view, R.id.parcel_tv_agreement01, "field 'parcelTvAgreement01'", TextView.class);
    parcelTvAgreement01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_tv_agreement02, "field 'parcelTvAgreement02' and method 'onClick'");
    target.parcelTvAgreement02 = Utils.castView(view, R.id.parcel_tv_agreement02, "field 'parcelTvAgreement02'", TextView.class);
    parcelTvAgreement02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.parcelTvPrice = Utils.findRequiredViewAsType(source, R.id.parcel_tv_price, "field 'parcelTvPrice'", TextView.class);
    // The order control is stored as a TextView, so a Button in the layout also passes the cast
    // because Button extends TextView.
    view = Utils.findRequiredView(source, R.id.parcel_btn_order, "field 'parcelBtnOrder' and method 'onClick'");
    target.parcelBtnOrder = Utils.castView(view, R.id.parcel_btn_order, "field 'parcelBtnOrder'", TextView.class);
    parcelBtnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.parcelTvSendHint = Utils.findRequiredViewAsType(source, R.id.parcel_tv_send_hint, "field 'parcelTvSendHint'", TextView.class);
    // The whole sender row is clickable separately from the sender address-book LinearLayout. Both
    // forward to onClick with different views.
    view = Utils.findRequiredView(source, R.id.parcel_rl_send, "field 'parcelRlSend' and method 'onClick'");
    target.parcelRlSend = Utils.castView(view, R.id.parcel_rl_send, "field 'parcelRlSend'", RelativeLayout.class);
    parcelRlSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.parcelTvArriveHint = Utils.findRequiredViewAsType(source, R.id.parcel_tv_arrive_hint, "field 'parcelTvArriveHint'", TextView.class);
    // The last binding. Only when this returns has every field and listener been set.
    view = Utils.findRequiredView(source, R.id.parcel_rl_arrive, "field 'parcelRlArrive' and method 'onClick'");
    target.parcelRlArrive = Utils.castView(view, R.id.parcel_rl_arrive, "field 'parcelRlArrive'", RelativeLayout.class);
    parcelRlArriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Calling this a second time throws IllegalStateException because target is already null.
   * Callers must pair it with exactly one successful construction.
   */
  @Override
  public void unbind() {
    // The target is copied to a local so the fields can still be cleared after this.target is set
    // to null on the next line.
    SendParcelOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before any other work means a reentrant or repeated call hits the guard
    // above.
    this.target = null;

    // All twenty-nine activity fields set during binding are cleared. Any activity code that uses
    // them after unbind() gets a NullPointerException.
    target.meBack = null;
    target.parcelTvSendName = null;
    target.parcelTvSendPhone = null;
    target.parcelTvSendAddress = null;
    target.parcelLlSendAddressBook = null;
    target.parcelTvArriveName = null;
    target.parcelTvArrivePhone = null;
    target.parcelTvArriveAddress = null;
    target.parcelLlArriveAddressBook = null;
    target.parcelTvExpressCompany = null;
    target.parcelIvExpressCompany = null;
    target.parcelTvType = null;
    target.parcelIvType = null;
    target.parcelIvWeightMinus = null;
    target.parcelTvWeight = null;
    target.parcelIvWeightAdd = null;
    target.parcelTvMark = null;
    target.parcelIvMark = null;
    target.parcelTvAuthentication = null;
    target.parcelIvAuthentication = null;
    target.parcelCbChoiceDefault = null;
    target.parcelTvAgreement01 = null;
    target.parcelTvAgreement02 = null;
    target.parcelTvPrice = null;
    target.parcelBtnOrder = null;
    target.parcelTvSendHint = null;
    target.parcelRlSend = null;
    target.parcelTvArriveHint = null;
    target.parcelRlArrive = null;

    // Removing each listener breaks the view-to-activity reference that the captured target
    // creates. Each stored View is then nulled so this object holds no views. These calls assume
    // construction finished, since a partly bound instance would have null fields here.
    meBackView.setOnClickListener(null);
    meBackView = null;
    parcelLlSendAddressBookView.setOnClickListener(null);
    parcelLlSendAddressBookView = null;
    parcelLlArriveAddressBookView.setOnClickListener(null);
    parcelLlArriveAddressBookView = null;
    parcelTvExpressCompanyView.setOnClickListener(null);
    parcelTvExpressCompanyView = null;
    parcelIvExpressCompanyView.setOnClickListener(null);
    parcelIvExpressCompanyView = null;
    parcelTvTypeView.setOnClickListener(null);
    parcelTvTypeView = null;
    parcelIvTypeView.setOnClickListener(null);
    parcelIvTypeView = null;
    parcelIvWeightMinusView.setOnClickListener(null);
    parcelIvWeightMinusView = null;
    parcelIvWeightAddView.setOnClickListener(null);
    parcelIvWeightAddView = null;
    parcelTvMarkView.setOnClickListener(null);
    parcelTvMarkView = null;
    parcelIvMarkView.setOnClickListener(null);
    parcelIvMarkView = null;
    parcelTvAuthenticationView.setOnClickListener(null);
    parcelTvAuthenticationView = null;
    parcelIvAuthenticationView.setOnClickListener(null);
    parcelIvAuthenticationView = null;
    parcelTvAgreement01View.setOnClickListener(null);
    parcelTvAgreement01View = null;
    parcelTvAgreement02View.setOnClickListener(null);
    parcelTvAgreement02View = null;
    parcelBtnOrderView.setOnClickListener(null);
    parcelBtnOrderView = null;
    parcelRlSendView.setOnClickListener(null);
    parcelRlSendView = null;
    parcelRlArriveView.setOnClickListener(null);
    parcelRlArriveView = null;
  }
}

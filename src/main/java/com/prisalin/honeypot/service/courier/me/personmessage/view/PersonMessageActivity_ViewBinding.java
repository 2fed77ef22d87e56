/*
 * Wires the views of the PersonMessageActivity layout into the activity's fields and routes clicks
 * from ten of them to the activity's single onClick method. The constructor looks up each view by
 * resource id under a root view and casts it to the field's widget type. Each clickable view is
 * also kept in a private field here, so unbind can detach its listener later. unbind must be
 * called at most once: it clears the fifteen activity fields, removes the ten listeners and drops
 * its own references, and a second call throws IllegalStateException.
 */
package com.prisalin.honeypot.service.courier.me.personmessage.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class PersonMessageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private PersonMessageActivity target;

  /**
   * Each ClickTarget field keeps the exact view that received a listener, because unbind nulls the
   * activity's own fields before it removes the listeners.
   */
  private View meBackClickTarget;

  private View courierTvAreaTitleClickTarget;

  private View courierIvAreaTitleClickTarget;

  private View courierTvAreaClickTarget;

  private View courierIvAreaClickTarget;

  private View courierTvStreetTitleClickTarget;

  private View courierIvStreetTitleClickTarget;

  private View courierTvAddressTitleClickTarget;

  private View courierIvAddressTitleClickTarget;

  private View meBtnConfirmClickTarget;

  /**
   * Uses the window's decor view as the search root, so the whole window is searched; the layout
   * must already be set, or findRequiredView throws for the first missing id.
   */
  public PersonMessageActivity_ViewBinding(PersonMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonMessageActivity_ViewBinding(final PersonMessageActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the id is missing; lookup and
    // cast are split so the raw view can also be stored as a click target.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    // castView throws if the view found under this id is not an ImageView, so a layout change of
    // widget type fails here at bind time.
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackClickTarget = view;
    // Every listener forwards to the same target.onClick(v), so the activity tells the sources
    // apart by v's id; DebouncingOnClickListener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three text views take no clicks, so lookup and cast are done in one call and no click
    // target is stored.
    target.courierTvExpressCompany = Utils.findRequiredViewAsType(source, R.id.courier_tv_express_company, "field 'courierTvExpressCompany'", TextView.class);
    target.courierTvUserId = Utils.findRequiredViewAsType(source, R.id.courier_tv_user_id, "field 'courierTvUserId'", TextView.class);
    target.courierTvUserName = Utils.findRequiredViewAsType(source, R.id.courier_tv_user_name, "field 'courierTvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.courier_tv_area_title, "field 'courierTvAreaTitle' and method 'onClick'");
    target.courierTvAreaTitle = Utils.castView(view, R.id.courier_tv_area_title, "field 'courierTvAreaTitle'", TextView.class);
    courierTvAreaTitleClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.courier_iv_area_title, "field 'courierIvAreaTitle' and method 'onClick'");
    target.courierIvAreaTitle = Utils.castView(view, R.id.courier_iv_area_title, "field 'courierIvAreaTitle'", ImageView.class);
    courierIvAreaTitleClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.courier_tv_area, "field 'courierTvArea' and method 'onClick'");
    target.courierTvArea = Utils.castView(view, R.id.courier_tv_area, "field 'courierTvArea'", TextView.class);
    courierTvAreaClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.courier_iv_area, "field 'courierIvArea' and method 'onClick'");
    target.courierIvArea = Utils.castView(view, R.id.courier_iv_area, "field 'courierIvArea'", ImageView.class);
    courierIvAreaClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.courier_tv_street_title, "field 'courierTvStreetTitle' and method 'onClick'");
    target.courierTvStreetTitle = Utils.castView(view, R.id.courier_tv_street_title, "field 'courierTvStreetTitle'", TextView.class);
    courierTvStreetTitleClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.courier_iv_street_title, "field 'courierIvStreetTitle' and method 'onClick'");
    target.courierIvStreetTitle = Utils.castView(view, R.id.courier_iv_street_title, "field 'courierIvStreetTitle'", ImageView.class);
    courierIvStreetTitleClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The street input field is bound without a listener, so nothing here reacts to taps on it.
    target.courierEtStreet = Utils.findRequiredViewAsType(source, R.id.courier_et_street, "field 'courierEtStreet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.courier_tv_address_title, "field 'courierTvAddressTitle' and method 'onClick'");
    target.courierTvAddressTitle = Utils.castView(view, R.id.courier_tv_address_title, "field 'courierTvAddressTitle'", TextView.class);
    courierTvAddressTitleClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.courier_iv_address_title, "field 'courierIvAddressTitle' and method 'onClick'");
    target.courierIvAddressTitle = Utils.castView(view, R.id.courier_iv_address_title, "field 'courierIvAddressTitle'", ImageView.class);
    courierIvAddressTitleClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.courierEtAddress = Utils.findRequiredViewAsType(source, R.id.courier_et_address, "field 'courierEtAddress'", EditText.class);
    // The confirm control is bound as a TextView; a change to another widget type in the layout
    // must be matched in the activity field.
    view = Utils.findRequiredView(source, R.id.me_btn_confirm, "field 'meBtnConfirm' and method 'onClick'");
    target.meBtnConfirm = Utils.castView(view, R.id.me_btn_confirm, "field 'meBtnConfirm'", TextView.class);
    meBtnConfirmClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and then nulling the field makes any later call fail the null check on
    // the next line.
    PersonMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field in the activity is null, so activity code that runs after
    // unbind must not touch these views.
    target.meBack = null;
    target.courierTvExpressCompany = null;
    target.courierTvUserId = null;
    target.courierTvUserName = null;
    target.courierTvAreaTitle = null;
    target.courierIvAreaTitle = null;
    target.courierTvArea = null;
    target.courierIvArea = null;
    target.courierTvStreetTitle = null;
    target.courierIvStreetTitle = null;
    target.courierEtStreet = null;
    target.courierTvAddressTitle = null;
    target.courierIvAddressTitle = null;
    target.courierEtAddress = null;
    target.meBtnConfirm = null;

    // Listeners are removed through the saved click targets; using target.meBack here would throw,
    // since it was nulled above.
    meBackClickTarget.setOnClickListener(null);
    meBackClickTarget = null;
    courierTvAreaTitleClickTarget.setOnClickListener(null);
    courierTvAreaTitleClickTarget = null;
    courierIvAreaTitleClickTarget.setOnClickListener(null);
    courierIvAreaTitleClickTarget = null;
    courierTvAreaClickTarget.setOnClickListener(null);
    courierTvAreaClickTarget = null;
    courierIvAreaClickTarget.setOnClickListener(null);
    courierIvAreaClickTarget = null;
    courierTvStreetTitleClickTarget.setOnClickListener(null);
    courierTvStreetTitleClickTarget = null;
    courierIvStreetTitleClickTarget.setOnClickListener(null);
    courierIvStreetTitleClickTarget = null;
    courierTvAddressTitleClickTarget.setOnClickListener(null);
    courierTvAddressTitleClickTarget = null;
    courierIvAddressTitleClickTarget.setOnClickListener(null);
    courierIvAddressTitleClickTarget = null;
    meBtnConfirmClickTarget.setOnClickListener(null);
    meBtnConfirmClickTarget = null;
  }
}

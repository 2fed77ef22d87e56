/*
 * Connects the address-detail layout's views to fields of an AddressDetailActivity and sends their
 * clicks to the activity's single onClick handler. The constructor looks up each required view by
 * id under a root view and casts it to the field's widget type. For each clickable view, it keeps
 * the view in a private reference and attaches a debouncing listener. unbind reverses this: it
 * clears the activity's fields, then detaches each listener it attached and drops the references.
 * It must therefore follow construction and may run only once.
 */
package com.prisalin.honeypot.service.parcel.addressbook.detail.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.parcel.R;

public class AddressDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private AddressDetailActivity target;

  /**
   * Clickable views are kept here only so unbind can remove the listeners set below. The last two
   * have no matching field on the activity.
   */
  private View meBackRef;
  private View parcelTvClearTextRef;
  private View parcelTvSmartTextRef;
  private View parcelLlClearNameRef;
  private View parcelTvRegionRef;
  private View parcelLlLocationRef;
  private View parcelLlChoiceDefaultRef;
  private View parcelBtnSaveRef;
  private View parcelLlCommonRef;
  private View parcelRlImageScanRef;
  private View parcelRlRecordVoiceRef;

  /**
   * Binds against the activity's window decor view, so the content view must already be set.
   * Otherwise the required lookups below throw on the missing ids.
   */
  public AddressDetailActivity_ViewBinding(AddressDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is absent under source, and castView throws if the view is
   * not the expected class. A failure partway through leaves the earlier fields assigned and their
   * listeners attached.
   */
  public AddressDetailActivity_ViewBinding(final AddressDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message produced when this lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackRef = view;
    // The debouncing listener drops a click that follows another too closely and forwards the rest
    // to onClick. Every clickable view shares that handler, so onClick must tell views apart by
    // the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_tv_clear_text, "field 'parcelTvClearText' and method 'onClick'");
    target.parcelTvClearText = Utils.castView(view, R.id.parcel_tv_clear_text, "field 'parcelTvClearText'", TextView.class);
    parcelTvClearTextRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_tv_smart_text, "field 'parcelTvSmartText' and method 'onClick'");
    target.parcelTvSmartText = Utils.castView(view, R.id.parcel_tv_smart_text, "field 'parcelTvSmartText'", TextView.class);
    parcelTvSmartTextRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is a plain field binding: the name input gets no listener and so has no reference field
    // to clear later.
    target.parcelEtName = Utils.findRequiredViewAsType(source, R.id.parcel_et_name, "field 'parcelEtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.parcel_ll_clear_name, "field 'parcelLlClearName' and method 'onClick'");
    target.parcelLlClearName = Utils.castView(view, R.id.parcel_ll_clear_name, "field 'parcelLlClearName'", LinearLayout.class);
    parcelLlClearNameRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parcelEtPhone = Utils.findRequiredViewAsType(source, R.id.parcel_et_phone, "field 'parcelEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.parcel_tv_region, "field 'parcelTvRegion' and method 'onClick'");
    target.parcelTvRegion = Utils.castView(view, R.id.parcel_tv_region, "field 'parcelTvRegion'", TextView.class);
    parcelTvRegionRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_ll_location, "field 'parcelLlLocation' and method 'onClick'");
    target.parcelLlLocation = Utils.castView(view, R.id.parcel_ll_location, "field 'parcelLlLocation'", LinearLayout.class);
    parcelLlLocationRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parcelEtAddress = Utils.findRequiredViewAsType(source, R.id.parcel_et_address, "field 'parcelEtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.parcel_ll_choice_default, "field 'parcelLlChoiceDefault' and method 'onClick'");
    target.parcelLlChoiceDefault = Utils.castView(view, R.id.parcel_ll_choice_default, "field 'parcelLlChoiceDefault'", LinearLayout.class);
    parcelLlChoiceDefaultRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parcelCbChoiceDefault = Utils.findRequiredViewAsType(source, R.id.parcel_cb_choice_default, "field 'parcelCbChoiceDefault'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.parcel_btn_save, "field 'parcelBtnSave' and method 'onClick'");
    target.parcelBtnSave = Utils.castView(view, R.id.parcel_btn_save, "field 'parcelBtnSave'", TextView.class);
    parcelBtnSaveRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parcelEtSmartMessage = Utils.findRequiredViewAsType(source, R.id.parcel_et_smart_message, "field 'parcelEtSmartMessage'", EditText.class);
    target.parcelTvTitle = Utils.findRequiredViewAsType(source, R.id.parcel_tv_title, "field 'parcelTvTitle'", TextView.class);
    // The common-address list and its container are bound as plain fields. Clicks for that area
    // come only through parcel_ll_common below.
    target.parcelRecyclerviewCommon = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_common, "field 'parcelRecyclerviewCommon'", RecyclerView.class);
    target.parcelLlCommonList = Utils.findRequiredViewAsType(source, R.id.parcel_ll_common_list, "field 'parcelLlCommonList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.parcel_ll_common, "field 'parcelLlCommon' and method 'onClick'");
    target.parcelLlCommon = Utils.castView(view, R.id.parcel_ll_common, "field 'parcelLlCommon'", LinearLayout.class);
    parcelLlCommonRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is bound for clicks only; the activity has no field for it, so this reference is
    // the only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.parcel_rl_image_scan, "method 'onClick'");
    parcelRlImageScanRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_rl_record_voice, "method 'onClick'");
    parcelRlRecordVoiceRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddressDetailActivity target = this.target;
    // target is read into a local and the field is nulled before any other work, so a repeated
    // call fails fast with IllegalStateException instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor assigned, so the activity stops holding these views after
    // unbinding.
    target.meBack = null;
    target.parcelTvClearText = null;
    target.parcelTvSmartText = null;
    target.parcelEtName = null;
    target.parcelLlClearName = null;
    target.parcelEtPhone = null;
    target.parcelTvRegion = null;
    target.parcelLlLocation = null;
    target.parcelEtAddress = null;
    target.parcelLlChoiceDefault = null;
    target.parcelCbChoiceDefault = null;
    target.parcelBtnSave = null;
    target.parcelEtSmartMessage = null;
    target.parcelTvTitle = null;
    target.parcelRecyclerviewCommon = null;
    target.parcelLlCommonList = null;
    target.parcelLlCommon = null;

    // Removing the listener releases the anonymous listener's hold on target before the reference
    // itself is dropped; the same pair of steps repeats for each stored view.
    meBackRef.setOnClickListener(null);
    meBackRef = null;
    parcelTvClearTextRef.setOnClickListener(null);
    parcelTvClearTextRef = null;
    parcelTvSmartTextRef.setOnClickListener(null);
    parcelTvSmartTextRef = null;
    parcelLlClearNameRef.setOnClickListener(null);
    parcelLlClearNameRef = null;
    parcelTvRegionRef.setOnClickListener(null);
    parcelTvRegionRef = null;
    parcelLlLocationRef.setOnClickListener(null);
    parcelLlLocationRef = null;
    parcelLlChoiceDefaultRef.setOnClickListener(null);
    parcelLlChoiceDefaultRef = null;
    parcelBtnSaveRef.setOnClickListener(null);
    parcelBtnSaveRef = null;
    parcelLlCommonRef.setOnClickListener(null);
    parcelLlCommonRef = null;
    parcelRlImageScanRef.setOnClickListener(null);
    parcelRlImageScanRef = null;
    parcelRlRecordVoiceRef.setOnClickListener(null);
    parcelRlRecordVoiceRef = null;
  }
}

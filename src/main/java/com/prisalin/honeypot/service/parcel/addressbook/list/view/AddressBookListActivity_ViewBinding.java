/*
 * Connects AddressBookListActivity to its layout. The constructor finds each bound view by id and
 * stores it, cast to its type, in the activity's fields. It attaches click handlers to the back
 * button, the add-address row and the search button, and all three call onViewClicked. It keeps
 * its own references to those three views so that unbind can detach their listeners. unbind clears
 * the activity's fields and these references, and it can succeed only once.
 */
package com.prisalin.honeypot.service.parcel.addressbook.list.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.parcel.R;

public class AddressBookListActivity_ViewBinding implements Unbinder {
  private AddressBookListActivity target;

  private View meBackView;

  private View parcelRlAddAddressView;

  private View mainTvSearchConfirmView;

  @UiThread
  public AddressBookListActivity_ViewBinding(AddressBookListActivity target) {
    // The one-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressBookListActivity_ViewBinding(final AddressBookListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, with a message naming the field and
    // method, so a layout missing one of these views fails at bind time instead of later with a
    // null.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and fails with the same description if
    // it is not.
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // DebouncingOnClickListener passes a click on only while no earlier click is still pending.
    // This comes on top of the AntiShake check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step.
    target.parcelTitle = Utils.findRequiredViewAsType(source, R.id.parcel_title, "field 'parcelTitle'", TextView.class);
    target.parcelEtSearch = Utils.findRequiredViewAsType(source, R.id.parcel_et_search, "field 'parcelEtSearch'", EditText.class);
    target.parcelRecyclerviewAddressBook = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_address_book, "field 'parcelRecyclerviewAddressBook'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
    target.mainIvSearchLogoWaiting = Utils.findRequiredViewAsType(source, R.id.main_iv_search_logo_waiting, "field 'mainIvSearchLogoWaiting'", ImageView.class);
    target.parcelIvAddAddress = Utils.findRequiredViewAsType(source, R.id.parcel_iv_add_address, "field 'parcelIvAddAddress'", ImageView.class);
    target.parcelTvAddAddress = Utils.findRequiredViewAsType(source, R.id.parcel_tv_add_address, "field 'parcelTvAddAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_rl_add_address, "field 'parcelRlAddAddress' and method 'onViewClicked'");
    target.parcelRlAddAddress = Utils.castView(view, R.id.parcel_rl_add_address, "field 'parcelRlAddAddress'", RelativeLayout.class);
    parcelRlAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_search_confirm, "field 'mainTvSearchConfirm' and method 'onViewClicked'");
    target.mainTvSearchConfirm = Utils.castView(view, R.id.main_tv_search_confirm, "field 'mainTvSearchConfirm'", TextView.class);
    mainTvSearchConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookListActivity target = this.target;
    // A second call throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views.
    target.meBack = null;
    target.parcelTitle = null;
    target.parcelEtSearch = null;
    target.parcelRecyclerviewAddressBook = null;
    target.refreshLayout = null;
    target.parcelIvEmptyHint = null;
    target.mainIvSearchLogoWaiting = null;
    target.parcelIvAddAddress = null;
    target.parcelTvAddAddress = null;
    target.parcelRlAddAddress = null;
    target.mainTvSearchConfirm = null;

    // Listeners are detached through the stored references, since the activity's fields were
    // cleared just above.
    meBackView.setOnClickListener(null);
    meBackView = null;
    parcelRlAddAddressView.setOnClickListener(null);
    parcelRlAddAddressView = null;
    mainTvSearchConfirmView.setOnClickListener(null);
    mainTvSearchConfirmView = null;
  }
}

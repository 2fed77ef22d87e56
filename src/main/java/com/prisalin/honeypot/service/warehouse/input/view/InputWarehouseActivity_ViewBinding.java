/*
 * Connects InputWarehouseActivity to its layout. The constructor looks up each required view by
 * id, casts it and stores it in an activity field. For fifteen views it also attaches a debouncing
 * click listener that forwards to the activity's single onViewClicked method, and it keeps those
 * views here so that unbind can later detach them. Construction must happen after the layout
 * exists, and unbind is a one-time teardown that nulls the activity's view fields, drops the
 * listeners and refuses a second call.
 */
package com.prisalin.honeypot.service.warehouse.input.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.common.view.MyNestedScrollView;
import com.prisalin.honeypot.service.warehouse.R;

public class InputWarehouseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private InputWarehouseActivity target;

  /**
   * This field and the fourteen below each hold a view that received a click listener in the
   * constructor, so that unbind can remove that listener; each is written once there and nulled in
   * unbind.
   */
  private View view2131296787;

  private View view2131296935;

  private View view2131296783;

  private View view2131296784;

  private View view2131296515;

  private View view2131296939;

  private View view2131296924;

  private View view2131296933;

  private View view2131296880;

  private View view2131296877;

  private View view2131296798;

  private View view2131296797;

  private View view2131296927;

  private View view2131296925;

  private View view2131296940;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set; otherwise the required lookups below find nothing and throw.
   */
  public InputWarehouseActivity_ViewBinding(InputWarehouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, which lets the same binding work on a view tree other than the
   * window's. Each lookup either succeeds or throws, so a missing or mistyped view aborts the
   * whole binding rather than leaving a field null.
   */
  public InputWarehouseActivity_ViewBinding(final InputWarehouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method and is used only in that error message.
    view = Utils.findRequiredView(source, R.id.warehouse_back, "field 'warehouseBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws on a mismatch, so the layout's
    // element type must match the field's declared type.
    target.warehouseBack = Utils.castView(view, R.id.warehouse_back, "field 'warehouseBack'", ImageView.class);
    view2131296787 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted back,
    // and that flag is shared by all such listeners, so two rapid taps on different controls here
    // deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler with the clicked view, so that view is the only
        // thing that tells the activity which control fired.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step by findRequiredViewAsType,
    // under the same throw-on-missing rule.
    target.warehouseWaitingPhone = Utils.findRequiredViewAsType(source, R.id.warehouse_waiting_phone, "field 'warehouseWaitingPhone'", TextView.class);
    target.warehouseSendingMessage = Utils.findRequiredViewAsType(source, R.id.warehouse_sending_message, "field 'warehouseSendingMessage'", TextView.class);
    target.etOrderNum = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'etOrderNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.scan_phone_num, "field 'scanPhoneNum' and method 'onViewClicked'");
    target.scanPhoneNum = Utils.castView(view, R.id.scan_phone_num, "field 'scanPhoneNum'", ImageView.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.warehousePhoneNum = Utils.findRequiredViewAsType(source, R.id.warehouse_et_phone_num, "field 'warehousePhoneNum'", EditText.class);
    // Reset and confirm are TextViews rather than buttons; the cast only needs them to be a
    // TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", TextView.class);
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_input, "field 'btnConfirmInput' and method 'onViewClicked'");
    target.btnConfirmInput = Utils.castView(view, R.id.btn_confirm_input, "field 'btnConfirmInput'", TextView.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets a click listener as well; a click still toggles its checked state, and
    // onViewClicked runs in addition to that.
    view = Utils.findRequiredView(source, R.id.warehouse_cb_is_account, "field 'warehouseCbIsAccount' and method 'onViewClicked'");
    target.warehouseCbIsAccount = Utils.castView(view, R.id.warehouse_cb_is_account, "field 'warehouseCbIsAccount'", CheckBox.class);
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_select_shelves, "field 'warehouseSelectShelves' and method 'onViewClicked'");
    target.warehouseSelectShelves = Utils.castView(view, R.id.warehouse_select_shelves, "field 'warehouseSelectShelves'", TextView.class);
    view2131296939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_select_layer, "field 'warehouseSelectLayer' and method 'onViewClicked'");
    target.warehouseSelectLayer = Utils.castView(view, R.id.warehouse_select_layer, "field 'warehouseSelectLayer'", TextView.class);
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.warehouseDate = Utils.findRequiredViewAsType(source, R.id.warehouse_date, "field 'warehouseDate'", TextView.class);
    target.warehouseTvPickupcode = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_pickupcode, "field 'warehouseTvPickupcode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.warehouse_ll_select_express, "field 'warehouseLlSelectExpress' and method 'onViewClicked'");
    target.warehouseLlSelectExpress = Utils.castView(view, R.id.warehouse_ll_select_express, "field 'warehouseLlSelectExpress'", LinearLayout.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.warehouseEtName = Utils.findRequiredViewAsType(source, R.id.warehouse_et_name, "field 'warehouseEtName'", EditText.class);
    target.warehouseTvExpress = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_express, "field 'warehouseTvExpress'", TextView.class);
    // The scroll view field is typed as MyNestedScrollView, so the layout must use that class at
    // this id or the cast throws.
    target.warehouseScrollView = Utils.findRequiredViewAsType(source, R.id.warehouse_scroll_view, "field 'warehouseScrollView'", MyNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.warehouse_iv_select_shelves, "field 'warehouseIvSelectShelves' and method 'onViewClicked'");
    target.warehouseIvSelectShelves = Utils.castView(view, R.id.warehouse_iv_select_shelves, "field 'warehouseIvSelectShelves'", ImageView.class);
    view2131296927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_iv_select_layer, "field 'warehouseIvSelectLayer' and method 'onViewClicked'");
    target.warehouseIvSelectLayer = Utils.castView(view, R.id.warehouse_iv_select_layer, "field 'warehouseIvSelectLayer'", ImageView.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.warehouseTvHistoryOrderNum = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_history_order_num, "field 'warehouseTvHistoryOrderNum'", TextView.class);
    target.warehouseTvHistoryPickupNum = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_history_pickup_num, "field 'warehouseTvHistoryPickupNum'", TextView.class);
    target.warehouseTvHistoryPhoneNum = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_history_phone_num, "field 'warehouseTvHistoryPhoneNum'", TextView.class);
    target.warehouseLlHistory = Utils.findRequiredViewAsType(source, R.id.warehouse_ll_history, "field 'warehouseLlHistory'", LinearLayout.class);
    // Unlike warehouseCbIsAccount, this checkbox gets no listener from the binding.
    target.warehouseCbIsShowCamera = Utils.findRequiredViewAsType(source, R.id.warehouse_cb_is_show_camera, "field 'warehouseCbIsShowCamera'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.warehouse_iv_sound_express_num, "field 'warehouseIvSoundExpressNum' and method 'onViewClicked'");
    target.warehouseIvSoundExpressNum = Utils.castView(view, R.id.warehouse_iv_sound_express_num, "field 'warehouseIvSoundExpressNum'", ImageView.class);
    view2131296940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id here is sound_phone_num while the field is warehouseIvSoundPhoneNum; error messages
    // use the field name, so search by id when one fails.
    view = Utils.findRequiredView(source, R.id.sound_phone_num, "field 'warehouseIvSoundPhoneNum' and method 'onViewClicked'");
    target.warehouseIvSoundPhoneNum = Utils.castView(view, R.id.sound_phone_num, "field 'warehouseIvSoundPhoneNum'", ImageView.class);
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.warehouseLlBg = Utils.findRequiredViewAsType(source, R.id.warehouse_ll_bg, "field 'warehouseLlBg'", LinearLayout.class);
    target.warehouseLlPickupNum = Utils.findRequiredViewAsType(source, R.id.warehouse_ll_pickup_num, "field 'warehouseLlPickupNum'", LinearLayout.class);
    target.warehouseRlZbarview = Utils.findRequiredViewAsType(source, R.id.warehouse_rl_zbarview, "field 'warehouseRlZbarview'", RelativeLayout.class);
    target.warehouseRlZbarviewHalf = Utils.findRequiredViewAsType(source, R.id.warehouse_rl_zbarview_half, "field 'warehouseRlZbarviewHalf'", RelativeLayout.class);
    target.warehouseLlSwitchScan = Utils.findRequiredViewAsType(source, R.id.warehouse_ll_switch_scan, "field 'warehouseLlSwitchScan'", LinearLayout.class);
    target.warehouseTvUnifySend = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_unify_send, "field 'warehouseTvUnifySend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.warehouse_ll_unify_send, "field 'warehouseLlUnifySend' and method 'onViewClicked'");
    target.warehouseLlUnifySend = Utils.castView(view, R.id.warehouse_ll_unify_send, "field 'warehouseLlUnifySend'", LinearLayout.class);
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_iv_open_light, "field 'warehouseIvOpenLight' and method 'onViewClicked'");
    target.warehouseIvOpenLight = Utils.castView(view, R.id.warehouse_iv_open_light, "field 'warehouseIvOpenLight'", ImageView.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets only a listener and no activity field; keeping it in view2131296797 is the
    // sole reference that lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.warehouse_tv_all_send, "method 'onViewClicked'");
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Tears down in a fixed order: first the target reference, so a second call throws, then the
   * activity's view fields, then every stored listener. Clearing the listeners matters because
   * each anonymous listener captures target and would keep the activity reachable from its views.
   */
  @Override
  public void unbind() {
    InputWarehouseActivity target = this.target;
    // A second unbind fails here before touching any field, because target was already nulled by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so even if a later step throws, this binding is already marked as cleared.
    this.target = null;

    // From here on the local copy of target is used, because the field is already null.
    target.warehouseBack = null;
    target.warehouseWaitingPhone = null;
    target.warehouseSendingMessage = null;
    target.etOrderNum = null;
    target.scanPhoneNum = null;
    target.warehousePhoneNum = null;
    target.btnReset = null;
    target.btnConfirmInput = null;
    target.warehouseCbIsAccount = null;
    target.warehouseSelectShelves = null;
    target.warehouseSelectLayer = null;
    target.warehouseDate = null;
    target.warehouseTvPickupcode = null;
    target.warehouseLlSelectExpress = null;
    target.warehouseEtName = null;
    target.warehouseTvExpress = null;
    target.warehouseScrollView = null;
    target.warehouseIvSelectShelves = null;
    target.warehouseIvSelectLayer = null;
    target.warehouseTvHistoryOrderNum = null;
    target.warehouseTvHistoryPickupNum = null;
    target.warehouseTvHistoryPhoneNum = null;
    target.warehouseLlHistory = null;
    target.warehouseCbIsShowCamera = null;
    target.warehouseIvSoundExpressNum = null;
    target.warehouseIvSoundPhoneNum = null;
    target.warehouseLlBg = null;
    target.warehouseLlPickupNum = null;
    target.warehouseRlZbarview = null;
    target.warehouseRlZbarviewHalf = null;
    target.warehouseLlSwitchScan = null;
    target.warehouseTvUnifySend = null;
    target.warehouseLlUnifySend = null;
    target.warehouseIvOpenLight = null;

    // Each stored view is non-null because the constructor set all fifteen; if the constructor
    // threw, no binding object exists on which unbind could be called.
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131296939.setOnClickListener(null);
    view2131296939 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296940.setOnClickListener(null);
    view2131296940 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    // The all-send view has no activity field, so its listener and reference are cleared only
    // here.
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
  }
}

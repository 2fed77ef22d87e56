/*
 * ButterKnife view binding for the print settings activity: it looks up each annotated view in the
 * source view and stores it in the activity's fields. The four clickable rows get debouncing
 * listeners that forward to onViewClicked; those views are also kept here so unbind can detach the
 * listeners after the activity fields are nulled. Views without a click method are only assigned.
 * A missing view or one of the wrong type throws during construction, and a second unbind throws
 * as well.
 */
package com.prisalin.honeypot.service.me.setting.print;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class PrintSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the guard against unbinding twice.
   */
  private PrintSettingActivity target;

  /**
   * Kept separately because unbind nulls the activity fields before it removes the listeners.
   */
  private View meBackView;

  private View meBluetoothSettingView;

  private View mePrintModelView;

  private View mePrintDeviationView;

  @UiThread
  public PrintSettingActivity_ViewBinding(PrintSettingActivity target) {
    // The decor view is used as the search root, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintSettingActivity_ViewBinding(final PrintSettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // ButterKnife's debouncer ignores further clicks until it re-enables itself on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_bluetooth_setting, "field 'meBluetoothSetting' and method 'onViewClicked'");
    target.meBluetoothSetting = Utils.castView(view, R.id.me_bluetooth_setting, "field 'meBluetoothSetting'", LinearLayout.class);
    meBluetoothSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_print_model, "field 'mePrintModel' and method 'onViewClicked'");
    target.mePrintModel = Utils.castView(view, R.id.me_print_model, "field 'mePrintModel'", LinearLayout.class);
    mePrintModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener here; the checkbox gets its listener in the activity's onStart.
    target.warehouseCbIsTongbu = Utils.findRequiredViewAsType(source, R.id.warehouse_cb_is_tongbu, "field 'warehouseCbIsTongbu'", CheckBox.class);
    target.meTongbuSetting = Utils.findRequiredViewAsType(source, R.id.me_tongbu_setting, "field 'meTongbuSetting'", LinearLayout.class);
    target.meTvDeviceName = Utils.findRequiredViewAsType(source, R.id.me_tv_device_name, "field 'meTvDeviceName'", TextView.class);
    target.meTvPrintModel = Utils.findRequiredViewAsType(source, R.id.me_tv_print_model, "field 'meTvPrintModel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_print_deviation, "field 'mePrintDeviation' and method 'onViewClicked'");
    target.mePrintDeviation = Utils.castView(view, R.id.me_print_deviation, "field 'mePrintDeviation'", LinearLayout.class);
    mePrintDeviationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintSettingActivity target = this.target;
    // A second unbind call fails here instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.meBluetoothSetting = null;
    target.mePrintModel = null;
    target.warehouseCbIsTongbu = null;
    target.meTongbuSetting = null;
    target.meTvDeviceName = null;
    target.meTvPrintModel = null;
    target.mePrintDeviation = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    meBackView.setOnClickListener(null);
    meBackView = null;
    meBluetoothSettingView.setOnClickListener(null);
    meBluetoothSettingView = null;
    mePrintModelView.setOnClickListener(null);
    mePrintModelView = null;
    mePrintDeviationView.setOnClickListener(null);
    mePrintDeviationView = null;
  }
}

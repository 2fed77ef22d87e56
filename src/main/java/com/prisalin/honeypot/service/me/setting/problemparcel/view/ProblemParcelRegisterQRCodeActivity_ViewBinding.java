/*
 * Binds ProblemParcelRegisterQRCodeActivity's ImageView field and wires its three click targets to
 * the one onClick method. Each of these click listeners is a DebouncingOnClickListener. unbind
 * clears the field and the listeners and refuses to run a second time.
 */
package com.prisalin.honeypot.service.me.setting.problemparcel.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class ProblemParcelRegisterQRCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ProblemParcelRegisterQRCodeActivity target;

  private View meBackView;

  private View meTvPrintQrcodeView;

  private View meTvDownloadQrcodeView;

  public ProblemParcelRegisterQRCodeActivity_ViewBinding(
      ProblemParcelRegisterQRCodeActivity target) {
    // Uses the window's decor view as the root, so all lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ProblemParcelRegisterQRCodeActivity_ViewBinding(
      final ProblemParcelRegisterQRCodeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without this id fails here and does not leave the field null.
    target.meIvProblemParcelPrcode = Utils.findRequiredViewAsType(source, R.id.me_iv_problem_parcel_prcode, "field 'meIvProblemParcelPrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_back, "method 'onClick'");
    meBackView = view;
    // The debouncing listener is a separate guard from the activity's own AntiShake check, and
    // both apply to each click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_tv_print_qrcode, "method 'onClick'");
    meTvPrintQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_tv_download_qrcode, "method 'onClick'");
    meTvDownloadQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ProblemParcelRegisterQRCodeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meIvProblemParcelPrcode = null;

    // Removes each listener before dropping the view reference, so the views no longer call back
    // into the activity.
    meBackView.setOnClickListener(null);
    meBackView = null;
    meTvPrintQrcodeView.setOnClickListener(null);
    meTvPrintQrcodeView = null;
    meTvDownloadQrcodeView.setOnClickListener(null);
    meTvDownloadQrcodeView = null;
  }
}

/*
 * Connects InputActivity to its layout for ButterKnife. The constructor finds every required view
 * under the given root and writes it into the matching activity field. It also gives the back
 * button and the four filter labels debounced click listeners that forward to onViewClicked. The
 * five clickable views are kept so unbind can detach their listeners after clearing the activity's
 * fields. unbind clears the activity reference first, which makes a second call throw.
 */
package com.prisalin.honeypot.service.parcel.input.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.parcel.R;

public class InputActivity_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, which is how a repeated unbind is detected.
   */
  private InputActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener; the four fields below do the
   * same for the filter labels.
   */
  private View meBackClickedView;

  private View shelfClickedView;

  private View layerClickedView;

  private View expressCompanyClickedView;

  private View retentionClickedView;

  /**
   * The one-argument form searches from the window's decor view, so the activity's content view
   * must already be set or the required-view lookups fail.
   */
  public InputActivity_ViewBinding(InputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputActivity_ViewBinding(final InputActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are first found as a plain View because that same reference gets the
    // listener and is kept for unbind. The description string appears in the exception message if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackClickedView = view;
    // This listener filters rapid repeat clicks before onViewClicked, which then applies its own
    // AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.parcelRecyclerviewInput = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_input, "field 'parcelRecyclerviewInput'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
    target.parcelTitle = Utils.findRequiredViewAsType(source, R.id.parcel_title, "field 'parcelTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_tv_shelf, "field 'parcelTvShelf' and method 'onViewClicked'");
    target.parcelTvShelf = Utils.castView(view, R.id.parcel_tv_shelf, "field 'parcelTvShelf'", TextView.class);
    shelfClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_tv_layer, "field 'parcelTvLayer' and method 'onViewClicked'");
    target.parcelTvLayer = Utils.castView(view, R.id.parcel_tv_layer, "field 'parcelTvLayer'", TextView.class);
    layerClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_tv_express_company, "field 'parcelTvExpressCompany' and method 'onViewClicked'");
    target.parcelTvExpressCompany = Utils.castView(view, R.id.parcel_tv_express_company, "field 'parcelTvExpressCompany'", TextView.class);
    expressCompanyClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_tv_retention, "field 'parcelTvRetention' and method 'onViewClicked'");
    target.parcelTvRetention = Utils.castView(view, R.id.parcel_tv_retention, "field 'parcelTvRetention'", TextView.class);
    retentionClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parcelIvRetention = Utils.findRequiredViewAsType(source, R.id.parcel_iv_retention, "field 'parcelIvRetention'", ImageView.class);
    target.parcelIvLayer = Utils.findRequiredViewAsType(source, R.id.parcel_iv_layer, "field 'parcelIvLayer'", ImageView.class);
  }

  @Override
  public void unbind() {
    InputActivity target = this.target;
    // A second call finds target already null and throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.parcelRecyclerviewInput = null;
    target.refreshLayout = null;
    target.parcelIvEmptyHint = null;
    target.parcelTitle = null;
    target.parcelTvShelf = null;
    target.parcelTvLayer = null;
    target.parcelTvExpressCompany = null;
    target.parcelTvRetention = null;
    target.parcelIvRetention = null;
    target.parcelIvLayer = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    meBackClickedView.setOnClickListener(null);
    meBackClickedView = null;
    shelfClickedView.setOnClickListener(null);
    shelfClickedView = null;
    layerClickedView.setOnClickListener(null);
    layerClickedView = null;
    expressCompanyClickedView.setOnClickListener(null);
    expressCompanyClickedView = null;
    retentionClickedView.setOnClickListener(null);
    retentionClickedView = null;
  }
}

/*
 * Connects the layout's views to ProblemParcelListActivity's fields and sends clicks on four views
 * to its onClick, then undoes all of this in unbind. The constructor looks up each id under the
 * given root. It throws if a view is absent or of the wrong type, and it keeps the four clickable
 * views so their listeners can be removed later. unbind nulls the activity's fields and this
 * object's references, and a second call throws.
 */
package com.prisalin.honeypot.service.parcel.problemList.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.parcel.R;

public class ProblemParcelListActivity_ViewBinding implements Unbinder {
  private ProblemParcelListActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View meBackView;

  private View parcelLlRegisterTypeView;

  private View parcelRlFiltrateView;

  private View parcelLlDealStateView;

  public ProblemParcelListActivity_ViewBinding(ProblemParcelListActivity target) {
    // Searches under the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProblemParcelListActivity_ViewBinding(final ProblemParcelListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // The debouncing listener filters repeated clicks before forwarding to onClick, alongside the
    // AntiShake check there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no clicks are looked up and cast in one call.
    target.mainEtSearchWaiting = Utils.findRequiredViewAsType(source, R.id.main_et_search_waiting, "field 'mainEtSearchWaiting'", EditText.class);
    target.parcelIvSearchLogo = Utils.findRequiredViewAsType(source, R.id.parcel_iv_search_logo, "field 'parcelIvSearchLogo'", ImageView.class);
    target.parcelTvRegisterType = Utils.findRequiredViewAsType(source, R.id.parcel_tv_register_type, "field 'parcelTvRegisterType'", TextView.class);
    target.parcelTvDealState = Utils.findRequiredViewAsType(source, R.id.parcel_tv_deal_state, "field 'parcelTvDealState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_ll_register_type, "field 'parcelLlRegisterType' and method 'onClick'");
    target.parcelLlRegisterType = Utils.castView(view, R.id.parcel_ll_register_type, "field 'parcelLlRegisterType'", LinearLayout.class);
    parcelLlRegisterTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_rl_filtrate, "field 'parcelRlFiltrate' and method 'onClick'");
    target.parcelRlFiltrate = Utils.castView(view, R.id.parcel_rl_filtrate, "field 'parcelRlFiltrate'", RelativeLayout.class);
    parcelRlFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.parcelRecyclerviewProblemParcelList = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_problem_parcel_list, "field 'parcelRecyclerviewProblemParcelList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
    // The handling-state layout is bound only for its click and fills no activity field, so unbind
    // only has to clear its listener.
    view = Utils.findRequiredView(source, R.id.parcel_ll_deal_state, "method 'onClick'");
    parcelLlDealStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProblemParcelListActivity target = this.target;
    // A repeat unbind fails loudly here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    target.meBack = null;
    target.mainEtSearchWaiting = null;
    target.parcelIvSearchLogo = null;
    target.parcelTvRegisterType = null;
    target.parcelTvDealState = null;
    target.parcelLlRegisterType = null;
    target.parcelRlFiltrate = null;
    target.parcelRecyclerviewProblemParcelList = null;
    target.refreshLayout = null;
    target.parcelIvEmptyHint = null;

    // Removing each listener stops the views from holding references back to the activity through
    // this binding.
    meBackView.setOnClickListener(null);
    meBackView = null;
    parcelLlRegisterTypeView.setOnClickListener(null);
    parcelLlRegisterTypeView = null;
    parcelRlFiltrateView.setOnClickListener(null);
    parcelRlFiltrateView = null;
    parcelLlDealStateView.setOnClickListener(null);
    parcelLlDealStateView = null;
  }
}

/*
 * Connects ShopFragment's annotated fields and click method to the real views. The constructor
 * looks up each view by id in the inflated layout, casts it to the field's type and assigns it.
 * For six views it also attaches a debouncing listener that forwards to onViewClicked and keeps a
 * reference to that view. unbind nulls every field and detaches those listeners, and it may be
 * called only once per binding.
 */
package com.prisalin.honeypot.service.main.shop.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.autoplay.viewpager.CustomerBanner;
import com.prisalin.honeypot.service.common.widget.listgridview.CustomGridView;
import com.prisalin.honeypot.service.common.widget.listgridview.CustomLineGridView;
import com.prisalin.honeypot.service.main.R;

public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already released.
   */
  private ShopFragment target;

  /**
   * These six views are kept only so unbind can detach their click listeners after the target's
   * fields have been cleared.
   */
  private View searchClearClickView;
  private View photoClickView;
  private View speechClickView;
  private View selectConditionClickView;
  private View ivSelectConditionClickView;
  private View llSelectConditionClickView;

  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout or
    // the view has the wrong type, and the message includes the quoted field description.
    target.mainEtSearchWaiting = Utils.findRequiredViewAsType(source, R.id.main_et_search_waiting, "field 'mainEtSearchWaiting'", EditText.class);
    View view;
    // A view that has both a field and a click handler is looked up once, then cast for the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.main_tv_search_clear, "field 'mainTvSearchClear' and method 'onViewClicked'");
    target.mainTvSearchClear = Utils.castView(view, R.id.main_tv_search_clear, "field 'mainTvSearchClear'", TextView.class);
    searchClearClickView = view;
    // The listener passes the clicked view to onViewClicked, which tells the views apart by their
    // ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mainIvSearchLogoWaiting = Utils.findRequiredViewAsType(source, R.id.main_iv_search_logo_waiting, "field 'mainIvSearchLogoWaiting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_tv_photo, "field 'mainTvPhoto' and method 'onViewClicked'");
    target.mainTvPhoto = Utils.castView(view, R.id.main_tv_photo, "field 'mainTvPhoto'", TextView.class);
    photoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_speech, "field 'mainTvSpeech' and method 'onViewClicked'");
    target.mainTvSpeech = Utils.castView(view, R.id.main_tv_speech, "field 'mainTvSpeech'", TextView.class);
    speechClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mainIvInputLogo = Utils.findRequiredViewAsType(source, R.id.main_iv_input_logo, "field 'mainIvInputLogo'", ImageView.class);
    target.mainLlInput = Utils.findRequiredViewAsType(source, R.id.main_ll_input, "field 'mainLlInput'", LinearLayout.class);
    target.mainIvOutputLogo = Utils.findRequiredViewAsType(source, R.id.main_iv_output_logo, "field 'mainIvOutputLogo'", ImageView.class);
    target.mainLlOutput = Utils.findRequiredViewAsType(source, R.id.main_ll_output, "field 'mainLlOutput'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", CustomerBanner.class);
    target.mainRlViewPager = Utils.findRequiredViewAsType(source, R.id.main_rl_view_pager, "field 'mainRlViewPager'", RelativeLayout.class);
    target.mainGridViewWarehouse = Utils.findRequiredViewAsType(source, R.id.main_grid_view_warehouse, "field 'mainGridViewWarehouse'", CustomGridView.class);
    target.mainGridViewParcel = Utils.findRequiredViewAsType(source, R.id.main_grid_view_parcel, "field 'mainGridViewParcel'", CustomLineGridView.class);
    view = Utils.findRequiredView(source, R.id.main_select_condition, "field 'mainSelectCondition' and method 'onViewClicked'");
    target.mainSelectCondition = Utils.castView(view, R.id.main_select_condition, "field 'mainSelectCondition'", TextView.class);
    selectConditionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_select_condition, "field 'mainIvSelectCondition' and method 'onViewClicked'");
    target.mainIvSelectCondition = Utils.castView(view, R.id.main_iv_select_condition, "field 'mainIvSelectCondition'", ImageView.class);
    ivSelectConditionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_select_condition, "field 'mainLlSelectCondition' and method 'onViewClicked'");
    target.mainLlSelectCondition = Utils.castView(view, R.id.main_ll_select_condition, "field 'mainLlSelectCondition'", LinearLayout.class);
    llSelectConditionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mainLlSearchTitle = Utils.findRequiredViewAsType(source, R.id.main_ll_search_title, "field 'mainLlSearchTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // A second call throws instead of silently passing, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views after its view hierarchy is
    // destroyed.
    target.mainEtSearchWaiting = null;
    target.mainTvSearchClear = null;
    target.mainIvSearchLogoWaiting = null;
    target.mainTvPhoto = null;
    target.mainTvSpeech = null;
    target.mainIvInputLogo = null;
    target.mainLlInput = null;
    target.mainIvOutputLogo = null;
    target.mainLlOutput = null;
    target.banner = null;
    target.mainRlViewPager = null;
    target.mainGridViewWarehouse = null;
    target.mainGridViewParcel = null;
    target.mainSelectCondition = null;
    target.mainIvSelectCondition = null;
    target.mainLlSelectCondition = null;
    target.mainLlSearchTitle = null;

    // Detaching the listeners drops their captured reference to the fragment, so the views no
    // longer reach it.
    searchClearClickView.setOnClickListener(null);
    searchClearClickView = null;
    photoClickView.setOnClickListener(null);
    photoClickView = null;
    speechClickView.setOnClickListener(null);
    speechClickView = null;
    selectConditionClickView.setOnClickListener(null);
    selectConditionClickView = null;
    ivSelectConditionClickView.setOnClickListener(null);
    ivSelectConditionClickView = null;
    llSelectConditionClickView.setOnClickListener(null);
    llSelectConditionClickView = null;
  }
}

/*
 * Connects CourierContentFragment to its inflated layout. The constructor looks up each view by id
 * in source, checks its type and stores it in the fragment's field. Six of these views also get a
 * click listener that forwards to the fragment's single onClick, which branches on the view id.
 * Those six views are also kept in this object's own fields, so unbind can detach their listeners
 * after nulling every fragment field. The constructor needs the layout to exist already, and
 * unbind may be called only once.
 */
package com.prisalin.honeypot.service.courier.main.view;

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
import com.prisalin.honeypot.service.courier.R;

public class CourierContentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind throw.
   */
  private CourierContentFragment target;

  /**
   * The six clickable views are kept here only so unbind can remove their listeners after the
   * fragment's fields have been cleared.
   */
  private View mainTvSpeech;

  private View mainTvPhoto;

  private View courierLlContentReport;

  private View courierLlContentInputPackage;

  private View courierTvApplyCooperation;

  private View courierLlContentCooperation;

  public CourierContentFragment_ViewBinding(final CourierContentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException, with the quoted description in its
    // message, when the id is missing from source or the view has another type. A layout change
    // therefore fails here rather than as a later null.
    target.mainSelectCondition = Utils.findRequiredViewAsType(source, R.id.main_select_condition, "field 'mainSelectCondition'", TextView.class);
    target.mainIvSelectCondition = Utils.findRequiredViewAsType(source, R.id.main_iv_select_condition, "field 'mainIvSelectCondition'", ImageView.class);
    target.mainLlSelectCondition = Utils.findRequiredViewAsType(source, R.id.main_ll_select_condition, "field 'mainLlSelectCondition'", LinearLayout.class);
    target.mainEtSearchWaiting = Utils.findRequiredViewAsType(source, R.id.main_et_search_waiting, "field 'mainEtSearchWaiting'", EditText.class);
    target.mainIvSearchLogoWaiting = Utils.findRequiredViewAsType(source, R.id.main_iv_search_logo_waiting, "field 'mainIvSearchLogoWaiting'", ImageView.class);
    // Views with click handlers are first found untyped, so the same View can be cast for the
    // field, remembered here and given a listener.
    view = Utils.findRequiredView(source, R.id.main_tv_speech, "field 'mainTvSpeech' and method 'onClick'");
    target.mainTvSpeech = Utils.castView(view, R.id.main_tv_speech, "field 'mainTvSpeech'", TextView.class);
    mainTvSpeech = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks on any such listener until a
    // re-enable it posts to the main thread has run, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_photo, "field 'mainTvPhoto' and method 'onClick'");
    target.mainTvPhoto = Utils.castView(view, R.id.main_tv_photo, "field 'mainTvPhoto'", TextView.class);
    mainTvPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", CustomerBanner.class);
    target.courierRlViewPager = Utils.findRequiredViewAsType(source, R.id.courier_rl_view_pager, "field 'courierRlViewPager'", RelativeLayout.class);
    target.courierTvDate = Utils.findRequiredViewAsType(source, R.id.courier_tv_date, "field 'courierTvDate'", TextView.class);
    target.courierGridViewReport = Utils.findRequiredViewAsType(source, R.id.courier_grid_view_report, "field 'courierGridViewReport'", CustomGridView.class);
    view = Utils.findRequiredView(source, R.id.courier_ll_content_report, "field 'courierLlContentReport' and method 'onClick'");
    target.courierLlContentReport = Utils.castView(view, R.id.courier_ll_content_report, "field 'courierLlContentReport'", LinearLayout.class);
    courierLlContentReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.courierGridViewPackage = Utils.findRequiredViewAsType(source, R.id.courier_grid_view_package, "field 'courierGridViewPackage'", CustomGridView.class);
    view = Utils.findRequiredView(source, R.id.courier_ll_content_input_package, "field 'courierLlContentInputPackage' and method 'onClick'");
    target.courierLlContentInputPackage = Utils.castView(view, R.id.courier_ll_content_input_package, "field 'courierLlContentInputPackage'", LinearLayout.class);
    courierLlContentInputPackage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.courierGridViewCooperation = Utils.findRequiredViewAsType(source, R.id.courier_grid_view_cooperation, "field 'courierGridViewCooperation'", CustomGridView.class);
    view = Utils.findRequiredView(source, R.id.courier_tv_apply_cooperation, "field 'courierTvApplyCooperation' and method 'onClick'");
    target.courierTvApplyCooperation = Utils.castView(view, R.id.courier_tv_apply_cooperation, "field 'courierTvApplyCooperation'", TextView.class);
    courierTvApplyCooperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.courier_ll_content_cooperation, "field 'courierLlContentCooperation' and method 'onClick'");
    target.courierLlContentCooperation = Utils.castView(view, R.id.courier_ll_content_cooperation, "field 'courierLlContentCooperation'", LinearLayout.class);
    courierLlContentCooperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mainLlSearchTitle = Utils.findRequiredViewAsType(source, R.id.main_ll_search_title, "field 'mainLlSearchTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourierContentFragment target = this.target;
    // Unbinding twice throws. Clearing target just after this check is what makes the check catch
    // a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that touches them, such as
    // initHomeData or initSearch, throws a NullPointerException if it runs later.
    target.mainSelectCondition = null;
    target.mainIvSelectCondition = null;
    target.mainLlSelectCondition = null;
    target.mainEtSearchWaiting = null;
    target.mainIvSearchLogoWaiting = null;
    target.mainTvSpeech = null;
    target.mainTvPhoto = null;
    target.banner = null;
    target.courierRlViewPager = null;
    target.courierTvDate = null;
    target.courierGridViewReport = null;
    target.courierLlContentReport = null;
    target.courierGridViewPackage = null;
    target.courierLlContentInputPackage = null;
    target.courierGridViewCooperation = null;
    target.courierTvApplyCooperation = null;
    target.courierLlContentCooperation = null;
    target.mainLlSearchTitle = null;

    // Listeners are removed from the kept views, which can outlive the binding, so those views no
    // longer call back into the fragment. The references are dropped afterwards.
    mainTvSpeech.setOnClickListener(null);
    mainTvSpeech = null;
    mainTvPhoto.setOnClickListener(null);
    mainTvPhoto = null;
    courierLlContentReport.setOnClickListener(null);
    courierLlContentReport = null;
    courierLlContentInputPackage.setOnClickListener(null);
    courierLlContentInputPackage = null;
    courierTvApplyCooperation.setOnClickListener(null);
    courierTvApplyCooperation = null;
    courierLlContentCooperation.setOnClickListener(null);
    courierLlContentCooperation = null;
  }
}

/*
 * Binds views from an OverTimeActivity layout into the activity's fields and sends clicks on six
 * of those views to its single onViewClicked handler. The constructor looks up each view by
 * resource id under a source view, casts it to the field's declared type, and keeps its own
 * reference to every clickable view. unbind later clears the activity's fields and those click
 * listeners. Create it once per layout and call unbind at most once, because a second call throws.
 */
package com.prisalin.honeypot.service.parcel.overtime.view;

import android.view.View;
import android.widget.CheckBox;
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

public class OverTimeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private OverTimeActivity target;

  /**
   * Clickable views are kept here as well as in the activity's fields, so unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View viewMeBack;

  private View viewParcelRlFiltrate;

  private View viewParcelBtnNotice;

  private View viewParcelBtnOutput;

  private View viewParcelTvPhoto;

  private View viewParcelTvSpeech;

  public OverTimeActivity_ViewBinding(OverTimeActivity target) {
    // Searches from the window's decor view, so every id bound below must exist in the activity's
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public OverTimeActivity_ViewBinding(final OverTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, so
    // binding stops at the first missing view; castView likewise throws when the view is not the
    // expected class, here ImageView.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    viewMeBack = view;
    // The debouncing listener collapses rapid repeated clicks. Every clickable view here forwards
    // to the same onViewClicked, which has to tell the views apart by the view it receives, for
    // example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.parcelTitle = Utils.findRequiredViewAsType(source, R.id.parcel_title, "field 'parcelTitle'", TextView.class);
    target.parcelRecyclerViewScreen = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerView_screen, "field 'parcelRecyclerViewScreen'", RecyclerView.class);
    target.parcelTvPickup = Utils.findRequiredViewAsType(source, R.id.parcel_tv_pickup, "field 'parcelTvPickup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_rl_filtrate, "field 'parcelRlFiltrate' and method 'onViewClicked'");
    target.parcelRlFiltrate = Utils.castView(view, R.id.parcel_rl_filtrate, "field 'parcelRlFiltrate'", RelativeLayout.class);
    viewParcelRlFiltrate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.parcelRlCondition = Utils.findRequiredViewAsType(source, R.id.parcel_rl_condition, "field 'parcelRlCondition'", LinearLayout.class);
    // main is bound as a plain View with no cast, so any view class under that id is accepted.
    target.main = Utils.findRequiredView(source, R.id.main, "field 'main'");
    target.parcelRecyclerviewOvertime = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_overtime, "field 'parcelRecyclerviewOvertime'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
    target.parcelCbChoiceAll = Utils.findRequiredViewAsType(source, R.id.parcel_cb_choice_all, "field 'parcelCbChoiceAll'", CheckBox.class);
    target.parcelTvChoiceAll = Utils.findRequiredViewAsType(source, R.id.parcel_tv_choice_all, "field 'parcelTvChoiceAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_btn_notice, "field 'parcelBtnNotice' and method 'onViewClicked'");
    target.parcelBtnNotice = Utils.castView(view, R.id.parcel_btn_notice, "field 'parcelBtnNotice'", TextView.class);
    viewParcelBtnNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_btn_output, "field 'parcelBtnOutput' and method 'onViewClicked'");
    target.parcelBtnOutput = Utils.castView(view, R.id.parcel_btn_output, "field 'parcelBtnOutput'", TextView.class);
    viewParcelBtnOutput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.parcelLlBottom = Utils.findRequiredViewAsType(source, R.id.parcel_ll_bottom, "field 'parcelLlBottom'", LinearLayout.class);
    target.parcelEtSearchWaiting = Utils.findRequiredViewAsType(source, R.id.parcel_et_search_waiting, "field 'parcelEtSearchWaiting'", EditText.class);
    target.parcelIvSearchLogoWaiting = Utils.findRequiredViewAsType(source, R.id.parcel_iv_search_logo_waiting, "field 'parcelIvSearchLogoWaiting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.parcel_tv_photo, "field 'parcelTvPhoto' and method 'onViewClicked'");
    target.parcelTvPhoto = Utils.castView(view, R.id.parcel_tv_photo, "field 'parcelTvPhoto'", TextView.class);
    viewParcelTvPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_tv_speech, "field 'parcelTvSpeech' and method 'onViewClicked'");
    target.parcelTvSpeech = Utils.castView(view, R.id.parcel_tv_speech, "field 'parcelTvSpeech'", TextView.class);
    viewParcelTvSpeech = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OverTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the binding drops its own hold on the activity.
    this.target = null;

    // Nulling the activity's fields lets it release the views; any code in the activity that reads
    // them after unbind sees null.
    target.meBack = null;
    target.parcelTitle = null;
    target.parcelRecyclerViewScreen = null;
    target.parcelTvPickup = null;
    target.parcelRlFiltrate = null;
    target.parcelRlCondition = null;
    target.main = null;
    target.parcelRecyclerviewOvertime = null;
    target.refreshLayout = null;
    target.parcelIvEmptyHint = null;
    target.parcelCbChoiceAll = null;
    target.parcelTvChoiceAll = null;
    target.parcelBtnNotice = null;
    target.parcelBtnOutput = null;
    target.parcelLlBottom = null;
    target.parcelEtSearchWaiting = null;
    target.parcelIvSearchLogoWaiting = null;
    target.parcelTvPhoto = null;
    target.parcelTvSpeech = null;

    // Each anonymous listener captures the activity, so removing them stops views that outlive
    // this binding from keeping a reference to it.
    viewMeBack.setOnClickListener(null);
    viewMeBack = null;
    viewParcelRlFiltrate.setOnClickListener(null);
    viewParcelRlFiltrate = null;
    viewParcelBtnNotice.setOnClickListener(null);
    viewParcelBtnNotice = null;
    viewParcelBtnOutput.setOnClickListener(null);
    viewParcelBtnOutput = null;
    viewParcelTvPhoto.setOnClickListener(null);
    viewParcelTvPhoto = null;
    viewParcelTvSpeech.setOnClickListener(null);
    viewParcelTvSpeech = null;
  }
}

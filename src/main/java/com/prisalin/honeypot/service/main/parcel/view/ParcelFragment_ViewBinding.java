/*
 * Wires a ParcelFragment's view fields to the views found in a layout root, and routes clicks on
 * twelve of those views to the fragment's single onViewClicked(View) handler. The constructor
 * looks up each view by id, casts it to the field's declared widget type and stores it on the
 * fragment. For each clickable view it also keeps a private reference here. unbind() reverses this
 * by nulling every fragment field and detaching every listener through those private references.
 * The constructor needs an inflated layout, and unbind() may be called only once per instance.
 */
package com.prisalin.honeypot.service.main.parcel.view;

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
import com.prisalin.honeypot.service.main.R;

public class ParcelFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind() sets it to null and then relies on that null to reject a second
   * unbind.
   */
  private ParcelFragment target;

  /**
   * Each viewMain* field keeps a clicked view apart from the fragment's fields, so unbind() can
   * still remove its listener after those fields are cleared. This includes the speech and photo
   * views, which have no fragment field at all.
   */
  private View viewMainRlFiltrate;

  private View viewMainTvSearchClear;

  private View viewMainSelectCondition;

  private View viewMainIvSelectCondition;

  private View viewMainLlSelectCondition;

  private View viewMainLlShelf;

  private View viewMainLlLayer;

  private View viewMainLlExpress;

  private View viewMainLlNotification;

  private View viewMainLlRetention;

  private View viewMainTvSpeech;

  private View viewMainTvPhoto;

  /**
   * Every lookup fails fast: findRequiredView throws when source lacks the id, and the quoted
   * description names the field or method in that error. castView throws the same way when the
   * view is not of the expected class.
   */
  public ParcelFragment_ViewBinding(final ParcelFragment target, View source) {
    this.target = target;

    View view;
    // The local `view` is reused for every clickable lookup, so it is copied into its viewMain*
    // field before being reassigned.
    view = Utils.findRequiredView(source, R.id.main_rl_filtrate, "field 'mainRlFiltrate' and method 'onViewClicked'");
    target.mainRlFiltrate = Utils.castView(view, R.id.main_rl_filtrate, "field 'mainRlFiltrate'", RelativeLayout.class);
    viewMainRlFiltrate = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables clicking after a
    // previous one, so a quick double tap reaches onViewClicked once. Every listener here passes
    // the clicked view, so the handler has to branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // main is bound as a plain View, with no cast.
    target.main = Utils.findRequiredView(source, R.id.main, "field 'main'");
    target.mainEtSearchWaiting = Utils.findRequiredViewAsType(source, R.id.main_et_search_waiting, "field 'mainEtSearchWaiting'", EditText.class);
    view = Utils.findRequiredView(source, R.id.main_tv_search_clear, "field 'mainTvSearchClear' and method 'onViewClicked'");
    target.mainTvSearchClear = Utils.castView(view, R.id.main_tv_search_clear, "field 'mainTvSearchClear'", TextView.class);
    viewMainTvSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views use findRequiredViewAsType, which does the lookup and the cast in one
    // call and keeps no private reference.
    target.mainTvExpress = Utils.findRequiredViewAsType(source, R.id.main_tv_express, "field 'mainTvExpress'", TextView.class);
    target.mainTvNotification = Utils.findRequiredViewAsType(source, R.id.main_tv_notification, "field 'mainTvNotification'", TextView.class);
    target.mainTvRetention = Utils.findRequiredViewAsType(source, R.id.main_tv_retention, "field 'mainTvRetention'", TextView.class);
    target.parcelIvManyEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_many_empty_hint, "field 'parcelIvManyEmptyHint'", ImageView.class);
    target.mainTvShelf = Utils.findRequiredViewAsType(source, R.id.main_tv_shelf, "field 'mainTvShelf'", TextView.class);
    target.mainTvLayer = Utils.findRequiredViewAsType(source, R.id.main_tv_layer, "field 'mainTvLayer'", TextView.class);
    // ParcelViewModel drives recyclerView and refreshLayout directly, for showing rows and for
    // ending refresh and load-more indicators.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.main_select_condition, "field 'mainSelectCondition' and method 'onViewClicked'");
    target.mainSelectCondition = Utils.castView(view, R.id.main_select_condition, "field 'mainSelectCondition'", TextView.class);
    viewMainSelectCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_select_condition, "field 'mainIvSelectCondition' and method 'onViewClicked'");
    target.mainIvSelectCondition = Utils.castView(view, R.id.main_iv_select_condition, "field 'mainIvSelectCondition'", ImageView.class);
    viewMainIvSelectCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_select_condition, "field 'mainLlSelectCondition' and method 'onViewClicked'");
    target.mainLlSelectCondition = Utils.castView(view, R.id.main_ll_select_condition, "field 'mainLlSelectCondition'", LinearLayout.class);
    viewMainLlSelectCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mainLlSearchTitle takes no clicks; ParcelViewModel.getStationInfo recolours it from the
    // station's open status.
    target.mainLlSearchTitle = Utils.findRequiredViewAsType(source, R.id.main_ll_search_title, "field 'mainLlSearchTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.main_ll_shelf, "field 'mainLlShelf' and method 'onViewClicked'");
    target.mainLlShelf = Utils.castView(view, R.id.main_ll_shelf, "field 'mainLlShelf'", LinearLayout.class);
    viewMainLlShelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_layer, "field 'mainLlLayer' and method 'onViewClicked'");
    target.mainLlLayer = Utils.castView(view, R.id.main_ll_layer, "field 'mainLlLayer'", LinearLayout.class);
    viewMainLlLayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_express, "field 'mainLlExpress' and method 'onViewClicked'");
    target.mainLlExpress = Utils.castView(view, R.id.main_ll_express, "field 'mainLlExpress'", LinearLayout.class);
    viewMainLlExpress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_notification, "field 'mainLlNotification' and method 'onViewClicked'");
    target.mainLlNotification = Utils.castView(view, R.id.main_ll_notification, "field 'mainLlNotification'", LinearLayout.class);
    viewMainLlNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_retention, "field 'mainLlRetention' and method 'onViewClicked'");
    target.mainLlRetention = Utils.castView(view, R.id.main_ll_retention, "field 'mainLlRetention'", LinearLayout.class);
    viewMainLlRetention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The speech and photo views are click targets only, and the fragment holds no field for them,
    // so only the private reference lets unbind() reach them.
    view = Utils.findRequiredView(source, R.id.main_tv_speech, "method 'onViewClicked'");
    viewMainTvSpeech = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_photo, "method 'onViewClicked'");
    viewMainTvPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ParcelFragment target = this.target;
    // A second call throws here instead of working on an already-cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding counts as cleared from this point, before any field is touched.
    this.target = null;

    // Nulling these fields stops the fragment from holding views of this layout once it is
    // unbound.
    target.mainRlFiltrate = null;
    target.main = null;
    target.mainEtSearchWaiting = null;
    target.mainTvSearchClear = null;
    target.mainTvExpress = null;
    target.mainTvNotification = null;
    target.mainTvRetention = null;
    target.parcelIvManyEmptyHint = null;
    target.mainTvShelf = null;
    target.mainTvLayer = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.mainSelectCondition = null;
    target.mainIvSelectCondition = null;
    target.mainLlSelectCondition = null;
    target.mainLlSearchTitle = null;
    target.mainLlShelf = null;
    target.mainLlLayer = null;
    target.mainLlExpress = null;
    target.mainLlNotification = null;
    target.mainLlRetention = null;

    // Each anonymous listener captures target, so a view that kept its listener would keep the
    // fragment reachable and could still call onViewClicked after unbind.
    viewMainRlFiltrate.setOnClickListener(null);
    viewMainRlFiltrate = null;
    viewMainTvSearchClear.setOnClickListener(null);
    viewMainTvSearchClear = null;
    viewMainSelectCondition.setOnClickListener(null);
    viewMainSelectCondition = null;
    viewMainIvSelectCondition.setOnClickListener(null);
    viewMainIvSelectCondition = null;
    viewMainLlSelectCondition.setOnClickListener(null);
    viewMainLlSelectCondition = null;
    viewMainLlShelf.setOnClickListener(null);
    viewMainLlShelf = null;
    viewMainLlLayer.setOnClickListener(null);
    viewMainLlLayer = null;
    viewMainLlExpress.setOnClickListener(null);
    viewMainLlExpress = null;
    viewMainLlNotification.setOnClickListener(null);
    viewMainLlNotification = null;
    viewMainLlRetention.setOnClickListener(null);
    viewMainLlRetention = null;
    viewMainTvSpeech.setOnClickListener(null);
    viewMainTvSpeech = null;
    viewMainTvPhoto.setOnClickListener(null);
    viewMainTvPhoto = null;
  }
}

/*
 * Wires the player screen's views to fields on a MonitorPlayerActivity and sends taps on five of
 * them to the activity's onViewClicked. unbind undoes all of this. The constructor finds each view
 * by id under a root view, casts it to the field's type and stores it on the target. Views that
 * take clicks are also kept here, so that unbind can remove their listeners. unbind may run only
 * once; after it, the activity's view fields are null.
 */
package com.prisalin.honeypot.service.parcel.monitorplayer.view;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.common.view.SwitchButton;
import com.prisalin.honeypot.service.parcel.R;

public class MonitorPlayerActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private MonitorPlayerActivity target;

  /**
   * These clickable views are held only so unbind can detach their listeners. The view kept in
   * parcelIvBackDateClickView has no matching field on the activity.
   */
  private android.view.View surfaceViewClickView;
  private android.view.View playBackRealplayPlayBtnClickView;
  private android.view.View fullScreenBtnClickView;
  private android.view.View parcelTvBackDateClickView;
  private android.view.View parcelIvBackDateClickView;

  /**
   * Searches from the window's decor view, so every bound id must exist somewhere in the
   * activity's content.
   */
  public MonitorPlayerActivity_ViewBinding(MonitorPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonitorPlayerActivity_ViewBinding(final MonitorPlayerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent. A layout without surfaceView therefore fails here instead of leaving a null field to
    // fail later.
    view = Utils.findRequiredView(source, R.id.surfaceView, "field 'surfaceView' and method 'onViewClicked'");
    target.surfaceView = Utils.castView(view, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    surfaceViewClickView = view;
    // All five listeners call the same onViewClicked with the tapped view, so the activity must
    // tell them apart by view id. The debouncing listener drops a click that follows another too
    // quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_back_realplay_play_btn, "field 'playBackRealplayPlayBtn' and method 'onViewClicked'");
    target.playBackRealplayPlayBtn = Utils.castView(view, R.id.play_back_realplay_play_btn, "field 'playBackRealplayPlayBtn'", SwitchButton.class);
    playBackRealplayPlayBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_back_full_screen_btn, "field 'fullScreenBtn' and method 'onViewClicked'");
    target.fullScreenBtn = Utils.castView(view, R.id.play_back_full_screen_btn, "field 'fullScreenBtn'", RelativeLayout.class);
    fullScreenBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step, with no listener attached.
    target.playBackRealplayControlRl = Utils.findRequiredViewAsType(source, R.id.play_back_realplay_control_rl, "field 'playBackRealplayControlRl'", LinearLayout.class);
    target.playBackDefaultNoLandLinlayTitleBar = Utils.findRequiredViewAsType(source, R.id.play_back_default_no_land_linlay_title_bar, "field 'playBackDefaultNoLandLinlayTitleBar'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.backPlayView = Utils.findRequiredViewAsType(source, R.id.backPlayView, "field 'backPlayView'", LinearLayout.class);
    target.parcelRlPlayer = Utils.findRequiredViewAsType(source, R.id.parcel_rl_player, "field 'parcelRlPlayer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.parcel_tv_back_date, "field 'parcelTvBackDate' and method 'onViewClicked'");
    target.parcelTvBackDate = Utils.castView(view, R.id.parcel_tv_back_date, "field 'parcelTvBackDate'", TextView.class);
    parcelTvBackDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomSeekProgress = Utils.findRequiredViewAsType(source, R.id.bottom_seek_progress, "field 'bottomSeekProgress'", SeekBar.class);
    // This view is bound only for its click, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.parcel_iv_back_date, "method 'onViewClicked'");
    parcelIvBackDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonitorPlayerActivity target = this.target;
    // target is cleared before anything else, so a repeated call hits this check and throws
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.playBackRealplayPlayBtn = null;
    target.fullScreenBtn = null;
    target.playBackRealplayControlRl = null;
    target.playBackDefaultNoLandLinlayTitleBar = null;
    target.listView = null;
    target.backPlayView = null;
    target.parcelRlPlayer = null;
    target.parcelTvBackDate = null;
    target.bottomSeekProgress = null;

    // Detaching each listener drops the anonymous listener's reference to the activity.
    surfaceViewClickView.setOnClickListener(null);
    surfaceViewClickView = null;
    playBackRealplayPlayBtnClickView.setOnClickListener(null);
    playBackRealplayPlayBtnClickView = null;
    fullScreenBtnClickView.setOnClickListener(null);
    fullScreenBtnClickView = null;
    parcelTvBackDateClickView.setOnClickListener(null);
    parcelTvBackDateClickView = null;
    parcelIvBackDateClickView.setOnClickListener(null);
    parcelIvBackDateClickView = null;
  }
}

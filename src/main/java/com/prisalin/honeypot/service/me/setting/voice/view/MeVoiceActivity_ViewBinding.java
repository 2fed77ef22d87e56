/*
 * Connects MeVoiceActivity's view fields to its layout and routes taps on the back, open and close
 * views to onViewClicked; unbind reverses all of it.
 */
package com.prisalin.honeypot.service.me.setting.voice.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MeVoiceActivity_ViewBinding implements Unbinder {
  private MeVoiceActivity target;

  private View meBackView;
  private View meBtnOpenVoiceView;
  private View meBtnCloseVoiceView;

  /**
   * Looks the views up under the decor view of the activity's window.
   */
  public MeVoiceActivity_ViewBinding(MeVoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails when its id is missing or the view has the wrong type. The three
   * clickable views are also kept in fields so that unbind can clear their listeners.
   */
  public MeVoiceActivity_ViewBinding(final MeVoiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // DebouncingOnClickListener filters closely repeated taps before forwarding the clicked view
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_btn_open_voice, "field 'meBtnOpenVoice' and method 'onViewClicked'");
    target.meBtnOpenVoice = Utils.castView(view, R.id.me_btn_open_voice, "field 'meBtnOpenVoice'", TextView.class);
    meBtnOpenVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_btn_close_voice, "field 'meBtnCloseVoice' and method 'onViewClicked'");
    target.meBtnCloseVoice = Utils.castView(view, R.id.me_btn_close_voice, "field 'meBtnCloseVoice'", TextView.class);
    meBtnCloseVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.meIvOpenVoice = Utils.findRequiredViewAsType(source, R.id.me_iv_open_voice, "field 'meIvOpenVoice'", ImageView.class);
    target.meIvCloseVoice = Utils.findRequiredViewAsType(source, R.id.me_iv_close_voice, "field 'meIvCloseVoice'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeVoiceActivity target = this.target;
    // A second unbind throws, because target is cleared on the first. Nulling it before the fields
    // are cleared keeps that check valid.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.meBtnOpenVoice = null;
    target.meBtnCloseVoice = null;
    target.meIvOpenVoice = null;
    target.meIvCloseVoice = null;

    // Removing each listener drops its reference to the activity, and then the stored view is
    // released.
    meBackView.setOnClickListener(null);
    meBackView = null;
    meBtnOpenVoiceView.setOnClickListener(null);
    meBtnOpenVoiceView = null;
    meBtnCloseVoiceView.setOnClickListener(null);
    meBtnCloseVoiceView = null;
  }
}

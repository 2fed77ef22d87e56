/*
 * Wires IncomeLogActivity's annotated fields and its click handler to views in the layout, and
 * undoes that in unbind. The constructor looks up each view by id, casts it to the field's type,
 * and throws an exception naming the field when a view is missing or has the wrong type. The three
 * clickable views are also kept here so unbind can remove their listeners.
 */
package com.prisalin.honeypot.service.me.profit.view.incomelog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.common.widget.noscrollviewpager.NoScrollViewPager;
import com.prisalin.honeypot.service.me.R;

public class IncomeLogActivity_ViewBinding implements Unbinder {
  private IncomeLogActivity target;

  private View meBackView;

  private View meRbEchartsView;

  private View meRbListView;

  public IncomeLogActivity_ViewBinding(IncomeLogActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeLogActivity_ViewBinding(final IncomeLogActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching target.onClick, so one
    // handler in the activity serves all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_rb_echarts, "field 'meRbEcharts' and method 'onClick'");
    target.meRbEcharts = Utils.castView(view, R.id.me_rb_echarts, "field 'meRbEcharts'", RadioButton.class);
    meRbEchartsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_rb_list, "field 'meRbList' and method 'onClick'");
    target.meRbList = Utils.castView(view, R.id.me_rb_list, "field 'meRbList'", RadioButton.class);
    meRbListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The radio group, title bar and pager get no listener here, so only the lookup and cast are
    // done for them.
    target.meRgList = Utils.findRequiredViewAsType(source, R.id.me_rg_list, "field 'meRgList'", RadioGroup.class);
    target.meLlListTitle = Utils.findRequiredViewAsType(source, R.id.me_ll_list_title, "field 'meLlListTitle'", RelativeLayout.class);
    target.meViewpagerContent = Utils.findRequiredViewAsType(source, R.id.me_viewpager_content, "field 'meViewpagerContent'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    IncomeLogActivity target = this.target;
    // A second unbind call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners drops the references between the views and the
    // activity once unbound.
    target.meBack = null;
    target.meRbEcharts = null;
    target.meRbList = null;
    target.meRgList = null;
    target.meLlListTitle = null;
    target.meViewpagerContent = null;

    meBackView.setOnClickListener(null);
    meBackView = null;
    meRbEchartsView.setOnClickListener(null);
    meRbEchartsView = null;
    meRbListView.setOnClickListener(null);
    meRbListView = null;
  }
}

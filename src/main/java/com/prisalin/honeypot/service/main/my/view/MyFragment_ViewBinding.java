/*
 * Binds the views of the fragment's layout to fields on a MyFragment and routes clicks on ten of
 * them to that fragment's single onClick method, then undoes both on unbind. The constructor looks
 * up each view by resource id inside the given source view and casts it to the field's widget
 * type. Each clickable view is also kept in a private field here so that unbind can detach its
 * listener. unbind works once per instance; a second call throws.
 */
package com.prisalin.honeypot.service.main.my.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.common.widget.listgridview.CustomGridView;
import com.prisalin.honeypot.service.main.R;

/**
 * Holds the fragment from construction until unbind; a null target is the marker that the bindings
 * were already cleared.
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * These ten references duplicate views also stored on the target, because unbind nulls the
   * target's fields before it removes the listeners and still needs a way to reach each clickable
   * view.
   */
  private View accountBalanceClickView;
  private View shopStateClickView;
  private View accountNameClickView;
  private View noticeMessageClickView;
  private View messageBalanceClickView;
  private View sendParcelSettingClickView;
  private View settingClickView;
  private View logoutClickView;
  private View versionClickView;
  private View profitClickView;

  /**
   * ButterKnife's Utils lookups throw if an id is absent from source or the view is not of the
   * requested class, so a layout change that drops or retypes any of these views fails here rather
   * than later with a null field; the quoted strings only feed those error messages.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused as a scratch slot for each clickable view in turn.
    View view;
    target.mainShopName = Utils.findRequiredViewAsType(source, R.id.main_shop_name, "field 'mainShopName'", TextView.class);
    // Each clickable view follows the same four steps: find it once, cast it into the target's
    // field, keep it for unbind, then attach the click listener.
    view = Utils.findRequiredView(source, R.id.main_account_balance, "field 'mainAccountBalance' and method 'onClick'");
    target.mainAccountBalance = Utils.castView(view, R.id.main_account_balance, "field 'mainAccountBalance'", TextView.class);
    accountBalanceClickView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // dispatched, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same target.onClick, so the fragment must tell the views
        // apart by the id of v; target here is the final constructor parameter, not this.target,
        // so it stays set after unbind, and only the listener removal in unbind stops these calls.
        target.onClick(v);
      }
    });
    // Views without click handling are looked up and cast in one call and are not kept in this
    // class.
    target.mainIvShopState = Utils.findRequiredViewAsType(source, R.id.main_iv_shop_state, "field 'mainIvShopState'", ImageView.class);
    target.mainTvShopState = Utils.findRequiredViewAsType(source, R.id.main_tv_shop_state, "field 'mainTvShopState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_ll_shop_state, "field 'mainLlShopState' and method 'onClick'");
    target.mainLlShopState = Utils.castView(view, R.id.main_ll_shop_state, "field 'mainLlShopState'", LinearLayout.class);
    shopStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_account_name, "field 'mainAccountName' and method 'onClick'");
    target.mainAccountName = Utils.castView(view, R.id.main_account_name, "field 'mainAccountName'", TextView.class);
    accountNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mainIvAccountBalance = Utils.findRequiredViewAsType(source, R.id.main_iv_account_balance, "field 'mainIvAccountBalance'", ImageView.class);
    target.mainIvNoticeState = Utils.findRequiredViewAsType(source, R.id.main_iv_notice_state, "field 'mainIvNoticeState'", ImageView.class);
    target.mainTvNoticeState = Utils.findRequiredViewAsType(source, R.id.main_tv_notice_state, "field 'mainTvNoticeState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_ll_notice_message, "field 'mainLlNoticeMessage' and method 'onClick'");
    target.mainLlNoticeMessage = Utils.castView(view, R.id.main_ll_notice_message, "field 'mainLlNoticeMessage'", LinearLayout.class);
    noticeMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_message_balance, "field 'mainLlMessageBalance' and method 'onClick'");
    target.mainLlMessageBalance = Utils.castView(view, R.id.main_ll_message_balance, "field 'mainLlMessageBalance'", LinearLayout.class);
    messageBalanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_send_parcel_setting, "field 'mainLlSendParcelSetting' and method 'onClick'");
    target.mainLlSendParcelSetting = Utils.castView(view, R.id.main_ll_send_parcel_setting, "field 'mainLlSendParcelSetting'", LinearLayout.class);
    sendParcelSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_setting, "field 'mainLlSetting' and method 'onClick'");
    target.mainLlSetting = Utils.castView(view, R.id.main_ll_setting, "field 'mainLlSetting'", LinearLayout.class);
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_logout, "field 'meLogout' and method 'onClick'");
    target.meLogout = Utils.castView(view, R.id.me_logout, "field 'meLogout'", LinearLayout.class);
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_version, "field 'mainLlVersion' and method 'onClick'");
    target.mainLlVersion = Utils.castView(view, R.id.main_ll_version, "field 'mainLlVersion'", LinearLayout.class);
    versionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four are plain lookups, bound between the version and profit click targets; their
    // order has no effect since each lookup is independent.
    target.mainTvVersionName = Utils.findRequiredViewAsType(source, R.id.main_tv_version_name, "field 'mainTvVersionName'", TextView.class);
    target.mainRlShop = Utils.findRequiredViewAsType(source, R.id.main_rl_shop, "field 'mainRlShop'", RelativeLayout.class);
    target.mainIvProfit = Utils.findRequiredViewAsType(source, R.id.main_iv_profit, "field 'mainIvProfit'", ImageView.class);
    target.mainTvProfit = Utils.findRequiredViewAsType(source, R.id.main_tv_profit, "field 'mainTvProfit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_ll_profit, "field 'mainLlProfit' and method 'onClick'");
    target.mainLlProfit = Utils.castView(view, R.id.main_ll_profit, "field 'mainLlProfit'", LinearLayout.class);
    profitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The grid must be the project's CustomGridView class, or the cast check throws.
    target.meGridView = Utils.findRequiredViewAsType(source, R.id.me_grid_view, "field 'meGridView'", CustomGridView.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that any later call hits the check above.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the views, so the fragment no
    // longer holds this view hierarchy after unbind.
    target.mainShopName = null;
    target.mainAccountBalance = null;
    target.mainIvShopState = null;
    target.mainTvShopState = null;
    target.mainLlShopState = null;
    target.mainAccountName = null;
    target.mainIvAccountBalance = null;
    target.mainIvNoticeState = null;
    target.mainTvNoticeState = null;
    target.mainLlNoticeMessage = null;
    target.mainLlMessageBalance = null;
    target.mainLlSendParcelSetting = null;
    target.mainLlSetting = null;
    target.meLogout = null;
    target.mainLlVersion = null;
    target.mainTvVersionName = null;
    target.mainRlShop = null;
    target.mainIvProfit = null;
    target.mainTvProfit = null;
    target.mainLlProfit = null;
    target.meGridView = null;

    // Listeners are removed through the saved copies because the matching fields on target were
    // nulled above; after this a click on any of these views no longer calls into the fragment.
    accountBalanceClickView.setOnClickListener(null);
    accountBalanceClickView = null;
    shopStateClickView.setOnClickListener(null);
    shopStateClickView = null;
    accountNameClickView.setOnClickListener(null);
    accountNameClickView = null;
    noticeMessageClickView.setOnClickListener(null);
    noticeMessageClickView = null;
    messageBalanceClickView.setOnClickListener(null);
    messageBalanceClickView = null;
    sendParcelSettingClickView.setOnClickListener(null);
    sendParcelSettingClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    versionClickView.setOnClickListener(null);
    versionClickView = null;
    profitClickView.setOnClickListener(null);
    profitClickView = null;
  }
}

/*
 * Screen where a courier turns a low-balance notice on or off and sets its threshold. After the
 * views are bound, it asks BalanceNoticeViewModel for the current wallet info, and initWalletData
 * applies the returned flag and threshold to the checkbox and balance field. The checkbox listener
 * shows or hides the bottom input area. On confirm, it first requests the courier's authentication
 * info. On success it validates the input and sends the notice settings through the view model; on
 * error it shows a dialog that leads to the ID-card authentication screen.
 */
package com.prisalin.honeypot.service.courier.me.setting.view.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletBalanceResp;
import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletNoticeBean;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;
import com.prisalin.honeypot.service.courier.me.setting.viewmodel.BalanceNoticeViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.EditTextUtil;

public class BalanceNoticeActivity extends BaseMvvmActivity<ViewDataBinding, BalanceNoticeViewModel> {

  /**
   * Tag for the Logger calls that trace each lifecycle hook by number.
   */
  private static final String THIS_FILE = BalanceNoticeActivity.class.getSimpleName();

  @BindView(R.id.courier_cb_is_notice)
  CheckBox courierCbIsNotice;
  @BindView(R.id.courier_et_balance)
  EditText courierEtBalance;
  @BindView(R.id.courier_btn_confirm)
  TextView courierBtnConfirm;
  @BindView(R.id.me_back)
  ImageView meBack;
  @BindView(R.id.courier_ll_bottom)
  LinearLayout courierLlBottom;


  /**
   * 绑定布局文件
   */
  @Override
  public int onBindLayout() {
    Logger.E(THIS_FILE, "1onBindLayout");
    return R.layout.activity_courier_balance_notice;
  }

  /**
   * 设置BR key
   */
  @Override
  public int onBindVariableId() {
    Logger.E(THIS_FILE, "2onBindVariableId");
    return 0;
  }

  @Override
  public BalanceNoticeViewModel createViewModel() {
    Logger.E(THIS_FILE, "3createViewModel");
    return super.createViewModel();
  }

  @Override
  public ViewModelProvider.Factory onBindViewModelFactory() {
    Logger.E(THIS_FILE, "4onBindViewModelFactory");
    // Passes the application rather than this activity to the factory's getInstance.
    return CourierViewModelFactory.getInstance(this.getApplication());
  }


  @Override
  public Class<BalanceNoticeViewModel> onBindViewModel() {
    Logger.E(THIS_FILE, "5onBindViewModel");
    return BalanceNoticeViewModel.class;
  }

  @Override
  protected void initBaseViewObservable() {
    super.initBaseViewObservable();
    Logger.E(THIS_FILE, "6initBaseViewObservable");
  }

  @Override
  public void initViewObservable() {
    Logger.E(THIS_FILE, "7initViewObservable");

  }

  /**
   * 每次执行此页面的相关属性的初始化操作
   */
  @Override
  public void initContentView() {
    super.initContentView();
    // Assigns the @BindView fields; initListener, initWalletData and onClick dereference them, so
    // this must run before any of them.
    ButterKnife.bind(this);
    Logger.E(THIS_FILE, "8initContentView");
  }

  @Override
  public void initView() {
    super.initView();
    Logger.E(THIS_FILE, "9initView");
  }

  @Override
  public void initListener() {
    super.initListener();
    Logger.E(THIS_FILE, "10initListener");
    // Visibility of courierLlBottom depends only on this checkbox, so a setChecked call in
    // initWalletData that changes the state also shows or hides it through this listener.
    courierCbIsNotice.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        courierLlBottom.setVisibility(View.VISIBLE);
      } else {
        courierLlBottom.setVisibility(View.GONE);
      }
    });
  }


  @Override
  public void initData() {
    super.initData();
    Logger.E(THIS_FILE, "11initData");
    // Requests the wallet info, passing this activity to the view model.
    mViewModel.getSalesmanWalletInfo(this);
  }


  @Override
  protected void onResume() {
    super.onResume();

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    Logger.E(THIS_FILE, "onDestroy");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public void initWalletData(CourierWalletBalanceResp.CourierWalletBalanceBean courierWalletBalanceBean) {
    // Only the exact lowercase "y" counts as enabled; any other value, including null, unchecks
    // the box and leaves the balance field as it was.
    if ("y".equals(courierWalletBalanceBean.getIsCaution())) {
      //选中
      courierCbIsNotice.setChecked(true);
      // Appending an empty string turns the caution into text, so a caution of 100 shows as "100".
      courierEtBalance.setText(courierWalletBalanceBean.getCaution() + "");
    } else {
      courierCbIsNotice.setChecked(false);
    }

  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReceiveEvent(EventMessage eventMessage) {


  }

  @OnClick({R.id.me_back, R.id.courier_btn_confirm})
  public void onClick(View view) {
    // A true result from check means the click came too soon after the previous one, so it is
    // ignored.
    if (AntiShake.getInstance().check()) {   //判断是否多次点击
      return;
    }
    int id = view.getId();
    if (id == R.id.me_back) {
      finish();
    } else if (id == R.id.courier_btn_confirm) {
      //检查是否实名认证 未实名认证跳转到实名认证页
      NetWorkUtils.getSalesMenAuthInfo(this, new OnHttpResponseLister() {
        @Override
        public void onSuccess(String result) {
          // Both inputs are read when the authentication reply arrives, not when the button was
          // pressed, so any edits made in between are what get sent.
          boolean isNotice = courierCbIsNotice.isChecked();
          String inputText = courierEtBalance.getText().toString().trim();
          if (isNotice) {
            // Validation runs only when the notice is enabled; a rejected value returns here and
            // nothing is sent.
            boolean isCorrect = EditTextUtil.isInputedCorrect(BalanceNoticeActivity.this, courierEtBalance, 0);
            if (!isCorrect) return;
          }
          //发送余额消息
          CourierWalletNoticeBean courierWalletNoticeBean = new CourierWalletNoticeBean();
          if (isNotice) {
            courierWalletNoticeBean.setIsCaution("y");
          } else {
            courierWalletNoticeBean.setIsCaution("n");
          }
          // The trimmed text is sent even when the notice is off. For example, unchecked with "50"
          // typed gives isCaution "n" and caution "50".
          courierWalletNoticeBean.setCaution(inputText);

          mViewModel.updateWalletNotice(BalanceNoticeActivity.this, courierWalletNoticeBean);
        }

        @Override
        public void onError(String message) {
          // Any error from the authentication request ends here; the dialog's callback navigates
          // to the ID-card authentication route through ARouter.
          new AlertDialog(BalanceNoticeActivity.this, "小蜜提醒", "您还未实名认证，无法进行操作", false, "去实名"
                  , 0, (requestCode, isPositive) -> {
            ARouter.getInstance().build("/courier/me/authentication/view/AuthenticationIDCardActivity").navigation();

          }).show();


        }
      });
    }
  }
}

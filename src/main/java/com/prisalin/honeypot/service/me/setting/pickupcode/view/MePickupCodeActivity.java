/*
 * Lets the user choose among six pickup-code modes and highlights the one in force. After the
 * views are bound, initData loads the current mode from the server and paints the buttons through
 * changeBtn. A click on a mode button maps the button to a mode string, asks for confirmation,
 * sends the new mode and repaints only after the server accepts it. The field mode holds the last
 * mode the server reported or accepted, and both the duplicate check and the repainting depend on
 * it.
 */
package com.prisalin.honeypot.service.me.setting.pickupcode.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.operateset.OperateSetBean;
import com.prisalin.honeypot.service.common.entity.operateset.OperateSetResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.pickupcode.viewmodel.MePickupCodeViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;

/**
 * 取件码设置
 */
public class MePickupCodeActivity extends BaseMvvmActivity<ViewDataBinding, MePickupCodeViewModel> {

    private static final String THIS_FILE = MePickupCodeActivity.class.getSimpleName();

    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.me_btn_pickup_week)
    TextView meBtnPickupWeek;
    @BindView(R.id.me_iv_pickup_week)
    ImageView meIvPickupWeek;
    @BindView(R.id.me_btn_pickup_month)
    TextView meBtnPickupMonth;
    @BindView(R.id.me_iv_pickup_month)
    ImageView meIvPickupMonth;
    @BindView(R.id.me_btn_pickup_week_four)
    TextView meBtnPickupWeekFour;
    @BindView(R.id.me_iv_pickup_week_four)
    ImageView meIvPickupWeekFour;
    @BindView(R.id.me_btn_pickup_month_three)
    TextView meBtnPickupMonthThree;
    @BindView(R.id.me_iv_pickup_month_three)
    ImageView meIvPickupMonthThree;
    @BindView(R.id.me_btn_pickup_month_four)
    TextView meBtnPickupMonthFour;
    @BindView(R.id.me_iv_pickup_month_four)
    ImageView meIvPickupMonthFour;
    @BindView(R.id.me_btn_pickup_month_five)
    TextView meBtnPickupMonthFive;
    @BindView(R.id.me_iv_pickup_month_five)
    ImageView meIvPickupMonthFive;

    /**
     * Parallel arrays: index i holds a mode button and its check icon, and changeBtn relies on
     * that pairing.
     */
    private TextView[] textViews;
    private ImageView[] imageViews;
    /**
     * Last mode known to be in force on the server; it stays null until the first fetch succeeds.
     */
    String mode;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.activity_me_pickupcode_setting;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public MePickupCodeViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<MePickupCodeViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return MePickupCodeViewModel.class;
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

    @Override
    public void initContentView() {
        super.initContentView();
        // The generated binding looks views up in the window's decor view, so the layout must
        // already be in place when this line runs. Every @BindView field is null before it.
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
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
        // Both arrays use the same order (week, month, week-four, month-three, month-four, five)
        // so that their indexes line up. They are filled here, before the fetch below, because
        // changeBtn loops over them when the response arrives.
        imageViews = new ImageView[]{meIvPickupWeek, meIvPickupMonth, meIvPickupWeekFour, meIvPickupMonthThree, meIvPickupMonthFour, meIvPickupMonthFive};
        textViews = new TextView[]{meBtnPickupWeek, meBtnPickupMonth, meBtnPickupWeekFour, meBtnPickupMonthThree, meBtnPickupMonthFour, meBtnPickupMonthFive};

        //获取取件码模式
        NetWorkUtils.initOperateSet(this, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String response) {
                OperateSetResp operateSetResp = new Gson().fromJson(response, OperateSetResp.class);
                mode = operateSetResp.getData().getPickUpCodeMode();
                changeBtn(mode);
            }

            @Override
            public void onError(String error) {
                // On failure, mode stays as it was (null on first load), so no button is
                // highlighted and a later tap on any mode still asks for confirmation.
                ToastUtil.showShort(MePickupCodeActivity.this, "返回错误:" + error);
            }
        });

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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

    }


    @OnClick({R.id.me_back, R.id.me_btn_pickup_week, R.id.me_btn_pickup_month, R.id.me_btn_pickup_week_four, R.id.me_btn_pickup_month_three, R.id.me_btn_pickup_month_four, R.id.me_btn_pickup_month_five})
    public void onViewClicked(View view) {
        // When the AntiShake check reports true, the whole click is dropped, the back button
        // included.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.me_btn_pickup_week) {
            changeMode("week");
        } else if (id == R.id.me_btn_pickup_month) {
            changeMode("month");
        } else if (id == R.id.me_btn_pickup_week_four) {
            changeMode("week-four");
        } else if (id == R.id.me_btn_pickup_month_three) {
            changeMode("month-three");
        } else if (id == R.id.me_btn_pickup_month_four) {
            changeMode("month-four");
        } else if (id == R.id.me_btn_pickup_month_five) {
            // This button sends "day-four", and changeBtn maps "day-four" back to this same
            // button. Both places must change together or the highlight will not follow the
            // choice.
            changeMode("day-four");
        }
    }

    //切换模式
    private void changeMode(String newMode) {
        // Tapping the mode already in force opens no dialog. When mode is still null, any tap goes
        // on to the dialog.
        if (newMode != null && newMode.equals(mode)) {
            return;
        }
        // The request is sent only if the dialog is confirmed. Cancelling leaves mode and the
        // buttons untouched.
        new AlertDialog(this, "小蜜提醒", "确定修改取件码模式？", true, 0, (requestCode, isConfirm) -> {
            if (isConfirm) {
                //修改设置
                OperateSetBean operateSetBean = new OperateSetBean();
                operateSetBean.setPickUpCodeMode(newMode);
                NetWorkUtils.updateOperateSet(this, operateSetBean, new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String response) {
                        // The local mode changes only after the server reports success. A failed
                        // update leaves the old highlight in place, with the error shown as a
                        // toast.
                        mode = newMode;
                        changeBtn(mode);
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShort(MePickupCodeActivity.this, "修改失败：" + error);
                    }
                });
            }
        }).show();
    }

    //    按钮颜色设置
    final void changeBtn(String mode) {
        // A null or empty mode leaves all buttons exactly as they are.
        if (StringUtils.isNotNullAndEmpty(mode)) {
            // An unrecognised mode string leaves this null, so the loop below dims all six buttons
            // and hides every icon.
            TextView textView = null;
            if ("week".equals(mode)) {
                textView = meBtnPickupWeek;
            } else if ("month".equals(mode)) {
                textView = meBtnPickupMonth;
            } else if ("week-four".equals(mode)) {
                textView = meBtnPickupWeekFour;
            } else if ("month-three".equals(mode)) {
                textView = meBtnPickupMonthThree;
            } else if ("month-four".equals(mode)) {
                textView = meBtnPickupMonthFour;
            } else if ("day-four".equals(mode)) {
                textView = meBtnPickupMonthFive;
            }

            for (int index = 0; index < textViews.length; index++) {
                // View equality here is object identity, so exactly the chosen button matches. For
                // example, with mode "month-three", index 3 gets the orange background, dark text
                // and a visible icon, while indexes 0–2, 4 and 5 get the light background, yellow
                // text and a hidden icon.
                if (textViews[index].equals(textView)) {
                    textViews[index].setBackgroundResource(R.drawable.common_bg_orange_shape);
                    textViews[index].setTextColor(ContextCompat.getColor(this, R.color.common_text_noimp_black));
                    imageViews[index].setVisibility(View.VISIBLE);
                } else {
                    textViews[index].setBackgroundResource(R.drawable.common_bg_orange_shape_03);
                    textViews[index].setTextColor(ContextCompat.getColor(this, R.color.common_prisalin_yellow));
                    imageViews[index].setVisibility(View.GONE);
                }
            }
        }
    }

}

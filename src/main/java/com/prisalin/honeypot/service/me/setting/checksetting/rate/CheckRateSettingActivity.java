/*
 * Screen that shows and edits the weekdays on which a stock check runs, stored as a
 * comma-separated list of day numbers 1 to 7. initData loads the current value through
 * NetWorkUtils.initOperateSet and parses it with Gson, and displayRating turns it into checkFlags
 * and the text of meTvCourierType. Tapping the label or its icon opens a multi-select dialog
 * seeded with checkFlags. Confirming the dialog rebuilds checkFrequency, redraws the label and
 * posts the new value through sendToServer.
 */
package com.prisalin.honeypot.service.me.setting.checksetting.rate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.checksetting.viewmodel.CheckRateSettingViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertSelectDialog;

public class CheckRateSettingActivity extends BaseMvvmActivity<ViewDataBinding, CheckRateSettingViewModel>{
    private static final String THIS_FILE = CheckRateSettingActivity.class.getSimpleName();

    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_tv_courier_type)
    TextView meTvCourierType;

    /**
     * Weekday labels from Monday to Sunday; index i stands for day number i + 1 in checkFrequency,
     * and the same array supplies the dialog's choices.
     */
    private final String[] options = new String[]{"周一","周二","周三","周四","周五","周六","周日"};
    /**
     * One flag per weekday, aligned with options; displayRating fills it, and the dialog opens
     * with it as the initial selection.
     */
    private boolean[] checkFlags = new boolean[7];
    /**
     * Label text: either the every-day text or the chosen weekday names joined by single spaces.
     */
    private String disPlayCheckFrequency;
    /**
     * Comma-separated 1-based day numbers such as "1,3,5", set from the server response or from
     * the dialog; this is the value that sendToServer posts.
     */
    private String checkFrequency;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.me_activity_check_rate_setting;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        // Returns 0 as the variable id, because views on this screen are reached through
        // ButterKnife fields.
        return 0;
    }

    @Override
    public CheckRateSettingViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<CheckRateSettingViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return CheckRateSettingViewModel.class;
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
        Logger.E(THIS_FILE, "8initContentView");
        // Binding runs after super.initContentView; displayRating writes to meTvCourierType, so
        // this binding has to happen before that call.
        ButterKnife.bind(this);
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
        // On success the frequency is read from the parsed response and displayed; the error
        // callback is empty, so a failed load leaves the label and checkFlags unchanged.
        NetWorkUtils.initOperateSet(this, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String response) {
                OperateSetResp operateSetResp = new Gson().fromJson(response, OperateSetResp.class);
                checkFrequency = operateSetResp.getData().getCheckFrequency();
                // A value that StringUtils.isEmpty rejects falls back to all seven days, which
                // displayRating then shows as every day.
                if (StringUtils.isEmpty(checkFrequency)) checkFrequency = "1,2,3,4,5,6,7";
                displayRating();
            }

            @Override
            public void onError(String response) {

            }
        });
        Logger.E(THIS_FILE, "11initData");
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

    /**
     * Derives checkFlags and the label from checkFrequency and writes the label; it is called both
     * after loading and after a confirmed dialog.
     */
    private void displayRating() {
        String[] frequencys = checkFrequency.split(",");
        // Seven entries, no entries (",", for example, splits to an empty array), or a '0'
        // anywhere in the string is shown as every day with every flag set.
        if (frequencys.length == 7 || frequencys.length == 0 || checkFrequency.contains("0")) {
            disPlayCheckFrequency = "每天";
            for (int i = 0; i < 7; i++) {
                checkFlags[i] = true;
            }
        } else {
            // A fresh array clears the days from an earlier selection before the listed days are
            // marked.
            checkFlags = new boolean[7];
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < frequencys.length; i++) {
                // Day numbers are 1-based, so "1,3,5" marks indexes 0, 2 and 4 and appends the
                // Monday, Wednesday and Friday labels, each followed by a space.
                int day = Integer.valueOf(frequencys[i]) - 1;
                checkFlags[day] = true;
                sb.append(options[day]).append(" ");
            }
            // Removes the trailing space left by the loop.
            if (sb.length() > 0)
                disPlayCheckFrequency = sb.deleteCharAt(sb.length() - 1).toString();
        }
        meTvCourierType.setText(disPlayCheckFrequency);
    }

    @OnClick({R2.id.me_back, R2.id.me_tv_courier_type, R2.id.me_iv_courier_type})
    public void onClick(View v) {
        // Returns early when AntiShake.check() reports true, which drops this click.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.me_tv_courier_type
                || id == R.id.me_iv_courier_type) {
            // Opens the dialog with options and the current checkFlags; only a positive answer
            // with at least one day ticked changes anything.
            AlertSelectDialog alertSelectDialog = new AlertSelectDialog(this, "盘库频次", options, checkFlags,
                    new AlertSelectDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int requestCode, boolean isPositive, boolean[] isCheckedList) {
                            if (isPositive) {
                                StringBuilder sb = new StringBuilder();
                                for (int i = 0; i < options.length; i++) {
                                    if (isCheckedList[i]) {
                                        // Stores 1-based day numbers, so ticking the first and
                                        // third rows gives "1,3" once the trailing comma is
                                        // trimmed below.
                                        sb.append(i + 1).append(",");
                                    }
                                }
                                // If no day is ticked, the builder stays empty, so the previous
                                // checkFrequency, label and server value are all kept.
                                if (sb.length() > 0) {
                                    checkFrequency = sb.deleteCharAt(sb.length() - 1).toString();
                                    displayRating();
                                    // The label is redrawn before the request goes out, so it
                                    // shows the new value whatever the server answers.
                                    sendToServer();
                                }
                            }
                        }
                    });
            alertSelectDialog.show();
        }
    }

    /**
     * Posts only the check frequency in a new OperateSetBean; both callbacks are empty, so neither
     * success nor error changes the screen.
     */
    private void sendToServer() {
        OperateSetBean bean = new OperateSetBean();
        bean.setCheckFrequency(checkFrequency);
        NetWorkUtils.updateOperateSet(this, bean, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onError(String response) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

    }
}

/*
 * Screen for editing the printer's left (X) and up (Y) offsets. On creation it requests the
 * account details and fills both fields from the parsed user bean. Focus listeners clear a field
 * holding exactly "0" so the user can type over it. Confirm sends the two trimmed values as a
 * PrintBean through NetWorkUtils. Only when that request succeeds does the screen store each
 * offset multiplied by 5 in Constant.printX and Constant.printY and then close. The
 * ButterKnife-bound fields must be set before initListener or the server reply touches them.
 */
package com.prisalin.honeypot.service.me.setting.print.deviation.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.printmodel.PrintBean;
import com.prisalin.honeypot.service.common.entity.user.UserInfoResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.print.deviation.viewmodel.MePrintDeviationViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe：修改打印偏移量
 */
public class MePrintDeviationActivity extends BaseMvvmActivity<ViewDataBinding, MePrintDeviationViewModel> {

    private static final String THIS_FILE = MePrintDeviationActivity.class.getSimpleName();
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_et_deviation_X)
    EditText meEtDeviationX;
    @BindView(R2.id.me_et_deviation_Y)
    EditText meEtDeviationY;
    @BindView(R2.id.me_btn_confirm)
    TextView meBtnConfirm;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE,"1onBindLayout");
        return R.layout.me_activity_print_deviation;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE,"2onBindVariableId");
        return 0;
    }

    @Override
    public MePrintDeviationViewModel createViewModel() {
        Logger.E(THIS_FILE,"3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE,"4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<MePrintDeviationViewModel> onBindViewModel() {
        Logger.E(THIS_FILE,"5onBindViewModel");
        return MePrintDeviationViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE,"6initBaseViewObservable");
    }

    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE,"7initViewObservable");
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Binding runs after super.initContentView because it searches the window's decor view and
        // fails if any of the four views is absent, so the layout must already be set.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE,"8initContentView");
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE,"9initView");
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE,"10initListener");
        // Relies on the fields bound in initContentView. The listener acts only on gaining focus
        // and clears the text only when it is exactly "0", so values such as "00" or "0.0" are
        // kept.
        meEtDeviationX.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                //获得焦点
                if ("0".equals(meEtDeviationX.getText().toString())) {
                    meEtDeviationX.setText("");
                }
            }
        });
        meEtDeviationY.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                //获得焦点
                if ("0".equals(meEtDeviationY.getText().toString())) {
                    meEtDeviationY.setText("");
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE,"11initData");
    }

    @OnClick({R2.id.me_back, R2.id.me_btn_confirm})
    public void onViewClicked(View view) {
        // When AntiShake's check returns true the click is dropped entirely, for both back and
        // confirm.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.me_back) {
            finish();
        } else if (i == R.id.me_btn_confirm) {
            String x = meEtDeviationX.getText().toString().trim();
            String y = meEtDeviationY.getText().toString().trim();
            // Both trimmed values must be non-empty; otherwise a toast asks for data and nothing
            // is sent.
            if (StringUtils.isNotNullAndEmpty(x) && StringUtils.isNotNullAndEmpty(y)) {
                PrintBean bean = new PrintBean();
                bean.setLeftOffset(x);
                bean.setUpOffset(y);
                // The offsets are sent as the strings the user typed. The local constants change
                // only in onSuccess, so a failed request leaves Constant.printX and printY as they
                // were and keeps the screen open.
                NetWorkUtils.setDefaultPrintModel(this, bean, new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String body) {
                        ToastUtil.showShort(MePrintDeviationActivity.this, "保存成功");
                        // The stored values are five times the entered numbers: X "3" and Y "-2"
                        // give printX 15 and printY -10. Both strings must parse as whole numbers
                        // here.
                        Constant.printX = Integer.parseInt(bean.getLeftOffset()) * 5;
                        Constant.printY = Integer.parseInt(bean.getUpOffset()) * 5;
                        finish();
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
            } else {
                ToastUtil.showShort(MePrintDeviationActivity.this, "数据不能为空");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE,"onDestroy");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the fields are expected to be bound when the reply
        // arrives. Each field is overwritten only when its offset in the parsed bean is non-null,
        // and the "" + turns the value into text.
        NetWorkUtils.getAccountMessage(this, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String body) {
                try {
                    UserInfoResp.UserBean bean = new Gson().fromJson(body, UserInfoResp.UserBean.class);
                    if (bean != null) {
                        if (bean.getLeftOffset() != null) {
                            meEtDeviationX.setText("" + bean.getLeftOffset());
                        }
                        if (bean.getUpOffset() != null) {
                            meEtDeviationY.setText("" + bean.getUpOffset());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }
}

/*
 * Shows whether voice prompts are on or off and lets the user switch them. On data setup it
 * fetches the operate settings through NetWorkUtils, reads the voice prompt flag into mode and
 * repaints the two buttons with changeBtn. A tap on open or close goes through onViewClicked to
 * changeMode, which sends an update only when the choice differs from mode and, on success, stores
 * the new value and repaints. mode is the state shared by these paths.
 */
package com.prisalin.honeypot.service.me.setting.voice.view;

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
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.voice.viewmodel.MeVoiceViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeVoiceActivity extends BaseMvvmActivity<ViewDataBinding, MeVoiceViewModel> {
    private static final String THIS_FILE = MeVoiceActivity.class.getSimpleName();
    /**
     * These fields are filled by ButterKnife.bind in initContentView, so they stay null until that
     * call has run.
     */
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_btn_open_voice)
    TextView meBtnOpenVoice;
    @BindView(R2.id.me_btn_close_voice)
    TextView meBtnCloseVoice;
    @BindView(R2.id.me_iv_open_voice)
    ImageView meIvOpenVoice;
    @BindView(R2.id.me_iv_close_voice)
    ImageView meIvCloseVoice;

    /**
     * Last voice prompt value fetched from or accepted by the server. It is null until the first
     * fetch succeeds, so before that any tap sends an update.
     */
    private String mode;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.activity_me_voice_setting;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public MeVoiceViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<MeVoiceViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return MeVoiceViewModel.class;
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
        // Binding comes after super.initContentView, and every later use of the view fields
        // depends on it having run.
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
        // Fetches the current operate settings. On success the raw JSON is parsed with Gson and
        // the voice prompt goes to changeBtn. On error only a toast is shown, and mode and the
        // buttons stay unchanged.
        NetWorkUtils.initOperateSet(this, new OnHttpResponseLister() {
            @Override public void onSuccess(String data) {
                OperateSetResp resp = new Gson().fromJson(data, OperateSetResp.class);
                mode = resp.getData().getVoicePrompt();
                changeBtn(mode);
            }

            @Override public void onError(String errorInfo) {
                ToastUtil.showShort(MeVoiceActivity.this, "返回错误:" + errorInfo);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Skips the request when the wanted value already equals mode; for example, tapping open while
     * mode is "y" does nothing. Otherwise it sends an OperateSetBean with just the voice prompt
     * set.
     */
    private void changeMode(final String meMode) {
        if (meMode != null && meMode.equals(mode)) {
            return;
        }
        OperateSetBean mOperateSetBean = new OperateSetBean();
        mOperateSetBean.setVoicePrompt(meMode);
        NetWorkUtils.updateOperateSet(this, mOperateSetBean, new OnHttpResponseLister() {
            // mode changes only after the server accepts the update, so a failed request keeps
            // mode and the buttons on the old value.
            @Override public void onSuccess(String data) {
                mode = meMode;
                changeBtn(mode);
            }

            @Override public void onError(String errorInfo) {
                ToastUtil.showShort(MeVoiceActivity.this, "修改失败：" + errorInfo);
            }
        });

    }

    /**
     * A null or empty mode leaves the buttons as they are. "y" gives the open button the orange
     * fill with white text and shows its icon. Any other value, such as "n", does the reverse and
     * shows the close icon instead.
     */
    private void changeBtn(String mode) {
        if (StringUtils.isNotNullAndEmpty(mode)) {
            if ("y".equals(mode)) {
                meBtnOpenVoice.setBackgroundResource(R.drawable.common_bg_orange_shape);
                meBtnOpenVoice.setTextColor(ContextCompat.getColor(this, R.color.common_white));
                meBtnCloseVoice.setBackgroundResource(R.drawable.common_bg_orange_shape_03);
                meBtnCloseVoice.setTextColor(ContextCompat.getColor(this, R.color.common_prisalin_yellow));
                meIvOpenVoice.setVisibility(View.VISIBLE);
                meIvCloseVoice.setVisibility(View.GONE);
            } else {
                meBtnOpenVoice.setBackgroundResource(R.drawable.common_bg_orange_shape_03);
                meBtnOpenVoice.setTextColor(ContextCompat.getColor(this, R.color.common_prisalin_yellow));
                meBtnCloseVoice.setBackgroundResource(R.drawable.common_bg_orange_shape);
                meBtnCloseVoice.setTextColor(ContextCompat.getColor(this, R.color.common_white));
                meIvOpenVoice.setVisibility(View.GONE);
                meIvCloseVoice.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onReceiveEvent(EventMessage event) {

    }

    @OnClick({ R2.id.me_back, R2.id.me_btn_open_voice, R2.id.me_btn_close_voice }) public void
    onViewClicked(View view) {
        // When AntiShake.check() returns true, the click is dropped before any id is looked at.
        if (AntiShake.getInstance().check()) {

            return;
        }
        // Example: with mode "n", tapping open calls changeMode("y"), which sends the update. On
        // success it sets mode to "y" and paints the open button orange with its icon shown.
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.me_btn_open_voice) {
            changeMode("y");
        } else if (id == R.id.me_btn_close_voice) {
            changeMode("n");
        }
    }
}

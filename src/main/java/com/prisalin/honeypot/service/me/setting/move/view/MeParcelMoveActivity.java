/*
 * Shows and changes the parcel move mode kept in the server's operate settings. initData asks for
 * the current settings, stores the returned move mode in mode and repaints the two choice buttons
 * through changeBtn. A tap on a choice goes through onViewClicked to changeMode, which asks for
 * confirmation in a dialog. Once the update call succeeds, it stores the new mode and repaints
 * again. The mode field is the state these paths share, and the bound views must exist before
 * changeBtn touches them.
 */
package com.prisalin.honeypot.service.me.setting.move.view;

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
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.move.viewmodel.MeParcelMoveViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;

public class MeParcelMoveActivity extends BaseMvvmActivity<ViewDataBinding, MeParcelMoveViewModel> {
    private static final String THIS_FILE = MeParcelMoveActivity.class.getSimpleName();

    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.me_btn_change_code)
    TextView meBtnChangeCode;
    @BindView(R.id.me_btn_not_change_code)
    TextView meBtnNotChangeCode;
    @BindView(R.id.me_iv_change_code)
    ImageView meIvChangeCode;
    @BindView(R.id.me_iv_not_change_code)
    ImageView meIvNotChangeCode;

    /**
     * Last move mode the server reported, either read in initData or set after a successful
     * update. It stays empty until the first read succeeds, and changeMode compares against it to
     * skip re-choosing the active mode.
     */
    String mode = "";

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE,"1onBindLayout");
        return R.layout.activity_me_parcel_move;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE,"2onBindVariableId");
        return 0;
    }

    @Override
    public MeParcelMoveViewModel createViewModel() {
        Logger.E(THIS_FILE,"3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE,"4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<MeParcelMoveViewModel> onBindViewModel() {
        Logger.E(THIS_FILE,"5onBindViewModel");
        return MeParcelMoveViewModel.class;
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
        // ButterKnife.bind looks each view up from the window's decor view and fails if any is
        // missing, so the layout has to be attached before this line. Until it runs, every
        // @BindView field is null.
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
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE,"11initData");
        // The response arrives as a JSON string, which Gson parses into OperateSetResp; only the
        // move mode is kept. On error the message is shown in a short toast, mode keeps its
        // previous value and no repaint happens.
        NetWorkUtils.initOperateSet(this, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String data) {
                OperateSetResp parcel = new Gson().fromJson(data, OperateSetResp.class);
                mode = parcel.getData().getMoveMode();
                changeBtn(mode);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(MeParcelMoveActivity.this, "返回错误:" + msg);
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
        Logger.E(THIS_FILE,"onDestroy");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
    }

    /**
     * Returns early when cmode already equals mode, e.g. tapping the change button while mode is
     * "change". With mode still empty after a failed load, either button goes on to the dialog,
     * and a null cmode skips the comparison and proceeds too.
     */
    private void changeMode(String cmode ) {
        if( cmode != null) {
            if( cmode.equals(mode)) {
                return;
            }
        }

        new AlertDialog(this, "小蜜提醒", "确定修改移库模式？", true, 0,
                (which, isCancel) -> {
                    // The update is sent only when the dialog callback passes isCancel as true.
                    // The request carries a fresh OperateSetBean with just the move mode set.
                    if (isCancel) {
                        OperateSetBean bean = new OperateSetBean();
                        bean.setMoveMode(cmode);
                        NetWorkUtils.updateOperateSet(this, bean, new OnHttpResponseLister() {
                            @Override
                            public void onSuccess(String data) {
                                // mode changes only after the server accepts the update, so a
                                // failed request leaves both the field and the buttons on the old
                                // mode.
                                mode = cmode;
                                changeBtn(mode);
                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtil.showShort(MeParcelMoveActivity.this, "修改失败：" + msg);
                            }
                        });
                    }
                }).show();
    }

    /**
     * Paints the two buttons as a pair. The button for the given mode gets common_bg_orange_shape
     * with common_text_noimp_black text and its image view shown, while the other gets
     * common_bg_orange_shape_03 with common_prisalin_yellow text and its image hidden. Only the
     * exact string "change" takes the first branch; "noChange", an empty string or null all paint
     * the not-change side.
     */
    final void changeBtn(String mode) {
        if ("change".equals(mode)) {
            meBtnNotChangeCode.setBackgroundResource(R.drawable.common_bg_orange_shape_03);
            meBtnNotChangeCode.setTextColor(ContextCompat.getColor(this, R.color.common_prisalin_yellow));
            meBtnChangeCode.setBackgroundResource(R.drawable.common_bg_orange_shape);
            meBtnChangeCode.setTextColor(ContextCompat.getColor(this, R.color.common_text_noimp_black));
            meIvChangeCode.setVisibility(View.VISIBLE);
            meIvNotChangeCode.setVisibility(View.GONE);
        } else {
            meBtnChangeCode.setBackgroundResource(R.drawable.common_bg_orange_shape_03);
            meBtnChangeCode.setTextColor(ContextCompat.getColor(this, R.color.common_prisalin_yellow));
            meBtnNotChangeCode.setBackgroundResource(R.drawable.common_bg_orange_shape);
            meBtnNotChangeCode.setTextColor(ContextCompat.getColor(this, R.color.common_text_noimp_black));
            meIvChangeCode.setVisibility(View.GONE);
            meIvNotChangeCode.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.me_btn_change_code, R.id.me_btn_not_change_code, R.id.me_back})
    public void onViewClicked(View view) {
        // When AntiShake's check returns true the click is dropped before any id is tested. This
        // comes on top of the debouncing listener that delivers the click.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_btn_change_code) {                //保存设置
            changeMode("change");
        } else if (id == R.id.me_btn_not_change_code) {     //保存设置
            changeMode("noChange");
        } else if (id == R.id.me_back) {                    //返回
            finish();
        }
    }

}

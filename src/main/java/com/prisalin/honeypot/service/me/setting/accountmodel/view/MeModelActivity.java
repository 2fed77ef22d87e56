/*
 * Lets the user choose between two operating modes, plus a retention duration for one of them, and
 * saves the choice to the server. initData loads the current settings, stores checkMsg in mode and
 * informType in selectedFrequency, and calls changeBtn to paint the screen. Tapping a mode button
 * only repaints, and Save reads the chosen mode back from meIvBlendMode's visibility, so the views
 * themselves hold the mode. The bottom menu sets selectedFrequency from Constant.infoTypeList.
 * Save then sends either "noSend" with an empty value or "send" with the selected value.
 */
package com.prisalin.honeypot.service.me.setting.accountmodel.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.common.entity.operateset.OperateSetBean;
import com.prisalin.honeypot.service.common.entity.operateset.OperateSetResp;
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
import com.prisalin.honeypot.service.me.setting.accountmodel.viewmodel.MeModelViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.BottomMenuWindow;

/**
 * describe: 模式设置
 */
public class MeModelActivity extends BaseMvvmActivity<ViewDataBinding, MeModelViewModel> {

    private static final String THIS_FILE = MeModelActivity.class.getSimpleName();

    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_btn_station_mode)
    TextView meBtnStationMode;
    @BindView(R2.id.me_iv_station_mode)
    ImageView meIvStationMode;
    @BindView(R2.id.me_btn_blend_mode)
    TextView meBtnBlendMode;
    @BindView(R2.id.me_iv_blend_mode)
    ImageView meIvBlendMode;
    @BindView(R2.id.me_tv_inform_type)
    TextView meTvInformType;
    @BindView(R2.id.me_ll_select_inform_type)
    LinearLayout meLlSelectInformType;
    /**
     * Set from the server's checkMsg and used only when the loaded settings are first painted;
     * later clicks do not update it.
     */
    private String mode = "";//模式
    /**
     * Holds a dictValue from Constant.infoTypeList or the server's informType. An empty value
     * means nothing is chosen, which blocks saving in send mode.
     */
    private String selectedFrequency = "";//告知方式


    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.activity_me_model;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public MeModelViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<MeModelViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return MeModelViewModel.class;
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
        // Sets the view fields that changeBtn and onViewClicked dereference; they are null before
        // this call.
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
        // onSuccess parses the raw JSON with Gson, so a response without a data object throws
        // NullPointerException at getData().
        NetWorkUtils.initOperateSet(MeModelActivity.this, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                OperateSetResp operateSetResp = gson.fromJson(result, OperateSetResp.class);
                mode = operateSetResp.getData().getCheckMsg();
                // selectedFrequency must be set before changeBtn, because the "send" branch reads
                // it to choose the label.
                selectedFrequency = operateSetResp.getData().getInformType();
                changeBtn(mode);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    /**
     * Only the exact string "send" takes the first branch. That branch shows meIvStationMode and
     * the inform-type row and hides meIvBlendMode. Any other value, including null or empty, does
     * the reverse and hides the row.
     */
    private void changeBtn(String type) {
        if ("send".equals(type)) {
            meBtnBlendMode.setBackgroundResource(R.drawable.common_bg_orange_shape_03);
            meBtnBlendMode.setTextColor(ContextCompat.getColor(this, R.color.common_prisalin_yellow));
            meBtnStationMode.setBackgroundResource(R.drawable.common_bg_orange_shape);
            meBtnStationMode.setTextColor(ContextCompat.getColor(this, R.color.common_text_noimp_black));
            meIvBlendMode.setVisibility(View.GONE);
            meIvStationMode.setVisibility(View.VISIBLE);
            meLlSelectInformType.setVisibility(View.VISIBLE);
            // An empty selection blanks the label. Otherwise the first infoTypeList entry whose
            // dictValue equals selectedFrequency supplies its dictLabel. If no entry matches, the
            // label keeps its previous text.
            if (StringUtils.isEmpty(selectedFrequency)) {
                meTvInformType.setText("");
            } else {
                for (ExpressCompanyResp.ExpressMessage expressMessage : Constant.infoTypeList) {
                    if (expressMessage.getDictValue().equals(selectedFrequency)) {
                        meTvInformType.setText(expressMessage.getDictLabel());
                        break;
                    }
                }
            }
        } else {
            meBtnStationMode.setBackgroundResource(R.drawable.common_bg_orange_shape_03);
            meBtnStationMode.setTextColor(ContextCompat.getColor(this, R.color.common_prisalin_yellow));
            meBtnBlendMode.setBackgroundResource(R.drawable.common_bg_orange_shape);
            meBtnBlendMode.setTextColor(ContextCompat.getColor(this, R.color.common_text_noimp_black));
            meIvBlendMode.setVisibility(View.VISIBLE);
            meIvStationMode.setVisibility(View.GONE);
            meLlSelectInformType.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the request body from the two arguments and posts it. Success shows a confirmation
     * dialog whose button does nothing, and failure shows a short toast with the error text
     * appended. Neither mode nor selectedFrequency is changed here.
     */
    private void change(String type, String frequency) {
        OperateSetBean operateSetBean = new OperateSetBean();
        operateSetBean.setCheckMsg(type);
        operateSetBean.setInformType(frequency);
        NetWorkUtils.updateOperateSet(MeModelActivity.this, operateSetBean, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String result) {
                AlertDialog alertDialog = new AlertDialog(MeModelActivity.this, "小蜜提醒", "保存成功", false, 0, new AlertDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                            }
                        }
                );
                alertDialog.show();
            }

            @Override
            public void onError(String error) {
                ToastUtil.showShort(MeModelActivity.this, "修改失败!" + error);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

    }

    /**
     * describe: 滞留时长
     */
    private void showSelectMenu() {
        // Labels keep infoTypeList's order, so a menu position maps back to the same list index in
        // the callback.
        String[] strings = new String[Constant.infoTypeList.size()];
        for (int i = 0; i < Constant.infoTypeList.size(); i++) {
            strings[i] = Constant.infoTypeList.get(i).getDictLabel();
        }
        // The choice is applied in the listener passed to createIntent, which stores the dictValue
        // at the tapped position and shows the tapped label.
        startActivityForResult(BottomMenuWindow.createIntent(
                this, strings, new BottomMenuWindow.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position, String menu) {
                        selectedFrequency = Constant.infoTypeList.get(position).getDictValue();
                        meTvInformType.setText(menu);
                    }
                }).putExtra("INTENT_TITLE", "请选择"), 0);
    }

    @OnClick({R2.id.me_btn_blend_mode, R2.id.me_btn_station_mode, R2.id.me_back, R2.id.me_ll_select_inform_type, R2.id.me_tv_save})
    public void onViewClicked(View view) {
        // A true anti-shake result drops the click before any branch runs.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_btn_blend_mode) {
            // Only repaints the screen. selectedFrequency is kept, but it is not sent when saving
            // in this mode.
            changeBtn("noSend");
        } else if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.me_btn_station_mode) {
            // Clearing the selection first makes changeBtn blank the label and forces a fresh
            // pick. For example, a loaded value followed by a tap here and then Save shows the
            // toast and does not save.
            selectedFrequency = "";
            changeBtn("send");
        } else if (id == R.id.me_ll_select_inform_type) {
            showSelectMenu();
        } else if (id == R.id.me_tv_save) {
            // The saved mode is inferred from meIvBlendMode: if it is visible, the non-"send"
            // branch of changeBtn ran last.
            if (meIvBlendMode.getVisibility() == View.VISIBLE) {
                change("noSend", "");
            } else {
                // In send mode an empty selection stops the save with a toast, and no request is
                // made.
                if (StringUtils.isEmpty(selectedFrequency)) {
                    ToastUtil.showShort(this, "请选择滞留时长");
                    return;
                }
                change("send", selectedFrequency);
            }
        }
    }
}

/*
 * Screen for choosing how the station sends SMS messages, from three options. initData loads the
 * current operate settings, stores msgSendMode in mode and calls changeBtn to highlight the
 * matching button. The second and third buttons go through changeMode, which does nothing when the
 * value already equals mode; otherwise it sends an update and, on success, stores the new value
 * and highlights again. The first button instead hands off to the view model's getParcelList with
 * "wait". onViewClicked drops rapid repeat clicks through AntiShake.
 */
package com.prisalin.honeypot.service.me.setting.message.setting.view;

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
import com.prisalin.honeypot.service.me.setting.message.setting.viewmodel.MeMessageViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>Describe:个人中心-网点设置 网点短信设置
 */
public class MeMessageActivity extends BaseMvvmActivity<ViewDataBinding , MeMessageViewModel> {

    private static final String THIS_FILE = MeMessageActivity.class.getSimpleName();
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_btn_send1)
    TextView meBtnSend1;
    @BindView(R2.id.me_iv_send1)
    ImageView meIvSend1;
    @BindView(R2.id.me_btn_send2)
    TextView meBtnSend2;
    @BindView(R2.id.me_iv_send2)
    ImageView meIvSend2;
    @BindView(R2.id.me_btn_send3)
    TextView meBtnSend3;
    @BindView(R2.id.me_iv_send3)
    ImageView meIvSend3;

    /**
     * The last mode confirmed by the server, set either from initData or after a successful
     * update. It is null until the first response arrives.
     */
    private  String mode ;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.activity_me_message_send_setting;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public MeMessageViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(getApplication()) ;
    }

    /**
     * 绑定 ViewModel
     *
     * @return
     */
    @Override
    public Class<MeMessageViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return MeMessageViewModel.class;
    }

    /**
     * 初始化基础的 ViewModel 独有事件
     */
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
     * 使用 Binding
     */
    @Override
    public void initContentView() {
        super.initContentView();
        // The view fields that changeBtn uses are filled only by this bind call.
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
        NetWorkUtils.initOperateSet(this, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String data) {
                // The whole response is parsed, and the msgSendMode of its data becomes the
                // current mode.
                OperateSetResp operateSetResp = new Gson().fromJson(data, OperateSetResp.class);
                mode = operateSetResp.getData().getMsgSendMode();
                changeBtn(mode);
            }

            @Override
            public void onError(String errorMsg) {
                // On failure mode stays null and no button is highlighted.
                ToastUtil.showShort(MeMessageActivity.this,"返回错误:" + errorMsg);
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

    /**
     * EventBus接收消息监听
     *
     * @param eventMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
    }
    /**
     * 修改发送
     * @param meMode
     */
    public void changeMode(String meMode){
        // Choosing the mode that is already active sends no request. A null meMode never matches,
        // so a null value always goes to the server.
        if(meMode != null && meMode.equals(mode)){
            return;
        }
        OperateSetBean operateSetBean = new OperateSetBean();
        operateSetBean.setMsgSendMode(meMode);
        NetWorkUtils.updateOperateSet(MeMessageActivity.this, operateSetBean, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String data) {
                // Local state changes only after the server accepts the update, so a failed update
                // keeps the previous highlight.
                mode = meMode ;
                changeBtn(mode);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showShort(MeMessageActivity.this,"修改失败：" + errorMsg);
            }
        });
    }

    /**
     *  改变btn
     * @param modeValue
     */
    private void changeBtn(String modeValue){
        // A null or empty value leaves the buttons as the layout drew them.
        if(StringUtils.isNotNullAndEmpty(modeValue)){
            // "immediate" selects button 1, "unify" selects button 2, and any other non-empty
            // value, such as "auto", selects button 3. The selected button gets
            // common_bg_orange_shape, black text and a visible check image; the others get the _03
            // background, yellow text and images set to GONE.
            if( "immediate".equals(modeValue)){
                meBtnSend1.setBackgroundResource(R.drawable.common_bg_orange_shape);
                meBtnSend1.setTextColor(ContextCompat.getColor(MeMessageActivity.this ,R.color.common_text_noimp_black));
                meBtnSend2.setBackgroundResource(R.drawable.common_bg_orange_shape_03);
                meBtnSend2.setTextColor(ContextCompat.getColor(MeMessageActivity.this ,R.color.common_prisalin_yellow));
                meBtnSend3.setBackgroundResource(R.drawable.common_bg_orange_shape_03);
                meBtnSend3.setTextColor(ContextCompat.getColor(MeMessageActivity.this ,R.color.common_prisalin_yellow));
                meIvSend1.setVisibility(View.VISIBLE);
                meIvSend2.setVisibility(View.GONE);
                meIvSend3.setVisibility(View.GONE);
            }else if("unify".equals(modeValue)){
                meBtnSend1.setBackgroundResource(R.drawable.common_bg_orange_shape_03);
                meBtnSend1.setTextColor(ContextCompat.getColor(MeMessageActivity.this ,R.color.common_prisalin_yellow));
                meBtnSend2.setBackgroundResource(R.drawable.common_bg_orange_shape);
                meBtnSend2.setTextColor(ContextCompat.getColor(MeMessageActivity.this ,R.color.common_text_noimp_black));
                meBtnSend3.setBackgroundResource(R.drawable.common_bg_orange_shape_03);
                meBtnSend3.setTextColor(ContextCompat.getColor(MeMessageActivity.this ,R.color.common_prisalin_yellow));
                meIvSend1.setVisibility(View.GONE);
                meIvSend2.setVisibility(View.VISIBLE);
                meIvSend3.setVisibility(View.GONE);
            }else{
                meBtnSend1.setBackgroundResource(R.drawable.common_bg_orange_shape_03);
                meBtnSend1.setTextColor(ContextCompat.getColor(MeMessageActivity.this ,R.color.common_prisalin_yellow));
                meBtnSend2.setBackgroundResource(R.drawable.common_bg_orange_shape_03);
                meBtnSend2.setTextColor(ContextCompat.getColor(MeMessageActivity.this ,R.color.common_prisalin_yellow));
                meBtnSend3.setBackgroundResource(R.drawable.common_bg_orange_shape);
                meBtnSend3.setTextColor(ContextCompat.getColor(MeMessageActivity.this ,R.color.common_text_noimp_black));
                meIvSend1.setVisibility(View.GONE);
                meIvSend2.setVisibility(View.GONE);
                meIvSend3.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The annotation uses R2 ids, while the body below compares against R ids.
     */
    @OnClick({R2.id.me_back, R2.id.me_btn_send1, R2.id.me_btn_send2, R2.id.me_btn_send3})
    public void onViewClicked(View view) {
        // 快速点击检查
        if (AntiShake.getInstance().check()) {
            // A click that AntiShake reports as too soon after the previous one is dropped here.
            return;
        }
        // The back button finishes the screen and buttons 2 and 3 call changeMode. Button 1 goes
        // to the view model with notice status "wait", so this handler itself changes neither mode
        // nor the highlight.
        int i = view.getId();
        if (i == R.id.me_back) {
            finish();

        } else if (i == R.id.me_btn_send1) {
            // 即时发送功能
            mViewModel.getParcelList( MeMessageActivity.this , "wait" );

        } else if (i == R.id.me_btn_send2) {
            // 统一定时发送功能
            changeMode("unify");

        } else if (i == R.id.me_btn_send3) {
            // 自动定时发送功能
            changeMode("auto");
        }
    }
}

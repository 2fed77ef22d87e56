/*
 * Shows the message-template settings screen for one message type passed in through the Intent,
 * with a refreshable grid of templates. The type decides the layout: for the home-delivery type an
 * auto-send checkbox row is shown, its state is read from the server, and each user toggle is
 * written back and shows or hides the template-selection row. Template loading goes through the
 * view model's getMessageModelList, always with this activity, the type and the shared adapter, so
 * results land in the grid. Views are bound by ButterKnife, and the back button closes the screen.
 */
package com.prisalin.honeypot.service.me.setting.message.detail.view;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.entity.messagemodel.MessageModelResp;
import com.prisalin.honeypot.service.common.entity.operateset.OperateSetBean;
import com.prisalin.honeypot.service.common.entity.operateset.OperateSetResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.listen.OnDefaultChangeLister;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.message.detail.adapter.MeMessageAdapter;
import com.prisalin.honeypot.service.me.setting.message.detail.viewmodel.MeMessageSettingDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeMessageSettingDetailActivity extends BaseMvvmActivity<ViewDataBinding, MeMessageSettingDetailViewModel> {

    /**
     * Set from the meMessageModel Intent extra by ARouter injection; it is passed to every
     * template request and compared with TYPE_SEND_HOME.
     */
    String type;

    /**
     * Used as the log tag for every Logger call in this class.
     */
    private static final String THIS_FILE = MeMessageSettingDetailActivity.class.getSimpleName();
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_title)
    TextView meTitle;
    @BindView(R2.id.me_ll_auto_send_message)
    LinearLayout meLlAutoSendMessage;
    @BindView(R2.id.me_ll_select_msg_model)
    LinearLayout meLlSelectMsgModel;
    @BindView(R2.id.me_cb_choice)
    CheckBox meCbChoice;
    @BindView(R2.id.me_tv_now_model)
    public TextView meTvNowModel;
    @BindView(R2.id.me_tv_now_model_num)
    public TextView meTvNowModelNum;
    @BindView(R2.id.me_message_mode_grid_view)
    public GridView meMessageModeGridView;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.me_iv_empty_hint)
    public ImageView meIvEmptyHint;

    /**
     * Backing list handed to the adapter once in initView; it starts empty.
     */
    private List<MessageModelResp.MessageModelBean> staffList = new ArrayList<>();

    private MeMessageAdapter adapter = null;

    /**
     * The only type value that turns on the auto-send row and the operate-set requests.
     */
    public static final String TYPE_SEND_HOME = "sms_home_delivery";


    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.activity_me_message_detail;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        // Returns 0 as the binding variable id.
        return 0;
    }

    @Override
    public MeMessageSettingDetailViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // View models are built by the module's shared factory, tied to the application.
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<MeMessageSettingDetailViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return MeMessageSettingDetailViewModel.class;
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
        // ButterKnife.bind(this) searches the window's decor view, so it must run after the
        // content view is set; initView and initListener use the fields it fills.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");

        // Only an exact match with TYPE_SEND_HOME shows the auto-send row; every other type hides
        // it with GONE, so it takes no space.
        if (StringUtils.equals(TYPE_SEND_HOME, type)) {
            meLlAutoSendMessage.setVisibility(View.VISIBLE);
        } else {
            meLlAutoSendMessage.setVisibility(View.GONE);
        }

        // The adapter is created here and reused by every later getMessageModelList call.
        adapter = new MeMessageAdapter(MeMessageSettingDetailActivity.this, staffList);
        meMessageModeGridView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");

        // Pull-to-refresh passes false and load-more passes true as the second argument; both use
        // the same type and adapter.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mViewModel.getMessageModelList(MeMessageSettingDetailActivity.this, false, type, adapter);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            mViewModel.getMessageModelList(MeMessageSettingDetailActivity.this, true, type, adapter);
        });
        // onChange takes no action; onReload re-runs the same request as pull-to-refresh.
        adapter.setDefaultLister(new OnDefaultChangeLister() {
            @Override
            public void onChange(MessageModelResp.MessageModelBean item) {

            }

            @Override
            public void onReload() {
                mViewModel.getMessageModelList(MeMessageSettingDetailActivity.this, false, type, adapter);
            }
        });

        meCbChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //非人为设置不会触发整个方法
                if (!buttonView.isPressed()) {
                    return;
                }


                OperateSetBean bean = new OperateSetBean();
                // The checked state maps to send or noSend, the same strings initData compares
                // against.
                bean.setDeliveryMsg(isChecked ? "send" : "noSend");
                // Both callbacks are empty, so the toggle's outcome is not shown to the user.
                NetWorkUtils.updateOperateSet(MeMessageSettingDetailActivity.this, bean, new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onError(String error) {

                    }
                });


                // The template row follows the checkbox right away, whatever the network result.
                if (isChecked) {
                    meLlSelectMsgModel.setVisibility(View.VISIBLE);
                } else {
                    meLlSelectMsgModel.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");

        // The operate-set state is only fetched for the home-delivery type.
        if (StringUtils.equals(TYPE_SEND_HOME, type)) {
            NetWorkUtils.initOperateSet(MeMessageSettingDetailActivity.this, new OnHttpResponseLister() {
                @Override
                public void onSuccess(String data) {
                    OperateSetResp resp = new Gson().fromJson(data, OperateSetResp.class);
                    // Only the exact value noSend unchecks the box and hides the template row; any
                    // other value, such as send, checks it and shows the row.
                    if (StringUtils.equals(resp.getData().getDeliveryMsg(), "noSend")) {
                        meCbChoice.setChecked(false);
                        meLlSelectMsgModel.setVisibility(View.GONE);
                    } else {
                        meCbChoice.setChecked(true);
                        meLlSelectMsgModel.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String error) {

                }
            });
        }

        // Runs for every type, unlike the operate-set request above.
        NetWorkUtils.initMessageCode(MeMessageSettingDetailActivity.this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }


    /**
     * Receives EventMessage posts on the main thread and takes no action on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the templates with false each time the screen resumes, including the first time
        // it is shown.
        mViewModel.getMessageModelList(MeMessageSettingDetailActivity.this, false, type, adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    @OnClick({R2.id.me_back})
    public void onViewClicked(View view) {
        // A positive AntiShake check means the click came too soon after another one, so it is
        // ignored.
        if (AntiShake.getInstance().check()) {
            return;
        }
        // Only the back button is routed here, and it closes the activity.
        if (view.getId() == R.id.me_back) {
            finish();
        }
    }


}

/*
 * A screen for one cooperation. It reads the list item passed as JSON and asks the ViewModel for
 * the full detail by id, and setCooperationDetail then fills the views and picks which actions to
 * show. Pass, refuse and finish ask for confirmation before calling the ViewModel, while the
 * deduction switch sends its new state and shows it only once the server accepts. The bean field
 * ties the two halves together, since every action except back is ignored until a detail has been
 * shown.
 */
package com.prisalin.honeypot.service.me.cooperation.view.detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.cooperation.AuditCooperationBean;
import com.prisalin.honeypot.service.common.entity.cooperation.ChangeCooperationBean;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationDetailResp;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationStaffListResp;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.CooperationUtils;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.cooperation.viewmodel.CooperationDetailViewModel;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;

import zuo.biao.library.ui.AlertDialog;

/**
 * 合作业务员详情（路由参数 cooperationMessage 为列表项 JSON）。待审核可通过/拒绝合作申请，
 * 业务员申请终止时可同意/拒绝终止，合作中可终止合作并开关扣款。
 */
public class CooperationDetailActivity extends BaseMvvmActivity<ViewDataBinding, CooperationDetailViewModel> implements View.OnClickListener {

    private TextView meTvName, meTvPhone, meTvNumber, meTvExpressCompany, meTvCost, meTvState,
            meTvApplyTime, meTvAuditTime, meTvReason, meTvRefuse, meTvPass, meTvFinish;
    private CheckBox meCbPaySwitch;

    /**
     * 详情加载成功后才有值，之前点击按钮不处理
     */
    private CooperationDetailResp.CooperationDetailBean bean;

    @Override
    public int onBindLayout() {
        return R.layout.me_activity_cooperation_detail;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<CooperationDetailViewModel> onBindViewModel() {
        return CooperationDetailViewModel.class;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initContentView() {
        super.initContentView();
        meTvName = findViewById(R.id.me_tv_name);
        meTvPhone = findViewById(R.id.me_tv_phone);
        meTvNumber = findViewById(R.id.me_tv_number);
        meTvExpressCompany = findViewById(R.id.me_tv_express_company);
        meTvCost = findViewById(R.id.me_tv_cost);
        meTvState = findViewById(R.id.me_tv_state);
        meTvApplyTime = findViewById(R.id.me_tv_apply_time);
        meTvAuditTime = findViewById(R.id.me_tv_audit_time);
        meTvReason = findViewById(R.id.me_tv_reason);
        meTvRefuse = findViewById(R.id.me_tv_refuse);
        meTvPass = findViewById(R.id.me_tv_pass);
        meTvFinish = findViewById(R.id.me_tv_finish);
        meCbPaySwitch = findViewById(R.id.me_cb_pay_switch);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.me_back).setOnClickListener(this);
        meTvRefuse.setOnClickListener(this);
        meTvPass.setOnClickListener(this);
        meTvFinish.setOnClickListener(this);
        meCbPaySwitch.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing or malformed extra ends here: Gson returns null or throws, the exception is
        // only printed, no request is sent, and the screen stays empty.
        try {
            CooperationStaffListResp.CooperationStaffBean.CooperationBean cooperationBean = new Gson().fromJson(
                    getIntent().getStringExtra("cooperationMessage"),
                    CooperationStaffListResp.CooperationStaffBean.CooperationBean.class);
            // The id is sent as a decimal string.
            mViewModel.getSalesmenDetail(this, cooperationBean.getId() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示详情，并按合作状态显示可做的操作
     */
    public void setCooperationDetail(CooperationDetailResp.CooperationDetailBean detail) {
        // A null detail leaves both the views and bean as they were.
        if (detail == null) {
            return;
        }
        bean = detail;
        meTvName.setText(detail.getName());
        meTvPhone.setText(detail.getPhone());
        meTvNumber.setText(detail.getNumber());
        // The company code is shown as its dictionary label, or empty if the dictionaries are not
        // loaded.
        meTvExpressCompany.setText(OrderUtils.expressCode2Company(detail.getExpressCompany()));
        meTvCost.setText(detail.getCost() + "元");
        meTvApplyTime.setText(detail.getAppliedTime());
        meTvAuditTime.setText(detail.getAuditTime());
        meTvReason.setText(detail.getRejectReason());
        // Only the exact string on counts as checked; any other value, null included, shows off.
        meCbPaySwitch.setChecked("on".equals(detail.getOnOff()));

        int type = CooperationUtils.getCooperation(meTvState, detail.getCooperateStatus());
        // 1 待审核，2 合作中，3 业务员申请终止，4 终止申请已拒绝
        boolean audit = type == 1 || type == 3;
        // Example: type 3 shows pass and refuse relabelled as agree to end and refuse to end,
        // hides finish, and shows the switch. Type 1 shows only pass and refuse, and a type
        // outside 1 to 4 hides every action.
        meTvPass.setVisibility(audit ? View.VISIBLE : View.GONE);
        meTvRefuse.setVisibility(audit ? View.VISIBLE : View.GONE);
        meTvPass.setText(type == 3 ? "同意终止" : "通过");
        meTvRefuse.setText(type == 3 ? "拒绝终止" : "拒绝");
        meTvFinish.setVisibility(type == 2 || type == 4 ? View.VISIBLE : View.GONE);
        meCbPaySwitch.setVisibility(type >= 2 && type <= 4 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The checkbox has already toggled itself by the time onClick runs.
        if (id == R.id.me_cb_pay_switch) {
            // 开关以服务端结果为准：先恢复原状态，修改成功后再切换
            boolean checked = meCbPaySwitch.isChecked();
            // Example: the box is off and a tap turns it on; it is set back to off and on is
            // requested, then on success it turns on, and on error it stays off.
            meCbPaySwitch.setChecked(!checked);
            if (bean != null) {
                changePaySwitch(checked);
            }
            return;
        }
        // The switch is handled above, so only the other buttons go through the repeat-click
        // guard.
        if (AntiShake.getInstance().check()) {
            return;
        }
        if (id == R.id.me_back) {
            finish();
        } else if (bean == null) {
            return;
        } else if (id == R.id.me_tv_pass || id == R.id.me_tv_refuse) {
            boolean isPass = id == R.id.me_tv_pass;
            // Status in_cooperate_finish means the staff member asked to end the cooperation, so
            // the same two buttons answer that request instead.
            boolean isFinishApply = "in_cooperate_finish".equals(bean.getCooperateStatus());
            // The question reuses the button's current label, so it reads correctly for both an
            // application and an end request.
            new AlertDialog(this, "小蜜提醒", "确定" + ((TextView) view).getText() + "？", true, 0, (requestCode, isPositive) -> {
                if (isPositive) {
                    AuditCooperationBean auditBean = new AuditCooperationBean();
                    auditBean.setId(bean.getId());
                    // Builds pass, reject, passFinish or rejectFinish; for example, refuse on an
                    // end request sends rejectFinish.
                    auditBean.setAction((isPass ? "pass" : "reject") + (isFinishApply ? "Finish" : ""));
                    mViewModel.auditCooperate(this, isPass, auditBean);
                }
            }).show();
        } else if (id == R.id.me_tv_finish) {
            new AlertDialog(this, "小蜜提醒", "确定终止合作？\n终止后不再进行线上结算", true, 0, (requestCode, isPositive) -> {
                if (isPositive) {
                    // bean is read when the dialog is confirmed, not when the button was tapped.
                    mViewModel.finishCooperate(this, bean.getId());
                }
            }).show();
        }
    }

    /**
     * Reached only once bean is set; on is the state the user asked for.
     */
    private void changePaySwitch(boolean on) {
        ChangeCooperationBean changeBean = new ChangeCooperationBean();
        changeBean.setId("" + bean.getId());
        changeBean.setOnOff(on ? "on" : "off");
        mViewModel.changePaySwitch(this, changeBean, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String response) {
                meCbPaySwitch.setChecked(on);
            }

            // Nothing to undo, because the box was already restored before the request.
            @Override
            public void onError(String msg) {
            }
        });
    }
}

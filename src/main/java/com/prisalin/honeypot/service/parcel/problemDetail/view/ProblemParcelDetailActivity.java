/*
 * Shows one problem parcel, passed in the intent extra problem_order, and lets the user mark it as
 * dealt with. initData reads the message and maps its processed and pick-up type codes through
 * DealState and PickUpType. It then fills each text view and chooses button visibility, the time
 * label and the state colour from the deal state. The deal button asks for confirmation in a
 * dialog; on confirm, the ViewModel is given this activity and the message. dealSuccess finishes
 * the screen.
 */
package com.prisalin.honeypot.service.parcel.problemDetail.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisalin.honeypot.service.common.entity.parcel.ProblemParcelListResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.problemDetail.viewModel.ProblemParcelDetailViewModel;
import com.prisalin.honeypot.service.parcel.problemDetail.viewModel.ProblemParcelDetailViewModel.DealState;
import com.prisalin.honeypot.service.parcel.problemDetail.viewModel.ProblemParcelDetailViewModel.PickUpType;

import zuo.biao.library.ui.AlertDialog;

public class ProblemParcelDetailActivity extends BaseMvvmActivity<ViewDataBinding, ProblemParcelDetailViewModel> {
    @BindView(R2.id.parcel_et_pickup_state)
    TextView parcelEtPickupState;
    @BindView(R2.id.parcel_et_express_no)
    TextView parcelEtExpressNo;
    @BindView(R2.id.parcel_et_recipient_phone)
    TextView parcelEtRecipientPhone;
    @BindView(R2.id.parcel_et_recipient_name)
    TextView parcelEtRecipientName;
    @BindView(R2.id.parcel_et_pickup_code)
    TextView parcelEtPickupCode;
    @BindView(R2.id.parcel_et_register_type)
    TextView parcelEtRegisterType;
    @BindView(R2.id.parcel_et_remark)
    TextView parcelEtRemark;
    @BindView(R2.id.parcel_et_register_time)
    TextView parcelEtRegisterTime;
    @BindView(R2.id.parcel_et_registrant)
    TextView parcelEtRegistrant;
    @BindView(R2.id.parcel_ll_deal_time)
    LinearLayout parcelLlDealTime;
    @BindView(R2.id.parcel_et_deal_time)
    TextView parcelEtDealTime;
    @BindView(R2.id.parcel_btn_deal)
    TextView parcelBtnDeal;

    @BindView(R2.id.parcel_tv_deal_time)
    TextView parcelTvDealTime;

    /**
     * Set in initData from message.getProcessed(); it decides which of the four display branches
     * runs.
     */
    DealState dealState;

    /**
     * The parcel on screen; it is also passed to the ViewModel when the user confirms dealing with
     * it.
     */
    ProblemParcelListResp.ParcelMessage message;

    @Override
    public int onBindLayout() {
        return R.layout.parcel_activity_problem_parcel_detail;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Binds the annotated views that initData writes to.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the extra stored under the key problem_order. The cast requires it to be a
        // ParcelMessage.
        message  = (ProblemParcelListResp.ParcelMessage) getIntent().getSerializableExtra("problem_order");
        dealState  = DealState.getDealState(message.getProcessed());
        PickUpType pickUpType = PickUpType.getPickupType(message.getPickUpType());

        parcelEtPickupState.setText(dealState.getDealStateStr());
        parcelEtExpressNo.setText(message.getExpressNumber());
        parcelEtRecipientPhone.setText(message.getReceiverPhone());
        parcelEtRecipientName.setText(message.getReceiverName());
        parcelEtPickupCode.setText(message.getPickUpCode());
        parcelEtRegisterType.setText(pickUpType.getPickUpTypeStr());
        parcelEtRemark.setText(message.getRemark());
        parcelEtRegisterTime.setText(message.getCreateTime());
        parcelEtRegistrant.setText(message.getPhone());
        // A null update time is shown as empty text. The processed and cancelled branches below
        // set the same value again.
        parcelEtDealTime.setText(message.getUpdateTime()==null?"":message.getUpdateTime());



        // Unprocessed shows the deal button, hides the time row and uses pink state text.
        // Processed and cancelled show the time row, labelled as processing or cancel time, in
        // blue or gray. Any other state hides both the button and the time row and keeps the
        // default colour.
        if (dealState == DealState.DEAL_STATE_UNPROCESSED) {
            parcelBtnDeal.setVisibility(View.VISIBLE);
            parcelLlDealTime.setVisibility(View.GONE);

            parcelEtPickupState.setTextColor(getResources().getColor(R.color.common_pink_text));
        } else if (dealState == DealState.DEAL_STATE_PROCESSED) {
            parcelBtnDeal.setVisibility(View.GONE);
            parcelLlDealTime.setVisibility(View.VISIBLE);
            parcelTvDealTime.setText("处理时间");
            parcelEtDealTime.setText(message.getUpdateTime());
            parcelEtPickupState.setTextColor(getResources().getColor(R.color.blue_sky));
        } else if (dealState == DealState.DEAL_STATE_CANCELED) {
            parcelBtnDeal.setVisibility(View.GONE);
            parcelLlDealTime.setVisibility(View.VISIBLE);
            parcelTvDealTime.setText("取消时间");
            parcelEtDealTime.setText(message.getUpdateTime());
            parcelEtPickupState.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            parcelBtnDeal.setVisibility(View.GONE);
            parcelLlDealTime.setVisibility(View.GONE);
        }

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public Class<ProblemParcelDetailViewModel> onBindViewModel() {
        return ProblemParcelDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    /**
     * One handler for the back arrow and the deal button; the binding class routes both clicks
     * here through debouncing listeners.
     */
    @OnClick({R2.id.me_back, R2.id.parcel_btn_deal})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.me_back) {
            finish();
        } else if (i == R.id.parcel_btn_deal) {
            // The dialog text uses <br> as a line break. Only a confirmed answer calls the
            // ViewModel; a cancel leaves the parcel untouched.
            new AlertDialog(ProblemParcelDetailActivity.this
                    , "小蜜提醒", "确认该问题件已处理完成吗？<br>注：请和用户确认", true, 0
                    , (which, confirm) -> {
                if(confirm){
                    // Passes this activity along with the parcel message.
                    mViewModel.dealProblemParcel(ProblemParcelDetailActivity.this,message);
                }
            }).show();
        }
    }

    /**
     * Public so that code holding this activity, such as the ViewModel that receives it above, can
     * end the screen.
     */
    public void dealSuccess(){
        finish();
    }
}

/*
 * Shows the details of one sent parcel, passed in the launch Intent as a JSON string.
 * initContentView binds the views with ButterKnife and then has ARouter inject parcelMessage.
 * initData parses that JSON with Gson into parcelMessageBean, fills the text views, and picks the
 * progress image and visible sections from the parcel's status. onClick then uses the bound views
 * and parcelMessageBean to copy numbers, hand the sender phone to PhoneUtils.callPhone, show the
 * remark, or print after a confirm request. onDestroy releases the view model and the shared view
 * model factory.
 */
package com.prisalin.honeypot.service.parcel.send.details.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.sendparcel.list.SendParcelListResp;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.PhoneUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.send.details.viewmodel.SendParcelDetailViewModel;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.PrintUtils;

public class SendParcelDetailActivity extends BaseMvvmActivity<ViewDataBinding, SendParcelDetailViewModel> {

    /**
     * Log tag holding the simple class name, used by createViewModel.
     */
    private static final String THIS_FILE = SendParcelDetailActivity.class.getSimpleName();


    @BindView(R2.id.me_back)
    ImageView meBack;
    /**
     * Tapping the order number text copies its trimmed text, the same as tapping parcelIvOrderNum.
     */
    @BindView(R2.id.parcel_tv_order_num)
    TextView parcelTvOrderNum;
    @BindView(R2.id.parcel_tv_order_state)
    TextView parcelTvOrderState;
    @BindView(R2.id.parcel_tv_first_text)
    TextView parcelTvFirstText;
    @BindView(R2.id.parcel_tv_first_time)
    TextView parcelTvFirstTime;
    @BindView(R2.id.parcel_tv_second_text)
    TextView parcelTvSecondText;
    @BindView(R2.id.parcel_tv_second_time)
    TextView parcelTvSecondTime;
    @BindView(R2.id.parcel_tv_third_text)
    TextView parcelTvThirdText;
    @BindView(R2.id.parcel_tv_third_time)
    TextView parcelTvThirdTime;
    @BindView(R2.id.parcel_tv_send_name)
    TextView parcelTvSendName;
    @BindView(R2.id.parcel_tv_send_phone)
    TextView parcelTvSendPhone;
    /**
     * The call icon and the sender phone text lead to the same onClick branch, which reads the
     * number from parcelTvSendPhone.
     */
    @BindView(R2.id.parcel_iv_call)
    ImageView parcelIvCall;
    @BindView(R2.id.parcel_tv_send_address)
    TextView parcelTvSendAddress;
    @BindView(R2.id.parcel_tv_receive_name)
    TextView parcelTvReceiveName;
    @BindView(R2.id.parcel_tv_receive_phone)
    TextView parcelTvReceivePhone;
    @BindView(R2.id.parcel_tv_receive_address)
    TextView parcelTvReceiveAddress;
    @BindView(R2.id.parcel_tv_express_number)
    TextView parcelTvExpressNumber;
    @BindView(R2.id.parcel_iv_express_number)
    ImageView parcelIvExpressNumber;
    @BindView(R2.id.parcel_tv_express_type)
    TextView parcelTvExpressType;
    @BindView(R2.id.parcel_tv_weight)
    TextView parcelTvWeight;
    @BindView(R2.id.parcel_tv_price)
    TextView parcelTvPrice;
    @BindView(R2.id.parcel_tv_mark)
    TextView parcelTvMark;
    @BindView(R2.id.parcel_tv_print)
    TextView parcelTvPrint;
    /**
     * Hidden for WAIT_PRINT parcels; tapping the order number text still copies it in that state.
     */
    @BindView(R2.id.parcel_iv_order_num)
    ImageView parcelIvOrderNum;
    /**
     * Print row, hidden for GOT and CANCEL parcels; for any other status it keeps the visibility
     * the layout gives it.
     */
    @BindView(R2.id.parcel_rl_print)
    RelativeLayout parcelRlPrint;
    /**
     * Shows one of four progress images, chosen in initData from the status and, for CANCEL, from
     * whether a print time exists.
     */
    @BindView(R2.id.parcel_iv_progress)
    ImageView parcelIvProgress;
    /**
     * Changed only in the CANCEL branch: VISIBLE when the parcel has a print time, otherwise
     * INVISIBLE, which hides the row but keeps its space.
     */
    @BindView(R2.id.parcel_ll_second)
    LinearLayout parcelLlSecond;
    @BindView(R2.id.parcel_tv_cancel_reason)
    TextView parcelTvCancelReason;
    /**
     * Made visible only for CANCEL parcels, together with the reason text below.
     */
    @BindView(R2.id.parcel_ll_cancel_reason)
    LinearLayout parcelLlCancelReason;

    @Override
    public int onBindLayout() {
        return R.layout.parcel_activity_send_parcel_detail;
    }

    @Override
    public Class<SendParcelDetailViewModel> onBindViewModel() {
        return SendParcelDetailViewModel.class;
    }

    @Override
    public SendParcelDetailViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    /**
     * The view model comes from the ParcelViewModelFactory instance for this application;
     * onDestroy calls destroyInstance on the same factory.
     */
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    /**
     * Views are bound after super.initContentView, and the ARouter inject follows. parcelMessage
     * is written only by that inject, so initData sees null if it runs before this point.
     */
    @Override
    public void initContentView() {
        super.initContentView();
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check guards only the view model's own onDestroy; destroyInstance below runs
        // either way.
        if (StringUtils.isNotNull(mViewModel)) {
            mViewModel.onDestroy();
        }
        ParcelViewModelFactory.destroyInstance();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Does nothing when no sendParcel extra was passed. Any exception from parsing or from the
     * status checks is caught and printed, leaving the views filled up to the failing line. For
     * example, if the JSON has no status and getStatus returns null, every field from order number
     * to remark is filled, then equals throws NullPointerException and the status area keeps its
     * layout defaults.
     */
    @Override
    public void initData() {
        super.initData();
        if (parcelMessage != null) {
            try {
                Gson gson = new Gson();
                // The result is kept in parcelMessageBean because the print branch of onClick
                // needs the whole bean. If fromJson throws, the bean stays null and printing does
                // nothing.
                parcelMessageBean = gson.fromJson(parcelMessage, SendParcelListResp.SendParcelBean.class);

                setTextView(parcelTvOrderNum, parcelMessageBean.getOrderNumber());
                setTextView(parcelTvFirstTime, parcelMessageBean.getCreateTime());
                setTextView(parcelTvSecondTime, parcelMessageBean.getPrintTime());
                setTextView(parcelTvSendName, parcelMessageBean.getShipName());
                setTextView(parcelTvSendPhone, parcelMessageBean.getShipPhone());
                setTextView(parcelTvSendAddress, parcelMessageBean.getShipAddress());
                setTextView(parcelTvReceiveName, parcelMessageBean.getDeliveryName());
                setTextView(parcelTvReceivePhone, parcelMessageBean.getDeliveryPhone());
                setTextView(parcelTvReceiveAddress, parcelMessageBean.getDeliveryAddress());
                setTextView(parcelTvExpressNumber, parcelMessageBean.getExpressNumber());
                setTextView(parcelTvExpressType, parcelMessageBean.getType());
                // Appending an empty string turns the weight and price into text whatever their
                // type; a null object value shows as the word null.
                setTextView(parcelTvWeight, parcelMessageBean.getWeight() + "");
                setTextView(parcelTvPrice, parcelMessageBean.getPrice() + "");
                setTextView(parcelTvMark, parcelMessageBean.getRemark());

                // Status values are matched exactly and case-sensitively. A status outside these
                // four leaves the progress image, the state label and the section visibility as
                // the layout sets them.
                if (parcelMessageBean.getStatus().equals("WAIT_PRINT")) {//待打单
                    parcelIvProgress.setImageResource(R.mipmap.common_send_parcel01);
                    parcelIvOrderNum.setVisibility(View.GONE);
                    setTextView(parcelTvOrderState, "待打单");
                } else if (parcelMessageBean.getStatus().equals("WAIT_COLLECT")) {//待揽件
                    parcelIvProgress.setImageResource(R.mipmap.common_send_parcel02);
                    setTextView(parcelTvOrderState, "待揽件");

                } else if (parcelMessageBean.getStatus().equals("GOT")) {//已揽件
                    parcelIvProgress.setImageResource(R.mipmap.common_send_parcel03);
                    parcelRlPrint.setVisibility(View.GONE);
                    setTextView(parcelTvOrderState, "已揽件");
                    setTextView(parcelTvThirdTime, parcelMessageBean.getGotTime() + "");

                } else if (parcelMessageBean.getStatus().equals("CANCEL")) {//已取消
                    // A cancelled parcel with a non-empty print time shows progress image 03 with
                    // the second row visible; one that was never printed shows image 04 with that
                    // row hidden.
                    if (StringUtils.isNotNullAndEmpty(parcelMessageBean.getPrintTime())) {
                        parcelIvProgress.setImageResource(R.mipmap.common_send_parcel03);
                        parcelLlSecond.setVisibility(View.VISIBLE);
                    } else {
                        parcelIvProgress.setImageResource(R.mipmap.common_send_parcel04);
                        parcelLlSecond.setVisibility(View.INVISIBLE);
                    }
                    parcelLlCancelReason.setVisibility(View.VISIBLE);
                    parcelTvCancelReason.setText(parcelMessageBean.getReason());
                    // For CANCEL the third row's label is replaced and its time comes from
                    // updateTime instead of gotTime.
                    parcelTvThirdText.setText("取消时间");
                    parcelTvThirdTime.setText(parcelMessageBean.getUpdateTime());
                    parcelRlPrint.setVisibility(View.GONE);
                    setTextView(parcelTvOrderState, "已取消");
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * 快件信息
     * */
    private SendParcelListResp.SendParcelBean parcelMessageBean;
    /*
     * 快件信息
     * */
    String parcelMessage;

    /**
     * Handles taps on nine views; the ViewBinding installs a listener on each one and routes it
     * here.
     */
    @OnClick({R2.id.me_back, R2.id.parcel_iv_order_num, R2.id.parcel_tv_order_num,
            R2.id.parcel_tv_send_phone, R2.id.parcel_iv_call, R2.id.parcel_tv_express_number,
            R2.id.parcel_tv_mark, R2.id.parcel_iv_express_number,
            R2.id.parcel_tv_print})
    public void onClick(View v) {
        // When AntiShake.check returns true, the tap is dropped before any branch runs.
        if (AntiShake.getInstance().check()) {
            return;
        }
        // Branches compare the tapped view's id, so a text and its icon can share a branch.
        int id = v.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.parcel_tv_order_num || id == R.id.parcel_iv_order_num) {
            // Copies the text currently shown, trimmed, which is whatever initData put there.
            CommonUtil.copyText(this, parcelTvOrderNum.getText().toString().trim());
        } else if (id == R.id.parcel_tv_send_phone || id == R.id.parcel_iv_call) {
            PhoneUtils.callPhone(this, parcelTvSendPhone.getText().toString().trim());
        } else if (id == R.id.parcel_tv_express_number || id == R.id.parcel_iv_express_number) {
            CommonUtil.copyText(this, parcelTvExpressNumber.getText().toString().trim());
        } else if (id == R.id.parcel_tv_print) {
            // Needs a parsed bean, since both the confirm request and the printout read from
            // parcelMessageBean.
            if (parcelMessageBean != null) {
                // The express number is sent to confirmPrint only when checkPrint returns true,
                // and printExpressMail runs only in onSuccess, so a failed confirm prints nothing.
                if (PrintUtils.checkPrint(SendParcelDetailActivity.this)) {
                    NetWorkUtils.confirmPrint(SendParcelDetailActivity.this, parcelMessageBean.getExpressNumber(), new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String data) {
                            PrintUtils.printExpressMail(SendParcelDetailActivity.this, parcelMessageBean);
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });

                }
            }
        } else if (id == R.id.parcel_tv_mark) {
            // Shows the trimmed remark taken from parcelTvMark, so the dialog matches the text
            // displayed on screen.
            AlertDialog mAlertDialog = new AlertDialog(this, "小蜜提醒", parcelTvMark.getText().toString().trim(), false, 0, null);
            mAlertDialog.show();
        }
    }


}

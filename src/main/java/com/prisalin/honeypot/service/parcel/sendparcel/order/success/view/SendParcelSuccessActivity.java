/*
 * Shows an order that was just placed and offers follow-up actions. ARouter supplies the order as
 * a string under sendParcelSuccess, and initData parses it into bean and fills the order number
 * and the sender and receiver lines. onClick then works from that bean. Cancel opens a reason
 * dialog and passes the express number and chosen reason to the ViewModel, and print checks
 * PrintUtils before asking the ViewModel for the parcel record. Check parcel navigates by route,
 * while back and send-again close the screen. The numbered log messages trace the base class
 * callbacks.
 */
package com.prisalin.honeypot.service.parcel.sendparcel.order.success.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.sendparcel.order.SendOrderResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.sendparcel.order.success.viewmodel.SendParcelSuccessViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.SendParcelReturnDialog;
import zuo.biao.library.util.PrintUtils;

/**
 * @description 寄件成功界面
 * @detail
 */
public class SendParcelSuccessActivity extends BaseMvvmActivity<ViewDataBinding, SendParcelSuccessViewModel> {

    private final static String THIS_FILE = SendParcelSuccessActivity.class.getSimpleName();

    /**
     * Filled by ARouter from the extra named sendParcelSuccess; it must be a string that
     * OrderBean.objectFromData can parse.
     */
    @Autowired(name = "sendParcelSuccess")
    String sendParcelMessage;

    //actionBar
    @BindView(R2.id.me_back)
    ImageView meBack;


    //订单入口参数
    @BindView(R2.id.parcel_iv_success)
    ImageView parcelIvSuccess;
    @BindView(R2.id.parcel_tv_order_num)//订单号
            TextView parcelTvOrderNum;
    @BindView(R2.id.parcel_tv_send_message)//寄件人信息
            TextView parcelTvSendMessage;
    @BindView(R2.id.parcel_tv_arrive_message)//收件人信息
            TextView parcelTvArriveMessage;
    @BindView(R2.id.parcel_tv_state)//订单状态
            TextView parcelTvState;

    //订单的按钮
    @BindView(R2.id.parcel_btn_cancel)
    TextView parcelBtnCancel;//取消订单
    @BindView(R2.id.parcel_btn_print)//打印单据
            TextView parcelBtnPrint;

    @BindView(R2.id.parcel_tv_check_parcel)//查看包裹   --跳转
            TextView parcelTvCheckParcel;
    @BindView(R2.id.parcel_btn_again)//再寄一单
            TextView parcelBtnAgain;

    /**
     * Set only in initData; it stays null when the extra is missing or empty or fails to parse,
     * yet onClick reads it for the cancel and print actions.
     */
    SendOrderResp.OrderBean bean;//订单信息单

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.parcel_activity_sendparcel_success;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public SendParcelSuccessViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // ViewModels come from the parcel module's shared factory, obtained with the application.
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<SendParcelSuccessViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return SendParcelSuccessViewModel.class;
    }


    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE, "6initBaseViewObservable");
    }

    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE, "7initViewObservable");
        // The observer body is empty, so events from the ViewModel cause no UI change here.
        mViewModel.getmVoidSingleLiveEvent().observe(this, v -> {

        });
    }

    @Override
    public void initContentView() {
        super.initContentView();
        Logger.E(THIS_FILE, "8initContentView");
        // Binds the @BindView fields; initData writes to them, so this binding has to happen
        // before initData runs.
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
        Logger.E(THIS_FILE, "11initData");

        // Without a message, the views keep their layout text and bean stays null.
        if (StringUtils.isNotNullAndEmpty(sendParcelMessage)) {
            try {
                bean = SendOrderResp.OrderBean.objectFromData(sendParcelMessage);
                if (bean != null) {
                    parcelTvOrderNum.setText(bean.getOrderNumber());

                    // The address is split on '-' and only the second part is shown. For "A-B-C"
                    // the line reads the name, two spaces and "B"; an address without '-' shows
                    // the name alone.
                    String[] sendMessage = bean.getShipAddress().split("-");
                    if (sendMessage.length >= 2) {
                        parcelTvSendMessage.setText(bean.getShipName() + "  " + sendMessage[1]);
                    } else {
                        parcelTvSendMessage.setText(bean.getShipName());
                    }
                    // The receiver line follows the same rule as the sender line.
                    String[] arriveMessage = bean.getDeliveryAddress().split("-");
                    if (arriveMessage.length >= 2) {
                        parcelTvArriveMessage.setText(bean.getDeliveryName() + "  " + arriveMessage[1]);
                    } else {
                        parcelTvArriveMessage.setText(bean.getDeliveryName());
                    }
                }
            } catch (Exception e) {
                // Any parse failure or null field lands here; the stack trace is printed, and
                // views set before the failure keep their new text.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on the first start.
        NetWorkUtils.getCancelReasonList(this);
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
     * Blanks the order number and both address lines; the state text is left as it is.
     */
    public void clearViews() {
        parcelTvOrderNum.setText("");
        parcelTvArriveMessage.setText("");
        parcelTvSendMessage.setText("");
    }

    //在订单成功后按钮显示不同的功能  点击策略
    @OnClick({R2.id.me_back, R2.id.parcel_btn_cancel, R2.id.parcel_btn_print, R2.id.parcel_tv_check_parcel, R2.id.parcel_btn_again})
    public void onClick(View v) {
        // Clicks that AntiShake judges too close to the previous one are ignored.
        if (AntiShake.getInstance().check()) {
            return;
        }
        // @OnClick lists R2 ids, but the comparison uses R ids because getId returns the runtime
        // value.
        int i = v.getId();
        if (i == R.id.me_back) {
            finish();
        } else if (i == R.id.parcel_btn_cancel) {//取消订单
            // The dialog reports back through the lambda; only a confirmed choice cancels, with
            // cancelId parsed into the int reason code.
            SendParcelReturnDialog dialog = new SendParcelReturnDialog(this, "取消订单", "cancelReason", true, 0, (requestCode, isCancel, cancelId) -> {
                if (isCancel) {
                    mViewModel.cancelOrder(this, bean.getExpressNumber(), Integer.parseInt(cancelId));
                }
            });
            dialog.show();

        } else if (i == R.id.parcel_btn_print) {//2.打印快件
            // The parcel record is fetched only after PrintUtils.checkPrint passes.
            if (PrintUtils.checkPrint(this)) {
                mViewModel.getSendParcelMessage(this, bean.getExpressNumber());
            }
        } else if (i == R.id.parcel_tv_check_parcel) {//3.查看包裹
            ARouter.getInstance()
                    .build("/parcel/send/view/SendParcelActivity")
                    .navigation();

        } else if (i == R.id.parcel_btn_again) {//4.再寄一单
            // Sending another parcel closes this screen, the same as the back button.
            finish();
        }
    }


    //事件的接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
    }

}

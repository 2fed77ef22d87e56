/*
 * Shows the details of one problem parcel found during a stock check, and lets the user copy its
 * express number, call the addressee or confirm that the problem is handled. The caller passes the
 * parcel as a JSON string extra. initContentView binds the views and injects that extra, and
 * initData needs both steps done first: it parses the JSON into a bean and fills the views from
 * it. The status and isCheck fields of the bean decide the labels, the visible rows and the
 * process image. Clicks go through onViewClicked, and the confirm action hands the parcel's
 * express number to the view model.
 */
package com.prisalin.honeypot.service.warehouse.checkerror.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.check.error.CheckErrorListResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.PhoneUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.checkerror.viewmodel.CheckErrorDetailViewModel;
import com.prisalin.honeypot.service.warehouse.factory.WarehouseViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.StringUtil;

/**
 * 快件盘点-问题件详情页
 */
public class CheckErrorDetailActivity extends BaseMvvmActivity<ViewDataBinding, CheckErrorDetailViewModel> {

    /**
     * Log tag used with Logger.
     */
    private static final String THIS_FILE = CheckErrorDetailActivity.class.getSimpleName();


    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.warehouse_tv_express_company)
    TextView warehouseTvExpressCompany;
    @BindView(R.id.warehouse_iv_express_number)
    ImageView warehouseIvExpressNumber;
    @BindView(R.id.warehouse_tv_express_num)
    TextView warehouseTvExpressNum;
    @BindView(R.id.warehouse_tv_input_parcel)
    TextView warehouseTvInputParcel;
    @BindView(R.id.warehouse_tv_pickup_code)
    TextView warehouseTvPickupCode;
    @BindView(R.id.warehouse_tv_check_state)
    TextView warehouseTvCheckState;
    @BindView(R.id.warehouse_tv_check_time)
    TextView warehouseTvCheckTime;
    @BindView(R.id.warehouse_tv_handle_state)
    TextView warehouseTvHandleState;
    @BindView(R.id.warehouse_tv_handle_time)
    TextView warehouseTvHandleTime;
    @BindView(R.id.warehouse_tv_name)
    TextView warehouseTvName;
    @BindView(R.id.warehouse_iv_call_phone)
    ImageView warehouseIvCallPhone;
    @BindView(R.id.warehouse_tv_call_phone)
    TextView warehouseTvCallPhone;
    @BindView(R.id.warehouse_tv_confirm_handle)
    TextView warehouseTvConfirmHandle;
    @BindView(R.id.warehouse_rl_confirm)
    RelativeLayout warehouseRlConfirm;
    @BindView(R.id.warehouse_tv_shelf_layer)
    TextView warehouseTvShelfLayer;
    @BindView(R.id.warehouse_iv_process)
    ImageView warehouseIvProcess;
    @BindView(R.id.warehouse_tv_process_title2)
    TextView warehouseTvProcessTitle2;
    @BindView(R.id.warehouse_tv_process_title1)
    TextView warehouseTvProcessTitle1;

    /**
     * JSON form of one CheckErrorListBean, filled by ARouter injection in initContentView; null
     * when the caller gave no such extra.
     */
    @Autowired(name = "parcelMessage")
    String parcelMessage;
    /**
     * Parsed form of parcelMessage, set only in initData; the confirm click reads its express
     * number.
     */
    private CheckErrorListResp.CheckErrorListBean bean;

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.warehouse_activity_check_error_detail;
    }

    @Override
    public Class<CheckErrorDetailViewModel> onBindViewModel() {
        return CheckErrorDetailViewModel.class;
    }

    @Override
    public CheckErrorDetailViewModel createViewModel() {
        // Logs view-model creation, then keeps the default creation from the base class.
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The view model comes from the warehouse factory instance, which onDestroy releases
        // again.
        return WarehouseViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Binding must come before initData, since every @BindView field is null until
        // ButterKnife.bind runs; the inject call then fills parcelMessage from the intent.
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
        // Tears down the view model only when one exists, then releases the factory obtained in
        // onBindViewModelFactory.
        if (StringUtils.isNotNull(mViewModel))
            mViewModel.onDestroy();
        WarehouseViewModelFactory.destroyInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        // With no extra, the screen keeps its layout defaults and bean stays null.
        if (parcelMessage != null) {
            // A parse failure, or any exception thrown while filling the views, is only printed;
            // views already filled keep their new text and the rest stay as laid out.
            try {
                bean = (new Gson()).fromJson(parcelMessage, CheckErrorListResp.CheckErrorListBean.class);
                // The stored company code is turned into a company name for display.
                setText(warehouseTvExpressCompany, OrderUtils.expressCode2Company(bean.getExpressCompany()));
                setText(warehouseTvExpressNum, bean.getExpressNumber());
                setText(warehouseTvInputParcel, bean.getOrderInTime());
                setText(warehouseTvPickupCode, bean.getPickUpCode());
                // Status -1 is the no-waybill case. Here the check-time view is hidden and the
                // second process title is hidden. The first process title is relabelled, and the
                // order-in row is overwritten with the inventory time.
                if (bean.getStatus() == -1) {
                    //包裹未录入运单
                    setText(warehouseTvCheckState, "无包裹信息");
                    warehouseTvCheckTime.setVisibility(View.INVISIBLE);
                    warehouseTvProcessTitle1.setText("盘库时间");
                    setText(warehouseTvInputParcel, bean.getInventoryTime());
                    warehouseTvProcessTitle2.setVisibility(View.INVISIBLE);
                    // Only the exact value "Y" counts as handled; it hides the confirm bar. Any
                    // other value shows the unhandled label and keeps the bar.
                    if (bean.getIsCheck().equals("Y")) {
                        setText(warehouseTvHandleState, "已处理");
                        warehouseRlConfirm.setVisibility(View.GONE);
                        warehouseIvProcess.setImageResource(R.mipmap.common_ic_register_staff_02);
                    } else {
                        setText(warehouseTvHandleState, "未处理");
                        warehouseIvProcess.setImageResource(R.mipmap.common_ic_register_staff_01);
                    }


                } else {
                    // Every status other than -1 is shown as a shelf error, with its own pair of
                    // process images.
                    setText(warehouseTvCheckState, "货架错误");
                    if (bean.getIsCheck().equals("Y")) {
                        setText(warehouseTvHandleState, "已处理");
                        warehouseRlConfirm.setVisibility(View.GONE);
                        warehouseIvProcess.setImageResource(R.mipmap.common_ic_register_station_03);
                    } else {
                        setText(warehouseTvHandleState, "未处理");
                        warehouseIvProcess.setImageResource(R.mipmap.common_ic_register_station_02);
                    }
                }
                // Runs for both branches; in the -1 case the text is set on a view that is already
                // invisible.
                setText(warehouseTvCheckTime, bean.getInventoryTime());
                setText(warehouseTvHandleTime, bean.getLastStatusTime());
                setText(warehouseTvName, bean.getAddressee());
                setText(warehouseTvCallPhone, bean.getAddresseePhone());
                // Only the call icon is hidden when the number fails StringUtil.isPhone; the
                // number text is still shown and still clickable.
                if (!StringUtil.isPhone(bean.getAddresseePhone())) {
                    warehouseIvCallPhone.setVisibility(View.GONE);
                }
                setText(warehouseTvShelfLayer, bean.getPrefixShelves());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null or empty content writes "", so the view never keeps layout placeholder text; for
     * example, a null pickup code leaves that row blank.
     */
    private void setText(TextView textView, String content) {
        if (StringUtils.isNotNullAndEmpty(content)) {
            textView.setText(content);
        } else {
            textView.setText("");
        }
    }

    /**
     * Receives clicks from the six views wired up by the view binding.
     */
    @OnClick({R.id.me_back, R.id.warehouse_iv_express_number, R.id.warehouse_tv_express_num, R.id.warehouse_iv_call_phone,
            R.id.warehouse_tv_call_phone, R.id.warehouse_tv_confirm_handle})

    public void onViewClicked(View view) {
        // A true result from AntiShake means the click came too soon after the last one, so it is
        // dropped.
        if (AntiShake.getInstance().check()) {//防抖动处理
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.warehouse_iv_express_number || id == R.id.warehouse_tv_express_num) {
            //复制到剪切板
            CommonUtil.copyText(CheckErrorDetailActivity.this, warehouseTvExpressNum.getText().toString().trim());
        } else if (id == R.id.warehouse_iv_call_phone || id == R.id.warehouse_tv_call_phone) {
            // Dials whatever the phone text view shows, which may be blank if the bean had no
            // number.
            PhoneUtils.callPhone(CheckErrorDetailActivity.this, warehouseTvCallPhone.getText().toString().trim());
        } else if (id == R.id.warehouse_tv_confirm_handle) {
            // Confirming sends a one-item list holding this parcel's express number, so the view
            // model is asked to handle just this parcel.
            List<String> list = new ArrayList<String>();
            list.add(bean.getExpressNumber());
            mViewModel.handleExceptionButton(this, list, false);
        }
    }
}

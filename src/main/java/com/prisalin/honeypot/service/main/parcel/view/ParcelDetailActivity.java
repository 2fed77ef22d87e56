/*
 * Detail screen for a single parcel. The parcel comes in as a JSON string through ARouter, and
 * initData parses it with Gson and fills the bound views. The parcel's express status decides
 * which actions are shown: printing the pickup code, calling the courier, and confirming output.
 * Clicks on copy, print, call and confirm are dispatched in onViewClicked. Confirming output posts
 * a list-refresh event and closes the screen once the server accepts it. Photo URLs are shown in a
 * grid, and tapping one opens the Transferee full-screen viewer built from the same list.
 */
package com.prisalin.honeypot.service.main.parcel.view;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.vansz.glideimageloader.GlideImageLoader;
import com.prisalin.honeypot.service.common.entity.output.OutputWarehouseBean;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.eventbus.EventBusUtil;
import com.prisalin.honeypot.service.common.eventbus.EventCode;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.PhoneUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.main.R;
import com.prisalin.honeypot.service.main.R2;
import com.prisalin.honeypot.service.main.factory.MainViewModelFactory;
import com.prisalin.honeypot.service.main.parcel.viewmodel.ParcelDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.PrintUtils;
import zuo.biao.library.util.StringUtil;

public class ParcelDetailActivity extends BaseMvvmActivity<ViewDataBinding, ParcelDetailViewModel> {

    private static final String THIS_FILE = ParcelDetailActivity.class.getSimpleName();

    @BindView(R2.id.main_gv_transferee)
    GridView mainGvTransferee;
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.main_iv_register_step)
    ImageView mainIvRegisterStep;
    @BindView(R2.id.main_tv_confirm_output)
    TextView mainTvConfirmOutput;
    @BindView(R2.id.main_rl_confirm)
    RelativeLayout mainRlConfirm;
    @BindView(R2.id.main_tv_express_company)
    TextView mainTvExpressCompany;
    @BindView(R2.id.main_iv_express_number)
    ImageView mainIvExpressNumber;
    @BindView(R2.id.main_tv_express_num)
    TextView mainTvExpressNum;
    @BindView(R2.id.main_tv_input_parcel)
    TextView mainTvInputParcel;
    @BindView(R2.id.main_iv_print)
    ImageView mainIvPrint;
    @BindView(R2.id.main_tv_pickup_code)
    TextView mainTvPickupCode;
    @BindView(R2.id.main_tv_output_parcel)
    TextView mainTvOutputParcel;
    @BindView(R2.id.main_tv_express_state)
    TextView mainTvExpressState;
    @BindView(R2.id.main_ll_courier_phone)
    LinearLayout mainLlCourierPhone;
    @BindView(R2.id.main_tv_call_courier_phone)
    TextView mainTvCallCourierPhone;
    @BindView(R2.id.main_v_line_courier_phone)
    View mainVLineCourierPhone;
    @BindView(R2.id.main_tv_name)
    TextView mainTvName;
    @BindView(R2.id.main_ll_photo)
    LinearLayout mainLlPhoto;
    @BindView(R2.id.main_iv_call_phone)
    ImageView mainIvCallPhone;
    @BindView(R2.id.main_tv_call_phone)
    TextView mainTvCallPhone;

    /**
     * Created in initContentView and destroyed in onDestroy. It is shown with config when a grid
     * thumbnail is tapped.
     */
    protected Transferee transferee;
    /**
     * Built only when the parcel has exactly two photo URLs, so it is null in every other case.
     */
    protected TransferConfig config;
    /**
     * Stays true only while the express status is "waitOut". The print click handler checks it, so
     * a hidden print icon cannot be worked around by tapping the pickup-code text.
     */
    private boolean isPrint = true;

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_parcel_detail;
    }

    @Override
    public Class<ParcelDetailViewModel> onBindViewModel() {
        return ParcelDetailViewModel.class;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public ParcelDetailViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(this.getApplication());
    }

    /**
     * Filled by the generated ARouter injector from the intent extra of the same name. It holds
     * the parcel as JSON.
     */
    @Autowired
    String parcelMessage;
    /**
     * Parsed from parcelMessage in initData. It stays null if there was no extra or if parsing
     * threw.
     */
    private ParcelListResp.ParcelMessage parcelMessageBean;

    @Override
    public void initContentView() {
        super.initContentView();
        // ButterKnife binding and ARouter injection happen here. initData depends on both the
        // bound views and the parcelMessage field.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        transferee = Transferee.getDefault(this);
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
        if (StringUtils.isNotNull(mViewModel))
            mViewModel.onDestroy();
        // Tears down the viewer created in initContentView, then clears the shared
        // MainViewModelFactory instance so that the next screen gets a new one.
        transferee.destroy();
        MainViewModelFactory.destroyInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();

        // Without the extra, no view is filled and the layout defaults stay.
        if (parcelMessage != null) {
            try {
                parcelMessageBean = new Gson().fromJson(parcelMessage, ParcelListResp.ParcelMessage.class);
                setTextView(mainTvExpressCompany, OrderUtils.expressCode2Company(parcelMessageBean.getExpressCompany()));
                setTextView(mainTvExpressNum, parcelMessageBean.getExpressNumber());
                if (StringUtils.isNotNullAndEmpty(parcelMessageBean.getOrderInTime()))
                    setTextView(mainTvInputParcel, parcelMessageBean.getOrderInTime().replace(" ", "\n"));
                setTextView(mainTvPickupCode, parcelMessageBean.getPickUpCode());
                // The print icon appears only for a non-empty pickup code, and the status check
                // below can hide it again.
                if (StringUtils.isNotNullAndEmpty(parcelMessageBean.getPickUpCode()))
                    mainIvPrint.setVisibility(View.VISIBLE);

                // Any status other than "waitOut" hides printing, shows the pickup code in black
                // and clears isPrint.
                if (!parcelMessageBean.getExpressStatus().equals("waitOut")) {
                    mainIvPrint.setVisibility(View.GONE);
                    mainTvPickupCode.setTextColor(getResources().getColor(R.color.black));
                    isPrint = false;
                }
                if (StringUtils.isNotNullAndEmpty(parcelMessageBean.getOrderOutTime()))
                    setTextView(mainTvOutputParcel, parcelMessageBean.getOrderOutTime().replace(" ", "\n"));
                setTextView(mainTvExpressState, OrderUtils.expressStateCode2State(parcelMessageBean.getExpressStatus()));
                // The courier phone row and its divider appear only for the "stayback" or
                // "returned" statuses.
                if (StringUtils.equals("stayback", parcelMessageBean.getExpressStatus()) || StringUtils.equals("returned", parcelMessageBean.getExpressStatus())) {
                    mainLlCourierPhone.setVisibility(View.VISIBLE);
                    mainVLineCourierPhone.setVisibility(View.VISIBLE);
                    mainTvCallCourierPhone.setText(parcelMessageBean.getDeliveryManPhone());
                }
                setTextView(mainTvCallPhone, parcelMessageBean.getAddresseePhone());
                // When the addressee phone does not pass StringUtil.isPhone, the call icon is
                // hidden and the number is shown in plain black text.
                if (!StringUtil.isPhone(parcelMessageBean.getAddresseePhone())) {
                    mainIvCallPhone.setVisibility(View.GONE);
                    mainTvCallPhone.setTextColor(ContextCompat.getColor(this, R.color.common_text_black_color));
                }
                mainTvName.setText(parcelMessageBean.getAddressee());
                // The confirm-output bar appears for "waitOut", "send" or "stayback". Every other
                // status instead swaps the step image.
                if (parcelMessageBean.getExpressStatus().equals("waitOut") || parcelMessageBean.getExpressStatus().equals("send") ||
                        parcelMessageBean.getExpressStatus().equals("stayback")) {
                    mainRlConfirm.setVisibility(View.VISIBLE);
                } else {
                    mainIvRegisterStep.setImageResource(R.mipmap.common_ic_register_staff_02);
                }
                //显示图片
                if (parcelMessageBean.getPhotoAddress() != null) {
                    // Exactly two photo URLs are needed for the grid and viewer. Any other count,
                    // or a null list, hides the photo section.
                    if (parcelMessageBean.getPhotoAddress().size() == 2) {
                        config = TransferConfig.build()
                                .setSourceUrlList(parcelMessageBean.getPhotoAddress())
                                .setProgressIndicator(new ProgressPieIndicator())
                                .setIndexIndicator(new NumberIndexIndicator())
                                .setImageLoader(GlideImageLoader.with(getApplicationContext()))
                                .enableScrollingWithPageChange(true)
                                .bindListView(mainGvTransferee, R.id.iv_thum);
                        mainGvTransferee.setAdapter(new GridAdapter(this, parcelMessageBean.getPhotoAddress()));
                        // The tapped position becomes the viewer's starting image. The viewer is
                        // bound to the grid through the iv_thum id, which is the same id
                        // GridAdapter loads into.
                        mainGvTransferee.setOnItemClickListener((parent, view, position, id) -> {
                            config.setNowThumbnailIndex(position);
                            transferee.apply(config).show();
                        });
                    } else {
                        mainLlPhoto.setVisibility(View.GONE);
                    }
                } else {
                    mainLlPhoto.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                // Any exception thrown while parsing or filling views stops binding at that step.
                // Views already set keep their values, and the error is only printed.
                e.printStackTrace();
            }

        }
    }

    @OnClick({R2.id.me_back, R2.id.main_iv_express_number, R2.id.main_tv_express_num, R2.id.main_iv_print,
            R2.id.main_tv_pickup_code, R2.id.main_iv_call_phone, R2.id.main_tv_call_phone, R2.id.main_tv_confirm_output, R2.id.main_tv_call_courier_phone, R2.id.main_iv_call_courier_phone})
    public void onViewClicked(View view) {
        // A click that AntiShake rejects as too soon after the last one is ignored.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.main_iv_express_number || id == R.id.main_tv_express_num) {
            // Copies the express number shown on screen, trimmed.
            CommonUtil.copyText(this, mainTvExpressNum.getText().toString().trim());
        } else if (id == R.id.main_iv_print || id == R.id.main_tv_pickup_code) {
            // Prints the on-screen pickup code and addressee phone together with the parsed
            // express number. This needs isPrint and a parsed parcel.
            if (isPrint && parcelMessageBean != null) {
                PrintUtils.printPickupCode(this, mainTvPickupCode.getText().toString().trim(), mainTvCallPhone.getText().toString().trim(), parcelMessageBean.getExpressNumber());
            }
        } else if (id == R.id.main_iv_call_phone || id == R.id.main_tv_call_phone) {
            PhoneUtils.callPhone(this, mainTvCallPhone.getText().toString().trim());
        } else if (id == R.id.main_tv_call_courier_phone || id == R.id.main_iv_call_courier_phone) {
            PhoneUtils.callPhone(this, mainTvCallCourierPhone.getText().toString().trim());
        } else if (id == R.id.main_tv_confirm_output) {
            // A yes/no dialog guards the output request. Nothing is sent unless it is confirmed.
            new AlertDialog(this, "小蜜提醒", "确定出库？", true, 0, (which, confirm) -> {
                if (confirm) {
                    List<OutputWarehouseBean> list = new ArrayList<>();
                    // A one-item list holding this parcel's express number, the literal "1" and
                    // its pickup code is sent to outputWarehouse.
                    list.add(new OutputWarehouseBean(parcelMessageBean.getExpressNumber(), "1", parcelMessageBean.getPickUpCode()));
                    NetWorkUtils.outputWarehouse(this, list, new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String body) {
                            // A body longer than five characters is treated as a failure message
                            // and shown in a toast. Shorter bodies count as success.
                            if (body.length() > 5) {
                                ToastUtil.showShort(ParcelDetailActivity.this, "出库失败：" + body);
                            } else {
                                // The refresh event is posted before the success dialog, so the
                                // parcel list can update while this screen is still open.
                                EventBusUtil.post(new EventMessage<>(EventCode.EVENT_PARCEL_LIST_REFRESH, ""));
                                // 出库成功
                                new AlertDialog(ParcelDetailActivity.this, "小蜜提醒", "出库成功", false, 0, (which1, confirm1) -> {
                                    // The screen closes only from the success dialog's callback,
                                    // whichever button is pressed.
                                    ParcelDetailActivity.this.finish();
                                }).show();
                            }
                        }

                        @Override
                        public void onError(String error) {
                            // Network or server errors only show a toast, and the screen stays
                            // open so the user can try again.
                            ToastUtil.showShort(ParcelDetailActivity.this, "出库失败：" + error);

                        }
                    });
                }
            }).show();
        }

    }
}

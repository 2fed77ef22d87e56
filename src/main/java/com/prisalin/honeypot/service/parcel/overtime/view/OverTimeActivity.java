/*
 * Shows a screen of parcels nearing timeout, with filters and bulk actions. Seven filter fields
 * held here (dates, company, pickup code, express number, phone, search text) are passed whole to
 * mViewModel.getTimeoutWarnList on every reload. Reloads come from pull-to-refresh, load-more, the
 * company chips, the date popup, keyboard search, speech, scan results, an adapter reload callback
 * and a refresh event. The notice and outbound buttons gather the parcels checked in
 * OverTimeAdapter, ask for confirmation, and hand them to the ViewModel. The adapters are built in
 * initData, and onCreate then loads the company list and the first page.
 */
package com.prisalin.honeypot.service.parcel.overtime.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.eventbus.EventCode;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.iflyspeech.IflySpeechManage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.DialogUtils;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.RegexUtil;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.overtime.adapter.OverTimeAdapter;
import com.prisalin.honeypot.service.parcel.overtime.adapter.OverTimeScreenAdapter;
import com.prisalin.honeypot.service.parcel.overtime.viewmodel.OverTimeViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.FilterSimplePopupWindow;
import zuo.biao.library.util.EditTextUtil;

public class OverTimeActivity extends BaseMvvmActivity<ViewDataBinding, OverTimeViewModel> {

    protected static final String THIS_FILE = OverTimeActivity.class.getSimpleName();

    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.parcel_tv_pickup)
    TextView parcelTvPickup;
    @BindView(R2.id.parcel_title)
    TextView parcelTitle;
    @BindView(R2.id.parcel_et_search_waiting)
    EditText parcelEtSearchWaiting;
    @BindView(R2.id.parcel_iv_search_logo_waiting)
    ImageView parcelIvSearchLogoWaiting;
    @BindView(R2.id.parcel_cb_choice_all)
    CheckBox parcelCbChoiceAll;
    @BindView(R2.id.parcel_tv_choice_all)
    TextView parcelTvChoiceAll;
    @BindView(R2.id.parcel_btn_notice)
    TextView parcelBtnNotice;
    @BindView(R2.id.parcel_btn_output)
    TextView parcelBtnOutput;
    @BindView(R2.id.parcel_ll_bottom)
    public LinearLayout parcelLlBottom;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.parcel_iv_empty_hint)
    public ImageView parcelIvEmptyHint;
    @BindView(R2.id.parcel_recyclerview_overtime)
    public RecyclerView parcelRecyclerviewOvertime;
    @BindView(R2.id.parcel_recyclerView_screen)
    RecyclerView parcelRecyclerViewScreen;
    @BindView(R2.id.parcel_rl_condition)
    LinearLayout parcelRlCondition;
    @BindView(R2.id.main)
    View main;
    @BindView(R2.id.parcel_rl_filtrate)
    RelativeLayout parcelRlFiltrate;
    @BindView(R2.id.parcel_tv_speech)
    TextView parcelTvSpeech;
    @BindView(R2.id.parcel_tv_photo)
    TextView parcelTvPhoto;
    /**
     * Handed to OverTimeAdapter at construction; the selection buttons read parcels back through
     * adapter.getList().
     */
    private ArrayList<ParcelListResp.ParcelMessage> mList = new ArrayList<>();
    /**
     * Base title text; initCount adds the parcel count to it.
     */
    String title = "即将超时";
    private OverTimeAdapter adapter;

    @Override
    public int onBindLayout() {
        return R.layout.parcel_activity_overtime_warning;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Binds the @BindView fields, which the listeners and adapters set up later depend on.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initListener() {
        super.initListener();
        // Pull-to-refresh passes false and load-more passes true as the second argument; all other
        // reload paths pass false. The lambdas read the filter fields when they fire, so they
        // always use the current filters.
        refreshLayout.setOnRefreshListener(refreshLayout ->
                mViewModel.getTimeoutWarnList(OverTimeActivity.this, false,
                        adapter, beginTime, endTime, expressCompany, pickUpCode,
                        expressNumber, addresseePhone, phoneCodeBill));

        refreshLayout.setOnLoadMoreListener(refreshLayout ->
                mViewModel.getTimeoutWarnList(OverTimeActivity.this, true,
                        adapter, beginTime, endTime, expressCompany, pickUpCode,
                        expressNumber, addresseePhone, phoneCodeBill));
        parcelEtSearchWaiting.setOnEditorActionListener((textView, actionId, keyEvent) ->
        {
            boolean handled = false;
            // Only the IME search action is consumed, and the listener returns true only then;
            // other editor actions return false and get default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                EditTextUtil.showKeyboard(OverTimeActivity.this, parcelEtSearchWaiting, false);
                // The trimmed text goes into phoneCodeBill, the same field written by speech and
                // scan results, so the latest of the three wins.
                phoneCodeBill = parcelEtSearchWaiting.getText().toString().trim();
                mViewModel.getTimeoutWarnList(OverTimeActivity.this, false,
                        adapter, beginTime, endTime, expressCompany, pickUpCode,
                        expressNumber, addresseePhone, phoneCodeBill);
                handled = true;
            }
            return handled;
        });
    }

    @Override
    public void initData() {
        super.initData();
        NetWorkUtils.initExpressCompany(OverTimeActivity.this);
        LinearLayoutManager linearLayout = new LinearLayoutManager(OverTimeActivity.this);
        parcelRecyclerviewOvertime.setLayoutManager(linearLayout);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new OverTimeAdapter(OverTimeActivity.this, mList);

        parcelRecyclerviewOvertime.setAdapter(adapter);
        // The company chips scroll horizontally, unlike the vertical parcel list above.
        parcelRecyclerViewScreen.setLayoutManager(new LinearLayoutManager(OverTimeActivity.this, RecyclerView.HORIZONTAL, false));

        // The adapter starts empty and is filled later through getStationCompanyList. A chip tap
        // of "全部" is turned into an empty expressCompany before reloading, so the sentinel text
        // itself is never sent as a company code.
        overTimeScreenAdapter = new OverTimeScreenAdapter(OverTimeActivity.this, new ArrayList<>(), (view, expressCode) -> {
            if (StringUtils.isNotNull(expressCode)) {
                if (expressCode.equals("全部")) {
                    expressCompany = "";
                } else {
                    expressCompany = expressCode;
                }
                mViewModel.getTimeoutWarnList(OverTimeActivity.this, false,
                        adapter, beginTime, endTime, expressCompany, pickUpCode,
                        expressNumber, addresseePhone, phoneCodeBill);
            }
        });

        // When an item change is reported while select-all is checked, isNotice is cleared before
        // unchecking. The resulting checkbox callback then skips adapter.checkBoxChecked(false),
        // which keeps the other items checked, and sets isNotice back to true.
        adapter.setChangeLister(() -> {
            if (parcelCbChoiceAll.isChecked()) {
                isNotice = false;
                parcelCbChoiceAll.setChecked(false);
            }

        });
        adapter.setOnReLoadLister(() ->
                mViewModel.getTimeoutWarnList(OverTimeActivity.this, false,
                        adapter, beginTime, endTime, expressCompany, pickUpCode,
                        expressNumber, addresseePhone, phoneCodeBill));

        parcelRecyclerViewScreen.setAdapter(overTimeScreenAdapter);


        // Select-all pushes its state into every adapter item only while isNotice is true; a
        // programmatic uncheck from the change listener is swallowed once.
        parcelCbChoiceAll.setOnCheckedChangeListener((compoundButton, b) -> {
            if (isNotice) {
                adapter.checkBoxChecked(b);
            } else {
                isNotice = true;
            }
        });
    }

    /**
     * Filled from the "parcelType" launch extra by the generated ARouter injector.
     */
    String type;
    //全部全选时会先触发一次不允许的点击事件
    private boolean isNotice = true;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        // Both calls pass adapter and overTimeScreenAdapter, so initData must already have built
        // them by this point.
        mViewModel.getStationCompanyList(OverTimeActivity.this, overTimeScreenAdapter);
        mViewModel.getTimeoutWarnList(OverTimeActivity.this, false,
                adapter, beginTime, endTime, expressCompany, pickUpCode,
                expressNumber, addresseePhone, phoneCodeBill);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        // Any EVENT_PARCEL_LIST_REFRESH message triggers a first-page reload with the current
        // filters, on the main thread.
        if (EventCode.EVENT_PARCEL_LIST_REFRESH == message.getCode()) {
            mViewModel.getTimeoutWarnList(OverTimeActivity.this, false,
                    adapter, beginTime, endTime, expressCompany, pickUpCode,
                    expressNumber, addresseePhone, phoneCodeBill);
        }
    }

    /**
     * Count 0 shows the bare title; count 5 shows the title followed by "(5)".
     */
    public void initCount(int count) {
        if (count == 0) {
            parcelTitle.setText(title);
        } else {
            parcelTitle.setText(title + "(" + count + ")");
        }

    }

    /**
     * Every filter starts as an empty string, so the first load goes out with no constraints set.
     */
    private String beginTime = "";
    private String endTime = "";
    private String addresseePhone = "";
    private String expressNumber = "";
    private String pickUpCode = "";
    private String phoneCodeBill = "";
    private String expressCompany = "";

    @OnClick({R2.id.me_back, R2.id.parcel_rl_filtrate, R2.id.parcel_btn_notice, R2.id.parcel_btn_output
            , R2.id.parcel_tv_speech, R2.id.parcel_tv_photo})
    public void onViewClicked(View view) {
        // When AntiShake.check() returns true the click is dropped, so rapid repeat taps do not
        // open duplicate dialogs or pages.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.parcel_rl_filtrate) {
            new FilterSimplePopupWindow(OverTimeActivity.this, beginTime, endTime
                    , new FilterSimplePopupWindow.FilterPopupWindowListener() {
                @Override
                public void dismiss() {
                }

                @Override
                public void filterPopupWindowValue(String value, String value1) {
                    // Picked days become full-day bounds: the start gets " 00:00:00" and the end
                    // gets " 23:59:59", so parcels on the last chosen day are included. An empty
                    // value clears that bound.
                    if (value.equals("")) {
                        beginTime = "";
                    } else {
                        beginTime = value + " 00:00:00";
                    }
                    if (value1.equals("")) {
                        endTime = "";
                    } else {
                        endTime = value1 + " 23:59:59";
                    }
                    mViewModel.getTimeoutWarnList(OverTimeActivity.this, false,
                            adapter, beginTime, endTime, expressCompany, pickUpCode,
                            expressNumber, addresseePhone, phoneCodeBill);
                }
            }).showFilterPopup(main);
        } else if (id == R.id.parcel_btn_notice) {
            // Collects the full parcel objects that are checked; sendBatchMessage later serializes
            // them to JSON.
            List<ParcelListResp.ParcelMessage> temp = new ArrayList<>();
            for (ParcelListResp.ParcelMessage bean : adapter.getList()) {
                if (bean.isCheck()) {
                    temp.add(bean);
                }
            }
            // With nothing checked only a toast is shown and no request is made.
            if (temp.size() > 0) {
                AlertDialog dialog = new AlertDialog(OverTimeActivity.this
                        , "小蜜提醒", "确定通知选中包裹？", true, 0
                        , (requestCode, isConfirmed) -> {
                    if (isConfirmed) {
                        mViewModel.sendBatchMessage(OverTimeActivity.this, temp);

                    }
                });
                dialog.show();
            } else {
                ToastUtil.showShort(OverTimeActivity.this, "无选中内容");
            }
        } else if (id == R.id.parcel_btn_output) {
            // Outbound needs only the express numbers of the checked parcels.
            List<String> temp = new ArrayList<>();
            for (ParcelListResp.ParcelMessage bean : adapter.getList()) {
                if (bean.isCheck()) {
                    temp.add(bean.getExpressNumber());
                }

            }
            if (temp.size() > 0) {
                AlertDialog dialog = new AlertDialog(OverTimeActivity.this
                        , "小蜜提醒", "确定出库？", true, 0
                        , (requestCode, isConfirmed) -> {
                    if (isConfirmed) {


                        // isAll is false, so only the listed numbers are confirmed.
                        mViewModel.manyInventoryConfirm(OverTimeActivity.this, temp, false);

                    }
                });
                dialog.show();
            } else {
                ToastUtil.showShort(OverTimeActivity.this, "无选中内容");
            }

        } else if (id == R.id.parcel_tv_speech) {
            // The listener is registered before the speech dialog opens so the result is caught.
            // The recognized text goes through RegexUtil.spiltKuoHao, fills the search box and
            // reloads with it as phoneCodeBill.
            IflySpeechManage.setIflySpeechListener(OverTimeActivity.this, msg -> {
                phoneCodeBill = RegexUtil.spiltKuoHao(msg);
                parcelEtSearchWaiting.setText(phoneCodeBill);
                mViewModel.getTimeoutWarnList(OverTimeActivity.this, false,
                        adapter, beginTime, endTime, expressCompany, pickUpCode,
                        expressNumber, addresseePhone, phoneCodeBill);
            });
            DialogUtils.createIflySpeechDialog(OverTimeActivity.this, "语音正在识别...");
        } else if (id == R.id.parcel_tv_photo) {
            // Opens the scanner with SCAN_PARCEL_NUM_CODE so that onActivityResult can tell its
            // result apart.
            ARouter.getInstance().build("/main/scan/QrScanActivity")
                    .navigation(OverTimeActivity.this, ParameterManger.SCAN_PARCEL_NUM_CODE);
        }
    }

    private OverTimeScreenAdapter overTimeScreenAdapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the scan request code with a non-null Intent. The scanned value replaces
        // the search text and reloads the list; any exception is printed and the list stays as it
        // was.
        if (ParameterManger.SCAN_PARCEL_NUM_CODE == requestCode && null != data) {
            try {
                phoneCodeBill = data.getStringExtra(ParameterManger.PARCEL_NUM);
                parcelEtSearchWaiting.setText(phoneCodeBill);
                mViewModel.getTimeoutWarnList(OverTimeActivity.this, false,
                        adapter, beginTime, endTime, expressCompany, pickUpCode,
                        expressNumber, addresseePhone, phoneCodeBill);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Class<OverTimeViewModel> onBindViewModel() {
        return OverTimeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The ViewModel comes from ParcelViewModelFactory, built from the Application, instead of
        // the default provider.
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {

    }
}

/*
 * Shows a paged list of income log entries as either collections (type 1) or deductions (type 2),
 * narrowed by waybill state, courier company, partner station, deduction state, date range and
 * search text. The companion injector can fill the filter fields from the launch intent. Popup
 * pickers, the date filter, speech input and scan results then change them. Every change ends in
 * search, which passes all current filters and the adapter to the view model. A multi-select mode
 * lets the user mark rows and either charge them (type 1) or file a refund with a typed reason
 * (type 2), after which the list reloads.
 */
package com.prisalin.honeypot.service.me.profit.view.incomedetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.common.entity.wallet.ChargeBean;
import com.prisalin.honeypot.service.common.entity.wallet.WalletInComeLogListResp;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.iflyspeech.IflySpeechManage;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.DialogUtils;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.RegexUtil;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.widget.popupwindow.PopWindowUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.profit.adapter.InComeAdapter;
import com.prisalin.honeypot.service.me.profit.viewmodel.InComeDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.ui.EditMarkWindow;
import zuo.biao.library.ui.FilterSimplePopupWindow;
import zuo.biao.library.util.EditTextUtil;

/**
 * The ViewModel class, its factory and the layout id come from the three onBind overrides below.
 * The base activity uses them to create mViewModel, which search calls.
 */
public class InComeDetailActivity extends BaseMvvmActivity<ViewDataBinding, InComeDetailViewModel> {
    protected final static String THIS_FILE = InComeDetailActivity.class.getSimpleName();

    @Override
    public Class<InComeDetailViewModel> onBindViewModel() {
        return InComeDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.me_activity_income_detail;
    }

    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.parcel_title)
    TextView parcelTitle;
    @BindView(R2.id.parcel_iv_search_logo_waiting)
    ImageView parcelIvSearchLogoWaiting;
    @BindView(R2.id.parcel_et_search_waiting)
    EditText parcelEtSearchWaiting;
    @BindView(R2.id.common_tv_01)
    TextView commonTv01;
    @BindView(R2.id.common_ll_01)
    LinearLayout commonLl01;
    @BindView(R2.id.common_tv_02)
    TextView commonTv02;
    @BindView(R2.id.common_ll_02)
    LinearLayout commonLl02;
    @BindView(R2.id.common_ll_express_company)
    LinearLayout commonLlExpressCompany;//快递公司入口
    @BindView(R2.id.common_tv_express_company)
    TextView commonTvExpressCompany;//快递公司
    @BindView(R2.id.common_ll_state)
    LinearLayout commonLlState;//扣款状态入口
    @BindView(R2.id.common_tv_state)
    TextView commonTvState;//扣款状态
    @BindView(R2.id.common_tv_pickup)
    TextView commonTvPickup;
    @BindView(R2.id.common_ll_03)
    LinearLayout commonLl03;
    @BindView(R2.id.common_tv_03)
    TextView commonTv03;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R2.id.me_iv_empty_hint)
    public ImageView meIvEmptyHint;
    @BindView(R2.id.me_cb_choice_all)
    CheckBox meCbChoiceAll;
    @BindView(R2.id.me_tv_choice_all)
    TextView meTvChoiceAll;
    @BindView(R2.id.me_tv_multiply)
    TextView meTvMultiply;
    @BindView(R2.id.common_ll_condition_03)
    LinearLayout commonLlCondition03;//收款明细时显示
    @BindView(R2.id.common_ll_condition_06)
    LinearLayout commonLlCondition06;
    @BindView(R2.id.me_btn_deduction)
    TextView meBtnDeduction;
    @BindView(R2.id.me_ll_bottom)
    LinearLayout meLlBottom;
    @BindView(R2.id.parcel_tv_photo)
    TextView parcelTvPhoto;
    @BindView(R2.id.parcel_tv_speech)
    TextView parcelTvSpeech;
    @BindView(R2.id.main)
    View main;
    @BindView(R2.id.common_rl_condition)
    LinearLayout commonRlCondition;

    /**
     * These default labels also act as keys. showPopWindowItem compares its txtName argument
     * against them to decide which filter field a choice writes, so the four texts must stay
     * distinct. The state picker and the common_ll_03 picker both pass defaultStateTxt, so both
     * write state.
     */
    private String defaultStateTxt = "扣款状态";
    private String defaultExpressCompanyTxt = "快递公司";
    private String defaultExpressStateTxt = "运单状态";
    private String defaultCooperationTxt = "合作门店";

    /**
     * An empty string means no deduction-state filter. The multi-select toggle forces it to "fail"
     * for type 1 and clears it again on exit.
     */
    private String state = ""; //扣款状态
    /**
     * Used only for type 2. Entering multi-select sets it to "refund" and leaving clears it, and
     * it is always passed to the list request.
     */
    private String showRefund = ""; // 显示退款单 值为 refund

    /**
     * Filled once in initData with three fixed options, success, fail and refund. Both
     * deduction-state pickers read from it.
     */
    private List<ExpressCompanyResp.ExpressMessage> states = new ArrayList<>(); //扣款状态

    @Override
    public void initContentView() {
        super.initContentView();
        // Binding needs the layout already attached, so it follows the base call, and every
        // @BindView field is null until it runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Pull-to-refresh passes false and load-more passes true. The flag reaches the view
        // model's list request unchanged.
        refreshLayout.setOnRefreshListener(refreshLayout -> search(false));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> search(true));
        // The keyboard's search action hides the keyboard and runs a fresh search. Returning true
        // consumes the action, while any other action returns false and falls through to default
        // handling.
        parcelEtSearchWaiting.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                EditTextUtil.showKeyboard(this, parcelEtSearchWaiting, false);
                search(false);
                return true;
            }
            return false;
        });
    }

    /**
     * The search text is read live from the edit box each time, so the content field only
     * pre-fills the box in initData. Type 1 maps to login type "station" and every other type to
     * "salesman". All filter fields are sent as they stand, including the empty strings that mean
     * no filter.
     */
    public void search(boolean isLoadMore) {
        String content = parcelEtSearchWaiting.getText().toString().trim();
        String loginType = type == 1 ? "station" : "salesman";
        mViewModel.getInComeLogList(this, isLoadMore, adapter, loginType, expressState, stationNumber, content, state, expressCompanyCode, showRefund, beginTime, endTime);
    }
    InComeAdapter adapter;
    /**
     * The default is 1 (collections). It must hold its final value before initData runs, because
     * the adapter and the title texts are chosen from it there.
     */
    int type = 1; //收入明细的类型（1-收款、2-扣款）
    @Override
    public void initData() {
        super.initData();

        // The adapter starts with an empty list and receives the current type at construction. The
        // view model fills the list through the adapter handed to it in search.
        adapter = new InComeAdapter(this, new ArrayList<>(), type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setAdapter(adapter);

        // These three options give the labels shown in the deduction-state popup. Their dict
        // values (success, fail, refund) are what ends up in the state filter.
        ExpressCompanyResp.ExpressMessage expressMessage = new ExpressCompanyResp.ExpressMessage();
        ExpressCompanyResp.ExpressMessage expressMessage1 = new ExpressCompanyResp.ExpressMessage();
        ExpressCompanyResp.ExpressMessage expressMessage2 = new ExpressCompanyResp.ExpressMessage();
        expressMessage.setDictLabel("扣款成功");
        expressMessage.setDictValue("success");
        expressMessage1.setDictLabel("扣款失败");
        expressMessage1.setDictValue("fail");
        expressMessage2.setDictLabel("已退款");
        expressMessage2.setDictValue("refund");
        states.add(expressMessage);
        states.add(expressMessage1);
        states.add(expressMessage2);

        // Type 1 shows condition row 03 and hides row 06, and type 2 does the reverse. Any other
        // type value leaves the layout's default visibility and texts untouched.
        if (type == 1) {
            commonLlCondition03.setVisibility(View.VISIBLE);
            commonLlCondition06.setVisibility(View.GONE);
            parcelTitle.setText("收款明细");
            meTvMultiply.setText("批量扣款");
            meBtnDeduction.setText("扣款");
        } else if (type == 2) {
            commonLlCondition03.setVisibility(View.GONE);
            commonLlCondition06.setVisibility(View.VISIBLE);
            parcelTitle.setText("扣款明细");
            meTvMultiply.setText("批量退款");
            meBtnDeduction.setText("退款");
        }

        // The adapter can ask for a reload, which runs a first-page search with the current
        // filters.
        adapter.setOnReLoadLister(() -> search(false));

        // The injected waybill-state code is mapped to its label. A non-empty code not listed here
        // leaves the layout's original text in place.
        if (StringUtils.isNull(expressState)) {
            commonTv01.setText("运单状态");
        } else if ("waitOut".equals(expressState)) {
            commonTv01.setText("待出库");
        } else if ("delivery".equals(expressState)) {
            commonTv01.setText("已签收");
        } else if ("stayback".equals(expressState)) {
            commonTv01.setText("待退回");
        } else if ("returned".equals(expressState)) {
            commonTv01.setText("已退回");
        } else if ("send".equals(expressState)) {
            commonTv01.setText("待派送");
        }

        if (StringUtils.isNotNullAndEmpty(expressCompanyCode)) {
            commonTvExpressCompany.setText(OrderUtils.expressCode2Company(expressCompanyCode));
        } else {
            commonTvExpressCompany.setText("快递公司");
        }

        // The station label is resolved asynchronously. The observer is bound to this activity's
        // lifecycle and fires on each update of the shared station list, setting the label of the
        // first entry whose dict value equals stationNumber.
        if (StringUtils.isNotNullAndEmpty(stationNumber)) {
            Constant.courierCooperationStationList.observe(this, new Observer<List<ExpressCompanyResp.ExpressMessage>>() {
                @Override
                public void onChanged(List<ExpressCompanyResp.ExpressMessage> list) {
                    for (ExpressCompanyResp.ExpressMessage expressMessage : list) {
                        if (StringUtils.equals(stationNumber, expressMessage.getDictValue())) {
                            commonTv02.setText(expressMessage.getDictLabel());
                            break;
                        }
                    }
                }
            });

        }
        parcelEtSearchWaiting.setHint("请输入运单号/收件人手机号");
        // Only a non-empty injected search text is placed in the box, and the search that follows
        // picks it up from there.
        if (StringUtils.isNotNullAndEmpty(content)) {
            parcelEtSearchWaiting.setText(content);
        }
        search(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * For deduction details only, waybill status and partner store data are requested again on
     * every resume. Those filter sources are therefore refreshed each time the screen returns to
     * the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (type == 2) {
            //运单状态
            NetWorkUtils.initExpressStatus(this);
            //合作门店
            NetWorkUtils.getCourierCooperationShopList(this);
        }
    }

    /**
     * Builds the popup labels with "请选择" at index 0, so popup position p maps to showList index p
     * - 1. For example, choosing "扣款失败" from states arrives as position 2, reads states.get(1) and
     * sets state to "fail". Whatever the choice, a fresh first-page search follows.
     */
    private void showPopWindowItem(View showView, List<ExpressCompanyResp.ExpressMessage> showList, TextView text, String txtName) {
        List<String> expressCompanys = new ArrayList<>();
        expressCompanys.add("请选择");
        for (ExpressCompanyResp.ExpressMessage message : showList) {
            expressCompanys.add(message.getDictLabel());
        }
        PopWindowUtil.init(this, showView, recyclerview, expressCompanys, new PopWindowUtil.PopWindowListener() {
            @Override
            public void popWindowValue(int position, String value) {
                // Choosing the placeholder restores the default label and clears the filter that
                // label stands for.
                if (position == 0) {
                    text.setText(txtName);
                    if (txtName.equals(defaultStateTxt)) {
                        state = "";
                    } else if (txtName.equals(defaultExpressCompanyTxt)) {
                        expressCompanyCode = "";
                    } else if (txtName.equals(defaultExpressStateTxt)) {
                        expressState = "";
                    } else if (txtName.equals(defaultCooperationTxt)) {
                        stationNumber = "";
                    }
                } else {
                    text.setText(value);
                    if (txtName.equals(defaultStateTxt)) {
                        state = showList.get(position - 1).getDictValue();
                    } else if (txtName.equals(defaultExpressCompanyTxt)) {
                        expressCompanyCode = showList.get(position - 1).getDictValue();
                    } else if (txtName.equals(defaultExpressStateTxt)) {
                        expressState = showList.get(position - 1).getDictValue();
                    } else if (txtName.equals(defaultCooperationTxt)) {
                        stationNumber = showList.get(position - 1).getDictValue();
                    }
                }
                search(false);
            }

            @Override
            public void dismiss() {

            }
        });
    }

    /**
     * These fields are package-private so the generated injector can assign them directly. An
     * empty string means the filter is not applied.
     */
    String expressCompanyCode = ""; //快递公司
    /**
     * Once the date filter has been used, these hold full day bounds with a time suffix, or empty
     * for an open bound.
     */
    String beginTime = "";
    String endTime = "";
    String expressState = ""; //运单状态
    String stationNumber = ""; //合作门店
    String content = ""; //搜索内容

    /**
     * A single handler serves every bound click target and dispatches on the view id.
     */
    @OnClick({R2.id.me_back, R2.id.parcel_iv_search_logo_waiting, R2.id.me_tv_multiply, R2.id.parcel_tv_speech, R2.id.parcel_tv_photo, R2.id.me_tv_choice_all, R2.id.common_ll_state, R2.id.common_ll_express_company, R2.id.common_rl_filtrate_03, R2.id.common_rl_filtrate_06, R2.id.common_ll_01, R2.id.common_ll_02, R2.id.common_ll_03, R2.id.me_cb_choice_all, R2.id.me_btn_deduction})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.parcel_iv_search_logo_waiting) {
            search(false);
        } else if (id == R.id.me_tv_multiply) {
            // This toggles multi-select. Entering it shows the bottom bar and relabels the button
            // "取消". It also narrows the list to failed deductions for type 1 (state "fail") or
            // refunded rows for type 2 (showRefund "refund"). Leaving restores the label and
            // clears that filter. The search is issued first, and the adapter's check mode is
            // flipped afterwards.
            if (adapter.isShowCheck()) {
                if (type == 1)
                    meTvMultiply.setText("批量扣款");
                else meTvMultiply.setText("批量退款");
                meLlBottom.setVisibility(View.GONE);

                if (type == 1) {
                    state = "";
                } else {
                    showRefund = "";
                }
                commonTvState.setText("扣款状态");
            } else {
                meTvMultiply.setText("取消");
                meLlBottom.setVisibility(View.VISIBLE);

                if (type == 1) {
                    state = "fail";
                } else {
                    showRefund = "refund";
                }
                commonTvState.setText("扣款失败");
            }
            search(false);
            adapter.setShowCheck(!adapter.isShowCheck());
        } else if (id == R.id.parcel_tv_speech) {
            // The listener is registered before the dialog opens. The recognized text goes through
            // RegexUtil.spiltKuoHao before it fills the box and triggers a search.
            IflySpeechManage.setIflySpeechListener(this, resultString -> {
                String content = RegexUtil.spiltKuoHao(resultString);
                parcelEtSearchWaiting.setText(content);
                search(false);
            });
            DialogUtils.createIflySpeechDialog(this, "语音正在识别...");
        } else if (id == R.id.parcel_tv_photo) {
            // 跳转到扫一扫界面
            ARouter.getInstance().build("/main/scan/QrScanActivity")
                    .withString("title", "扫描门店编号")
                    .navigation(this, ParameterManger.SCAN_PARCEL_NUM_CODE);
        } else if (id == R.id.common_ll_state) {
            //扣款状态
            showPopWindowItem(v, states, commonTvState, defaultStateTxt);
        } else if (id == R.id.common_ll_express_company) {
            //快递公司
            showPopWindowItem(v, Constant.expressList, commonTvExpressCompany, defaultExpressCompanyTxt);
        } else if (id == R.id.common_rl_filtrate_03) {
            // Both filtrate rows open the same date-range filter.
            showFilterPopupWindow();
        } else if (id == R.id.common_rl_filtrate_06) {
            showFilterPopupWindow();
        } else if (id == R.id.common_ll_01) {
            showPopWindowItem(v, Constant.expressStatusList, commonTv01, defaultExpressStateTxt);
        } else if (id == R.id.common_ll_02) {
            showPopWindowItem(v, Constant.courierCooperationStationList.getValue(), commonTv02, defaultCooperationTxt);
        } else if (id == R.id.common_ll_03) {
            showPopWindowItem(v, states, commonTv03, defaultStateTxt);
        } else if (id == R.id.me_cb_choice_all || id == R.id.me_tv_choice_all) {
            // Checking the box or tapping its label both apply the checkbox's current checked
            // state to every adapter row. Tapping the label alone does not change that state.
            adapter.checkBoxChecked(meCbChoiceAll.isChecked());
        } else if (id == R.id.me_btn_deduction) {
            // Only checked rows are collected, in two forms. Type 1 uses a Charge list carrying
            // id, courier company and station. Type 2 uses the ids joined by commas, so rows 5 and
            // 9 give "5,9".
            if (haveCheck()) {
                ChargeBean bean = new ChargeBean();
                List<ChargeBean.Charge> list = new ArrayList<>();
                String checkIds = "";
                for (WalletInComeLogListResp.InComeLogBean status : adapter.getList()) {
                    if (status.isCheck()) {
                        ChargeBean.Charge charge = new ChargeBean.Charge();
                        charge.setId(status.getId() + "");
                        charge.setExpressCompany(status.getExpressCompany());
                        charge.setStationNumber(status.getStationNumber());
                        list.add(charge);
                        if (StringUtils.isNull(checkIds)) {
                            checkIds += status.getId();
                        } else {
                            checkIds += "," + status.getId();
                        }
                    }
                }
                bean.setChargeList(list);
                if (type == 1) {
                    //批量扣款
                    NetWorkUtils.SalesmenCharge(this, bean, new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtil.showShort(InComeDetailActivity.this, "扣款成功");
                            search(false);
                        }

                        @Override
                        public void onError(String code) {

                        }
                    });
                } else {
                    //退款
                    String finalCheckIds = checkIds;
                    // The mark window returns the typed reason through onSuccess. An empty reason
                    // only shows a toast. Otherwise the refund request is sent with the joined ids
                    // and the reason, and the list reloads when it succeeds.
                    startActivity(EditMarkWindow.createIntent(InComeDetailActivity.this, 200, "退款申请", "请输入退款原因", "", new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String data) {
                            if (StringUtils.isNull(data)) {
                                ToastUtil.showShort(InComeDetailActivity.this, "原因不能为空");
                            } else {
                                NetWorkUtils.refundSaleManCharge(InComeDetailActivity.this, finalCheckIds, data, new OnHttpResponseLister() {
                                    @Override
                                    public void onSuccess(String data) {
                                        ToastUtil.showShort(InComeDetailActivity.this, "操作成功");
                                        search(false);
                                    }

                                    @Override
                                    public void onError(String code) {

                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(String code) {

                        }
                    }));

                }
            }
        }
    }

    private void showFilterPopupWindow() {
        // The popup opens with the current bounds. Its callback turns a picked day D into "D
        // 00:00:00" as the start and "D 23:59:59" as the end, so the whole day is covered. An
        // empty pick clears that bound.
        new FilterSimplePopupWindow(this, beginTime, endTime, new FilterSimplePopupWindow.FilterPopupWindowListener() {
            @Override
            public void filterPopupWindowValue(String startTime, String endTime) {
                if ("".equals(startTime)) {
                    beginTime = "";
                } else {
                    beginTime = startTime + " 00:00:00";
                }
                if ("".equals(endTime)) {
                    // Here the callback parameter endTime shadows the field, so the field is
                    // written through InComeDetailActivity.this.
                    InComeDetailActivity.this.endTime = "";
                } else {
                    InComeDetailActivity.this.endTime = endTime + " 23:59:59";
                }
                search(false);
            }

            @Override
            public void dismiss() {

            }
        }).showFilterPopup(main);
    }

    /**
     * 扫描结果填入搜索框并更新列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan request code is handled, and only when the result carries data. The
        // scanned code replaces the search text and a fresh search runs. Any exception thrown
        // while reading the extra is printed and otherwise ignored.
        if (requestCode == ParameterManger.SCAN_PARCEL_NUM_CODE && data != null) {
            try {
                String code = data.getStringExtra(ParameterManger.PARCEL_NUM);
                parcelEtSearchWaiting.setText(code);
                search(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @return 有选中的则返回true
     */
    private boolean haveCheck() {
        // Returns true at the first checked row. If none is checked, it shows a "nothing selected"
        // toast as a side effect before returning false.
        List<WalletInComeLogListResp.InComeLogBean> list = adapter.getList();
        for (WalletInComeLogListResp.InComeLogBean status : list) {
            if (status.isCheck()) return true;
        }
        ToastUtil.showShort(this, "未选择内容");
        return false;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return 0;
    }
}

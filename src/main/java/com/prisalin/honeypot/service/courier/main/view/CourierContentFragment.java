/*
 * Shows the courier home screen: a three-page auto-playing banner, a search box, and three grids
 * of counts (report totals, parcel states, cooperation states) whose taps open other screens
 * through ARouter paths. The base fragment's hooks bind views with ButterKnife, build the grid
 * adapters over field lists, wire listeners and set up the search box. Each onResume hands this
 * fragment to the view model to fetch home data. initHomeData refills the shared lists in place
 * and notifies the adapters, so initView must have created the adapters before it runs. Search
 * text, typed or spoken, opens the income detail screen.
 */
package com.prisalin.honeypot.service.courier.main.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.autoplay.viewpager.CustomerBanner;
import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.adapter.AutoPlayPagerAdapter;
import com.prisalin.honeypot.service.common.entity.HomeViewPagerBean;
import com.prisalin.honeypot.service.common.entity.courier.CourierHomeResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.iflyspeech.IflySpeechManage;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseActivity;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.DialogUtils;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.widget.listgridview.CustomGridView;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;
import com.prisalin.honeypot.service.courier.main.viewmodel.CourierContentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.EditTextUtil;

/**
 * ClassName:CourierContentFragment <br/>
 * Function: 快递员中心界面. <br/>
 *
 */
public class CourierContentFragment extends BaseMvvmFragment<ViewDataBinding, CourierContentViewModel> {

    private static final String THIS_FILE = CourierContentFragment.class.getSimpleName();
    /**
     * The views below are filled by ButterKnife.bind in initContentView, and are null before that
     * call and after the binding's unbind.
     */
    @BindView(R.id.main_select_condition)
    TextView mainSelectCondition;
    @BindView(R.id.main_iv_select_condition)
    ImageView mainIvSelectCondition;
    @BindView(R.id.main_ll_select_condition)
    LinearLayout mainLlSelectCondition;
    @BindView(R.id.main_et_search_waiting)
    public EditText mainEtSearchWaiting;
    @BindView(R.id.main_iv_search_logo_waiting)
    ImageView mainIvSearchLogoWaiting;
    @BindView(R.id.main_tv_speech)
    TextView mainTvSpeech;//语音
    @BindView(R.id.main_tv_photo)
    TextView mainTvPhoto;//拍照
    @BindView(R.id.banner)
    CustomerBanner banner;
    @BindView(R.id.courier_rl_view_pager)
    RelativeLayout courierRlViewPager;
    @BindView(R.id.courier_tv_date)
    TextView courierTvDate;
    @BindView(R.id.courier_grid_view_report)
    CustomGridView courierGridViewReport;
    @BindView(R.id.courier_ll_content_report)
    LinearLayout courierLlContentReport;
    @BindView(R.id.courier_grid_view_package)
    CustomGridView courierGridViewPackage;
    @BindView(R.id.courier_ll_content_input_package)
    LinearLayout courierLlContentInputPackage;
    @BindView(R.id.courier_grid_view_cooperation)
    CustomGridView courierGridViewCooperation;
    @BindView(R.id.courier_tv_apply_cooperation)
    TextView courierTvApplyCooperation;
    @BindView(R.id.courier_ll_content_cooperation)
    LinearLayout courierLlContentCooperation;
    @BindView(R.id.main_ll_search_title)
    public LinearLayout mainLlSearchTitle;
    /**
     * Each adapter is created once in initView over the list below it. The lists are only cleared
     * and refilled, never reassigned, because the adapter keeps the same list reference.
     */
    private AutoPlayPagerAdapter autoPlayPagerAdapter = null;
    private List<HomeViewPagerBean> viewPagerDataList = new ArrayList<>();
    private SimpleAdapter reportAdapter = null;
    private List<Map<String, Object>> reportDataList = new ArrayList<>();
    private SimpleAdapter parcelAdapter = null;
    private List<Map<String, Object>> parcelDataList = new ArrayList<>();
    private SimpleAdapter cooperationAdapter = null;
    private List<Map<String, Object>> cooperationDataList = new ArrayList<>();

    @Override
    public Class<CourierContentViewModel> onBindViewModel() {
        return CourierContentViewModel.class;
    }


    @Override
    public CourierContentViewModel createViewModel() {
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Objects.requireNonNull throws a NullPointerException if the fragment is not attached to
        // an activity when the factory is requested.
        return CourierViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_courier_content;
    }

    @Override
    public void initContentView(ViewGroup mContentView) {
        super.initContentView(mContentView);
        // Binds against mContentView, filling the @BindView fields and attaching onClick to the
        // listed views. Every later hook that touches those fields relies on this having run.
        ButterKnife.bind(this, mContentView);
    }

    @Override
    public void initViewObservable() {

    }


    @Override
    public void initView(View view) {
        // Banner pages are added only when the banner view was bound. The list is cleared first so
        // that a repeated initView does not stack extra pages.
        if (StringUtils.isNotNull(banner)) {
            viewPagerDataList.clear();
            viewPagerDataList.add(new HomeViewPagerBean(0));
            viewPagerDataList.add(new HomeViewPagerBean(1));
            viewPagerDataList.add(new HomeViewPagerBean(2));
            autoPlayPagerAdapter = new AutoPlayPagerAdapter(getContext(), viewPagerDataList);
            banner.setAdapter(autoPlayPagerAdapter);
        }
        // All three grids share one cell mapping by array position: the value under
        // ParameterManger.IMG goes to tv_number and the value under TEXT goes to tv_function.
        String[] dataText = new String[]{ParameterManger.IMG, ParameterManger.TEXT};
        int[] texts = new int[]{R.id.tv_number, R.id.tv_function};
        reportAdapter = new SimpleAdapter(getContext(), reportDataList, R.layout.common_grid_view_parcel_item, dataText, texts);
        courierGridViewReport.setAdapter(reportAdapter);
        parcelAdapter = new SimpleAdapter(getContext(), parcelDataList, R.layout.common_grid_view_parcel_item, dataText, texts);
        courierGridViewPackage.setAdapter(parcelAdapter);
        cooperationAdapter = new SimpleAdapter(getContext(), cooperationDataList, R.layout.common_grid_view_parcel_item, dataText, texts);
        courierGridViewCooperation.setAdapter(cooperationAdapter);
        courierRlViewPager.setBackgroundResource(R.mipmap.common_bg_open);
        // The status-bar call on the next line casts the host to BaseActivity, so this fragment
        // can only be hosted by such an activity.
        mainLlSearchTitle.setBackgroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_prisalin_yellow));
        ((BaseActivity) getActivity()).setStatusBar(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        //键盘点击事件
        mainEtSearchWaiting.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search key; other actions fall through to default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                EditTextUtil.showKeyboard(getActivity(), mainEtSearchWaiting, false);
                initSearch();
                return true;
            }
            return false;
        });
        courierGridViewPackage.setOnItemClickListener((parent, view, position, id) -> {
            // Each position maps to a state key in the order initHomeData adds the parcel cells
            // (map3 to map7), so reordering either side sends the wrong state. A position outside
            // 0 to 4 leaves the key empty.
            String expressState = "";
            switch (position) {
                case 0:
                    expressState = "waitOut";
                    break;
                case 1:
                    expressState = "delivery";
                    break;
                case 2:
                    expressState = "stayback";
                    break;
                case 3:
                    expressState = "returned";
                    break;
                case 4:
                    expressState = "send";
                    break;
                default:
                    break;
            }
            // A grid tap and the package panel click open the same income detail route with
            // inComeType 2. Only this one adds expressState.
            ARouter.getInstance().build("/me/profit/view/incomedetail/InComeDetailActivity")
                    .withInt("inComeType", 2).withString("expressState", expressState).navigation();
        });
        // The tapped position is passed as cooperativeShopType, 0 to 3, in the order initHomeData
        // adds map8 to map11.
        courierGridViewCooperation.setOnItemClickListener((parent, view, position, id) -> ARouter.getInstance().build("/courier/cooperativeShop/view/CooperativeShopActivity").withInt("cooperativeShopType", position).navigation());
    }

    @Override
    public void initData() {
        // The hint names the two search keys, recipient phone number or waybill number, which
        // initSearch forwards unchanged as searchContent.
        mainEtSearchWaiting.setHint("请输入收件人手机号/运单号");
        // The cast requires the select-condition container's parent to be a RelativeLayout.
        // Setting the width to 0 collapses the container, so the condition selector takes no space
        // on this screen.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainLlSelectCondition.getLayoutParams();
        layoutParams.width = 0;
        mainLlSelectCondition.setLayoutParams(layoutParams);
    }


    /**
     * Home data is requested on every resume, so the counts refresh when the user returns from any
     * screen opened here.
     */
    @Override
    public void onResume() {
        super.onResume();
        //快递员首页数据
        mViewModel.getCourierHomeData(this);
    }

    /**
     * 初始化搜索
     */
    public void initSearch() {
        // Only trimmed input is used, so "  12345 " searches for "12345", and a blank or
        // whitespace-only box does nothing.
        String searchContent = mainEtSearchWaiting.getText().toString().trim();
        if (StringUtils.isNotNullAndEmpty(searchContent)) {

            ARouter.getInstance().build("/me/profit/view/incomedetail/InComeDetailActivity")
                    .withString("searchContent", searchContent).withInt("inComeType", 2).navigation();
            // Clearing the box after navigating leaves it empty when the user comes back.
            mainEtSearchWaiting.setText("");
        }
    }

    /**
     * 快递员数据初始化
     *
     * @param courierHomeBean 快递员首页数据
     */
    public void initHomeData(CourierHomeResp.CourierHomeBean courierHomeBean) {
        // A null bean leaves the grids unchanged. Otherwise all three lists are cleared first, so
        // each response replaces the cells rather than adding to them.
        if (StringUtils.isNotNull(courierHomeBean)) {
            reportDataList.clear();
            parcelDataList.clear();
            cooperationDataList.clear();
            courierTvDate.setText(courierHomeBean.getToday());
            Map<String, Object> map = new HashMap<>();
            Map<String, Object> map2 = new HashMap<>();
            // IMG holds the count, which the shared mapping shows in tv_number, and TEXT holds the
            // label.
            map.put(ParameterManger.IMG, courierHomeBean.getOrderInNum());
            map.put(ParameterManger.TEXT, "总入库数量");
            map2.put(ParameterManger.IMG, courierHomeBean.getTotalCost());
            map2.put(ParameterManger.TEXT, "总费用");
            reportDataList.add(map);
            reportDataList.add(map2);
            reportAdapter.notifyDataSetChanged();

            Map<String, Object> map3 = new HashMap<>();
            Map<String, Object> map4 = new HashMap<>();
            Map<String, Object> map5 = new HashMap<>();
            Map<String, Object> map6 = new HashMap<>();
            Map<String, Object> map7 = new HashMap<>();
            // This order fixes grid positions 0 to 4 (waitOut, delivery, stayback, returned,
            // send), which the parcel click switch relies on.
            map3.put(ParameterManger.IMG, courierHomeBean.getWaitOut());
            map3.put(ParameterManger.TEXT, "待出库");
            map4.put(ParameterManger.IMG, courierHomeBean.getDelivery());
            map4.put(ParameterManger.TEXT, "已签收");
            map5.put(ParameterManger.IMG, courierHomeBean.getStayback());
            map5.put(ParameterManger.TEXT, "待退回");
            map6.put(ParameterManger.IMG, courierHomeBean.getReturned());
            map6.put(ParameterManger.TEXT, "已退回");
            map7.put(ParameterManger.IMG, courierHomeBean.getSend());
            map7.put(ParameterManger.TEXT, "待派送");
            parcelDataList.add(map3);
            parcelDataList.add(map4);
            parcelDataList.add(map5);
            parcelDataList.add(map6);
            parcelDataList.add(map7);
            parcelAdapter.notifyDataSetChanged();

            Map<String, Object> map8 = new HashMap<>();
            Map<String, Object> map9 = new HashMap<>();
            Map<String, Object> map10 = new HashMap<>();
            Map<String, Object> map11 = new HashMap<>();
            // This order fixes positions 0 to 3, which are passed as cooperativeShopType when a
            // cell is tapped.
            map8.put(ParameterManger.IMG, courierHomeBean.getCooperation());
            map8.put(ParameterManger.TEXT, "合作中");
            map9.put(ParameterManger.IMG, courierHomeBean.getAudit());
            map9.put(ParameterManger.TEXT, "审核中");
            map10.put(ParameterManger.IMG, courierHomeBean.getNotPass());
            map10.put(ParameterManger.TEXT, "未通过");
            map11.put(ParameterManger.IMG, courierHomeBean.getTerminated());
            map11.put(ParameterManger.TEXT, "已终止");
            cooperationDataList.add(map8);
            cooperationDataList.add(map9);
            cooperationDataList.add(map10);
            cooperationDataList.add(map11);
            cooperationAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.main_tv_photo, R.id.main_tv_speech, R.id.courier_ll_content_report, R.id.courier_ll_content_input_package, R.id.courier_tv_apply_cooperation, R.id.courier_ll_content_cooperation})
    public void onClick(View view) {
        if (AntiShake.getInstance().check()) {
            return;
        }
        int viewId = view.getId();
        // The scan screen is started for a result with SCAN_PARCEL_NUM_CODE on the host activity.
        // The scanned number therefore comes back through the activity's result handling, not this
        // fragment's.
        if (viewId == R.id.main_tv_photo) {
            //扫描单号
            ARouter.getInstance().build("/main/scan/QrScanActivity").navigation(getActivity(), ParameterManger.SCAN_PARCEL_NUM_CODE);
        } else if (viewId == R.id.main_tv_speech) {
            //科大讯飞语音识别
            IflySpeechManage.setIflySpeechListener(getActivity(), result -> {
                // Recognised speech takes the same path as typed input: an empty result opens
                // nothing, and a non-empty one opens the search and then clears the box.
                mainEtSearchWaiting.setText(result);
                initSearch();
            });
            DialogUtils.createIflySpeechDialog(getActivity(), "语音正在识别...");
        } else if (viewId == R.id.courier_ll_content_report) {
            //快递员日报
            ARouter.getInstance().build("/courier/report/view/CourierInputLogActivity").navigation();
        } else if (viewId == R.id.courier_ll_content_input_package) {
            ARouter.getInstance().build("/me/profit/view/incomedetail/InComeDetailActivity")
                    .withInt("inComeType", 2).navigation();
        } else if (viewId == R.id.courier_tv_apply_cooperation) {
            // Opening the apply screen depends on the auth-info request. Success navigates to the
            // apply screen, and an error shows a prompt whose button leads to ID-card
            // authentication.
            NetWorkUtils.getSalesMenAuthInfo(getActivity(), new OnHttpResponseLister() {
                @Override
                public void onSuccess(String response) {
                    ARouter.getInstance().build("/courier/cutPayment/view/apply/ApplyCooperativeActivity").navigation();
                }

                @Override
                public void onError(String error) {
                    new AlertDialog(getActivity(), "小蜜提醒", "您还未实名认证，无法进行操作", false, "去实名", 0, (requestCode, isPositive) -> ARouter.getInstance().build("/courier/me/authentication/view/AuthenticationIDCardActivity").navigation()).show();
                }
            });
        } else if (viewId == R.id.courier_ll_content_cooperation) {
            // Unlike a grid tap, this route carries no cooperativeShopType extra.
            ARouter.getInstance().build("/courier/cooperativeShop/view/CooperativeShopActivity").navigation();
        }
    }
}

/*
 * Hosts the shop screen: a banner, a search box with a chosen query condition, two routing grids
 * and summary requests made whenever the page comes back into view. ButterKnife fills the view
 * fields in initContentView, and initView and initListener then use them to build adapters and
 * listeners, so binding must happen first. Parcel rows arrive through a ViewModel event and are
 * copied into a list the grid adapter reads directly. Warehouse entries are rebuilt in onResume
 * once the permission call succeeds, and the result is then passed to ViewModel requests.
 * onDestroyView releases the bindings.
 */
package com.prisalin.honeypot.service.main.shop.view;

import android.text.Editable;
import android.text.TextWatcher;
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
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.autoplay.viewpager.CustomerBanner;
import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.adapter.AutoPlayPagerAdapter;
import com.prisalin.honeypot.service.common.entity.HomeViewPagerBean;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.iflyspeech.IflySpeechManage;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseActivity;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.DialogUtils;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.RegexUtil;
import com.prisalin.honeypot.service.common.utils.SharePreUtil;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.widget.listgridview.CustomGridView;
import com.prisalin.honeypot.service.common.widget.listgridview.CustomLineGridView;
import com.prisalin.honeypot.service.main.R;
import com.prisalin.honeypot.service.main.R2;
import com.prisalin.honeypot.service.main.factory.MainViewModelFactory;
import com.prisalin.honeypot.service.main.mainui.view.MainActivity;
import com.prisalin.honeypot.service.main.shop.adapter.ShopWarehouseAdapter;
import com.prisalin.honeypot.service.main.shop.bean.warehouseDataBean;
import com.prisalin.honeypot.service.main.shop.viewmodel.ShopViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.util.EditTextUtil;

public class ShopFragment extends BaseMvvmFragment<ViewDataBinding, ShopViewModel> {

    /**
     * Log tag used by the warehouse grid click handler.
     */
    private static final String THIS_FILE = ShopFragment.class.getSimpleName();
    @BindView(R2.id.main_ll_search_title)
    public LinearLayout mainLlSearchTitle;
    @BindView(R2.id.main_et_search_waiting)
    public EditText mainEtSearchWaiting;
    @BindView(R2.id.main_tv_search_clear)
    TextView mainTvSearchClear;
    @BindView(R2.id.main_iv_search_logo_waiting)
    ImageView mainIvSearchLogoWaiting;
    @BindView(R2.id.main_tv_photo)
    TextView mainTvPhoto;
    @BindView(R2.id.main_tv_speech)
    TextView mainTvSpeech;
    @BindView(R2.id.main_rl_view_pager)
    public RelativeLayout mainRlViewPager;
    @BindView(R2.id.main_ll_input)
    LinearLayout mainLlInput;
    @BindView(R2.id.main_iv_input_logo)
    ImageView mainIvInputLogo;
    @BindView(R2.id.main_ll_output)
    LinearLayout mainLlOutput;
    @BindView(R2.id.main_iv_output_logo)
    ImageView mainIvOutputLogo;
    @BindView(R2.id.main_grid_view_warehouse)
    CustomGridView mainGridViewWarehouse;
    @BindView(R2.id.main_grid_view_parcel)
    CustomLineGridView mainGridViewParcel;
    @BindView(R2.id.main_select_condition)
    public TextView mainSelectCondition;
    @BindView(R2.id.main_iv_select_condition)
    ImageView mainIvSelectCondition;
    @BindView(R2.id.main_ll_select_condition)
    LinearLayout mainLlSelectCondition;
    @BindView(R2.id.banner)
    CustomerBanner banner;

    private AutoPlayPagerAdapter autoPlayPagerAdapter = null;
    /**
     * Held by autoPlayPagerAdapter, which is built from this list in initView.
     */
    private List<HomeViewPagerBean> viewPagerDataList = new ArrayList<>();
    private ShopWarehouseAdapter warehouseAdapter = null;
    private List<Map<String, Object>> warehouseDataList = new ArrayList<>();

    private SimpleAdapter parcelAdapter = null;
    /**
     * Passed by reference to parcelAdapter, so changing this list and then calling
     * notifyDataSetChanged is how the parcel grid refreshes.
     */
    private List<Map<String, Object>> parcelDataList = new ArrayList<>();
    /**
     * Set in initContentView and cleared in onDestroyView so that unbind runs at most once,
     * because a second unbind throws.
     */
    private Unbinder unbinder = null;
    /**
     * While this is true, onResume skips the summary requests, the permission reload and the
     * search-box reset.
     */
    public boolean isItemShow = false;

    @Override
    public Class<ShopViewModel> onBindViewModel() {

        return ShopViewModel.class;
    }

    @Override
    public ShopViewModel createViewModel() {
        return super.createViewModel();
    }


    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {

        // Throws NullPointerException if the fragment has no host activity when the factory is
        // requested.
        return MainViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public void initViewObservable() {

        // Replaces the parcel rows in place instead of swapping the list, because the
        // SimpleAdapter keeps its own reference to parcelDataList.
        mViewModel.getParcelSingleLiveEvent().observe(this, parcels -> {

            if (StringUtils.isNotNull(parcelDataList)) {

                parcelDataList.clear();
                parcelDataList.addAll(parcels);
            }

            if (StringUtils.isNotNull(parcelAdapter)) {
                parcelAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.main_fragment_shop;
    }

    @Override
    public void initContentView(ViewGroup container) {
        // ButterKnife finds ShopFragment_ViewBinding by name and constructs it, which sets every
        // @BindView field and attaches the @OnClick listeners.
        super.initContentView(container);
        //绑定注解
        unbinder = ButterKnife.bind(this, container);
    }

    @Override
    public void initView(View container) {

        // Each bean wraps the index 0, 1 or 2, which gives the banner three pages.
        if (StringUtils.isNotNull(banner)) {

            viewPagerDataList.clear();
            viewPagerDataList.add(new HomeViewPagerBean(0));
            viewPagerDataList.add(new HomeViewPagerBean(1));
            viewPagerDataList.add(new HomeViewPagerBean(2));
            autoPlayPagerAdapter = new AutoPlayPagerAdapter(getContext(), viewPagerDataList);
            banner.setAdapter(autoPlayPagerAdapter);
        }

        // The IMG and TEXT keys of each parcel row map in order onto tv_number and tv_function.
        String[] from = {ParameterManger.IMG, ParameterManger.TEXT};
        int[] to = {R.id.img, R.id.text};
        // Starts empty; the entries are supplied later by refresh in onResume.
        warehouseAdapter = new ShopWarehouseAdapter(getActivity(), new ArrayList<>());
        mainGridViewWarehouse.setAdapter(warehouseAdapter);

        int[] parcelTo = {R.id.tv_number, R.id.tv_function};
        parcelAdapter = new SimpleAdapter(getContext(), parcelDataList, R.layout.common_grid_view_parcel_item, from, parcelTo);
        mainGridViewParcel.setAdapter(parcelAdapter);

        // Constant.isOpen picks the open or closed banner background, the title color and the
        // status bar mode; the cast requires the host to be a BaseActivity.
        if (Constant.isOpen) {
            mainRlViewPager.setBackgroundResource(R.mipmap.common_bg_open);
            mainLlSearchTitle.setBackgroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_prisalin_yellow));
            ((BaseActivity) getActivity()).setStatusBar(true);

        } else {
            mainRlViewPager.setBackgroundResource(R.mipmap.common_bg_close);
            mainLlSearchTitle.setBackgroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_grey));
            ((BaseActivity) getActivity()).setStatusBar(false);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        mainLlInput.setOnClickListener(view ->
                ARouter.getInstance()
                        .build("/warehouse/input/view/InputWarehouseActivity")
                        .navigation());
        //出库
        mainLlOutput.setOnClickListener(view -> ARouter.getInstance()
                .build("/warehouse/output/view/OutputWarehouseActivity")
                .navigation());

        // Returns true only for the search action, which consumes it; other IME actions fall
        // through to default handling. The keyboard is hidden and the action consumed even when
        // the trimmed text is empty, and in that case no search is sent to MainActivity.
        mainEtSearchWaiting.setOnEditorActionListener((v, actionId, event) -> {
            boolean flag = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                EditTextUtil.showKeyboard(getActivity(), mainEtSearchWaiting, false);
                String content = mainEtSearchWaiting.getText().toString().trim();
                String selectWay = mainSelectCondition.getText().toString().trim();
                if (StringUtils.isNotNullAndEmpty(content)) {
                    ((MainActivity) getActivity()).SearchContent(selectWay, content);
                }
                flag = true;
            }
            return flag;
        });

        mainEtSearchWaiting.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the clear button only while text exists, for example "A" shows it and ""
                // hides it; the setText("") in onResume and in the clear click also end here and
                // hide it.
                if (editable.toString().length() > 0) {
                    mainTvSearchClear.setVisibility(View.VISIBLE);
                } else {
                    mainTvSearchClear.setVisibility(View.GONE);
                }
            }
        });

        // Positions follow the order of the entries built in onResume; position 5 exists only when
        // the report permission added a sixth entry.
        mainGridViewWarehouse.setOnItemClickListener((parent, view, position, id) -> {
            Logger.e(THIS_FILE, "position:" + position);
            if (position == 0) {
                ARouter.getInstance().build("/parcel/deliveryfailed/view/DeliveryActivity").navigation();
            } else if (position == 1) {
                //寄件
                ARouter.getInstance()
                        .build("/parcel/send/view/SendParcelActivity")
                        .navigation();
            } else if (position == 2) {
                //移库
                ARouter.getInstance()
                        .build("/warehouse/move/view/MoveWarehouseActivity")
                        .navigation();
            } else if (position == 3) {
                //盘库
                ARouter.getInstance()
                        .build("/warehouse/check/view/CheckWarehouseActivity")
                        .navigation();
            } else if (position == 4) {
                //问题件
                ARouter.getInstance().build("/parcel/problemList/view/ProblemParcelListActivity").navigation();
            } else if (position == 5) {
                //报表
                ARouter.getInstance().build("/parcel/report/view/ReportActivity").navigation();
            }
        });

        // Positions 0, 3, 4 and 5 all open the same input screen and differ only in the parcelType
        // extra; position 1 passes no extra.
        mainGridViewParcel.setOnItemClickListener((parent, view, position, id) -> {

            if (position == 0) {
                ARouter.getInstance().build("/parcel/input/view/InputActivity")
                        .withString("parcelType", "retention").navigation();
            } else if (position == 1) {
                //超时件
                ARouter.getInstance().build("/parcel/overtime/view/OverTimeActivity")
                        .navigation();
            } else if (position == 2) {
                //通知失败件
                ARouter.getInstance().build("/parcel/notification/view/NotificationActivity")
                        .withString("parcelType", "noticeFailed").navigation();
            } else if (position == 3) {
                //已入库
                ARouter.getInstance().build("/parcel/input/view/InputActivity")
                        .withString("parcelType", "input").navigation();
            } else if (position == 4) {
                //在库中
                ARouter.getInstance().build("/parcel/input/view/InputActivity")
                        .withString("parcelType", "stock").navigation();
            } else if (position == 5) {
                ARouter.getInstance().build("/parcel/input/view/InputActivity")
                        .withString("parcelType", "output").navigation();
            }

        });
    }

    @Override
    public void initData() {

        // The persisted condition key is read even without a ViewModel; with no saved value the
        // first entry of Constant.conditions is shown.
        if (StringUtils.isNotNull(mViewModel)) {

            mViewModel.loadViewPagerData();
            mViewModel.loadParcelData();
        }

        mainSelectCondition.setText(SharePreUtil.getString(getContext(), "SELECT_CONDITION", Constant.conditions[0]));
    }


    @Override
    public void onResume() {
        super.onResume();

        if (!isItemShow) {
            //请求本日统计并赋值
            if (StringUtils.isNotNullAndEmpty(Constant.token)) {
                // Runs only when a token is present; the permission success path below calls
                // getStationInfo again.
                mViewModel.getTodayData(this);
                mViewModel.getStationInfo(this);
            }
            //获取权限
            NetWorkUtils.initPermissions(getActivity(), new OnHttpResponseLister() {
                @Override
                public void onSuccess(String response) {

                    // By default there are five entries. With a non-empty permission set that
                    // contains "pay:payInfo:pay", a sixth entry for the report screen is added,
                    // which makes warehouse grid position 5 reachable.
                    int[] iconBg = {R.mipmap.common_delivery_failed, R.mipmap.common_send_parcel, R.mipmap.common_move, R.mipmap.common_check_parcel, R.mipmap.common_problem_parcel};
                    String[] names = {"签收失败", "寄件", "移库", "盘库", "问题件"};

                    if (Constant.permissions.size() > 0 && Constant.permissions.contains("pay:payInfo:pay")) {
                        iconBg = new int[]{R.mipmap.common_delivery_failed, R.mipmap.common_send_parcel, R.mipmap.common_move,
                                R.mipmap.common_check_parcel, R.mipmap.common_problem_parcel, R.mipmap.common_many_parcel};
                        names = new String[]{"签收失败", "寄件", "移库", "盘库", "问题件", "报表"};
                    }
                    List<warehouseDataBean> data = new ArrayList<>();
                    // names is indexed by iconBg's length, so both arrays must always have the same
                    // size.
                    for (int i = 0; i < iconBg.length; i++) {
                        warehouseDataBean warehouseData = new warehouseDataBean();
                        warehouseData.setName(names[i]);
                        warehouseData.setResId(iconBg[i]);
                        data.add(warehouseData);
                    }
                    // The ViewModel calls below receive warehouseAdapter after this refresh, so
                    // they work on an adapter that already holds the new entries.
                    warehouseAdapter.refresh(data);

                    mViewModel.getStationInfo(ShopFragment.this);
                    mViewModel.getStorageFailList(ShopFragment.this, warehouseAdapter);
                    mViewModel.getProblemParcelCount(getContext(), warehouseAdapter);
                }

                @Override
                public void onError(String error) {

                }
            });

            // Clears the previous query each time the page resumes, which also hides the clear
            // button through the TextWatcher.
            mainEtSearchWaiting.setText("");
        }
    }

    /**
     * 显示选项对话框
     */
    public void showItemDialog(final String title, final String[] names, int requestCode) {
        // An empty option array shows a toast and opens nothing.
        if (names.length == 0) {
            ToastUtil.showShort(getActivity(), "请求数据为空，请检查网络");
            return;
        }
        // The request is started from the activity, so the chosen option comes back to the
        // activity's onActivityResult with requestCode, not to this fragment.
        getActivity().startActivityForResult(BottomMenuWindow.createIntent(getActivity(), names)
                .putExtra("INTENT_TITLE", title), requestCode);
    }


    @Override
    public void onDestroyView() {
        // Unbinding before super clears the view fields and listeners; nulling the Unbinder
        // prevents a second unbind, which would throw IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @OnClick({R2.id.main_tv_photo, R2.id.main_tv_speech, R2.id.main_select_condition,
            R2.id.main_iv_select_condition, R2.id.main_ll_select_condition, R2.id.main_tv_search_clear})
    public void onViewClicked(View v) {
        // A click that AntiShake reports as too close to the previous one is ignored, on top of
        // ButterKnife's own debouncing.
        if (AntiShake.getInstance().check()) {
            return;
        }

        int id = v.getId();
        // The scan result is delivered to the host activity under SCAN_PARCEL_NUM_CODE.
        if (id == R.id.main_tv_photo) {
            //扫描
            ARouter.getInstance().build("/main/scan/QrScanActivity")
                    .navigation(getActivity(), ParameterManger.SCAN_PARCEL_NUM_CODE);

        } else if (id == R.id.main_tv_speech) {
            // The listener is registered before the dialog is shown. The recognised text goes
            // through RegexUtil.spiltKuoHao, is placed in the search box and is searched at once
            // with the current condition, as long as it is not empty.
            IflySpeechManage.setIflySpeechListener(getActivity(), result -> {
                mainEtSearchWaiting.setText(RegexUtil.spiltKuoHao(result));
                String content = RegexUtil.spiltKuoHao(result);
                String selectWay = mainSelectCondition.getText().toString().trim();
                if (StringUtils.isNotNullAndEmpty(content)) {
                    ((MainActivity) getActivity()).SearchContent(selectWay, content);
                }
            });
            DialogUtils.createIflySpeechDialog(getActivity(), "语音正在识别...");

        } else if (id == R.id.main_select_condition ||
                id == R.id.main_iv_select_condition ||
                id == R.id.main_ll_select_condition) {
            //弹出选择列表
            showItemDialog("选择查询条件", Constant.conditions, ParameterManger.SELECT_CONDITION);
        } else if (id == R.id.main_tv_search_clear) {
            mainEtSearchWaiting.setText("");
        }
    }


}

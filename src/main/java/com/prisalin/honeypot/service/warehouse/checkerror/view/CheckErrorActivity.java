/*
 * Shows the stock-check exception list for the warehouse and lets the user narrow it by shelf,
 * shelf layer, handling state, exception state, company, date ranges and a pickup
 * code/phone/number search, then submit the ticked rows in bulk. Each filter choice is kept in a
 * string field of the activity. A change writes its field and then calls searchMessage, which
 * reads the search box and asks CheckErrorViewModel to reload the first page with every field.
 * Pull-to-load-more sends the same fields with the load-more flag set. The adapter and the
 * select-all checkbox share the isNotice flag, so a checkbox change made by code is not pushed
 * back to every row.
 */
package com.prisalin.honeypot.service.warehouse.checkerror.view;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.entity.check.error.CheckErrorListResp;
import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.common.entity.filter.screenBean;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.widget.popupwindow.PopWindowUtil;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.R2;
import com.prisalin.honeypot.service.warehouse.checkerror.adapter.CheckErrorAdapter;
import com.prisalin.honeypot.service.warehouse.checkerror.viewmodel.CheckErrorViewModel;
import com.prisalin.honeypot.service.warehouse.factory.WarehouseViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.FilterCheckErrorPopupWindow;
import zuo.biao.library.util.EditTextUtil;

/**
 * 盘库异常件界面
 */
public class CheckErrorActivity extends BaseMvvmActivity<ViewDataBinding, CheckErrorViewModel> {

    private static final String THIS_FILE = "CheckErrorActivity";

    /**
     * Each view field is assigned by CheckErrorActivity_ViewBinding and set back to null by its
     * unbind. That is why none of these fields can be private.
     */
    @BindView(R2.id.warehouse_btn_multi)
    TextView warehouseBtnMulti;
    @BindView(R2.id.warehouse_cb_choice_all)
    CheckBox warehouseCbChoiceAll;
    @BindView(R2.id.warehouse_tv_choice_all)
    TextView warehouseTvChoiceAll;
    @BindView(R2.id.warehouse_ll_bottom)
    public LinearLayout warehouseLlBottom;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.parcel_iv_many_empty_hint)
    public ImageView parcelIvManyEmptyHint;
    @BindView(R2.id.main)
    View main;
    @BindView(R2.id.main_tv_shelf)
    TextView mainTvShelf;
    @BindView(R2.id.main_tv_storey)
    TextView mainTvStorey;
    @BindView(R2.id.main_tv_is_check)
    TextView mainTvIsCheck;
    @BindView(R2.id.main_tv_status)
    TextView mainTvStatus;
    @BindView(R2.id.main_rl_filtrate)
    RelativeLayout mainRlFiltrate;
    @BindView(R2.id.main_et_search_waiting)
    EditText mainEtSearchWaiting;

    /**
     * Created in initView and handed to every list query. initListener calls methods on it, so
     * initView must have run first.
     */
    private CheckErrorAdapter adapter;//适配器

    private String expressNumber = "";//********无用条件********
    /**
     * Dictionary value of the chosen company, or empty for all companies. It is set only from the
     * filter popup callback.
     */
    private String expressCompany = "";//快递公司
    private String addressee = "";//********无用条件********
    private String addresseePhone = "";//********无用条件********
    /**
     * Trimmed text of the search box. It is refreshed by searchMessage, not by typing, so it holds
     * the text from the last searchMessage call.
     */
    private String phoneCodeBill = "";//取件码、手机号、单号
    private String pickUpCode = "";//********无用条件********
    /**
     * Exception-state filter, holding empty, "-1" or "-2" as chosen in the status popup.
     */
    private String status = "";//********盘点状态********
    /**
     * Dictionary values taken from Constant.shelveList and Constant.layerList. An empty string
     * means no shelf or layer filter.
     */
    private String shelf = "";//货架号
    private String storey = "";//货架层
    /**
     * Starts as "N", so the first load in onResume already asks for "N" items only. The
     * handling-state popup later sets "Y", "N" or empty.
     */
    private String isCheck = "N";//处理状态
    /**
     * Date bounds carrying the time suffix added in the filter popup callback. Empty strings leave
     * that bound open.
     */
    private String createBeginTime = "";
    private String createEndTime = "";
    private String updateBeginTime = "";
    private String updateEndTime = "";

    private FilterCheckErrorPopupWindow popupWindow;
    /**
     * False only for the one checkbox change made by the adapter's change listener. The checkbox
     * listener resets it to true after skipping that change.
     */
    private boolean isNotice = true;//全选框变化时是否通知适配器

    @Override
    public Class<CheckErrorViewModel> onBindViewModel() {
        return CheckErrorViewModel.class;
    }

    @Override
    public CheckErrorViewModel createViewModel() {
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        //使用带参构造获取viewModel
        return WarehouseViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.warehouse_activity_check_error;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initContentView() {
        super.initContentView();
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        initRecyclerView();
        // The list starts empty; rows arrive through the view model, which receives this adapter
        // in every query.
        adapter = new CheckErrorAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        //初始化快递公司
        NetWorkUtils.initExpressCompany(this);
        mainEtSearchWaiting.setHint("请输入取件码/手机号/单号");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the screen comes to the foreground with the current filters.
        // It does not reread the search box.
        getCheckExceptionList();
    }

    public void getCheckExceptionList() {
        // Passes false as the second argument, the same as a refresh. Only the load-more listener
        // passes true.
        mViewModel.getCheckExceptionList(this, false, adapter, expressNumber, addresseePhone, addressee, status, pickUpCode, expressCompany, shelf, storey, isCheck, createBeginTime, createEndTime, updateBeginTime, updateEndTime, phoneCodeBill);
    }

    @Override
    public void initListener() {
        // Pull to refresh rereads the search box and reloads from the first page.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            //复用查询方法
            searchMessage(true);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            //加载更多：只更新搜索内容，不刷新列表，再加载下一页
            searchMessage(false);
            // searchMessage(false) only copies the search text into phoneCodeBill, so this page
            // request uses the text now in the box.
            mViewModel.getCheckExceptionList(this, true, adapter, expressNumber, addresseePhone, addressee, status, pickUpCode, expressCompany, shelf, storey, isCheck, createBeginTime, createEndTime, updateBeginTime, updateEndTime, phoneCodeBill);
        });

        //全选点击框添加选中监听
        warehouseCbChoiceAll.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            //这里指代码操作下列表时不触发点击事件
            if (isNotice) {
                // A select-all change made by the user ticks or clears every row through the
                // adapter.
                adapter.checkBoxChecked(isChecked);
            } else {
                // Skips the single change made by the adapter listener below and rearms the flag,
                // so rows the user left ticked stay ticked.
                isNotice = true;
            }
        });

        //取件码搜索监听
        mainEtSearchWaiting.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Only the keyboard's search action is handled: it hides the keyboard and runs a full
            // search.
            boolean boo = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                EditTextUtil.showKeyboard(this, mainEtSearchWaiting, false);
                boo = true;

                searchMessage(true);
            }
            // Returning true consumes the search action. Any other action returns false and keeps
            // its default handling.
            return boo;
        });

        //判断是否取消全选
        adapter.setChangeLister(() -> {
            // When a row changes while select-all is ticked, the box is cleared quietly. isNotice
            // is dropped first so the checkbox listener does not clear every row.
            if (warehouseCbChoiceAll.isChecked()) {
                isNotice = false;
                warehouseCbChoiceAll.setChecked(false);
            }
        });
    }


    //初始化列表
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Vertical layout manager, so rows stack top to bottom.
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
    }

    @OnClick({R2.id.me_back, R2.id.warehouse_btn_multi, R2.id.main_rl_shelf, R2.id.main_rl_storey,
              R2.id.main_rl_is_check, R2.id.main_rl_status, R2.id.main_rl_filtrate})
    public void onViewClicked(View v) {
        // When AntiShake.check() returns true, the click is dropped before any branch runs.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = v.getId();

        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.warehouse_btn_multi) {//************多选确认按钮 start************
            // Nothing happens unless the dialog reports isOk.
            new AlertDialog(this, "小蜜提醒", "确定提交？", true, 0, (which, isOk) -> {
                if (isOk) {
                    //获取选中项内容
                    List<String> list = new ArrayList<>();
                    // Collects the express numbers of rows whose isCheckBox flag is set. With none
                    // ticked, the user gets a toast and nothing is sent.
                    for (CheckErrorListResp.CheckErrorListBean bean : adapter.getList()) {
                        if (bean.isCheckBox()) {
                            list.add(bean.getExpressNumber());
                        }
                    }
                    if (list.size() == 0) {
                        ToastUtil.showShort(this, "无选中内容");
                    } else {
                        //批量处理
                        mViewModel.handleExceptionButton(this, list, false);
                    }
                }
            }).show();
        } else if (id == R.id.main_rl_shelf) {//************货架号筛选 start************
            // Index 0 is the "请选择" placeholder, so popup position p maps to Constant.shelveList
            // entry p - 1. For example, position 3 takes entry 2.
            List<String> shelfNameList = new ArrayList<>();
            shelfNameList.add("请选择");
            for (ExpressCompanyResp.ExpressMessage messagelBean : Constant.shelveList) {
                shelfNameList.add(messagelBean.getDictLabel());
            }
            PopWindowUtil.init(this, v, recyclerView, shelfNameList, new PopWindowUtil.PopWindowListener() {
                @Override
                public void popWindowValue(int position, String value) {
                    mainTvShelf.setText(value);
                    // Picking the placeholder clears the filter and restores the "货架号" label over
                    // the text set just above.
                    if (position == 0) {
                        shelf = "";
                        mainTvShelf.setText("货架号");
                    } else {
                        //首项为"请选择"，下标偏移量为1
                        shelf = Constant.shelveList.get(position - 1).getDictValue();
                    }
                    searchMessage(true);
                }

                @Override
                public void dismiss() {

                }
            });
        } else if (id == R.id.main_rl_storey) {//************货架层筛选 start************
            // Built the same way as the shelf list, from Constant.layerList, with the placeholder
            // at index 0.
            List<String> storeyNameList = new ArrayList<>();
            storeyNameList.add("请选择");
            for (ExpressCompanyResp.ExpressMessage layerBean : Constant.layerList) {
                storeyNameList.add(layerBean.getDictLabel());
            }
            PopWindowUtil.init(this, v, recyclerView, storeyNameList, new PopWindowUtil.PopWindowListener() {
                @Override
                public void popWindowValue(int position, String value) {
                    mainTvStorey.setText(value);
                    // The placeholder clears the layer filter and restores the "货架层" label.
                    if (position == 0) {
                        mainTvStorey.setText("货架层");
                        storey = "";
                    } else {
                        //首项为"请选择"，下标偏移量为1
                        storey = Constant.layerList.get(position - 1).getDictValue();
                    }
                    searchMessage(true);
                }

                @Override
                public void dismiss() {

                }
            });
        } else if (id == R.id.main_rl_is_check) {//************处理状态筛选 start************
            // Positions map as 0 = no filter, 1 = "Y", 2 = "N".
            List<String> handleStateList = new ArrayList<>();
            handleStateList.add("请选择");
            handleStateList.add("已处理");
            handleStateList.add("未处理");
            PopWindowUtil.init(this, v, recyclerView, handleStateList, new PopWindowUtil.PopWindowListener() {
                @Override
                public void popWindowValue(int position, String value) {
                    mainTvIsCheck.setText(value);
                    // Only position 0 touches the bottom bar, making it visible. Positions 1 and 2
                    // leave its visibility as it is.
                    if (position == 0) {
                        mainTvIsCheck.setText("处理状态");
                        isCheck = "";
                        warehouseLlBottom.setVisibility(View.VISIBLE);
                    } else if (position == 1) {
                        isCheck = "Y";
                    } else if (position == 2) {
                        isCheck = "N";
                    }
                    searchMessage(true);
                }

                @Override
                public void dismiss() {

                }
            });
        } else if (id == R.id.main_rl_status) {//************异常状态筛选 start************
            List<String> checkStatusList = new ArrayList<>();
            checkStatusList.add("请选择");
            checkStatusList.add("无包裹信息");
            checkStatusList.add("货架错误");
            PopWindowUtil.init(this, v, recyclerView, checkStatusList, new PopWindowUtil.PopWindowListener() {
                @Override
                public void popWindowValue(int position, String value) {
                    mainTvStatus.setText(value);
                    // Position 1 sends "-1". The else branch covers position 2 and sends "-2";
                    // position 0 clears the filter and restores the "盘库状态" label.
                    if (position == 0) {
                        status = "";
                        mainTvStatus.setText("盘库状态");
                    } else if (position == 1) {
                        status = "-1";
                    } else {
                        status = "-2";
                    }
                    searchMessage(true);
                }

                @Override
                public void dismiss() {

                }
            });
        } else if (id == R.id.main_rl_filtrate) {//************筛选 start************
            // Builds the company list from the current expressCompany and passes the current date
            // bounds, so the popup opens with the earlier choices.
            ArrayList<screenBean> list = mViewModel.initScreenList(expressCompany);
            popupWindow = new FilterCheckErrorPopupWindow(this, list, createBeginTime, createEndTime, updateBeginTime, updateEndTime, new FilterCheckErrorPopupWindow.FilterPopupWindowListener() {
                @Override
                public void filterPopupWindowValue(String companyLabel, String companyDicValue, String createTimeBegin, String createTimeEnd, String handleTimeBegin, String handleTimeEnd) {
                    // A label of "全部" or an empty label means no company filter. Otherwise the
                    // dictionary value is used.
                    if (companyLabel.equals("全部") || companyLabel.equals("")) {
                        expressCompany = "";
                    } else {
                        expressCompany = companyDicValue;
                    }
                    // Each date is widened to a whole day: a begin date gets " 00:00:00" and an
                    // end date gets " 23:59:59". Choosing the same day for both bounds therefore
                    // covers that entire day, and an empty date leaves its bound empty.
                    if (createTimeBegin.equals("")) {
                        createBeginTime = "";
                    } else {
                        createBeginTime = createTimeBegin + " 00:00:00";
                    }

                    if (createTimeEnd.equals("")) {
                        createEndTime = "";

                    } else {
                        createEndTime = createTimeEnd + " 23:59:59";
                    }

                    if (handleTimeBegin.equals("")) {
                        updateBeginTime = "";

                    } else {
                        updateBeginTime = handleTimeBegin + " 00:00:00";
                    }

                    if (handleTimeEnd.equals("")) {
                        updateEndTime = "";

                    } else {
                        updateEndTime = handleTimeEnd + " 23:59:59";
                    }

                    searchMessage(true);
                }

                @Override
                public void dismiss() {

                }
            });
            // The popup is anchored to the root view bound as main.
            popupWindow.showFilterPopup(main);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //读取搜索内容，isRefresh为true时重新查询列表
    private void searchMessage(boolean isRefresh) {
        // Copies the trimmed search text so any later query, including load-more, sends it.
        phoneCodeBill = mainEtSearchWaiting.getText().toString().trim();
        // Only a refresh queries, and it always asks for the first page.
        if (isRefresh) {
            mViewModel.getCheckExceptionList(this, false, adapter, expressNumber, addresseePhone, addressee, status, pickUpCode, expressCompany, shelf, storey, isCheck, createBeginTime, createEndTime, updateBeginTime, updateEndTime, phoneCodeBill);
        }
    }
}

/*
 * Shows a pageable parcel list with keyword search and several filter menus, and keeps the current
 * filter values in string fields. The dropdown popups, the full filter popup, voice input,
 * pull-to-refresh and the adapter's reload callback all end in searchParcelMessage(boolean,
 * String, String). That method turns the chosen condition label and search text into one keyword
 * field, joins shelf and layer into prefixShelves, and on refresh passes every filter field to
 * ParcelViewModel.getParcelList. The four-argument overload only stores isMain, condition and
 * searchContent, which initData and onStart replay while isMain is true; onResume sets isMain back
 * to false. Views bound in initContentView are used by every later init and listener method.
 */
package com.prisalin.honeypot.service.main.parcel.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.common.entity.filter.screenBean;
import com.prisalin.honeypot.service.common.entity.operateset.OperateSetResp;
import com.prisalin.honeypot.service.common.eventbus.EventCode;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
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
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.widget.popupwindow.PopWindowUtil;
import com.prisalin.honeypot.service.main.R;
import com.prisalin.honeypot.service.main.R2;
import com.prisalin.honeypot.service.main.factory.MainViewModelFactory;
import com.prisalin.honeypot.service.main.parcel.viewmodel.ParcelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.ui.FilterFullPopupWindow;
import zuo.biao.library.ui.ParcelAdapter;
import zuo.biao.library.util.EditTextUtil;

public class ParcelFragment extends BaseMvvmFragment<ViewDataBinding, ParcelViewModel> {
    private static final String THIS_FILE = "ParcelFragment";
    /**
     * Created empty in initView; getParcelList receives it on every query, and its reload callback
     * triggers a fresh search.
     */
    ParcelAdapter parcelAdapter;
    //关键字查询
    private String phoneCodeBill = "";
    private String expressNumber = "";
    /**
     * Holds the code chosen in the filter popup, not its display name; empty means no company
     * filter.
     */
    private String expressCompany = "";
    private String addressee = "";                                       //收件人
    private String addresseePhone = "";                                   //收件人电话
    private String noticeStatus = "";                                     //通知状态
    private String pickUpCode = "";                                       //取件码
    private String expressStatus = "";                              //运单状态
    private String stayStatus = "";                               //滞留状态
    /**
     * Public and kept in full "date time" form: the filter popup callback appends " 00:00:00" to a
     * chosen start day and " 23:59:59" to an end day, so the query covers both whole days.
     */
    public String  beginTime = "";                                    //开始时间
    public String  endTime   = "";                                    //结束时间
    private String shelf = "";                               //货架号
    private String layer = "";                               //货架层
    /**
     * Always rebuilt as shelf followed by layer in searchParcelMessage, so assigning it directly
     * has no effect on the next search.
     */
    private String prefixShelves = "";                                 //前缀货架位

    /**
     * Set to true by showItemDialog; while it stays true, onResume skips the station-info request.
     */
    public boolean                 isItemShow    = false;   //解决跳转下拉菜单时候刷新快递数据问题
    @BindView(R2.id.main_tv_layer)
    TextView                       mainTvLayer;
    @BindView(R2.id.main_ll_layer)
    LinearLayout                   mainLlLayer;
    @BindView(R2.id.main_tv_shelf)
    TextView                       mainTvShelf;
    @BindView(R2.id.main_ll_shelf)
    LinearLayout                   mainLlShelf;
    @BindView(R2.id.main_tv_express)
    TextView                       mainTvExpress;
    @BindView(R2.id.main_ll_express)
    LinearLayout                   mainLlExpress;
    @BindView(R2.id.main_tv_notification)
    TextView                       mainTvNotification;
    @BindView(R2.id.main_ll_notification)
    LinearLayout                   mainLlNotification;
    @BindView(R2.id.main_tv_retention)
    TextView                       mainTvRetention;
    @BindView(R2.id.main_ll_retention)
    LinearLayout                   mainLlRetention;
    @BindView(R2.id.main)
    View                           main;
    @BindView(R2.id.recyclerView)
    public RecyclerView            recyclerView;
    @BindView(R2.id.main_ll_search_title)
    public LinearLayout            mainLlSearchTitle;
    @BindView(R2.id.main_et_search_waiting)
    EditText                       mainEtSearchWaiting;
    @BindView(R2.id.main_tv_search_clear)
    TextView                       mainTvSearchClear;
    /**
     * Together with condition and searchContent, written by the four-argument searchParcelMessage;
     * when true, initData searches with the stored values instead of loading the unfiltered list.
     */
    private boolean                isMain        = false;
    private String                 condition     = "";
    private String                 searchContent = "";
    @BindView(R2.id.refreshLayout)
    public  SmartRefreshLayout     refreshLayout;
    @BindView(R2.id.parcel_iv_many_empty_hint)
    public ImageView parcelIvManyEmptyHint;
    @BindView(R2.id.main_ll_select_condition)
    LinearLayout         mainLlSelectCondition;
    @BindView(R2.id.main_select_condition)
    public TextView                 mainSelectCondition;
    @BindView(R2.id.main_iv_select_condition)
    ImageView                       mainIvSelectCondition;
    @BindView(R2.id.main_rl_filtrate)
    RelativeLayout                  mainRlFiltrate;
    private FilterFullPopupWindow popupWindow;
    /**
     * Pick-up code mode read from the operate settings in onStart; it decides whether the
     * shelf-layer menu is shown.
     */
    private String                pickUpMode            = "";
    /**
     * Each default label is the text a menu shows when nothing is chosen, and showPopWindowItem
     * also compares against it to tell which filter field a selection belongs to, so these five
     * strings must stay distinct.
     */
    private String                defaultShelfTxt       = "货架号";
    private String                defaultLayerTxt       = "货架层";
    private String                defaultInformStatusTxt = "通知状态";
    private String                defaultExpressStatusTxt = "运单状态";
    private String                defaultRetentionStatusTxt = "滞留状态";


    @Override
    public Class<ParcelViewModel> onBindViewModel() {
        return ParcelViewModel.class;
    }

    @Override
    public ParcelViewModel createViewModel() {
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // requireNonNull throws if the fragment is not attached to an activity when the factory is
        // requested.
        return MainViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.main_fragment_parcel;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initContentView(ViewGroup container) {
        super.initContentView(container);
        // Binds the annotated fields and click handlers to views inside the given container; the
        // fields stay null until this runs.
        ButterKnife.bind(this,container);
    }

    @Override
    public void initView(View view) {
        initRecyclerView();
        // The adapter starts with an empty list; the view model fills it when getParcelList
        // returns.
        parcelAdapter = new ParcelAdapter(getActivity(), new ArrayList());         //adapter
        recyclerView.setAdapter(parcelAdapter);
        //设置标题栏
        if (Constant.isOpen) {
            mainLlSearchTitle.setBackgroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_prisalin_yellow));
            ((BaseActivity) getActivity()).setStatusBar(true);
        }else {
            mainLlSearchTitle.setBackgroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_grey));
            ((BaseActivity) getActivity()).setStatusBar(false);
        }

    }

    @Override
    public void initData() {

        // Dictionary lists for the menus (companies, parcel, notice and retention status, notice
        // type) load only when a token exists; without one the menus open with whatever Constant
        // already holds.
        if (StringUtils.isNotNullAndEmpty(Constant.token)) {
            //初始化快递全部状态
            NetWorkUtils.initExpressCompany(getActivity());
            //初始化快件状态
            NetWorkUtils.initExpressStatus(getActivity());
            //初始化通知状态
            NetWorkUtils.initInformStatus(getActivity());
            //初始化滞留状态
            NetWorkUtils.initRetentionStatus(getActivity());
            //初始化货架
            NetWorkUtils.initSysNoticeType(getActivity());
        }
        //初始化数据
        expressNumber = "";
        // All filter fields are cleared before the first query, so returning to this screen
        // through initData drops any earlier menu or popup selection.
        expressCompany = "";
        addressee = "";
        addresseePhone = "";
        noticeStatus = "";
        pickUpCode = "";
        expressStatus = "";
        stayStatus = "";
        beginTime = "";
        endTime = "";
        phoneCodeBill = "";
        shelf = "";
        layer = "";
        prefixShelves = "";
        //默认展示全部数据
        if (!isMain) {
            // Without a stored search, the box is emptied and the full list is requested with
            // every filter empty and isRefresh false.
            mainEtSearchWaiting.setText("");
            /**查询ParcelBean**/
            mViewModel.getParcelList(this, false, parcelAdapter, expressNumber, expressCompany, addressee, addresseePhone, noticeStatus, pickUpCode, expressStatus, stayStatus, beginTime, endTime, phoneCodeBill, prefixShelves);
        } else {
            // With a stored search, the stored condition and text are replayed as a refresh.
            searchParcelMessage(true,condition, searchContent);
        }
        // Restores the last condition label saved under "SELECT_CONDITION", falling back to the
        // first entry of Constant.conditions.
        String selectCondition = SharePreUtil.getString(getContext(), "SELECT_CONDITION", Constant.conditions[0]);
        mainSelectCondition.setText(selectCondition);


    }

    @Override
    public void initListener() {
        // Pull-to-refresh re-reads the visible condition label and search text each time, so edits
        // not yet submitted with the keyboard are included.
        refreshLayout.setOnRefreshListener(refreshLayout ->
                searchParcelMessage(true,mainSelectCondition.getText().toString().trim(), mainEtSearchWaiting.getText().toString().trim()));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Called with isRefresh false, this only rebuilds the keyword fields and prefixShelves
            // from the current text; the next line then loads the next page with those values.
            searchParcelMessage(false,mainSelectCondition.getText().toString().trim(), mainEtSearchWaiting.getText().toString().trim());
            /**查询ParcelBean**/
            mViewModel.getParcelList(this, true, parcelAdapter, expressNumber, expressCompany, addressee, addresseePhone, noticeStatus, pickUpCode, expressStatus, stayStatus, beginTime, endTime, phoneCodeBill, prefixShelves);
        });
        /*键盘点击搜索*/
        mainEtSearchWaiting.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed; other editor actions return false and
            // keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                EditTextUtil.showKeyboard(getActivity(), mainEtSearchWaiting, false);
                searchParcelMessage(true,mainSelectCondition.getText().toString().trim(), mainEtSearchWaiting.getText().toString().trim());
                return true;
            }
            return false;
        });
        mainEtSearchWaiting.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the box holds at least one character.
                if (s.toString().length() > 0) {
                    mainTvSearchClear.setVisibility(View.VISIBLE);
                } else {
                    mainTvSearchClear.setVisibility(View.GONE);
                }
            }
        });
        // Reload requests from the adapter restart the list from the first page using the current
        // condition and text.
        parcelAdapter.setOnReLoadLister(() -> searchParcelMessage(true, mainSelectCondition.getText().toString().trim(), mainEtSearchWaiting.getText().toString().trim()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start: without a stored search the box is emptied, otherwise the stored
        // text and condition label are put back.
        if (!isMain) {
            //默认展示全部数据
            mainEtSearchWaiting.setText("");
        } else {
            mainEtSearchWaiting.setText(searchContent);
            mainSelectCondition.setText(condition);
        }
        NetWorkUtils.initOperateSet(getActivity(), new OnHttpResponseLister() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                // The response is parsed as OperateSetResp, and getData is called on the result
                // without a null check.
                OperateSetResp operateSetResp = gson.fromJson(data, OperateSetResp.class);
                //取件码形式
                pickUpMode = operateSetResp.getData().getPickUpCodeMode();
                // "week" and "month" show the shelf-layer menu; "week-four", "month-three" and
                // "month-four" hide it; any other value leaves its visibility as it was.
                if("week".equals(pickUpMode)){
                    mainLlLayer.setVisibility(View.VISIBLE);
                }else if("month".equals(pickUpMode)){
                    mainLlLayer.setVisibility(View.VISIBLE);
                }else if("week-four".equals(pickUpMode)){
                    mainLlLayer.setVisibility(View.GONE);
                }else if("month-three".equals(pickUpMode)){
                    mainLlLayer.setVisibility(View.GONE);
                }else if("month-four".equals(pickUpMode)){
                    mainLlLayer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showShort(getActivity(), message);
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag here means a stored search is replayed only by initData or onStart
        // calls that come before the next resume.
        isMain = false;
        // 基站数据初始化
        if (!isItemShow && StringUtils.isNotNullAndEmpty(Constant.token)) {
            mViewModel.getStationInfo(this);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        // Only EVENT_PARCEL_LIST_REFRESH is handled; it reloads the first page with the current
        // condition and text.
        if (EventCode.EVENT_PARCEL_LIST_REFRESH == eventMessage.getCode()) {
            searchParcelMessage(true,mainSelectCondition.getText().toString().trim(), mainEtSearchWaiting.getText().toString().trim());
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Orientation is set after the manager is attached; VERTICAL is also LinearLayoutManager's
        // default.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }
    /**
     * 工具类以实现PopuWindow显示
     */
    private void showPopWindowItem(final View v, final List<ExpressCompanyResp.ExpressMessage> expressMessageList, final TextView tv, String defaultTxt) {
        // Index 0 is always "请选择", which resets the filter; for the retention menu index 1 is
        // "全部", so the data rows start at index 2 there and at index 1 in every other menu.
        List<String> itemList = new ArrayList<>();
        itemList.add("请选择");
        if(defaultTxt.equals(defaultRetentionStatusTxt)){
            itemList.add("全部");
        }
        for (ExpressCompanyResp.ExpressMessage expressMessage : expressMessageList) {
            itemList.add(expressMessage.getDictLabel());
        }
        PopWindowUtil.PopWindowListener listener = new PopWindowUtil.PopWindowListener() {
            @Override
            public void popWindowValue(int position, String value) {
                // Choosing the first entry puts the default label back and clears the matching
                // field, found by comparing defaultTxt with each default label.
                if (position == 0) {
                    tv.setText(defaultTxt);
                    if(defaultTxt.equals(defaultExpressStatusTxt)){
                        expressStatus = "";
                    }else if(defaultTxt.equals(defaultInformStatusTxt)){
                        noticeStatus = "";
                    }else if(defaultTxt.equals(defaultLayerTxt)){
                        layer = "";
                    }else if(defaultTxt.equals(defaultShelfTxt)){
                        shelf = "";
                    }else if (defaultTxt.equals((defaultRetentionStatusTxt))){
                        stayStatus = "";
                    }

                } else {
                    tv.setText(value);
                    if(defaultTxt.equals(defaultExpressStatusTxt)){
                        // The list index is the popup position minus one to skip "请选择"; with three
                        // items, position 2 reads item 1.
                        expressStatus = expressMessageList.get(position - 1).getDictValue();
                    }else if(defaultTxt.equals(defaultInformStatusTxt)){
                        noticeStatus = expressMessageList.get(position - 1).getDictValue();
                    }else if(defaultTxt.equals(defaultLayerTxt)){
                        layer = expressMessageList.get(position - 1).getDictValue();
                    }else if(defaultTxt.equals(defaultShelfTxt)){
                        shelf = expressMessageList.get(position - 1).getDictValue();
                    }else if(defaultTxt.equals(defaultRetentionStatusTxt)){
                        //第二项为“全部”，其后才是列表数据
                if(position == 1){
                    // "全部" maps to stayStatus "0"; later rows shift by two, so with three items,
                    // position 4 reads item 2.
                    stayStatus = "0";
                }else {
                    stayStatus = expressMessageList.get(position - 2).getDictValue();
                }
                    }
                }
                // Every selection, including a reset, runs a first-page search with the current
                // condition and text.
                String textCondition = mainSelectCondition.getText().toString().trim();
                String searchText = mainEtSearchWaiting.getText().toString().trim();
                ParcelFragment.this.searchParcelMessage(true,textCondition, searchText);

            }

            @Override
            public void dismiss() {

            }
        };
        // The popup is built from the display labels alone; values are found again from the list
        // through the position in the callback above.
        PopWindowUtil.init(getActivity(), v, recyclerView, itemList, listener);
    }

    @OnClick({R2.id.main_ll_express, R2.id.main_ll_notification, R2.id.main_ll_retention, R2.id.main_ll_shelf, R2.id.main_ll_layer, R2.id.main_rl_filtrate, R2.id.main_tv_speech, R2.id.main_tv_photo, R2.id.main_select_condition, R2.id.main_iv_select_condition,
            R2.id.main_ll_select_condition, R2.id.main_tv_search_clear})
    public void onViewClicked(View view) {
        // A true result from AntiShake's check drops the click entirely.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        //下拉菜单
        if (id == R.id.main_ll_express) {                      //运单状态
            // Each menu gets its own Constant list, target label and default label; the default
            // label is how the shared callback knows which field to update.
            showPopWindowItem(view, Constant.expressStatusList, mainTvExpress, defaultExpressStatusTxt);
        } else if (id == R.id.main_ll_shelf) {                      //货架号
            showPopWindowItem(view, Constant.shelveList, mainTvShelf, defaultShelfTxt);
        } else if (id == R.id.main_ll_layer) {                      //货架层
            showPopWindowItem(view, Constant.layerList, mainTvLayer,defaultLayerTxt);
        } else if (id == R.id.main_ll_notification) {                     //通知状态
            showPopWindowItem(view, Constant.informStatusList, mainTvNotification, defaultInformStatusTxt);
        } else if (id == R.id.main_ll_retention) {                  //滞留状态
            showPopWindowItem(view, Constant.retentionStatusList, mainTvRetention, defaultRetentionStatusTxt);
        } else if (id == R.id.main_rl_filtrate) {                 //筛选编辑
                //筛选时，快递种类code必须和下拉种类name一样来查询接口
                ArrayList<screenBean> expressTypeBeans = mViewModel.initScreenList(expressCompany);
                //查询popupWindow
                popupWindow = new FilterFullPopupWindow(getActivity(),
                        expressTypeBeans, beginTime, endTime, "入库时间",
                        new FilterFullPopupWindow.FilterPopupWindowListener() {
                            @Override
                            public void filterPopupWindowValue(String selectName, String selectCode, String startTime, String endTime) {
                                // A name of "全部" or an empty name clears the company filter; any
                                // other name stores its code, not the name.
                                if (!selectName.equals("全部") && !selectName.equals("")) {
                                    expressCompany = selectCode;
                                }else{
                                    expressCompany = "";
                                }
                                if (startTime.equals("")) {
                                    beginTime = "";
                                } else {
                                    beginTime = startTime + " 00:00:00";
                                }
                                if (endTime.equals("")) {
                                    // The parameter endTime hides the field of the same name, so
                                    // the field must be reached through ParcelFragment.this.
                                    ParcelFragment.this.endTime = "";
                                } else {
                                    ParcelFragment.this.endTime = endTime + " 23:59:59";
                                }
                                String textCondition = mainSelectCondition.getText().toString().trim();
                                String searchText = mainEtSearchWaiting.getText().toString().trim();
                                ParcelFragment.this.searchParcelMessage(true,textCondition, searchText);
                            }

                            @Override
                            public void dismiss() {

                            }
                        });
                // The popup is anchored to the view bound as main.
                popupWindow.showFilterPopup(main);
        //控件
        } else if (id == R.id.main_tv_speech) {
                //语音识别
                IflySpeechManage.setIflySpeechListener(getActivity(), speaker -> {
                    // The recognised text is passed through RegexUtil.spiltKuoHao, shown in the
                    // box, and searched directly rather than read back from the box.
                    mainEtSearchWaiting.setText(RegexUtil.spiltKuoHao(speaker));
                    //搜索数据
                    speaker = RegexUtil.spiltKuoHao(speaker);
                    String textCondition = mainSelectCondition.getText().toString().trim();
                    ParcelFragment.this.searchParcelMessage(true, textCondition,speaker);

                });
                DialogUtils.createIflySpeechDialog(getActivity(), "语音正在识别...");
        } else if (id == R.id.main_tv_photo) {
                //扫描条形码
                ARouter.getInstance().build("/main/scan/QrScanActivity").navigation(getActivity(), ParameterManger.SCAN_PARCEL_NUM_CODE);
        } else if (id == R.id.main_select_condition
                || id == R.id.main_iv_select_condition
                || id == R.id.main_ll_select_condition) {
                //选择条件
                showItemDialog("选择查询条件", Constant.conditions, ParameterManger.SELECT_CONDITION2);
        //清空关键字查询
        } else if (id == R.id.main_tv_search_clear) {
                // Only empties the box; no query runs, and the text watcher then hides the clear
                // button.
                mainEtSearchWaiting.setText("");
        }
    }


    public void showItemDialog(String title, String[] list, int request) {
        // An empty list shows a toast and returns before isItemShow is set, so onResume keeps
        // loading station info.
        if (list.length == 0){
            ToastUtil.showShort(getActivity(),"请求数据为空，请检查网络");
            return;
        }
        //解决下拉菜单刷新
        isItemShow = true;
        // Launched from the activity with the given request code, so the chosen condition arrives
        // in the activity's onActivityResult.
        getActivity().startActivityForResult(BottomMenuWindow.createIntent(getActivity(), list).putExtra("INTENT_TITLE", title), request);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only records the search for a later replay by initData or onStart; it sends no request.
     */
    public void searchParcelMessage(boolean isRefresh,boolean isMain,String condition,String searchContent) {
        this.isMain = isMain;
        this.condition = condition;
        this.searchContent = searchContent;
    }

    /**
     * 查询数据
     *
     * @param textCondition 选择条件
     * @param searchText    搜索内容
     */
    public void searchParcelMessage(boolean isRefresh,String textCondition, String searchText) {

        // All four keyword fields are cleared first so at most one carries text; a label matching
        // none of the four branches leaves every keyword empty and searches with the other filters
        // alone.
        addresseePhone = "";
        pickUpCode = "";
        expressNumber = "";
        phoneCodeBill = "";
        if (textCondition.equals("全部")) {
            phoneCodeBill = searchText;
        } else if (textCondition.equals("运单号")) {
            expressNumber = searchText;
        } else if (textCondition.equals("手机号")) {
            addresseePhone = searchText;
        } else if (textCondition.equals("取件码")) {
            pickUpCode = searchText;
        }
        // With shelf "A" and layer "2" the prefix is "A2"; with no layer chosen it is the shelf
        // alone, and with neither it is empty.
        prefixShelves = shelf + layer;
        // Only a refresh queries here; load-more calls with false and sends its own request after
        // this returns.
        if (isRefresh) {
            /**查询ParcelBean**/
            try{
                // Any exception thrown by the call is printed and dropped, so the list keeps its
                // earlier contents.
                mViewModel.getParcelList(this, false, parcelAdapter, expressNumber, expressCompany, addressee, addresseePhone, noticeStatus, pickUpCode, expressStatus, stayStatus, beginTime, endTime, phoneCodeBill, prefixShelves);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    @Override
    public void initViewObservable() {

    }

}

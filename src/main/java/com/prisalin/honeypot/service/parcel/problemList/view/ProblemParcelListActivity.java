/*
 * Shows a pull-to-refresh, paged list of problem parcels that the user can narrow by register
 * type, handling state, a registration date range and a waybill-or-phone search term. Each filter
 * is kept in a string field of the activity. Every trigger passes the whole current set of fields
 * to the view model's getProblemParcelList: first load, return to the page, pull-down, load-more,
 * the search key, a popup choice and the date filter. Only load-more passes true. The adapter
 * shares mList with the activity and calls back into dealParcel when a row is handled.
 */
package com.prisalin.honeypot.service.parcel.problemList.view;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.entity.parcel.ProblemParcelListResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.widget.popupwindow.PopWindowUtil;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.problemList.adapter.ProblemParcelAdapter;
import com.prisalin.honeypot.service.parcel.problemList.viewmodel.ProblemParcelListViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zuo.biao.library.ui.FilterSimplePopupWindow;
import zuo.biao.library.util.EditTextUtil;

/**
 *问题件列表
 *
 */
public class ProblemParcelListActivity extends BaseMvvmActivity<ViewDataBinding, ProblemParcelListViewModel> {
    /*刷新*/
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    //列表
    @BindView(R2.id.parcel_recyclerview_problem_parcel_list)
    public RecyclerView parcelRecyclerviewProblemParcelList;
    /*无问题件*/
    @BindView(R2.id.parcel_iv_empty_hint)
    public ImageView parcelIvEmptyHint;
    /*返回*/
    @BindView(R2.id.me_back)
    ImageView meBack;
    /*筛选*/
    @BindView(R2.id.parcel_rl_filtrate)
    RelativeLayout parcelRlFiltrate;
    /*查询栏*/
    @BindView(R2.id.main_et_search_waiting)
    EditText mainEtSearchWaiting;
    /*搜索框图标*/
    @BindView(R2.id.parcel_iv_search_logo)
    ImageView parcelIvSearchLogo;
    /*登记类型*/
    @BindView(R2.id.parcel_ll_register_type)
    LinearLayout parcelLlRegisterType;
    /*搜索登记类型Txt*/
    @BindView(R2.id.parcel_tv_register_type)
    TextView parcelTvRegisterType;
    /*搜索处理类型Txt*/
    @BindView(R2.id.parcel_tv_deal_state)
    TextView parcelTvDealState;
    /*适配器*/
    private ProblemParcelAdapter adapter;
    /*适配器需要的数据*/
    private ArrayList<ProblemParcelListResp.ParcelMessage> mList = new ArrayList<> ();
    /*列表的登记类型*/
    private String  registerTypeTxt="";
    /*列表的处理类型*/
    private String dealStateTxt="";
    /*运单号*/
    private String expressNumber = "";
    /*电话号(收货人)*/
    private String receiverPhone = "";
    /*电话号*/
    private String phone = "";
    /*时间区间 起始*/
    private String beginTime = "";
    /*时间区间 结束*/
    private String endTime = "";
    /*搜索框*/
    private String phoneCodeBill = "";
    /*默认登记类型*/
    private String defaultRegisterTypeTxt="登记类型";//默认登记类型
    /*默认处理类型*/
    private String defaultDealStateTxt="处理状态";//默认处理类型
    @Override
    public Class<ProblemParcelListViewModel> onBindViewModel() {
        return ProblemParcelListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
            /*利用自定义的ViewModelFactory获取ViewModel*/
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_activity_problrm_parcel_list;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    /*初始化视图*/
    @Override
    public void initContentView() {
        super.initContentView();
        // The view fields stay null until this bind runs, and initData and initListener both
        // dereference them.
        ButterKnife.bind(this);
    }
    /*初始化数据*/
    @Override
    public void initData() {
        super.initData();
        /*显示适合的提示语*/
        mainEtSearchWaiting.setHint("请输入运单号/手机号");
        // Vertical and not reversed, so the first item returned is shown at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        parcelRecyclerviewProblemParcelList.setLayoutManager(layoutManager);
        // The adapter receives the same mList instance held by the activity, and dealParcel as its
        // row callback, so handling a row goes through the view model.
        adapter = new ProblemParcelAdapter(mList, this, this::dealParcel);
        parcelRecyclerviewProblemParcelList.setAdapter(adapter);
        // First load: every filter is still an empty string, which means no filter, and false asks
        // for a fresh list rather than an appended page.
        mViewModel.getProblemParcelList(this,false,adapter,registerTypeTxt,dealStateTxt,expressNumber,receiverPhone,phone,beginTime,endTime,phoneCodeBill);
    }

    /*重新回到这个页面，刷新页面*/
    @Override
    protected void  onRestart(){
        super.onRestart();
        // Coming back to this page reloads from the start with the filters currently held, so the
        // list reflects any changes made elsewhere.
        mViewModel.getProblemParcelList(this,false,adapter,registerTypeTxt,dealStateTxt,expressNumber,receiverPhone,phone,beginTime,endTime,phoneCodeBill);
    }

    /*初始化监听*/
    @Override
    public void initListener() {
        super.initListener();
        /*下拉刷新*/
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Pull-down reloads with false, starting the list over under the current filters.
            mViewModel.getProblemParcelList(this,false,adapter,registerTypeTxt,dealStateTxt,expressNumber,receiverPhone,phone,beginTime,endTime,phoneCodeBill);
        });

        /*加载更多*/
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Load-more is the only caller that passes true, asking for the next page to be added
            // to the current list.
            mViewModel.getProblemParcelList(this,true,adapter,registerTypeTxt,dealStateTxt,expressNumber,receiverPhone,phone,beginTime,endTime,phoneCodeBill);
        });


        /*搜索功能*/
        mainEtSearchWaiting.setOnEditorActionListener((v, actionId, event) -> {
            boolean delflag = false;
            // Only the keyboard's search action is handled. Returning true consumes it, while any
            // other action returns false and keeps its default behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                /*隐藏输入法键盘的方法*/
                EditTextUtil.showKeyboard(this, mainEtSearchWaiting, false);
                    /*查询条件-运单号 or 手机号*/
                phoneCodeBill = mainEtSearchWaiting.getText().toString().trim();
                // The trimmed text becomes the search filter; an empty box gives "", which clears
                // that filter.
                delflag = true;

                /*按条件查询重新刷新数据*/
                mViewModel.getProblemParcelList(this,false,adapter,registerTypeTxt,dealStateTxt,expressNumber,receiverPhone,phone,beginTime,endTime,phoneCodeBill);

            }
            return delflag;
        });
    }
    /*初始化监听事件*/
    @Override
    public void initViewObservable() {

    }
    /**
     * The AntiShake check drops rapid repeat clicks before the id is examined.
     */
    @OnClick({R2.id.me_back, R2.id.parcel_ll_register_type, R2.id.parcel_ll_deal_state, R2.id.parcel_rl_filtrate})
    void onClick (View v){
        /*防止连点*/
        if (AntiShake.getInstance().check()) return;
        int i = v.getId();
        if (i == R.id.me_back) {
            /*关闭*/
            finish();
        } else if (i == R.id.parcel_ll_register_type) {
                /*点击登记类型*/
            List<String> list = Arrays.asList ("请选择","未找到件", "退件");
            // Item 0 is a placeholder that clears the filter. The default label passed here both
            // restores the header text and tells showPopWindowItem which filter field to write.
            showPopWindowItem (v, list, parcelTvRegisterType,defaultRegisterTypeTxt);
        }  else if (i == R.id.parcel_ll_deal_state) {
            /*点击处理状态*/
            List<String> list = Arrays.asList ("请选择","已处理", "待处理", "已取消");
            showPopWindowItem (v, list, parcelTvDealState,defaultDealStateTxt);
        } else if (i == R.id.parcel_rl_filtrate) {
                /*点击筛选*/
            new FilterSimplePopupWindow(this, beginTime, endTime, "登记时间", new FilterSimplePopupWindow.FilterPopupWindowListener() {
                @Override
                public void filterPopupWindowValue(String startString, String endString) {
                    // Picked days are widened to whole days: a start day D becomes "D 00:00:00"
                    // and an end day E becomes "E 23:59:59", so choosing the same day for both
                    // covers that full day. An empty value clears that bound.
                    if (startString.equals("")){
                        beginTime="";
                    }else{
                        beginTime=startString + " 00:00:00";
                    }
                    if (endString.equals("")){
                        endTime="";
                    }else{
                        endTime=endString + " 23:59:59";
                    }
                    //查询数据
                    mViewModel.getProblemParcelList(ProblemParcelListActivity.this,false,adapter,registerTypeTxt,dealStateTxt,expressNumber,receiverPhone,phone,beginTime,endTime,phoneCodeBill);
                }

                @Override
                public void dismiss() {
                }
            }).showFilterPopup(parcelLlRegisterType);
        }
    }
    /*popwindow展示数据*/
    private void showPopWindowItem(View v, List<String> list, TextView textView,String defaultValue){
        // The option list pops up from the clicked view, and the reply comes back as the position
        // and text of the chosen item.
        PopWindowUtil.init (this, v, parcelRecyclerviewProblemParcelList, list, new PopWindowUtil.PopWindowListener () {
            @Override
            public void popWindowValue(int pos, String str) {
                /*如果选择的是默认项，搜索条件的参数值传空字符串*/
                if (pos==0){
                    // Position 0 is the placeholder entry. The header goes back to its default
                    // label and the matching filter becomes "", meaning no filter.
                    textView.setText (defaultValue);
                    // The default label identifies which filter this popup belongs to. The two
                    // defaults must stay different, or a handling-state choice would land in
                    // registerTypeTxt.
                    if (defaultValue.equals(defaultRegisterTypeTxt)){
                        registerTypeTxt="";
                    }else if (defaultValue.equals(defaultDealStateTxt)){
                        dealStateTxt="";
                    }

                }else{
                    // The chosen text itself is the filter value; for example, picking position 2
                    // in the register-type list sets registerTypeTxt to "退件".
                    textView.setText (str);
                    if (defaultValue.equals(defaultRegisterTypeTxt)){
                        registerTypeTxt=str;
                    }else if (defaultValue.equals(defaultDealStateTxt)){
                        dealStateTxt=str;
                    }

                }

                // Any choice, the placeholder included, reloads from the first page with the
                // updated filters.
                mViewModel.getProblemParcelList(ProblemParcelListActivity.this,false,adapter,registerTypeTxt,dealStateTxt,expressNumber,receiverPhone,phone,beginTime,endTime,phoneCodeBill);
            }

            @Override
            public void dismiss() {
            }
        });
    }
    /*处理快件*/
    void dealParcel(ProblemParcelListResp.ParcelMessage parcelMessage){
        // Called by the adapter for a single row; the view model receives this activity along with
        // the parcel to handle.
        mViewModel.dealProblemParcel(this,parcelMessage);
    }
}

/*
 * Shows one parcel list screen whose preset filters depend on the type extra (input, output,
 * retention, stock or noticeFailed). initContentView binds the views and injects the extras, and
 * initView attaches a ParcelAdapter over mList. initData sets the title and filters for the type
 * and asks which pickup-code mode is active, and onCreate sends the first request.
 * Pull-to-refresh, load-more, the adapter's reload callback, an EventBus refresh event and each
 * popup choice all call getParcelList with the same filter fields, so those fields are the state
 * every request reads.
 */
package com.prisalin.honeypot.service.parcel.input.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.common.eventbus.EventCode;
import com.prisalin.honeypot.service.common.entity.operateset.OperateSetResp;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.DateTimeUtils;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.widget.popupwindow.PopWindowUtil;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.input.viewmodel.InputViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.ParcelAdapter;

public class InputActivity extends BaseMvvmActivity<ViewDataBinding, InputViewModel> {
    protected static final String THIS_FILE = InputActivity.class.getSimpleName();
    private ParcelAdapter adapter; //适配器
    /**
     * This same instance is handed to ParcelAdapter in initView.
     */
    private ArrayList<ParcelListResp.ParcelMessage> mList = new ArrayList<>();
    private String title; //title显示
    private String mBeginTime = " 00:00:00";
    /**
     * In the retention branch of initData this is appended to a date string to form the endTime
     * bound; the leading space separates the date from the time.
     */
    private String mEndTime = " 23:59:59";

    /**
     * These filter values are sent with every getParcelList call, and initData resets eight of
     * them to empty strings on entry. shelf and layer are never sent alone; the popup handler
     * joins them into prefixShelves.
     */
    private String beginTime = "", endTime = "", noticeStatus = "", expressStatus = "", orderType = "", orderInTime = "";
    private String orderOutTime = "", phoneCodeBill = "", shelf = "", layer = "", prefixShelves = "";
    /**
     * These are package-private so the ARouter injector can write them from the retentionStatus
     * and expressCode extras. initData does not reset them, so the Intent values reach the first
     * request.
     */
    String stayStatus = "", expressCompany = "";

    /**
     * 接收intent 数据
     * type:入库、出库、滞留件、库存件、通知失败
     */
    String type;

    /**
     * InputActivity_ViewBinding assigns these view fields during ButterKnife.bind, which is why
     * none of them is private.
     */
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.parcel_recyclerview_input)
    public RecyclerView parcelRecyclerviewInput;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.parcel_iv_empty_hint)
    public ImageView parcelIvEmptyHint; //空数据占位图
    @BindView(R2.id.parcel_title)
    TextView parcelTitle;
    @BindView(R2.id.parcel_tv_shelf)
    TextView parcelTvShelf;
    @BindView(R2.id.parcel_tv_layer)
    TextView parcelTvLayer;
    @BindView(R2.id.parcel_tv_express_company)
    TextView parcelTvExpressCompany;
    @BindView(R2.id.parcel_tv_retention)
    TextView parcelTvRetention;
    @BindView(R2.id.parcel_iv_retention)
    ImageView parcelIvRetention;
    @BindView(R2.id.parcel_iv_layer)
    ImageView parcelIvLayer;


    /**
     * Holds the pickup-code mode from the operate-set response, which decides whether the layer
     * filter is shown.
     */
    private String pickUpMode = "";
    /**
     * These four default labels also act as keys: showPopWindowItem compares its defaultTxt with
     * them to decide which filter a popup changes, so they must stay distinct.
     */
    private String defaultShelfTxt = "货架号";
    private String defaultLayerTxt = "货架层";
    private String defaultExpressCompany = "快递公司";
    private String defaultRetentionStatus = "滞留状态";

    @Override
    public Class<InputViewModel> onBindViewModel() {
        return InputViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ParcelViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_activity_input;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initContentView() {
        // The views are bound first, then ARouter fills type, stayStatus and expressCompany, which
        // initView and initData read.
        super.initContentView();
        ButterKnife.bind(this);//必须调用
        ARouter.getInstance().inject(this);//必须调用
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        parcelRecyclerviewInput.setLayoutManager(manager);  //设置layoutManager样式
        manager.setOrientation(LinearLayoutManager.VERTICAL);   //设置item竖向
        //初始化适配器
        adapter = new ParcelAdapter(this, mList, type);
        parcelRecyclerviewInput.setAdapter(adapter);            //设置适配器
    }

    @Override
    public void initListener() {
        // Registers three callbacks that each rerun getParcelList with the current filter fields.
        // The reload callback is attached to adapter, so initView must have created it first.
        super.initListener();
        //设置refresh刷新监听
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh and the adapter's reload callback pass false as the second argument; only
            // load-more passes true.
            mViewModel.getParcelList(this, false, adapter, beginTime, endTime, expressCompany,
                    orderType, stayStatus, expressStatus, noticeStatus, orderInTime,
                    orderOutTime, phoneCodeBill, prefixShelves);
        });
        //设置load加载更多数据监听
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.getParcelList(this, true, adapter, beginTime, endTime, expressCompany,
                    orderType, stayStatus, expressStatus, noticeStatus, orderInTime,
                    orderOutTime, phoneCodeBill, prefixShelves);
        });
        //重新加载 回调
        adapter.setOnReLoadLister(() -> {
            mViewModel.getParcelList(this, false, adapter, beginTime, endTime, expressCompany,
                    orderType, stayStatus, expressStatus, noticeStatus, orderInTime,
                    orderOutTime, phoneCodeBill, prefixShelves);
        });
    }

    @Override
    public void initData() {
        super.initData();
        //第一次进入 设置初始化请求的 数据
        beginTime = "";
        endTime = "";
        noticeStatus = "";
        expressStatus = "";
        orderType = "";
        orderInTime = "";
        orderOutTime = "";
        phoneCodeBill = "";

        //根据用户选择进入列表不同来  设置请求 条件参数、title
        //根据type 进行列表参数的设置
        if (type.equals("input")) { //入库
            title = "今日入库";
            orderInTime = DateTimeUtils.getDateYearMonthDay();
            stayStatus = "";
        } else if (type.equals("output")) { //出库
            title = "今日出库";
            orderOutTime = DateTimeUtils.getDateYearMonthDay();
            expressStatus = "deliveryAndReturned";
            stayStatus = "";
        } else if (type.equals("retention")) { //滞留件
            // The retention branch is the only one in this class that makes the retention-status
            // filter visible.
            parcelIvRetention.setVisibility(View.VISIBLE);
            parcelTvRetention.setVisibility(View.VISIBLE);
            title = "滞留件";
            endTime = DateTimeUtils.getOldDate(-1) + mEndTime;
            expressStatus = "waitAndSend";
            // A retentionStatus from the Intent is shown by its label. Without one, stayStatus
            // becomes "0", the same value the popup restores when its placeholder is picked.
            if (StringUtils.isNotNullAndEmpty(stayStatus))
                parcelTvRetention.setText(OrderUtils.retentionStatusCode2State(stayStatus));
            else
                stayStatus = "0";
        } else if (type.equals("stock")) { //库存件
            title = "库存件";
            expressStatus = "waitAndSend";
            stayStatus = "";
        } else if (type.equals("noticeFailed")) { //通知失败
            title = "通知失败";
            noticeStatus = "fail";
            stayStatus = "";
        }
        parcelTitle.setText(title);

        // A missing expressCode extra leaves expressCompany null, so it is turned into an empty
        // string before any request. A code that is present is shown by its company name.
        if (StringUtils.isNotNullAndEmpty(expressCompany))
            parcelTvExpressCompany.setText(OrderUtils.expressCode2Company(expressCompany));
        else expressCompany = "";

        // The operate-set reply arrives through this callback. A pickUpCodeMode of week or month
        // shows the layer filter, and week-four, month-three or month-four hide it. Any other
        // value leaves the layer views as the layout set them.
        NetWorkUtils.initOperateSet(this, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String value) {
                OperateSetResp resp = new Gson().fromJson(value, OperateSetResp.class);
                pickUpMode = resp.getData().getPickUpCodeMode();
                if ("week".equals(pickUpMode)) { //取件码模式 周循环
                    parcelTvLayer.setVisibility(View.VISIBLE);
                    parcelIvLayer.setVisibility(View.VISIBLE);
                } else if ("month".equals(pickUpMode)) { //月循环
                    parcelTvLayer.setVisibility(View.VISIBLE);
                    parcelIvLayer.setVisibility(View.VISIBLE);
                } else if ("week-four".equals(pickUpMode)) {
                    parcelTvLayer.setVisibility(View.GONE);
                    parcelIvLayer.setVisibility(View.GONE);
                } else if ("month-three".equals(pickUpMode)) {
                    parcelTvLayer.setVisibility(View.GONE);
                    parcelIvLayer.setVisibility(View.GONE);
                } else if ("month-four".equals(pickUpMode)) {
                    parcelTvLayer.setVisibility(View.GONE);
                    parcelIvLayer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error) {
                // A failed lookup only shows the error and does not change the layer filter's
                // visibility.
                ToastUtil.showShort(InputActivity.this, error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The first page is requested right after the base setup, using the adapter and filters it
        // prepared, with false as pull-to-refresh uses.
        super.onCreate(savedInstanceState);
        //获取列表
        mViewModel.getParcelList(this, false, adapter, beginTime, endTime, expressCompany,
                orderType, stayStatus, expressStatus, noticeStatus, orderInTime,
                orderOutTime, phoneCodeBill, prefixShelves);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 接收跨类传过来的消息
     * 1055 重新刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // Other event codes are ignored. A match reloads the list with the current filters,
        // including any popup choices made since the screen opened.
        if (EventCode.EVENT_PARCEL_LIST_REFRESH == event.getCode()) {
            mViewModel.getParcelList(this, false, adapter, beginTime, endTime, expressCompany,
                    orderType, stayStatus, expressStatus, noticeStatus, orderInTime,
                    orderOutTime, phoneCodeBill, prefixShelves);
        }
    }

    /**
     * 初始化快递列表标题
     */
    public void initCount(int total) {
        // A total of 0 shows the bare title; a total of 12 appends (12) to it.
        if (total == 0) parcelTitle.setText(title);
        else parcelTitle.setText(title + "(" + total + ")");
    }


    @OnClick({R2.id.me_back, R2.id.parcel_tv_shelf, R2.id.parcel_tv_layer, R2.id.parcel_tv_express_company, R2.id.parcel_tv_retention})
    public void onViewClicked(View view) {
        // When the AntiShake check returns true, the click is dropped before any id is examined.
        if (AntiShake.getInstance().check()) { //防抖
            return;
        }
        int id = view.getId();
        // The back button closes the screen. The other four ids each open a popup built from a
        // Constant dictionary list, paired with that filter's label and default text.
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.parcel_tv_shelf) { //货架
            showPopWindowItem(view, Constant.shelveList, parcelTvShelf, defaultShelfTxt);
        } else if (id == R.id.parcel_tv_layer) { //货层
            showPopWindowItem(view, Constant.layerList, parcelTvLayer, defaultLayerTxt);
        } else if (id == R.id.parcel_tv_express_company) { //快递公司
            showPopWindowItem(view, Constant.expressList, parcelTvExpressCompany, defaultExpressCompany);
        } else if (id == R.id.parcel_tv_retention) { //留存状态
            showPopWindowItem(view, Constant.retentionStatusList, parcelTvRetention, defaultRetentionStatus);
        }
    }

    /**
     * Builds the popup entries from the dictionary labels. On a choice, it updates the one filter
     * field that defaultTxt selects and reloads the list.
     */
    private void showPopWindowItem(View view, List<ExpressCompanyResp.ExpressMessage> expressMessageList,
                                   TextView textView, final String defaultTxt) {
        // Entry 0 of the popup is a placeholder, so popup position p maps to expressMessageList
        // index p - 1; picking position 3 reads element 2.
        final List<String> list = new ArrayList<>();
        list.add("请选择");
        for (ExpressCompanyResp.ExpressMessage message : expressMessageList) {
            list.add(message.getDictLabel());
        }
        PopWindowUtil.init(InputActivity.this, view, parcelRecyclerviewInput, list, new PopWindowUtil.PopWindowListener() {
            @Override
            public void popWindowValue(int position, String value) {
                // Picking the placeholder restores the default label and clears the matching
                // filter. Layer, shelf and express company become empty, while retention status
                // goes back to "0", the default initData uses.
                if (position == 0) {
                    textView.setText(defaultTxt);
                    if (defaultTxt.equals(defaultLayerTxt))
                        layer = "";
                    else if (defaultTxt.equals(defaultShelfTxt))
                        shelf = "";
                    else if (defaultTxt.equals(defaultExpressCompany))
                        expressCompany = "";
                    else if (defaultTxt.equals(defaultRetentionStatus))
                        stayStatus = "0";
                } else {
                    // The chosen label is shown and its dictValue stored. In either case,
                    // prefixShelves is then rebuilt as shelf followed by layer: shelf "A" and
                    // layer "3" give "A3", and an empty layer gives just "A". After that the list
                    // is requested again with false.
                    textView.setText(value);
                    if (defaultTxt.equals(defaultLayerTxt)) {
                        layer = expressMessageList.get(position - 1).getDictValue();
                    } else if (defaultTxt.equals(defaultShelfTxt)) {
                        shelf = expressMessageList.get(position - 1).getDictValue();
                    } else if (defaultTxt.equals(defaultExpressCompany)) {
                        expressCompany = expressMessageList.get(position - 1).getDictValue();
                    }
                    // This check stands apart from the chain above, but because the four default
                    // labels differ, only one branch can match.
                    if (defaultTxt.equals(defaultRetentionStatus))
                        stayStatus = expressMessageList.get(position - 1).getDictValue();
                }
                //拼接 提交数据
                prefixShelves = shelf + layer;
                //获取列表
                mViewModel.getParcelList(InputActivity.this, false, adapter,
                        beginTime, endTime, expressCompany, orderType, stayStatus,
                        expressStatus, noticeStatus, orderInTime, orderOutTime,
                        phoneCodeBill, prefixShelves);
            }

            // Closing the popup without a choice changes no filter and sends no request.
            @Override
            public void dismiss() {

            }
        });
    }
}

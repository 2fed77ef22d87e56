/*
 * Lets a courier look up a shop by a code that is typed, spoken or scanned, and shows the results
 * in a refreshable list. The base MVVM activity gets the view model through
 * CourierViewModelFactory. initContentView binds the views, and initView creates the adapter that
 * initListener then wires up. Resume, pull-to-refresh, the adapter's reload callback, the keyboard
 * search key, the search icon, speech and a scan result each end in initSearch. initSearch passes
 * a non-empty trimmed query and the adapter to the view model, or otherwise shows the empty hint.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.view.apply;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.iflyspeech.IflySpeechManage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.DialogUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.R2;
import com.prisalin.honeypot.service.courier.cooperativeShop.adapter.ApplyCooperativeAdapter;
import com.prisalin.honeypot.service.courier.cooperativeShop.viewmodel.ApplyCooperativeViewModel;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.util.EditTextUtil;

public class ApplyCooperativeActivity extends BaseMvvmActivity<ViewDataBinding, ApplyCooperativeViewModel> {
    /**
     * Tag for the Logger calls made in the callbacks below.
     */
    private static final String THIS_FILE = ApplyCooperativeActivity.class.getSimpleName();
    /**
     * Passed to the view model on every search along with the query.
     */
    ApplyCooperativeAdapter adapter;


    /*------------------------------------标题栏------------------------------------*/
    @BindView(R2.id.me_back)
    ImageView meBack;
    /*------------------------------------标题栏------------------------------------*/

    /*------------------------------------搜索区域------------------------------------*/
    @BindView(R2.id.parcel_et_search_waiting)
    EditText parcelEtSearchWaiting;
    @BindView(R2.id.parcel_iv_search_logo_waiting)
    ImageView parcelIvSearchLogoWaiting;
    @BindView(R2.id.parcel_tv_speech)
    TextView parcelTvSpeech;
    @BindView(R2.id.parcel_tv_photo)
    TextView parcelTvPhoto;
    /*------------------------------------搜索区域------------------------------------*/


    /*------------------------------------刷新控件------------------------------------*/
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /*------------------------------------刷新控件------------------------------------*/


    @BindView(R2.id.iv_many_empty_hint)
    public ImageView ivManyEmptyHint;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE,"1onBindLayout");
        return R.layout.activity_courier_apply_cooperative;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE,"2onBindVariableId");
        return 0;
    }

    @Override
    public ApplyCooperativeViewModel createViewModel() {
        Logger.E(THIS_FILE,"3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE,"4onBindViewModelFactory");
        // The view model comes from the shared courier factory, built from the application.
        return CourierViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<ApplyCooperativeViewModel> onBindViewModel() {
        Logger.E(THIS_FILE,"5onBindViewModel");
        return ApplyCooperativeViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE,"6initBaseViewObservable");
    }

    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE,"7initViewObservable");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onReceiveEvent(EventMessage event){

    }

    @Override
    public void initContentView() {
        super.initContentView();
        // initView and initListener read these fields, so binding has to happen before them.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE,"8initContentView");
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE,"9initView");
        this.initRecyclerView();
        // The adapter starts with an empty list, and initListener registers its reload callback,
        // so it must exist before listeners are set.
        adapter = new ApplyCooperativeAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE,"10initListener");

        // Pull-to-refresh reruns the current query from the search field.
        refreshLayout.setOnRefreshListener(refreshlayout -> initSearch());
        adapter.setOnReLoadLister(()->{
            this.initSearch();
        });
        // Only the keyboard search action is handled. Other actions return false and keep their
        // default behavior.
        parcelEtSearchWaiting.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                EditTextUtil.showKeyboard(ApplyCooperativeActivity.this, parcelEtSearchWaiting, false);
                initSearch();
                handled = true;
            }
            return handled;
        });

    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE,"11initData");
        parcelEtSearchWaiting.setHint("请扫描或输入门店编码");
    }

    //--------------------------业务处理--------------------------------
    @Override
    protected void onResume() {
        super.onResume();
        // Searching on every resume refreshes the results for the text in the field, or shows the
        // empty hint when the field is blank.
        initSearch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE,"onDestroy");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    /**
     * Example: "  A12 " trims to "A12" and is sent to the view model, while "   " trims to empty,
     * so the list is hidden and the hint is shown.
     */
    public void initSearch() {
        String queryStr = parcelEtSearchWaiting.getText().toString().trim();
        if (StringUtils.isNotNullAndEmpty(queryStr)) {
            mViewModel.searchStationNumber(this, adapter, queryStr);

        } else {
            recyclerView.setVisibility(View.GONE);
            ivManyEmptyHint.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R2.id.me_back, R2.id.parcel_iv_search_logo_waiting, R2.id.parcel_tv_speech, R2.id.parcel_tv_photo})
    public void onClick(View view) {
        // The click is ignored whenever AntiShake's check returns true.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.parcel_iv_search_logo_waiting) {
            initSearch();
        } else if (id == R.id.parcel_tv_speech) {
            // The listener is set before the dialog opens, so the recognized text fills the search
            // field and runs a search at once.
            IflySpeechManage.setIflySpeechListener(this, s -> {
                parcelEtSearchWaiting.setText(s);
                initSearch();
            });
            DialogUtils.createIflySpeechDialog(this, "语音正在识别...");
        } else if (id == R.id.parcel_tv_photo) {
            // Starts the scanner for a result under SCAN_PARCEL_NUM_CODE, which onActivityResult
            // matches.
            ARouter.getInstance().build("/main/scan/QrScanActivity")
                    .withString("title", "扫描门店编号")
                    .navigation(this, ParameterManger.SCAN_PARCEL_NUM_CODE);
        }
    }

    //扫码成功回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描单号
        if (requestCode == ParameterManger.SCAN_PARCEL_NUM_CODE && data != null) {
            //得到扫码返回的运单号
            try {
                // A missing extra gives null, which setText treats as empty text, so the search
                // that follows shows the empty hint.
                parcelEtSearchWaiting.setText(data.getStringExtra(ParameterManger.PARCEL_NUM));
                initSearch();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}

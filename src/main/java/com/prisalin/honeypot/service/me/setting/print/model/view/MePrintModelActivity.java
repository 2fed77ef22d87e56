/*
 * Lets the user pick a default print template from a grid and save it. initView installs the grid
 * with an empty adapter, and initData asks the view model to load templates, passing it the routed
 * type and that adapter. The adapter keeps the user's choice as check flags on its beans. On
 * confirm, the label of the first checked bean is sent through NetWorkUtils, and a success reply
 * stores it in Constant.printModel and closes the screen.
 */
package com.prisalin.honeypot.service.me.setting.print.model.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.prisalin.honeypot.service.common.entity.printmodel.PrintBean;
import com.prisalin.honeypot.service.common.entity.printmodel.PrintModelListResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.print.model.adapter.MePrintModelRecyclerAdapter;
import com.prisalin.honeypot.service.me.setting.print.model.viewmodel.MePrintModelViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MePrintModelActivity extends BaseMvvmActivity<ViewDataBinding, MePrintModelViewModel> {
    /**
     * This is the tag for the numbered Logger calls that mark each lifecycle hook as it runs.
     */
    private static final String THIS_FILE = MePrintModelActivity.class.getSimpleName();
    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.me_title)
    TextView meTitle;
    @BindView(R.id.me_confirm)
    TextView meConfirm;
    @BindView(R.id.me_print_model_grid_view)
    RecyclerView mePrintModelGridView;
    /**
     * This field is filled from the "mePrintModel" intent extra by ARouter injection and passed to
     * the view model in initData.
     */
    @Autowired(name = "mePrintModel")
    String type;

    private MePrintModelRecyclerAdapter adapter;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.activity_me_print_model_setting;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public MePrintModelViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<MePrintModelViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return MePrintModelViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE, "6initBaseViewObservable");
    }

    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE, "7initViewObservable");
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Binding fills meBack, meTitle, meConfirm and the grid, and attaches the debounced click
        // handlers that call onViewClicked.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");

        // With two columns, the adapter's fixed position bands fall on whole rows: positions 0–1
        // make the first row, 2–3 the second, and 4–5 the QR row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mePrintModelGridView.setLayoutManager(layoutManager);
        // The adapter starts with its own empty ArrayList, which refresh later fills in place.
        adapter = new MePrintModelRecyclerAdapter(new ArrayList<>(), this);
        mePrintModelGridView.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");

        // The adapter is passed along with the routed type, and the grid stays empty until the
        // adapter's list is filled.
        mViewModel.getPrintModelList(this,type,adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
    }

    @OnClick({R.id.me_back, R.id.me_confirm})
    public void onViewClicked(View v) {
        // When the AntiShake check returns true, the tap is dropped; this is on top of the
        // debouncing listener that routes the click here.
        if (AntiShake.getInstance().check()) {

            return;
        }

        int id = v.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.me_confirm) {

            List<PrintModelListResp.PrintModelBean> list = adapter.getList();

            PrintModelListResp.PrintModelBean checkedBean = null;
            // If several beans are checked, only the first one counts.
            for (PrintModelListResp.PrintModelBean bean : list) {
                if (bean.isCheck()) {
                    checkedBean = bean;
                    break;
                }
            }
            if (checkedBean != null) {
                PrintBean bean = new PrintBean();
                // Only the bean's label is sent, as the pickup code template of a new PrintBean.
                bean.setPickupCodeTemplate(checkedBean.getDictLabel());
                NetWorkUtils.setDefaultPrintModel(this, bean, new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String response) {
                        ToastUtil.showShort(MePrintModelActivity.this, "保存成功");
                        // The global print model changes only in the success callback, and then
                        // the screen closes.
                        Constant.printModel = bean.getPickupCodeTemplate();
                        finish();
                    }

                    @Override
                    public void onError(String exception) {

                    }
                });
            } else {
                // With nothing checked, no request is sent, and a toast asks the user to choose a
                // template first.
                ToastUtil.showShort(this, "请先选择默认模板");
            }

        }
    }
}

/*
 * Shows one recipient's multi-parcel details. Injection fills parcelMessage with a JSON string,
 * and initData parses it into a MultiPackageBean. It then fills the name, phone and quantity text
 * views and attaches an empty ManyParcelOutputAdapter to a vertical list. The view model's
 * getParcelList, keyed by the recipient's phone, then works on that adapter. Views and
 * parcelMessage are prepared in initContentView, and onDestroy tears down the view model and then
 * the shared factory.
 */
package com.prisalin.honeypot.service.parcel.report.view;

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
import com.prisalin.honeypot.service.common.entity.many.MultiPackageResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.report.adapter.ManyParcelOutputAdapter;
import com.prisalin.honeypot.service.parcel.report.viewmodel.ManyParcelDetailViewModel;

import java.util.ArrayList;

public class ManyParcelDetailActivity extends BaseMvvmActivity<ViewDataBinding, ManyParcelDetailViewModel> {
    private static final String THIS_FILE = ManyParcelDetailActivity.class.getSimpleName();
    /**
     * Raw JSON for one MultiPackageBean, written by ARouter injection from the "manyparcelmessage"
     * extra; null or empty means no header text is set and no list request is made.
     */
    String parcelMessage;
    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.parcel_tv_name)
    public TextView parcelTvName;
    @BindView(R.id.parcel_tv_phone_num)
    public TextView parcelTvPhoneNum;
    @BindView(R.id.parcel_tv_parcel_num)
    public TextView parcelTvParcelNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Stays null when parsing throws before assignment, which also stops the parcel list request
     * at the end of initData.
     */
    private MultiPackageResp.MultiPackageBean multiPackageBean;
    private ManyParcelOutputAdapter manyParcelOutputAdapter;

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_activity_parcel_detail;
    }

    @Override
    public Class<ManyParcelDetailViewModel> onBindViewModel() {
        return ManyParcelDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Views are bound first and the intent extra injected second, so initData can read both
        // the text views and parcelMessage.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public ManyParcelDetailViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (StringUtils.isNotNull(mViewModel))
            mViewModel.onDestroy();
        // The view model's own cleanup runs first, then the factory obtained in
        // onBindViewModelFactory is released.
        ParcelViewModelFactory.destroyInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        if (StringUtils.isNotNullAndEmpty(parcelMessage)) {
            try {
                // Any exception from parsing or from the bean getters is caught below and printed,
                // so malformed JSON leaves the header views as they were instead of ending the
                // screen.
                multiPackageBean = new Gson().fromJson(parcelMessage, MultiPackageResp.MultiPackageBean.class);
                // An empty or missing addressee leaves the name text as the layout set it.
                if (StringUtils.isNotNullAndEmpty(multiPackageBean.getAddressee())) {
                    parcelTvName.setText(multiPackageBean.getAddressee());
                }
                parcelTvPhoneNum.setText(""+multiPackageBean.getAddresseePhone());
                parcelTvParcelNum.setText("" + multiPackageBean.getQuantity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        manager.setOrientation(RecyclerView.VERTICAL);
        // The adapter starts with an empty list and is handed to the view model call below as the
        // place for the parcel list.
        manyParcelOutputAdapter = new ManyParcelOutputAdapter(this, new ArrayList<>());
        recyclerview.setAdapter(manyParcelOutputAdapter);
        //调用接口解析获取相应的数据
        if (multiPackageBean != null) {
            // The phone is turned into text by string concatenation and used as the lookup key;
            // the whole request is skipped when no bean was parsed.
            mViewModel.getParcelList(this,""+multiPackageBean.getAddresseePhone(),manyParcelOutputAdapter);
        }
    }

    @OnClick({R.id.me_back, R.id.parcel_confirm_all_output})
    public void onViewClicked(View view) {
        // A true result from the shared AntiShake check drops the click before either button is
        // handled.
        if (AntiShake.getInstance().check()) {
            return;
        }
        if (view.getId() == R.id.me_back) {
            finish();
        }else if(view.getId()==R.id.parcel_confirm_all_output){

        }

    }

}

/*
 * Shows the cut-payment detail screen on top of the shared MVVM activity base, which receives its
 * layout, view-model class and factory from the override hooks here. Views are bound with
 * ButterKnife once the content is set, and most lifecycle hooks only call the base and log a
 * numbered step. Clicks from the bound views all go through one handler: it stops early when the
 * AntiShake check returns true, closes the screen on back, and flips choiceMode on the refund
 * view.
 */
package com.prisalin.honeypot.service.courier.cutPayment.view;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.R2;
import com.prisalin.honeypot.service.courier.cutPayment.viewmodel.CutPaymentDetailViewModel;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资金截留详情
 */
public class CutPaymentDetailActivity extends BaseMvvmActivity<ViewDataBinding, CutPaymentDetailViewModel>
{
    private static final String THIS_FILE = CutPaymentDetailActivity.class.getSimpleName();
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.courier_tv_refund)
    TextView courierTvRefund;
    @BindView(R2.id.parcel_et_search_waiting)
    EditText parcelEtSearchWaiting;
    @BindView(R2.id.parcel_iv_search_logo_waiting)
    ImageView parcelIvSearchLogoWaiting;
    @BindView(R2.id.parcel_tv_speech)
    TextView parcelTvSpeech;
    @BindView(R2.id.parcel_tv_photo)
    TextView parcelTvPhoto;
    @BindView(R2.id.common_tv_01)
    TextView commonTv01;
    @BindView(R2.id.common_ll_01)
    LinearLayout commonLl01;
    @BindView(R2.id.common_tv_02)
    TextView commonTv02;
    @BindView(R2.id.common_ll_02)
    LinearLayout commonLl02;
    @BindView(R2.id.common_tv_03)
    TextView commonTv03;
    @BindView(R2.id.common_ll_03)
    LinearLayout commonLl03;
    @BindView(R2.id.common_rl_condition)
    LinearLayout commonRlCondition;
    @BindView(R2.id.common_tv_pickup)
    TextView commonTvPickup;
    @BindView(R2.id.main)
    View main;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.courier_iv_many_empty_hint)
    ImageView courierIvManyEmptyHint;
    @BindView(R2.id.courier_cb_choice_all)
    CheckBox courierCbChoiceAll;
    @BindView(R2.id.courier_tv_choice_all)
    TextView courierTvChoiceAll;
    @BindView(R2.id.courier_btn_multi)
    TextView courierBtnMulti;
    @BindView(R2.id.courier_ll_bottom)
    LinearLayout courierLlBottom;

    /**
     * Starts false; each click on the refund view inverts it.
     */
    private boolean choiceMode = false;
    @Override
    public int onBindLayout()
    {
        // The numeric prefix in each log message marks which hook ran, so the order in which the
        // base calls them can be read from the log.
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.activity_courier_cut_payment;
    }

    @Override
    public int onBindVariableId()
    {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public CutPaymentDetailViewModel createViewModel()
    {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory()
    {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // The view model is built by the courier module's factory instance, obtained for the
        // Application rather than for this activity.
        return CourierViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<CutPaymentDetailViewModel> onBindViewModel()
    {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return CutPaymentDetailViewModel.class;
    }

    @Override
    protected void initBaseViewObservable()
    {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE, "6initBaseViewObservable");
    }

    @Override
    public void initViewObservable()
    {
        Logger.E(THIS_FILE, "7initViewObservable");
    }

    @Override
    public void initContentView()
    {
        super.initContentView();
        // Binding comes after super.initContentView. The one-argument bind searches the window's
        // decor view and throws for any required view it cannot find, so the layout from
        // onBindLayout has to be in place first.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
    }

    @Override
    public void initView()
    {
        super.initView();
        Logger.E(THIS_FILE, "9initView");
    }

    @Override
    public void initListener()
    {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");
    }

    @Override
    public void initData()
    {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * EventBus delivers each posted EventMessage here on the main thread while the activity is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event)
    {
    }

    /**
     * The annotation uses R2 ids because annotation values must be compile-time constants, while
     * the body compares against R ids at runtime; both refer to the same views. The binding class
     * attaches every listed view to this method.
     */
    @OnClick({R2.id.me_back, R2.id.courier_tv_refund, R2.id.parcel_iv_search_logo_waiting, R2.id.parcel_tv_speech, R2.id.parcel_tv_photo,
            R2.id.common_ll_01, R2.id.common_ll_02, R2.id.common_ll_03, R2.id.common_rl_filtrate_06, R2.id.courier_ll_choice_all, R2.id.courier_btn_multi})
    public void onClick(View view)
    {
        // When the check returns true, the click ends here before its id is read or any action
        // runs.
        if (AntiShake.getInstance().check())
        {
            return;
        }
        // Ids are compared with if/else rather than switch because R ids in an Android library
        // module are not constants.
        int id = view.getId();
        if (id == R.id.me_back)
        {
            finish();
        }
        else if (id == R.id.courier_tv_refund)
        {
            choiceMode = !choiceMode;
        }
    }
}

/*
 * Hosts four send-parcel list pages (waiting to print, waiting for pickup, picked up and
 * cancelled) in a pager under a RadioGroup of tabs. initView builds the fragments in page order.
 * initListener checks the matching radio button when a page is selected, and onViewClicked moves
 * the pager when a radio button is tapped, so tabs and pages follow each other both ways. EventBus
 * messages handled on the main thread rewrite tab labels with counts or make every page rerun its
 * search. Each resume also calls NetWorkUtils.getCancelReasonList.
 */
package com.prisalin.honeypot.service.parcel.send.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.adapter.MyFragmentPagerAdapter;
import com.prisalin.honeypot.service.common.eventbus.EventCode;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.widget.noscrollviewpager.NoScrollViewPager;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.send.viewmodel.WaitPrintViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendParcelActivity extends BaseMvvmActivity<ViewDataBinding, WaitPrintViewModel> {
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.parcel_tv_send_report)
    TextView parcelTvSendReport;
    @BindView(R2.id.parcel_rb_wait_print)
    RadioButton parcelRbWaitPrint;
    @BindView(R2.id.parcel_rb_wait_take)
    RadioButton parcelRbWaitTake;
    @BindView(R2.id.parcel_rb_take)
    RadioButton parcelRbTake;
    @BindView(R2.id.parcel_rb_cancel)
    RadioButton parcelRbCancel;
    @BindView(R2.id.rg_parcel_list)
    RadioGroup rgParcelList;
    @BindView(R2.id.parcel_viewpager_content)
    NoScrollViewPager parcelViewpagerContent;
    /**
     * With four pages the farthest one is three positions away, so a limit of 4 keeps every
     * fragment alive once created instead of destroying pages the user moves away from.
     */
    private static final int OFF_SCREEN_PAGE_LIMIT = 4;
    /**
     * These indexes must match the order in which initView adds the fragments and the radio ids
     * mapped in onPageSelected and onViewClicked.
     */
    private final static int WAIT_PRINT_PAGE = 0;
    private final static int WAIT_TAKE_PAGE = 1;
    private final static int TAKE_PAGE = 2;
    private final static int CANCEL_PAGE = 3;
    protected static final String THIS_FILE = SendParcelActivity.class
            .getSimpleName();
    /**
     * Holds the fragments in page order for the pager adapter; the named fields below point at the
     * same instances so that onReceiveEvent can reach them.
     */
    private ArrayList<Fragment> allFragment = null;
    private WaitPrintFragment waitPrintFragment;
    private WaitDeliveryFragment waitDeliveryFragment;
    private GotParcelFragment gotParcelFragment;
    private CancelParcelFragment cancelParcelFragment;

    @Override
    public Class<WaitPrintViewModel> onBindViewModel() {
        return WaitPrintViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Asks ParcelViewModelFactory.getInstance for the factory with the application, as the
        // page fragments do.
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_activity_send_parcel;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Binds the annotated views, and initView and initListener use parcelViewpagerContent and
        // rgParcelList, so this has to come first.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        allFragment = new ArrayList<>();

        waitPrintFragment = new WaitPrintFragment();
        allFragment.add(waitPrintFragment);

        waitDeliveryFragment = new WaitDeliveryFragment();
        allFragment.add(waitDeliveryFragment);

        gotParcelFragment = new GotParcelFragment();
        allFragment.add(gotParcelFragment);

        cancelParcelFragment = new CancelParcelFragment();
        allFragment.add(cancelParcelFragment);

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), allFragment, this);
        parcelViewpagerContent.setAdapter(adapter);
        parcelViewpagerContent.setOffscreenPageLimit(OFF_SCREEN_PAGE_LIMIT);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {
        super.initListener();
        // A page change from any source checks the matching radio button; a position outside 0 to
        // 3 leaves the group unchanged.
        parcelViewpagerContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == WAIT_PRINT_PAGE) {
                    rgParcelList.check(R.id.parcel_rb_wait_print);
                } else if (position == WAIT_TAKE_PAGE) {
                    rgParcelList.check(R.id.parcel_rb_wait_take);
                } else if (position == TAKE_PAGE) {
                    rgParcelList.check(R.id.parcel_rb_take);
                } else if (position == CANCEL_PAGE) {
                    rgParcelList.check(R.id.parcel_rb_cancel);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @OnClick({R2.id.me_back, R2.id.parcel_tv_send_report, R2.id.parcel_rb_wait_print, R2.id.parcel_rb_wait_take, R2.id.parcel_rb_take, R2.id.parcel_rb_cancel, R2.id.parcel_fb_order})
    public void onViewClicked(View view) {
        // Clicks that AntiShake reports as too quick are dropped before any navigation. Radio taps
        // always switch the page, because the tap has already checked the button.
        if (!(view instanceof RadioButton) && AntiShake.getInstance().check()) {
            return;
        }
        // Radio ids move the pager to their page, and when the page actually changes
        // onPageSelected then checks the same button again; the other ids finish the activity or
        // open a screen by its ARouter path.
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.parcel_tv_send_report) {
            //...报表
            ARouter.getInstance().build("/parcel/send/report/date/view/SendParcelReportActivity").navigation();
        } else if (id == R.id.parcel_rb_wait_print) {
            //...待打单
            parcelViewpagerContent.setCurrentItem(WAIT_PRINT_PAGE);
        } else if (id == R.id.parcel_rb_wait_take) {
            //...待揽件
            parcelViewpagerContent.setCurrentItem(WAIT_TAKE_PAGE);
        } else if (id == R.id.parcel_rb_take) {
            //...已揽件
            parcelViewpagerContent.setCurrentItem(TAKE_PAGE);
        } else if (id == R.id.parcel_rb_cancel) {
            //...已取消
            parcelViewpagerContent.setCurrentItem(CANCEL_PAGE);
        } else if (id == R.id.parcel_fb_order) {
            //..接单
            ARouter.getInstance().build("/parcel/sendparcel/order/view/SendParcelOrderActivity").navigation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, the first one included, so the cancel reasons are requested
        // again each time the screen returns.
        NetWorkUtils.getCancelReasonList(this);
    }

    //事件通知只能定义成公共方法！！！
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        // A count event sets a tab label to its fixed text with the event data in parentheses;
        // data 5 with EVENT_WAIT_PRINT_COUNT gives "待打单(5)".
        if (EventCode.EVENT_WAIT_PRINT_COUNT == eventMessage.getCode()) {
            parcelRbWaitPrint.setText("待打单(" + eventMessage.getData() + ")");
        } else if (EventCode.EVENT_WAIT_DELIVERY_COUNT == eventMessage.getCode()) {
            parcelRbWaitTake.setText("待揽件(" + eventMessage.getData() + ")");
        } else if (EventCode.EVENT_GOT_PARCEL_COUNT == eventMessage.getCode()) {
            parcelRbTake.setText("已揽件(" + eventMessage.getData() + ")");
        } else if (EventCode.EVENT_CANCEL_PARCEL_COUNT == eventMessage.getCode()) {
            parcelRbCancel.setText("已取消(" + eventMessage.getData() + ")");
        } else if (EventCode.EVENT_SEND_PARCEL_LIST_REFRESH == eventMessage.getCode()) {
            waitPrintFragment.initSearch();
            waitDeliveryFragment.initSearch();
            gotParcelFragment.initSearch();
            cancelParcelFragment.initSearch();
        }
    }
}

/*
 * Drives the shop screen: it fetches station status, today's parcel counts, failed sign-in totals
 * and problem-parcel counts through ShopModel, and turns fixed label tables into lists of maps
 * posted on SingleLiveEvents. Station status is applied straight to the passed ShopFragment's
 * views and to Constant.isOpen. Today's counts land in package fields, and loadParcelData then
 * rebuilds the parcel grid from them. The two totals are pushed into the given
 * ShopWarehouseAdapter. Every request's Disposable goes into one CompositeDisposable that
 * onDestroy clears, so callbacks that reach into the fragment stop once the screen is torn down.
 */
package com.prisalin.honeypot.service.main.shop.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.entity.deliveryfailed.DeliveryFailedListResp;
import com.prisalin.honeypot.service.common.entity.express.TodayDataResp;
import com.prisalin.honeypot.service.common.entity.parcel.ProblemParcelCountResp;
import com.prisalin.honeypot.service.common.entity.station.StationInfoResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.BaseActivity;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.main.R;
import com.prisalin.honeypot.service.main.shop.adapter.ShopWarehouseAdapter;
import com.prisalin.honeypot.service.main.shop.model.ShopModel;
import com.prisalin.honeypot.service.main.shop.view.ShopFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopViewModel extends BaseViewModel<ShopModel> {
    private static final String THIS_FILE = ShopViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mViewPagerSingleLiveEvent;
    private SingleLiveEvent<List<Map<String, Object>>> mWarehouseSingleLiveEvent;
    private SingleLiveEvent<List<Map<String, Object>>> mParcelSingleLiveEvent;
    /**
     * Holds the Disposable of each request started in this class; onDestroy clears it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public ShopViewModel(Application application, ShopModel model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getViewPagerSingleLiveEvent() {
        // The createLiveData result is stored back in the field and passed in again on the next
        // call; the warehouse and parcel getters follow the same pattern.
        return mViewPagerSingleLiveEvent = createLiveData(mViewPagerSingleLiveEvent);
    }

    public SingleLiveEvent<List<Map<String, Object>>> getWarehouseSingleLiveEvent() {
        return mWarehouseSingleLiveEvent = createLiveData(mWarehouseSingleLiveEvent);
    }

    /**
     * 获取网点信息
     */
    public void getStationInfo(ShopFragment shopFragment) {
        // Only a success code with non-null data changes the screen, and the status value decides
        // between the open and closed look.
        mModel.getStationInfo().subscribe(new Observer<StationInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registered so that onDestroy can cancel the request.
                mDisposables.add(d);
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(StationInfoResp stationInfoResp) {
                Logger.E(THIS_FILE, "OperateSetResp:" + stationInfoResp.toString());
                if (stationInfoResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    if (StringUtils.isNotNull(stationInfoResp.getData())) {
                        // Any exception here, for example a null status or an activity that is not
                        // a BaseActivity, is printed and stops the remaining updates in the
                        // branch. Constant.isOpen is set last, so it changes only after every view
                        // update has gone through.
                        try {
                            // Only the exact string "open" counts as open; any other value,
                            // including a different letter case, takes the closed branch.
                            if (stationInfoResp.getData().getStatus().equals("open")) {
                                shopFragment.mainRlViewPager.setBackgroundResource(R.mipmap.common_bg_open);
                                shopFragment.mainLlSearchTitle.setBackgroundColor(
                                        ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_prisalin_yellow));
                                ((BaseActivity) shopFragment.getActivity()).setStatusBar(true);
                                Constant.isOpen = true;
                            } else {
                                shopFragment.mainRlViewPager.setBackgroundResource(R.mipmap.common_bg_close);
                                shopFragment.mainLlSearchTitle.setBackgroundColor(
                                        ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_grey));
                                ((BaseActivity) shopFragment.getActivity()).setStatusBar(false);
                                Constant.isOpen = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    // A non-success code shows the server message as a toast; onError below only
                    // logs.
                    ToastUtil.showShort(shopFragment.getActivity(), stationInfoResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }

    public void loadViewPagerData() {
    }

    /**
     * The default tables hold five images but only four texts, so four entries are built. With the
     * "pay:payInfo:pay" permission both tables hold five, and the fifth entry gets its own image
     * and the 报表 label.
     */
    public void loadWarehouseData() {
        int[] imgStr = new int[]{R.mipmap.common_delivery_failed, R.mipmap.common_send_parcel,
                R.mipmap.common_move, R.mipmap.common_check_parcel, R.mipmap.common_manager_device};
        String[] textStr = new String[]{"签收失败", "寄件", "移库", "盘库"};
        // An empty permission list keeps the default tables.
        if (Constant.permissions.size() > 0) {
            if (Constant.permissions.contains("pay:payInfo:pay")) {
                imgStr = new int[]{R.mipmap.common_delivery_failed, R.mipmap.common_send_parcel,
                        R.mipmap.common_move, R.mipmap.common_check_parcel, R.mipmap.common_many_parcel};
                textStr = new String[]{"签收失败", "寄件", "移库", "盘库", "报表"};
            }
        }
        List<Map<String, Object>> warehouseList = new ArrayList<>();
        // only as many entries as there are both an image and a text for
        for (int i = 0; i < Math.min(imgStr.length, textStr.length); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put(ParameterManger.IMG, imgStr[i]);
            map.put(ParameterManger.TEXT, textStr[i]);
            warehouseList.add(map);
        }
        // Each map carries an image resource under IMG and a label under TEXT, and the list is
        // delivered through the warehouse event.
        getWarehouseSingleLiveEvent().call(warehouseList);
    }

    public SingleLiveEvent<List<Map<String, Object>>> getParcelSingleLiveEvent() {
        return mParcelSingleLiveEvent = createLiveData(mParcelSingleLiveEvent);
    }

    /**
     * Under the IMG key each entry stores a count, not a resource id: index i pairs with label i,
     * so ERROR_COUNT goes with 超时预警 and BACK_COUNT goes with 库存件. Before getTodayData succeeds,
     * every count is 0.
     */
    public void loadParcelData() {
        // The int fields widen to long so they fit in one array with ERROR_COUNT.
        long[] imgStr = new long[]{RETENTION_COUNT, ERROR_COUNT, NOTIFICATION_COUNT, TODAY_INPUT_COUNT, BACK_COUNT, TODAY_OUTPUT_COUNT};
        String[] textStr = new String[]{"滞留件", "超时预警", "通知失败", "今日入库", "库存件", "今日出库"};
        List<Map<String, Object>> parcelList = new ArrayList<>();
        for (int i = 0; i < imgStr.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put(ParameterManger.IMG, imgStr[i]);
            map.put(ParameterManger.TEXT, textStr[i]);
            parcelList.add(map);
        }
        getParcelSingleLiveEvent().call(parcelList);
    }

    /**
     * Counts copied from the last successful getTodayData response; they start at 0.
     */
    int RETENTION_COUNT, BACK_COUNT, NOTIFICATION_COUNT, TODAY_INPUT_COUNT, TODAY_OUTPUT_COUNT;
    long ERROR_COUNT;

    /**
     * 获取今日数据信息
     */
    public void getTodayData(ShopFragment shopFragment) {
        mModel.getTodayData().subscribe(new Observer<TodayDataResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(TodayDataResp todayDataResp) {
                Logger.E(THIS_FILE, "TodayDataResp:" + todayDataResp.toString());
                if (todayDataResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    TodayDataResp.CountBean countBean = todayDataResp.getData();
                    RETENTION_COUNT = countBean.getRetention();
                    BACK_COUNT = countBean.getInventory();
                    NOTIFICATION_COUNT = countBean.getNoticeFail();
                    TODAY_INPUT_COUNT = countBean.getOrderInCount();
                    TODAY_OUTPUT_COUNT = countBean.getOrderOutCount();
                    ERROR_COUNT = countBean.getOverdueWarning();
                    // The fields must be filled before this call, because loadParcelData reads
                    // them.
                    loadParcelData();
                } else {
                    ToastUtil.showShort(shopFragment.getActivity(), todayDataResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }

    /**
     * 获取签收失败包裹数量
     */
    public void getStorageFailList(ShopFragment shopFragment, ShopWarehouseAdapter shopWarehouseAdapter) {
        // Only the response total is read; the items returned on the page are not used.
        mModel.getStorageFailList(1,10).subscribe(new Observer<DeliveryFailedListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(DeliveryFailedListResp deliveryFailedListResp) {
                Logger.E(THIS_FILE, "DeliveryFailedListResp:" + deliveryFailedListResp.toString());
                if (deliveryFailedListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    int total = deliveryFailedListResp.getTotal();
                    shopWarehouseAdapter.setErrorCount(total);
                } else {
                    ToastUtil.showShort(shopFragment.getActivity(), deliveryFailedListResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // Unlike getStationInfo and getTodayData, errors here also go to ExceptionUtils.
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }

    /**
     * 获取待处理请求获取问题件数量
     */
    public void getProblemParcelCount(Context context, ShopWarehouseAdapter shopWarehouseAdapter) {
        // A non-success code is ignored without a toast, and errors go to ExceptionUtils without
        // being logged.
        mModel.getProblemParcelCount().subscribe(new Observer<ProblemParcelCountResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(ProblemParcelCountResp problemParcelCountResp) {
                Logger.E(THIS_FILE, "ParcelListResp:" + problemParcelCountResp.toString());
                if (problemParcelCountResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    int total = problemParcelCountResp.getData();
                    shopWarehouseAdapter.setProblemCount(total);
                }
            }

            @Override
            public void onError(Throwable e) {
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.E(THIS_FILE, "onResume");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every pending request, so no callback touches the fragment or the adapter
        // afterwards, while the container can still accept new requests.
        mDisposables.clear();
        Logger.E(THIS_FILE, "onDestroy");
    }
}

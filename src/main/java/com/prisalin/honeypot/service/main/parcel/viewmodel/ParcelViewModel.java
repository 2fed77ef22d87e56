/*
 * Loads the parcel list page by page into a ParcelAdapter, reads the station's open status, and
 * builds the filter groups for the list screen. getParcelList keeps pageNum and totalSize between
 * calls: a refresh resets to page 1, and a load-more moves on one page until pageNum * pageSize
 * reaches the last known total. Results and errors are written straight onto the passed
 * ParcelFragment's refreshLayout, recyclerView and empty hint. The station status recolours the
 * search title and sets Constant.isOpen. Each list request fires the void SingleLiveEvent when it
 * completes or fails.
 */
package com.prisalin.honeypot.service.main.parcel.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.common.entity.filter.SaleAttributeVo;
import com.prisalin.honeypot.service.common.entity.filter.screenBean;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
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
import com.prisalin.honeypot.service.main.parcel.model.ParcelModel;
import com.prisalin.honeypot.service.main.parcel.view.ParcelFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.ui.ParcelAdapter;

public class ParcelViewModel extends BaseViewModel<ParcelModel> {

    private static final String THIS_FILE = ParcelViewModel.class.getSimpleName();
    /**
     * Filled through getmVoidSingleLiveEvent(); getParcelList fires it when a list request
     * completes or fails.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;
    /**
     * pageNum counts from 1 and is shared by all calls on this instance.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Starts at 50 until the first successful response replaces it with the server's total, so
     * before any response at most five pages of 10 can be asked for.
     */
    private int totalSize = 50;

    public ParcelViewModel(Application application, ParcelModel model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.E(THIS_FILE, "onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    public void getParcelList(ParcelFragment fragment, Boolean isLoadMore, ParcelAdapter adapter,
                              String expressNumber, String expressCompany, String addressee, String addresseePhone, String noticeStatus, String pickUpCode, String expressStatus, String stayStatus, String beginTime,
                              String endTime, String phoneCodeBill, String prefixShelves) {
        Activity context = fragment.getActivity();
        if (isLoadMore) {
            // Example: with pageSize 10 and totalSize 23, after page 3 the product is 30 ≥ 23, so
            // a further load-more only stops the indicator and sends no request.
            if ((pageNum * pageSize) >= totalSize) {
                fragment.refreshLayout.finishLoadMore();
                return;
            }
            // Incremented before the request. A server failure or an onError call undoes it with
            // pageNum--, so the next load-more asks for the same page again.
            pageNum++;
        } else {
            // Any call that is not a load-more is a refresh and starts over at page 1.
            pageNum = 1;
        }

        // The filter arguments go to the model unchanged; only pageNum and pageSize are chosen
        // here.
        mModel.getParcelList(pageNum, pageSize, expressNumber, expressCompany, addressee, addresseePhone, noticeStatus, pickUpCode, expressStatus, stayStatus, beginTime,
                endTime, phoneCodeBill, prefixShelves).subscribe(new Observer<ParcelListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(ParcelListResp o) {
                try {
                    Logger.E(THIS_FILE, "ParcelListResp:" + o.toString());
                    if (o.getCode() == ParameterManger.CODE_SUCCESS) {
                        // The total is replaced on each success, so the next guard above uses the
                        // newest value.
                        totalSize = o.getTotal(); // 分页
                        if (isLoadMore) {
                            adapter.loadMore(o.getRows());
                            // Same check as before the request, now with the fresh total: total 23
                            // after page 3 gives 30 ≥ 23, so the footer shows no more data.
                            // Returning here also skips the message toast below.
                            if ((pageNum * pageSize) >= totalSize) {
                                fragment.refreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            } else {
                                fragment.refreshLayout.finishLoadMore();
                            }

                        } else {
                            //显示列表or显示空视图
                            if (o.getRows().size() == 0) {
                                // An empty first page hides the list and shows the hint. INVISIBLE
                                // keeps the list's layout space.
                                fragment.recyclerView.setVisibility(View.INVISIBLE);
                                fragment.parcelIvManyEmptyHint.setVisibility(View.VISIBLE);
                            } else {
                                fragment.recyclerView.setVisibility(View.VISIBLE);
                                fragment.parcelIvManyEmptyHint.setVisibility(View.INVISIBLE);
                            }
                            // A refresh replaces the adapter's rows, while a load-more at 351
                            // appends them.
                            adapter.refresh(o.getRows());
                            fragment.refreshLayout.finishRefresh();
                        }

                        // On success, a message is shown only when the server sent a non-empty
                        // one.
                        if (!StringUtils.isEmpty(o.getMsg())) {
                            ToastUtil.showShort(context, o.getMsg());
                        }
                    } else {
                        // A non-success code always shows the server message and closes whichever
                        // indicator this request opened.
                        ToastUtil.showShort(context, o.getMsg());
                        if (isLoadMore) {
                            pageNum--;
                            fragment.refreshLayout.finishLoadMore();
                        } else {
                            fragment.refreshLayout.finishRefresh();
                        }
                    }
                } catch (Exception e) {
                    // Exceptions here are printed and the indicator this request opened is closed.
                    e.printStackTrace();
                    if (isLoadMore) {
                        fragment.refreshLayout.finishLoadMore();
                    } else {
                        fragment.refreshLayout.finishRefresh();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // The void event fires on error as well as on completion, so its observers learn
                // the request ended either way.
                getmVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
                if (isLoadMore) {
                    pageNum--;
                    fragment.refreshLayout.finishLoadMore();
                } else {
                    // A failed refresh empties the list rather than keeping old rows; the empty
                    // hint's visibility is left as it was.
                    adapter.refresh(new ArrayList<>());
                    fragment.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        });
    }

    /**
     * desc: 获取驿站信息,设置驿站是否营业
     */
    public void getStationInfo(ParcelFragment fragment) {
        mModel.getStationInfo().subscribe(new Observer<StationInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(StationInfoResp stationInfoResp) {
                Logger.E(THIS_FILE, "StationInfoResp:" + stationInfoResp.toString());
                if (stationInfoResp != null) {
                    if (stationInfoResp.getCode() == ParameterManger.CODE_SUCCESS) {
                        if (StringUtils.isNotNull(stationInfoResp.getData())) {
                            try {
                                // Only the exact status "open" counts as open, and any other value
                                // takes the grey branch. A null status or data throws inside this
                                // try and is caught, leaving the header unchanged.
                                if (stationInfoResp.getData().getStatus().equals("open")) {//营业
                                    fragment.mainLlSearchTitle
                                            .setBackgroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_prisalin_yellow));
                                    ((BaseActivity) fragment.getActivity()).setStatusBar(true);
                                    // Constant.isOpen is static state that outlives this fragment
                                    // and view model.
                                    Constant.isOpen = true;
                                } else {
                                    fragment.mainLlSearchTitle
                                            .setBackgroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_grey));
                                    ((BaseActivity) fragment.getActivity()).setStatusBar(false);
                                    Constant.isOpen = false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // A non-success code shows the server message and leaves the header and
                        // Constant.isOpen as they were.
                        ToastUtil.showShort(fragment.getActivity(), stationInfoResp.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Request errors are only logged, so the header keeps its previous colour.
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }

    /**
     * KUAIDI_NAME is compared with each company's dictValue to preselect that company in the first
     * group.
     */
    public ArrayList<screenBean> initScreenList(String KUAIDI_NAME) {
        ArrayList<screenBean> screenList = new ArrayList<>();
        //快递公司
        screenBean bean = new screenBean();
        // The company group lists an "all" entry with id "1", then one entry per
        // Constant.expressList item, using its label as text and its value as id.
        bean.setName("快递公司");
        bean.setNameId("1");
        bean.setNameIsChecked(false);
        List<SaleAttributeVo> saleVos = new ArrayList<>();
        SaleAttributeVo vo1 = new SaleAttributeVo();
        vo1.setValue("全部");
        vo1.setGoodsAndValId("1");
        // "All" starts checked and stays checked unless some company matches. For example, a null
        // KUAIDI_NAME matches nothing, so "all" stays checked.
        vo1.setChecked(true);
        saleVos.add(vo1);
        for (ExpressCompanyResp.ExpressMessage message : Constant.expressList) {
            SaleAttributeVo vo = new SaleAttributeVo();
            vo.setValue(message.getDictLabel());
            vo.setGoodsAndValId(message.getDictValue());
            // A match unchecks "all" and checks that company. If several entries share the
            // matching value, each of them ends up checked.
            if (message.getDictValue().equals(KUAIDI_NAME)) {
                vo1.setChecked(false);
                vo.setChecked(true);
            } else {
                vo.setChecked(false);
            }
            saleVos.add(vo);
        }
        bean.setSaleVo(saleVos);

        //日期
        screenBean bean2 = new screenBean();
        // The date group has four fixed options with ids "1" to "4", and "all" is checked. Both
        // groups use nameId "1".
        bean2.setName("日期");
        bean2.setNameId("1");
        bean2.setNameIsChecked(false);
        List<SaleAttributeVo> saleVos2 = new ArrayList<>();
        SaleAttributeVo vo2 = new SaleAttributeVo();
        vo2.setValue("全部");
        vo2.setGoodsAndValId("1");
        vo2.setChecked(true);
        saleVos2.add(vo2);
        SaleAttributeVo vo3 = new SaleAttributeVo();
        vo3.setValue("今天");
        vo3.setGoodsAndValId("2");
        vo3.setChecked(false);
        saleVos2.add(vo3);
        SaleAttributeVo vo4 = new SaleAttributeVo();
        vo4.setValue("昨天");
        vo4.setGoodsAndValId("3");
        vo4.setChecked(false);
        saleVos2.add(vo4);
        SaleAttributeVo vo5 = new SaleAttributeVo();
        vo5.setValue("近7天");
        vo5.setGoodsAndValId("4");
        vo5.setChecked(false);
        saleVos2.add(vo5);
        bean2.setSaleVo(saleVos2);

        // Groups are returned in the order company, then date.
        screenList.add(bean);
        screenList.add(bean2);
        return screenList;
    }
}

/*
 * Wraps the two network calls behind the parcel stock-detail screen: loading one page of parcels
 * for a shelf and storey, and confirming stock-out for several parcels by express number. Each
 * method packs its arguments into a request bean, sends it through the shared MainService, and
 * chains RxAdapter's scheduler transformer and then its exception transformer before handing back
 * the Observable. The service is fetched once in the constructor and reused by both calls.
 */
package com.prisalin.honeypot.service.warehouse.check.parcel.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.check.InventoryListBean;
import com.prisalin.honeypot.service.common.entity.check.ManyInventoryBean;
import com.prisalin.honeypot.service.common.entity.check.ParcelDetailsResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.List;

public class CheckStockDetailModel extends BaseModel {

    /**
     * Set once from the InterfaceService singleton in the constructor and shared by both request
     * methods.
     */
    private MainService mMainService;

    public CheckStockDetailModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * Nothing is checked here: a null shelf or storey, or any page number, goes into the bean
     * exactly as passed.
     */
    public Observable<ParcelDetailsResp> getParcelDetails(int pageNum, int pageSize, String shelf, String storey) {
        // The bean takes shelf and storey first, then pageNum and pageSize. This differs from this
        // method's parameter order.
        InventoryListBean inventoryListBean = new InventoryListBean(shelf, storey, pageNum, pageSize);
        return mMainService.getParcelDetails(inventoryListBean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<SmsCodeResp> manyInventoryConfirm(List<String> expressOrderList, boolean isAll) {
        // isAll is forwarded unchanged. The detail activity always passes false.
        ManyInventoryBean manyInventoryBean = new ManyInventoryBean(expressOrderList, isAll);
        // Same transformer chain as getParcelDetails, so callers subscribe to both results the
        // same way.
        return mMainService.manyInventoryConfirm(manyInventoryBean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

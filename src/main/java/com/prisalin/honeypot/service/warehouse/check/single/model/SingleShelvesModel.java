/*
 * Data access for the single-shelf list: it exposes only the inventory-count request, with the
 * shared scheduler and exception transformers applied.
 */
package com.prisalin.honeypot.service.warehouse.check.single.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.check.InventoryCountResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * JUC_盘点_单层盘点
 */
public class SingleShelvesModel extends BaseModel {

    private MainService mMainService = InterfaceService.getInstance().getMainService();

    /**
     * 构造函数
     *
     * @param application application
     */
    public SingleShelvesModel(Application application) {
        super(application);
    }

    /**
     * 盘点_货架库存列表
     */
    public Observable<InventoryCountResp> getInventoryCount() {
        // Same call and transformer order as the count request in CheckShelvesDetailModel.
        return mMainService.getInventoryCount()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


}

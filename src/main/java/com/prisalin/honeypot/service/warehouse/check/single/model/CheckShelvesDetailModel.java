/*
 * Data access for the single-layer check screen. Each method wraps one MainService call: it builds
 * the request body where needed and applies the shared scheduler transformer, then the exception
 * transformer. It returns the Observable for the view model to subscribe to. The service is taken
 * once from the InterfaceService singleton when the model is created.
 */
package com.prisalin.honeypot.service.warehouse.check.single.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.check.InventoryBean;
import com.prisalin.honeypot.service.common.entity.check.InventoryByExpressResp;
import com.prisalin.honeypot.service.common.entity.check.InventoryCountResp;
import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.entity.message.UnReadMessageCountResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * JUC_盘点_货架盘点_单层盘点
 */
public class CheckShelvesDetailModel extends BaseModel {

    private MainService mMainService = InterfaceService.getInstance().getMainService();

    /**
     * 构造函数
     *
     * @param application application
     */
    public CheckShelvesDetailModel(Application application) {
        super(application);
    }

    /**
     * 登录
     */
    public Observable<LoginResp> login(String username, String password) {
        // Only username and password come from the caller; the last two LoginBean arguments are
        // always empty strings.
        return mMainService.login(new LoginBean(username, password, "", ""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 盘点_货架库存列表
     */
    public Observable<InventoryCountResp> getInventoryCount() {
        // The request has no parameters; the server returns the whole shelf inventory count.
        return mMainService.getInventoryCount()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 货架_盘点_快递单号查询
     */
    public Observable<InventoryByExpressResp> inventoryByExpress(String shelf, String storey, String logisticsNum) {
        // Shelf, storey and the scanned logistics number are sent together in one InventoryBean.
        return mMainService.inventoryByExpress(new InventoryBean(shelf, storey, logisticsNum))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 单层盘点 - 货架明细确认
     */
    public Observable<UnReadMessageCountResp> inventoryBeforeConfirm(String shelf, String storey) {
        // Reuses InventoryBean with an empty logistics number, because this confirm covers a whole
        // layer rather than one parcel.
        return mMainService.inventoryBeforeConfirm(new InventoryBean(shelf, storey, ""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

/*
 * Fetches transfer order details and submits transfer stock-in confirmations through the shared
 * MainService. Each method takes the service's Observable and applies the scheduler transformer
 * and then the exception transformer. Callers subscribe to the result and receive the response or
 * error as shaped by those adapters.
 */
package com.prisalin.honeypot.service.warehouse.move.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.move.MoveInventoryBean;
import com.prisalin.honeypot.service.common.entity.move.MoveMessageResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class MoveWarehouseModel extends BaseModel {

    /**
     * Obtained once from the InterfaceService singleton in the constructor and reused by both
     * requests.
     */
    private MainService mMainService;

    public MoveWarehouseModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 获取迁移的单号信息
     * @param moveBillNo 单号
     */
    public Observable<MoveMessageResp> getMoveOrderMsg(String moveBillNo) {
        // The transformer order matches moveInventoryConfirm: schedulers first, exception mapping
        // second.
        return mMainService.getMoveOrderMsg(moveBillNo)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 迁移入库确认接口
     * @param moveInventoryBean 入库信息
     */
    public Observable<SmsCodeResp> moveInventoryConfirm(MoveInventoryBean moveInventoryBean) {
        return mMainService.moveInventoryConfirm(moveInventoryBean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}

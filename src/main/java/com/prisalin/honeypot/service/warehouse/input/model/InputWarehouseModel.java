/*
 * Wraps four MainService endpoints used during parcel intake as Observables. Each method packs its
 * arguments into a request body or a string map and calls the service. It then composes
 * RxAdapter's scheduler transformer followed by its exception transformer, so callers get the same
 * threading and error handling from every call.
 */
package com.prisalin.honeypot.service.warehouse.input.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.input.InputWarehouseBean;
import com.prisalin.honeypot.service.common.entity.input.InputWarehouseResp;
import com.prisalin.honeypot.service.common.entity.input.PhoneByExpressNumberAndCompanyResp;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.entity.phonelist.PhoneListByLastFourResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class InputWarehouseModel extends BaseModel {

    /**
     * Fetched once from the InterfaceService singleton in the constructor and shared by every
     * request method.
     */
    private MainService mMainService;

    public InputWarehouseModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<InputWarehouseResp> inputWarehouse(String expressNumber, String inType, String addresseePhone, String pickUpCode, String addressee, String expressCompany, String smsSendTag, boolean cpmpelOrderIn, boolean salesmenOrderIn, boolean specialOrderIn) {
        // The ten arguments go positionally into InputWarehouseBean, so their order here must
        // match that constructor's parameter order.
        return mMainService.inputWarehouse(new InputWarehouseBean(expressNumber, inType, addresseePhone, pickUpCode, addressee, expressCompany, smsSendTag, cpmpelOrderIn, salesmenOrderIn, specialOrderIn))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<ParcelListResp> getParcelList(int pageNum, int pageSize, String noticeStatus) {
        Map<String, String> map = new HashMap<>();
        // Numbers are sent as strings, so pageNum 2 and pageSize 20 become "2" and "20".
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        // noticeStatus is stored as given, and HashMap accepts a null value, so nothing is checked
        // before the call.
        map.put("noticeStatus", noticeStatus);
        return mMainService.getParcelList(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<PhoneListByLastFourResp> getPhoneListByLastFour(String lastFour) {
        return mMainService.getPhoneListByLastFour(lastFour)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<PhoneByExpressNumberAndCompanyResp> getPhoneByExpressNumberAndCompany(String expressNumber, String company) {
        Map<String, String> map = new HashMap<>(3);
        // Both values are put as given, including null, before the map is handed to the service.
        map.put("expressNumber", expressNumber);
        map.put("company", company);
        return mMainService.getPhoneByExpressNumberAndCompany(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

/*
 * Wraps the main service's address-book calls as Observables for the address-detail screen. Each
 * call goes through two RxAdapter transformers, first schedulers and then exception handling, so
 * callers get a stream that is ready to subscribe. One MainService instance, from the
 * InterfaceService singleton, serves every call.
 */
package com.prisalin.honeypot.service.parcel.addressbook.detail.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookListResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class AddressDetailModel extends BaseModel {
    /**
     * Taken once from the shared InterfaceService singleton when the model is created, and reused
     * by every request.
     */
    private MainService mMainService = InterfaceService.getInstance().getMainService();

    public AddressDetailModel(Application application) {
        super(application);
    }

    /**
     * 获取常用地址列表
     */
    public Observable<AddressBookListResp> getAddressCommonList() {
        // Each call builds a new Observable; nothing is sent until a caller subscribes.
        return mMainService.getAddressCommonList()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 新增或者修改地址簿
     */
    public Observable<AddressBookResp> addOrUpdateAddressMessage(AddressBookBean body) {
        return mMainService.addOrUpdateAddressMessage(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

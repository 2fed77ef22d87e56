/*
 * Builds the address-book list request for the list screen's view model. The constructor gets
 * MainService once from the InterfaceService singleton. Each call wraps the search text in an
 * AddressSearchBean and sends it through that service. It returns the Observable after applying
 * RxAdapter's scheduler transformer and then its exception transformer.
 */
package com.prisalin.honeypot.service.parcel.addressbook.list.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookListResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressSearchBean;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class AddressBookListModel extends BaseModel {

    private MainService mMainService;

    public AddressBookListModel(@NonNull Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 功能描述: 地址簿列表接口
     */
    public Observable<AddressBookListResp> getAddressBookList(String search) {
        // The search text is passed on as given, with no trimming or null check at this point.
        return mMainService.getAddressBookList(new AddressSearchBean(search))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

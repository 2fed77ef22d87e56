/*
 * Wraps the parcel-list and station-info calls of the shared MainService for the parcel screens,
 * returning Observables that the caller subscribes to. getParcelList turns its filter and paging
 * arguments into a string map for the request, and both methods route the reply through
 * RxAdapter's scheduler transformer and then its exception transformer.
 */
package com.prisalin.honeypot.service.main.parcel.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.entity.station.StationInfoResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ParcelModel extends BaseModel {

    /**
     * Fetched once in the constructor from the InterfaceService singleton and shared by both
     * request methods.
     */
    private MainService mMainService;
    public ParcelModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * Paging values become strings by concatenation, so pageNum 2 and pageSize 20 are sent as "2"
     * and "20". Every other filter except three is put into the map as given, even when null or
     * empty. addresseePhone, phoneCodeBill and prefixShelves are added only when
     * StringUtils.isNotNullAndEmpty accepts them, so a blank value leaves the key out entirely.
     */
    public Observable<ParcelListResp> getParcelList(int pageNum, int pageSize, String expressNumber, String expressCompany, String addressee, String addresseePhone
            , String noticeStatus, String pickUpCode, String expressStatus, String stayStatus, String beginTime, String endTime, String phoneCodeBill,
                                                    String prefixShelves) {
        Map<String, String> maps = new HashMap<>();
        maps.put("pageNum", "" + pageNum);
        maps.put("pageSize", "" + pageSize);
        maps.put("expressNumber", expressNumber);
        maps.put("expressCompany", expressCompany);
        maps.put("addressee", addressee);
        if (StringUtils.isNotNullAndEmpty(addresseePhone)) {
            maps.put("addresseePhone", addresseePhone);
        }
        maps.put("noticeStatus", noticeStatus);
        maps.put("pickUpCode", pickUpCode);
        maps.put("expressStatus", expressStatus);
        maps.put("stayStatus", stayStatus);
        maps.put("beginTime", beginTime);
        maps.put("endTime", endTime);
        if (StringUtils.isNotNullAndEmpty(phoneCodeBill)) {
            maps.put("phoneCodeBill", phoneCodeBill);
        }
        if (StringUtils.isNotNullAndEmpty(prefixShelves)) {
            maps.put("prefixShelves", prefixShelves);
        }
        // The scheduler transformer is composed before the exception transformer, and
        // getStationInfo uses the same order.
        return mMainService.getParcelList(maps).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<StationInfoResp> getStationInfo() {
        return mMainService.getStationInfo()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

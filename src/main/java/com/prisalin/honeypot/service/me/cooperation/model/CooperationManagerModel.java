/*
 * Wraps the MainService calls behind the cooperation manager screen: a paged staff list filtered
 * by status, the wallet balance, the station switch info, the top payment switch change, and the
 * cooperation count. Each method returns the service Observable with RxAdapter's scheduler
 * transformer and then its exception transformer. Callers subscribe for the result.
 */
package com.prisalin.honeypot.service.me.cooperation.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.cooperation.CooperationCountResp;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationSearchBean;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationStaffListResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.entity.station.SwitchInfoResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletBalanceResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class CooperationManagerModel extends BaseModel {
    private MainService mMainService = InterfaceService.getInstance().getMainService();

    public CooperationManagerModel(Application application) {
        super(application);
    }

    /**
     * Builds a fresh search bean per call, so each request carries exactly one status. page and
     * pageSize go through unchanged.
     */
    public Observable<CooperationStaffListResp> getSaleManList(int page, int pageSize, String status) {
        CooperationSearchBean bean = new CooperationSearchBean();
        bean.setPageNum(page);
        bean.setPageSize(pageSize);
        // The status is added straight into the list getListStatus returns, so that list must
        // already exist and accept additions.
        bean.getListStatus().add(status);
        return mMainService.getSaleManList(bean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<WalletBalanceResp> getWalletBalance() {
        return mMainService.getWalletBalance()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<SwitchInfoResp> getStationSwitchInfo() {
        return mMainService.getStationSwitchInfo()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The onOff string is sent as given, with no check on its value.
     */
    public Observable<SmsCodeResp> changeTopPaySwitch(String onOff) {
        return mMainService.changeTopPaySwitch(onOff)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<CooperationCountResp> getCooperationCount() {
        return mMainService.getCooperationCount()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}

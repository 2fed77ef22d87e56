/*
 * Lists refunds that are still waiting for audit and submits an audit decision for one of them.
 * Both requests go through MainService and then the shared scheduler and exception transformers.
 * The list request sends the same keys as the audited list, but with a different audit value.
 */
package com.prisalin.honeypot.service.me.profit.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.entity.wallet.AuditBean;
import com.prisalin.honeypot.service.common.entity.wallet.WalletRefundListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : 收益管理 Model
 */
public class WaitReviewedModel extends BaseModel {

    private MainService mMainService;

    public WaitReviewedModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 退款未审核
     */
    public Observable<WalletRefundListResp> getOrderRefundList(int pageNum,
                                                               int pageSize,
                                                               String searchContent) {
        //设置查询条件 只查询未审核
        Map<String, String> map = new HashMap();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        // Like the audited list, the search key is left out when the text is null or empty, so
        // every unchecked refund is returned.
        if (StringUtils.isNotNullAndEmpty(searchContent))
            map.put("numberOrPhoneOrName", searchContent);
        // Only the unCheck state is asked for, so audited records never show up in this list.
        map.put("audit", "unCheck");
        return mMainService.getOrderRefundList(map).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 退款审核
     */
    public Observable<SmsCodeResp> auditSalesmenCharge(AuditBean auditBean) {
        // The AuditBean goes to the service as given; the reply is an SmsCodeResp, whose code
        // callers must check.
        return mMainService.auditSalesmenCharge(auditBean).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

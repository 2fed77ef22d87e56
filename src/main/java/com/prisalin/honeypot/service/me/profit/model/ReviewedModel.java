/*
 * Requests one page of refund records that have already been audited, optionally narrowed by a
 * search text. The Observable runs through the shared scheduler and exception transformers.
 */
package com.prisalin.honeypot.service.me.profit.model;

import android.app.Application;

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
public class ReviewedModel extends BaseModel {

    private MainService mMainService;

    public ReviewedModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * The audit filter is fixed, so callers choose only the paging and the search text.
     */
    public Observable<WalletRefundListResp> getOrderRefundList(int pageNum,
                                                               int pageSize,
                                                               String searchContent) {
        //设置查询条件 只查询已通过和已拒绝
        Map<String, String> map = new HashMap();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        // The search key is added only for a non-empty text, so a null or empty search returns the
        // whole audited list.
        if (StringUtils.isNotNullAndEmpty(searchContent))
            map.put("numberOrPhoneOrName", searchContent);
        // One comma-separated value asks for both the pass and refuse states in one request.
        map.put("audit", "pass,refuse");
        return mMainService.getOrderRefundList(map).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}

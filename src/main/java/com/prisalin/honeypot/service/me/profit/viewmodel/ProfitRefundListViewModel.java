/*
 * Binds ProfitRefundListModel to BaseViewModel and adds no state or methods, so all behaviour
 * comes from the base class.
 */
package com.prisalin.honeypot.service.me.profit.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.me.profit.model.ProfitRefundListModel;

/**
 * 描述：提现记录
 * <p>
 */
public class ProfitRefundListViewModel extends BaseViewModel<ProfitRefundListModel> {

    public ProfitRefundListViewModel(Application application, ProfitRefundListModel model) {
        super(application, model);
    }

}

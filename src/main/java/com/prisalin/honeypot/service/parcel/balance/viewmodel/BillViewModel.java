/*
 * Screen-state holder for the bill screen that adds nothing to BaseViewModel; it only hands the
 * application and its BillModel to the base constructor.
 */
package com.prisalin.honeypot.service.parcel.balance.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.parcel.balance.model.BillModel;

/**
 * 账单界面数据层
 */
public class BillViewModel extends BaseViewModel<BillModel> {

    public BillViewModel(Application application, BillModel model) {
        super(application, model);
    }
}

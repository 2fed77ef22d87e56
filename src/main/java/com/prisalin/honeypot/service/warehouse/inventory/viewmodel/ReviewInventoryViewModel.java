/*
 * ViewModel for the inventory review screen; it passes the application and its
 * ReviewInventoryWarehouseModel to BaseViewModel and adds no behaviour.
 */
package com.prisalin.honeypot.service.warehouse.inventory.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.warehouse.inventory.model.ReviewInventoryWarehouseModel;

public class ReviewInventoryViewModel extends BaseViewModel<ReviewInventoryWarehouseModel> {
    public ReviewInventoryViewModel(Application application,
                                    ReviewInventoryWarehouseModel model) {
        super(application, model);
    }
}

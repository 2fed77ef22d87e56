/*
 * Model layer for the inventory review screen: it only hands the application to BaseModel and adds
 * no data access of its own.
 */
package com.prisalin.honeypot.service.warehouse.inventory.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;

public class ReviewInventoryWarehouseModel extends BaseModel {

    public ReviewInventoryWarehouseModel(Application application) {
        super(application);
    }
}

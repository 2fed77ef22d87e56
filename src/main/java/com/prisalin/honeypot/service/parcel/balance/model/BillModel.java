/*
 * Bill model with only the BaseModel constructor and no requests of its own.
 */
package com.prisalin.honeypot.service.parcel.balance.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;

/**
 * @describe: 账单Model
 */

public class BillModel extends BaseModel {

  public BillModel(Application application) {
    super(application);
  }
}

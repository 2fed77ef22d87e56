/*
 * Base model whose constructor ignores the Application and whose onCleared does nothing;
 * subclasses add behavior.
 */
package com.prisalin.honeypot.service.common.mvvm.model;

import android.app.Application;

/**
 * Model基类
 */
public class BaseModel implements IBaseModel {

    public BaseModel(Application application) {
    }

    @Override
    public void onCleared() {
    }
}

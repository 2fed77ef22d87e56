/*
 * View contract: setup hooks for data, widgets and listeners, closing the activity, and Context
 * access.
 */
package com.prisalin.honeypot.service.common.mvvm.view;

import android.content.Context;

/**
 * 接口根
 */

public interface IBaseView {
    void initData();
    void initView();
    void initListener();
    void finishActivity();
    Context getContext();
}

package com.prisalin.honeypot.service.common.mvvm.model;

/**
 * 接口根
 */

public interface IBaseModel {
    /**
     * 当ViewModel被清除时执行
     */
    void onCleared();
}

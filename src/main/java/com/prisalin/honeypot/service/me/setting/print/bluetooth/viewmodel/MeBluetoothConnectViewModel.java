/*
 * View model for the Bluetooth printer connection screen. It keeps paging counters and exposes one
 * SingleLiveEvent, which it builds through the base class's createLiveData.
 */
package com.prisalin.honeypot.service.me.setting.print.bluetooth.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.me.setting.print.bluetooth.model.MeBluetoothConnectModel;

public class MeBluetoothConnectViewModel extends BaseViewModel<MeBluetoothConnectModel> {

    private final static String THIS_FILE = MeBluetoothConnectViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;



    private int pageNum = 1;
    private int pageSize = 10;
    private int totalSize = 50;

    public MeBluetoothConnectViewModel(Application application, MeBluetoothConnectModel model) {
        super(application, model);
    }




    /**========页面之间交互使用=====初始化单旅绑定事件时候=======使用=====**/
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // The result of createLiveData is assigned back to the field, so each later call passes
        // that stored instance to createLiveData instead of the initial null.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

}

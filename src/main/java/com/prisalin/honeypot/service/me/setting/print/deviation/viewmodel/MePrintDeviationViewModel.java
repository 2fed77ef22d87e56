/*
 * View model for the print offset screen. It is built with MePrintDeviationModel and exposes one
 * SingleLiveEvent made through the base class's createLiveData.
 */
package com.prisalin.honeypot.service.me.setting.print.deviation.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.me.setting.print.deviation.model.MePrintDeviationModel;

public class MePrintDeviationViewModel extends BaseViewModel<MePrintDeviationModel> {

    private final static String THIS_FILE = MePrintDeviationViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public MePrintDeviationViewModel(Application application, MePrintDeviationModel model) {
        super(application, model);
    }

    /**========页面之间交互使用=====初始化单旅绑定事件时候=======使用=====**/
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // The returned event is written back to the field, so every later call passes that same
        // stored instance into createLiveData.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

}

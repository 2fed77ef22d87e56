/*
 * View model over CourierInputLogModel whose only public behaviour is getmVoidSingleLiveEvent.
 * That getter stores and returns whatever createLiveData gives for the current event field.
 */
package com.prisalin.honeypot.service.courier.report.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.courier.report.model.CourierInputLogModel;

public class CourierInputLogViewModel extends BaseViewModel<CourierInputLogModel> {
    private static final String THIS_FILE = CourierInputLogViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    private int pageNum = 1;
    private int pageSize = 10;
    private int totalSize = 50;

    public CourierInputLogViewModel(Application application, CourierInputLogModel model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

}

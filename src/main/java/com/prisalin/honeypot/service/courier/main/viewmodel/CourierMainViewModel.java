/*
 * Holds a payload-less single-fire event obtained through the base class helper, plus paging
 * values that start at page 1, 10 per page and a total of 50.
 */
package com.prisalin.honeypot.service.courier.main.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.courier.main.model.CourierMainModel;

public class CourierMainViewModel extends BaseViewModel<CourierMainModel> {
    private static final String THIS_FILE = CourierMainViewModel.class.getSimpleName();

    //分页需要的属性
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalSize = 50;
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;


    public CourierMainViewModel(Application application, CourierMainModel courierMainModel) {
        super(application, courierMainModel);
    }


    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // The value createLiveData returns is stored back in the field, so later calls pass that
        // same instance in again.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

}

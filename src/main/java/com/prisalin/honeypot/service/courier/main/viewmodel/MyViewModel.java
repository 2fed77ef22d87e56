/*
 * Exposes a payload-less single-fire event obtained through the base class helper, and logs its
 * resume and destroy callbacks after the base class has run them.
 */
package com.prisalin.honeypot.service.courier.main.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.courier.main.model.MyModel;

public class MyViewModel extends BaseViewModel<MyModel> {
    private static final String THIS_FILE = MyViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public MyViewModel(Application application, MyModel myModel) {
        super(application, myModel);
    }


    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // The field starts as null, so the first call hands null to createLiveData; storing the
        // result means later callers pass the stored event instead.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }


    @Override
    public void onResume() {
        super.onResume();
        Logger.E(THIS_FILE,"onResume");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE,"onDestroy");
    }
}

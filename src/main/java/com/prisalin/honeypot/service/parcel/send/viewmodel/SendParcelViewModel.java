/*
 * Binds a SendParcelModel to BaseViewModel through the constructor and adds no methods of its own.
 * Its paging counters start at page 1, 10 rows per page and a total of 50.
 */
package com.prisalin.honeypot.service.parcel.send.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.parcel.send.model.SendParcelModel;

public class SendParcelViewModel extends BaseViewModel<SendParcelModel> {

    private static final String THIS_FILE = SendParcelViewModel.class.getSimpleName();

    private int pageNum = 1, pageSize = 10, totalSize = 50;

    public SendParcelViewModel(Application application, SendParcelModel model) {
        super(application, model);
    }

}

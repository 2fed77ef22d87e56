/*
 * Holds paging defaults of page 1, 10 per page and a total of 50, like the other income list view
 * models, but declares no request method and exposes only the void event getter.
 */
package com.prisalin.honeypot.service.me.profit.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.me.profit.model.IncomeLogModel;

/**
 * 描述：收益日志
 * <p>
 */
public class IncomeLogViewModel extends BaseViewModel<IncomeLogModel> {
    private static final String THIS_FILE = IncomeLogViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    private int pageNum = 1;
    private int pageSize = 10;
    private int totalSize = 50;

    public IncomeLogViewModel(Application application, IncomeLogModel model) {
        super(application, model);
    }

    /**
     * Stores whatever createLiveData returns for the current field.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}

/*
 * Loads the delivery staff list through CourierModel and pushes the result straight into
 * CourierActivity's views and adapter. Each getStaffList call starts a new subscription, which is
 * added to a composite that onCleared clears. With a success code, the grid or the empty-hint
 * image is shown depending on the list size, the adapter gets the data, and the refresh spinner
 * stops; any other code toasts the server's message. Error and completion both fire the shared
 * void event.
 */
package com.prisalin.honeypot.service.me.setting.courier.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.delivery.DeliveryListResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.setting.courier.adapter.CourierManagerAdapter;
import com.prisalin.honeypot.service.me.setting.courier.model.CourierModel;
import com.prisalin.honeypot.service.me.setting.courier.view.CourierActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CourierViewModel extends BaseViewModel<CourierModel> {
    private static final String THIS_FILE = CourierViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;


    private int pageNum=1;//第一页
    private int pageSize=10;

    private int totalSize=50;

    /**
     * Collects every list subscription, since each resume or pull-to-refresh adds another.
     */
    private final CompositeDisposable mStaffListDisposables = new CompositeDisposable();

    public CourierViewModel(Application application, CourierModel model) {
        super(application, model);
    }

    /**
     * The activity and adapter stay referenced by the observer until the subscription ends or is
     * disposed.
     */
    public void getStaffList(CourierActivity activity, CourierManagerAdapter courierManagerAdapter) {
        mModel.getStaffList().subscribe(new Observer<DeliveryListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
                mStaffListDisposables.add(d);
            }

            @Override
            public void onNext(DeliveryListResp deliveryListResp) {
                Logger.E(THIS_FILE, "DeliveryListResp:" + deliveryListResp.toString());
                if (deliveryListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // For example, 0 entries hide the grid and show the hint, while 3 entries do
                    // the reverse; INVISIBLE keeps the hidden view's layout space.
                    if(deliveryListResp.getData().size()==0){
                        activity.meGridViewStaff.setVisibility(View.INVISIBLE);
                        activity.meIvEmptyHint.setVisibility(View.VISIBLE);
                    }else {
                        activity.meGridViewStaff.setVisibility(View.VISIBLE);
                        activity.meIvEmptyHint.setVisibility(View.INVISIBLE);
                    }
                    // The adapter is refreshed in both cases, including with an empty list.
                    courierManagerAdapter.refresh(deliveryListResp.getData());
                    activity.refreshLayout.finishRefresh();
                } else {
                    ToastUtil.showShort(activity, deliveryListResp.getMsg());
                    // The spinner is stopped here too, so a failure code does not leave the
                    // refresh running.
                    activity.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                getmVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
                // Errors never reach onNext, so the spinner must also be stopped here.
                activity.refreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        });

    }


   public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // Passes the current field back into createLiveData and stores the result, so repeated
        // calls hand over the previous instance.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing pending loads keeps their callbacks from touching the activity's views after
        // the view model is cleared.
        mStaffListDisposables.clear();
    }
}

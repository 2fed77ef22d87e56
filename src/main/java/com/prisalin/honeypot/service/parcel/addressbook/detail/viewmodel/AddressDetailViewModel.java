/*
 * Runs the address-detail screen's two network actions, saving an address and loading the
 * common-address list, through the model's observables, and writes the results straight onto the
 * activity. Both actions share one isLoading flag, so while either request is in flight a call to
 * either method is ignored without notice; onNext or onError resets the flag. Subscriptions are
 * collected in mDisposables and disposed when the ViewModel is cleared. A SingleLiveEvent obtained
 * through getmVoidSingleLiveEvent fires when a save ends, whether by error or by completion.
 */
package com.prisalin.honeypot.service.parcel.addressbook.detail.viewmodel;

import android.app.Application;
import android.view.View;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookListResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.addressbook.detail.adapter.AddressDetailAdapter;
import com.prisalin.honeypot.service.parcel.addressbook.detail.model.AddressDetailModel;
import com.prisalin.honeypot.service.parcel.addressbook.detail.view.AddressDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertDialog;

public class AddressDetailViewModel extends BaseViewModel<AddressDetailModel> {
    private static final String THIS_FILE = AddressDetailViewModel.class.getSimpleName();
    /**
     * Guards against overlapping requests. It is set before subscribing and cleared in onNext or
     * onError, not in onComplete.
     */
    private boolean isLoading = false;
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;
    /**
     * Holds each subscription handed to onSubscribe, so onCleared can cancel pending requests.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public AddressDetailViewModel(Application application, AddressDetailModel model) {
        super(application, model);
    }

    /**
     * Packs the form values into an AddressBookBean in constructor order and submits it. A call
     * made while isLoading is true returns at once, so a double tap sends one request.
     */
    public void addOrUpdateAddressMessage(AddressDetailActivity context, String addressId, String phone,
                                          String name, String province, String city, String region, String address,
                                          String active) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        AddressBookBean addressBookBean = new AddressBookBean(addressId, phone, name, province,
                city, region, address, active);
        mModel.addOrUpdateAddressMessage(addressBookBean)
                .subscribe(new Observer<AddressBookResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:" );
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(AddressBookResp addressBookResp) {
                        isLoading = false;
                        Logger.E(THIS_FILE, "AddressBookResp:" + addressBookResp.toString() );
                        if (addressBookResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // The text only tells the two cases apart: a null bookBean on the
                            // activity gives the add-success message, and any other value gives
                            // the update-success message.
                            String title = context.bookBean == null ? "添加成功" : "修改成功";
                            new AlertDialog(context, "小蜜提醒", title, false, 0, (requestCode, isPositive) -> {
                                if (isPositive) {
                                    // Only a positive answer hands the saved data, serialized to
                                    // JSON with Gson, back through the activity's setResult.
                                    context.setResult(new Gson().toJson(addressBookResp.getData()));
                                }
                            }).show();
                        } else {
                            // On a non-success code, the server's message is shown and no dialog
                            // appears.
                            ToastUtil.showShort(context, addressBookResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        Logger.E(THIS_FILE, "Throwable:" + e.toString() );
                        // The event fires here and in onComplete, so observers learn the save
                        // ended either way.
                        getmVoidSingleLiveEvent().call();
                        ExceptionUtils.handleException(e);//统一处理错误异常
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:" );
                        getmVoidSingleLiveEvent().call();
                    }
                });
    }

    //获取地址簿常用地址列表
    public void getAddressCommonList(AddressDetailActivity context, AddressDetailAdapter adapter) {
        // Uses the same isLoading guard as the save, so the list is not fetched while a save is
        // pending, and the reverse.
        if (isLoading) {
            return;
        }

        isLoading = true;
        mModel.getAddressCommonList()
                .subscribe(new Observer<AddressBookListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(AddressBookListResp bean) {
                        isLoading = false;
                        Logger.E(THIS_FILE, "AddressBookListResp:" + bean.toString());
                        if (bean.getCode() == ParameterManger.CODE_SUCCESS) {
                            // An empty list hides the RecyclerView with INVISIBLE, which keeps its
                            // layout space. The adapter still receives the empty list, so old rows
                            // do not stay behind.
                            if (bean.getRows().size() == 0) {
                                context.parcelRecyclerviewCommon.setVisibility(View.INVISIBLE);
                            } else {
                                context.parcelRecyclerviewCommon.setVisibility(View.VISIBLE);
                            }
                            adapter.refresh(bean.getRows());
                        } else {
                            ToastUtil.showShort(context, bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        // Unlike the save, the list request fires no live event on error or
                        // completion.
                        ExceptionUtils.handleException(e);//统一处理错误异常
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                    }
                });
    }

    /**
     * 获取请求是否成功的通知
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // Passes the current field to createLiveData and stores the result back in it, so later
        // callers pass that stored instance in.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every collected subscription, so callbacks from pending requests stop
        // arriving once the ViewModel is cleared.
        mDisposables.clear();
    }

}

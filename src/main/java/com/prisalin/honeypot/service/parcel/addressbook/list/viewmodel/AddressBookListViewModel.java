/*
 * Fetches the address book from the model for a search string and pushes the result straight into
 * an AddressBookListActivity's public views and an AddressBookAdapter. getAddressBookList
 * subscribes an Observer. Its onNext either shows the returned rows or, on a non-success code,
 * shows the server message in a toast. Its onError hands the throwable to ExceptionUtils. Both
 * failure paths stop the refresh or load-more indicator. Apart from the model, the log tag and
 * three int fields, nothing is kept here, so each call works only on its own arguments.
 */
package com.prisalin.honeypot.service.parcel.addressbook.list.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookListResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.addressbook.list.adapter.AddressBookAdapter;
import com.prisalin.honeypot.service.parcel.addressbook.list.model.AddressBookListModel;
import com.prisalin.honeypot.service.parcel.addressbook.list.view.AddressBookListActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @Description: 地址本
 */
public class AddressBookListViewModel extends BaseViewModel<AddressBookListModel> {

    /**
     * Tag passed to Logger so every log line from the observer names this class.
     */
    private static final String THIS_FILE = AddressBookListViewModel.class.getSimpleName();

    private int pageNum = 1;
    private int pageSize = 10;
    private int totalSize = 50;

    public AddressBookListViewModel(Application application, AddressBookListModel model) {
        super(application, model);
    }

    /**
     * Loads the address book for the given search and shows the result in the activity's list,
     * empty hint and refresh layout. isLoadMore is read only on the failure paths, to choose
     * between finishLoadMore and finishRefresh.
     */
    public void getAddressBookList(AddressBookListActivity activity, Boolean isLoadMore, AddressBookAdapter adapter, String search) {
        // Views are changed in onNext and onError, so the observable returned by the model has to
        // deliver its results on the main thread.
        mModel.getAddressBookList(search).subscribe(new Observer<AddressBookListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(AddressBookListResp addressBookListResp) {
                Logger.E(THIS_FILE, "AddressBookListResp:" + addressBookListResp.toString());
                // Only a code equal to ParameterManger.CODE_SUCCESS counts as success; any other
                // code goes to the toast branch, whatever the rows hold.
                if (addressBookListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // With zero rows the list is hidden and the empty hint shown; with, say, 3
                    // rows the list is visible and the hint hidden. INVISIBLE keeps each view's
                    // space in the layout.
                    if (addressBookListResp.getRows().size() == 0) {
                        activity.parcelRecyclerviewAddressBook.setVisibility(View.INVISIBLE);
                        activity.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                    } else {
                        activity.parcelRecyclerviewAddressBook.setVisibility(View.VISIBLE);
                        activity.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                    }
                    // refresh replaces the adapter's rows rather than appending, and on success
                    // the refresh indicator is finished whatever isLoadMore is.
                    adapter.refresh(addressBookListResp.getRows());
                    activity.refreshLayout.finishRefresh();
                } else {
                    ToastUtil.showShort(activity, addressBookListResp.getMsg());
                    if (isLoadMore) {
                        activity.refreshLayout.finishLoadMore();
                    } else {
                        activity.refreshLayout.finishRefresh();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // After logging, the throwable goes to ExceptionUtils, and then the indicator that
                // matches isLoadMore is stopped so the layout does not keep spinning.
                ExceptionUtils.handleException(e);
                if (isLoadMore) {
                    activity.refreshLayout.finishLoadMore();
                } else {
                    activity.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }

}

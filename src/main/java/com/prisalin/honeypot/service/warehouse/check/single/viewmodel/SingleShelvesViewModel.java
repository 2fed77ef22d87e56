/*
 * Loads the per-shelf stocktaking summary and writes it straight into SingleShelvesActivity's
 * public fields. getInventoryCount stops the pull-to-refresh animation on both response and error.
 * It then replaces activity.mList, refreshes the adapter with it and switches between the list and
 * the empty-state image. A non-success code shows the server message and leaves the current list
 * and its visibility as they were.
 */
package com.prisalin.honeypot.service.warehouse.check.single.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.check.InventoryCountResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.warehouse.check.single.model.SingleShelvesModel;
import com.prisalin.honeypot.service.warehouse.check.single.view.SingleShelvesActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SingleShelvesViewModel extends BaseViewModel<SingleShelvesModel> {
    private static final String THIS_FILE = SingleShelvesViewModel.class.getSimpleName();

    public SingleShelvesViewModel(Application application, SingleShelvesModel model) {
        super(application, model);
    }

    /**
     * 获取盘点数量
     */
    public void getInventoryCount(SingleShelvesActivity activity) {
        // Meant to be called from the refresh gesture, whose spinner is finished in every path
        // below except onComplete.
        mModel.getInventoryCount()
                .subscribe(new Observer<InventoryCountResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");

                    }

                    @Override
                    public void onNext(InventoryCountResp resp) {
                        Logger.E(THIS_FILE, "InventoryCountResp:" + resp.toString());

                        // Done before the code check, so the spinner stops even when the server
                        // answers with an error code.
                        activity.refreshLayout.finishRefresh();

                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {

                            // The activity's list reference is replaced, not appended to, and the
                            // adapter gets that same list, so both hold the same data.
                            activity.mList = resp.getData().getSummaryList();
                            activity.singleShelvesParcelAdapter.refresh(activity.mList);

                            // A non-empty result shows the list and hides the empty-state
                            // image. An empty result hides the list and shows the image.
                            if (activity.mList.size() > 0) {
                                activity.parcelRecyclerviewSingleShelves.setVisibility(View.VISIBLE);
                                activity.parcelIvEmptyHint.setVisibility(View.INVISIBLE);
                            } else {
                                activity.parcelRecyclerviewSingleShelves.setVisibility(View.INVISIBLE);
                                activity.parcelIvEmptyHint.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // The previous list, and whether it or the empty-state image is
                            // showing, stays unchanged.
                            ToastUtil.showShort(activity, resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Without this call a failed request would leave the refresh spinner
                        // running.
                        activity.refreshLayout.finishRefresh();
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        // Only logs. All screen updates happen in onNext and onError.
                        Logger.E(THIS_FILE, "onComplete:");
                    }
                });
    }


}

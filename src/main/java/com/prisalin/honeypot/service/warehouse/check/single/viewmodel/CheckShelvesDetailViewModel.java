/*
 * Runs the requests behind the shelf-layer stocktaking detail screen. Each method calls the model,
 * subscribes, and on a success code hands the data back to the activity that was passed in. Any
 * other code is shown as a toast with the server's message. A successful waybill check through
 * inventoryByExpress refreshes the shelf data and then calls getInventoryCount, so the counts
 * follow every check. inventoryBeforeConfirm guards itself with isLoading and, when parcels are
 * still pending, offers a dialog that leads to the pending-parcel page. Stream errors are logged
 * and passed to ExceptionUtils, not toasted.
 */
package com.prisalin.honeypot.service.warehouse.check.single.viewmodel;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.check.InventoryByExpressResp;
import com.prisalin.honeypot.service.common.entity.check.InventoryCountResp;
import com.prisalin.honeypot.service.common.entity.message.UnReadMessageCountResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.warehouse.check.single.model.CheckShelvesDetailModel;
import com.prisalin.honeypot.service.warehouse.check.single.view.CheckShelvesDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertDialog;

public class CheckShelvesDetailViewModel extends BaseViewModel<CheckShelvesDetailModel> {
    private static final String THIS_FILE = CheckShelvesDetailViewModel.class.getSimpleName();

    public CheckShelvesDetailViewModel(Application application, CheckShelvesDetailModel model) {
        super(application, model);
    }

    /**
     * Filled by getVoidSingleLiveEvent, which stores createLiveData's result back here before
     * returning it.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public SingleLiveEvent<Void> getVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

    /**
     * 获取盘点数量
     */
    public void getInventoryCount(CheckShelvesDetailActivity activity) {
        // Only onNext changes the screen. onSubscribe and onComplete just log, and the Disposable
        // is not kept.
        mModel.getInventoryCount()
                .subscribe(new Observer<InventoryCountResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");

                    }

                    @Override
                    public void onNext(InventoryCountResp resp) {
                        Logger.E(THIS_FILE, "InventoryCountResp:" + resp.toString());
                        // Any code other than CODE_SUCCESS leaves the screen's counts as they were
                        // and only shows resp.getMsg().
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // 盘点数量
                            activity.initCount(resp.getData().getSummaryList());
                        } else {
                            ToastUtil.showShort(activity, resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        // Network or parsing failures end here, and no toast is shown from this
                        // method.
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                    }
                });
    }


    /**
     * 输入运单号 根据货架、层数、运单号进行盘点
     */
    public void inventoryByExpress(CheckShelvesDetailActivity activity, String singleShelf, String singleStorey, String expressNo) {
        // Shelf, layer and waybill number are passed through to the model unchanged.
        mModel.inventoryByExpress(singleShelf, singleStorey, expressNo)
                .subscribe(new Observer<InventoryByExpressResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");

                    }

                    @Override
                    public void onNext(InventoryByExpressResp resp) {
                        Logger.E(THIS_FILE, "InventoryByExpressResp:" + resp.toString());
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // initShelvesData runs first, so the checked parcel is shown before
                            // the count request that follows it goes out.
                            activity.initShelvesData(resp.getData());

                            // 盘点后，需要重新获取盘点计数
                            getInventoryCount(activity);
                        } else {
                            // On a failed check the count is not fetched again.
                            ToastUtil.showShort(activity, resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                    }
                });
    }

    /**
     * Set before the confirm request starts and cleared only in onNext or onError. It keeps
     * repeated taps from starting overlapping confirm requests.
     */
    private boolean isLoading = false;

    public void inventoryBeforeConfirm(CheckShelvesDetailActivity activity, String singleShelf, String singleStorey) {
        // A call made while a request is in flight returns at once, without queueing or any
        // message.
        if (isLoading) {
            return;
        }
        isLoading = true;
        mModel.inventoryBeforeConfirm(singleShelf, singleStorey)
                .subscribe(new Observer<UnReadMessageCountResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(UnReadMessageCountResp resp) {
                        // Cleared first, before the response is examined, so any result code lets
                        // the user try again.
                        isLoading = false;
                        Logger.E(THIS_FILE, "UnReadMessageCountResp:" + resp.toString());
                        // On success getData() is the number of parcels still unchecked on this
                        // layer. For example, 3 opens the dialog and 0 shows the "layer finished"
                        // toast.
                        if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                            // 待盘点包裹件数
                            if (resp.getData() > 0L) {
                                AlertDialog.OnDialogButtonClickListener onShowDialog1ButtonClickListener = new AlertDialog.OnDialogButtonClickListener() {
                                    @Override
                                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                        // isPositive is true for the confirming button. Only then does
                                        // it open the pending-parcel page. Shelf and layer come
                                        // from activity.mShelf and mStorey, not from this method's
                                        // arguments.
                                        if (isPositive) {
                                            // The page is opened by route path. The extras named
                                            // singleShelf and singleStorey carry the activity's
                                            // current shelf and layer.
                                            ARouter.getInstance()
                                                    .build("/warehouse/check/parcel/view/CheckStockDetailActivity")
                                                    .withString("singleShelf", activity.mShelf)
                                                    .withString("singleStorey", activity.mStorey)
                                                    .navigation();
                                        }
                                    }
                                };
                                // The activity is the dialog's context, and the listener above
                                // decides whether the user moves on to the pending-parcel page.
                                new AlertDialog(activity, "小蜜提醒",
                                        "当前货架层还存在未盘点包裹，\n是否进入该层待盘点包裹页？",
                                        true, 0, onShowDialog1ButtonClickListener)
                                        .show();
                            } else {
                                // 当前货架层已盘点完全
                                ToastUtil.showShort(activity, "该层已盘点完毕");
                            }
                        } else {
                            ToastUtil.showShort(activity, resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Also cleared on error, so that a failed request does not block later
                        // confirms.
                        isLoading = false;
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                    }
                });
    }


    @Override
    public void onResume() {
        // Calls the base lifecycle first and then only logs.
        super.onResume();
        Logger.E(THIS_FILE, "onResume");
    }

    @Override
    public void onDestroy() {
        // Calls the base lifecycle first and then only logs.
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }
}

/*
 * Loads the list of print templates through the model and shows it in the caller's adapter. Before
 * the list is shown, the entry whose label matches the caller's type is marked as checked. Error
 * and completion both fire the same parameterless event, so the screen learns that a load has
 * ended either way.
 */
package com.prisalin.honeypot.service.me.setting.print.model.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.printmodel.PrintModelListResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.setting.print.model.adapter.MePrintModelRecyclerAdapter;
import com.prisalin.honeypot.service.me.setting.print.model.model.MePrintModelModel;
import com.prisalin.honeypot.service.me.setting.print.model.view.MePrintModelActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MePrintModelViewModel extends BaseViewModel<MePrintModelModel> {

    private static final String THIS_FILE = MePrintModelViewModel.class.getSimpleName();

    /* 当前页数 */

    private int pageNum = 1;

    private int pageSize = 10;

    private int totalSize = 50;

    /**
     * Carries no value and signals only that a list request has finished, whether it ended
     * normally or with an error.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * Passes the current field to createLiveData, which gets null on the first call, and keeps the
     * result so that later callers get the event this class fires.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
        return mVoidSingleLiveEvent;
    }


    public MePrintModelViewModel(Application application, MePrintModelModel model) {
        super(application, model);
    }

    /**
     * The type is compared with each item's dict label to choose the preselected row, and the
     * activity is used only as the context for the failure toast.
     */
    public void getPrintModelList(final MePrintModelActivity activity, final String type, final MePrintModelRecyclerAdapter adapter) {
        mModel.getPrintModelList()
                .subscribe(new Observer<PrintModelListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(PrintModelListResp printModelListResp) {
                        Logger.E(THIS_FILE, "PrintModelListResp:" + printModelListResp.toString());
                        // A response whose code is not the success code still arrives through
                        // onNext, so it is reported by toast here rather than through onError.
                        if (printModelListResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            List<PrintModelListResp.PrintModelBean> datas = printModelListResp.getData();
                            // Only the first item whose label equals the type is checked, because
                            // the loop breaks there; if no label matches, no row is checked and
                            // the list is still shown.
                            for (PrintModelListResp.PrintModelBean data :
                                    datas) {
                                if (data.getDictLabel().equals(type)) {
                                    data.setCheck(true);
                                    break;
                                }
                            }
                            adapter.refresh(datas);
                        } else {
                            // The adapter is not refreshed in this case, so the rows shown earlier
                            // stay on screen.
                            ToastUtil.showShort(activity, printModelListResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        // Fires the finished event before the shared exception handling, the same
                        // way onComplete does.
                        getmVoidSingleLiveEvent().call();
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                        getmVoidSingleLiveEvent().call();
                    }
                });
    }

}

/*
 * Marks a message read on the server and reports only failures. msgUpdateRead subscribes to the
 * model's Observable with STATUS_READ as the new status. A response whose code differs from
 * CODE_SUCCESS shows its msg as a toast, and a thrown error is logged and passed to
 * ExceptionUtils. Nothing is stored or returned, so the screen stays as it was drawn.
 */
package com.prisalin.honeypot.service.me.message.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.message.UnReadMessageResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.message.model.MessageDetailModel;
import com.prisalin.honeypot.service.me.message.view.MessageDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 消息详情：打开未读消息时标为已读
 */
public class MessageDetailViewModel extends BaseViewModel<MessageDetailModel> {

    /**
     * This is the log tag used in the callbacks below.
     */
    private static final String THIS_FILE = MessageDetailViewModel.class.getSimpleName();

    /**
     * 消息状态：已读
     */
    public static final String STATUS_READ = "1";

    public MessageDetailViewModel(Application application, MessageDetailModel model) {
        super(application, model);
    }

    public void msgUpdateRead(MessageDetailActivity activity, int id) {
        // The response is typed as UnReadMessageResp, but only its code and msg are read here.
        mModel.msgUpdateRead(id, STATUS_READ).subscribe(new Observer<UnReadMessageResp>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UnReadMessageResp resp) {
                Logger.E(THIS_FILE, "UnReadMessageResp:" + resp.toString());
                // A successful update stays silent, and only a non-success code shows the server's
                // message.
                if (resp.getCode() != ParameterManger.CODE_SUCCESS) {
                    ToastUtil.showShort(activity, resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // Each transport or mapped error is handed to the shared exception handler after
                // it is logged.
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}

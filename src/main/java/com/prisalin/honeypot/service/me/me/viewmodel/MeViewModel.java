package com.prisalin.honeypot.service.me.me.viewmodel;

import android.app.Application;
import android.view.View;

import com.prisalin.honeypot.service.common.entity.message.UnReadMessageResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.me.model.MeModel;
import com.prisalin.honeypot.service.me.me.view.MeActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 我的消息：分页加载消息列表
 */
public class MeViewModel extends BaseViewModel<MeModel> {

    private static final String THIS_FILE = MeViewModel.class.getSimpleName();

    private int pageNum = 1;
    private int pageSize = 10;
    private int totalSize = 50;

    public MeViewModel(Application application, MeModel model) {
        super(application, model);
    }

    /**
     * @param loadMore true 加载下一页，false 重新加载第一页
     */
    public void getMesgList(MeActivity activity, boolean loadMore) {
        if (loadMore) {
            if (pageNum * pageSize >= totalSize) {
                activity.refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            pageNum++;
        } else {
            pageNum = 1;
        }
        mModel.getMesgList(pageNum, pageSize).subscribe(new Observer<UnReadMessageResp>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UnReadMessageResp resp) {
                Logger.E(THIS_FILE, "UnReadMessageResp:" + resp.toString());
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    totalSize = resp.getTotal();
                    if (loadMore) {
                        activity.adapter.loadMore(resp.getRows());
                        if (pageNum * pageSize >= totalSize) {
                            activity.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            activity.refreshLayout.finishLoadMore();
                        }
                    } else {
                        boolean empty = resp.getRows().isEmpty();
                        activity.recyclerview.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
                        activity.meIvEmptyHint.setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
                        activity.adapter.refresh(resp.getRows());
                        activity.refreshLayout.finishRefresh();
                    }
                } else {
                    ToastUtil.showShort(activity, resp.getMsg());
                    if (loadMore) pageNum--;
                    activity.refreshLayout.finishRefresh();
                    activity.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                ExceptionUtils.handleException(e);
                if (loadMore) pageNum--;
                activity.refreshLayout.finishRefresh();
                activity.refreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}

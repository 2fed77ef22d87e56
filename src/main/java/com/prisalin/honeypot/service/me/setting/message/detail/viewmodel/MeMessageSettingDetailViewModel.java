/*
 * Loads the paged list of message templates for the detail screen and writes the results straight
 * into the activity's views and the adapter it is given. getMessageModelList keeps a page cursor
 * (pageNum, pageSize) and the last server total in fields that persist between calls. A refresh
 * resets the cursor to page 1, and each load-more moves it forward one page only while
 * pageNum*pageSize is below the total. On a first-page success it finds the first row marked as
 * default, renders that row's content as HTML into the current-template view, and then calls
 * getMessageLength to fill in the character and SMS counts. The list request fires the void
 * single-live event from both onError and onComplete.
 */
package com.prisalin.honeypot.service.me.setting.message.detail.viewmodel;

import android.app.Application;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.messagemodel.MessageLengthResp;
import com.prisalin.honeypot.service.common.entity.messagemodel.MessageModelResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.setting.message.detail.adapter.MeMessageAdapter;
import com.prisalin.honeypot.service.me.setting.message.detail.model.MeMessageSettingDetailModel;
import com.prisalin.honeypot.service.me.setting.message.detail.view.MeMessageSettingDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MeMessageSettingDetailViewModel extends BaseViewModel<MeMessageSettingDetailModel> {
    private static final String THIS_FILE = MeMessageSettingDetailViewModel.class.getSimpleName();
    /**
     * Current page, starting at 1. It is reset to 1 on refresh, raised before a load-more request
     * and lowered again if that request fails.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Total row count from the last successful response. It starts at 50, so with 20 rows per page
     * a load-more is allowed before any answer arrives: page 2 is allowed because 1*20 is below
     * 50, and page 3 because 2*20 is below 50, but not page 4, since 3*20=60.
     */
    private int totalSize = 50;

    public MeMessageSettingDetailViewModel(Application application ,MeMessageSettingDetailModel model) {
        super(application,model);
    }

    /**
     * Created lazily by getmVoidSingleLiveEvent and called when the list request completes or
     * fails.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;


    /**
     * 分页获取短信模板列表
     *
     * @param activity
     * @param isLoadMore
     * @param noticeStatus
     * @param adapter
     */
    public void getMessageModelList( final MeMessageSettingDetailActivity activity , final Boolean isLoadMore , String noticeStatus , MeMessageAdapter adapter) {
        if(isLoadMore){
            // Stops when the rows already loaded cover the total. For example, with a total of 45
            // and 20 per page, being on page 3 gives 60 >= 45, so no request is sent and the
            // load-more footer is just closed.
            if(pageNum * pageSize >= totalSize){
                activity.refreshLayout.finishLoadMore();
                return;
            }else{
                // Moved forward before the request so the model asks for the next page; both
                // failure paths undo this step.
                pageNum = pageNum + 1;
            }
        }else{
            pageNum = 1;
        }

        mModel.getMessageModelList(pageNum, pageSize,noticeStatus)
                .subscribe(new Observer<MessageModelResp>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(MessageModelResp paths) {
                        Logger.E(THIS_FILE, "MessageModelResp:" + paths.toString());
                        if(paths.getCode() == ParameterManger.CODE_SUCCESS){
                            // Takes the total from the server so later load-more checks use the
                            // current count rather than the starting 50.
                            totalSize = paths.getTotal();
                            if(isLoadMore){
                                adapter.loadMore(paths.getRows());
                                // Repeats the coverage check after appending. With a total of 45,
                                // loading page 3 gives 60 >= 45, so the footer is switched to its
                                // no-more-data state.
                                if(pageNum * pageSize >= totalSize){
                                    activity.refreshLayout.finishLoadMoreWithNoMoreData();
                                }else{
                                    activity.refreshLayout.finishLoadMore();
                                }
                            }else{
                                if(paths.getRows().size() != 0){
                                    activity.meMessageModeGridView.setVisibility(View.VISIBLE);//展示表格
                                    activity.meIvEmptyHint.setVisibility(View.INVISIBLE);//隐藏空数据提示
                                    // Stays true unless some row is the station default; in that
                                    // case the count view shows a prompt instead of length
                                    // figures.
                                    boolean isUnHasDefault = true;
                                    for(MessageModelResp.MessageModelBean bean : paths.getRows()){
                                        // Only the first row whose stationDefault is "y" is shown,
                                        // because the break stops the scan there.
                                        if("y".equals(bean.getStationDefault())){
                                            Spanned spanned;
                                            // The Html.fromHtml overload that takes flags exists
                                            // from API 24 on; older releases use the
                                            // single-argument form.
                                            if (Build.VERSION.SDK_INT >= 24) {
                                                spanned = Html.fromHtml(OrderUtils.messageModel2Message(bean.getTmpContent()),Html.FROM_HTML_MODE_LEGACY);
                                            } else {
                                                spanned = Html.fromHtml(OrderUtils.messageModel2Message(bean.getTmpContent()));
                                            }

                                            activity.meTvNowModel.setText(spanned);
                                            // The length and SMS count for the chosen template
                                            // come from a separate request and are written later
                                            // into meTvNowModelNum.
                                            getMessageLength(activity,bean.getId());
                                            isUnHasDefault = false;
                                            break;
                                        }
                                    }
                                    if(isUnHasDefault){
                                        activity.meTvNowModelNum.setText("请从系统模板中选择一个设为默认模板");
                                    }
                                }else{
                                    activity.meMessageModeGridView.setVisibility(View.INVISIBLE);//隐藏表格
                                    activity.meIvEmptyHint.setVisibility(View.VISIBLE);//展示空数据提示
                                }
                                // refresh replaces the adapter contents even when the list is
                                // empty, so rows from an earlier load do not remain.
                                adapter.refresh(paths.getRows());
                                activity.refreshLayout.finishRefresh();
                            }
                        }else{
                            ToastUtil.showShort(activity,paths.getMsg());
                            if(isLoadMore){
                                // Undoes the page increment so that the next load-more asks for
                                // the same page again.
                                pageNum = pageNum - 1;
                                activity.refreshLayout.finishLoadMore();
                            }else{
                                activity.refreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        // The event fires here as well as in onComplete, so observers hear about
                        // the end of the request whether it succeeds or fails.
                        getmVoidSingleLiveEvent().call();
                        ExceptionUtils.handleException(e);
                        if(isLoadMore){
                            // Same rollback as the server-error path: after a failed page 3
                            // request, pageNum goes back to 2.
                            pageNum = pageNum - 1;
                            activity.refreshLayout.finishLoadMore();
                        }else{
                            activity.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                        getmVoidSingleLiveEvent().call();
                    }
                });
    }

    /**
     * 字数统计
     * @param activity
     */
    public void getMessageLength(final MeMessageSettingDetailActivity activity, int id){
        NetWorkUtils.getMessageLength(activity, id, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String data) {
                // The response body is parsed directly as a MessageBean. A null result, for
                // example from an empty body, leaves the text unchanged.
                MessageLengthResp.MessageBean messageBean = new Gson().fromJson(data, MessageLengthResp.MessageBean.class);
                if(messageBean != null){
                    activity.meTvNowModelNum.setText("预计" + messageBean.getLength() + "个字符，以" + messageBean.getCount() + "条短信发送");
                }
            }

            // Failures are ignored, so the view keeps whatever text it already had.
            @Override
            public void onError(String errorMsg) {
            }
        });
    }
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // The result of createLiveData is stored back into the field and also returned.
        return mVoidSingleLiveEvent =   createLiveData(mVoidSingleLiveEvent);
    }
}

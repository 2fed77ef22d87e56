/*
 * Provides the problem-parcel detail screen with two lookup enums and one network action. The
 * enums convert between the display labels, the server codes and a constant, and the list adapter
 * uses them too. dealProblemParcel sends the parcel's id through the model, then either tells the
 * activity it succeeded or shows the server's message.
 */
package com.prisalin.honeypot.service.parcel.problemDetail.viewModel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.parcel.DealProblemParcelResp;
import com.prisalin.honeypot.service.common.entity.parcel.ProblemParcelListResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.problemDetail.model.ProblemParcelDetailModel;
import com.prisalin.honeypot.service.parcel.problemDetail.view.ProblemParcelDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Description: 问件详情页的ViewModel
 */

public class ProblemParcelDetailViewModel extends BaseViewModel<ProblemParcelDetailModel> {

    /**
     * Registration type of a problem parcel. Each real constant has a display label and a server
     * code. PICKUP_TYPE_NONE is the fallback and returns an empty string from both getters.
     */
    public enum PickUpType {
        PICKUP_TYPE_FOUND_ORDER,   //未找到件
        PICKUP_TYPE_SEND_BACK,     //退件
        PICKUP_TYPE_NONE;

        public String getPickUpTypeStr() {
            switch (this) {
                case PICKUP_TYPE_FOUND_ORDER:
                    return "未找到件";
                case PICKUP_TYPE_SEND_BACK:
                    return "退件";
            }
            return "";
        }

        public String getPickUpTypeCode() {
            switch (this){
                case PICKUP_TYPE_FOUND_ORDER:
                    return "foundOrder";
                case PICKUP_TYPE_SEND_BACK:
                    return "sendBack";
            }
            return "";
        }

        /**
         * Accepts either the display label or the server code, so both sides map to the same
         * constant. For example, getPickupType("sendBack").getPickUpTypeStr() gives the 退件 label.
         * Any other string gives PICKUP_TYPE_NONE. A null argument throws NullPointerException,
         * because a switch on a String dereferences it.
         */
        public static PickUpType getPickupType(String pickUpTypeStr) {
            switch (pickUpTypeStr) {
                case "未找到件":
                case "foundOrder":
                    return PICKUP_TYPE_FOUND_ORDER;
                case "退件":
                case "sendBack":
                    return PICKUP_TYPE_SEND_BACK;
            }
            return PICKUP_TYPE_NONE;
        }
    }

    /**
     * Processing state of a problem parcel, in the same pattern as PickUpType. The server codes
     * are pending, resolved and cancel, and DEAL_STATE_NONE gives empty strings.
     */
    public enum DealState {

        DEAL_STATE_UNPROCESSED,  //待处理
        DEAL_STATE_PROCESSED,    //已处理
        DEAL_STATE_CANCELED,     //已取消
        DEAL_STATE_NONE;

        public String getDealStateStr() {
            switch (this) {
                case DEAL_STATE_UNPROCESSED:
                    return "待处理";
                case DEAL_STATE_PROCESSED:
                    return "已处理";
                case DEAL_STATE_CANCELED:
                    return "已取消";
            }
            return "";
        }

        public String getDealStateCode() {
            switch (this) {
                case DEAL_STATE_UNPROCESSED:
                    return "pending";
                case DEAL_STATE_PROCESSED:
                    return "resolved";
                case DEAL_STATE_CANCELED:
                    return "cancel";
            }
            return "";
        }

        /**
         * Label and code both resolve to the same constant. For example, "resolved" or 已处理 gives
         * DEAL_STATE_PROCESSED. Unknown text gives DEAL_STATE_NONE, and null throws
         * NullPointerException.
         */
        public static DealState getDealState(String dealStateStr) {
            switch (dealStateStr) {
                case "待处理":
                case "pending":
                    return DEAL_STATE_UNPROCESSED;
                case "已处理":
                case "resolved":
                    return DEAL_STATE_PROCESSED;
                case "已取消":
                case "cancel":
                    return DEAL_STATE_CANCELED;
            }
            return DEAL_STATE_NONE;
        }
    }

    public ProblemParcelDetailViewModel(Application application, ProblemParcelDetailModel model) {
        super(application, model);
    }

    /**
     * Marks the parcel as handled on the server, using only its id. The activity reference is
     * captured so the result can be sent back to it once the response arrives.
     */
    public void dealProblemParcel(ProblemParcelDetailActivity activity, ProblemParcelListResp.ParcelMessage parcel) {
        mModel.dealProblemParcel(parcel.getId()).subscribe(new Observer<DealProblemParcelResp>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DealProblemParcelResp dealProblemParcelResp) {
                // Only CODE_SUCCESS counts as done. Any other code leaves the screen as it is and
                // toasts the server's msg text.
                if (dealProblemParcelResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    activity.dealSuccess();
                } else {
                    ToastUtil.showShort(activity, dealProblemParcelResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or conversion failures go to the shared exception handler. The
                // activity gets no callback, so it stays in its pre-request state.
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}

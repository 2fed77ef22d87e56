/*
 * Shows parcel records in a RecyclerView, one row per ParcelListResp.ParcelMessage. From a row the
 * user can check the parcel out of the warehouse, send a message again, call the addressee, open a
 * detail screen, or tick it for bulk selection. The adapter keeps one list, which is sorted by the
 * message's own ordering whenever it is set or grows: refresh replaces its contents and loadMore
 * appends to it. Because holders are reused across positions, each bind resets the row's
 * visibility and listeners from the message's status. The check state lives on the messages, so
 * checkBoxChecked and the row checkboxes write the same flag. OnReLoadLister is told to reload
 * after a successful checkout, and OnCheckedChangeLister hears each uncheck.
 */
package com.prisalin.honeypot.service.parcel.notification.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.entity.output.OutputWarehouseBean;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.listen.OnCheckedChangeLister;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.listen.OnReLoadLister;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.PhoneUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.EditTextInfoWindow;
import zuo.biao.library.util.StringUtil;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {
    private static final String THIS_FILE = "ParcelAdapter";
    //展示的消息列表
    private List<ParcelListResp.ParcelMessage> mList;
    //布局装载器对象
    private LayoutInflater inflater;

    /**
     * Used to inflate rows, show dialogs and toasts, start the message editor and place calls.
     */
    Activity context;

    OnReLoadLister lister;
    private OnCheckedChangeLister changeLister;

    /**
     * The given list is stored, not copied, and then sorted in place, so the caller's list is
     * reordered too.
     */
    public NotificationAdapter(Activity context, List<ParcelListResp.ParcelMessage> mList) {
        this.context = context;
        this.mList = mList;
        compareList();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.main_notification_list_item_parcel, viewGroup, false);
        return new MyViewHolder(view);
    }

    public void setOnReLoadLister(OnReLoadLister lister) {
        this.lister = lister;
    }

    /**
     * 选中状态
     */
    public void checkBoxChecked(Boolean boo) {
        for (ParcelListResp.ParcelMessage parcelMessage : mList) {
            parcelMessage.setCheck(boo);
        }
        notifyDataSetChanged();
    }

    public void setChangeLister(OnCheckedChangeLister changeLister) {
        this.changeLister = changeLister;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ParcelListResp.ParcelMessage message = mList.get(position);
        if (StringUtils.isNotNull(message)) {
            //对应布局文件赋值
            holder.parcelRlBtn.setVisibility(View.GONE);
            if (StringUtils.isNotNullAndEmpty(message.getExpressStatus())) {
                // The statuses "waitOut", "send" and "stayback" allow checkout and messaging. The
                // return button appears only for the first two.
                if (message.getExpressStatus().equals("waitOut") || message.getExpressStatus().equals("send")
                        || message.getExpressStatus().equals("stayback")) {
                    holder.parcelRlBtn.setVisibility(View.VISIBLE);
                    holder.parcelMoveWarehouse.setText("出库");
                    holder.parcelSendMessage.setVisibility(View.VISIBLE);
                    //出库
                    List<OutputWarehouseBean> outputList = new ArrayList<>();
                    // A one-item checkout request built from this row's express number and pickup
                    // code. The click lambda captures it, so each bind makes a new list.
                    outputList.add(new OutputWarehouseBean(message.getExpressNumber(), "1", message.getPickUpCode()));
                    holder.parcelMoveWarehouse.setOnClickListener(v -> {
                        // Checkout runs only after the user confirms in the dialog; cancelling
                        // does nothing.
                        AlertDialog alertDialog = new AlertDialog(context, "小蜜提醒", "确定出库？",
                                true, 0, (requestCode, isPositive) -> {
                            if (isPositive) {
                                NetWorkUtils.outputWarehouse(context, outputList, new OnHttpResponseLister() {
                                    @Override
                                    public void onSuccess(String result) {
                                        // A result of five characters or fewer counts as success
                                        // and triggers a reload. Anything longer is shown as
                                        // failure text: for example, a 12-character reply produces
                                        // a failure toast and no reload.
                                        if (result.length() > 5) {
                                            ToastUtil.showShort(context, "出库失败：" + result);
                                        } else {
                                            ToastUtil.showShort(context, "出库成功");
                                            if (lister != null)
                                                lister.onReLoad();
                                        }
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        ToastUtil.showShort(context, "出库失败：" + msg);
                                    }
                                });
                            }
                        });
                        alertDialog.show();
                    });

                    if (message.getExpressStatus().equals("waitOut") ||
                            message.getExpressStatus().equals("send")) {
                        holder.parcelDeliveryReturn.setVisibility(View.VISIBLE);
                    } else {
                        holder.parcelDeliveryReturn.setVisibility(View.GONE);
                    }
                    //发送消息
                    holder.parcelSendMessage.setOnClickListener(v -> {
                        String phone = "";
                        // The editor starts with the addressee's phone only when it passes
                        // StringUtil.isPhone; otherwise it starts empty.
                        if (StringUtil.isPhone(message.getAddresseePhone())) {
                            phone = message.getAddresseePhone();
                        }
                        // The string the editor hands to onSuccess is passed to sendMessageAgain
                        // together with this express number. A failure in either step shows no
                        // toast.
                        context.startActivity(EditTextInfoWindow.createIntent(context,
                                203, phone, new OnHttpResponseLister() {
                                    @Override
                                    public void onSuccess(String result) {
                                        NetWorkUtils.sendMessageAgain(context, result, message.getExpressNumber(),
                                                new OnHttpResponseLister() {
                                                    @Override
                                                    public void onSuccess(String result) {
                                                        ToastUtil.showShort(context, "发送成功");
                                                    }

                                                    @Override
                                                    public void onError(String msg) {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onError(String msg) {

                                    }
                                }));
                    });

                } else if (message.getExpressStatus().equals("delivery")) {
                    holder.parcelRlBtn.setVisibility(View.GONE);
                } else if (message.getExpressStatus().equals("returned")) {
                    holder.parcelRlBtn.setVisibility(View.GONE);
                } else if (message.getExpressStatus().equals("rejection")) {
                    holder.parcelRlBtn.setVisibility(View.GONE);
                } else if (message.getExpressStatus().equals("stationRejection")) {
                    holder.parcelRlBtn.setVisibility(View.GONE);
                }
            }

            //入柜时间
            holder.parcelTvStateTimeDetail.setText(message.getOrderInTime());
            //短信通知状态，通知失败时显示失败原因
            String state = OrderUtils.InformStatusCode2State(message.getNoticeStatus());
            // The failure reason is shown only when the mapped state text contains 通知失败
            // (notification failed).
            if (StringUtils.isNotNullAndEmpty(state)) {
                holder.parcelTvStateHint.setText("短信" + state);
                if (state.contains("通知失败")) {
                    holder.parcelTvFailReason.setVisibility(View.VISIBLE);
                    holder.parcelTvFailReason.setText(message.getMsgErrorReason());
                } else {
                    holder.parcelTvFailReason.setVisibility(View.GONE);
                }
            }
            holder.parcelTvState.setText(OrderUtils.expressStateCode2State(message.getExpressStatus()));
            holder.parcelTvExpressDetail.setText(message.getExpressNumber());
            holder.parcelTvExpressCompany.setText(OrderUtils.expressCode2Company(message.getExpressCompany()));
            // Name and phone are joined with four spaces when both are present. Otherwise the row
            // shows whichever one exists, or an empty string.
            if (StringUtils.isNotNullAndEmpty(message.getAddressee())
                    && StringUtils.isNotNullAndEmpty(message.getAddresseePhone())) {
                holder.parcelTvPhoneNameDetail.setText(message.getAddressee() + "    " + message.getAddresseePhone());
            } else if (StringUtils.isNotNullAndEmpty(message.getAddressee())) {
                holder.parcelTvPhoneNameDetail.setText(message.getAddressee());
            } else if (StringUtils.isNotNullAndEmpty(message.getAddresseePhone())) {
                holder.parcelTvPhoneNameDetail.setText(message.getAddresseePhone());
            } else {
                holder.parcelTvPhoneNameDetail.setText("");
            }
            if (StringUtil.isPhone(message.getAddresseePhone())) {
                holder.parcelIvPhoneCall.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the icon's space in the layout, unlike GONE.
                holder.parcelIvPhoneCall.setVisibility(View.INVISIBLE);
            }
            if (StringUtils.isNotNullAndEmpty(message.getPickUpCode())) {
                holder.parcelTvStateTime.setVisibility(View.VISIBLE);
                holder.parcelTvStateTime.setText(message.getPickUpCode());
            } else {
                holder.parcelTvStateTime.setVisibility(View.INVISIBLE);
            }

            holder.mainRlDetail.setOnClickListener(v -> {
                // The detail screen receives the whole message, serialized to JSON by Gson, under
                // the key parcelMessage.
                ARouter.getInstance().build("/main/parcel/view/ParcelDetailActivity")
                        .withString("parcelMessage", new Gson().toJson(message)).navigation();
            });

            holder.parcelIvPhoneCall.setOnClickListener(v -> {
                // Appending "" turns a null phone into the text "null", so callPhone never
                // receives null.
                PhoneUtils.callPhone(context, message.getAddresseePhone() + "");
            });
            holder.parcelTvPhoneNameDetail.setOnClickListener(v -> {
                PhoneUtils.callPhone(context, message.getAddresseePhone() + "");
            });

            // The listener is removed before setChecked. Otherwise, restoring a reused row's state
            // would write into the message this holder showed before and could fire changeLister.
            holder.warehouseCheckboxCheck.setOnCheckedChangeListener(null);
            holder.warehouseCheckboxCheck.setChecked(message.isCheck());
            // Writes the new state back to the message so it survives rebinding. changeLister
            // fires only when a box is unchecked.
            holder.warehouseCheckboxCheck.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                message.setCheck(isChecked);
                if (changeLister != null && !isChecked) {
                    changeLister.onChange();
                }
            }));
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the contents of the same list object the adapter was built with, then sorts it and
     * redraws every row.
     */
    public void refresh(List<ParcelListResp.ParcelMessage> list) {
        mList.clear();
        mList.addAll(list);
        compareList();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller appear at the next
     * redraw.
     */
    public List<ParcelListResp.ParcelMessage> getList() {
        return mList;
    }

    /**
     * Appended items are sorted together with the existing ones, so a new page can interleave with
     * rows already shown.
     */
    public void loadMore(List<ParcelListResp.ParcelMessage> list) {
        mList.addAll(list);
        compareList();
        notifyDataSetChanged();
    }

    //对数据进行排序
    private void compareList() {
        // Requires ParcelMessage to be Comparable; the order is whatever its compareTo defines.
        Collections.sort(mList);
    }

    /**
     * Looks up each row's subviews once per inflated view, so binding does not search the view
     * tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView parcelTvState;
        TextView parcelTvStateHint;
        TextView parcelTvStateTime;
        TextView parcelTvStateTimeDetail;
        View parcelUnderline;
        TextView parcelTvPhoneNameDetail;
        ImageView parcelIvPhoneCall;
        TextView parcelTvExpressDetail;
        TextView parcelTvExpressCompany;
        RelativeLayout mainRlDetail;
        RelativeLayout parcelRlDetail;
        TextView parcelMoveWarehouse;
        TextView parcelSendMessage;
        LinearLayout parcelRlBtn;
        TextView parcelDeliveryReturn;
        TextView parcelTvFailReason;
        CheckBox warehouseCheckboxCheck;

        MyViewHolder(View itemView) {
            super(itemView);
            parcelTvState = itemView.findViewById(R.id.parcel_tv_state);
            parcelTvStateHint = itemView.findViewById(R.id.parcel_tv_state_hint);
            parcelTvStateTime = itemView.findViewById(R.id.parcel_tv_state_time);
            parcelTvStateTimeDetail = itemView.findViewById(R.id.parcel_tv_state_time_detail);
            parcelUnderline = itemView.findViewById(R.id.parcel_underline);
            parcelTvPhoneNameDetail = itemView.findViewById(R.id.parcel_tv_phone_name_detail);
            parcelIvPhoneCall = itemView.findViewById(R.id.parcel_iv_phone_call);
            parcelTvExpressDetail = itemView.findViewById(R.id.parcel_tv_express_detail);
            parcelTvExpressCompany = itemView.findViewById(R.id.parcel_tv_express_company);
            mainRlDetail = itemView.findViewById(R.id.main_rl_detail);
            parcelRlDetail = itemView.findViewById(R.id.parcel_rl_detail);
            parcelMoveWarehouse = itemView.findViewById(R.id.parcel_move_warehouse);
            parcelSendMessage = itemView.findViewById(R.id.parcel_send_message);
            parcelRlBtn = itemView.findViewById(R.id.parcel_rl_btn);
            parcelDeliveryReturn = itemView.findViewById(R.id.parcel_delivery_return);
            parcelTvFailReason = itemView.findViewById(R.id.parcel_tv_fail_reason);
            warehouseCheckboxCheck = itemView.findViewById(R.id.warehouse_checkbox_check);
        }
    }
}

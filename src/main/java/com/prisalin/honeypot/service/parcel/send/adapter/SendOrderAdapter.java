/*
 * Binds sent orders to list rows whose controls and labels depend on each order's status string.
 * WAIT_PRINT and WAIT_COLLECT rows show cancel and print buttons, while GOT and CANCEL rows hide
 * them. Print and cancel both go through a server call first, and only on success do they print or
 * toast and then post a list-refresh event for the list's owner. Tapping a row opens the detail
 * screen with the order passed as JSON. refresh and loadMore change, in place, the list object
 * that the caller passed to the constructor.
 */
package com.prisalin.honeypot.service.parcel.send.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.sendparcel.list.SendParcelListResp;
import com.prisalin.honeypot.service.common.eventbus.EventBusUtil;
import com.prisalin.honeypot.service.common.eventbus.EventCode;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.listen.OnButtonClickLister;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.R;

import java.util.List;

import zuo.biao.library.ui.SendParcelReturnDialog;
import zuo.biao.library.util.PrintUtils;

/**
 * @desc description:发件订单列表的适配器
 */
public class SendOrderAdapter extends RecyclerView.Adapter<SendOrderAdapter.MyViewHolder> {
    private static final String THIS_FILE = "SendOrderAdapter";
    private LayoutInflater inflater;
    /**
     * Holds the caller's list reference, not a copy, so refresh and loadMore also change the
     * caller's list.
     */
    private List<SendParcelListResp.SendParcelBean> mList;
    Activity context;
    private OnButtonClickLister lister;

    /**
     * This constructor leaves lister null.
     */
    public SendOrderAdapter(Activity context, List<SendParcelListResp.SendParcelBean> mList) {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }

    public SendOrderAdapter(Activity context, List<SendParcelListResp.SendParcelBean> mList, OnButtonClickLister lister) {
        this.context = context;
        this.mList = mList;
        this.lister = lister;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.parcel_list_item_send_order, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {

        // The position indexes mList directly, so it must stay in step with the last notify call.
        SendParcelListResp.SendParcelBean bean = mList.get(i);

        holder.parcelTvSendName.setText(bean.getShipName());
        holder.parcelTvSendCity.setText(bean.getShipCity());
        holder.parcelTvReceiveName.setText(bean.getDeliveryName());
        holder.parcelTvReceiveCity.setText(bean.getDeliveryCity());

        //待打印
        if (bean.getStatus().equals("WAIT_PRINT")) {
            holder.parcelIvCancel.setVisibility(View.VISIBLE);
            holder.parcelRlPrint.setVisibility(View.VISIBLE);
            // A waiting-to-print row shows the order number, while a waiting-to-collect row shows
            // the express number with a different print icon.
            holder.parcelIvPrint.setImageResource(R.mipmap.common_btn_print);
            holder.parcelTvOrderNum.setText("订单号：" + bean.getOrderNumber());
            holder.parcelTvParcelState.setText("待打单");
            //打印
            holder.parcelIvPrint.setOnClickListener(view -> {
                // checkPrint gates the whole action. The server confirms the express number first,
                // and printing runs only in onSuccess.
                if (PrintUtils.checkPrint(context)) {
                    NetWorkUtils.confirmPrint(context, bean.getExpressNumber(), new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String resp) {
                            PrintUtils.printExpressMail(context, bean);
                            // The empty payload only signals that the list should reload, so the
                            // row picks up its new status.
                            EventBusUtil.post(new EventMessage<>(EventCode.EVENT_SEND_PARCEL_LIST_REFRESH, ""));
                        }

                        // A failed confirmation is ignored here: nothing is printed and no event
                        // is posted.
                        @Override
                        public void onError(String resp) {
                        }
                    });
                }

            });
        }

        //待揽件
        else if (bean.getStatus().equals("WAIT_COLLECT")) {
            holder.parcelIvCancel.setVisibility(View.VISIBLE);
            holder.parcelRlPrint.setVisibility(View.VISIBLE);
            holder.parcelIvPrint.setImageResource(R.mipmap.common_btn_print2);
            holder.parcelTvOrderNum.setText("运单号：" + bean.getExpressNumber());
            holder.parcelTvParcelState.setText("待揽件");

            //打印
            holder.parcelIvPrint.setOnClickListener(view -> {
                if (PrintUtils.checkPrint(context)) {
                    NetWorkUtils.confirmPrint(context, bean.getExpressNumber(), new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String resp) {
                            PrintUtils.printExpressMail(context, bean);
                            EventBusUtil.post(new EventMessage<>(EventCode.EVENT_SEND_PARCEL_LIST_REFRESH, ""));
                        }

                        @Override
                        public void onError(String resp) {
                        }
                    });
                }

            });
        }

        //已揽件
        else if (bean.getStatus().equals("GOT")) {
            // INVISIBLE keeps the cancel icon's space so the row layout does not shift, while GONE
            // removes the print block completely.
            holder.parcelIvCancel.setVisibility(View.INVISIBLE);
            holder.parcelRlPrint.setVisibility(View.GONE);
            holder.parcelTvOrderNum.setText("运单号：" + bean.getExpressNumber());
            holder.parcelTvParcelState.setText("已揽件");
        }

        //已取消
        else if (bean.getStatus().equals("CANCEL")) {
            holder.parcelIvCancel.setVisibility(View.INVISIBLE);
            holder.parcelRlPrint.setVisibility(View.GONE);
            holder.parcelTvOrderNum.setText("订单号：" + bean.getOrderNumber());
            holder.parcelTvParcelState.setText("已取消");
        }

        //取消订单
        holder.parcelIvCancel.setOnClickListener(view -> {
            //构建Dialog对象 加载弹窗
            SendParcelReturnDialog dialog = new SendParcelReturnDialog(context, "取消订单", "cancelReason", true, 0, (which, confirm, reasonCode) -> {
                //按下取消订单
                if (confirm) {
                    // reasonCode comes from the dialog and must be a decimal integer string; otherwise
                    // parseInt throws NumberFormatException.
                    NetWorkUtils.cancelOrder(context, bean.getExpressNumber(), Integer.parseInt(reasonCode), new OnHttpResponseLister() {
                        // The cancel request is sent only when the dialog was confirmed, and it
                        // uses the express number, not the order number.
                        @Override
                        public void onSuccess(String resp) {
                            ToastUtil.showShort(context, "取消成功");
                            //发送事件
                            EventBusUtil.post(new EventMessage<>(EventCode.EVENT_SEND_PARCEL_LIST_REFRESH, ""));
                        }

                        @Override
                        public void onError(String resp) {
                        }
                    });
                }
            });
            // A new dialog is built on every tap, so it always carries the bean bound to this
            // holder at that moment.
            dialog.show();
        });

        //条目点击事件
        holder.itemView.setOnClickListener(view -> {
            // The destination screen has to decode the "sendParcel" string back into the same bean
            // type that Gson serialized here.
            ARouter.getInstance()
                    .build("/parcel/send/details/view/ParcelDetailActivity")
                    .withString("sendParcel", new Gson().toJson(bean))
                    .navigation();
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView parcelTvOrderNum;
        TextView parcelTvSendName;
        TextView parcelTvSendCity;
        TextView parcelTvParcelState;
        TextView parcelTvReceiveName;

        TextView parcelTvReceiveCity;
        ImageView parcelIvCancel;

        ImageView parcelIvPrint;
        RelativeLayout parcelRlPrint;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in parcel_list_item_send_order, or findViewById returns null.
            parcelTvOrderNum = itemView.findViewById(R.id.parcel_tv_order_num);
            parcelTvSendName = itemView.findViewById(R.id.parcel_tv_send_name);
            parcelTvSendCity = itemView.findViewById(R.id.parcel_tv_send_city);
            parcelTvParcelState = itemView.findViewById(R.id.parcel_tv_parcel_state);
            parcelTvReceiveName = itemView.findViewById(R.id.parcel_tv_receive_name);
            parcelTvReceiveCity = itemView.findViewById(R.id.parcel_tv_receive_city);
            parcelIvCancel = itemView.findViewById(R.id.parcel_iv_cancel);
            parcelIvPrint = itemView.findViewById(R.id.parcel_iv_print);
            parcelRlPrint = itemView.findViewById(R.id.parcel_rl_print);
        }
    }

    //刷新
    public void refresh(List<SendParcelListResp.SendParcelBean> list) {
        // The list is replaced in place: it is cleared first, then refilled with the new page.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    //加载
    public void loadMore(List<SendParcelListResp.SendParcelBean> list) {
        // Appends after the existing rows, which keeps the page order. notifyDataSetChanged still
        // rebinds every row, not only the new ones.
        mList.addAll(list);
        notifyDataSetChanged();
    }
}

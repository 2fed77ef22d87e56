/*
 * Shows the overtime parcel list in a RecyclerView, keeping the rows sorted by ParcelMessage's own
 * ordering after construction, refresh and loadMore. Each bind reads the parcel's expressStatus to
 * decide which actions appear: check out, resend SMS, edit phone, return to courier and print. It
 * wires each action to a NetWorkUtils request behind a confirmation or input window. Successful
 * actions call the OnReLoadLister so the host can fetch fresh data. Checkbox state is stored on
 * each ParcelMessage rather than on the views, so it survives holder reuse and can be set for all
 * rows at once.
 */
package com.prisalin.honeypot.service.parcel.overtime.adapter;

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
import com.prisalin.honeypot.service.common.entity.delivery.DeliveryReturnBean;
import com.prisalin.honeypot.service.common.entity.output.OutputWarehouseBean;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp.ParcelMessage;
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
import zuo.biao.library.ui.DeliveryReturnDialog;
import zuo.biao.library.ui.EditTextInfoWindow;
import zuo.biao.library.util.PrintUtils;
import zuo.biao.library.util.StringUtil;

public class OverTimeAdapter extends RecyclerView.Adapter<OverTimeAdapter.MyViewHolder> {
    private static final String THIS_FILE = "OverTimeAdapter";
    private LayoutInflater inflater;
    /**
     * This is the same List object handed to the constructor, so sorting, clearing and appending
     * here also change the caller's list, and getList returns it as is.
     */
    private List<ParcelMessage> mList;
    Activity context;
    /**
     * This is optional. After a successful check-out, phone edit or return, it is called only when
     * set, so the host can reload the list.
     */
    OnReLoadLister lister;
    /**
     * This is notified only when the user unchecks a row, not when a row is checked.
     */
    private OnCheckedChangeLister changeLister;

    /**
     * The list is sorted at once, so even the first display is in ParcelMessage order. Because the
     * sort works in place, the caller's list is reordered too.
     */
    public OverTimeAdapter(Activity context, List<ParcelMessage> mList) {
        this.context = context;
        this.mList = mList;
        compareList();
        inflater = LayoutInflater.from(context);
    }

    /**
     * attachToRoot is false, so the item takes the parent's layout parameters but is left for
     * RecyclerView to attach.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //1.实例化一个View
        View itemView = inflater.inflate(R.layout.main_overtime_list_item_parcel, parent, false);
        //2.实例化ViewHolder
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        return viewHolder;
    }

    public void setOnReLoadLister(OnReLoadLister lister) {
        this.lister = lister;
    }

    /**
     * This changes only the model flags and then redraws. Each bind then sets the checkbox with
     * its listener removed, so this bulk change never reaches changeLister.
     */
    public void checkBoxChecked(Boolean isChecked) {
        for (ParcelMessage message : mList) {
            message.setCheck(isChecked);
        }
        notifyDataSetChanged();
    }

    public void setChangeLister(OnCheckedChangeLister changeLister) {
        this.changeLister = changeLister;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ParcelMessage message = mList.get(position);
        if (StringUtils.isNotNull(message)) {
            // Holders are reused, so the edit-phone icon and the action row are hidden first. The
            // icon is shown again below only for waitOut and send.
            holder.parcelIvEditPhone.setVisibility(View.GONE);
            holder.parcelRlBtn.setVisibility(View.GONE);
            // Only waitOut, send and stayback show the action row, with check-out and resend SMS.
            // Return-to-courier is added for waitOut and send, and phone editing for every case
            // except stayback. Any other status, listed below or not, keeps the row hidden from
            // the reset above.
            if (StringUtils.isNotNullAndEmpty(message.getExpressStatus())) {
                if (message.getExpressStatus().equals("waitOut") || message.getExpressStatus().equals("send") || message.getExpressStatus().equals("stayback")) {

                    holder.parcelRlBtn.setVisibility(View.VISIBLE);
                    holder.parcelMoveWarehouse.setText("出库");
                    holder.parcelSendMessage.setVisibility(View.VISIBLE);
                    // The check-out request is built at bind time from this row's express number,
                    // the value "1" and the pickup code, and the click handler captures it.
                    List<OutputWarehouseBean> outputList = new ArrayList<>();
                    outputList.add(new OutputWarehouseBean(message.getExpressNumber(), "1", message.getPickUpCode()));
                    holder.parcelMoveWarehouse.setOnClickListener(v -> new AlertDialog(context, "小蜜提醒", "确定出库？", true, 0, (requestCode, isPositive) -> {
                        if (isPositive) {
                            NetWorkUtils.outputWarehouse(context, outputList, new OnHttpResponseLister() {

                                @Override
                                public void onSuccess(String string) {
                                    // A reply longer than five characters is shown as the failure
                                    // reason. A reply of five or fewer characters counts as
                                    // success and triggers the host reload.
                                    if (string.length() > 5) {
                                        ToastUtil.showShort(context, "出库失败：" + string);
                                    } else {
                                        ToastUtil.showShort(context, "出库成功");
                                        if (lister != null) {
                                            lister.onReLoad();
                                        }
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    ToastUtil.showShort(context, "出库失败：" + error);
                                }
                            });
                        }
                    }).show());
                    if (message.getExpressStatus().equals("waitOut") || message.getExpressStatus().equals("send")) {
                        holder.parcelDeliveryReturn.setVisibility(View.VISIBLE);
                    } else {
                        holder.parcelDeliveryReturn.setVisibility(View.GONE);
                    }
                    if (!message.getExpressStatus().equals("stayback")) {
                        holder.parcelIvEditPhone.setVisibility(View.VISIBLE);
                    }
                    holder.parcelIvEditPhone.setOnClickListener(v -> {
                        //录入页面
                        String addresseePhone;
                        // The editor is prefilled only when the stored number passes
                        // StringUtil.isPhone. Otherwise it opens empty.
                        if (StringUtil.isPhone(message.getAddresseePhone())) {
                            addresseePhone = message.getAddresseePhone();
                        } else {
                            addresseePhone = "";
                        }
                        context.startActivity(EditTextInfoWindow.createIntent(context, 203, addresseePhone, new OnHttpResponseLister() {
                            @Override
                            public void onSuccess(String string) {
                                // When the returned number equals the one prefilled, no request is
                                // sent and only a success toast is shown. For an invalid stored
                                // number, the prefill was empty, so any non-empty entry goes to
                                // the server.
                                if (string.equals(addresseePhone)) {
                                    ToastUtil.showShort(context, "操作成功");
                                } else {
                                    // editPhoneNum sends a copy holding the new number, and the
                                    // row's message takes it only on success. NetWorkUtils reports
                                    // failures itself and never calls onError here.
                                    ParcelMessage edited = new Gson().fromJson(new Gson().toJson(message), ParcelMessage.class);
                                    edited.setAddresseePhone(string);
                                    NetWorkUtils.editPhoneNum(context, edited, new OnHttpResponseLister() {
                                        @Override
                                        public void onSuccess(String string) {
                                            message.setAddresseePhone(edited.getAddresseePhone());
                                            ToastUtil.showShort(context, "修改并重发短信成功");
                                            if (lister != null) {
                                                lister.onReLoad();
                                            }
                                        }

                                        @Override
                                        public void onError(String error) {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onError(String error) {

                            }
                        }));
                    });
                    holder.parcelSendMessage.setOnClickListener(v -> new AlertDialog(context, "小蜜提醒", "确定重发短信？", true, 0, (requestCode, isPositive) -> {
                        if (isPositive) {
                            // A stayback parcel gets its SMS at the delivery man's phone instead
                            // of the addressee's. Concatenating with "" makes sure a String is
                            // always passed.
                            String phone = "" + message.getAddresseePhone();
                            if (message.getExpressStatus().equals("stayback")) {
                                phone = "" + message.getDeliveryManPhone();
                            }
                            NetWorkUtils.sendMessageAgain(context, phone, message.getExpressNumber(), new OnHttpResponseLister() {
                                @Override
                                public void onSuccess(String string) {
                                    ToastUtil.showShort(context, "发送成功");
                                }

                                @Override
                                public void onError(String error) {

                                }
                            });
                        }

                    }).show());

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

            // The following fields are written on every bind, each branch included, so a reused
            // holder never keeps text from its previous row.
            holder.parcelTvStateTimeDetail.setText(message.getOrderInTime());
            // The SMS hint is cleared when the status maps to empty text. The failure
            // reason appears only when that text contains "通知失败".
            String smsStatus = OrderUtils.InformStatusCode2State(message.getNoticeStatus());
            if (StringUtils.isNotNullAndEmpty(smsStatus)) {
                holder.parcelTvStateHint.setText("短信" + smsStatus);
                if (smsStatus.contains("通知失败")) {
                    holder.parcelTvFailReason.setVisibility(View.VISIBLE);
                    holder.parcelTvFailReason.setText(message.getMsgErrorReason());
                } else {
                    holder.parcelTvFailReason.setVisibility(View.GONE);
                }
            } else {
                holder.parcelTvStateHint.setText("");
                holder.parcelTvFailReason.setVisibility(View.GONE);
            }
            holder.parcelTvState.setText(OrderUtils.expressStateCode2State(message.getExpressStatus()));
            holder.parcelTvExpressDetail.setText(message.getExpressNumber());
            holder.parcelTvExpressCompany.setText(OrderUtils.expressCode2Company(message.getExpressCompany()));

            // When both name and phone are present, they are joined by four spaces; when only one
            // is present, it is shown alone. When neither is present, the text is cleared.
            if (StringUtils.isNotNullAndEmpty(message.getAddressee()) && StringUtils.isNotNullAndEmpty(message.getAddresseePhone())) {
                holder.parcelTvPhoneNameDetail.setText(message.getAddressee() + "    " + message.getAddresseePhone());
            } else if (StringUtils.isNotNullAndEmpty(message.getAddressee())) {
                holder.parcelTvPhoneNameDetail.setText(message.getAddressee());
            } else if (StringUtils.isNotNullAndEmpty(message.getAddresseePhone())) {
                holder.parcelTvPhoneNameDetail.setText(message.getAddresseePhone());
            } else {
                holder.parcelTvPhoneNameDetail.setText("");
            }


            // INVISIBLE rather than GONE keeps the call icon's space, so the row layout does not
            // shift between rows.
            if (StringUtil.isPhone(message.getAddresseePhone())) {
                holder.parcelIvPhoneCall.setVisibility(View.VISIBLE);
            } else {
                holder.parcelIvPhoneCall.setVisibility(View.INVISIBLE);
            }
            // A pickup code makes the print area visible, but the print icon, label and click
            // action depend only on waitOut. The block after this one must run second, because it
            // overrides the icon visibility set here. For example, a send parcel with a pickup
            // code shows the code, but no print icon.
            Boolean showPrint = false;
            if (StringUtils.isNotNullAndEmpty(message.getPickUpCode())) {
                holder.parcelRlPrint.setVisibility(View.VISIBLE);
                holder.parcelTvStateTime.setText(message.getPickUpCode());
                holder.parcelIvPrint.setVisibility(View.VISIBLE);
                holder.parcelTvPrint.setVisibility(View.VISIBLE);
            } else {
                holder.parcelRlPrint.setVisibility(View.GONE);
            }

            if ("waitOut".equals(message.getExpressStatus())) {
                showPrint = true;
                holder.parcelIvPrint.setVisibility(View.VISIBLE);
                holder.parcelTvPrint.setVisibility(View.VISIBLE);
            } else {
                holder.parcelIvPrint.setVisibility(View.GONE);
                holder.parcelTvPrint.setVisibility(View.GONE);
            }

            // The detail screen gets the whole message as JSON under the key "parcelMessage"
            // through the ARouter path.
            holder.mainRlDetail.setOnClickListener(v -> ARouter.getInstance()
                    .build("/main/parcel/view/ParcelDetailActivity")
                    .withString("parcelMessage", new Gson().toJson(message))
                    .navigation());
            holder.parcelIvPhoneCall.setOnClickListener(v -> PhoneUtils.callPhone(context, message.getAddresseePhone() + ""));
            holder.parcelTvPhoneNameDetail.setOnClickListener(v -> PhoneUtils.callPhone(context, message.getAddresseePhone() + ""));
            // The lambda needs an effectively final copy, so showPrint is captured here. A click
            // on a non-waitOut row then does nothing.
            Boolean finalShowPrint = showPrint;
            holder.parcelRlPrint.setOnClickListener(v -> {
                if (finalShowPrint) {
                    PrintUtils.printPickupCode(context, message.getPickUpCode(), message.getAddresseePhone(), message.getExpressNumber());
                }
            });
            // The delivery list request goes out before the dialog opens. The return request is
            // built from this row's orderId, the value "2", an empty string, and the courier
            // details and return type picked in the dialog.
            holder.parcelDeliveryReturn.setOnClickListener(v -> {
                NetWorkUtils.getDeliveryList(context);
                DeliveryReturnDialog dialog = new DeliveryReturnDialog(context, "退回至快递员", true, 0, (requestCode, isPositive, deliveryMan, deliveryManPhone, returnType) -> {
                    if (isPositive) {
                        DeliveryReturnBean bean = new DeliveryReturnBean(message.getOrderId(), "2", "", deliveryMan, deliveryManPhone, returnType);
                        NetWorkUtils.returnWarehouse(context, bean, new OnHttpResponseLister() {
                            @Override
                            public void onSuccess(String string) {
                                // The reload waits until the user dismisses the "退回成功" alert,
                                // rather than running as soon as the request succeeds.
                                new AlertDialog(context, "小蜜提醒", "退回成功", false, 0, (id, which) -> {
                                    if (lister != null) {
                                        lister.onReLoad();
                                    }
                                }).show();
                            }

                            @Override
                            public void onError(String error) {

                            }
                        });
                    }
                });
                dialog.show();
            });
            // The old listener is removed first. Otherwise setChecked on a reused holder would
            // fire the previous row's listener, change that message's flag and possibly call
            // changeLister.
            holder.warehouseCheckboxCheck.setOnCheckedChangeListener(null);
            holder.warehouseCheckboxCheck.setChecked(message.isCheck());
            // The new listener writes straight into this row's message, so the check state
            // survives scrolling and rebinds.
            holder.warehouseCheckboxCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
                message.setCheck(isChecked);
                if (changeLister != null && !isChecked) {
                    changeLister.onChange();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up every child view once per inflated item, so that binds only read the cached fields.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        //UI map.
        TextView parcelTvState;
        TextView parcelTvStateHint;
        TextView parcelTvStateTime;
        TextView parcelTvStateTimeDetail;
        View parcelUnderline;
        TextView parcelTvPhoneNameDetail;
        ImageView parcelIvPhoneCall;
        ImageView parcelIvEditPhone;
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
        ImageView parcelIvPrint;
        TextView parcelTvPrint;
        RelativeLayout parcelRlPrint;

        MyViewHolder(View itemView) {
            super(itemView);
            //UI map.
            parcelTvState = itemView.findViewById(R.id.parcel_tv_state);
            parcelTvStateHint = itemView.findViewById(R.id.parcel_tv_state_hint);
            parcelTvStateTime = itemView.findViewById(R.id.parcel_tv_state_time);
            parcelTvStateTimeDetail = itemView.findViewById(R.id.parcel_tv_state_time_detail);
            parcelUnderline = itemView.findViewById(R.id.parcel_underline);
            parcelTvPhoneNameDetail = itemView.findViewById(R.id.parcel_tv_phone_name_detail);
            parcelIvPhoneCall = itemView.findViewById(R.id.parcel_iv_phone_call);
            parcelIvEditPhone = itemView.findViewById(R.id.parcel_iv_edit_phone);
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
            parcelIvPrint = itemView.findViewById(R.id.parcel_iv_print);
            parcelTvPrint = itemView.findViewById(R.id.parcel_tv_print);
            parcelRlPrint = itemView.findViewById(R.id.parcel_rl_print);
        }
    }

    /**
     * Clears and refills the shared list, then sorts it. The list must be the adapter's own,
     * because clearing it first would empty a list passed in as the same object.
     */
    public void refresh(List<ParcelListResp.ParcelMessage> list) {
        mList.clear();
        mList.addAll(list);
        compareList();
        notifyDataSetChanged();
    }

    public List<ParcelListResp.ParcelMessage> getList() {
        return mList;
    }

    /**
     * New rows are appended and then the whole list is sorted again, so loaded rows can mix with
     * earlier ones rather than staying at the end.
     */
    public void loadMore(List<ParcelListResp.ParcelMessage> list) {
        mList.addAll(list);
        compareList();
        notifyDataSetChanged();
    }

    /**
     * Collections.sort is stable, so rows that ParcelMessage's compareTo treats as equal keep
     * their current relative order.
     */
    private void compareList() {
        Collections.sort(mList);
    }
}

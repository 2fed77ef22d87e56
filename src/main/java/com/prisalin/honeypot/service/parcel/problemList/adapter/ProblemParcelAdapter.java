/*
 * Binds problem-parcel records to list rows, turning server codes into labels through the detail
 * view model's enums. A row whose state resolves to pending shows a "processed" button. After the
 * user confirms in a dialog, the button hands the parcel to the listener, which performs the
 * request. Tapping a row opens the detail screen through ARouter with the whole parcel attached.
 * refresh and loadMore change the same list object the caller passed in.
 */
package com.prisalin.honeypot.service.parcel.problemList.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.parcel.ProblemParcelListResp;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.problemDetail.viewModel.ProblemParcelDetailViewModel;

import java.util.List;

import zuo.biao.library.ui.AlertDialog;

/**
 * Description: 待处理问件列表页的适配器，用于标记问件已处理
 */

public class ProblemParcelAdapter extends RecyclerView.Adapter<ProblemParcelAdapter.MyViewHolder> {

    /**
     * Must be an Activity, since it also serves as the dialog's context.
     */
    private Activity context;
    private List<ProblemParcelListResp.ParcelMessage> mList;
    private LayoutInflater inflater;

    /**
     * Receives a parcel only after the user confirms in the dialog.
     */
    ProblemListActionListener listener;

    public interface ProblemListActionListener{
        void dealParcel(ProblemParcelListResp.ParcelMessage parcel);
    }

    /**
     * The list is stored by reference, not copied, so refresh clears and refills the caller's own
     * list.
     */
    public ProblemParcelAdapter(List<ProblemParcelListResp.ParcelMessage> list, Activity context, ProblemListActionListener listener) {
        mList = list;
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parcel_list_problrm_parcel, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ProblemParcelListResp.ParcelMessage parcelMessage = mList.get(position);

        holder.parcelTvExpressNo.setText(parcelMessage.getExpressNumber());
        holder.parcelTvRecipientPhone.setText("收件人电话：" + parcelMessage.getReceiverPhone());
        // An unrecognised pickUpType code resolves to PICKUP_TYPE_NONE, so the row shows the
        // prefix followed by an empty label.
        holder.parcelTvRegisterType.setText("登记类型：" + ProblemParcelDetailViewModel.PickUpType.getPickupType(parcelMessage.getPickUpType()).getPickUpTypeStr());
        holder.parcelTvDealState.setText(ProblemParcelDetailViewModel.DealState.getDealState(parcelMessage.getProcessed()).getDealStateStr());
        holder.parcelTvRegisterTime.setText(parcelMessage.getCreateTime());
        holder.parcelTvRegistrant.setText("登记人：" + parcelMessage.getPhone());
        // Holders are recycled, so the else branch must hide the button explicitly. Otherwise a
        // view reused from a pending row would show it on a processed or canceled row.
        if (ProblemParcelDetailViewModel.DealState.getDealState(parcelMessage.getProcessed()) == ProblemParcelDetailViewModel.DealState.DEAL_STATE_UNPROCESSED) {
            holder.parcelTvProcessed.setVisibility(View.VISIBLE);

            holder.parcelTvProcessed.setOnClickListener(v -> {
                AlertDialog alertDialog = new AlertDialog(context, "小蜜提醒",
                        "确认该问件已处理完成吗？<br>注：请和用户确认", true, 0,
                        (requestCode, isPositive) -> {
                            // Only the positive answer triggers the listener; dismissing or
                            // choosing negative does nothing.
                            if (isPositive) {
                                listener.dealParcel(parcelMessage);
                            }
                        });
                alertDialog.show();
            });
        } else {
            holder.parcelTvProcessed.setVisibility(View.GONE);
        }

        // The click works for every state, so processed and canceled parcels can still be opened.
        // The ParcelMessage goes along as a Serializable extra under the key problem_order.
        holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/parcel/problemDetail/view/ProblemParcelDetailActivity")
                .withSerializable("problem_order", parcelMessage).navigation());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up each TextView once per inflated row, so binding only sets text and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView parcelTvExpressNo;
        TextView parcelTvRecipientPhone;
        TextView parcelTvRegisterType;
        TextView parcelTvDealState;
        TextView parcelTvRegisterTime;
        TextView parcelTvRegistrant;
        TextView parcelTvProcessed;

        public MyViewHolder(View view) {
            super(view);

            parcelTvExpressNo = (TextView) view.findViewById(R.id.parcel_tv_express_number);
            parcelTvRecipientPhone = (TextView) view.findViewById(R.id.parcel_tv_receive_phone);
            parcelTvRegisterType = (TextView) view.findViewById(R.id.parcel_tv_register_type);
            parcelTvDealState = (TextView) view.findViewById(R.id.parcel_tv_deal_state);
            parcelTvRegisterTime = (TextView) view.findViewById(R.id.parcel_tv_create_time);
            parcelTvRegistrant = (TextView) view.findViewById(R.id.parcel_tv_registrant);
            parcelTvProcessed = (TextView) view.findViewById(R.id.parcel_tv_processed);
        }
    }

    /**
     * Replaces the whole data set, for example after a first-page reload.
     */
    public void refresh(List<ProblemParcelListResp.ParcelMessage> parcelData) {
        mList.clear();
        mList.addAll(parcelData);
        notifyDataSetChanged();
    }

    /**
     * Appends a page to the end, then redraws every row rather than only the inserted range.
     */
    public void loadMore(List<ProblemParcelListResp.ParcelMessage> parcelData){
        mList.addAll(parcelData);
        notifyDataSetChanged();
    }
}

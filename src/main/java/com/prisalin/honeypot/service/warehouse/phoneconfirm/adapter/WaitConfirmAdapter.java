/*
 * Shows waiting-confirmation entries in a RecyclerView, one row per bean with its order number,
 * phone number and remark. The adapter keeps the list it is given rather than a copy, so refresh
 * and loadMore change the caller's list. refresh clears it and then appends, loadMore only
 * appends, and both redraw every row.
 */
package com.prisalin.honeypot.service.warehouse.phoneconfirm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.phoneconfirm.bean.WaitConfirmBean;

import java.util.List;

public class WaitConfirmAdapter extends RecyclerView.Adapter<WaitConfirmAdapter.MyViewHolder> {
    private static final String THIS_FILE = "WaitConfirmAdapter";
    private List<WaitConfirmBean> mList;
    private Context context;

    private LayoutInflater inflater;


    public WaitConfirmAdapter(Context context, List<WaitConfirmBean> mList) {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.warehouse_wait_confirm_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.orderNum.setText(mList.get(position).getOrderNum());
        holder.phoneNum.setText(mList.get(position).getPhoneNum());
        holder.mark.setText(mList.get(position).getRemark());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void refresh(List<WaitConfirmBean> list) {
        // The list is cleared before addAll, so passing the adapter's own list would leave it
        // empty; callers must pass a separate list.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void loadMore(List<WaitConfirmBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Looks up the three TextViews once per inflated row, so binding only has to set their text.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView orderNum;

        TextView phoneNum;
        TextView mark;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            orderNum = itemView.findViewById(R.id.warehouse_tv_order_num);
            phoneNum = itemView.findViewById(R.id.warehouse_tv_phone_num);
            mark = itemView.findViewById(R.id.warehouse_tv_mark);

        }
    }
}

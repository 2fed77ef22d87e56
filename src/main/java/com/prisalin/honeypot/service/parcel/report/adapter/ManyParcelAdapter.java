/*
 * Lists multi-parcel groups, showing the addressee's phone and name and how many parcels they
 * have. Tapping the check view opens the detail screen through an ARouter route. The whole bean is
 * passed there as JSON under the key "manyparcelmessage". refresh and loadMore change the list
 * object the caller passed in.
 */
package com.prisalin.honeypot.service.parcel.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.many.MultiPackageResp;
import com.prisalin.honeypot.service.parcel.R;

import java.util.List;

public class ManyParcelAdapter extends RecyclerView.Adapter<ManyParcelAdapter.MyViewHolder> {
    private static final String THIS_FILE = "ManyParcelAdapter";
    private LayoutInflater inflater;
    private Context context;
    private List<MultiPackageResp.MultiPackageBean> mList;

    public ManyParcelAdapter(Context context, List<MultiPackageResp.MultiPackageBean> list) {
        this.context = context;
        mList = list;
        inflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parcel_list_item_many, parent, false);
        return new ManyParcelAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The phone is numeric, and 0 counts as no phone. The else branch clears the text so a
        // recycled row does not keep a number from an earlier bean.
        if (mList.get(position).getAddresseePhone() != 0) {
            holder.parcelTvPhone.setText(mList.get(position).getAddresseePhone() + "");
        } else {
            holder.parcelTvPhone.setText("");
        }
        holder.parcelTvName.setText(mList.get(position).getAddressee());
        // The quantity is followed by a parcel-count suffix; a quantity of 3 shows as "3个包裹".
        holder.parcelTvParcelNum.setText(mList.get(position).getQuantity() + "个包裹");
        // A fresh listener is set on every bind. It reads the list at the bound position only when
        // tapped, so the bean is serialized as it is at click time.
        holder.parcelTvCheckParcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gson turns the bean into a string, because the route carries it as a string
                // extra rather than an object.
                ARouter.getInstance().build("/parcel/many/view/ManyParcelDetailActivity")
                        .withString("manyparcelmessage", new Gson().toJson(mList.get(position)))
                        .navigation();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView parcelTvPhone;
        public TextView parcelTvName;
        public ImageView parcelIvVisible;
        public TextView parcelTvCheckParcel;
        public TextView parcelTvCall;
        public ImageView parcelIvParcel;
        public TextView parcelTvParcelNum;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            parcelTvPhone = itemView.findViewById(R.id.parcel_tv_phone);
            parcelTvName = itemView.findViewById(R.id.parcel_tv_name);
            parcelIvVisible = itemView.findViewById(R.id.parcel_iv_visible);
            parcelTvCheckParcel = itemView.findViewById(R.id.parcel_tv_check_parcel);
            parcelTvCall = itemView.findViewById(R.id.parcel_tv_call);
            parcelIvParcel = itemView.findViewById(R.id.parcel_iv_parcel);
            parcelTvParcelNum = itemView.findViewById(R.id.parcel_tv_parcel_num);
        }
    }

    /**
     * Clears and refills the shared list, then redraws every row.
     */
    public void refresh(List<MultiPackageResp.MultiPackageBean> moreList) {
        mList.clear();
        mList.addAll(moreList);
        notifyDataSetChanged();
    }

    /**
     * Appends a page to the shared list and redraws every row.
     */
    public void loadMore(List<MultiPackageResp.MultiPackageBean> manyPageList) {
        mList.addAll(manyPageList);
        notifyDataSetChanged();
    }
}

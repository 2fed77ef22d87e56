/*
 * Shows address-book entries in a RecyclerView list, one row per AddressBookBean. Rows are built
 * from one layout; each row shows name, phone and full address, and a badge whose visibility
 * depends on the entry's authentic flag. A row click sends the entry to the listener as a JSON
 * string. refresh and loadMore change the backing list and redraw every row.
 */
package com.prisalin.honeypot.service.parcel.addressbook.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookBean;
import com.prisalin.honeypot.service.common.listen.OnButtonClickLister;
import com.prisalin.honeypot.service.parcel.R;

import java.util.List;

public class AddressDetailAdapter extends RecyclerView.Adapter<AddressDetailAdapter.MyViewHolder> {

    private static final String THIS_FILE = "InputAdapter";
    /**
     * The list object given to the constructor, not a copy, so refresh and loadMore change the
     * caller's list too.
     */
    private List<AddressBookBean> mList;
    private LayoutInflater inflater;
    private Context context;
    private OnButtonClickLister lister;

    public AddressDetailAdapter(Context context, List<AddressBookBean> mList, OnButtonClickLister lister) {
        this.context = context;
        this.mList = mList;
        this.lister = lister;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public AddressDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parcel_list_item_address_detail, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AddressDetailAdapter.MyViewHolder holder, int position) {
        final AddressBookBean bean = mList.get(position);
        holder.parcelTvName.setText(bean.getName());
        holder.parcelTvPhone.setText(bean.getPhone());
        // The address is province, city, region and street joined with no separator, e.g. "A" +
        // "B" + "C" + "12 Road" gives "ABC12 Road".
        holder.parcelTvAddressDetail.setText(bean.getProvince() + bean.getCity() + bean.getRegion() + bean.getAddress());
        // The badge shows only when the flag is exactly "Y", case-sensitive; any other value hides
        // it with GONE, so it takes no space.
        if (bean.getAuthentic().equals("Y")) {
            holder.parcelTvAuthentication.setVisibility(View.VISIBLE);
        } else {
            holder.parcelTvAuthentication.setVisibility(View.GONE);
        }
        // The bean is turned into a Gson JSON string, so the listener gets a string it must parse
        // back; with no listener, clicks do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (lister != null) {
                lister.onClick(holder.itemView, new Gson().toJson(bean));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Clears and refills the same list instead of swapping it, so item positions match the new
     * data.
     */
    public void refresh(List<AddressBookBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end; notifyDataSetChanged still redraws all rows, not just the new ones.
     */
    public void loadMore(List<AddressBookBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView parcelTvName;
        TextView parcelTvPhone;
        TextView parcelTvAddressDetail;
        TextView parcelTvAuthentication;

        public MyViewHolder(View view) {
            super(view);
            parcelTvName = view.findViewById(R.id.parcel_tv_name);
            parcelTvPhone = view.findViewById(R.id.parcel_tv_phone);
            parcelTvAddressDetail = view.findViewById(R.id.parcel_tv_address_detail);
            parcelTvAuthentication = view.findViewById(R.id.parcel_tv_authentication);
        }

    }

}

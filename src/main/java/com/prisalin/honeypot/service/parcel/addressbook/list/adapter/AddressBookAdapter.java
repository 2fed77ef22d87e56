/*
 * Shows address-book entries in a RecyclerView and handles each row's actions: making an address
 * the default, editing it, deleting it, and picking the whole row. The adapter holds the caller's
 * list by reference, and refresh, loadMore and delete change that list in place before redrawing.
 * Setting a default and deleting each ask for confirmation in an AlertDialog and then call
 * NetWorkUtils. Each acts on the list or the callback only from the success dialog's callback. Row
 * taps and a successful default change both report the entry as Gson JSON through the single
 * OnButtonClickLister.
 */
package com.prisalin.honeypot.service.parcel.addressbook.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookBean;
import com.prisalin.honeypot.service.common.listen.OnButtonClickLister;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.parcel.R;

import java.util.List;

import zuo.biao.library.ui.AlertDialog;

public class AddressBookAdapter extends RecyclerView.Adapter<AddressBookAdapter.MyViewHolder>  {

    private static final String THIS_FILE = "InputAdapter";

    List<AddressBookBean> mList;
    Context context;
    OnButtonClickLister lister;
    private LayoutInflater inflater;
    /**
     * When true the default-choice row is shown; the three-argument constructor leaves it true,
     * the four-argument one takes it from the caller.
     */
    private boolean isSend = true;

    /**
     * Keeps the given list itself rather than copying it, so later changes through refresh,
     * loadMore or delete also appear in the caller's list.
     */
    public AddressBookAdapter( Context context, List<AddressBookBean> mList, OnButtonClickLister lister) {
        this.context = context;
        this.mList = mList;
        this.lister = lister;
        inflater = LayoutInflater.from(context);
    }

    public AddressBookAdapter( Context context, List<AddressBookBean> mList, boolean isSend, OnButtonClickLister lister) {
        this.context = context;
        this.mList = mList;
        this.isSend = isSend;
        this.lister = lister;
        inflater =LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parcel_list_item_address_book, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AddressBookBean bean = mList.get(position);
        holder.parcelTvName.setText(bean.getName());
        holder.parcelTvPhone.setText(bean.getPhone());
        // The address line joins province, city, region and street with no separator between them.
        holder.parcelTvAddressDetail.setText(bean.getProvince()+bean.getCity()+bean.getRegion()+bean.getAddress());
        if (isSend){
            holder.parcelLlChoice.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the choice row's space, so rows have the same
            // height in both modes.
            holder.parcelLlChoice.setVisibility(View.INVISIBLE);
        }
        // Only the exact string "Y" marks the entry as default or authenticated, and any other
        // value clears the mark. A null getActive() or getAuthentic() throws here, before any
        // listener is set.
        if (bean.getActive().equals("Y")){
            holder.parcelCbChoiceDefault.setChecked(true);
        }else {
            holder.parcelCbChoiceDefault.setChecked(false);
        }
        if (bean.getAuthentic().equals("Y")){
            holder.parcelTvAuthentication.setVisibility(View.VISIBLE);
        }else {
            holder.parcelTvAuthentication.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind and capture this position's bean, so a recycled
        // holder always acts on the entry it now shows.
        holder.parcelCbChoiceDefault.setOnClickListener(view -> {
            // A CheckBox toggles itself before onClick runs; flipping it back keeps the old state
            // on screen, and the box changes only when the row is bound again.
            holder.parcelCbChoiceDefault.setChecked(!holder.parcelCbChoiceDefault.isChecked());
            // Nothing is sent to the server unless the dialog's callback reports confirm.
            new AlertDialog(context, "小蜜提醒", "确定设置当前地址为默认地址？", true, 0, (which, confirm) -> {
                if (confirm) {
                    //执行设为默认操作
                    NetWorkUtils.setDefaultAddress(context, bean, new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String response) {
                            new AlertDialog(context, "小蜜提醒", "设置成功", false, 0, (dialogWhich, dialogConfirm) -> {
                                if (lister!=null){
                                    // Sends a null view and the new default. The owner treats this call
                                    // as "default changed" or as a pick of it, depending on the
                                    // callback it passed.
                                    lister.onClick(null,new Gson().toJson(bean));
                                }
                            }).show();
                        }
                        @Override
                        public void onError(String response) {
                        }
                    });
                }
            }).show();
        });
        // Opens the detail screen through ARouter with the entry as JSON under "addressMessage";
        // this row is not updated here, so edits appear only after the owner reloads.
        holder.parcelLlEdit.setOnClickListener(view -> ARouter.getInstance()
                .build("/parcel/addressbook/detail/view/AddressDetailActivity")
                .withString("addressMessage", new Gson().toJson(bean)).navigation());
        holder.parcelLlDelete.setOnClickListener(view -> {
            new AlertDialog(context, "小蜜提醒", "确定删除地址信息？", true, 0, (which, confirm) -> {
                if (confirm) {
                    // The server delete is keyed by getAddressId() alone.
                    NetWorkUtils.deleteAddressBook(context, bean.getAddressId(), new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String response) {
                            new AlertDialog(context, "小蜜提醒", "删除成功", false, 0, (dialogWhich, dialogConfirm) -> {
                                // The row leaves the local list only after the server reports
                                // success and the success dialog's callback runs. remove(Object)
                                // drops the first element equal to bean, and notifyDataSetChanged
                                // redraws every row.
                                mList.remove(bean);
                                notifyDataSetChanged();
                            }).show();
                        }

                        @Override
                        public void onError(String response) {

                        }
                    });
                }
            }).show();
        });
        // A row tap passes its itemView, while the default-change report passes null, so the owner
        // can tell the two apart.
        holder.itemView.setOnClickListener(view -> {
            if (lister!=null){
                lister.onClick(holder.itemView,new Gson().toJson(bean));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds one row's views, looked up once per inflated item so binding does no view lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView parcelTvName;
        TextView parcelTvPhone;
        TextView parcelTvAddressDetail;
        TextView parcelTvAuthentication;
        CheckBox parcelCbChoiceDefault;
        LinearLayout parcelLlChoice;
        LinearLayout parcelLlEdit;
        LinearLayout parcelLlDelete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            parcelTvName = itemView.findViewById(R.id.parcel_tv_name);
            parcelTvPhone = itemView.findViewById(R.id.parcel_tv_phone);
            parcelTvAddressDetail = itemView.findViewById(R.id.parcel_tv_address_detail);
            parcelTvAuthentication = itemView.findViewById(R.id.parcel_tv_authentication);
            parcelCbChoiceDefault = itemView.findViewById(R.id.parcel_cb_choice_default);
            parcelLlChoice = itemView.findViewById(R.id.parcel_ll_choice);
            parcelLlEdit = itemView.findViewById(R.id.parcel_ll_edit);
            parcelLlDelete = itemView.findViewById(R.id.parcel_ll_delete);
        }
    }

    /**
     * Replaces the held list's contents in place; because clear runs first, passing the very list
     * this adapter holds would leave it empty.
     */
    public void refresh(List<AddressBookBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        this.notifyDataSetChanged();
    }

    /**
     * Appends to the end and redraws everything; entries already present are not filtered out.
     */
    public void loadMore(List<AddressBookBean> lists) {
        this.mList.addAll(lists);
        this.notifyDataSetChanged();
    }
}

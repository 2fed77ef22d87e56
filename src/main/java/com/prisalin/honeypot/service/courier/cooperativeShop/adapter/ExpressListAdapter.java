/*
 * Shows express companies in a RecyclerView, one row each, with a check icon and an amount field.
 * A click on the icon flips the item's checked flag in the shared list and redraws only that icon.
 * Typed amounts are kept in a SparseArray keyed by row position, not in the items. A bind puts the
 * saved text back into the field, and the owner reads the array afterwards. Rows are made without
 * recycling, so each holder stays tied to the one position it was first bound to.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisalin.honeypot.service.common.entity.cooperation.ExpressListResp;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.courier.R;

import java.util.List;

/**
 * 快递公司列表适配器
 */
public class ExpressListAdapter extends RecyclerView.Adapter<ExpressListAdapter.MyViewHolder> {

    List<ExpressListResp.DataDTO> mDataList;

    Context context;
    private LayoutInflater inflater;
    /**
     * Maps a row position to the raw text in its amount field, and holds no entry for rows never
     * typed in. The dialog reads it by the same list index, so positions and list order must stay
     * aligned.
     */
    SparseArray<String> sparseArray = new SparseArray<String>();

    public ExpressListAdapter(List<ExpressListResp.DataDTO> data, Context ctx) {
        mDataList = data;
        context = ctx;
        inflater = LayoutInflater.from(ctx);
    }

    public SparseArray<String> getSparseArray() {
        return sparseArray;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_express, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ExpressListResp.DataDTO item = mDataList.get(position);
        holder.tvExpressName.setText(item.getName());
        // The icon follows the item's checked flag, so a selection made before the data was bound
        // is drawn correctly.
        holder.checkOption.setImageDrawable(context.getResources().getDrawable(item.isChecked() ? R.mipmap.common_option_yes2 : R.mipmap.common_option_no2));
        holder.checkOption.setOnClickListener(view -> {
            // Only the data item and this icon change, and no notify call is made, so the rest of
            // the list is not rebound.
            item.setChecked(!item.isChecked());
            holder.checkOption.setImageDrawable(context.getResources().getDrawable(item.isChecked() ? R.mipmap.common_option_yes2 : R.mipmap.common_option_no2));
        });
        // The field is always set, to the saved text or to an empty string, so a row never shows
        // another row's amount.
        String money = sparseArray.get(position);
        if (!StringUtils.isEmpty(money)) {
            holder.etMoney.setText(money);
        } else {
            holder.etMoney.setText("");
        }
        // The watcher is added after the text is set, so putting back the saved value on the first
        // bind does not trigger a write. Every later edit writes the text under the position
        // captured here.
        holder.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field stores an empty string, which the dialog treats the same as
                // no amount.
                sparseArray.put(position, editable.toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkOption)
        ImageView checkOption;
        @BindView(R.id.tv_express_name)
        TextView tvExpressName;
        @BindView(R.id.et_money)
        EditText etMoney;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Keeps RecyclerView from returning this holder to its reuse pool, so the position
            // captured by its watcher stays that of its own row.
            setIsRecyclable(false);
            ButterKnife.bind(this, itemView);
        }

    }
}

/*
 * Grid adapter that shows warehouse entries as an icon, a name and a badge with a count. It holds
 * the list given by the caller and changes that list in place when refreshing, appending or
 * updating counts. Two setters update the count of fixed positions, index 0 and index 4, and
 * redraw only when the value really changes. getView reuses recycled cells through a tagged
 * ViewHolder.
 */
package com.prisalin.honeypot.service.main.shop.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisalin.honeypot.service.main.R;
import com.prisalin.honeypot.service.main.shop.bean.warehouseDataBean;

import java.util.List;

public class ShopWarehouseAdapter extends BaseAdapter {
    private static final String THIS_FILE = "SpecialAccountAdapter";
    private Activity context;
    private List<warehouseDataBean> mList;


    public ShopWarehouseAdapter(Activity context, List<warehouseDataBean> mList){
        this.context = context;
        this.mList = mList;
    }


    @Override
    public int getCount() {
        return mList.size();
    }
    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    public void refresh(List<warehouseDataBean> list) {
        // Clears and refills the list object passed to the constructor, so the caller's list
        // changes too.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void loadMore(List<warehouseDataBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Always updates the first entry; an empty list is left as is, and an equal count causes no
     * redraw.
     */
    public void setErrorCount(int count) {
        if (mList.size() > 0) {
            if (count != mList.get(0).getErrorCount()) {
                mList.get(0).setErrorCount(count);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Writes the count of the fifth entry (index 4), so it needs at least five items; with four or
     * fewer nothing happens.
     */
    public void setProblemCount(int count) {
        if (mList.size() > 4) {
            if (count != mList.get(4).getErrorCount()) {
                mList.get(4).setErrorCount(count);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell gets its holder stored as the tag; a recycled cell brings its holder back,
        // which skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.main_shop_warehouse_grid_item, null, true);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {//否则直接从缓存中获取viewHolder
            holder = (ViewHolder) convertView.getTag();
        }
        warehouseDataBean bean = mList.get(position);
        holder.img.setImageResource(bean.getResId());
        holder.text.setText(bean.getName());
        // A zero count hides the badge; any other value shows it, so a recycled cell never keeps a
        // stale badge.
        if (bean.getErrorCount() != 0) {//有意外件
            holder.errorCount.setVisibility(View.VISIBLE);
            // Caps the badge text at three characters: 150 shows "99+", 99 shows "99", and 7 shows
            // "7".
            if (bean.getErrorCount() > 99) {
                holder.errorCount.setText("99+");
            } else {
                holder.errorCount.setText(bean.getErrorCount() + "");
            }
        } else {
            holder.errorCount.setVisibility(View.GONE);
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.error_count)
        TextView errorCount;

        ViewHolder(View view) {
            // Fills img, text and errorCount from the cell view through the generated ViewBinding
            // class.
            ButterKnife.bind(this, view);
        }

    }
}

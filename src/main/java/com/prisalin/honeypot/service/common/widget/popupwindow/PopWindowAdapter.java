/*
 * Adapts a list of strings to the popup's ListView rows, one text view per row. It keeps the list
 * reference it is given, so refilling that same list changes what it reports.
 */
package com.prisalin.honeypot.service.common.widget.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prisalin.honeypot.service.common.R;

import java.util.List;

public class PopWindowAdapter extends BaseAdapter {

    private Context context;

    private List<String> mList;

    public PopWindowAdapter(Context context, List mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids stay stable only while the list is unchanged.
        return i;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated and its text view cached in the tag; a recycled row reuses the
        // cached view instead of searching for it again.
        if (null == itemView) {
            viewHolder = new ViewHolder();
            itemView = LayoutInflater.from(context).inflate(R.layout.common_list_item_pop_window, null, true);
            viewHolder.textViewValue = itemView.findViewById(R.id.tv_value);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }
        String item = mList.get(position);
        viewHolder.textViewValue.setText(item);
        return itemView;
    }

    private static class ViewHolder {

        private TextView textViewValue;

    }
}

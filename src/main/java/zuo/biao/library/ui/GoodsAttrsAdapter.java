/*
 * Draws one group's options as text cells in a grid, choosing a selected or unselected background
 * shape from each entry's checked flag. The adapter keeps its own list, which is filled only
 * through the two-argument notifyDataSetChanged. That method copies the given entries into the
 * list and redraws.
 */
package zuo.biao.library.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prisalin.honeypot.service.common.entity.filter.SaleAttributeVo;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.R;

public class GoodsAttrsAdapter extends BaseAdapter {
    private Context mContext;
    private List<SaleAttributeVo> data = new ArrayList<>();

    public GoodsAttrsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        MyView myView;
        if (view == null) {
            myView = new MyView();
            view = View.inflate(mContext, R.layout.item_goods_attrs, null);

            myView.attr = view.findViewById(R.id.attr_name);
            view.setTag(myView);
        } else {
            myView = (MyView) view.getTag();
        }
        myView.attr.setText(data.get(position).getValue());
        // Selection shows only through the background, since both branches set the same text
        // color.
        if (data.get(position).isChecked()) {
            myView.attr.setBackgroundResource(R.drawable.goods_attr_selected_shape);
            myView.attr.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_main_black));
        } else {
            myView.attr.setBackgroundResource(R.drawable.goods_attr_unselected_shape);
            myView.attr.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_main_black));
        }
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * A null or empty list returns early and keeps the previous entries on screen. Otherwise the
     * entries are copied into this adapter's own list, but the entry objects stay shared with the
     * caller, so checked changes made there show after the next redraw.
     */
    public void notifyDataSetChanged(boolean nameIsChecked, List<SaleAttributeVo> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    static class MyView {
        public TextView attr;
    }
}

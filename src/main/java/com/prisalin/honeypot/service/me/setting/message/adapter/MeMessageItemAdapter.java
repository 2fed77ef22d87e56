/*
 * Shows message types in a grid and routes a tap to the template detail screen. getView inflates a
 * cell or reuses a recycled one, writes the entry's label into it and attaches a click handler.
 * The handler passes the entry's value to that screen as "meMessageModel". refresh and loadMore
 * change the list given to the constructor and then tell the grid to redraw.
 */
package com.prisalin.honeypot.service.me.setting.message.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;

import java.util.List;

/**
 * Grid adapter for message types; tapping an item opens its template detail page.
 */
public class MeMessageItemAdapter extends BaseAdapter {
    private static final String THIS_FILE = "MeMessageAdapter";

    private Activity context;

    /**
     * Holds the caller's list itself, so refresh and loadMore also change the list the caller
     * keeps.
     */
    private List<ExpressCompanyResp.ExpressMessage> mList;

    public MeMessageItemAdapter(Activity context, List<ExpressCompanyResp.ExpressMessage> function){
        this.context = context;
        this.mList = function;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    /**
     * Clears the list before adding, so the grid shows only the new entries. An empty argument
     * leaves the grid empty.
     */
    public void refresh(List<ExpressCompanyResp.ExpressMessage> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Adds entries after the current ones without dropping any, so a page that is added twice
     * shows up twice.
     */
    public void loadMore(List<ExpressCompanyResp.ExpressMessage> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it names a different entry after a refresh changes the
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MeMessageItemAdapter.ViewHolder viewHolder;
        // The holder is kept in the view's tag, so each recycled cell does the view lookup only
        // once, when it is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.me_message_grid_item, null, true);
            viewHolder = new MeMessageItemAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MeMessageItemAdapter.ViewHolder) convertView.getTag();
        }

        final ExpressCompanyResp.ExpressMessage item = mList.get(position);
        viewHolder.meTvMessageTitle.setText(item.getDictLabel());
        // The listener is replaced on every bind, so a recycled cell opens the detail screen for
        // the entry it shows now and not for an earlier one.
        viewHolder.meLlMessageItem.setOnClickListener(view -> {
            ARouter.getInstance().build("/me/setting/message/detail/view/MeMessageSettingDetailActivity")
                    .withString("meMessageModel",item.getDictValue())
                    .navigation();
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.me_tv_message_title)
        TextView meTvMessageTitle;
        @BindView(R2.id.me_ll_message_item)
        LinearLayout meLlMessageItem;

        ViewHolder(View view) {
            // Fills the @BindView fields through the generated binding class, which throws if
            // either id is missing from the layout.
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Provides a list-backed BaseAdapter that draws each monitor entry as a grid row showing its index
 * code and name. The constructor keeps the caller's list by reference, so addListData,
 * clearAllList and refresh change that same list in place and then call notifyDataSetChanged to
 * redraw. getView reuses rows by storing a ViewHolder as the view tag, and it sends row clicks to
 * the optional listener along with the row's position.
 */
package com.prisalin.honeypot.service.parcel.device.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisalin.honeypot.service.common.entity.monitor.MonitorListResp;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;

import java.util.List;

public class DeviceAdapter extends BaseAdapter {


    private static final String THIS_FILE = "ParcelInnerAdapter";
    private Activity context;
    private List<MonitorListResp.MonitorBean> mList;
    private int type;
    /**
     * Stays null until setItemClickListener is called; getView adds a click handler only while it
     * is set.
     */
    private OnItemClickListener mItemClickListener;

    /**
     * 条目点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public DeviceAdapter(Activity context, int type, List<MonitorListResp.MonitorBean> mList) {
        this.context = context;
        this.mList = mList;
        this.type = type;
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
     * Appends to the shared list rather than replacing it; when mList is null, nothing changes and
     * no redraw is requested.
     */
    public void addListData(List list){
        if(mList != null){
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearAllList(){
        if(mList != null){
            mList.clear();
            notifyDataSetChanged();
        }
    }

    public List<MonitorListResp.MonitorBean>  getList(){

        return mList;
    }

    /**
     * 设置条目点击事件
     *
     * @param itemClickListener
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Clears first and then copies, so passing in the adapter's own list (for example from
     * getList) leaves it empty.
     */
    public void refresh(List sblist) {
        if(mList != null){
            mList.clear();
            mList.addAll( sblist);
            notifyDataSetChanged();
        }

    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row inflates the layout and builds a holder; a recycled convertView brings
        // back the holder stored in its tag, so the views are not looked up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.parcel_grid_view_item, null, true);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MonitorListResp.MonitorBean data = mList.get(position);
        viewHolder.parcelTvId.setText(data.getIndexCode());
        viewHolder.parcelTvDetail.setText(data.getName());
        if (mItemClickListener != null) {
            // The lambda captures this call's position, so each redraw replaces a recycled view's
            // handler with one for the row it now shows.
            convertView.setOnClickListener(v -> mItemClickListener.onItemClick(position, v));
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an entry's id changes when rows before it are added or
        // removed.
        return position;
    }

    /**
     * Its fields are set by ButterKnife.bind through DeviceAdapter$ViewHolder_ViewBinding, using
     * the R ids that match the R2 ids named here.
     */
    class ViewHolder {

        @BindView(R2.id.parcel_tv_id)
        TextView parcelTvId;
        @BindView(R2.id.parcel_tv_detail)
        TextView parcelTvDetail;
        @BindView(R2.id.parcel_tv_state)
        TextView parcelTvState;

        ViewHolder(View view) {
            ButterKnife.bind(ViewHolder.this, view);
        }
    }

}

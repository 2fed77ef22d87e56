/*
 * List adapter that shows Bluetooth devices, each row with the device name and a connect or
 * disconnect button styled by the device's status. A button tap goes to the registered listener as
 * onConnect or onDisconnect, decided by the status at tap time. The adapter keeps the caller's
 * list object: refresh replaces its contents and loadMore appends, and both notify the view. Row
 * views are recycled, with their holder stored in the view tag.
 */
package com.prisalin.honeypot.service.me.setting.print.bluetooth.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisalin.honeypot.service.common.bluetooth.BluetoothManager;
import com.prisalin.honeypot.service.common.listen.OnBluetoothConnectLister;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;

import java.util.List;

public class MeBluetoothConnectAdapter extends BaseAdapter {

    private static final String THIS_FILE = "MeMessageAdapter";
    /**
     * Stored as passed in, so refresh and loadMore change the caller's list object as well.
     */
    private List<BluetoothManager.DeviceInfo> mList;
    private Activity context;
    private OnBluetoothConnectLister lister;

    public MeBluetoothConnectAdapter(Activity context, List<BluetoothManager.DeviceInfo> list) {
        super();
        this.context = context;
        this.mList = list;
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
        // The row ID is the position, so it does not follow a device when the list is reordered.
        return position;
    }

    /**
     * 刷新数据
     *
     * @param list
     */
    public void refresh(List<BluetoothManager.DeviceInfo> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void loadMore(List<BluetoothManager.DeviceInfo> list) {
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setBluetoothConnectLister(OnBluetoothConnectLister lister) {
        this.lister = lister;
    }

    @Override
    public View getView(int position, View mView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        if (mView == null) {

            // With a null root the attach flag has no effect, and the inflated item root is
            // returned unattached.
            mView = LayoutInflater.from(context).inflate(R.layout.me_bluetooth_grid_item, null, true);

            viewHolder = new ViewHolder(mView);
            mView.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder in the tag, so no new lookups are needed.
            viewHolder = (ViewHolder) mView.getTag();
        }
        BluetoothManager.DeviceInfo mDeviceInfo = mList.get(position);

        viewHolder.meTvDeviceName.setText(mDeviceInfo.getDevice().getName());

        // Only ConnectSuccess shows "断开" with the yellow style; every other status shows "连接" in
        // white.
        if (mDeviceInfo.getStatus() == BluetoothManager.DeviceConnectStatus.ConnectSuccess) {
            viewHolder.meTvBluetoothConnect.setText("断开");
            viewHolder.meTvBluetoothConnect.setBackgroundResource(R.drawable.common_bg_orange_shape_02);
            viewHolder.meTvBluetoothConnect.setTextColor(ContextCompat.getColor(context, R.color.common_prisalin_yellow));
        } else {
            viewHolder.meTvBluetoothConnect.setText("连接");
            viewHolder.meTvBluetoothConnect.setBackgroundResource(R.drawable.common_bg_orange_shape);
            viewHolder.meTvBluetoothConnect.setTextColor(ContextCompat.getColor(context, R.color.common_white));
        }

        // A new listener is set on every bind and captures this position's device, so a recycled
        // row never acts on its previous item.
        viewHolder.meTvBluetoothConnect.setOnClickListener(v -> {
            if (lister != null) {
                // Status code "2" sends a disconnect; any other code sends a connect, and nothing
                // happens when no listener is registered.
                if (mDeviceInfo.getStatus().getCode().equals("2")) {
                    lister.onDisconnect(mDeviceInfo);
                } else {
                    lister.onConnect(mDeviceInfo);
                }
            }
        });


        return mView;
    }

    static
    class ViewHolder {
        @BindView(R2.id.me_tv_device_name)
        TextView meTvDeviceName;
        @BindView(R2.id.me_tv_bluetooth_connect)
        TextView meTvBluetoothConnect;

        ViewHolder(View view) {
            // Binds through the generated binding, which uses the R2 ids in the annotations.
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * RecyclerView adapter that shows shelf layers on SingleShelvesActivity. Each row shows a shelf
 * label and parcel count and has three actions: open the parcel-detail route, open the
 * single-layer check route, and confirm the layer through NetWorkUtils. A successful confirm calls
 * the activity's getInventoryCount, which refreshes the data. refresh and loadMore drop entries
 * whose not-checked count is the string "0". The constructor keeps the caller's list itself, and
 * refresh clears and refills that same list in place.
 */
package com.prisalin.honeypot.service.warehouse.check.single.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.check.InventoryCountResp;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.check.single.view.SingleShelvesActivity;

import java.util.List;

public class SingleShelvesParcelAdapter extends RecyclerView.Adapter<SingleShelvesParcelAdapter.MyViewHolder> {

    private static final String THIS_FILE = "SingleShelvesParcelAdapter";
    private LayoutInflater inflater;
    private List<InventoryCountResp.CountBean.SummaryListBean> mList;
    /**
     * Host screen; used for inflation, toasts and reloading the counts after a confirm.
     */
    SingleShelvesActivity activity;

    /**
     * 构造函数
     *
     * @param activity activity
     * @param list     mList
     */
    public SingleShelvesParcelAdapter(SingleShelvesActivity activity, List<InventoryCountResp.CountBean.SummaryListBean> list) {
        this.activity = activity;
        mList = list;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the parent for layout params but are not attached, as
        // RecyclerView requires.
        View view = inflater.inflate(R.layout.warehouse_list_item_single_check, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        InventoryCountResp.CountBean.SummaryListBean inventorySummary = mList.get(position);
        holder.warehouseTvPickupNum.setText(inventorySummary.getPrefixShelves());
        holder.warehouseTvParcelNum.setText("此层" + inventorySummary.getParcelNum() + "个包裹");

        String shelf = inventorySummary.getShelf();
        String storey = inventorySummary.getStorey();
        // A storey of "0" is sent as an empty string to both routes and to the confirm call; any
        // other value is passed unchanged.
        String singleStorey = "0".equals(storey) ? "" : storey;

        // 查看待扫描
        holder.warehouseTvParcelNum.setOnClickListener(view -> ARouter.getInstance().build("/warehouse/check/parcel/view/CheckStockDetailActivity")
                .withString("singleShelf", shelf)
                .withString("singleStorey", singleStorey)
                .navigation());
        // 单层盘点
        holder.warehouseTvSingleCheck.setOnClickListener(view -> ARouter.getInstance().build("/warehouse/check/single/view/CheckShelvesDetailActivity")
                .withString("singleShelf", shelf)
                .withString("singleStorey", singleStorey)
                .navigation());
        // 盘点确认
        holder.warehouseTvConfirm.setOnClickListener(view -> NetWorkUtils.inventoryConfirm(activity, shelf, singleStorey, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String response) {
                ToastUtil.showShort(activity, "盘点成功");
                // Reloads the counts through the activity so the row list reflects the confirm.
                activity.getInventoryCount();

            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(activity, "盘点失败：" + msg);
            }
        }));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 刷新
     */
    public void refresh(List<InventoryCountResp.CountBean.SummaryListBean> list) {
        // Clears the shared list before refilling it. equals is called on each entry's count, so
        // that count must not be null.
        mList.clear();
        for (InventoryCountResp.CountBean.SummaryListBean bean : list) {
            if (!bean.getNoCheckParcelCount().equals("0")) {
                mList.add(bean);
            }
        }
        // Rebinds every row, since the filter can change which positions exist.
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     */
    public void loadMore(List<InventoryCountResp.CountBean.SummaryListBean> list) {
        // Appends without clearing, using the same filter. An entry that arrives twice is kept
        // twice.
        for (InventoryCountResp.CountBean.SummaryListBean bean : list) {
            if (!bean.getNoCheckParcelCount().equals("0")) {
                mList.add(bean);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 内部类
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView warehouseTvPickupNum;
        public TextView warehouseTvParcelNum;
        public TextView warehouseTvSingleCheck;
        public TextView warehouseTvConfirm;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            warehouseTvPickupNum = itemView.findViewById(R.id.warehouse_tv_pickup_num);
            warehouseTvParcelNum = itemView.findViewById(R.id.warehouse_tv_parcel_num);
            warehouseTvSingleCheck = itemView.findViewById(R.id.warehouse_tv_single_check);
            warehouseTvConfirm = itemView.findViewById(R.id.warehouse_tv_confirm);
        }
    }
}

/*
 * Lists per-destination prices, each row with plus and minus buttons for two values: the price and
 * the station price. A tap computes the new value from the text shown in that row. It sends both
 * values for the item through NetWorkUtils.updateStationPrice, and on success it writes the new
 * value into the item and rebinds its row. One flag shared by all rows lets only one update run at
 * a time, and taps made meanwhile are ignored. The list given to the constructor is held as is,
 * and refresh and loadMore change that same list.
 */
package com.prisalin.honeypot.service.me.send.pricesetting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.common.entity.sendparcel.price.PriceSettingResp;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.me.R;

import java.util.List;

public class SendParcelPriceSettingAdapter extends RecyclerView.Adapter<SendParcelPriceSettingAdapter.MyViewHolder> {

    private static final String THIS_FILE = "HintMessageAdapter";
    private List<PriceSettingResp.PriceBean> mList;
    private LayoutInflater inflater;
    private BaseMvvmActivity context;
    /**
     * Set when an update starts and cleared in both callbacks; while true, every button tap
     * returns without effect.
     */
    private boolean isNetWork = false;

    public SendParcelPriceSettingAdapter(BaseMvvmActivity context, List<PriceSettingResp.PriceBean> list) {
        this.context = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.me_send_parcel_price_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final PriceSettingResp.PriceBean item = mList.get(position);

        holder.meTvCity.setText(item.getDeliveryAddress());
        holder.meTvFirstPrice.setText(item.getPrice() + "");
        holder.meTvContinuePrice.setText(item.getStationPrice() + "");

        // The listeners are set anew on each bind, so a recycled holder always acts on the item at
        // its current position.
        holder.meIvFirstAdd.setOnClickListener((view) -> {
            updatePrice(item, holder.meTvFirstPrice, true, true);
        });

        holder.meIvFirstMinus.setOnClickListener((view) -> {
            updatePrice(item, holder.meTvFirstPrice, true, false);
        });

        holder.meIvContinueAdd.setOnClickListener((view) -> {
            updatePrice(item, holder.meTvContinuePrice, false, true);
        });

        holder.meIvContinueMinus.setOnClickListener((view) -> {
            updatePrice(item, holder.meTvContinuePrice, false, false);
        });
    }

    /**
     * 调接口更新价格
     *
     * @param item
     * @param view
     */
    private void updatePrice(PriceSettingResp.PriceBean item, TextView view, boolean isFirst, boolean isAdd) {
        if (isNetWork) {
            return;
        }
        isNetWork = true;
        // The new value comes from the text on screen, not from the item, so it builds on what the
        // user last saw.
        double price =  getPrice(view.getText().toString().trim(), isAdd);
        double standardPrice = item.getPrice();
        double stationPrice = item.getStationPrice();

        // The value not being changed is taken from the item, so both prices are always sent. For
        // example, with price 10 and station price 8, a plus tap on the first price sends 11 and
        // 8.
        if (isFirst) {
            standardPrice = price;
        } else {
            stationPrice = price;
        }

        NetWorkUtils.updateStationPrice(context, item.getId(), standardPrice, stationPrice, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String response) {
                // The lock is released on both paths. The item and its row change only on
                // success, so a failed call leaves the old price shown.
                isNetWork = false;
                if (isFirst) {
                    item.setPrice(price);
                } else {
                    item.setStationPrice(price);
                }
                // The row is bound again from the item rather than through the tapped view, which
                // may show another item by now. The double is turned into text, so 12 becomes "12.0".
                notifyItemChanged(mList.indexOf(item));
            }

            @Override
            public void onError(String t) {
                isNetWork = false;
            }
        });
    }

    /**
     * Only an exact zero is held at zero on a minus tap. For example, "0" minus gives 0.0, "3"
     * plus gives 4.0, and "0.5" minus gives -0.5.
     */
    private double getPrice(String value, boolean isAdd) {
        double price = Double.parseDouble(value);
        if (price == 0 && !isAdd) {
            return 0.0;
        }
        return isAdd ? price + 1 : price - 1;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 下拉刷新
     *
     * @param list
     */
    public void refresh(List<PriceSettingResp.PriceBean> list) {
        // Replaces the contents of the held list rather than the reference, so the constructor's
        // list stays the live backing list.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 上拉加载
     *
     * @param list
     */
    public void loadMore(List<PriceSettingResp.PriceBean> list) {
        // Appends without removing duplicates and redraws every row, not just the new ones.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Looks up the seven row views once, so binding only sets text and listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView meTvCity;
        ImageView meIvFirstMinus;
        TextView meTvFirstPrice;
        ImageView meIvFirstAdd;
        ImageView meIvContinueMinus;
        TextView meTvContinuePrice;
        ImageView meIvContinueAdd;

        public MyViewHolder(View itemView) {
            super(itemView);
            meTvCity = (TextView) itemView.findViewById(R.id.me_tv_city);
            meIvFirstMinus = (ImageView) itemView.findViewById(R.id.me_iv_first_minus);
            meTvFirstPrice = (TextView) itemView.findViewById(R.id.me_tv_first_price);
            meIvFirstAdd = (ImageView) itemView.findViewById(R.id.me_iv_first_add);
            meIvContinueMinus = (ImageView) itemView.findViewById(R.id.me_iv_continue_minus);
            meTvContinuePrice = (TextView) itemView.findViewById(R.id.me_tv_continue_price);
            meIvContinueAdd = (ImageView) itemView.findViewById(R.id.me_iv_continue_add);
        }
    }
}

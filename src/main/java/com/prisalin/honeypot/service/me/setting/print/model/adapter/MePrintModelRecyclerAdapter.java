/*
 * Drives a grid of print templates in which the row position, not the data, picks one of four item
 * layouts. getItemViewType maps positions to types, onCreateViewHolder maps types to holders, and
 * onBindViewHolder treats every holder as MyViewHolder1 because all four extend it. Selection is
 * kept in each bean's check flag. Tapping an item sets the flag on that bean, clears it on the
 * others and redraws the grid, and the activity later reads the flags through getList.
 */
package com.prisalin.honeypot.service.me.setting.print.model.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.prisalin.honeypot.service.common.entity.printmodel.PrintModelListResp;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.utils.TimeUtils;
import com.prisalin.honeypot.service.me.R;

import java.util.List;

public class MePrintModelRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The backing list is held by reference, and refresh and item taps change it in place, so a
     * caller holding the list sees those changes.
     */
    private List<PrintModelListResp.PrintModelBean> mList;
    private LayoutInflater inflater;
    private Bitmap qrBitMap;
    private Context context;

    public MePrintModelRecyclerAdapter(List<PrintModelListResp.PrintModelBean> mList, Activity context) {
        this.mList = mList;
        inflater = LayoutInflater.from(context);
        // The QR bitmap is encoded once per adapter, with size 231, and is shared by every
        // MyViewHolder2 bind instead of being encoded again for each row.
        qrBitMap = QRCodeEncoder.syncEncodeQRCode("http://weixin.qq.com/r/YOUR_ACCOUNT_ID", 231);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0, 1 and 2 pick their own layouts, and any other
        // value falls through to the fourth layout.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.me_print_model_grid_item, parent, false);
            return new MePrintModelRecyclerAdapter.MyViewHolder1(view);
        } else if (viewType == 1) {

            View view = inflater.inflate(R.layout.me_print_model_grid_item2, parent, false);
            return new MePrintModelRecyclerAdapter.MyViewHolder2(view);

        } else if (viewType == 2) {

            View view = inflater.inflate(R.layout.me_print_model_grid_item3, parent, false);
            return new MePrintModelRecyclerAdapter.MyViewHolder3(view);

        } else {

            View view = inflater.inflate(R.layout.me_print_model_grid_item4, parent, false);
            return new MePrintModelRecyclerAdapter.MyViewHolder4(view);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast to MyViewHolder1 holds for every holder that onCreateViewHolder returns, and
        // dispatch still runs the subclass bindData; for example, MyViewHolder2 adds the QR image.
        PrintModelListResp.PrintModelBean printModelBean = mList.get(position);

        ((MyViewHolder1) holder).bindData(printModelBean, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<PrintModelListResp.PrintModelBean> getList() {
        return mList;
    }

    public void refresh(List<PrintModelListResp.PrintModelBean> printModels) {
        // Clearing and refilling keeps the same list object, so the reference returned by getList
        // stays valid after a refresh.
        mList.clear();
        mList.addAll(printModels);

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The thresholds are fixed positions: positions 0–3 give type 0, 4–5 give 1, 6–7 give 2,
        // and position 8 onward gives 3, whatever the beans contain.
        if (position < 4) {

            return 0;
        } else if (position < 6) {

            return 1;
        } else if (position < 8) {

            return 2;
        } else {

            return 3;
        }
    }

    class MyViewHolder1 extends RecyclerView.ViewHolder {


        @BindView(R.id.me_ll_logo_date)
        View meLlLogoDate;
        @BindView(R.id.me_tv_logo)
        TextView meTvLogo;
        @BindView(R.id.me_tv_date)
        TextView meTvDate;
        @BindView(R.id.me_tv_pickup_code)
        TextView meTvPickupCode;
        @BindView(R.id.me_tv_model_name)
        TextView meTvModelName;
        @BindView(R.id.me_iv_choice)
        ImageView meIvChoice;

        public MyViewHolder1(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(PrintModelListResp.PrintModelBean data, int position) {
            // Only positions 0 and 1 show the logo-and-date row, and position 2 and later hide it.
            // Both branches set the visibility, so a recycled view never keeps the state from its
            // last position.
            if (position > 1) {

                meLlLogoDate.setVisibility(View.GONE);
            } else {

                meLlLogoDate.setVisibility(View.VISIBLE);
            }

            meTvLogo.setText("示例便利店");
            meTvDate.setText(TimeUtils.getMonth() + "/" + TimeUtils.getDay());
            meTvModelName.setText(data.getDictValue());

            // The tick mark follows the same both-branch rule and matches the bean's check flag on
            // every bind.
            if (data.isCheck()) {

                meIvChoice.setVisibility(View.VISIBLE);
            } else {

                meIvChoice.setVisibility(View.GONE);
            }

            // The listener captures the position and bean of this bind, and the next bind replaces
            // it, so a recycled view never acts on an old item.
            itemView.setOnClickListener(v -> {
                if (position > 3 && position < 6) {

                    if (Constant.stationBind.getValue() != null
                            && "bind".equals(Constant.stationBind.getValue().getStatus())) {

                        //站点已绑定
                    }
                }

                // Single choice: every bean equal to the tapped one is checked and all others are
                // unchecked, so with distinct beans exactly one stays selected.
                for (PrintModelListResp.PrintModelBean bean : mList) {

                    if (bean.equals(data)) {

                        bean.setCheck(true);
                    } else {

                        bean.setCheck(false);
                    }

                }

                // A full redraw is needed because the item that was checked before may be anywhere
                // in the grid and must lose its tick.
                MePrintModelRecyclerAdapter.this.notifyDataSetChanged();
            });
        }
    }

    class MyViewHolder2 extends MyViewHolder1 {


        @BindView(R.id.me_iv_qrcode)
        ImageView meIvQrcode;

        public MyViewHolder2(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

        @Override
        void bindData(PrintModelListResp.PrintModelBean data, int position) {
            super.bindData(data, position);

            // After the base bind, this holder sets the logo and date texts visible and shows the
            // shared QR bitmap.
            meTvLogo.setVisibility(View.VISIBLE);
            meTvDate.setVisibility(View.VISIBLE);
            meIvQrcode.setImageBitmap(qrBitMap);
        }
    }

    class MyViewHolder3 extends MyViewHolder1 {

        public MyViewHolder3(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        void bindData(PrintModelListResp.PrintModelBean data, int position) {
            super.bindData(data, position);

            // After the base bind, this holder sets the logo and date texts visible, and it has no
            // QR image.
            meTvLogo.setVisibility(View.VISIBLE);
            meTvDate.setVisibility(View.VISIBLE);
        }
    }

    class MyViewHolder4 extends MyViewHolder1 {

        public MyViewHolder4(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        void bindData(PrintModelListResp.PrintModelBean data, int position) {
            // Only the base bind runs, so rows from position 8 on get the plain layout with the
            // base visibility rules.
            super.bindData(data, position);

        }
    }
}

/*
 * Lists the message templates of one group and lets the user make one of them the default. getView
 * fills each cell with the template's name and its content rendered as HTML. The cell also gets a
 * badge whose look depends on the template's stationDefault flag. Tapping the badge opens a
 * confirm dialog. After a confirmed, successful request, the adapter calls the registered
 * OnDefaultChangeLister, so that the caller can reload the list.
 */
package com.prisalin.honeypot.service.me.setting.message.detail.adapter;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisalin.honeypot.service.common.entity.messagemodel.MessageModelResp;
import com.prisalin.honeypot.service.common.listen.OnDefaultChangeLister;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;

import java.util.List;

import zuo.biao.library.ui.AlertDialog;

/**
 * Grid adapter for message templates; lets the user pick the default template.
 */
public class MeMessageAdapter extends BaseAdapter {
    private static final String THIS_FILE = "MeMessageAdapter";

    /**
     * Used to inflate cells, resolve colors and host the confirm dialog and the toast, so it must
     * stay a live Activity while the grid is shown.
     */
    Activity context;

    private List<MessageModelResp.MessageModelBean> mList;

    /**
     * Optional. If it is unset, a successful change only shows the toast, and the cells keep their
     * old badges until the data is reloaded some other way.
     */
    OnDefaultChangeLister lister;

    public MeMessageAdapter(Activity context, List<MessageModelResp.MessageModelBean> list){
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

    /**
     * The list is replaced in place, so the caller's list given to the constructor changes with
     * it.
     */
    public void refresh(List<MessageModelResp.MessageModelBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void loadMore(List<MessageModelResp.MessageModelBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setDefaultLister(OnDefaultChangeLister lister){
        this.lister = lister;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Reuses the holder kept in the tag of a recycled view, so the views are looked up only
        // when a cell is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.me_message_model_grid_item, null, true);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final MessageModelResp.MessageModelBean item = mList.get(position);
        viewHolder.meTvMessageTitle.setText(item.getName());
        Spanned spanned;
        // From API 24 on, the flagged overload is called with legacy mode. Older devices use the
        // one-argument form. Both paths receive the same converted content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(OrderUtils.messageModel2Message(item.getTmpContent()), Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(OrderUtils.messageModel2Message(item.getTmpContent()));
        }
        viewHolder.meTvMessageDetail.setText(spanned);
        // Only the exact value "y" marks the default. A null flag or any other value gets the "set
        // as default" style. Each branch sets the text, background, color and icon visibility, so
        // a recycled cell keeps nothing from its last item.
        if(item.getStationDefault() != null) {
            if (item.getStationDefault().equals("y")) {
                viewHolder.meTvMessageIsDefault.setText("默认模板");
                viewHolder.meTvMessageIsDefault.setBackground(null);
                viewHolder.meTvMessageIsDefault.setTextColor(ContextCompat.getColor(context, R.color.common_grey_02));
                viewHolder.meIvChoice.setVisibility(View.VISIBLE);
            } else {
                viewHolder.meTvMessageIsDefault.setText("设为默认");
                viewHolder.meTvMessageIsDefault.setBackgroundResource(R.drawable.common_bg_black_shape_01);
                viewHolder.meTvMessageIsDefault.setTextColor(ContextCompat.getColor(context, R.color.common_text_main_black));
                viewHolder.meIvChoice.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.meTvMessageIsDefault.setText("设为默认");
            viewHolder.meTvMessageIsDefault.setBackgroundResource(R.drawable.common_bg_black_shape_01);
            viewHolder.meTvMessageIsDefault.setTextColor(ContextCompat.getColor(context, R.color.common_text_main_black));
            viewHolder.meIvChoice.setVisibility(View.INVISIBLE);
        }
        // A new listener is set on each bind, so the dialog always acts on the item this cell
        // shows now.
        viewHolder.meTvMessageIsDefault.setOnClickListener(view -> {
            new AlertDialog(context, "小蜜提醒", "确定设为默认模板？", true, 0, (which, confirm) -> {
                if (confirm) {
                    // Sends the item's id and group. The adapter never flips stationDefault
                    // itself, so the badges change only when the listener reloads the list.
                    NetWorkUtils.setDefaultMessageModel(context, item.getId(), item.getTmpGroup(), new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtil.showShort(context, "设置成功");
                            if (lister != null)
                                lister.onReload();
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                }
            }).show();
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.me_tv_message_title)
        TextView meTvMessageTitle;
        @BindView(R2.id.me_tv_message_is_default)
        TextView meTvMessageIsDefault;
        @BindView(R2.id.me_tv_message_detail)
        TextView meTvMessageDetail;
        @BindView(R2.id.me_iv_choice)
        ImageView meIvChoice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

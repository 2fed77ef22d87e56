/*
 * Shows the user's messages in a list that can be pulled down to refresh and pulled up to load
 * more. Every onResume asks the view model for the list with the flag false. A pull-down also
 * passes false and a pull-up passes true, and each call hands the activity itself to the view
 * model. The list widgets and the adapter are public fields. Tapping a row sends that row's bean
 * as JSON to the detail screen, which marks the message read, and coming back runs onResume again
 * so the unread dots are redrawn.
 */
package com.prisalin.honeypot.service.me.me.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.message.UnReadMessageResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.me.viewmodel.MeViewModel;
import com.prisalin.honeypot.service.me.message.viewmodel.MessageDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息：消息列表（下拉刷新、上拉加载），点一条打开消息详情
 */
public class MeActivity extends BaseMvvmActivity<ViewDataBinding, MeViewModel> {

    /**
     * These are public so code that receives this activity can reach the list widgets and the
     * adapter directly.
     */
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerview;
    public ImageView meIvEmptyHint;
    public MessageAdapter adapter;

    @Override
    public int onBindLayout() {
        return R.layout.me_activity_me;
    }

    @Override
    public int onBindVariableId() {
        // Returns 0, and the views are found with findViewById in initContentView rather than
        // through the binding.
        return 0;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The detail screen uses the same factory, so one factory builds the view models for this
        // module's screens.
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<MeViewModel> onBindViewModel() {
        return MeViewModel.class;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // initListener calls methods on refreshLayout, so these lookups must have run before it.
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerview = findViewById(R.id.recyclerview);
        meIvEmptyHint = findViewById(R.id.me_iv_empty_hint);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.me_back).setOnClickListener(v -> finish());
        // A pull-down passes false and a pull-up passes true, so the same view model method serves
        // both gestures.
        refreshLayout.setOnRefreshListener(layout -> mViewModel.getMesgList(this, false));
        refreshLayout.setOnLoadMoreListener(layout -> mViewModel.getMesgList(this, true));
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter keeps this empty ArrayList. refresh clears it and loadMore appends to it in
        // place.
        adapter = new MessageAdapter(this, new ArrayList<>());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        // onResume also runs when the screen first appears, so initData does not need to load
        // anything itself.
        super.onResume();
        // 从详情返回时刷新，已读状态随之更新
        mViewModel.getMesgList(this, false);
    }

    /**
     * 消息列表：标题、时间、内容，未读的显示红点
     */
    public static class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {

        /**
         * This is the list passed to the constructor, kept by reference, so getItemCount always
         * follows refresh and loadMore.
         */
        private List<UnReadMessageResp.MessageBean> mList;
        private LayoutInflater inflater;

        public MessageAdapter(Context context, List<UnReadMessageResp.MessageBean> mList) {
            this.mList = mList;
            this.inflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself, and the parent
            // only supplies the layout params.
            return new MyViewHolder(inflater.inflate(R.layout.me_list_item_message, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            UnReadMessageResp.MessageBean bean = mList.get(position);
            holder.meTvTitle.setText(bean.getTitle());
            holder.meTvTime.setText(bean.getCreateTime());
            holder.meTvContent.setText(bean.getContent());
            // The check calls equals on the constant, so a null status does not throw. A status of
            // "1" hides the dot, while "0", null or any other value shows it.
            holder.meIvUnread.setVisibility(MessageDetailViewModel.STATUS_READ.equals(bean.getStatus()) ? View.GONE : View.VISIBLE);
            // The whole bean goes as a JSON string extra under MESSAGE_DETAIL.
            // MessageDetailActivity parses it back with Gson, so the bean's fields must survive a
            // Gson round trip.
            holder.itemView.setOnClickListener(v -> ARouter.getInstance()
                    .build("/me/message/view/MessageDetailActivity")
                    .withString(ParameterManger.MESSAGE_DETAIL, new Gson().toJson(bean))
                    .navigation());
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public void refresh(List<UnReadMessageResp.MessageBean> list) {
            // Clearing before addAll replaces the rows, so passing an empty list leaves the list
            // empty.
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }

        public void loadMore(List<UnReadMessageResp.MessageBean> list) {
            // Appends a later page after the rows already shown. notifyDataSetChanged then redraws
            // every row, not only the new ones.
            mList.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * The holder is static, so it keeps no reference to the adapter.
         */
        static class MyViewHolder extends RecyclerView.ViewHolder {
            TextView meTvTitle;
            TextView meTvTime;
            TextView meTvContent;
            View meIvUnread;

            MyViewHolder(View view) {
                super(view);
                meTvTitle = view.findViewById(R.id.me_tv_title);
                meTvTime = view.findViewById(R.id.me_tv_time);
                meTvContent = view.findViewById(R.id.me_tv_content);
                meIvUnread = view.findViewById(R.id.me_iv_unread);
            }
        }
    }
}

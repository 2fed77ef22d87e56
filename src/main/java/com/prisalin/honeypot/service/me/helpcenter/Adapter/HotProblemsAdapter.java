/*
 * Shows the help center's hot questions as a list of collapsible entries. The constructor observes
 * the view model's help-center LiveData, and each emission replaces the whole list with the
 * response's issues and redraws every row. Each row shows a title and an HTML body rendered with
 * HtmlImageGeter. The expanded flag lives on the issue object itself, so tapping a row flips that
 * flag and redraws only that row, which then shows or hides its body and turns the arrow.
 */
package com.prisalin.honeypot.service.me.helpcenter.Adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.common.entity.helpcener.HelpCenterPanelResp;
import com.prisalin.honeypot.service.common.view.HtmlImageGeter;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.helpcenter.viewmodel.HelpCenterViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门问题Adapter
 */
public class HotProblemsAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;

    /**
     * Filled only by the LiveData observer; the adapter positions index into this list.
     */
    List<HelpCenterPanelResp.IssueDTO> mDataList = new ArrayList<>();

    public HotProblemsAdapter(Context context,LifecycleOwner lifecycleOwner, HelpCenterViewModel helpCenterViewModel) {
        helpCenterViewModel.getHelpCenterLiveData().observe(lifecycleOwner, new Observer<HelpCenterPanelResp>() {
            @Override
            public void onChanged(HelpCenterPanelResp helpCenterPanelResp) {
                // Clearing first means each response fully replaces the earlier items instead of
                // adding to them.
                mDataList.clear();
                mDataList.addAll(helpCenterPanelResp.getIssue());
                notifyDataSetChanged();
            }
        });
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.me_list_item_help_center, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder)holder;
        myHolder.bindData(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvContent;
        private ImageView ivArrow;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.me_tv_title);
            tvContent = itemView.findViewById(R.id.me_tv_content);
            ivArrow = itemView.findViewById(R.id.me_iv_arrow);
        }

        public void bindData(HelpCenterPanelResp.IssueDTO issueDTO) {
            tvTitle.setText(issueDTO.getTitle());
            Spanned spanned = Html.fromHtml(issueDTO.getContent(), new HtmlImageGeter(tvContent), null);
            tvContent.setText(spanned);
            // An expanded row turns the arrow 90 degrees and shows the body. A collapsed row
            // resets the arrow to 0 and uses GONE, so the body takes no space.
            if (issueDTO.isExpand()) {
                ivArrow.setRotation(90);
                tvContent.setVisibility(View.VISIBLE);
            } else {
                ivArrow.setRotation(0);
                tvContent.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(v -> {
                issueDTO.setExpand(!issueDTO.isExpand());
                // Looks up the issue's current position in mDataList so that only this row is
                // rebound, now with the flipped flag.
                notifyItemChanged(mDataList.indexOf(issueDTO));
            });
        }
    }
}

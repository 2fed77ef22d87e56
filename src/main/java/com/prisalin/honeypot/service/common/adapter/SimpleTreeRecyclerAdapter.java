/*
 * Binds tree nodes to rows of a single warehouse layout. Each row has a checkbox wired to the base
 * adapter's setChecked. Rows for nodes whose icon is -1 show a forward arrow and a time text,
 * while other rows show the icon image and a parcel-number field instead. Both constructors pass
 * their arguments straight to the base adapter; the second one omits the two layout ids.
 */
package com.prisalin.honeypot.service.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.entity.tree.Node;

import java.util.List;

public class SimpleTreeRecyclerAdapter extends TreeRecyclerAdapter {

    public SimpleTreeRecyclerAdapter(RecyclerView recyclerView, Context context,
                                     List<Node> datas, int defaultExpandLevel, int multlayout, int SingleLayout)
    {
        super(recyclerView, context, datas, defaultExpandLevel, multlayout, SingleLayout);
    }

    public SimpleTreeRecyclerAdapter(RecyclerView recyclerView, Context context,
                                     List<Node> datas, int defaultExpandLevel)
    {
        super(recyclerView, context, datas, defaultExpandLevel);
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        MyHoder myHoder = (MyHoder) holder;
        // A new listener is set on every bind, so a reused holder reports the checkbox's new state
        // for the node it shows now.
        myHoder.cb.setOnClickListener(view -> setChecked(node, myHoder.cb.isChecked()));
        // The checked state is written on every bind because holders are reused and would
        // otherwise keep the state of an earlier row.
        if (node.isChecked())
            myHoder.cb.setChecked(true);
        else
            myHoder.cb.setChecked(false);
        // An icon value of -1 marks a node without an icon; such rows hide the icon and parcel
        // number and show the arrow and time instead.
        if (node.getIcon() == -1) {
            myHoder.icon.setVisibility(View.INVISIBLE);
            myHoder.ivForward.setVisibility(View.VISIBLE);
            myHoder.tvTime.setVisibility(View.VISIBLE);
            myHoder.tvParcelNum.setVisibility(View.INVISIBLE);
        } else {
            myHoder.icon.setVisibility(View.VISIBLE);
            myHoder.icon.setImageResource(node.getIcon());
            myHoder.ivForward.setVisibility(View.INVISIBLE);
            myHoder.tvTime.setVisibility(View.INVISIBLE);
            myHoder.tvParcelNum.setVisibility(View.VISIBLE);
        }

        myHoder.tvName.setText(node.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored: every row uses the same layout, inflated without a parent.
        return new MyHoder(View.inflate(mContext, R.layout.warehouse_item_wait_check, null));
    }


    /**
     * Finds each child view once, when the row is created, so that binding only needs to set
     * values.
     */
    class MyHoder extends RecyclerView.ViewHolder {
        public RelativeLayout selectItem;
        public CheckBox cb;
        public TextView tvName, tvTime, tvParcelNum;
        public ImageView icon, ivForward;

        public MyHoder(View view) {
            super(view);
            selectItem = view.findViewById(R.id.select_item);
            cb = view.findViewById(R.id.cb_select_tree);
            tvName = view.findViewById(R.id.id_treenode_name);
            tvTime = view.findViewById(R.id.id_treenode_time);
            tvParcelNum = view.findViewById(R.id.tv_parcel_num);
            icon = view.findViewById(R.id.icon);
            ivForward = view.findViewById(R.id.iv_forward);
        }
    }
}

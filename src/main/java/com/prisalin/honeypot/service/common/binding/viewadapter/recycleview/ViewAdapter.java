/*
 * Data binding adapter that gives a RecyclerView a LinearLayoutManager, with the orientation taken
 * from the linearLayoutManager attribute.
 */
package com.prisalin.honeypot.service.common.binding.viewadapter.recycleview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewAdapter {


    @BindingAdapter(value = {"linearLayoutManager"})
    public static void setLinearLayoutManager(RecyclerView recyclerView,boolean isHorizontal) {
        // A new manager is built on each binding and replaces any set before. true gives a
        // horizontal list and false gives a vertical one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(isHorizontal ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }
}
